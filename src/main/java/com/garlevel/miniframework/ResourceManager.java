/*
 * Holds the resources that layout lines name by slot number, shared through one lazily created
 * instance. Callers put resources in with the set methods, createControl reads them while a layout
 * loads, and clear empties every slot. Controls that already took a resource keep their own
 * reference after clear.
 */
package com.garlevel.miniframework;

import android.graphics.Bitmap;

import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GTantra;

/**
 * Slots that callers fill before Util.loadContainer (layout files refer to them by number)
 * and clear right after.
 */
public class ResourceManager {

	private static ResourceManager instance;

	/**
	 * The fixed sizes bound the slot numbers: a slot outside 0..31 for images, 0..7 for fonts and
	 * boxes, or 0..3 for tantras throws ArrayIndexOutOfBoundsException, both in the setters and in
	 * the loader.
	 */
	private final Bitmap[] images = new Bitmap[32];
	private final GFont[] fonts = new GFont[8];
	private final NinePatchPNGBox[] boxes = new NinePatchPNGBox[8];
	private final GTantra[] tantras = new GTantra[4];

	private ResourceManager() {
	}

	public static synchronized ResourceManager getInstance() {
		if (instance == null)
			instance = new ResourceManager();
		return instance;
	}

	public void setImageResource(int slot, Bitmap image) {
		images[slot] = image;
	}

	public void setFontResource(int slot, GFont font) {
		fonts[slot] = font;
	}

	public void setPNGBoxResource(int slot, NinePatchPNGBox box) {
		boxes[slot] = box;
	}

	public void setGTantraResource(int slot, GTantra tantra) {
		tantras[slot] = tantra;
	}

	public Bitmap getImageResource(int slot) {
		return images[slot];
	}

	public GFont getFontResource(int slot) {
		return fonts[slot];
	}

	public NinePatchPNGBox getPNGBoxResource(int slot) {
		return boxes[slot];
	}

	public GTantra getGTantraResource(int slot) {
		return tantras[slot];
	}

	public void clear() {
		java.util.Arrays.fill(images, null);
		java.util.Arrays.fill(fonts, null);
		java.util.Arrays.fill(boxes, null);
		java.util.Arrays.fill(tantras, null);
	}
}

package com.garlevel.animlib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import com.garlevel.gtantra.GTantra;
import com.garlevel.utility.GameActivity;

import java.io.IOException;
import java.util.Vector;

/**
 * The images of a .modules file.
 *
 * <pre>
 * MODULES 1
 * image INDEX NAME      PNG asset (read like every asset, through GTantra.getFileByteData)
 * </pre>
 * Blank lines and text after '#' are ignored.
 */
public class ImagePack {
	/** Art is made for a screen 800 pixels high; perY is the screen height in percent of that. */
	public static float perY = 100f * screenHeight() / 800;

	private Vector<Bitmap> images = new Vector<Bitmap>();

	/** Reads the images, scaled by the given percents (0 = unchanged). */
	public void load(byte[] data, int percentX, int percentY) throws IOException {
		images.clear();
		for (String[] t : ENUtil.records(data, "MODULES")) {
			if (!t[0].equals("image")) {
				throw new IOException("unknown modules line: " + String.join(" ", t));
			}
			int index = Integer.parseInt(t[1]);
			byte[] png = GTantra.getFileByteData(t[2], GameActivity.getInstance());
			Bitmap image = BitmapFactory.decodeByteArray(png, 0, png.length);
			int w = Math.max(1, com.garlevel.util.Util.getScaleValue(image.getWidth(), percentX));
			int h = Math.max(1, com.garlevel.util.Util.getScaleValue(image.getHeight(), percentY));
			if (w != image.getWidth() || h != image.getHeight()) {
				image = Bitmap.createScaledBitmap(image, w, h, true);
			}
			if (images.size() <= index) {
				images.setSize(index + 1);
			}
			images.set(index, image);
		}
	}

	public Bitmap getImage(int index) {
		return images.get(index);
	}

	void unLoad() {
		images.clear();
	}

	/** The game's canvas is landscape: the shorter display side is its height (see DrawView). */
	private static int screenHeight() {
		DisplayMetrics m = android.content.res.Resources.getSystem().getDisplayMetrics();
		return Math.min(m.widthPixels, m.heightPixels);
	}
}

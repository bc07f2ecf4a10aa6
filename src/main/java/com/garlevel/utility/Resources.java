package com.garlevel.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Display;
import android.view.WindowManager;

import java.util.Hashtable;

/**
 * Picks the resolution bucket of the art from the screen size, and owns the table of loaded
 * images. Buckets by the longer and the shorter side, both of which must fit (orientation does not
 * matter):
 * lres up to 400x240, mres 640x480, hres 1024x600, xres 1280x800 (the size the screens are laid
 * out for), xhres 1920x1200, xlarges above that.
 */
public class Resources {

	public static final String[] RES_DIRECTORIES = { "lres", "mres", "hres", "xres", "xhres", "xlarges" };

	private static final int[][] MAX_SIZES = { { 400, 240 }, { 640, 480 }, { 1024, 600 }, { 1280, 800 }, { 1920, 1200 } };

	/**
	 * Index into RES_DIRECTORIES; xres until init has measured the screen.
	 */
	private static int resValue = 3;

	public static boolean inited = false;

	/**
	 * True for a 1280x720-class screen: the xres bucket with a shorter side of 720 or less, where
	 * the screens laid out for 800 lines have less height.
	 */
	public static boolean is_720Res = false;

	private static Resources instance;

	private final Hashtable<String, Bitmap> images = new Hashtable<String, Bitmap>();

	public static synchronized Resources getInstance() {
		if (instance == null) {
			instance = new Resources();
		}
		return instance;
	}

	public static void init(Context context) {
		Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		int max = Math.max(display.getWidth(), display.getHeight());
		int min = Math.min(display.getWidth(), display.getHeight());

		int value = MAX_SIZES.length;
		for (int i = 0; i < MAX_SIZES.length; i++) {
			if (max <= MAX_SIZES[i][0] && min <= MAX_SIZES[i][1]) {
				value = i;
				break;
			}
		}
		resValue = value;
		is_720Res = value == 3 && min <= 720;
		inited = true;
	}

	/**
	 * Measures the screen through the running activity when init has not run yet (a class may ask
	 * while it loads).
	 */
	private static void initIfNeeded() {
		if (!inited && GameActivity.getInstance() != null) {
			init(GameActivity.getInstance());
		}
	}

	/**
	 * The bucket name: "lres", "mres", "hres", "xres", "xhres" or "xlarges".
	 */
	public static String getResDirectory() {
		initIfNeeded();
		return RES_DIRECTORIES[resValue];
	}

	/**
	 * The bucket index, 0 (lres) to 5 (xlarges).
	 */
	public static int getResValue() {
		initIfNeeded();
		return resValue;
	}

	/**
	 * Folder for downloaded data under the external files folder's KitchenStory/: "lres" for the
	 * lres bucket, "xres" for every other one, as the downloads come in these two sets
	 * (KItchen_Lres.zip and KItchen_Xres.zip).
	 */
	public static String getDownloadDirectory() {
		return getResDirectory().equals("lres") ? "lres" : "xres";
	}

	/**
	 * Loaded images by name.
	 */
	public Hashtable<String, Bitmap> getImages() {
		return images;
	}
}

package com.garlevel.utility;

import android.graphics.Bitmap;

/**
 * The game's helpers under the utility package. Scaling, random ranges, rectangle tests, image
 * resizing and isPortraitMode are those of com.garlevel.util.Util, inherited here; this class adds
 * the rest.
 */
public class Util extends com.garlevel.util.Util {

	/**
	 * getScaleValue for a fractional value, rounded to the nearest int: (1.0f, 50) gives 2 and
	 * (1.0f, -50) gives 1 (0.5 rounds up).
	 */
	public static int getScaleFloatValue(float value, int percentage) {
		float scaleValue;
		if (percentage < 0) {
			scaleValue = value - (Math.abs(value) * (0 - percentage)) / 100f;
		} else {
			scaleValue = value + value * percentage / 100f;
		}
		return Math.round(scaleValue);
	}

	/**
	 * A value in [0, max); 0 when max is not positive.
	 */
	public static int getRandom(int max) {
		if (max <= 0) {
			return 0;
		}
		return random.nextInt(max);
	}

	/**
	 * True when (x, y) lies within radius of (centerX, centerY), the edge included.
	 */
	public static boolean isPointInCircle(int centerX, int centerY, int radius, int x, int y) {
		long dx = x - centerX;
		long dy = y - centerY;
		return dx * dx + dy * dy <= (long) radius * radius;
	}

	/**
	 * Direction from (x1, y1) to (x2, y2) in degrees 0..359, in screen coordinates: 0 right, 90
	 * down, 180 left, 270 up.
	 */
	public static int getAngle(int x1, int y1, int x2, int y2) {
		return getSlope(x1, y1, x2, y2);
	}

	public static Bitmap createScaledBitmap(Bitmap bitmap, int width, int height) {
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}

	/**
	 * Each RGB channel of rgb scaled by percent, kept in 0..255: (0xFFFFFF, 40) gives 0x666666,
	 * and a percent of 0 or less gives 0.
	 */
	public static int ChangeColorBrightness(int rgb, int percent) {
		int red = clampChannel((((rgb >> 16) & 0xFF) * percent) / 100);
		int green = clampChannel((((rgb >> 8) & 0xFF) * percent) / 100);
		int blue = clampChannel(((rgb & 0xFF) * percent) / 100);
		return (red << 16) | (green << 8) | blue;
	}

	private static int clampChannel(int value) {
		return Math.max(0, Math.min(255, value));
	}
}

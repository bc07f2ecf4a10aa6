/*
 * A control sized to the larger of its icon and background image plus padding, which paints its
 * icon centred.
 */
package com.garlevel.miniframework.controls;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.miniframework.Control;

/** Background image with an icon centred on it. */
public class ImageControl extends Control {

	private Bitmap icon;

	public void setIcon(Bitmap icon) {
		this.icon = icon;
	}

	public Bitmap getIcon() {
		return icon;
	}

	@Override
	public int getPreferredWidth() {
		return Math.max(icon != null ? icon.getWidth() : 0, bgImage != null ? bgImage.getWidth() : 0) + padLeft + padRight;
	}

	@Override
	public int getPreferredHeight() {
		return Math.max(icon != null ? icon.getHeight() : 0, bgImage != null ? bgImage.getHeight() : 0) + padTop + padBottom;
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		// Float division allows half-pixel centring; for example, width 100 with a 31-wide icon
		// puts the icon at x 34.5.
		if (icon != null)
			canvas.drawBitmap(icon, (width - icon.getWidth()) / 2f, (height - icon.getHeight()) / 2f, paint);
	}
}

/*
 * A rectangle shape of an effect frame, kept as corner plus size relative to the paint origin;
 * scale and setWidth change it in place.
 */
package com.garlevel.effectengine;

import android.graphics.Canvas;
import android.graphics.Paint;

public class ERect extends EShape {
	private int x, y, width, height;

	ERect(int id, int x, int y, int width, int height) {
		super(id);
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	@Override
	void scale(float sx, float sy) {
		// Each value rounds on its own: x 3, width 3 at sx 0.5 gives 2 and 2, right edge 4, not 3.
		x = Math.round(x * sx);
		y = Math.round(y * sy);
		width = Math.round(width * sx);
		height = Math.round(height * sy);
	}

	@Override
	void paint(Canvas canvas, int px, int py, Paint paint) {
		canvas.drawRect(px + x, py + y, px + x + width, py + y + height, paint);
	}
}

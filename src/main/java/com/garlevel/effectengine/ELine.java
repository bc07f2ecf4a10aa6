/*
 * A line segment shape of an effect frame, held as two end points relative to the paint origin and
 * rescaled in place.
 */
package com.garlevel.effectengine;

import android.graphics.Canvas;
import android.graphics.Paint;

public class ELine extends EShape {
	private int x, y, x2, y2;

	ELine(int id, int x, int y, int x2, int y2) {
		super(id);
		this.x = x;
		this.y = y;
		this.x2 = x2;
		this.y2 = y2;
	}

	public int getY() {
		return y;
	}

	public int getY2() {
		return y2;
	}

	@Override
	void scale(float sx, float sy) {
		x = Math.round(x * sx);
		y = Math.round(y * sy);
		x2 = Math.round(x2 * sx);
		y2 = Math.round(y2 * sy);
	}

	@Override
	void paint(Canvas canvas, int px, int py, Paint paint) {
		float width = paint.getStrokeWidth();
		// The shared paint is widened to at least 4 for this line and set back after, so later
		// shapes keep the caller's width.
		paint.setStrokeWidth(Math.max(width, 4));
		canvas.drawLine(px + x, py + y, px + x2, py + y2, paint);
		paint.setStrokeWidth(width);
	}
}

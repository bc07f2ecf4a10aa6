package com.garlevel.effectengine;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A shape of an effect time frame. The id is what Util.findShape looks for; coordinates are
 * relative to the point the effect is painted at.
 */
abstract class EShape {
	int id;

	EShape(int id) {
		this.id = id;
	}

	abstract void scale(float sx, float sy);

	abstract void paint(Canvas canvas, int x, int y, Paint paint);
}

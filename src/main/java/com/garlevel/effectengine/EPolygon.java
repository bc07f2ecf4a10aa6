/*
 * A polygon shape of an effect frame, held as a flat x, y array and drawn as a closed Path offset
 * by the paint origin.
 */
package com.garlevel.effectengine;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public class EPolygon extends EShape {
	/** x0, y0, x1, y1, ... */
	int[] points;

	EPolygon(int id, int[] points) {
		super(id);
		this.points = points;
	}

	Path toPath(int dx, int dy) {
		Path path = new Path();
		// A trailing odd value has no partner and is skipped; an empty array gives an empty path.
		for (int i = 0; i + 1 < points.length; i += 2) {
			if (i == 0) {
				path.moveTo(dx + points[i], dy + points[i + 1]);
			} else {
				path.lineTo(dx + points[i], dy + points[i + 1]);
			}
		}
		path.close();
		return path;
	}

	@Override
	void scale(float sx, float sy) {
		for (int i = 0; i + 1 < points.length; i += 2) {
			points[i] = Math.round(points[i] * sx);
			points[i + 1] = Math.round(points[i + 1] * sy);
		}
	}

	@Override
	void paint(Canvas canvas, int x, int y, Paint paint) {
		canvas.drawPath(toPath(x, y), paint);
	}
}

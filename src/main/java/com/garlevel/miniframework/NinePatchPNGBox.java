/*
 * Draws a resizable frame from nine bitmaps, any of which may be null. The four corners keep their
 * own size, capped at half the box. The edges stretch along one axis. The centre is either the
 * stretched centre bitmap or a solid rectangle in the fill colour. The constructor only stores the
 * pieces, and paint works out every size, so one box can be painted at any size.
 */
package com.garlevel.miniframework;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * A box drawn from the nine pieces of a 3x3 grid: corners unscaled, edges and centre stretched.
 * A fill colour of -1 means "no fill colour": the centre bitmap is drawn instead.
 */
public class NinePatchPNGBox {

	private final Bitmap tl, t, tr, l, c, r, bl, b, br;
	private final int fillColor;

	public NinePatchPNGBox(Bitmap tl, Bitmap t, Bitmap tr, int fillColor, Bitmap l, Bitmap c, Bitmap r,
			Bitmap bl, Bitmap b, Bitmap br) {
		this.tl = tl;
		this.t = t;
		this.tr = tr;
		this.fillColor = fillColor;
		this.l = l;
		this.c = c;
		this.r = r;
		this.bl = bl;
		this.b = b;
		this.br = br;
	}

	private static int w(Bitmap bmp) {
		return bmp == null ? 0 : bmp.getWidth();
	}

	private static int h(Bitmap bmp) {
		return bmp == null ? 0 : bmp.getHeight();
	}

	private static void draw(Canvas canvas, Bitmap bmp, int x, int y, int w, int h, Paint paint) {
		if (bmp != null && w > 0 && h > 0)
			canvas.drawBitmap(bmp, null, new Rect(x, y, x + w, y + h), paint);
	}

	public void paint(Canvas canvas, int x, int y, int width, int height, Paint paint) {
		// Each border band takes the larger corner on its side, capped at half the box. For
		// example, width 30 with 20-pixel corners gives left = right = 15 and cw = 0, so draw then
		// skips the top, bottom and centre pieces.
		int left = Math.min(Math.max(w(tl), w(bl)), width / 2);
		int right = Math.min(Math.max(w(tr), w(br)), width / 2);
		int top = Math.min(Math.max(h(tl), h(tr)), height / 2);
		int bottom = Math.min(Math.max(h(bl), h(br)), height / 2);
		int cw = width - left - right;
		int ch = height - top - bottom;
		// Opaque white is also -1 as an int, so it selects the centre bitmap rather than a fill.
		// The caller's paint colour and style are put back after the fill.
		if (fillColor != -1) {
			int color = paint.getColor();
			Paint.Style style = paint.getStyle();
			paint.setColor(fillColor);
			paint.setStyle(Paint.Style.FILL);
			canvas.drawRect(x + left, y + top, x + left + cw, y + top + ch, paint);
			paint.setColor(color);
			paint.setStyle(style);
		} else {
			draw(canvas, c, x + left, y + top, cw, ch, paint);
		}
		// Edges are drawn after the centre and corners last, so the corners lie on top.
		draw(canvas, t, x + left, y, cw, top, paint);
		draw(canvas, b, x + left, y + height - bottom, cw, bottom, paint);
		draw(canvas, l, x, y + top, left, ch, paint);
		draw(canvas, r, x + width - right, y + top, right, ch, paint);
		draw(canvas, tl, x, y, left, top, paint);
		draw(canvas, tr, x + width - right, y, right, top, paint);
		draw(canvas, bl, x, y + height - bottom, left, bottom, paint);
		draw(canvas, br, x + width - right, y + height - bottom, right, bottom, paint);
	}
}

/*
 * Draws onto an Android Canvas: bitmaps that can be placed by anchor, scaled, rotated or mirrored,
 * plus filled or outlined rects, rounded rects, arcs, triangles and vertical gradients. Bitmap
 * placement goes through anchorX and anchorY, which turn an anchor point and the size actually
 * drawn into a top-left corner. Shape helpers switch the caller's paint to the style they need and
 * set it back afterwards. The coloured helpers go through shape, which also swaps the colour and
 * stroke width. Rotation and mirroring are wrapped in save and restore, so the canvas matrix is
 * unchanged once they return.
 */
package com.garlevel.gtantra;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Static drawing helpers. Bitmaps are placed by the anchor bits of GTantra (RIGHT 0x02, BOTTOM
 * 0x08, HCENTER 0x10, VCENTER 0x40/0x100; top-left otherwise). Helpers that take a colour draw
 * with it and leave the caller's paint as it was.
 */
public class GraphicsUtil {

	/** Divisor of the height that gives the corner radius of rounded rects. */
	public static int smallest = 4;
	/** Divisor for the smaller corner radius. */
	public static int smallRoundRectDivider = 8;

	/**
	 * The width w comes from the caller and is already scaled where scaling applies. HCENTER wins
	 * over RIGHT when both bits are set; for x = 100 and w = 41, HCENTER gives 80 (41 / 2
	 * truncates to 20), RIGHT gives 59, and neither bit gives 100.
	 */
	private static int anchorX(int x, int w, int anchor) {
		if ((anchor & GTantra.HCENTER) != 0) {
			return x - w / 2;
		}
		return (anchor & GTantra.RIGHT) != 0 ? x - w : x;
	}

	/**
	 * VCENTER is tested before BOTTOM; for y = 300 and h = 50, VCENTER gives 275 and BOTTOM gives
	 * 250.
	 */
	private static int anchorY(int y, int h, int anchor) {
		if ((anchor & GTantra.VCENTER) != 0) {
			return y - h / 2;
		}
		return (anchor & GTantra.BOTTOM) != 0 ? y - h : y;
	}

	public static void drawBitmap(Canvas canvas, Bitmap b, int x, int y, int anchor, Paint paint) {
		canvas.drawBitmap(b, anchorX(x, b.getWidth(), anchor), anchorY(y, b.getHeight(), anchor), paint);
	}

	public static void drawBitmap(Canvas canvas, Bitmap b, int x, int y, int anchor, boolean rescale, float percent,
			Paint paint) {
		// With rescale off the percent is ignored and the bitmap draws at natural size. For a
		// 200x100 bitmap at 50 percent, anchored HCENTER|BOTTOM at (160, 300), w is 100 and h is
		// 50, so the destination runs from (110, 250) to (210, 300).
		float p = rescale ? percent : 100;
		int w = (int) (b.getWidth() * p / 100), h = (int) (b.getHeight() * p / 100);
		int l = anchorX(x, w, anchor), t = anchorY(y, h, anchor);
		// A null source rect draws the whole bitmap stretched into the destination.
		canvas.drawBitmap(b, null, new Rect(l, t, l + w, t + h), paint);
	}

	public static void paintRescaleImage(Canvas canvas, Bitmap b, int x, int y, float percent, Paint paint) {
		paintRescaleImage(canvas, b, x, y, percent, percent, paint);
	}

	public static void paintRescaleImage(Canvas canvas, Bitmap b, int x, int y, float percentW, float percentH,
			Paint paint) {
		// The top-left stays at (x, y). Each side is scaled on its own, so unequal percents change
		// the aspect ratio, and the float products are truncated to whole pixels.
		canvas.drawBitmap(b, null, new Rect(x, y, x + (int) (b.getWidth() * percentW / 100),
				y + (int) (b.getHeight() * percentH / 100)), paint);
	}

	public static void paintRescaleImage(Canvas canvas, Bitmap b, int x, int y, int anchor, int percentW,
			int percentH, Paint paint) {
		// The scaled size is worked out first so the anchor offsets match what is drawn; the float
		// overload then computes the same size again from these percents.
		int w = b.getWidth() * percentW / 100, h = b.getHeight() * percentH / 100;
		paintRescaleImage(canvas, b, anchorX(x, w, anchor), anchorY(y, h, anchor), percentW, percentH, paint);
	}

	public static void paintRescaleImageAtCenter(Canvas canvas, Bitmap b, int cx, int cy, int percent, Paint paint) {
		// The offset is half the scaled size, width * percent / 200: an 80 px wide bitmap at 150
		// percent moves left by 60 and is drawn 120 wide, centred on cx.
		paintRescaleImage(canvas, b, cx - b.getWidth() * percent / 200, cy - b.getHeight() * percent / 200, percent,
				paint);
	}

	/** The bitmap rotated by angle degrees about its centre, top-left at (x, y). */
	public static void paintRoatateImage(Canvas canvas, Bitmap b, int x, int y, int angle, Paint paint) {
		paintRoatateImage(canvas, b, x, y, angle, false, 100, paint);
	}

	public static void paintRoatateImage(Canvas canvas, Bitmap b, int x, int y, int angle, boolean rescale,
			int percent, Paint paint) {
		int p = rescale ? percent : 100;
		int w = b.getWidth() * p / 100, h = b.getHeight() * p / 100;
		canvas.save();
		// The pivot is the centre of the scaled rect, so the image turns in place; positive angles
		// turn clockwise on Android's y-down canvas. Restore keeps the rotation out of later
		// draws.
		canvas.rotate(angle, x + w / 2f, y + h / 2f);
		canvas.drawBitmap(b, null, new Rect(x, y, x + w, y + h), paint);
		canvas.restore();
	}

	public static int getRescaleIamgeWidth(int width, int percent) {
		// Integer arithmetic truncates: 75 at 130 percent gives 97, not 97.5.
		return width * percent / 100;
	}

	public static int getRescaleIamgeHeight(int height, int percent) {
		return height * percent / 100;
	}

	public static Bitmap getResizedBitmap(Bitmap b, int newHeight, int newWidth) {
		// Height comes before width in the parameters, while createScaledBitmap takes width first,
		// and the call passes them in that order; filtering smooths the scaled pixels.
		return Bitmap.createScaledBitmap(b, newWidth, newHeight, true);
	}

	public static void fillRect(int x, int y, int w, int h, Canvas canvas, Paint paint) {
		// The style is saved and set back so the caller's paint keeps its own fill or stroke
		// setting; the colour and all other settings come from the paint as it is.
		Paint.Style s = paint.getStyle();
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(x, y, x + w, y + h, paint);
		paint.setStyle(s);
	}

	public static void drawRect(int x, int y, int w, int h, Canvas canvas, Paint paint) {
		Paint.Style s = paint.getStyle();
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRect(x, y, x + w, y + h, paint);
		paint.setStyle(s);
	}

	public static void fillRoundRect(float x, float y, float w, float h, Canvas canvas, Paint paint) {
		Paint.Style s = paint.getStyle();
		paint.setStyle(Paint.Style.FILL);
		// The radius is the height over smallest in float, so h 30 with smallest 4 gives 7.5; the
		// int overloads below truncate the same case to 7.
		canvas.drawRoundRect(new RectF(x, y, x + w, y + h), h / smallest, h / smallest, paint);
		paint.setStyle(s);
	}

	public static void fillRoundRectWithType(int type, int argb, int x, int y, int w, int h, Canvas canvas,
			Paint paint) {
		fillRoundRectWithType(type, argb, x, y, w, h, canvas, paint, h / smallest, h / smallest);
	}

	public static void fillRoundRectWithType(int type, int argb, int x, int y, int w, int h, Canvas canvas,
			Paint paint, int rx, int ry) {
		// The rect is filled in argb, whose own alpha byte is used as it is, with corner radii rx
		// and ry.
		shape(canvas, paint, argb, Paint.Style.FILL, 0, new RectF(x, y, x + w, y + h), rx, ry);
	}

	/** Rect outline of the given thickness inside (x, y, w, h), colour argb at alpha. */
	public static void drawBorder(Canvas canvas, int x, int y, int w, int h, int alpha, int argb, int thickness,
			Paint paint) {
		drawRoundBorderWithRounder(canvas, x, y, w, h, alpha, argb, thickness, paint, 0, 0);
	}

	public static void drawRoundBorder(Canvas canvas, int x, int y, int w, int h, int alpha, int argb,
			int thickness, Paint paint) {
		drawRoundBorderWithRounder(canvas, x, y, w, h, alpha, argb, thickness, paint, h / smallest, h / smallest);
	}

	public static void drawRoundBorderWithRounder(Canvas canvas, int x, int y, int w, int h, int alpha, int argb,
			int thickness, Paint paint, int rx, int ry) {
		// Android strokes straddle the path, so the rect is inset by half the thickness to keep
		// the whole line inside (x, y, w, h). Thickness 4 on a 100x40 box strokes the rect (2,
		// 2)-(98, 38), which covers 0 to 100. The alpha byte of argb is replaced by alpha.
		float in = thickness / 2f;
		shape(canvas, paint, withAlpha(argb, alpha), Paint.Style.STROKE, thickness,
				new RectF(x + in, y + in, x + w - in, y + h - in), rx, ry);
	}

	/** Covers the area (ax, ay, aw, ah) with colour argb at alpha, all but the hole. */
	public static void drawReverseRectangles(Canvas canvas, int holeX, int holeY, int holeW, int holeH, int alpha,
			int argb, int ax, int ay, int aw, int ah, Paint paint) {
		int c = withAlpha(argb, alpha);
		// The top and bottom strips span the full area width, while the side strips cover only the
		// hole's rows, so no pixel is painted twice and a translucent colour stays even. The
		// strips assume the hole lies inside the area.
		shape(canvas, paint, c, Paint.Style.FILL, 0, new RectF(ax, ay, ax + aw, holeY), 0, 0);
		shape(canvas, paint, c, Paint.Style.FILL, 0, new RectF(ax, holeY + holeH, ax + aw, ay + ah), 0, 0);
		shape(canvas, paint, c, Paint.Style.FILL, 0, new RectF(ax, holeY, holeX, holeY + holeH), 0, 0);
		shape(canvas, paint, c, Paint.Style.FILL, 0, new RectF(holeX + holeW, holeY, ax + aw, holeY + holeH), 0, 0);
	}

	public static void paintRoundAplhaInCertainArea(Canvas canvas, int x, int y, int w, int h, int alpha, int argb,
			Paint paint) {
		shape(canvas, paint, withAlpha(argb, alpha), Paint.Style.FILL, 0, new RectF(x, y, x + w, y + h),
				h / smallest, h / smallest);
	}

	/** Vertical gradient through the colours, top to bottom. */
	public static void fillGradientRect(int x, int y, int w, int h, Canvas canvas, Paint paint, int[] colors) {
		Shader old = paint.getShader();
		// With null positions the colours are spread evenly, and CLAMP keeps the end colours past
		// the gradient's ends. The previous shader is put back after the fill.
		paint.setShader(new LinearGradient(x, y, x, y + h, colors, null, Shader.TileMode.CLAMP));
		fillRect(x, y, w, h, canvas, paint);
		paint.setShader(old);
	}

	public static void fillArc(Canvas canvas, int x, int y, int w, int h, int start, int sweep, Paint paint) {
		Paint.Style s = paint.getStyle();
		paint.setStyle(Paint.Style.FILL);
		// Angles are in degrees from the 3 o'clock direction, going clockwise. useCenter true
		// closes the arc to the centre as a pie slice, whereas drawArc passes false for an open
		// curve.
		canvas.drawArc(new RectF(x, y, x + w, y + h), start, sweep, true, paint);
		paint.setStyle(s);
	}

	public static void drawArc(Canvas canvas, int x, int y, int w, int h, int start, int sweep, Paint paint) {
		Paint.Style s = paint.getStyle();
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawArc(new RectF(x, y, x + w, y + h), start, sweep, false, paint);
		paint.setStyle(s);
	}

	public static void drawLine(int x1, int y1, int x2, int y2, Canvas canvas, Paint paint) {
		canvas.drawLine(x1, y1, x2, y2, paint);
	}

	public static void fillTriangle(Canvas canvas, Paint paint, int x1, int y1, int x2, int y2, int x3, int y3) {
		// A new path is built on each call, and close joins the third point back to the first.
		Path path = new Path();
		path.moveTo(x1, y1);
		path.lineTo(x2, y2);
		path.lineTo(x3, y3);
		path.close();
		Paint.Style s = paint.getStyle();
		paint.setStyle(Paint.Style.FILL);
		canvas.drawPath(path, paint);
		paint.setStyle(s);
	}

	/** The bitmap mirrored left-right by transform bit 1 and upside down by bit 2, placed by anchor. */
	public static void drawRegion(Canvas canvas, Bitmap b, int x, int y, int transform, int anchor, Paint paint) {
		int l = anchorX(x, b.getWidth(), anchor), t = anchorY(y, b.getHeight(), anchor);
		canvas.save();
		// Scaling by -1 about the bitmap centre mirrors it in place, so the anchored position is
		// kept; both bits set give a 180 degree turn.
		canvas.scale((transform & 1) != 0 ? -1 : 1, (transform & 2) != 0 ? -1 : 1, l + b.getWidth() / 2f,
				t + b.getHeight() / 2f);
		canvas.drawBitmap(b, l, t, paint);
		canvas.restore();
	}

	private static int withAlpha(int argb, int alpha) {
		// Keeps the low 24 colour bits and puts alpha in the top byte, so 0xFF336699 with alpha
		// 128 gives 0x80336699; alpha is expected to be 0 to 255.
		return (alpha << 24) | (argb & 0xffffff);
	}

	/** Draws a (rounded) rect in colour argb, then gives the paint back its own settings. */
	private static void shape(Canvas canvas, Paint paint, int argb, Paint.Style style, float stroke, RectF r, int rx,
			int ry) {
		// Only colour, style and stroke width are changed, and all three are restored after the
		// draw. Radii of 0 give square corners.
		int c = paint.getColor();
		Paint.Style s = paint.getStyle();
		float sw = paint.getStrokeWidth();
		paint.setColor(argb);
		paint.setStyle(style);
		paint.setStrokeWidth(stroke);
		canvas.drawRoundRect(r, rx, ry, paint);
		paint.setColor(c);
		paint.setStyle(s);
		paint.setStrokeWidth(sw);
	}
}

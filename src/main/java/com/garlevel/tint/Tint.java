/*
 * Keeps one lazily created set of shared Paint objects used to tint, dim, gray out or add a
 * pulsing glow to bitmaps drawn on an Android Canvas. createTintingObjects must run before the
 * getters or glow methods are used, because only paintNormal and paintTintGlow exist before it.
 * The three glow methods share truckBlinkCounter, so every call from any of them advances one
 * common pulse through colorAlpha, and resetPaintYellowGlow restarts it. getPaitTintGlow and
 * getPaitWhiteTintGlow1 both step the shared counterPaintAlfa and replace the filter on the single
 * paintTintGlow, so each caller gets that same Paint back.
 */
package com.garlevel.tint;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.utility.Util;

public class Tint {
	/* Paints */
	public static int[] colorAlpha = new int[] { 100, 120, 140, 160, 180, 200,
		220, 240, 255, 240, 220, 200, 180, 160, 140, 120, 100 };
	Paint normalPaint;
	Paint hdPaint;
	private Paint paintNormal = new Paint();
	private Paint paintRedTint;
	private Paint paintRedFailTint;
	private Paint paintGreenTint;
	private Paint paintGreyTint;
	private ColorMatrixColorFilter grayColorMatrixColorFilter;

	private Paint paintGrayImageTint;

	private Paint paintStandardAlpha;
	private Paint paintLowerAlpha;

	private Paint paintTintGlow = new Paint();

	private boolean direction = false;
	private float counterIncrimental = 0.3f;
	private int counterPaintAlfa = 40;

	private int truckBlinkCounter = 0;
	private Paint paintWithYellowGlowTint;
	private Paint paintWithRedGlowTint;
	private static Path path = new Path();

	private static Tint instance;

	/**
	 * Created on the first call and reused afterwards; no paints beyond paintNormal and
	 * paintTintGlow exist until createTintingObjects is called on it.
	 */
	public static Tint getInstance() {
		if (instance == null) {
			instance = new Tint();
		}
		return instance;
	}

	public Paint getPaintNormal() {
		return paintNormal;
	}

	public void createTintingObjects() {

		hdPaint = new Paint();
		hdPaint.setAntiAlias(true);
		hdPaint.setFilterBitmap(true);
		hdPaint.setDither(true);

		normalPaint = new Paint();
		normalPaint.setAntiAlias(true);
		normalPaint.setFilterBitmap(true);
		normalPaint.setDither(true);

		paintNormal.setAntiAlias(true);
		paintNormal.setFilterBitmap(true);
		paintNormal.setDither(true);

		paintLowerAlpha = new Paint();
		paintLowerAlpha.setAntiAlias(true);
		paintLowerAlpha.setFilterBitmap(true);
		paintLowerAlpha.setDither(true);

		paintStandardAlpha = new Paint();
		paintStandardAlpha.setColor(0x75000000);

		paintRedTint = new Paint(0x163E0000);
		// LightingColorFilter multiplies each RGB channel by the multiply color's channel over
		// 255, then adds the add color, ignoring alpha; here green and blue become 0 and red is
		// scaled by 0x3E/0xFF with 0x3E added.
		LightingColorFilter redLightingColorFilter = new LightingColorFilter(
				0x163E0000, 0x003E0000);
		paintRedTint.setColorFilter(redLightingColorFilter);

		paintRedFailTint = new Paint(0xAAF05A5A);
		LightingColorFilter redFailLightingColorFilter = new LightingColorFilter(
				0xAAF05A5A, 0xFFFF0000);
		paintRedFailTint.setColorFilter(redFailLightingColorFilter);

		paintGreenTint = new Paint(0xFF14B714);
		LightingColorFilter greenLightingColorFilter = new LightingColorFilter(
				0xFF14B714, 0x00000001);
		paintGreenTint.setColorFilter(greenLightingColorFilter);

		paintGreyTint = new Paint(0xFF423C3C);
		LightingColorFilter greyLightingColorFilter = new LightingColorFilter(
				0xFF423C3C, 0x00000001);
		paintGreyTint.setColorFilter(greyLightingColorFilter);

		paintGrayImageTint = new Paint();
		// Saturation 0 maps every pixel to its gray luminance; the brightness step adds nothing
		// because it is given 0.
		grayColorMatrixColorFilter = new ColorMatrixColorFilter(
				getGrayColorFilter());
		paintGrayImageTint.setColorFilter(grayColorMatrixColorFilter);

		paintWithYellowGlowTint = new Paint();
		paintWithYellowGlowTint.setColor(Color.YELLOW);
		// OUTER blur draws only the halo outside the shape's edge, so the sprite itself is not
		// covered.
		paintWithYellowGlowTint.setMaskFilter(new BlurMaskFilter(25,
				BlurMaskFilter.Blur.OUTER));

		paintWithRedGlowTint = new Paint();
		paintWithRedGlowTint.setColor(Color.RED);
		paintWithRedGlowTint.setMaskFilter(new BlurMaskFilter(25,
				BlurMaskFilter.Blur.OUTER));

	}

	public void resetPaintYellowGlow() {
		truckBlinkCounter = 0;

	}

	public void PaintYellowGlow(Canvas canvas, int moduleID, int x, int y,
			int width, int height, int anchor) {

		// extractAlpha yields an alpha-only silhouette that is drawn in the paint's yellow, so the
		// glow follows the sprite's outline; a new bitmap is extracted on each call.
		paintWithYellowGlowTint.setAlpha(colorAlpha[truckBlinkCounter]);
		Bitmap bitmap = Constants.UI.getModuleImage(moduleID);

		GraphicsUtil.drawBitmap(canvas, bitmap.extractAlpha(), x, y, anchor,
				paintWithYellowGlowTint);

		truckBlinkCounter++;
		if (truckBlinkCounter >= colorAlpha.length) {
			truckBlinkCounter = 0;
		}

	}

	public void PaintRedToFrameGlow(Canvas canvas, Bitmap bitmap, int x, int y,
			int anchor) {

		paintWithRedGlowTint.setAlpha(colorAlpha[truckBlinkCounter]);
		GraphicsUtil.drawBitmap(canvas, bitmap.extractAlpha(), x, y, anchor,
				paintWithRedGlowTint);

		truckBlinkCounter++;
		if (truckBlinkCounter >= colorAlpha.length) {
			truckBlinkCounter = 0;
		}

	}

	public void PaintRedGlow(Canvas canvas, int x, int y, int cardWidth,
			int cardHeight, int paintAlpha) {

		paintWithRedGlowTint.setAlpha(colorAlpha[truckBlinkCounter]);

		// Clip away the inner card area so the glow shows only around the border
		path.reset();
		int padding = Util.getScaleValue(2, Constants.Y_SCALE);
		path.addRect(x + padding, y + padding, cardWidth - (padding << 1) + x,
				cardHeight - (padding << 1) + y, Path.Direction.CCW);
		canvas.save();
		// DIFFERENCE keeps only pixels outside the inset rectangle, so the round rect below paints
		// just a band along the card border; save and restore undo the clip for later drawing.
		canvas.clipPath(path, Region.Op.DIFFERENCE);

		int padding1 = Util.getScaleValue(1, Constants.Y_SCALE);
		canvas.drawRoundRect(
				new RectF(x + padding1, y + padding1, x + cardWidth
						- (padding1 << 1), y + cardHeight - (padding1 << 1)),
				cardWidth >> 4, cardWidth >> 4, paintWithRedGlowTint);
		canvas.restore();
		truckBlinkCounter++;
		if (truckBlinkCounter >= colorAlpha.length) {
			truckBlinkCounter = 0;
		}
	}

	public Paint getHdPaint() {
		return hdPaint;
	}

	public Paint getNormalPaint() {
		return normalPaint;
	}

	public Paint getPaintGrayImageTint() {
		return paintGrayImageTint;
	}

	public void paintAplha(Canvas g, int alpha, Paint p) {
		int temp = p.getAlpha();
		// Only alpha is restored afterwards, so the caller's Paint is left with a black color.
		p.setColor(0xFF000000);
		p.setAlpha(alpha);
		GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH,
				Constants.SCREEN_HEIGHT, g, p);

		p.setAlpha(temp);

	}

	public void paintAplha(Canvas g, int alpha, Paint p, int x, int y,
			int width, int height) {
		int temp = p.getAlpha();
		p.setColor(0xFF000000);
		p.setAlpha(alpha);
		GraphicsUtil.fillRect(x, y, width, height, g, p);

		p.setAlpha(temp);

	}

	public void paintRoundAplha(Canvas g, int alpha, Paint p, int x, int y,
			int width, int height, boolean isWidth) {
		int temp = p.getAlpha();
		int roundFactor = 0;
		if (isWidth) {
			// Corner radius is an eighth of the chosen side, e.g. width 160 gives 20.
			roundFactor = width >> 3;
		} else {
			roundFactor = height >> 3;
		}
		p.setColor(0xFF000000);

		p.setAlpha(alpha);
		p.setStyle(Paint.Style.FILL);
		p.setAntiAlias(true);
		g.drawRoundRect(new RectF(x, y, x + width, y + height), roundFactor,
				roundFactor, p);

		// A full-alpha outline is drawn over the translucent fill; the Paint is left in STROKE
		// style with antialiasing on.
		p.setStyle(Paint.Style.STROKE);
		p.setAlpha(255);
		g.drawRoundRect(new RectF(x, y, x + width, y + height), roundFactor,
				roundFactor, p);
		p.setAlpha(temp);

	}

	public Paint getPaintBlurObject() {
		// Builds new Paint objects on every call: a translucent blue round-capped stroke 3 wide,
		// copied into p1 with a radius-4 normal blur.
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setColor(Color.argb(100, 51, 153, 255));
		paint.setStrokeWidth(3.0f);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);

		Paint p1 = new Paint();
		p1.set(paint);
		p1.setColor(Color.argb(100, 51, 153, 255));
		p1.setStrokeWidth(3.0f);
		p1.setMaskFilter(new BlurMaskFilter(4.0f, BlurMaskFilter.Blur.NORMAL));

		return p1;

	}

	public Paint getPaitTintGlow() {

		int alfaValue = Util.ChangeColorBrightness(0xFFFFFF, counterPaintAlfa);

		// Multiply 0xFFFFFFFF keeps colors as they are, so the result only adds the value from
		// ChangeColorBrightness to each channel.
		paintTintGlow.setColorFilter(new LightingColorFilter(0xFFFFFFFF,
				alfaValue));

		if (direction == true) {
			// Compound assignment narrows to int by truncating toward zero, so -1 + 0.3f = -0.7
			// becomes 0. Traced from 40, the counter falls by one per call down to -1, then
			// alternates between 0 and -1.
			counterPaintAlfa += counterIncrimental;
			if (counterPaintAlfa >= 0) {
				direction = false;
			}
		} else {
			// Flooring narrows the float back to int, so 40 - 0.3f stores 39 and 0 - 0.3f stores -1.
			counterPaintAlfa = (int) Math.floor(counterPaintAlfa - counterIncrimental);
			if (counterPaintAlfa < ((float) (-0.8))) {
				direction = true;
			}

		}
		return paintTintGlow;
	}

	public Paint getPaitWhiteTintGlow1() {

		// Only multiples of 10 from -40 to 40 set a filter; other values such as 35 keep the
		// previous one, so the filter changes every second call.
		switch (counterPaintAlfa) {
		case 0:
			paintTintGlow.setColorFilter(new LightingColorFilter(0xFFFFFF, 0));
			break;
		case 10:
		case -10:
			paintTintGlow.setColorFilter(new LightingColorFilter(0x11FFFFFF,
					0x303030));
			break;
		case 20:
		case -20:
			paintTintGlow.setColorFilter(new LightingColorFilter(0x10FFFFFF,
					0x404040));
			break;
		case 30:
		case -30:
			paintTintGlow.setColorFilter(new LightingColorFilter(0x08FFFFFF,
					0x505050));
			break;
		case 40:
		case -40:
			paintTintGlow.setColorFilter(new LightingColorFilter(0x05FFFFFF,
					0x606060));
			break;
		}

		// Steps by 5 from 40 down to -40; the next value, -45, wraps back to 40, so one full cycle
		// is 17 calls.
		counterPaintAlfa = counterPaintAlfa - 5;

		if (counterPaintAlfa < -40) {
			counterPaintAlfa = 40;

		}

		return paintTintGlow;
	}

	public Paint getPaintRedTint() {
		return paintRedTint;
	}

	public Paint getPaintRedFailTint() {
		return paintRedFailTint;
	}

	public Paint getPaintGreenTint() {
		return paintGreenTint;
	}

	public Paint getPaintGreyTint() {
		return paintGreyTint;
	}

	public Paint getPaintStandardAlpha() {
		return paintStandardAlpha;
	}

	public Paint getPaintLowerAlpha() {
		return paintLowerAlpha;
	}

	public static ColorMatrix getGrayColorFilter() {
		ColorMatrix cm = new ColorMatrix();
		cm.setSaturation(0);

		adjustBrightness(cm, 0);

		return cm;
	}

	public static void adjustBrightness(ColorMatrix cm, float value) {
		// Clamps to -100..100, e.g. 150 becomes 100; 0 leaves the matrix unchanged.
		value = cleanValue(value, 100);
		if (value == 0) {
			return;
		}

		// The fifth column is the per-channel offset, so value is added to R, G and B while alpha
		// is untouched.
		float[] mat = new float[] { 1, 0, 0, 0, value, 0, 1, 0, 0, value, 0, 0,
				1, 0, value, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1 };

		cm.postConcat(new ColorMatrix(mat));
	}

	protected static float cleanValue(float p_val, float p_limit) {
		return Math.min(p_limit, Math.max(-p_limit, p_val));
	}

}

/*
 * Holds the settings for one text style, with their defaults. GFont.setColor copies size, weight,
 * stroke width and joint into its paints, and GFont reads the colour, border order, shadow,
 * gradient and strike-through values each time it draws a line. port rescales the pixel sizes once
 * the screen height is known.
 */
package com.garlevel.fontstyle;

import android.graphics.Paint;

/**
 * One numbered text style (size, weight, colour, border, shadow, gradient, strike-through) that
 * FontStyleGenerator builds and GFont.setColor selects.
 */
public class FontStyle {

	private int fontSize = 24;
	/**
	 * Value 1 makes GFont use fake bold; any other value draws regular weight.
	 */
	private int fontStyle;
	/**
	 * ARGB; GFont multiplies its alpha by the alpha of the paint passed in when drawing.
	 */
	private int fontColor = 0xff000000;
	private boolean enableBorder;
	private int borderColor = 0xff000000;
	/**
	 * Stroke width of GFont's border paint, whose stroke is centred on the glyph edges.
	 */
	private int strokeSize = 2;
	private boolean roundJoint = true;
	/**
	 * False draws the border stroke under the fill, so the fill covers its inner half; true draws
	 * it on top.
	 */
	private boolean reverseBorderDrawSequence;
	private boolean useShadow;
	private int shadowColor = 0xff000000;
	private float shadowDx;
	private float shadowDy;
	/**
	 * GFont raises a radius below 0.5 to 0.5 when drawing, since a zero radius would remove the
	 * shadow layer.
	 */
	private float shadowRadious;
	private boolean useGradient;
	/**
	 * The gradient runs vertically from the font colour at a line's top to this colour at its
	 * bottom.
	 */
	private int gradientEndColor = 0xffffffff;
	private boolean strikeThroughFlagEnable;
	private int strikeThroughColor = 0xff000000;
	/**
	 * Degrees, turning the strike line about the middle of the drawn text.
	 */
	private int strikeThroughAngle;
	private int strikeThroughLineWidth = 1;
	private final Paint specialCharPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

	public void setFontSize(int fontSize) { this.fontSize = fontSize; }
	public void setFontStyle(int fontStyle) { this.fontStyle = fontStyle; }
	public void setFontColor(int fontColor) { this.fontColor = fontColor; }
	public void setEnableBorder(boolean enableBorder) { this.enableBorder = enableBorder; }
	public void setBorderColor(int borderColor) { this.borderColor = borderColor; }
	public void setStrokeSize(int strokeSize) { this.strokeSize = strokeSize; }
	public void setRoundJoint(boolean roundJoint) { this.roundJoint = roundJoint; }
	public void setReverseBorderDrawSequence(boolean reverse) { this.reverseBorderDrawSequence = reverse; }
	public void setUseShadow(boolean useShadow) { this.useShadow = useShadow; }
	public void setShadowColor(int shadowColor) { this.shadowColor = shadowColor; }
	public void setShadowDx(float shadowDx) { this.shadowDx = shadowDx; }
	public void setShadowDy(float shadowDy) { this.shadowDy = shadowDy; }
	public void setShadowRadious(float shadowRadious) { this.shadowRadious = shadowRadious; }
	public void setUseGradient(boolean useGradient) { this.useGradient = useGradient; }
	public void setGradientEndColor(int gradientEndColor) { this.gradientEndColor = gradientEndColor; }
	public void setStrikeThroughFlagEnable(boolean enable) { this.strikeThroughFlagEnable = enable; }
	public void setStrikeThroughColor(int strikeThroughColor) { this.strikeThroughColor = strikeThroughColor; }
	public void setStrikeThroughAngle(int strikeThroughAngle) { this.strikeThroughAngle = strikeThroughAngle; }
	public void setStrikeThroughLineWidth(int width) { this.strikeThroughLineWidth = width; }

	/** Paint for the inline special-character images drawn in this style (alpha only). */
	public Paint getSpecialCharPaintObject() { return specialCharPaint; }

	/**
	 * Scales the size values from the reference screen height the styles were written for to the
	 * real screen height.
	 */
	public void port(int refHeight, int screenHeight) {
		// Integer maths truncates: size 24 written for height 800 on a 1080 screen gives 25920 /
		// 800 = 32.
		fontSize = fontSize * screenHeight / refHeight;
		strokeSize = strokeSize * screenHeight / refHeight;
		// The shadow values are floats and keep their fractions; each call scales again, so
		// calling it twice applies the factor twice.
		shadowDx = shadowDx * screenHeight / refHeight;
		shadowDy = shadowDy * screenHeight / refHeight;
		shadowRadious = shadowRadious * screenHeight / refHeight;
	}

	public int getFontSize() { return fontSize; }
	public int getFontStyle() { return fontStyle; }
	public int getFontColor() { return fontColor; }
	public boolean isEnableBorder() { return enableBorder; }
	public int getBorderColor() { return borderColor; }
	public int getStrokeSize() { return strokeSize; }
	public boolean isRoundJoint() { return roundJoint; }
	public boolean isReverseBorderDrawSequence() { return reverseBorderDrawSequence; }
	public boolean isUseShadow() { return useShadow; }
	public int getShadowColor() { return shadowColor; }
	public float getShadowDx() { return shadowDx; }
	public float getShadowDy() { return shadowDy; }
	public float getShadowRadious() { return shadowRadious; }
	public boolean isUseGradient() { return useGradient; }
	public int getGradientEndColor() { return gradientEndColor; }
	public boolean isStrikeThroughFlagEnable() { return strikeThroughFlagEnable; }
	public int getStrikeThroughColor() { return strikeThroughColor; }
	public int getStrikeThroughAngle() { return strikeThroughAngle; }
	public int getStrikeThroughLineWidth() { return strikeThroughLineWidth; }
}

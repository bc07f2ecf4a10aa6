/*
 * Keeps two paints on the same typeface, a fill and a stroke for the border. setColor copies a
 * style's size, weight, stroke width and joint into both, and drawLine applies the rest of the
 * style on every call because the paints are shared between styles. drawString and drawPage work
 * out each line's top-left from the anchor and step down by getFontHeight, not by the font's
 * spacing.
 */
package com.garlevel.gtantra;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;

import com.garlevel.fontstyle.FontStyle;
import com.garlevel.fontstyle.FontStyleGenerator;

/**
 * Text in a TrueType font from the assets ("" = the default typeface), drawn in one of the
 * numbered styles of FontStyleGenerator (chosen with setColor). Lines are placed by the anchor
 * bits of GTantra: LEFT 0x01, RIGHT 0x02, BOTTOM 0x08, HCENTER 0x10, VCENTER 0x100/0x40; top-left
 * otherwise.
 */
public class GFont {

	private final Typeface typeface;
	private FontStyle style;
	private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
	private char[] specialChars;
	private Bitmap[] specialImages;

	public GFont(int styleNo, String ttfAsset, Context context) {
		// An empty asset name uses the default typeface without touching the assets.
		typeface = ttfAsset.length() == 0 ? Typeface.DEFAULT
				: Typeface.createFromAsset(context.getAssets(), ttfAsset);
		fill.setTypeface(typeface);
		border.setTypeface(typeface);
		border.setStyle(Paint.Style.STROKE);
		setColor(styleNo);
	}

	/** Selects text style number styleNo of FontStyleGenerator. */
	public void setColor(int styleNo) {
		style = FontStyleGenerator.getInst().getFontStyle(styleNo);
		// Both paints get the same size and weight so the outline lies exactly on the filled
		// glyphs.
		for (Paint p : new Paint[] { fill, border }) {
			p.setTextSize(style.getFontSize());
			p.setFakeBoldText(style.getFontStyle() == 1);
		}
		border.setStrokeWidth(style.getStrokeSize());
		border.setStrokeJoin(style.isRoundJoint() ? Paint.Join.ROUND : Paint.Join.MITER);
	}

	/** Inline images for special characters; kept with the font. */
	public void setSpecialCharactorsInfo(char[] chars, Bitmap[] images) {
		specialChars = chars;
		specialImages = images;
	}

	public int getFontHeight() {
		Paint.FontMetricsInt fm = fill.getFontMetricsInt();
		// Ascent is negative, so with ascent -19 and descent 5 a line is 24 pixels high.
		return fm.descent - fm.ascent;
	}

	public int getTotalHeight() {
		return Math.max(getFontHeight(), Math.round(fill.getFontSpacing()));
	}

	public int getStringWidth(String s) {
		int w = 0;
		// The -1 limit keeps trailing empty lines, so "ab\n" counts as two lines here and in the
		// height.
		for (String line : s.split("\n", -1)) {
			w = Math.max(w, (int) Math.ceil(fill.measureText(line)));
		}
		return w;
	}

	public int getStringHeight(String s) {
		return s.split("\n", -1).length * getFontHeight();
	}

	public int getCharWidth(char ch) {
		return (int) Math.ceil(fill.measureText(String.valueOf(ch)));
	}

	public int getNumberOfLines(String s, int width) {
		return new LineEnumeration(this, s, width).wrapText(s, width).length;
	}

	public void drawString(Canvas canvas, String s, int x, int y, int anchor, Paint paint) {
		String[] lines = s.split("\n", -1);
		int h = lines.length * getFontHeight();
		int top = y;
		// VCENTER is tested first, so it wins over BOTTOM; three lines of 20 pixels centred at y
		// start at y - 30.
		if ((anchor & GTantra.VCENTER) != 0) {
			top = y - h / 2;
		} else if ((anchor & GTantra.BOTTOM) != 0) {
			top = y - h;
		}
		for (int i = 0; i < lines.length; i++) {
			int w = getStringWidth(lines[i]);
			int left = x;
			if ((anchor & GTantra.HCENTER) != 0) {
				left = x - w / 2;
			} else if ((anchor & GTantra.RIGHT) != 0) {
				left = x - w;
			}
			drawLine(canvas, lines[i], left, top + i * getFontHeight(), paint);
		}
	}

	/** Text wrapped to the box (x, y, w, h), the block and each line placed by the anchor. */
	public void drawPage(Canvas canvas, String text, int x, int y, int w, int h, int anchor, Paint paint) {
		drawPage(canvas, new LineEnumeration(this, text, w).wrapText(text, w), x, y, w, h, anchor, paint);
	}

	public void drawPage(Canvas canvas, String[] lines, int x, int y, int w, int h, int anchor, Paint paint) {
		int lineH = getFontHeight();
		int top = y;
		if ((anchor & GTantra.VCENTER) != 0) {
			// Centred in the box: two 24-pixel lines in h = 100 start 26 below y; a block taller
			// than h starts above y.
			top = y + (h - lines.length * lineH) / 2;
		} else if ((anchor & GTantra.BOTTOM) != 0) {
			top = y + h - lines.length * lineH;
		}
		for (int i = 0; i < lines.length; i++) {
			int lw = getStringWidth(lines[i]);
			int left = x;
			if ((anchor & GTantra.HCENTER) != 0) {
				left = x + (w - lw) / 2;
			} else if ((anchor & GTantra.RIGHT) != 0) {
				left = x + w - lw;
			}
			drawLine(canvas, lines[i], left, top + i * lineH, paint);
		}
	}

	/** One line with its top-left at (x, top): border, shadow, gradient and strike-through of the style. */
	private void drawLine(Canvas canvas, String s, int x, int top, Paint paint) {
		// Only the alpha of the passed paint is used; null means fully opaque.
		int alpha = paint == null ? 255 : paint.getAlpha();
		float baseline = top - fill.getFontMetricsInt().ascent;
		int colour = style.getFontColor();
		fill.setColor(colour);
		// Colour alpha 255 with paint alpha 128 gives 255 * 128 / 255 = 128.
		fill.setAlpha(Color.alpha(colour) * alpha / 255);
		// The gradient is built in canvas coordinates for this line's top, so it is recreated per
		// line; null removes a gradient left from an earlier style.
		fill.setShader(style.isUseGradient() ? new LinearGradient(0, top, 0, top + getFontHeight(), colour,
				style.getGradientEndColor(), Shader.TileMode.CLAMP) : null);
		if (style.isUseShadow()) {
			fill.setShadowLayer(Math.max(style.getShadowRadious(), 0.5f), style.getShadowDx(), style.getShadowDy(),
					style.getShadowColor());
		} else {
			// Cleared because the shared fill paint would otherwise keep an earlier style's
			// shadow.
			fill.clearShadowLayer();
		}
		border.setColor(style.getBorderColor());
		border.setAlpha(Color.alpha(style.getBorderColor()) * alpha / 255);
		boolean withBorder = style.isEnableBorder();
		if (withBorder && !style.isReverseBorderDrawSequence()) {
			canvas.drawText(s, x, baseline, border);
		}
		canvas.drawText(s, x, baseline, fill);
		if (withBorder && style.isReverseBorderDrawSequence()) {
			canvas.drawText(s, x, baseline, border);
		}
		if (style.isStrikeThroughFlagEnable()) {
			Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
			line.setColor(style.getStrikeThroughColor());
			line.setStrokeWidth(style.getStrikeThroughLineWidth());
			float w = fill.measureText(s);
			float cy = top + getFontHeight() / 2f;
			canvas.save();
			// Rotating about the text's centre tilts the strike line in place; restore undoes the
			// rotation for later drawing.
			canvas.rotate(style.getStrikeThroughAngle(), x + w / 2, cy);
			canvas.drawLine(x, cy, x + w, cy, line);
			canvas.restore();
		}
	}
}

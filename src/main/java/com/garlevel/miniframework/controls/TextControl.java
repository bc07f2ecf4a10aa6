/*
 * Draws one line of text centred in the padded area, either through a GFont with a palette colour
 * or, with no font set, through an Android Paint at a fixed size. While the control is selected,
 * the selection font and palette take over where they are set.
 */
package com.garlevel.miniframework.controls;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GFont;
import com.garlevel.miniframework.Control;

/** One line of text drawn centred with a GFont style (palette); selection font/palette while pressed. */
public class TextControl extends Control {

	/** GFont anchor: horizontal and vertical centre */
	protected static final int ANCHOR_CENTER = 0x10 | 0x100;

	protected String text = "";
	protected GFont font, selectionFont;
	/**
	 * -1 means no palette, so the font's current colour stays as it is.
	 */
	protected int pallate = -1, selectionPallate = -1;
	protected int yPaddingAdditional;

	public void setText(String text) {
		this.text = text == null ? "" : text;
	}

	public String getText() {
		return text;
	}

	public void setFont(GFont font) {
		this.font = font;
	}

	public void setSelectionFont(GFont font) {
		selectionFont = font;
	}

	public void setPallate(int pallate) {
		this.pallate = pallate;
	}

	public void setSelectionPallate(int pallate) {
		selectionPallate = pallate;
	}

	public void setYPaddingAdditional(int pixels) {
		yPaddingAdditional = pixels;
	}

	/** The font (with its style set) used in the current state; null = plain Paint text. */
	protected GFont currentFont() {
		// With no normal font the selection font is used in every state. The palette is set on the
		// font on each call; e.g. unselected with palette 3 gives the chosen font coloured 3.
		GFont f = isSelected() && selectionFont != null ? selectionFont : font;
		if (f == null && selectionFont != null)
			f = selectionFont;
		int pal = isSelected() && selectionPallate >= 0 ? selectionPallate : pallate;
		if (f != null && pal >= 0)
			f.setColor(pal);
		return f;
	}

	/** Text size for the plain Paint fallback. */
	protected static float fallbackTextSize() {
		return 24;
	}

	protected int textWidth(String s) {
		GFont f = currentFont();
		if (f != null)
			return f.getStringWidth(s);
		Paint p = new Paint();
		p.setTextSize(fallbackTextSize());
		return (int) Math.ceil(p.measureText(s));
	}

	protected int lineHeight() {
		GFont f = currentFont();
		if (f != null)
			return f.getFontHeight();
		// 24 × 1.25 gives a 30 pixel line.
		return (int) Math.ceil(fallbackTextSize() * 1.25f);
	}

	@Override
	public int getPreferredWidth() {
		// E.g. a text width of 80, a background of 100 and pads of 5 and 5 give 110.
		return Math.max(textWidth(text), (bgImage != null ? bgImage.getWidth() : 0)) + padLeft + padRight;
	}

	@Override
	public int getPreferredHeight() {
		return Math.max(lineHeight(), (bgImage != null ? bgImage.getHeight() : 0)) + padTop + padBottom;
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		if (text.length() == 0)
			return;
		int cx = padLeft + (width - padLeft - padRight) / 2;
		// E.g. a width of 110 with pads of 5 and 5 puts cx at 5 + 50 = 55.
		int cy = padTop + (height - padTop - padBottom) / 2 + yPaddingAdditional;
		GFont f = currentFont();
		if (f != null) {
			f.drawString(canvas, text, cx, cy, ANCHOR_CENTER, paint);
		} else {
			drawPlain(canvas, text, cx, cy, paint);
		}
	}

	protected void drawPlain(Canvas canvas, String s, int cx, int cy, Paint paint) {
		int color = paint.getColor();
		float size = paint.getTextSize();
		Paint.Align align = paint.getTextAlign();
		paint.setColor(0xFF000000);
		paint.setTextSize(fallbackTextSize());
		paint.setTextAlign(Paint.Align.CENTER);
		Paint.FontMetrics fm = paint.getFontMetrics();
		// Ascent is negative, so the baseline drops by half the glyph height and the text centres
		// on cy. The caller's colour, size and alignment are put back afterwards.
		canvas.drawText(s, cx, cy - (fm.ascent + fm.descent) / 2, paint);
		paint.setColor(color);
		paint.setTextSize(size);
		paint.setTextAlign(align);
	}
}

/*
 * A text control whose height depends on its current width. The text is wrapped either by the
 * GFont or, when there is no font, by a word wrap on spaces. Because getPreferredHeight reads the
 * width field, it gives the wrapped height only after the control's width has been set.
 */
package com.garlevel.miniframework.controls;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GFont;

import java.util.Vector;

/** Text wrapped to the control's width (its weight, or the parent's inner width). */
public class MultilineTextControl extends TextControl {

	@Override
	protected int getWrapWidth(int availW) {
		return Math.min(availW, getPreferredWidth());
	}

	private int innerWidth() {
		// Kept at least 1 so that a zero or negative width still gives the wrappers a positive
		// width.
		return Math.max(1, width - padLeft - padRight);
	}

	@Override
	public int getPreferredHeight() {
		if (text.length() == 0)
			return padTop + padBottom;
		GFont f = currentFont();
		int h;
		if (f != null)
			h = f.getNumberOfLines(text, innerWidth()) * f.getTotalHeight();
		else
			h = wrap(text, innerWidth()).size() * lineHeight();
		return h + padTop + padBottom;
	}

	/** Word wrap for the plain Paint fallback. */
	private Vector<String> wrap(String s, int w) {
		Vector<String> lines = new Vector<String>();
		// A limit of -1 keeps trailing empty paragraphs, so blank lines still take up height.
		for (String para : s.split("\n", -1)) {
			String line = "";
			for (String word : para.split(" ")) {
				String next = line.length() == 0 ? word : line + " " + word;
				// A break happens only when the line is not empty, so a word wider than w stays
				// whole on its own line. For example, if "aa bb" fits but "aa bb cc" does not, the
				// lines are "aa bb" and "cc".
				if (line.length() > 0 && textWidth(next) > w) {
					lines.addElement(line);
					line = word;
				} else {
					line = next;
				}
			}
			lines.addElement(line);
		}
		return lines;
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		if (text.length() == 0)
			return;
		GFont f = currentFont();
		int iw = innerWidth(), ih = height - padTop - padBottom;
		if (f != null) {
			f.drawPage(canvas, text, padLeft, padTop + yPaddingAdditional, iw, ih, ANCHOR_CENTER, paint);
			return;
		}
		Vector<String> lines = wrap(text, iw);
		int lh = lineHeight();
		// The block of lines is centred in the inner height, and y starts at the middle of its
		// first line. For example, an inner height of 100 with 2 lines of 20 gives padTop + 40,
		// then padTop + 60.
		int y = padTop + (ih - lines.size() * lh) / 2 + lh / 2 + yPaddingAdditional;
		for (int i = 0; i < lines.size(); i++, y += lh)
			drawPlain(canvas, lines.elementAt(i), padLeft + iw / 2, y, paint);
	}
}

/*
 * A text control acting as a tab header, whose look follows its pane's selection state. The
 * selected pane's button can use a highlight palette, and the others are painted at reduced alpha.
 * Padding on the tab text enlarges the preferred size. An optional tint paint draws the background
 * image in place of the base class's own drawing of it.
 */
package com.garlevel.miniframework.controls;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/** Header button of a TabPane; highlighted while its pane is the selected one. */
public class TabButton extends TextControl {

	private final TabPane pane;
	/**
	 * -1 means no highlight palette: the normal palette is kept.
	 */
	private int highlightPallet = -1;
	private boolean multiline;
	private int additionalPaddingOnTabText;
	private boolean tintBgImg;
	private Paint paintTint;

	TabButton(TabPane pane) {
		this.pane = pane;
		setSelectable(true);
	}

	public TabPane getTabPane() {
		return pane;
	}

	public void setPallet(int pallet) {
		setPallate(pallet);
	}

	public void setSelectionPallet(int pallet) {
		setSelectionPallate(pallet);
	}

	public void setHighlightPallet(int pallet) {
		highlightPallet = pallet;
	}

	public void setMultiline(boolean multiline) {
		this.multiline = multiline;
	}

	public boolean isMultiline() {
		return multiline;
	}

	public void setAdditionalPaddingOnTabText(int padding) {
		additionalPaddingOnTabText = padding;
	}

	public void setTintBgImg(boolean tint) {
		tintBgImg = tint;
	}

	public void setPaintTint(Paint paint) {
		paintTint = paint;
	}

	private boolean isHighlighted() {
		return pane.isSelectedPane();
	}

	@Override
	public int getPreferredWidth() {
		// The extra padding is added on both sides of the width but only once to the height.
		return super.getPreferredWidth() + 2 * additionalPaddingOnTabText;
	}

	@Override
	public int getPreferredHeight() {
		return super.getPreferredHeight() + additionalPaddingOnTabText;
	}

	@Override
	protected void paintControl(Canvas canvas, Paint paint) {
		if (tintBgImg && paintTint != null && bgImage != null && isVisible()) {
			canvas.save();
			canvas.translate(getX(), getY());
			canvas.drawBitmap(bgImage, null, new Rect(0, 0, width, height), paintTint);
			canvas.restore();
			// The background is hidden from the base class for this one call, so the tinted copy
			// is not drawn over, and is restored afterwards.
			android.graphics.Bitmap bg = bgImage;
			bgImage = null;
			super.paintControl(canvas, paint);
			bgImage = bg;
			return;
		}
		super.paintControl(canvas, paint);
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		// The palette and alpha are changed only for this paint and then restored, so the shared
		// paint and the palette field are unchanged for the next control.
		int pal = pallate;
		int alpha = paint.getAlpha();
		if (isHighlighted() && highlightPallet >= 0)
			pallate = highlightPallet;
		else if (!isHighlighted())
			// unselected tabs are shown dimmed
			paint.setAlpha(160);
		super.paint(canvas, paint);
		paint.setAlpha(alpha);
		pallate = pal;
	}
}

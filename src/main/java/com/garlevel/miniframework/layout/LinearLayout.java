package com.garlevel.miniframework.layout;

/**
 * Children stacked one after another (vertically or horizontally) with a gap, placed inside the
 * container by horizontal and vertical alignment.
 */
public class LinearLayout extends Layout {

	public static final int VERTICAL = 0;
	public static final int HORIZONTAL = 1;

	private int orientation = VERTICAL;
	private int gap;
	private int hAlign = ALIGN_CENTER;
	private int vAlign = ALIGN_CENTER;
	private int oppositeAdditionalPadding;

	public int getOrientation() {
		return orientation;
	}

	public void setOrientation(int orientation) {
		this.orientation = orientation;
	}

	public int getGap() {
		return gap;
	}

	public void setGap(int gap) {
		this.gap = gap;
	}

	public int getHAlign() {
		return hAlign;
	}

	public void setHAlign(int hAlign) {
		this.hAlign = hAlign;
	}

	public int getVAlign() {
		return vAlign;
	}

	public void setVAlign(int vAlign) {
		this.vAlign = vAlign;
	}

	/** Extra padding on both sides of the axis opposite to the orientation. */
	public int getOppositeAdditionalPadding() {
		return oppositeAdditionalPadding;
	}

	public void setOppositeAdditionalPadding(int padding) {
		oppositeAdditionalPadding = padding;
	}
}

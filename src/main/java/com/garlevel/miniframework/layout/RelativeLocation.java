package com.garlevel.miniframework.layout;

/** Offset added on top of a control's laid-out position. */
public class RelativeLocation {

	private int additionalPaddingX;
	private int additionalPaddingY;

	public int getAdditionalPaddingX() {
		return additionalPaddingX;
	}

	public void setAdditionalPaddingX(int x) {
		additionalPaddingX = x;
	}

	public int getAdditionalPaddingY() {
		return additionalPaddingY;
	}

	public void setAdditionalPaddingY(int y) {
		additionalPaddingY = y;
	}
}

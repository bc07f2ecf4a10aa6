package com.garlevel.miniframework;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.miniframework.layout.LinearLayout;

/**
 * A container whose content scrolls along its layout axis when it is longer than the container;
 * a drag moves the content and its painting is clipped to the container.
 */
public class ScrollableContainer extends Container {

	/** 0 = scroll along the layout axis, 2 = no scrolling */
	private int scrollType;
	private int scrollX, scrollY;

	public void setScrollType(int scrollType) {
		this.scrollType = scrollType;
	}

	public int getScrollType() {
		return scrollType;
	}

	@Override
	int getContentOffsetX() {
		return -scrollX;
	}

	@Override
	int getContentOffsetY() {
		return -scrollY;
	}

	private boolean isHorizontal() {
		return getLinearLayout().getOrientation() == LinearLayout.HORIZONTAL;
	}

	private int maxScroll() {
		return Math.max(0, isHorizontal() ? contentWidth - width : contentHeight - height);
	}

	boolean canScroll() {
		return scrollType != 2 && maxScroll() > 0;
	}

	void scrollBy(int dx, int dy) {
		if (isHorizontal())
			scrollX = Math.max(0, Math.min(maxScroll(), scrollX + dx));
		else
			scrollY = Math.max(0, Math.min(maxScroll(), scrollY + dy));
	}

	void resetScroll() {
		scrollX = scrollY = 0;
	}

	@Override
	protected void arrange() {
		super.arrange();
		// keep the offset inside the new content
		scrollBy(0, 0);
	}

	/** Scrolls so that the child at index is in view, and marks it selected if flag is set. */
	public void selectChild(int index, boolean flag) {
		if (index < 0 || index >= childrens.size())
			return;
		Control c = childrens.elementAt(index);
		if (isHorizontal()) {
			if (c.x < scrollX)
				scrollX = c.x;
			else if (c.x + c.width > scrollX + width)
				scrollX = c.x + c.width - width;
		} else {
			if (c.y < scrollY)
				scrollY = c.y;
			else if (c.y + c.height > scrollY + height)
				scrollY = c.y + c.height - height;
		}
		scrollBy(0, 0);
		if (flag)
			Util.selectControl(c);
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.clipRect(0, 0, width, height);
		super.paint(canvas, paint);
		canvas.restore();
	}
}

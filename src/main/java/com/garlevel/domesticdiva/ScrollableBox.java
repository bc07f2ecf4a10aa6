/*
 * Word-wraps text to a width and draws it clipped to a fixed-height box. When the wrapped text is
 * taller than the box, dragging scrolls it and arrow images take rows at the top and bottom.
 * scrolledY is a non-positive offset kept within [-maxScrolledY, 0] and applied as a canvas
 * translation. paint records the position that the pointer hit tests use, so input only works
 * after a paint.
 */
package com.garlevel.domesticdiva;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.gtantra.LineEnumeration;
import com.garlevel.utility.Util;

public class ScrollableBox {

	public String[] text;

	private int origionalHeight;
	private int actualHeight;
	private int maxScrolledY;
	private int paintX;
	private int paintY;
	private int width;
	private int height;
	private int startY;
	private int anchor;
	
	private Bitmap downArrow;

	private int scrolledY;
	private int lastY;
	private boolean isScrollable;

	private static final int ARROW_PADDING = 2;

	private GFont font;

	public ScrollableBox(String txt, GFont font, int width, int height, Bitmap smallArrow, int anchor) {
		this.font = font;


		LineEnumeration lineEnumaration = new LineEnumeration(font, txt, width);
		text = lineEnumaration.wrapText(txt, width);
		origionalHeight = height;
		actualHeight = text.length * font.getFontHeight();
		this.anchor = anchor;
		// Example: 10 lines at font height 20 give actualHeight 200. With a box of 150 and an
		// arrow 16 high, startY becomes 18, height becomes 150 - (32 + 4) = 114, and maxScrolledY
		// is 86.
		if (height < actualHeight) {
			isScrollable = true;
			startY = smallArrow.getHeight() + ARROW_PADDING;
			height -= (smallArrow.getHeight() << 1) + (ARROW_PADDING << 1);
		}
		this.width = width;
		this.height = height;


		downArrow = smallArrow;


		// Zero or negative when the text fits, so no scrolling range exists.
		maxScrolledY = actualHeight - height;
		
		if(isScrollable){
			// while scrolling the anchor is reduced to a single flag
			if ((0x01 & anchor) != 0)
				anchor = 1;
			if ((0x02 & anchor) != 0)
				anchor = 2;
			if ((0x10 & anchor) != 0)
				anchor = 16;
			this.anchor = anchor;
		}

	}

	/**
	 * Recomputes the visible area for a new box height. A box that now fits resets the scroll to
	 * 0; a scrollable one clamps the offset into the new range.
	 */
	public void setHeight(int height ){
		this.origionalHeight = height;
		if (height < actualHeight) {
			isScrollable = true;
			startY = downArrow.getHeight() + ARROW_PADDING;
			height -= (downArrow.getHeight() << 1) + (ARROW_PADDING << 1);
		}else{
			isScrollable = false;
			startY = 0;
			scrolledY = 0;
		}
		this.height = height;
		maxScrolledY = actualHeight - height;
		if (isScrollable && scrolledY < -maxScrolledY) {
			scrolledY = -maxScrolledY;
		}
	}
	
	public void paint(Canvas canvas, int paintX, final int paintY, Paint paint) {

		this.paintX = paintX;
		this.paintY = paintY;
		canvas.save();
		if (isScrollable) {
			// The top arrow appears only once scrolled down, and the bottom arrow only while more
			// text lies below.
			if (scrolledY < 0) {
				GraphicsUtil.drawRegion(canvas, downArrow, paintX + (width - downArrow.getWidth() >> 1), paintY,
						0 | 2, 0, paint);
			}
			if (scrolledY > -maxScrolledY) {
				GraphicsUtil.drawBitmap(canvas, downArrow, paintX + (width - downArrow.getWidth() >> 1), (origionalHeight
						- downArrow.getHeight() + paintY), 0, paint);
			}
		}
		
		// Clips to the text band between the arrows; save and restore undo both the clip and the
		// translation.
		canvas.clipRect(paintX, startY + paintY, paintX + width, paintY + startY + height);

		canvas.translate(0, scrolledY);
		font.drawPage(canvas, text, paintX, paintY + startY, width, height, anchor, paint);
		canvas.translate(0, -scrolledY);
		canvas.restore();

	}

	public boolean isIsScrollable() {
		return isScrollable;
	}

	public int getWidth() {
		return width;
	}

	public int getActualHeight() {
		return actualHeight;
	}

	public int getOrigionalHeight() {
		return origionalHeight;
	}

	
	public void keyPressed(int keyCode) {
		if (!isScrollable) {
			return;
		}

	}

	public void pointerPressed(int x, int y) {
		if (!isScrollable) {
			return;
		}
		// Stores the press position so the first drag delta is measured from it.
		lastY = y;
		Util.isInRect(paintX, paintY, width, downArrow.getHeight(), x, y);
		Util.isInRect(paintX, paintY + origionalHeight - downArrow.getHeight(), width, downArrow.getHeight(), x, y);

	}

	public void pointerDragged(int x, int y) {
		if (!isScrollable) {
			return;
		}
		int dy = y - lastY;
		lastY = y;
		// Scrolls only while the pointer is inside the whole box, arrow rows included. Example:
		// scrolledY -80 and a drag of -10 give -90, which clamps to -86.
		if (Util.isInRect(paintX, paintY, width, origionalHeight, x, y)) {
			scrolledY += dy;
			if (scrolledY < -maxScrolledY) {
				scrolledY = -maxScrolledY;
			} else if (scrolledY > 0) {
				scrolledY = 0;
			}

		}

	}

}

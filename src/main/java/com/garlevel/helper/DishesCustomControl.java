/*
 * Shows one dish entry in the recipe book list: the dish frame, its name, a highlight when it is
 * the selected recipe, and a new badge. The constructor only looks up the name and frame for the
 * id. setValues must be called once the control has a position, because paint and the release hit
 * test use the box and draw points it caches, which stay 0 until then. Releasing a tap inside the
 * box plays a sound and makes this dish the book's current recipe.
 */
package com.garlevel.helper;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.menu.ReceipeBookMenu;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.recepie.RecepieIds;
import com.garlevel.tint.Tint;
import com.garlevel.utility.Resources;
import com.garlevel.utility.SoundManager;

public class DishesCustomControl extends CustomControl {
	public int id;
	public String name;
	public boolean isControlSelected;
	private int frameId;
	private int dishx;
	private int dishy;
	private int textx;
	private int texty;
	private int maxImageW;
	/**
	 * Cached box, filled by setValues.
	 */
	int x = 0, y = 0, w = 0, h = 0;
	int ofset = 0;
	int xPadding = 0;
	int yPadding = 0;
	private int multiTextWidth;

	public DishesCustomControl(int _id) {
		id = _id;
		name = RecepieIds.getDishName(id);
		frameId = RecepieIds.getDishFrameId(id);
		setSelectable(true);
		setVisible(true);
		// The name is wrapped inside a text box 38 scaled units wide.
		multiTextWidth = Util.getScaleValue(38, Constants.X_SCALE);
	}

	/**
	 * Public, and not called by the constructor; a caller has to run it after layout and before
	 * the first paint.
	 */
	public void setValues() {
		x = getX();
		y = getY();
		w = getPreferredWidth();
		h = getPreferredHeight();

		if (Constants.USER_CURRENT_INDEX <= 0) {
			maxImageW = Constants.DISH.getModuleWidth(27);
		}

		// The image slot width comes from a DISH module picked by user index: 27 up to index 1, 3
		// for indexes 2 and 3, 6 for index 6, and 40 otherwise.
		if (Constants.USER_CURRENT_INDEX <= 1) {
			maxImageW = Constants.DISH.getModuleWidth(27);
		} else if (Constants.USER_CURRENT_INDEX <= 2) {
			maxImageW = Constants.DISH.getModuleWidth(3);
		} else if (Constants.USER_CURRENT_INDEX <= 3) {
			maxImageW = Constants.DISH.getModuleWidth(3);
		} else if (Constants.USER_CURRENT_INDEX == 6) {
			maxImageW = Constants.DISH.getModuleWidth(6);
		} else {
			maxImageW = Constants.DISH.getModuleWidth(40);
		}

		ofset = Util.getScaleValue(1, Constants.X_SCALE);
		xPadding = Util.getScaleValue(2, Constants.X_SCALE);
		yPadding = Util.getScaleValue(5, Constants.Y_SCALE);

		// The dish is centred in a slot maxImageW wide, starting one offset in from the left. With
		// slot 30, frame 20 and offset 1, dishx is x+6 before the frame's own X offset is removed.
		dishx = x + ofset + ((maxImageW - Constants.DISH.getFrameWidth(frameId)) >> 1);
		dishy = y + ((h - Constants.DISH.getFrameHeight(frameId)) >> 1);

		// Text starts after the image slot plus a small horizontal gap.
		textx = x + ofset + maxImageW + xPadding;
		texty = y + ((h - Constants.FONT_IMPACT.getStringHeight(name)) >> 1);

		dishx -= Constants.DISH.getFrameX(frameId);
		dishy -= Constants.DISH.getFrameY(frameId);

	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		// This changes the alpha of Tint's shared normal paint on each paint call; the drawing
		// below uses the paint passed in.
		Tint.getInstance().getNormalPaint().setAlpha(130);

		// Only the entry whose id matches the book's current recipe gets the green rounded
		// background.
		if (ReceipeBookMenu.getInstance().getCurrentReceipeId() == id) {
			paint.setColor(0xFFB0F55D);
			GraphicsUtil.fillRoundRect(x, y, w, h, canvas, paint);
		}

		Constants.DISH.DrawFrame(canvas, frameId, dishx, dishy, 0, paint);
		// The badge is drawn at the box's top-left corner, over the dish, only while SHOW_NEW_ICON
		// is set.
		if (id == Constants.newReceipeId && Constants.SHOW_NEW_ICON) {
			GraphicsUtil.drawBitmap(canvas, Constants.IMG_NEW_BIG.getImage(), x, y, 0, paint);

		}
		// The text box is clipped to the whole control height, starting at the top of the box.
		paintText(canvas, textx, y, multiTextWidth, h, paint);
	}

	private void paintText(Canvas canvas, int clipX, int clipY, int clipW, int clipH, Paint paint) {
		Constants.FONT_IMPACT.setColor(7);
		// Colour 7 and layout value 272 are passed to the font as they are.
		Constants.FONT_IMPACT.drawPage(canvas, name, clipX, clipY, clipW, clipH, 272, paint);
	}

	@Override
	public int getPreferredHeight() {
		return Util.getScaleValue(46, Constants.Y_SCALE);
	}

	@Override
	public int getPreferredWidth() {
		if(Resources.getResDirectory().equalsIgnoreCase("lres"))
			return Util.getScaleValue(64, Constants.X_SCALE);
		else
			return Util.getScaleValue(60, Constants.X_SCALE);
	}

	@Override
	public void callpointerPressed(int x, int y) {

	}

	@Override
	public void callpointerRealease(int x, int y) {

		// The hit test uses the current getX and getY with the w and h cached by setValues.
		if (Util.isInRect(getX(), getY(), w, h, x, y)) {
			SoundManager.getInstance().playSound(7);
			ReceipeBookMenu.getInstance().setCurrentReceipeId(id);

		}
	}

	@Override
	public int getClassCode() {

		return 0;
	}

}

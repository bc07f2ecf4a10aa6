/*
 * Draws one recipe hint as a row of pictures on a rounded pale yellow box: ingredient, arrow,
 * machine, equals sign, result. The constructor stores the frame ids and the machine sprite sheet
 * first, because setvalues reads them. setvalues then splits the width into three equal slots
 * around the arrow and equals images and caches every draw position and scaled size. When the
 * optional fourth or fifth frame is present, the constructor moves the first slot's positions
 * afterwards. paint only reads these cached fields, so later changes to position or size need a
 * new object.
 */
package com.garlevel.helper;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.tint.Tint;
import com.garlevel.utility.Resources;

public class DishHelpCustomControl extends CustomControl {

	public int recid;

	public boolean isControlSelected;

	private int frame1;
	private int frame2;
	private int frame3;
	private int frame4;
	private int frame5;

	private int machineid;

	private int arrowX;
	private int arrowY;
	private int equalX;
	private int equalY;
	private int part1X;
	private int part2X;
	private int part3X;
	private int part4X;
	private int part5X;

	private int part1Y;
	private int part2Y;
	private int part3Y;
	private int part4Y;
	private int part5Y;

	/**
	 * Sprite sheet for the middle slot. When it is null, a pizza oven bitmap is drawn instead;
	 * recipe 10 instead draws frame1 from it in the first slot.
	 */
	private GTantra machinetantra;

	private int maxImageW;

	/**
	 * x and y come from getX and getY once, inside setvalues during construction, and paint uses
	 * these cached copies.
	 */
	int x = 0;

	int y = 0;
	int w = 0;
	int h = 0;
	int xPadding = 0;
	int unitWidth = 0;

	/**
	 * Unscaled and scaled sizes of the machine image. paint shifts it by half their difference so
	 * the smaller scaled picture stays centred where the full-size one would sit.
	 */
	private int frameWidth;
	private int rescaleFrameWidth;

	private int frameheight;
	private int rescaleFrameheight;
	
	/**
	 * Scale value handed to the sprite and bitmap helpers; setvalues sets it to 60 or 70 depending
	 * on machineid.
	 */
	private int per = 100;

	public DishHelpCustomControl(int recipeId, int frameid1, int frameid2, int frameid3, GTantra machinetantra,
			int machineId, int frameid4, int frameid5) {
		this.recid = recipeId;
		this.frame1 = frameid1;
		this.frame2 = frameid2;
		this.frame3 = frameid3;
		this.frame4 = frameid4;
		this.frame5 = frameid5;
		this.machinetantra = machinetantra;
		this.machineid = machineId;
		setVisible(true);
		setBorderColor(-1);
		// This must come after the field assignments above, since it branches on recid, machineid,
		// machinetantra and the frame ids.
		setvalues();

		// With both extra frames, frame1 and frame4 sit side by side above the vertical centre,
		// joined at the middle of the first slot, and frame5 is centred below them. With unitWidth
		// 40 and x 0, part4X is 20; a 12 px wide frame1 then starts at 8.
		if (frameid4 != -1 && frameid5 != -1) {
			part4X = x + (unitWidth >> 1);
			part1X = part4X - Constants.DISH.getFrameWidth(frame1, true, per);
			part5X = part4X - (Constants.DISH.getFrameWidth(frame5, true, per) >> 1);
			// part5 starts at the vertical centre line, while part1 and part4 are lifted by their
			// own heights so that their bottoms touch that line.
			part5Y = y + (h >> 1);
			part1Y = part5Y - Constants.DISH.getFrameHeight(frame1, true, per);
			part4Y = part5Y - Constants.DISH.getFrameHeight(frame4, true, per);
			// These offsets use the scaled sizes because paint draws frames 1, 4 and 5 with
			// scaling whenever frame4 or frame5 is present.
			part1X -= Constants.DISH.getFrameX(frameid1, true, per);
			part4X -= Constants.DISH.getFrameX(frameid4, true, per);
			part5X -= Constants.DISH.getFrameX(frameid5, true, per);
			part1Y -= Constants.DISH.getFrameY(frameid1, true, per);
			part4Y -= Constants.DISH.getFrameY(frameid4, true, per);
			part5Y -= Constants.DISH.getFrameY(frameid5, true, per);
		

		} else if (frameid4 != -1) {
			part4X = x + (unitWidth >> 1);
			part1X = part4X - Constants.DISH.getFrameWidth(frame1, true, per);
			part1Y = y + ((h - Constants.DISH.getFrameHeight(frame1, true, per)) >> 1);
			part4Y = y + ((h - Constants.DISH.getFrameHeight(frame4, true, per)) >> 1);
			part1X -= Constants.DISH.getFrameX(frameid1, true, per);
			part4X -= Constants.DISH.getFrameX(frameid4, true, per);
			part1Y -= Constants.DISH.getFrameY(frameid1, true, per);
			part4Y -= Constants.DISH.getFrameY(frameid4, true, per);
		} else if (frameid5 != -1) {
			part5X = x + (unitWidth >> 1);
			part1X = part5X - Constants.DISH.getFrameWidth(frame1, true, per);
			part1Y = y + ((h - Constants.DISH.getFrameHeight(frame1, true, per)) >> 1);
			part5Y = y + ((h - Constants.DISH.getFrameHeight(frame5, true, per)) >> 1);
			part1X -= Constants.DISH.getFrameX(frameid1, true, per);
			part5X -= Constants.DISH.getFrameX(frameid5, true, per);
			part1Y -= Constants.DISH.getFrameY(frameid1, true, per);
			part5Y -= Constants.DISH.getFrameY(frameid5, true, per);
		}

	}

	/**
	 * Works out every draw position from the box and the three-slot layout; it runs from the
	 * constructor, before any layout has placed the control.
	 */
	private void setvalues() {
		x = getX();
		y = getY();
		w = getPreferredWidth();
		h = getPreferredHeight();

		if (Constants.USER_CURRENT_INDEX <= 1) {
			maxImageW = Constants.DISH.getModuleWidth(3);
		} else if (Constants.USER_CURRENT_INDEX <= 2) {
			maxImageW = Constants.DISH.getModuleWidth(3);
		} else if (Constants.USER_CURRENT_INDEX <= 3) {
			maxImageW = Constants.DISH.getModuleWidth(19);
		} else if (Constants.USER_CURRENT_INDEX == 6) {
			maxImageW = Constants.DISH.getModuleWidth(6);
		} else {
			maxImageW = Constants.DISH.getModuleWidth(40);
		}

		// Three equal slots share the width left after the arrow and equals images. With w 95 and
		// both images 10 wide, unitWidth is 25: the arrow sits at x+25, equals at x+60, and the
		// third slot starts at x+70.
		unitWidth = (w - (Constants.Equal.getWidth() + Constants.Arrow.getWidth())) / 3;
		// Each picture is centred in a slot one unit wide.
		maxImageW = unitWidth;

		arrowX = x + unitWidth;
		equalX = arrowX + unitWidth + Constants.Arrow.getWidth();
		arrowY = y + ((h - Constants.Arrow.getHeight()) >> 1);
		equalY = y + ((h - Constants.Equal.getHeight()) >> 1);

		if (machineid == 3 || machineid == 1) {
			per = 60;
		}else{
			per = 70;
		}

		// Recipe 10 takes its first-slot picture from the machine sheet and its middle picture
		// from the dish sheet, the reverse of the other recipes.
		if (recid == 10) {
			part1X = x + ((maxImageW - machinetantra.getFrameWidth(frame1)) >> 1);
			part2X = x + unitWidth + Constants.Arrow.getWidth()
					+ ((maxImageW - Constants.DISH.getFrameWidth(frame2)) >> 1);
			part3X = x + w - unitWidth + ((maxImageW - Constants.DISH.getFrameWidth(frame3)) >> 1);
			part1Y = y + ((h - machinetantra.getFrameHeight(frame1)) >> 1);
			part2Y = y + ((h - Constants.DISH.getFrameHeight(frame2)) >> 1);
			part3Y = y + ((h - Constants.DISH.getFrameHeight(frame3)) >> 1);
			// Subtracting each frame's own X and Y offset turns the centred top-left into the
			// origin that DrawFrame is given.
			part1X -= machinetantra.getFrameX(frame1);
			part2X -= Constants.DISH.getFrameX(frame2);
			part3X -= Constants.DISH.getFrameX(frame3);
			part1Y -= machinetantra.getFrameY(frame1);
			part2Y -= Constants.DISH.getFrameY(frame2);
			part3Y -= Constants.DISH.getFrameY(frame3);

			frameWidth = machinetantra.getFrameWidth(frame1);
			frameheight = machinetantra.getFrameHeight(frame1);

			// Scaled sizes are only taken for the machine image; the dish frames in the other
			// slots are drawn at full size here.
			rescaleFrameWidth = machinetantra.getFrameWidth(frame1, true, per);
			rescaleFrameheight = machinetantra.getFrameHeight(frame1, true, per);

		} else {
			if (machinetantra != null) {
				part1X = x + ((maxImageW - Constants.DISH.getFrameWidth(frame1)) >> 1);

				// Machine 0 measures its width with getModuleWidth on frame2 and every other
				// machine with getFrameWidth, but all take height from getFrameHeight.
				if(machineid == 0){
					part2X = x + unitWidth + Constants.Arrow.getWidth()
					+ ((maxImageW - machinetantra.getModuleWidth(frame2)) >> 1);
					frameWidth = machinetantra.getModuleWidth(frame2);
					frameheight = machinetantra.getFrameHeight(frame2);

					rescaleFrameWidth = machinetantra.getModuleWidth(frame2, true, per);
					rescaleFrameheight = machinetantra.getFrameHeight(frame2, true, per);
				}else{
					part2X = x + unitWidth + Constants.Arrow.getWidth()
					+ ((maxImageW - machinetantra.getFrameWidth(frame2)) >> 1);
					frameWidth = machinetantra.getFrameWidth(frame2);
					frameheight = machinetantra.getFrameHeight(frame2);

					rescaleFrameWidth = machinetantra.getFrameWidth(frame2, true, per);
					rescaleFrameheight = machinetantra.getFrameHeight(frame2, true, per);
				}



				part3X = x + w - unitWidth + ((maxImageW - Constants.DISH.getFrameWidth(frame3)) >> 1);
				part1Y = y + ((h - Constants.DISH.getFrameHeight(frame1)) >> 1);
				part2Y = y + ((h - machinetantra.getFrameHeight(frame2)) >> 1);
				part3Y = y + ((h - Constants.DISH.getFrameHeight(frame3)) >> 1);
				part1X -= Constants.DISH.getFrameX(frame1);
				part2X -= machinetantra.getFrameX(frame2);
				part3X -= Constants.DISH.getFrameX(frame3);
				part1Y -= Constants.DISH.getFrameY(frame1);
				part2Y -= machinetantra.getFrameY(frame2);
				part3Y -= Constants.DISH.getFrameY(frame3);

			} else {
				part1X = x + ((maxImageW - Constants.DISH.getFrameWidth(frame1)) >> 1);
				part2X = x + unitWidth + Constants.Arrow.getWidth()
						+ ((maxImageW - Constants.IMG_PIZZA_OVEN.getWidth()) >> 1);
				part3X = x + w - unitWidth + ((maxImageW - Constants.DISH.getFrameWidth(frame3)) >> 1);
				part1Y = y + ((h - Constants.DISH.getFrameHeight(frame1)) >> 1);
				part2Y = y + ((h - Constants.IMG_PIZZA_OVEN.getHeight()) >> 1);
				part3Y = y + ((h - Constants.DISH.getFrameHeight(frame3)) >> 1);
				part1X -= Constants.DISH.getFrameX(frame1);
				part3X -= Constants.DISH.getFrameX(frame3);

				part1Y -= Constants.DISH.getFrameY(frame1);
				part3Y -= Constants.DISH.getFrameY(frame3);

				frameWidth = Constants.IMG_PIZZA_OVEN.getWidth();
				frameheight = Constants.IMG_PIZZA_OVEN.getHeight();

				rescaleFrameWidth = GraphicsUtil.getRescaleIamgeWidth(Constants.IMG_PIZZA_OVEN.getWidth(), per); 
				rescaleFrameheight = GraphicsUtil.getRescaleIamgeHeight(Constants.IMG_PIZZA_OVEN.getHeight(), per);

			}

		}
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		paint.setColor(0xFFFBF19C);
		// The background covers the whole cached box before any picture is drawn over it.
		GraphicsUtil.fillRoundRect(x, y, w, h, canvas, paint);

		if (recid == 10) {
			// The same half-difference shift as the middle slot, so the scaled machine frame stays
			// centred; frame4 and frame5 are never drawn for this recipe.
			machinetantra.DrawFrame(canvas, frame1, part1X + ((frameWidth - rescaleFrameWidth) >> 1), part1Y + ((frameheight - rescaleFrameheight) >> 1), 0, true,
					per, Tint.getInstance().getHdPaint());
			Constants.DISH.DrawFrame(canvas, frame2, part2X, part2Y, 0, paint);
			Constants.DISH.DrawFrame(canvas, frame3, part3X, part3Y, 0, paint);

		} else {
			// The extra frames use the scaled positions set in the constructor and are drawn at
			// per with the HD paint; a lone frame1 is drawn unscaled with the caller's paint.
			if (frame4 != -1 && frame5 != -1) {
				Constants.DISH.DrawFrame(canvas, frame1, part1X, part1Y, 0, true, per,
						Tint.getInstance().getHdPaint());
				Constants.DISH.DrawFrame(canvas, frame4, part4X, part4Y, 0, true, per,
						Tint.getInstance().getHdPaint());
				Constants.DISH.DrawFrame(canvas, frame5, part5X, part5Y, 0, true, per,
						Tint.getInstance().getHdPaint());

			} else if (frame4 != -1) {
				Constants.DISH.DrawFrame(canvas, frame1, part1X, part1Y, 0, true, per,
						Tint.getInstance().getHdPaint());
				Constants.DISH.DrawFrame(canvas, frame4, part4X, part4Y, 0, true, per,
						Tint.getInstance().getHdPaint());

			} else if (frame5 != -1) {
				Constants.DISH.DrawFrame(canvas, frame1, part1X, part1Y, 0, true, per,
						Tint.getInstance().getHdPaint());
				Constants.DISH.DrawFrame(canvas, frame5, part5X, part5Y, 0, true, per,
						Tint.getInstance().getHdPaint());

			} else {
				Constants.DISH.DrawFrame(canvas, frame1, part1X, part1Y, 0, paint);
			}

			if (machinetantra != null) {
				machinetantra.DrawFrame(canvas, frame2, part2X + ((frameWidth - rescaleFrameWidth) >> 1), part2Y + ((frameheight - rescaleFrameheight) >> 1), 0, true,
						per, Tint.getInstance().getHdPaint());
			} else {
				GraphicsUtil.drawBitmap(canvas, Constants.IMG_PIZZA_OVEN.getImage(), part2X + ((frameWidth - rescaleFrameWidth) >> 1), part2Y + ((frameheight - rescaleFrameheight) >> 1), 0, true,
						per, Tint.getInstance().getHdPaint());
			}
			Constants.DISH.DrawFrame(canvas, frame3, part3X, part3Y, 0, paint);

		}
		// Arrow and equals are drawn last, on top of the pictures.
		GraphicsUtil.drawBitmap(canvas, Constants.Arrow.getImage(), arrowX, arrowY, 0, paint);
		GraphicsUtil.drawBitmap(canvas, Constants.Equal.getImage(), equalX, equalY, 0, paint);
	}

	@Override
	public int getPreferredHeight() {

		// The low-resolution set gets a slightly taller box for user index 4 only; both values are
		// scaled by Y_SCALE.
		if (Resources.getResDirectory().equals("lres") && Constants.USER_CURRENT_INDEX == 4) {

			return Util.getScaleValue(58, Constants.Y_SCALE);

		} else {
			return Util.getScaleValue(55, Constants.Y_SCALE);
		}

	}

	@Override
	public int getPreferredWidth() {
		// Width base values: 110 on the low-resolution set for user indexes 4 to 7, otherwise 100
		// for indexes 5 and 7, otherwise 95, each scaled by X_SCALE.
		if (Resources.getResDirectory().equals("lres") && (Constants.USER_CURRENT_INDEX == 4
				|| Constants.USER_CURRENT_INDEX == 5 || Constants.USER_CURRENT_INDEX == 6 || Constants.USER_CURRENT_INDEX == 7)) {

			return Util.getScaleValue(110, Constants.X_SCALE);

		} else if (Constants.USER_CURRENT_INDEX == 5 || Constants.USER_CURRENT_INDEX == 7) {
			return Util.getScaleValue(100, Constants.X_SCALE);
		} else {
			return Util.getScaleValue(95, Constants.X_SCALE);

		}
	}

	@Override
	public void callpointerPressed(int x, int y) {

	}

	@Override
	public void callpointerRealease(int x, int y) {

	}

	@Override
	public int getClassCode() {

		return 0;
	}

}

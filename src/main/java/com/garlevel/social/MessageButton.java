/*
 * Draws a message button with a red count badge in the bottom-right corner of the screen, and
 * turns taps on it into a switch to the social message menu. It is a lazily created singleton, and
 * callers share its state and flags. The badge shows the size of ServerConstant.notication_list,
 * which is read again on every paint. The button is drawn and takes input only while a network
 * connection is reported and the canvas is in state 7, or in state 11 with engine state 31. init()
 * has to run before the badge offsets are nonzero.
 */
package com.garlevel.social;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.KitchenStoryMidlet;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.utility.Util;
import com.server.ServerConstant;

public class MessageButton {

	/**
	 * Single shared instance; created on the first getInstance() call, and null until then.
	 */
	public static MessageButton messageButton;

	/**
	 * Of these four popup flags, only open_popup_challageMenu is set in this class, on a release
	 * over the button.
	 */
	public static boolean open_popup_challageMenu = false;
	public static boolean open_popup_mainMenu = false;
	public static boolean open_popup_TaskMenu = false;
	public static boolean open_popup_oppoentMenu = false;

	public static boolean comboDealPaint_MainMenu = false;
	public static boolean comboDealPaint_ChallengesMenu = false;
	public static boolean comboDealPaint_OpponentChallengesMenu = false;

	/**
	 * These initializers scale values when the instance is built; init() recomputes the size and
	 * padding and also fills in the two half sizes.
	 */
	int notification_width = Util.getScaleValue(40, Constants.MASTER_X_SCALE);
	int notification_height = Util.getScaleValue(40, Constants.MASTER_X_SCALE);
	int padding = Util.getScaleValue(6, Constants.Y_SCALE);
	/**
	 * Half sizes stay 0 until init() runs, so before that the badge is not shifted onto the
	 * button's corner.
	 */
	int notification_height_half = 0;
	int notification_width_half = 0;
	int textX = 0;
	int textY = 0;

	/**
	 * Read once at construction; update() reads the list size again before each paint.
	 */
	int count = ServerConstant.notication_list.size();

	public boolean mainMenuMessageButtonPressed = false;
	public boolean challagesMessageButtonPressed = false;
	public boolean oppoentChallegesMessageButtonPressed = false;
	public boolean taskMenuMessageButtonPressed = false;

	private MessageButton() {

	}

	public static MessageButton getInstance() {
		if (messageButton == null) {
			messageButton = new MessageButton();
		}
		return messageButton;
	}

	/**
	 * Recomputes badge geometry from the current scale constants, so it should run after they are
	 * set.
	 */
	public void init() {
		notification_width = 40;
		notification_height = 40;

		/********************
		 * Width, height for the message count badge
		 *********************************/
		notification_width = Util.getScaleValue(notification_width, Constants.MASTER_X_SCALE);
		notification_height = Util.getScaleValue(notification_height, Constants.MASTER_X_SCALE);

		// Right shift by one halves the value: a scaled width of 40 gives 20.
		notification_width_half = notification_width >> 1;
		notification_height_half = notification_height >> 1;

		// Replaces the initializer's padding (6 scaled on Y) with 10 scaled on X; getY() and the
		// badge text offset both use it.
		padding = Util.getScaleValue(10, Constants.MASTER_X_SCALE);

	}

	public void paint(Canvas canvas, Paint paint) {
		if (!KitchenStoryMidlet.checkInternetConnection()) {
			return;
		}
		// Refreshes the count before the visibility check, so the badge shows the list size as of
		// this frame.
		update();
		if (!isAllowPainting()) {
			return;
		}

		GraphicsUtil.drawBitmap(canvas, Constants.RECEIPE_BTN_BG.getImage(), getX(), getY(), 0, paint);

		GraphicsUtil.drawBitmap(canvas, Constants.IMG_VODA_EMAIL.getImage(), getX(), getY(), 0, paint);

		// Button and badge share one origin; the badge is placed relative to it.
		paintCount(canvas, paint, getX(), getY());

	}

	/**
	 * Right-aligns the button with a 2-unit scaled margin; every state branch gives the same
	 * value.
	 */
	private int getX() {
		int x = 0;

		if (KitchenStoryCanvas.getCanvasState() == 7) {
			x = Constants.SCREEN_WIDTH - Constants.RECEIPE_BTN_BG.getWidth() - com.garlevel.util.Util.getScaleValue(2, Constants.X_SCALE);
		} else if (KitchenStoryCanvas.getCanvasState() == 11) {

			if (KitchenStoryEngine.getEngnieState() == 31) {
				x = Constants.SCREEN_WIDTH - Constants.RECEIPE_BTN_BG.getWidth() - com.garlevel.util.Util.getScaleValue(2, Constants.X_SCALE);
			} else {
				x = Constants.SCREEN_WIDTH - Constants.RECEIPE_BTN_BG.getWidth() - com.garlevel.util.Util.getScaleValue(2, Constants.X_SCALE);
			}

		} else {
			x = Constants.SCREEN_WIDTH - Constants.RECEIPE_BTN_BG.getWidth() - com.garlevel.util.Util.getScaleValue(2, Constants.X_SCALE);
		}

		return x;
	}

	/**
	 * Bottom-aligned, lifted by the current padding value.
	 */
	private int getY() {
		int y = 0;
		y = Constants.SCREEN_HEIGHT - Constants.RECEIPE_BTN_BG.getHeight() - padding;

		return y;
	}

	/**
	 * Gates painting and both pointer handlers, so the hit area exists only where the button is
	 * visible.
	 */
	private boolean isAllowPainting() {
		boolean isAllowPaint = false;
		if (KitchenStoryCanvas.getCanvasState() == 7) {
			isAllowPaint = true;
		} else if (KitchenStoryCanvas.getCanvasState() == 11) {
			if (KitchenStoryEngine.getEngnieState() == 31) {
				isAllowPaint = true;
			}
		}

		return isAllowPaint;
	}

	/*** Notification */
	public void paintCount(Canvas canvas, Paint paint, int x, int y) {

		// Centres a circle of notification_width on the right edge of the menu button background
		// and raises it by half its height less 5 scaled units, so it overlaps the top-right
		// corner.
		Constants.FONT_IMPACT.setColor(28);
		int notification_x = x + Constants.MENU_IMAGE_BTN_BG.getWidth() - notification_width_half;
		int notification_y = y - notification_height_half + Util.getScaleValue(5, Constants.Y_SCALE);

		/***********************
		 * calculate X,Y for text
		 ************************************/
		textX = notification_x + notification_width_half - (Constants.FONT_IMPACT.getStringWidth("" + count) >> 1);
		// Centres the count text inside the circle: with a half width of 20 and a string width of
		// 10, textX is notification_x + 15; the string is then drawn padding units further left.
		textY = notification_y + notification_height_half - (Constants.FONT_IMPACT.getStringHeight("" + count) >> 1);

		// Text positions are stored in the fields even when nothing is drawn.
		if (!isAllowPainting()) {
			return;
		}
		// An empty notification list draws no badge.
		if (count <= 0) {
			return;
		}
		// Opaque red fill for the badge circle.
		paint.setColor(0xffff0000);

		GraphicsUtil.fillArc(canvas, notification_x - com.garlevel.miniframework.Util.getScaleValue(1, Constants.X_SCALE), notification_y, notification_width, notification_height, 0,
				360, paint);

		Constants.FONT_IMPACT.drawString(canvas, "" + count, textX - padding, textY, 0, paint);

	}

	public void onBackpressed() {
	}

	/**
	 * Called from paint(), so the count follows additions and removals on the shared list.
	 */
	public void update() {
		count = ServerConstant.notication_list.size();
	}

	public void pointerDragged(int x, int y) {
	}

	/**
	 * Marks the button as pressed only; navigation waits for pointerReleased.
	 */
	public void pointerPressed(int x, int y) {

		if (!KitchenStoryMidlet.checkInternetConnection()) {
			return;
		}
		
		if (!isAllowPainting()) {
			return;
		}
		// Hit test uses the icon image's size at the button's top-left corner.
		if (Util.isInRect(getX(), getY(), Constants.IMG_VODA_EMAIL.getWidth(), Constants.IMG_VODA_EMAIL.getHeight(), x, y)) {
			challagesMessageButtonPressed = true;
			System.out.println("messageBuuton pointerPressed CHELLENGES_MENU_STATE========== ");
		}
	}

	public void pointerReleased(int x, int y) {

		if (!KitchenStoryMidlet.checkInternetConnection()) {
			return;
		}
		
		/** Reset all pressed flags **/
		mainMenuMessageButtonPressed = false;
		// These resets come before the visibility and hit checks, so any release clears every
		// pressed flag.
		taskMenuMessageButtonPressed = false;
		challagesMessageButtonPressed = false;
		oppoentChallegesMessageButtonPressed = false;
		if (!isAllowPainting()) {
			return;
		}

		// Same rectangle as pointerPressed, so a press followed by a release over the icon opens
		// the menu.
		if (Util.isInRect(getX(), getY(), Constants.IMG_VODA_EMAIL.getWidth(), Constants.IMG_VODA_EMAIL.getHeight(), x, y)) {
			open_popup_challageMenu = true;

			// Records the state to go back to, then switches canvas state 7 to 55.
			if (KitchenStoryCanvas.getCanvasState() == 7) {
				Social_Menu.getInstance().setBackState(7);
				KitchenStoryCanvas.getInstance().setCanvasState(55);
			} else if (KitchenStoryCanvas.getCanvasState() == 11) {
				// isAllowPainting has already required engine state 31 when the canvas is in state
				// 11; the engine then moves to 61.
				if (KitchenStoryEngine.getEngnieState() == 31) {
					Social_Menu.getInstance().setBackState(31);
				}
				KitchenStoryEngine.setEngnieState(61);
			}
		}

	}
}

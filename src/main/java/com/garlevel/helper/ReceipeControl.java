/*
 * Shows a recipe tile that opens the recipe book. A release inside the tile's bounds only sets a
 * flag and plays sound 7. The next paint draws the tile enlarged, clears the flag and runs
 * onButtonPressed. That method records the recipe id in ReceipeBookMenu, logs a recipe book click
 * for the current level and switches the engine to state 32. While isnew is set, a "new" badge
 * blinks over the tile on every paint.
 */
package com.garlevel.helper;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.menu.ReceipeBookMenu;
import com.garlevel.menu.TaskMenu;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.utility.SoundManager;

public class ReceipeControl extends CustomControl {

	public int id;
	public int identifier;
	public boolean isControlSelected;
	/**
	 * These are cached once in the constructor. w and h bound the touch test, while x and y place
	 * the scale pivot and the badge.
	 */
	int x = 0;
	int y = 0;
	int w = 0;
	int h = 0;
	public boolean isnew = false;

	private boolean buttonPressed = false;
	/**
	 * Blink phase of the "new" badge, stepping through 0 to 11 once per paint.
	 */
	private int counter = 0;

	public ReceipeControl(int id, int identifier) {
		this.id = id;
		this.identifier = identifier;
		setSelectable(true);
		setVisible(true);

		x = getX();
		y = getY();
		w = getPreferredWidth();
		h = getPreferredHeight();

	}

	public void setIsnew(boolean isnew) {
		this.isnew = isnew;
	}

	@Override
	public int getClassCode() {
		return 0;
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {

		if (buttonPressed) {

			canvas.save();
			// Enlarges the pressed tile by 10 percent about its centre. Save and restore keep that
			// scale from affecting anything drawn after this control.
			canvas.scale(1.1f, 1.1f, x + w / 2, y + h / 2);

			TaskMenu.getInstance().paintDish(canvas, id, identifier, 0, 0,
					getPreferredWidth(), getPreferredHeight(), paint);
			if (isnew) {
				// blink the "new" icon: visible for 6 of every 12 frames
				if (counter % 12 == 0 || counter % 12 == 1
						|| counter % 12 == 2 || counter % 12 == 3
						|| counter % 12 == 4 || counter % 12 == 5)
					GraphicsUtil.drawBitmap(canvas, Constants.IMG_NEW_BIG
							.getImage(), x, y, 0, paint);
				counter++;
				if (counter == 12) {
					counter = 0;
				}

			}

			canvas.restore();

			// The flag is cleared here, so a single release gives exactly one enlarged paint and
			// one call to onButtonPressed.
			buttonPressed = false;
			onButtonPressed();
		} else {

			TaskMenu.getInstance().paintDish(canvas, id, identifier, 0, 0,
					getPreferredWidth(), getPreferredHeight(), paint);

			if (isnew) {
				// This is the same blink as the pressed branch, so the phase advances on every
				// paint. At counter 5 the badge draws, at 6 to 11 it is skipped, and after 11 the
				// increment reaches 12 and wraps to 0.
				if (counter % 12 == 0 || counter % 12 == 1
						|| counter % 12 == 2 || counter % 12 == 3
						|| counter % 12 == 4 || counter % 12 == 5)
					GraphicsUtil.drawBitmap(canvas, Constants.IMG_NEW_BIG
							.getImage(), x, y, 0, paint);
				counter++;
				if (counter == 12) {
					counter = 0;
				}

			}
		}
	}

	private void onButtonPressed() {
		if (isnew) {
			// Records that the new badge was tapped and for which recipe, before the id is passed
			// to the recipe book.
			Constants.IsNewIconPressed = true;
			Constants.NewHelpShownReceipeId = id;
		}

		ReceipeBookMenu.getInstance().setCurrentReceipeId(id);

		Analytics.recipeBookButtonClicked(Constants.USER_CURRENT_LEVEL_ID,
				"ObjectiveScreen");
		KitchenStoryEngine.setEngnieState(32);
	}

	@Override
	public int getPreferredHeight() {
		return Constants.UI.getFrameHeight(4);

	}

	@Override
	public int getPreferredWidth() {

		return Constants.UI.getFrameWidth(4);
	}

	@Override
	public void callpointerPressed(int x, int y) {
	}

	@Override
	public void callpointerRealease(int x, int y) {

		// The hit test combines the control's current position with the width and height cached in
		// the constructor.
		if (Util.isInRect(getX(), getY(), w, h, x, y)) {
			buttonPressed = true;
			SoundManager.getInstance().playSound(7);
		}
	}
}

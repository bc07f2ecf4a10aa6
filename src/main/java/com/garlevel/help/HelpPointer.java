/*
 * Points an animated hand at one highlighted rectangle of the background effect group, as a single
 * shared instance. CreateHelp picks the rectangle by index, moves it from centre-relative to
 * screen coordinates and restarts the hand effect. update replays the effect until it has played
 * maxpaintCount times and then hides the pointer. paintHelpPointer draws the hand only while help
 * is shown and a rectangle has been chosen. When help ends through resetHelp or update,
 * CustomerGenerator.holdTime is restamped if the pointer is not pressed and the current level id
 * is 1.
 */
package com.garlevel.help;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.customers.CustomerGenerator;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.effectengine.ERect;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.Util;

public class HelpPointer {

	private static HelpPointer instance;

	private boolean showhelp = false;

	// this array will make sequnce to getting which rect is to be hilight and
	// have to put pointer.
	private int[] RectIds = { 32, 34, 40, 41, 42, 43, 44, 45, 51, 52, 53, 54,
			30, 23, 24, 25, 26, 27, 28, 29, 608, 33 };

	// this array will make sequnce to painting which rect pointe need to be put
	// over it.
	private int[] paintRectIds = { 75, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86,
			87, 73, 67, 68, 69, 88, 70, 71, 72, 606, 76 };

	private MyRect paintRect = null;
	private Effect handEffect = null;
	private int paintcount = 0;
	private int maxpaintCount = 3;

	private HelpPointer() {

		handEffect = Constants.arrowEffectGroup.getEffect(3).clone();
	}

	public static HelpPointer getInstance() {

		if (instance == null) {
			instance = new HelpPointer();
		}
		return instance;
	}

	public void resetHelp() {
		paintRect = null;
		showhelp = false;

		if (!CustomerGenerator.ispointerPressed) {

			// Only true when USER_CURRENT_LEVEL_ID is 1; the hold timer then restarts from now.
			if ((Constants.USER_CURRENT_LEVEL_ID + 1) == 2) {
				CustomerGenerator.holdTime = System.currentTimeMillis();

			}
		}

	}

	public boolean isShowhelp() {
		return showhelp;
	}

	public void CreateHelp(int idArrayInx) {
		// The index is checked against RectIds.length but read from paintRectIds; both hold 22
		// entries. On level id 0 or a larger index, nothing changes.
		if (idArrayInx < RectIds.length && Constants.USER_CURRENT_LEVEL_ID != 0) {
			ERect rect = (ERect) (Util.findShape(Constants.bgEffectGroup,
					paintRectIds[idArrayInx]));
			// Shape coordinates are relative to the screen centre: on an 800x480 screen, a rect at
			// x=-100 lands at 300.
			paintRect = new MyRect((Constants.SCREEN_WIDTH >> 1) + rect.getX(),
					(Constants.SCREEN_HEIGHT >> 1) + rect.getY(),
					rect.getWidth(), rect.getHeight());
			handEffect.reset();
			paintcount = 0;
			showhelp = true;
		}
	}

	public void paintHelpPointer(Canvas canvas, Paint paint) {
		if (showhelp && paintRect != null) {
			paintArrow(canvas, paint);
		}
	}

	public void update() {

		// Trace with maxpaintCount 3: after CreateHelp, each finished play resets the effect and
		// raises paintcount to 1, then 2, then 3. At 3 help hides, so the hand is seen three
		// times.
		if (handEffect.isEffectOver() && paintcount < maxpaintCount) {
			handEffect.reset();
			paintcount++;
			if (paintcount >= maxpaintCount) {
				showhelp = false;
				if (!CustomerGenerator.ispointerPressed) {

					if ((Constants.USER_CURRENT_LEVEL_ID + 1) == 2) {
						CustomerGenerator.holdTime = System
								.currentTimeMillis();

					}
				}
			}
		}

	}

	private void paintArrow(Canvas canvas, Paint paint) {

		if (handEffect.isEffectOver() == false) {
			// The hand is anchored at the horizontal middle of the rectangle's top edge.
			handEffect.paint(canvas, paintRect.getX()
					+ (paintRect.getWidth() >> 1), paintRect.getY(), false,
					180, 50, 0, 0, paint);
		}
	}

}

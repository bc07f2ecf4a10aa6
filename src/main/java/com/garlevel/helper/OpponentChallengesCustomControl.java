/*
 * Paints one cell of the opponent challenges screen by handing the canvas to the
 * OpponentChallengesMenu singleton's paintItem, along with its id, its identifier and a box at 0,0
 * sized by getPreferredWidth and getPreferredHeight. The identifier picks that size: 901 uses the
 * button background image, and 902 to 905 each use a UI frame. Any other identifier paints nothing
 * and reports a size of 1 by 1. Both touch callbacks are empty, so the cell only displays.
 */
package com.garlevel.helper;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.menu.OpponentChallengesMenu;
import com.garlevel.miniframework.controls.CustomControl;

public class OpponentChallengesCustomControl extends CustomControl {

	public int id;
	public int identifier;

	public boolean isControlSelected;

	public OpponentChallengesCustomControl(int id, int identifier) {
		this.id = id;
		this.identifier = identifier;
	}

	@Override
	public int getClassCode() {
		return 0;
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		// Only the five identifiers that have a size in the two size switches are painted, so this
		// set and those switches have to list the same values.
		switch (identifier) {
		case 901:
		case 902:
		case 903:
		case 904:
		case 905:
			OpponentChallengesMenu.getInstance()
					.paintItem(canvas, id, identifier, 0, 0,
							getPreferredWidth(), getPreferredHeight(), paint);
			break;

		default:
			break;
		}
	}

	@Override
	public void callpointerPressed(int x, int y) {
	}

	@Override
	public void callpointerRealease(int x, int y) {
	}

	@Override
	public int getPreferredHeight() {
		switch (identifier) {
		case 901:
			return Constants.MENU_IMAGE_BTN_BG.getHeight();
		case 902:
			return Constants.UI.getFrameHeight(21);
		case 903:
			return Constants.UI.getFrameHeight(20);
		case 904:
			return Constants.UI.getFrameHeight(16);
		case 905:
			return Constants.UI.getFrameHeight(22);
		default:
			return 1;
		}

	}

	@Override
	public int getPreferredWidth() {
		switch (identifier) {
		case 901:
			return Constants.MENU_IMAGE_BTN_BG.getWidth();
		case 902:
			return Constants.UI.getFrameWidth(21);
		case 903:
			return Constants.UI.getFrameWidth(20);
		case 904:
			return Constants.UI.getFrameWidth(16);
		case 905:
			return Constants.UI.getFrameWidth(22);
		default:
			return 1;
		}
	}

}

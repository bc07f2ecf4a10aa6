/*
 * Paints one part of the perfect dish screen through PerfectDishMneu's paintItem, passing its id,
 * its identifier and a box at 0,0 sized by its own preferred size. Identifiers 1000 and 1001 take
 * their size from UI frames, 1002 from a dish frame and 1003 from the play background image. Other
 * identifiers paint nothing and measure 1 by 1. Touch callbacks are empty.
 */
package com.garlevel.helper;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.menu.PerfectDishMneu;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.recepie.RecepieIds;

public class PerfectDishCustomControl extends CustomControl {

	public int id;
	public int identifier;

	public PerfectDishCustomControl(int id, int identifier) {
		this.id = id;
		this.identifier = identifier;
	}

	@Override
	public int getClassCode() {
		return 0;
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		switch (identifier) {
		case 1000:
		case 1001:
		case 1002:
		case 1003:
			PerfectDishMneu.getInstance().paintItem(canvas, id, identifier, 0, 0,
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
		case 1000:
			return Constants.UI.getFrameHeight(47);
		case 1001:
			return Constants.UI.getFrameHeight(48);
		case 1002:
			// The frame index is looked up on every call, so the reported size follows whatever
			// RecepieIds returns at the moment of layout or painting.
			return Constants.DISH.getFrameHeight(RecepieIds.getDishPerfectFrameId());
		case 1003:
			return Constants.PlayBg.getHeight();
		default:
			return 1;
		}

	}

	@Override
	public int getPreferredWidth() {
		switch (identifier) {
		case 1000:
			return Constants.UI.getFrameWidth(47);
		case 1001:
			return Constants.UI.getFrameWidth(48);
		case 1002:
			return Constants.DISH.getFrameWidth(RecepieIds.getDishPerfectFrameId());
		case 1003:
			return Constants.PlayBg.getWidth();
		default:
			return 1;
		}
	}
}

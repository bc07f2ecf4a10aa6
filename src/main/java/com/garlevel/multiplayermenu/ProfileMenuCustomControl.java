/*
 * Gives the profile menu's placeholder items their layout size and hands their drawing to
 * ProfileMenu.paintItem. Size is chosen first by identifier, then by id, from fixed values scaled
 * by the screen scale factors or from image and frame dimensions; unlisted ids get 1 by 1. Presses
 * and releases are ignored.
 */
package com.garlevel.multiplayermenu;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.util.Util;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.controls.CustomControl;

public class ProfileMenuCustomControl extends CustomControl{
	public int identifier;
	public int id;

	public ProfileMenuCustomControl(int id, int identifier) {
		this.id = id;
		this.identifier = identifier;
	}

	@Override
	public int getClassCode() {
		return 0;
	}

	/**
	 * Because identifier is tested first, a 4015 control takes the button background height
	 * whatever its id; id 36 gives the same size without it.
	 */
	@Override
	public int getPreferredHeight() {
		// identifier 4015 is the button background element
		if (identifier == 4015) {
			return com.garlevel.domesticdiva.Constants.MENU_IMAGE_BTN_BG.getHeight();
		}

		// ids are the control ids of the profile menu layout
		switch (id) {
		case 9:
			return Util.getScaleValue(25, Constants.Y_SCALE);

		case 20:
		case 22:
		case 26:
		case 29:
			return Util.getScaleValue(20, Constants.Y_SCALE);

		case 31:
			return com.garlevel.domesticdiva.Constants.UI.getFrameHeight(20);

		case 32:
			return com.garlevel.domesticdiva.Constants.UI.getFrameHeight(21);

		case 34:
		case 35:
			return GraphicsUtil.getRescaleIamgeHeight(Constants.PlayBg.getHeight(), 120);

		case 36:
			return com.garlevel.domesticdiva.Constants.MENU_IMAGE_BTN_BG.getHeight();

		default:
			return 1;
		}
	}

	@Override
	public int getPreferredWidth() {
		// identifier 4015 is the button background element
		if (identifier == 4015) {
			return com.garlevel.domesticdiva.Constants.MENU_IMAGE_BTN_BG.getWidth();
		}

		// ids are the control ids of the profile menu layout
		switch (id) {
		// Id 9 shares the 70 width of ids 20, 22, 26 and 29 but is 25 tall rather than 20; ids 34
		// and 35 pass 110 here against 120 for height.
		case 9:
		case 20:
		case 22:
		case 26:
		case 29:
			return Util.getScaleValue(70, Constants.X_SCALE);

		case 31:
			return com.garlevel.domesticdiva.Constants.UI.getFrameWidth(20);

		case 32:
			return com.garlevel.domesticdiva.Constants.UI.getFrameWidth(21);

		case 34:
		case 35:
			return GraphicsUtil.getRescaleIamgeWidth(Constants.PlayBg.getWidth(), 110);

		case 36:
			return com.garlevel.domesticdiva.Constants.MENU_IMAGE_BTN_BG.getWidth();

		default:
			return 1;
		}
		
	}

	@Override
	public void callpointerPressed(int x, int y) {
	}

	@Override
	public void callpointerRealease(int x, int y) {
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		// Sizes are recomputed on every paint, so paintItem gets the bounds the layout methods
		// return at that moment.
		ProfileMenu.getInstance().paintItem(canvas, id, identifier, 0, 0, getPreferredWidth(), getPreferredHeight(), paint);
	}

}

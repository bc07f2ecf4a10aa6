/*
 * Paints one element of the in-app purchase screen, with the artwork chosen by its identifier.
 * paint asks InAppPurchaseMenu to draw the item at the control's origin and CoinPurchase to draw
 * the same id and identifier one and a quarter widths to the right. Both size methods map
 * identifiers 601 to 606 to image or UI frame sizes and return 1 for anything else. Pointer
 * callbacks are empty.
 */
package com.garlevel.helper;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.inapppurchase.CoinPurchase;
import com.garlevel.menu.inapppurchase.InAppPurchaseMenu;
import com.garlevel.miniframework.controls.CustomControl;

public class InAppPurchaseCustomControl extends CustomControl {

	public int id;

	public boolean isControlSelected;

	public int identifier;

	public InAppPurchaseCustomControl(int btnId, int btnIdentifier) {
		this.id = btnId;
		this.identifier = btnIdentifier;
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		InAppPurchaseMenu.getInstance().paintItem(canvas, id, identifier, 0, 0, getPreferredWidth(),
				getPreferredHeight(), paint);
		// The second item's x is width plus a quarter width: for a width of 200 it starts at 250,
		// outside the control's own preferred box.
		CoinPurchase.getInstance().paintItem(canvas, id, identifier, getPreferredWidth()+(getPreferredWidth()>>2), 0, getPreferredWidth(),
				getPreferredHeight(), paint);
	}

	@Override
	public int getPreferredWidth() {
		// Identifiers 601 and 606 both use the market background; 602, 604 and 605 use UI frames
		// 45, 44 and 21.
		if (identifier == 601) {
			return Constants.MarketBg.getWidth();
		} else if (identifier == 602) {
			return Constants.UI.getFrameWidth(45);
		} else if (identifier == 603) {
			return Constants.MENU_IMAGE_BTN_BG.getWidth();
		} else if (identifier == 604) {
			return Constants.UI.getFrameWidth(44);
		}
		else if (identifier == 605) {
			return Constants.UI.getFrameWidth(21) ;
		} else if (identifier == 606) {
			return Constants.MarketBg.getWidth();
		}
		return 1;
	}

	@Override
	public int getPreferredHeight() {
		// The same identifier-to-artwork mapping as getPreferredWidth, so width and height always
		// come from the same image.
		if (identifier == 601) {
			return Constants.MarketBg.getHeight();
		} else if (identifier == 602) {
			return Constants.UI.getFrameHeight(45);
		} else if (identifier == 603) {
			return Constants.MENU_IMAGE_BTN_BG.getHeight();
		} else if (identifier == 604) {
			return Constants.UI.getFrameHeight(44);
		}
		else if (identifier == 605) {
			return Constants.UI.getFrameHeight(21);
		} else if (identifier == 606) {
			return Constants.MarketBg.getHeight();
		}

		return 1;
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

/*
 * Sizes itself from a numbered background image or a frame of Constants.UI, and hands its painting
 * to whichever in-game menu singleton owns the root container it sits under. To paint, it walks
 * parent links up to the top control and compares that control by identity with the three menu
 * containers held by KitchenStoryCanvas. Under any other root nothing is drawn.
 */
package com.garlevel.helper;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.menu.AddCustomerTimeMenu;
import com.garlevel.menu.InGameMenu;
import com.garlevel.menu.ObjectiveMenu;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.controls.CustomControl;

/**
 * Layout control of the in-game menus (ingameMenu, addCustomer, dailyObjective). It draws
 * through the paintItem of the menu whose container holds it, passing its id; the identifier
 * gives its size.
 */
public class InGameMenuCustomControl extends CustomControl {

	public int id;

	public int identifier;

	public InGameMenuCustomControl(int id, int identifier) {
		this.id = id;
		this.identifier = identifier;
	}

	@Override
	public int getClassCode() {
		return 0;
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		// The topmost ancestor, not the direct parent, decides the menu, so the control can sit
		// inside nested containers.
		Control root = this;
		while (root.getParent() != null)
			root = root.getParent();
		KitchenStoryCanvas ksc = KitchenStoryCanvas.getInstance();
		if (root == ksc.getContainerIngameMenu()) {
			// The item is painted at (0, 0) with the preferred size, so coordinates are local to
			// this control; id and identifier are passed on unchanged.
			InGameMenu.getInstance().paintItem(canvas, id, identifier, 0, 0, getPreferredWidth(), getPreferredHeight(), paint);
		} else if (root == ksc.getContainerAddCustomerMenu()) {
			AddCustomerTimeMenu.getInstance().paintItem(canvas, id, identifier, 0, 0, getPreferredWidth(), getPreferredHeight(), paint);
		} else if (root == ksc.getContainerLevelObjectiveMenu()) {
			ObjectiveMenu.getInstance().paintItem(canvas, id, identifier, 0, 0, getPreferredWidth(), getPreferredHeight(), paint);
		}
	}

	/**
	 * Presses and releases do nothing here, so the control reacts to no touch itself.
	 */
	@Override
	public void callpointerPressed(int x, int y) {
	}

	@Override
	public void callpointerRealease(int x, int y) {
	}

	@Override
	public int getPreferredWidth() {
		// 1 PlayBg, 2 MarketBg, 3 DemoBg, 4 button background, 5 wide MarketBg,
		// 6..11 UI frames 54, 37, 41, 21, 20, 52
		switch (identifier) {
		case 1:
			return Constants.PlayBg.getWidth();
		case 2:
			return Constants.MarketBg.getWidth();
		case 3:
			return Constants.DemoBg.getWidth();
		case 4:
			return Constants.MENU_IMAGE_BTN_BG.getWidth();
		case 5:
			// The market background widened to 130 percent with integer truncation, so 200 px
			// gives 260. Its height stays unscaled, because case 5 shares case 2's height below.
			return GraphicsUtil.getRescaleIamgeWidth(Constants.MarketBg.getWidth(), 130);
		case 6:
			return Constants.UI.getFrameWidth(54);
		case 7:
			return Constants.UI.getFrameWidth(37);
		case 8:
			return Constants.UI.getFrameWidth(41);
		case 9:
			return Constants.UI.getFrameWidth(21);
		case 10:
			return Constants.UI.getFrameWidth(20);
		case 11:
			return Constants.UI.getFrameWidth(52);
		// Any other identifier falls back to a 1 by 1 size.
		default:
			return 1;
		}
	}

	@Override
	public int getPreferredHeight() {
		switch (identifier) {
		case 1:
			return Constants.PlayBg.getHeight();
		case 2:
		case 5:
			return Constants.MarketBg.getHeight();
		case 3:
			return Constants.DemoBg.getHeight();
		case 4:
			return Constants.MENU_IMAGE_BTN_BG.getHeight();
		case 6:
			return Constants.UI.getFrameHeight(54);
		case 7:
			return Constants.UI.getFrameHeight(37);
		case 8:
			return Constants.UI.getFrameHeight(41);
		case 9:
			return Constants.UI.getFrameHeight(21);
		case 10:
			return Constants.UI.getFrameHeight(20);
		case 11:
			return Constants.UI.getFrameHeight(52);
		default:
			return 1;
		}
	}
}

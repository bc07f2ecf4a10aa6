/*
 * Menu item whose painting is delegated to a menu chosen by the canvas state, passing id,
 * identifier and the preferred size. Identifier 208 goes to a settings-style menu only while the
 * owning menu's state is 1; other identifiers go to MainMenu or ChallengesMenu. Identifiers 202
 * and 209 take the PlayBg height and 120% of its width, while all others take the size of
 * MENU_IMAGE_BTN_BG. The touch handlers are empty.
 */
package com.garlevel.helper;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.ChallengesMenu;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.menu.ChallengesHorizontalSettingMenu;
import com.garlevel.menu.GalleryHorizontalSettingMenu;
import com.garlevel.menu.MainMenu;
import com.garlevel.menu.OpponentChallengesMenu;
import com.garlevel.menu.SettingMenu;
import com.garlevel.miniframework.controls.CustomControl;

public class MainMenuCustomControl extends CustomControl {

	public boolean isControlSelected;
	public int id;
	public int identifier;
	
	public MainMenuCustomControl(int id, int identifier) {
		this.id = id;
		this.identifier = identifier;
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
	    // States 6 and 37 share the MainMenu and SettingMenu path.
	    if (KitchenStoryCanvas.getCanvasState() == 6 || KitchenStoryCanvas.getCanvasState() == 37) {
	        if (identifier != 208)
	            MainMenu.getInstance().paintItem(canvas, id, identifier, 0, 0, getPreferredWidth(), getPreferredHeight(), paint);
	        if (MainMenu.getInstance().getState() == 1 && identifier == 208)
	            SettingMenu.getInstance().paintItem(canvas, id, identifier, 0, 0, getPreferredWidth(), getPreferredHeight(), paint);
	        return;
	    } else if (KitchenStoryCanvas.getCanvasState() == 8) {
	        // In state 8 only identifier 208 draws, and only while OpponentChallengesMenu is in
	        // state 1; other items draw nothing.
	        if (OpponentChallengesMenu.getInstance().getState() == 1 && identifier == 208)
	            GalleryHorizontalSettingMenu.getInstance().paintItem(canvas, id, identifier, 0, 0, getPreferredWidth(), getPreferredHeight(), paint);
	    } else if (KitchenStoryCanvas.getCanvasState() == 7) {

	        // In state 7, items other than 208 are drawn by ChallengesMenu.
	        if (identifier != 208)
	            ChallengesMenu.getInstance().paintChallengesItem(canvas, id, identifier, 0, 0, getPreferredWidth(), getPreferredHeight(), paint);
	        if (ChallengesMenu.getInstance().getState() == 1 && identifier == 208)
	            ChallengesHorizontalSettingMenu.getInstance().paintItem(canvas, id, identifier, 0, 0, getPreferredWidth(), getPreferredHeight(), paint);

	    }
	}

	@Override
	public int getClassCode() {
		return 0;
	}

	@Override
	public int getPreferredHeight() {
		
		if (identifier == 202 || identifier == 209) {
			return Constants.PlayBg.getHeight();
		}
		return Constants.MENU_IMAGE_BTN_BG.getHeight();
	}

	@Override
	public int getPreferredWidth() {
		
		if (identifier == 202 || identifier == 209) {
			// 120% of the PlayBg width, with its height left unscaled.
			return GraphicsUtil.getRescaleIamgeWidth(Constants.PlayBg.getWidth(), 120);
		}
		return Constants.MENU_IMAGE_BTN_BG.getWidth();
	}

	@Override
	public void callpointerPressed(int pointerX, int pointerY) {
		
	}
	

	@Override
	public void callpointerRealease(int pointerX, int pointerY) {
		
	}

}

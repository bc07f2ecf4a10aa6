/*
 * Sizes and draws one cell of the win screen as a framework control. The identifier picks which
 * image or frame gives the preferred width and height. paint hands all drawing to WinMenu, passing
 * the control's id, its identifier and that size, with a 0,0 origin.
 */
package com.garlevel.helper;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.menu.ObjectiveMenu;
import com.garlevel.menu.WinMenu;
import com.garlevel.miniframework.controls.CustomControl;

public class WinCustomcontrol extends CustomControl {
	public boolean isControlSelected;
	public int id;
	public int identifier;
	/**
	 * The percentage by which the screen width exceeds 1280; for example, 1920 gives 50 and 1024
	 * gives -20.
	 */
	int xScale = (100 * (Constants.SCREEN_WIDTH - 1280)) / 1280;

	public WinCustomcontrol(int id, int identifier) {

		this.id = id;
		this.identifier = identifier;
		
	}
	 
	@Override
	public int getClassCode() {
		return 0;
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		WinMenu.getInstance().paintItem(canvas, id, identifier, 0, 0, getPreferredWidth(), getPreferredHeight(), paint);

	}

	@Override
	public int getPreferredWidth() {
		// Identifiers 401 to 408 and 410 map to fixed image or frame sizes; any other code,
		// including 409, falls through to the 1 at the end.
		if (identifier == 401) {
			return Constants.UI.getFrameWidth(54);
		}else if(identifier == 402) {
			// For 402 the size depends on the result: a won level uses the coin frame, a lost one
			// uses the hint size only for id 17, and any other id falls through to 1.
			if(WinMenu.getInstance().islevelWon())
				return ObjectiveMenu.getInstance().getCoinFrameWidth();
			else
				if (this.id == 17) {
					return WinMenu.getInstance().getHintWidth();
				}
		} else if (identifier == 403) {
			return GraphicsUtil.getRescaleIamgeWidth(Constants.PlayBg.getWidth(), 60);
		}else if(identifier == 404){
			return Constants.MENU_IMAGE_BTN_BG.getWidth();
		}else if(identifier == 405) {
			return Constants.UI.getFrameWidth(21);
		}else if(identifier == 406){
			return Constants.UI.getFrameWidth(20);
		}else if(identifier == 407){
			return ObjectiveMenu.getInstance().getCoinFrameWidth();
		}else if(identifier == 408){
			return GraphicsUtil.getRescaleIamgeWidth(Constants.PlayBg.getWidth(), 60);
		}else if(identifier == 410){
			return Constants.IMG_STAR_BIG_IN_ACTIVE.getWidth();
			
		}
		return 1;
	}

	@Override
	public int getPreferredHeight() {
		
		// The same identifiers pick the same sources as getPreferredWidth, except that 403 and 408
		// rescale the PlayBg height with 80 where the width uses 60.
		if (identifier == 401) {
			return Constants.UI.getFrameHeight(54);
		}else if (identifier == 402) {
			if(WinMenu.getInstance().islevelWon())
				return  ObjectiveMenu.getInstance().getCoinFrameHeight();
			else
				if (this.id == 17) {
					return WinMenu.getInstance().getHintHeight();
				}
		} else if (identifier == 403) {
			return GraphicsUtil.getRescaleIamgeHeight(Constants.PlayBg.getHeight(), 80);
		}else if(identifier == 404){
			return Constants.MENU_IMAGE_BTN_BG.getHeight();
		}else if(identifier == 405) {
			return Constants.UI.getFrameHeight(21);
		}else if(identifier == 406){
			return Constants.UI.getFrameHeight(20);
		}else if(identifier == 407){
			return ObjectiveMenu.getInstance().getCoinFrameHeight();		
		}else if(identifier == 408){
			return GraphicsUtil.getRescaleIamgeHeight(Constants.PlayBg.getHeight(), 80);
		}else if(identifier == 410){
			return Constants.IMG_STAR_BIG_IN_ACTIVE.getHeight();
			
		}
		return 1;
	}

	@Override
	public void callpointerPressed(int x, int y) {
		
	}

	@Override
	public void callpointerRealease(int x, int y) {
		
	}


}

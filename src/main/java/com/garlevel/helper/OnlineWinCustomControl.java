/*
 * A custom control for the online win menu that hands its drawing to OnlineWinMenu and reports
 * presses back to it. The identifier picks both size and behaviour: 2005 and 2006 are sized like
 * PlayBg and raise the menu's back or replay flag, 2007 takes the menu's VS size, and 2008 gets a
 * white border.
 */
package com.garlevel.helper;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.menu.OnlineWinMenu;
import com.garlevel.miniframework.controls.CustomControl;

public class OnlineWinCustomControl extends CustomControl{

	public boolean isControlSelected;
	
	public static int nextState = -1;
	
	public int id;
	
	public int identifier;
	
	int xScale = 100;
	
	public OnlineWinCustomControl(int id,int identifier){
		this.id=id;
		this.identifier=identifier;
		xScale = ((Constants.SCREEN_WIDTH - 1280) * 100) / 1280;
		if(identifier == 2008){
			// The colour is ARGB, so 0xFFFFFFFF is opaque white.
			setBorderColor(0xFFFFFFFF);
		}
	}
	
	@Override
	public int getClassCode() {
		return 0;
	}
	
	@Override
	public void paint(Canvas canvas, Paint paint) {
			OnlineWinMenu.getInstance().paintWinMenuItem(canvas, id, 0, 0, identifier, getPreferredWidth(), getPreferredHeight(), paint);
	}

	public int getPreferredHeight() {
		switch (identifier) {
		case 2005:
			return Constants.PlayBg.getHeight();
		case 2006:
			return Constants.PlayBg.getHeight();
		case 2007:
			return OnlineWinMenu.getInstance().getVSHeight();
		// Any other identifier is sized 1 by 1 pixel.
		default:
			return 1;
		}
	}
	
	public int getPreferredWidth() {
		switch (identifier) {
		case 2005:
			return Constants.PlayBg.getWidth();
		case 2006:
			return Constants.PlayBg.getWidth();
		case 2007:
			return OnlineWinMenu.getInstance().getVSWidth();
		default:
			return 1;
		}
	}
	
	@Override
	public void callpointerPressed(int pX, int pY) {
		// A press only sets a flag on the menu, and release does nothing.
		switch (identifier) {
		case 2005:{
			OnlineWinMenu.getInstance().setBackPressed(true); 
			break;
		}
		case 2006:{
			OnlineWinMenu.getInstance().setReplayPressed(true);
			break;
			
		}
		default:
			break;
		}
	}
	
	@Override
	public void callpointerRealease(int px, int py) {
	}
	
}

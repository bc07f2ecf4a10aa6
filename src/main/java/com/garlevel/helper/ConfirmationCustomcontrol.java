/*
 * Draws one item of a confirmation or rate-us dialog and sizes it from the artwork that matches
 * its identifier. paint hands the canvas, id, identifier and the control's preferred box at origin
 * 0,0 to a menu singleton, which does the actual drawing. The two size methods switch on the same
 * identifier values, so a new identifier needs a case in both. The pointer callbacks are empty, so
 * this control does no input handling of its own.
 */
package com.garlevel.helper;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.menu.ConfirmationMenu;
import com.garlevel.menu.RateUsMenu;
import com.garlevel.miniframework.controls.CustomControl;

public class ConfirmationCustomcontrol extends CustomControl {

	public int id;

	public boolean isControlSelected;

	public int identifier;
	int xScale = (((Constants.SCREEN_WIDTH - (1280))*100)/1280) ;

	public ConfirmationCustomcontrol(int btnId, int identifier)
	{
		this.id = btnId;
		this.identifier = identifier;
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {

			// The confirmation menu takes priority: while it reports itself created, RateUsMenu is
			// never asked to paint.
			if(ConfirmationMenu.getInstance().isCreated())
				ConfirmationMenu.getInstance().paintItem(canvas, id, identifier, 0, 0, getPreferredWidth(), getPreferredHeight(), paint);
			else
				RateUsMenu.getInstance().paintItem(canvas, id, identifier, 0, 0, getPreferredWidth(), getPreferredHeight(), paint);
		
	}

	@Override
	public int getPreferredWidth() {
		switch (identifier) {
		case 501:
		case 502:
			return Constants.PlayBg.getWidth();
			
		// Five star widths plus four gaps of one sixteenth of a star each; a 64 px star gives 64*5
		// + 4*4 = 336.
		case 503 :
			
			// room for five stars plus small gaps
			return Constants.IMG_STAR_BIG_ACTIVE.getWidth()*((1<<2)+1) + (Constants.IMG_STAR_BIG_ACTIVE.getWidth() >> 4) * (1<<2);
			
		case 91 :
		case 92 : 
			// The helper rescales the play background width by 120, the same call
			// DishHelpCustomControl makes with its per value.
			return GraphicsUtil.getRescaleIamgeWidth(Constants.PlayBg.getWidth(), 120);

		}
		// Any identifier without a case gets 1 instead of 0, a minimal non-empty size;
		// getPreferredHeight does the same.
		return 1;
	}

	@Override
	public int getPreferredHeight() {
		switch (identifier) {
		case 501:
		case 502:
			return Constants.PlayBg.getHeight();
			
			
		case 91 : 
		case 92 : 
			return GraphicsUtil.getRescaleIamgeHeight(Constants.PlayBg.getHeight(), 120);
			
			
		// The star row is one star high.
		case 503 :
			return Constants.IMG_STAR_BIG_ACTIVE.getHeight();
			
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

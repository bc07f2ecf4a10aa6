/*
 * A placeholder control that sizes itself by its identifier and hands all painting to a menu.
 * paint passes id, identifier and size to paintInvite_CustomeControl_Item on Social_Menu or
 * Request_Send_Supply_Menu. For 9001 and 9002 the choice follows the canvas state, or the engine
 * state when the canvas state is 11. getPreferredWidth and getPreferredHeight switch on the same
 * identifiers, measuring text or images, and any other identifier gets the BUY_GEMS sizes set in
 * the constructor. Touch input does nothing here.
 */
package com.garlevel.social;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.util.Util;
import com.facebook.AccessToken;

public class Invite_CustomControl extends CustomControl {

	/**
	 * Fallback size for identifiers that neither size switch lists.
	 */
	private int preferWidth, preferHeight;

	
	public int id;
	public Invite_CustomControl(int id, int identifier) {
		// The id goes both to the superclass and to the public id field, which paint forwards to
		// the menus.
		super(id);
		super.setIdentifier(identifier);
		
		this.id = id;
		preferWidth = Constants.BUY_GEMS_WIDTH;
		preferHeight = Constants.BUY_GEMS_HEIGHT;
	}

	@Override
	public int getClassCode() {
		return -1;
	}
	@Override
	public void paint(Canvas g, Paint paint) {

		
		// 9001 and 9002 are painted here, chosen by canvas state, and are not painted again
		// below.
		if(getIdentifier() == 9002 || getIdentifier() == 9001){
			// Outside canvas state 11, state 55 picks Social_Menu; inside it, engine state 61
			// does; anything else goes to Request_Send_Supply_Menu.
			if(KitchenStoryCanvas.getCanvasState() != 11){
				if(KitchenStoryCanvas.getCanvasState() == 55)
					Social_Menu.getInstance().paintInvite_CustomeControl_Item(g, id, getIdentifier(), 0, 0, getPreferredWidth(),
							getPreferredHeight(), paint, width, height);
				else
					Request_Send_Supply_Menu.getInstance().paintInvite_CustomeControl_Item(g, id, getIdentifier(), 0, 0, getPreferredWidth(),
							getPreferredHeight(), paint, width, height);
				
			}else{
				if(KitchenStoryEngine.getEngnieState() == 61)
					Social_Menu.getInstance().paintInvite_CustomeControl_Item(g, id, getIdentifier(), 0, 0, getPreferredWidth(),
							getPreferredHeight(), paint, width, height);
				else
					Request_Send_Supply_Menu.getInstance().paintInvite_CustomeControl_Item(g, id, getIdentifier(), 0, 0, getPreferredWidth(),
							getPreferredHeight(), paint, width, height);
				
			}
		}
		
		// Of the other identifiers, only 9050 goes to Request_Send_Supply_Menu; the rest are
		// painted by Social_Menu.
		else if(getIdentifier() == 9050){
				Request_Send_Supply_Menu.getInstance().paintInvite_CustomeControl_Item(g, id, getIdentifier(), 0, 0, getPreferredWidth(),
					getPreferredHeight(), paint, width, height);
		}else{
			Social_Menu.getInstance().paintInvite_CustomeControl_Item(g, id, getIdentifier(), 0, 0, getPreferredWidth(),
				getPreferredHeight(), paint, width, height);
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

		switch (getIdentifier()) {
		case 9001:
			return Util.getScaleValue(30, Constants.Y_SCALE);
			
		case 9060:

			// With an access token the height fits the no-messages text plus a scaled 2; without
			// one it is the background image rescaled with 120.
			if (AccessToken.getCurrentAccessToken()!=null) {
				// The shared font is recoloured before each measurement, matching how every other
				// caller sets its own colour first.
				Constants.FONT_IMPACT.setColor(1);
	
				return Constants.FONT_IMPACT.getStringHeight(StringConstants.You_have_no_Messages)
				+ com.garlevel.miniframework.
				Util.getScaleValue(2, Constants.Y_SCALE);
			} else {
				return GraphicsUtil
						.getRescaleIamgeHeight(
								Constants.DemoBg.getHeight(), 120);
			}
		case 9067:
			Constants.FONT_IMPACT.setColor(1);

			return Constants.FONT_IMPACT.getStringHeight(StringConstants.fbMSG)
			+ com.garlevel.miniframework.
			Util.getScaleValue(2, Constants.Y_SCALE);
		case 9002: {
			// background height, capped at the scaled row height
			int height = Constants.DemoBg.getHeight();
			// For a 40-high background and a scaled cap of 30, this returns 30.
			int maxHeight = Util.getScaleValue(30, Constants.Y_SCALE);
			if (height > maxHeight) {
				return maxHeight;
			}
			return height;
		}

		// 9003 and 9050 use the raw image sizes, with no scaling or padding.
		case 9003:
			return Constants.DemoBg.getHeight();
			
		case 9050:
			return Constants.IMG_REFILL_BIG_IMAGE.getHeight();
		default:
			return preferHeight;
		}

	}

	@Override
	public int getPreferredWidth() {

		switch (getIdentifier()) {
		case 9001:
			return Util.getScaleValue(45, Constants.X_SCALE);
			
		case 9060:

			// Without a token the width comes from the connection-check text, while the height
			// comes from the background image.
			if (AccessToken.getCurrentAccessToken()!=null) {
				Constants.FONT_IMPACT.setColor(0x84);

				return Constants.FONT_IMPACT.getStringWidth(StringConstants.You_have_no_Messages)
				+ com.garlevel.miniframework.
				Util.getScaleValue(2, Constants.X_SCALE);
			} else {
				return Constants.FONT_IMPACT.getStringWidth(StringConstants.Check_connection)
				+ com.garlevel.miniframework.
				Util.getScaleValue(2, Constants.X_SCALE);
			}
		case 9067:
			Constants.FONT_IMPACT.setColor(1);

			return Constants.FONT_IMPACT.getStringWidth(StringConstants.fbMSG)
					+ com.garlevel.miniframework.
					Util.getScaleValue(2, Constants.X_SCALE);

		case 9003:
			return Constants.DemoBg.getWidth();
			
		case 9050:
			return Constants.IMG_REFILL_BIG_IMAGE.getWidth();
		// The width fits a checkbox image, the Select_ALL label and a scaled 15 of spacing.
		case 9002:{
			
			Constants.FONT_IMPACT.setColor(7);
			int width = Constants.IMG_CHECK_RECTANGLE.getWidth();
			
			width += Constants.FONT_IMPACT.getStringWidth(StringConstants.Select_ALL) + Util.getScaleValue(15, Constants.X_SCALE);
			
			return width;
		}
		default:
			return preferWidth;
		}
	}
}

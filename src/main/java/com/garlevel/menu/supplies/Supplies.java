/*
 * A singleton for the supplies screen whose only working logic is update, which refreshes two
 * public static flags. isVideoAvailable is polled from the rewarded video SDK on every update, and
 * isFbInviteComplete latches once enough Facebook invite supplies are counted. load, paint, reset
 * and the pointer handlers do nothing.
 */
package com.garlevel.menu.supplies;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.facebook.FacebookManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.TextControl;

public class Supplies {

	private ScrollableContainer container;

	private static Supplies instance;
	public static final int IDENTIFIER_EXTRA_SUPPLIES_EACH_TIME = 2050;
	public static final int IDENTIFIER_SUPPLIES_WATING_TIME = 2051;
	public static final int IDENTIFIER_INCREASE_HOLDING_TIME = 2052;
	public static final int IDENTIFIER_INSTANT_SUPPLIES_ON_GEMS = 2053;
	public static final int IDENTIFIER_INSTANT_SUPPLIES_ONFB_INVITE = 2054;
	public static final int IDENTIFIER_INSTANT_SUPPLIES_ON_VIDEO_WATCH = 2055;
	public static final int IDENTIFIER_CLOSE_BUTTON = 2056;

	public static boolean isFbInviteComplete;
	public static boolean isVideoAvailable;

	private Supplies() {

	}

	public static Supplies getInstance() {
		if (instance == null)
			instance = new Supplies();
		return instance;
	}



	/**
	 * Looks up control 5 in container and casts it to TextControl, so container must already hold
	 * a layout with that control.
	 */
	private void setText() {
		TextControl powerUpTextControl = (TextControl) Util.findControl(container, 5);
		powerUpTextControl.setText(StringConstants.supplies.toUpperCase());
		powerUpTextControl.setFont(Constants.FONT_IMPACT);
		powerUpTextControl.setPallate(85);

	}

	private void loadContainer() {

	}

	public void load() {

	}


	public void update() {
		isVideoAvailable = RewardedVideoAd.getInstance().isRewardedVideoAdAvailable() ;
		// Once set true the flag is never cleared in this class, because reset is empty.
		if( !isFbInviteComplete){
			// The threshold is 3: a count of 2 leaves the flag false, and a count of 3 or more
			// sets it.
			if( FacebookManager.TOTAL_INVITE_SUPPLY_COUNT >=3 ){
				isFbInviteComplete = true ;
			}
		}
	}

	public void paint(Canvas g, Paint paint) {

	}

	public void reset() {
		
	}




	public void onclosePressed() {


	}

	public void pointerDragged(int x, int y) {

	}

	public void pointerPressed(int x, int y) {

	}

	public void pointerReleased(int x, int y) {

	}

}

/*
 * Draws one selectable friend row. paint draws a gradient background, a checkbox image centred
 * vertically at the left with a tick inside when isCheck is set, and the friend's name in the
 * space to its right. Releasing a touch toggles isCheck and clears Request_Send_Supply_Menu's
 * select-all flag, so that flag is off once a single row has been changed by hand.
 */
package com.garlevel.social;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.facebook.Friends;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.util.Util;

import java.util.ArrayList;

public class  InviteFriendMenuCustom extends CustomControl {
	
	
	/**
	 * Static, so both lists are shared by every row and by every menu that reads them.
	 */
	public static ArrayList<Friends> friendsArrayList = new ArrayList<Friends>();
	
	public static ArrayList<Friends> selectfriendsArrayList =  new ArrayList<Friends>();
	
	boolean isCheck = false;
	
	Friends friends = null;
	int[] gradient = { 0xFFD9A95B, 0xFFD9A95B };
	/**
	 * rectW and rectH start at a scaled 20, but paint replaces them with the checkbox image size
	 * before using them.
	 */
	int rectx =Util
			.getScaleValue(5, Constants.X_SCALE), recty = 0, rectW = Util
			.getScaleValue(20, Constants.X_SCALE), rectH = Util.getScaleValue(
			20, Constants.Y_SCALE);

	public InviteFriendMenuCustom(Friends friend) {
		this.friends = friend;
		
	}

	public InviteFriendMenuCustom(String name, String description) {
	}
	
	public Friends getFriends() {
		return friends;
	}
	

	public void setCheck(boolean check) {
		this.isCheck = check;
	}
	
	public boolean isCheck() {
		return isCheck;
	}
	
	@Override
	public void paint(Canvas canvas, Paint paint) {
	

		GraphicsUtil.fillGradientRect(0, 0, getPreferredWidth(), getPreferredHeight(), canvas, paint, gradient);
		rectW = Constants.IMG_CHECK_RECTANGLE.getWidth();
		rectH = Constants.IMG_CHECK_RECTANGLE.getHeight();
		
		recty = ((getPreferredHeight() - rectH) >> 1);

		paint.setColor(0xFF000000);
		GraphicsUtil.drawBitmap(canvas,
				Constants.IMG_CHECK_RECTANGLE.getImage(), rectx, recty, 0,
				paint);
	
		// The tick is centred inside the checkbox horizontally and centred in the row vertically.
		if (isCheck) {
			GraphicsUtil.drawBitmap(
					canvas,
					Constants.IMG_CHECK_TICK.getImage(),
					rectx
							+ ((Constants.IMG_CHECK_RECTANGLE.getWidth() - Constants.IMG_CHECK_TICK
									.getWidth()) >> 1),
					(getPreferredHeight() - Constants.IMG_CHECK_TICK.getHeight()) >> 1,
					0, paint);
			
		
		}
		
		Constants.FONT_IMPACT.setColor((56 + 4 + 25));
		// Text starts after the left margin, the checkbox and an equal gap: rectx 5 and rectW 20
		// give x 30 and a width of the row minus 30.
		Constants.FONT_IMPACT.drawPage(
				canvas,
				friends.getName(),
				rectx + rectW + rectx, 0,
				getPreferredWidth() - (rectx + rectW + rectx),
				getPreferredHeight(), 257,
				paint);
		
	}

	@Override
	public void callpointerPressed(int x, int y) {
		
		
	}

	@Override
	public void callpointerRealease(int x, int y) {
		isCheck = !isCheck;
		if (Request_Send_Supply_Menu.getInstance().isSelectAll==true) {
			Request_Send_Supply_Menu.getInstance().isSelectAll=false;
		}
	}

	@Override
	public int getClassCode() {
		return 0;
	}

	@Override
	public int getPreferredHeight() {
		return Util.getScaleValue(28, Constants.Y_SCALE);
	}

	@Override
	public int getPreferredWidth() {
		// Takes the parent's width, so the row must be attached to a parent before it is sized or
		// painted.
		return getParent().getWidth();
	}

}

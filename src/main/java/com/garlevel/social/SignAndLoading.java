/*
 * Draws one line of status text, centred inside a box whose width and height come from
 * rectHoleBox. With the sign flag set it shows a sign-in prompt or a wait message; with the
 * loading flag set it shows a caller-supplied message. Callers set the flags, the login result and
 * the message through setters, and paint reads them on each call.
 */
package com.garlevel.social;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;

public class SignAndLoading extends CustomControl{

	/**
	 * Each rect array holds four ints; only rectHoleBox is read here, with index 2 used as width
	 * and index 3 as height.
	 */
	int[] rectNo = new int[4];
	int[] rectImg = new int[4];
	int[] rectName = new int[4];
	int[] rectTime = new int[4];
	int[] rectHoleBox = new int[4];

	ENAnimation enAnimFriendInfoBox;
	int xAdd;

	public boolean isSignEntry = false; 
	public boolean isLoadingEntry = false;
	
	public boolean LOGIN_SUCCESS = false;

	public void setLoginSuccess(boolean isLogin){
		LOGIN_SUCCESS = isLogin;
	}

	public boolean getLoginSuccess(){
		return LOGIN_SUCCESS;
	}

	public void setIsSignEntry(boolean isSign){
		isSignEntry = isSign;
	}

	public void setIsLoadingEntry(boolean isSign){
		isLoadingEntry = isSign;
	}

	public boolean IsSignEntry(){
		return isSignEntry;
	}

	public boolean IsLoadingEntry(){
		return isLoadingEntry;
	}

	/**
	 * The base value of 10 is rescaled by X_SCALE in the constructor, so after construction this
	 * holds the scaled padding.
	 */
	int padding = 10;
	int offset = Util.getScaleValue(4,Constants.Y_SCALE);

	public void init(int x, int y) {

	}

	public SignAndLoading(){
		setBorderThickness(0);
		setSizeSettingX(2);
		padding = Util.getScaleValue(padding, Constants.X_SCALE);
		// Width is the box width minus the scaled padding, while height is taken from index 3
		// unchanged.
		setWidth(rectHoleBox[2] - padding);
		setHeight(rectHoleBox[3]);
 
		port();
	}
	String msg = "";
	public void setMsg(String s){
		msg = s;
	}

	public String getMsg(){
		return msg;
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		// text is drawn centered in the box
		if(isSignEntry){
			// Before login succeeds the sign entry shows the login prompt, and afterwards it shows
			// the wait text instead.
			if(!LOGIN_SUCCESS){
				Constants.FONT_IMPACT.setColor(0x56);
				// Shifting right by one halves the value, so a box 200 wide centres the text at x
				// 100.
				Constants.FONT_IMPACT.drawString(canvas, StringConstants.LOG_IN_FACEBOOK, rectHoleBox[2]>>1, (rectHoleBox[3]>>1) , 272, paint);
			}else{
				Constants.FONT_IMPACT.setColor(0x56);
				Constants.FONT_IMPACT.drawString(canvas, StringConstants.Please_wait, rectHoleBox[2]>>1, (rectHoleBox[3]>>1) , 272, paint);
			}
		}
		// This is checked independently of isSignEntry, so with both flags set both texts are
		// drawn at the same centre point.
		if(isLoadingEntry){
			Constants.FONT_IMPACT.setColor(0x56);
			Constants.FONT_IMPACT.drawString(canvas, msg, rectHoleBox[2]>>1, (rectHoleBox[3]>>1) , 272, paint);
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
		return rectHoleBox[3];
	}


	@Override
	public int getPreferredWidth() {
		return rectHoleBox[2];
	}


	@Override
	public int getClassCode() {
		return 0;
	}
}

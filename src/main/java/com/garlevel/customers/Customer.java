/*
 * Base for shop customers. It holds the customer's place, money-slot and feedback geometry plus
 * two recipe ids, and routes its public entry points to abstract hooks that subclasses implement.
 * setParametersAccordingToPosition must run before the position getters return anything but zero.
 * It looks up layout rectangles in the background effect group for the given slot and converts
 * them to screen coordinates.
 */
package com.garlevel.customers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.effectengine.ERect;
import com.garlevel.effectengine.Util;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;

public abstract class Customer {
	
	protected int x;
	protected int y;
	protected int width;
	protected int height;
	/**
	 * Records the slot position at the moment setParametersAccordingToPosition runs. Later changes
	 * to x and y by subclasses do not alter it.
	 */
	int standingX;
	int standingY;
	protected int moneyX;
	protected int moneyY;
	protected int moneyWidth;
	protected int moneyHeight;
	int uniqueId;
	boolean isRemoveable=false;
	protected int status = 0;
	protected int spawnTime = 0;
	protected boolean isSpawned = false;
	/**
	 * Stays -1 until setParametersAccordingToPosition assigns a slot.
	 */
	protected int positionId = -1;
 
	protected int customerid;
	protected GTantra customerGTantra = null;
	/**
	 * Two recipe slots, both starting at 0. checkIsReceipePresent tests both.
	 */
	int receipeid [] = new int [2];
	protected int feedbackX,feedbackY,feedbackWidth ,feedbackHeight;
	protected int actualFeedbackX,actualFeedbackY;

	public int getUniqueId() {
		return uniqueId;
	}

	   private boolean painttick=false;
	public boolean isRemoveable() {
		return isRemoveable;
	}

	public void setRemoveable(boolean isRemoveable) {
		this.isRemoveable = isRemoveable;
	}

	public void setUniqueId(int uniqueId) {
		this.uniqueId = uniqueId;
	}

	public Customer (int customerid,GTantra gTantra , int uniqueId) {
		this.customerid = customerid;
		customerGTantra = gTantra;
		this.uniqueId=uniqueId;
	}
	
	protected abstract void paintCustomer(Canvas canvas, Paint paint);
	
	protected abstract void updateCustomer();
	
	protected abstract boolean onCustomerPointerPressed(int x,int y);
	
	protected abstract void loadCustomer();
	
	protected abstract void unLoadCustomer();
	
	protected abstract void onChefDelivery(boolean isSpokedenFeedback);
	
	protected abstract void paintMoney(Canvas canvas, Paint paint);
	
	protected abstract void resetVodaphoneTimer();
	
	public void setParametersAccordingToPosition(int positionId) {

		int halfScreenWidth = Constants.SCREEN_WIDTH >> 1;
		int halfScreenHeight = Constants.SCREEN_HEIGHT >> 1;
		
		this.positionId = positionId;

		// Online and offline play use separate tables of shape ids, so positionId must be a valid
		// index into whichever table applies.
		int id=Constants.isPlayingOnline ? CustomerGenerator.customerPositionIdsOnline[positionId] : CustomerGenerator.customerPositionIds[positionId];

		ERect customerRect = (ERect) Util.findShape(Constants.bgEffectGroup,
				id);

		// Shape coordinates are relative to the screen centre, so half the screen size is added.
		// On 800x480, a shape at (-100,20) gives x=300 and y=260.
		x = customerRect.getX() + halfScreenWidth;
		y = customerRect.getY()  + halfScreenHeight;
		standingX = x;
		standingY = y;

		width = customerRect.getWidth();
		height = customerRect.getHeight();

		id=Constants.isPlayingOnline ? CustomerGenerator.customerMoneyIdsOnline[positionId] : CustomerGenerator.customerMoneyIds[positionId];
		
		ERect customerRect2 = (ERect) Util.findShape(Constants.bgEffectGroup,
						id);

		// moneyX is the horizontal middle of the money shape; on an 800-wide screen a shape at
		// x=50 with width 40 gives 470. The money size comes from UI frame 24, not from the shape.
		moneyX =customerRect2.getX() + halfScreenWidth + (customerRect2.getWidth()>>1);
			moneyY =customerRect2.getY() + halfScreenHeight;
			moneyWidth = Constants.UI.getFrameWidth(24);
			moneyHeight = Constants.UI.getFrameHeight(24);

		
	}

	/**
	 * Final, so subclasses change behaviour only through updateCustomer.
	 */
	public final void update() {
		updateCustomer();
	}

	/**
	 * Final, so subclasses draw only through paintCustomer.
	 */
	public final void paint(Canvas canvas, Paint paint) {
		paintCustomer(canvas, paint);
	}
	
	public int getId() {
		return customerid;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
	
	public int getStandingX() {
		return standingX;
	}

	public int getStandingY() {
		return standingY;
	}

	public int getMoneyX() {
		return moneyX;
	}

	public int getMoneyY() {
		return moneyY;
	}

	public int getMoneyWidth() {
		return moneyWidth;
	}

	public int getMoneyHeight() {
		return moneyHeight;
	}
	
	public int getFeedbackX() {
		return feedbackX;
	}

	public int getFeedbackY() {
		return feedbackY;
	}

	public int getFeedbackWidth() {
		return feedbackWidth;
	}

	public int getFeedbackHeight() {
		return feedbackHeight;
	}

	public int getPositionId() {
		return positionId;
	}

	
	/**
	 * Returns whatever the subclass hook reports for the press.
	 */
	public  boolean pointerPressed(int x, int y){

	return  onCustomerPointerPressed(x,y);
	
	}
	
	public void load(){
		 loadCustomer();
	}
	public void unload(){
		unLoadCustomer();
	}
	
	public void goForCustomerDelivery(boolean isSpokedenFeedback){
		onChefDelivery(isSpokedenFeedback);
	}
	
	public int getStatus() {
		return status;
	}
	
	public void paintCustomerMoney(Canvas canvas, Paint paint) {
		paintMoney(canvas,paint);
	}
	public int[] getReceipeid() {
		return receipeid;
	}
	
	public boolean checkIsReceipePresent(int rId){
		// An id of 0 matches a slot that was never filled, because both slots start at 0.
		return receipeid [0] ==rId  ||   receipeid [1] ==rId;
	}

	public boolean isPainttick() {
		return painttick;
	}
	
	/**
	 * Draws the tick at the money position only while painttick is true; otherwise it draws
	 * nothing.
	 */
	public void paintTick(Canvas canvas, Paint paint) {
		if(painttick){
			GraphicsUtil.drawBitmap(canvas,Constants.IMG_TICK.getImage(), getMoneyX() , getMoneyY(), 0, paint);
		}
	}
	
}

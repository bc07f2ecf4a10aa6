/*
 * Drives a heart reward pickup of type 1. The static addHeartEffect helpers build an instance,
 * point its LineWalker from the start to either the HUD heart position or a given end point,
 * attach a HeartCollectionEffect aimed at the same end and register the object with HudMenu.
 * update advances the blast and the walker, and the instance reports over once the walker is done
 * and a blast has finished. paint draws only the blast, dimmed during online play unless
 * isCollectedByPlayer is set.
 */
package com.garlevel.hudanim;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.gtantra.GAnim;
import com.garlevel.menu.HudMenu;
import com.garlevel.tint.Tint;
import com.garlevel.utility.LineWalker;

public class HeartCollection {
	
	private int initialX, initialY;
	private int lastX, lastY;
	private int currentX, currentY;
	private int rewardTypeID;
	private int rewardAmount;
	/**
	 * Stays false unless the six-argument addHeartEffect sets it, and it only affects how paint
	 * dims the blast online.
	 */
	boolean isCollectedByPlayer = false;

	//For Animation...
	LineWalker line = new LineWalker();
	GAnim anim;
	private boolean isHeartCollected = false;
	
	
	public HeartCollection() {
		
	}
	public HeartCollection(int rewardTypeID, int rewardAmount) {
		this.rewardTypeID = rewardTypeID;
		setRewardAmount(rewardAmount);
	}
	
	private boolean isAdded = false;
	
	public void setIsAdded(boolean val) {
		isAdded = val;	
	}
	public boolean isadded(){
		return isAdded;
	}
	public boolean isCollectedByPlayer() {
		return isCollectedByPlayer;
	}
	public void setCollectedByPlayer(boolean isCollectedByPlayer) {
		this.isCollectedByPlayer = isCollectedByPlayer;
	}
	
	// Only reward type 1 (heart) has a blast effect
	public static HeartCollectionEffect makeBlastOfType(int initialX, int initialY, int finalX, int finalY, int rewardTypeID) {
		// Any type other than 1 yields null, and paint and update both check for a null blast.
		HeartCollectionEffect blastEffectRef = null;
		switch (rewardTypeID) {
			case 1:{
				blastEffectRef = new HeartCollectionEffect();
				blastEffectRef.init(initialX,initialY, finalX, finalY);
				break;
			}
		}
		return blastEffectRef;
	}

	public static void addHeartEffect(int startX, int startY, int amount) {
		HeartCollection wrapper = new HeartCollection(1, amount);
		wrapper.init(startX, startY, HudMenu.getInstance().getActualHeartX(), HudMenu.getInstance().getActualHeartY());
		// The HUD heart position is read separately for the walker and the blast, and both copies
		// are fixed at creation.
		wrapper.initBlast(makeBlastOfType(startX, startY, HudMenu.getInstance().getActualHeartX(), HudMenu.getInstance().getActualHeartY(),1));
		HudMenu.getInstance().addHeartEffect(wrapper);
	}
	
	public static void addHeartEffect(int startX, int startY, int endX, int endY, int amount, boolean isCollectedByPlayer) {
		HeartCollection wrapper = new HeartCollection(1, amount);
		wrapper.init(startX, startY, endX, endY);
		wrapper.initBlast(makeBlastOfType(startX, startY, endX, endY,1));
		HudMenu.getInstance().addHeartEffect(wrapper);
		// The flag is set after registration, on the same object HudMenu now holds.
		wrapper.setCollectedByPlayer(isCollectedByPlayer);
	}

	public void init(int initialX, int initialY, int lastX, int lastY) {
		this.initialX = initialX;
		this.initialY = initialY;
		this.lastX = lastX;
		this.lastY = lastY;
		setIsHeartCollected(false);
		
		line.init(initialX, initialY, lastX, lastY);
		currentX = line.getX();
		currentY = line.getY();
		
	}

	public void initBlast(HeartCollectionEffect blastEffectRef) {
		this.blastEffectRef = blastEffectRef;
	}

	
	HeartCollectionEffect blastEffectRef = null;
	
	//Paint
	public void paint(Canvas c, Paint p) {
		switch (rewardTypeID) {
			case 1:{
	
				if (blastEffectRef != null) {
					// The shared Tint paint is used instead of p. Alpha 70 dims the hearts in
					// online play when isCollectedByPlayer is false, and resetting to 255
					// afterwards keeps the dimming out of other draws that use that shared paint.
					if(!isCollectedByPlayer() && Constants.isPlayingOnline){
						Tint.getInstance().getNormalPaint().setAlpha(70); 
					}
					blastEffectRef.paint(c,Tint.getInstance().getNormalPaint());
					Tint.getInstance().getNormalPaint().setAlpha(255);
				}
				break;
			}
				
		}
	}
	public HeartCollectionEffect getBlastEffectRef() {
		return blastEffectRef;
	}

	//Update
	public void update() {
		switch (rewardTypeID) {
			case 1:{
				if (blastEffectRef != null) {
					blastEffectRef.update();
				}
				if(!line.isOver()){
					// Line progress is stepped by HEART_UP_MOVE_SPEED each frame, and this
					// walker's timing decides when the pickup can end.
					line.update(Constants.HEART_UP_MOVE_SPEED);
					currentY = line.getY();
				}
				
				if (line.isOver()) {
					// Once the walker is done, the blast is dropped if it has finished or was
					// never set. isHeartCollected turns true only when a blast existed.
					if (blastEffectRef != null && blastEffectRef.isEffectOver() || blastEffectRef == null)   {
	
						if (blastEffectRef != null) {
							setIsHeartCollected(true);
						}
						blastEffectRef = null;
	
					}
				}
				break;
			}
				
		}
	}

	
	public boolean isEffectOver() {
		switch (rewardTypeID) {
			case 1:{
				// For example, if the walker is over but hearts are still flying, this returns
				// false.
				return (line.isOver() && isHeartCollected ) ;
			}
				
		}
		return false;

	}
	
	
	public int getRewardType() {
		
		return rewardTypeID;
	}
	public int getRewardAmount() {
		return rewardAmount;
	}
	
	public void setRewardAmount(int amount) {
		rewardAmount = amount;
	}
	
	public boolean isHeartCollected() {
		return isHeartCollected;
	}
	
	public void setIsHeartCollected(boolean isHeartCollected) {
		this.isHeartCollected = isHeartCollected;
	}
}

/*
 * Drives a gem reward pickup on the HUD. addGemEffect builds an instance of reward type 2, points
 * its LineWalker from the start position to the HUD gem counter, attaches a GemsColletionEffect
 * blast and hands the object to HudMenu. Each frame, update advances the blast and the walker, and
 * paint draws the blast plus a "+amount*" label while the walker runs. Only type 2 does anything:
 * other types paint and update nothing and never report being over.
 */
package com.garlevel.hudanim;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.gtantra.GAnim;
import com.garlevel.menu.HudMenu;
import com.garlevel.utility.LineWalker;

public class GemsCollection {
	
	private int initialX, initialY;
	private int lastX, lastY;
	private int currentX, currentY;
	private int rewardTypeID;
	private int rewardAmount;

	//For Animation...
	LineWalker line = new LineWalker();
	GAnim anim;
	private boolean isCoinCollected = false;
	
	
	public GemsCollection() {
		
	}
	public GemsCollection(int rewardTypeID, int rewardAmount) {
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
	
	// Only reward type 2 (gems) has a blast effect
	public static GemsColletionEffect makeBlastOfType(int initialX, int initialY, int rewardTypeID) {
		// Any type other than 2 yields null, and paint and update both check for a null blast.
		GemsColletionEffect blastEffectRef = null;
		switch (rewardTypeID) {
			case 2:{
				blastEffectRef = new GemsColletionEffect();
				blastEffectRef.init(initialX,initialY);
				break;
			}
		}
		return blastEffectRef;
	}
	public static void addGemEffect(int startX, int startY, int amount) {
		GemsCollection wrapper = new GemsCollection(2, amount);
		// The end point is read from HudMenu once and passed by value, so a later move of the gem
		// counter does not retarget this effect.
		wrapper.init(startX, startY, HudMenu.getInstance().getActualGemsX(), HudMenu.getInstance().getActualGemsY());
		wrapper.initBlast(makeBlastOfType(startX, startY, 2));
		HudMenu.getInstance().addGemsEffect(wrapper);
	}

	public void init(int initialX, int initialY, int lastX, int lastY) {
		this.initialX = initialX;
		this.initialY = initialY;
		this.lastX = lastX;
		this.lastY = lastY;
		setIsCoinCollected(false);
		
		// The walker is set up before currentX/currentY are read, so the label starts at the
		// walker's first position.
		line.init(initialX, initialY, lastX, lastY);
		currentX = line.getX();
		currentY = line.getY();
		
	}

	public void initBlast(GemsColletionEffect blastEffectRef) {
		this.blastEffectRef = blastEffectRef;
	}

	
	GemsColletionEffect blastEffectRef = null;	
	//Paint
	public void paint(Canvas c, Paint p) {
		switch (rewardTypeID) {
			case 2:{
	
				if (blastEffectRef != null) {
					blastEffectRef.paint(c,p);
				}
				if(!line.isOver()){
					Constants.FONT_IMPACT.setColor(28);
					Constants.FONT_IMPACT.drawString(c,"+"+rewardAmount+"*",currentX, currentY, 0, p);
				}
				break;
			}
				
		}
	}
	public GemsColletionEffect getBlastEffectRef() {
		return blastEffectRef;
	}

	//Update
	public void update() {
		switch (rewardTypeID) {
			case 2:{
				if (blastEffectRef != null) {
					blastEffectRef.update();
				}
				// The label position is stepped by GEM_UP_MOVE_SPEED until the walker reports it
				// is over.
				if(!line.isOver()){
					line.update(Constants.GEM_UP_MOVE_SPEED);
					currentY = line.getY();
				}
				
				if (line.isOver()) {
					// Once the walker is done, the blast is dropped if it has finished or was
					// never set. isCoinCollected turns true only when a blast existed, so
					// isEffectOver needs both the finished walker and a completed blast.
					if (blastEffectRef != null && blastEffectRef.isEffectOver() || blastEffectRef == null)   {
	
						if (blastEffectRef != null) {
							setIsCoinCollected(true);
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
			case 2:{
				// For example, if the walker is over but gems are still flying, this returns
				// false.
				return (line.isOver() && isCoinCollected ) ;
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
	
	public boolean isCoinCollected() {
		return isCoinCollected;
	}
	
	public void setIsCoinCollected(boolean isCoinCollected) {
		this.isCoinCollected = isCoinCollected;
	}
}

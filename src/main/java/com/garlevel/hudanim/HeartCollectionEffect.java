/*
 * Spawns a fan of heart sprites that arc up from one point and then head to a target. init stores
 * the start and the target and adds the first HeartLineWalker, and each of the next four update
 * calls adds another at a new angle and speed. Online play uses the slower line speed and skips
 * drawing the final heart and the HUD's big heart, but finished walkers are still marked and
 * removed. The effect is over once its list is empty.
 */
package com.garlevel.hudanim;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.menu.HudMenu;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;

import java.util.Vector;

public class HeartCollectionEffect {
	
	private static int LINE_WALER_SPEED_ONLINE = Util.getScaleValue(7, Constants.Y_SCALE);
	private static int LINE_WALER_SPEED = Util.getScaleValue(15, Constants.Y_SCALE);
	static int counter = 0;
	/**
	 * Both counters are static, so every instance shares them and any init resets them for all
	 * instances.
	 */
	static int angleCounter = 0;
	private static int PARABOLIC_PATH_SPEED = Util.getScaleValue(20, Constants.Y_SCALE);
	int coinCounts ;
	int coinGenerateTime;
	int coinGenerateTimer = 0;
	Vector<HeartLineWalker> heartVector = new Vector<HeartLineWalker>();
	
	int initX, initY, finalX, finalY;
	private int angle[] = {65,75,85,95,105,115};
	
	
	
	public void init(int initX, int initY, int finalX, int finalY) {
		this.initX = initX;
		this.initY = initY;
		this.finalX = finalX;
		this.finalY = finalY;
		this.coinGenerateTime = 4;
		counter = 0;
		angleCounter = 0;
		HeartLineWalker glowEff = new HeartLineWalker();
		// Online, the line leg speed is scaled from 7 instead of 15, so hearts take longer to
		// reach the target.
		if(Constants.isPlayingOnline){
			glowEff.init(this.initX , this.initY,finalX , finalY, angle[angleCounter ] , Constants.UI, PARABOLIC_PATH_SPEED, LINE_WALER_SPEED_ONLINE);
		}else{
			glowEff.init(this.initX , this.initY,finalX , finalY, angle[angleCounter ] , Constants.UI, PARABOLIC_PATH_SPEED, LINE_WALER_SPEED);
		}
		angleCounter = angleCounter  + 2;
		heartVector.add(glowEff);
	}
	
	
	public Vector<HeartLineWalker> getHeartVector() {
		return heartVector;
	}
	
	public void paint(Canvas c, Paint p) {
		for (int i = 0; i < heartVector.size();i++) {
			HeartLineWalker glowEff = heartVector.elementAt(i);
			if(glowEff.isEffectComplete()){
				SoundManager.getInstance().playSound(17);
				// Online, a finished walker is marked as painted without drawing anything, and the
				// sound still plays.
				if(!Constants.isPlayingOnline){
					glowEff.paintFinal(c, p);
					HudMenu.getInstance().paintBigHeart(c,p);
				}
				glowEff.setLastPainted(true);
			}else{
				glowEff.paint(c, p);
			}
		}
		
	}

	public void update() {
		if (coinGenerateTimer < coinGenerateTime ) {
			coinGenerateTimer++;
			// counter flips between 1 and 0, so the angle index steps alternately by 1 and 2. init
			// uses 65, the updates then use 85, 95 and 115, and after wrapping they use 65 again.
			counter = Math.abs(counter - 1);
			HeartLineWalker glowEff = new HeartLineWalker();
			
			if(angleCounter >= angle.length){
				angleCounter = 0;
			}
			if(Constants.isPlayingOnline){
				// A spawn made while three hearts are in the list uses PARABOLIC_PATH_SPEED-6 and
				// a line speed 6 above the base, and Math.abs keeps both speeds non-negative.
				glowEff.init(initX , initY, finalX, finalY, angle[angleCounter], Constants.UI, Math.abs(PARABOLIC_PATH_SPEED - 2*heartVector.size()), Math.abs(LINE_WALER_SPEED_ONLINE + heartVector.size()*2));
			}else{
				glowEff.init(initX , initY, finalX, finalY, angle[angleCounter], Constants.UI, Math.abs(PARABOLIC_PATH_SPEED - 2*heartVector.size()), Math.abs(LINE_WALER_SPEED + heartVector.size()*2));
			}
			if(counter == 0){
				angleCounter = angleCounter  + 2;
			}else{
				angleCounter ++;
			}
			heartVector.add(glowEff);
		}
		// Walking backwards keeps the indexes valid while elements are removed.
		for (int i = heartVector.size()-1; i >= 0;i--) {
			HeartLineWalker glowEff = heartVector.elementAt(i);
			if(!glowEff.isLastPainted()){
				glowEff.update();
			}
			if(glowEff.isEffectComplete() && glowEff.isLastPainted()){
				heartVector.removeElementAt(i);
			}	
		}
		
	    
	}


	public boolean isEffectOver() {
		 
		return heartVector.isEmpty();
	}

}

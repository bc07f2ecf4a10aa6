/*
 * Spawns a fan of flying gem sprites from one point. init adds the first GemsAnimWalker, and each
 * of the next four update calls adds another at a different launch angle and speed. update steps
 * every walker that has not had its final paint, and drops those that are both complete and
 * final-painted. paint draws a finished walker at its end state with a sound and the HUD's big
 * gem, which marks it for removal on the next update. The effect is over once its list is empty.
 */
package com.garlevel.hudanim;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.menu.HudMenu;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;

import java.util.Vector;

public class GemsColletionEffect {
	
	private static int LINE_WALER_SPEED = Util.getScaleValue(20, Constants.Y_SCALE);
	private static int PARABOLIC_PATH_SPEED = Util.getScaleValue(25, Constants.Y_SCALE);
	
	
	
	int coinCounts ;
	int coinGenerateTime;
	int coinGenerateTimer = 0;
	Vector<GemsAnimWalker> gemVector = new Vector<GemsAnimWalker>();
	
	int initX, initY;
	static int counter = 0;
	/**
	 * Both counters are static, so every instance shares them and any init resets them for all
	 * instances.
	 */
	static int angleCounter = 0;
	
	private int angle[] = {65,75,85,95,105,115};
	
	
	
	public void init(int initX, int initY) {
		this.initX = initX;
		this.initY = initY;
		this.coinGenerateTime = 4;
		counter = 0;
		angleCounter = 0;
		GemsAnimWalker glowEff = new GemsAnimWalker();
		glowEff.init(this.initX , this.initY, angle[angleCounter ] , Constants.UI, PARABOLIC_PATH_SPEED, LINE_WALER_SPEED);
		angleCounter = angleCounter  + 2;
		gemVector.add(glowEff);
	}
	
	
	public Vector<GemsAnimWalker> getCoinVector() {
		return gemVector;
	}
	
	public void paint(Canvas c, Paint p) {
		for (int i = 0; i < gemVector.size();i++) {
			GemsAnimWalker glowEff = gemVector.elementAt(i);
			if(glowEff.isEffectComplete()){
				SoundManager.getInstance().playSound(17);
				glowEff.paintFinal(c, p);
				HudMenu.getInstance().paintBigGems(c,p);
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
			GemsAnimWalker glowEff = new GemsAnimWalker();
			
			if(angleCounter >= angle.length){
				angleCounter = 0;
			}
			// Later gems are slower on the arc and faster on the line. A spawn made while three
			// gems are in the list uses PARABOLIC_PATH_SPEED-6 and LINE_WALER_SPEED+6, and
			// Math.abs keeps both speeds non-negative.
			glowEff.init(initX , initY,  angle[angleCounter], Constants.UI, Math.abs(PARABOLIC_PATH_SPEED - 2*gemVector.size()), Math.abs(LINE_WALER_SPEED + gemVector.size()*2));
			if(counter == 0){
				angleCounter = angleCounter  + 2;
			}else{
				angleCounter ++;
			}
			gemVector.add(glowEff);
		}
		// Walking backwards keeps the indexes valid while elements are removed.
		for (int i = gemVector.size()-1; i >= 0;i--) {
			GemsAnimWalker glowEff = gemVector.elementAt(i);
			if(!glowEff.isLastPainted()){
				glowEff.update();
			}
			if(glowEff.isEffectComplete() && glowEff.isLastPainted()){
				gemVector.removeElementAt(i);
			}	
		}
		
	    
	}


	public boolean isEffectOver() {
		 
		return gemVector.isEmpty();
	}

}

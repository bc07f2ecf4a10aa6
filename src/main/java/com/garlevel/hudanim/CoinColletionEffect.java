/*
 * Spawns a small fountain of coins that arc out from one point and fly to the HUD coin counter.
 * init places the first coin, and update adds one more coin per frame for four frames while
 * advancing every coin. paint draws each coin, and once a coin has arrived it draws it at the HUD
 * position, plays a sound and paints the big HUD coin. The effect is over when every coin has been
 * removed.
 */
package com.garlevel.hudanim;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.menu.HudMenu;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;

import java.util.Vector;

public class CoinColletionEffect {
	

	private static int LINE_WALER_SPEED = Util.getScaleValue(15, Constants.Y_SCALE);
	private static int PARABOLIC_PATH_SPEED = Util.getScaleValue(20, Constants.Y_SCALE);
	
	int coinGenerateTime ;
	int coinGenerateTimer = 0;

	/**
	 * These are static, so all instances share the angle sequence; init resets both to 0.
	 */
	static int counter = 0;
	static int angleCounter = 0;
	int initX;
	int initY;
	int coinCounts;
	Vector<CoinAnimWalker>  coinVector = new Vector<CoinAnimWalker>();
	
	
	private int[] angle = new int[] {65,75,85,95,105,115};
	
	public void init(int initX , int initY){
		this.initX = initX;
		this.initY = initY;
		coinGenerateTime = 4 ;
		counter = 0;
		angleCounter = 0;
		CoinAnimWalker coinAnimWalker = new CoinAnimWalker();
		coinAnimWalker.init( initX,initY, angle[angleCounter],Constants.UI,PARABOLIC_PATH_SPEED,LINE_WALER_SPEED);
		angleCounter += 2; 
		coinVector.add(coinAnimWalker);
		
		
		
	}
	
	public Vector<CoinAnimWalker>  getCoinVector(){
		return coinVector;
	}
	
	public void paint(Canvas canvas, Paint paint) {
		
		for (int i = 0; i < coinVector.size(); i++) {
			CoinAnimWalker coinAnimWalker= coinVector.elementAt(i);
			if(coinAnimWalker.isEffectComplete()){
				SoundManager.getInstance().playSound(21);
				
				coinAnimWalker.paintFinal(canvas, paint );
				HudMenu.getInstance().paintBigCoin(canvas, paint);
				
				coinAnimWalker.setLastPainted(true);
				
			}else{
				coinAnimWalker.paint(canvas, paint);
			}
		
		}
		
	}
	
	
	public void update() {


		
		if(coinGenerateTimer < coinGenerateTime){
			coinGenerateTimer ++;
			counter = Math.abs(counter - 1);
			CoinAnimWalker coinAnimWalker = new CoinAnimWalker();
			if(angleCounter >= angle.length)
				angleCounter = 0;
			// Angle indices step by 2 and 1 in turn, so the five coins launch at 65, 85, 95, 115
			// and then, after the wrap, 65 again. Each new coin gets a parabolic speed 2 lower and
			// a line speed 2 higher for every coin already in the vector.
			coinAnimWalker.init( initX,initY, angle[angleCounter] ,Constants.UI,Math.abs(PARABOLIC_PATH_SPEED - coinVector.size()*2),Math.abs(LINE_WALER_SPEED + coinVector.size()*2));
			if(counter == 0){
				angleCounter += 2; 
			}else {
				angleCounter ++;
			}
			coinVector.add(coinAnimWalker);
		}

		
		
		for (int i = coinVector.size()-1; i >=0 ; i--) {
			
			CoinAnimWalker coinAnimWalker= coinVector.elementAt(i);
			if(!coinAnimWalker.isLastPainted()){
				coinAnimWalker.update();
			}
			
			// A coin is removed only after paint has drawn it at the HUD once; the reverse loop
			// keeps the indices valid during removal.
			if(coinAnimWalker.isEffectComplete() && coinAnimWalker.isLastPainted()){
				coinVector.removeElementAt(i);
				
			}
			
		
		}
	}


	public boolean isEffectOver() {
		
		return coinVector.isEmpty();
	}

	
}

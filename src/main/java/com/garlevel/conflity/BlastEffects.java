/*
 * Lays out five star effects around the middle of a rectangle and draws them shifted by a delta.
 * initBlast clears the list and then adds one effect at the centre and four at quarter-size
 * offsets, each with its own random start delay. paint draws them. isAllBlastPainted reports when
 * every effect has ended, and reset rewinds them for replay.
 */
package com.garlevel.conflity;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.utility.Util;

import java.util.Vector;

public class BlastEffects {
	
	private static BlastEffects instance;
	private final int MAX_DELAY = 30;
	private Vector<ConflityBlastObject> vector;
	
	public BlastEffects()
	{
		vector = new Vector<ConflityBlastObject>();
	}
	
	public void initBlast(int startX, int startY, int width, int height) {

		vector.removeAllElements();

		// center fireworks.....
		int middleX = startX + (width >> 1);
		// Example: a rect at (0,0) sized 200x100 gives a centre of (100,50), and the other four
		// effects sit at (50,25), (150,25), (50,75) and (150,75).
		int middleY = startY + (height >> 1);
		// Each star effect is cloned so the five animate independently. getRandomNumber(2,4)
		// chooses which star effect, and the start delay is counted in paint calls.
		vector.add(new ConflityBlastObject(Constants.starEffectGroup.getEffect(Util.getRandomNumber(2,4)).clone(), middleX, middleY,Util.getRandom(MAX_DELAY)));
		vector.add(new ConflityBlastObject(Constants.starEffectGroup.getEffect(Util.getRandomNumber(2,4)).clone(), middleX-(width>>2), middleY-(height>>2),Util.getRandom(MAX_DELAY)));
		
		vector.add(new ConflityBlastObject(Constants.starEffectGroup.getEffect(Util.getRandomNumber(2,4)).clone(), middleX+(width>>2), middleY-(height>>2),Util.getRandom(MAX_DELAY)));
		
		vector.add(new ConflityBlastObject(Constants.starEffectGroup.getEffect(Util.getRandomNumber(2,4)).clone(), middleX-(width>>2), middleY+(height>>2),Util.getRandom(MAX_DELAY)));
		vector.add(new ConflityBlastObject(Constants.starEffectGroup.getEffect(Util.getRandomNumber(2,4)).clone(), middleX+(width>>2), middleY+(height>>2),Util.getRandom(MAX_DELAY)));

	}
	public void paint(Canvas canvas, int deltaX, int deltaY,Paint paint){
		for (int i = 0; i < vector.size(); i++) {
			vector.elementAt(i).paintEffect(canvas, deltaX, deltaY,paint);
		}
	}
	/**
	 * Returns true for an empty list, as before the first initBlast.
	 */
	public boolean isAllBlastPainted(){
		for(int i =0;i<vector.size();i++){
			if(!vector.elementAt(i).getAnim().isEffectOver()){
				return false;
			}
		}
		return true;
	}

	public void reset() {
		for (int i = 0; i < vector.size(); i++) {
			vector.elementAt(i).reset();
		}
	}
	
	public Vector getVector () {
		return vector;
	}
}

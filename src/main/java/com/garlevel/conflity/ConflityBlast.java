/*
 * Draws a screen-wide burst of six arrow effects from one lazily created shared instance.
 * initBlast clears the list and places copies of effect 2 at fixed fractions of the screen, each
 * with a random start delay. paint draws them, isAllBlastPainted reports when all have ended, and
 * reset rewinds them for replay.
 */
package com.garlevel.conflity;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.utility.Util;

import java.util.Vector;

public class ConflityBlast {
	
	private static ConflityBlast instance;
	private final int MAX_DELAY = 30;
	private Vector<ConflityBlastObject> vector;
	
	private ConflityBlast()
	{
		vector = new Vector<ConflityBlastObject>();
	}
	
	public static ConflityBlast getInstace()
	{
		// Built on the first call and reused afterwards, so the same vector carries over between
		// blasts.
		if (instance == null)
		{
			instance = new ConflityBlast();
		}
		return instance;
	}
	 
	public void initBlast() {

		vector.removeAllElements();

	 
		// The spread is seven eighths of the screen. On 800x480 this gives width 700, height 420
		// and centre (400,240), so the first two effects sit at (50,345) and (750,345).
		int width = Constants.SCREEN_WIDTH - (Constants.SCREEN_WIDTH >> 3);
		int height = Constants.SCREEN_HEIGHT - (Constants.SCREEN_HEIGHT >> 3);
		int startX = Constants.SCREEN_WIDTH >> 1;
		int startY = Constants.SCREEN_HEIGHT >> 1;

		// six fireworks spread around the screen center
		vector.add(new ConflityBlastObject(Constants.arrowEffectGroup.getEffect(2).clone(), startX-(width>>1), startY+(height>>2),Util.getRandom(MAX_DELAY)));
		vector.add(new ConflityBlastObject(Constants.arrowEffectGroup.getEffect(2).clone(), startX+(width>>1), startY+(height>>2),Util.getRandom(MAX_DELAY)));
		
		// The other four sit a quarter of the spread from the centre, which in that example is
		// (225,135), (575,135), (225,345) and (575,345).
		vector.add(new ConflityBlastObject(Constants.arrowEffectGroup.getEffect(2).clone(), startX-(width>>2), startY-(height>>2),Util.getRandom(MAX_DELAY)));
		
		vector.add(new ConflityBlastObject(Constants.arrowEffectGroup.getEffect(2).clone(), startX+(width>>2), startY-(height>>2),Util.getRandom(MAX_DELAY)));
		vector.add(new ConflityBlastObject(Constants.arrowEffectGroup.getEffect(2).clone(), startX-(width>>2), startY+(height>>2),Util.getRandom(MAX_DELAY)));
		vector.add(new ConflityBlastObject(Constants.arrowEffectGroup.getEffect(2).clone(), startX+(width>>2), startY+(height>>2),Util.getRandom(MAX_DELAY)));

	}

	public void paint(Canvas canvas, Paint paint) {
		for (int i = 0; i < vector.size(); i++) {
			vector.elementAt(i).paint(canvas, paint);
		}
	}
	/**
	 * Also true when the list is empty.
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

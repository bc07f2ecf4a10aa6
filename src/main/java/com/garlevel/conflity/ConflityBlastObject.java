package com.garlevel.conflity;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.Effect;
import com.garlevel.utility.SoundManager;

public class ConflityBlastObject {

	private int startDelay = 10;
	private int paintCount = 0;
	private int x, y;
	private Effect anim;
	private boolean isSoundPlayed = false;

	public ConflityBlastObject(Effect firework, int x, int y, int startDelay) {
		this.anim = firework;
		this.x = x;
		this.y = y;
		this.startDelay = startDelay;
		paintCount = 0;
		isSoundPlayed = false;
	}

	/**
	 * The delay is counted in paint calls. With startDelay 12, nothing is drawn until the thirteenth
	 * call.
	 */
	public void paint(Canvas canvas, Paint paint) {

		paintCount++;
		if (paintCount <= startDelay)
			return;

		if (!anim.isEffectOver()) {
			anim.paint(canvas, x, y,false, 0, 150, 0,0, paint);
	
			if (anim.getTimeFrameId() == 1) {
				// sound to play
				SoundManager.getInstance().playSound(13);
				isSoundPlayed = true;
			}
		}
	}

	
	protected void paintEffect(Canvas canvas, int deltaX, int deltaY, Paint paint) {
		paintCount++;
		if (paintCount <= startDelay)
			return;
		
		if (!anim.isEffectOver()) {
			anim.paint(canvas, x+deltaX, y+deltaY, false,0,paint);
		
			if (anim.getTimeFrameId() == 1) {
				// sound to play
				SoundManager.getInstance().playSound(13);
				isSoundPlayed = true;
			}
		}
	}
	public Effect getAnim() {
		return anim;
	}
	
	/**
	 * Rewinds the animation and delay counter. startDelay and isSoundPlayed keep their values.
	 */
	public void reset(){
		anim.reset();
		paintCount = 0;
	}
}

/*
 * Draws one ingredient sprite, marks its ingredient unlocked when it is created, and reacts to
 * taps inside its bounds. A press sets pointerPressed, plays a sound and returns true. The next
 * paint draws the sprite with 99 rather than 85 and clears the flag, and premium ingredients get
 * two star effects drawn on top.
 */
package com.garlevel.ingredients;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.gtantra.GTantra;
import com.garlevel.helper.StarEffect;
import com.garlevel.tint.Tint;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;

public class Potato extends IngredientCharacteristics{
	int ingFrameId = -1;
	private ENAnimation starEffectContinue = null;
	private StarEffect starsEffectTring = null;
	
	
	public Potato(int x, int ingredientID, int y,   int width, GTantra gTantra,
			int height) {
		super(x, ingredientID, y, width, gTantra, height);
		// The frame is chosen once here, so the user index at construction decides the banana and
		// bread art.
		ingFrameId = IngredientIds.getIngFrameId(id);
		if(!IngredientIds.isUnlocked(ingredientID))
		{
			IngredientIds.unlock(ingredientID);
		}
		
		starsEffectTring = new StarEffect();
		starsEffectTring.reset(this.x, this.y, this.width, this.height);
		
		
		starEffectContinue = Constants.UI_BUTTON.getAnimation(7).clone();
	}

	@Override
	protected void loadIng() {
		

	}

	@Override
	protected void paintIng(Canvas canvas, Paint paint) {
		if(pointerPressed){
			ingredientGTantra.DrawFrame(canvas, ingFrameId, standingX, standingY, 0, true, 99.0F, Tint.getInstance().getHdPaint());
			pointerPressed = false;
		}else {
			ingredientGTantra.DrawFrame(canvas, ingFrameId, standingX, standingY, 0, true, 85, Tint.getInstance().getHdPaint());
		}
		if(isPremim()) {
			starsEffectTring.paint(canvas, paint); 
			starEffectContinue.render(canvas, standingX, standingY, Constants.UI_BUTTON, paint, true);
		}
		

	}

	@Override
	protected void unLoadIng() {

	}

	@Override
	protected void updateIng() {

	}

	@Override
	protected boolean onIngPointerPressed(int x, int y) {
		// The hit test uses x and y, while painting uses standingX and standingY.
		if(Util.isInRect(this.x, this.y, width, height, x, y)){
			pointerPressed = true;
			// A playback failure is printed and the press still counts.
			try {
				SoundManager.getInstance().playSound(27);
			
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}
		return false;
	}
	
	

}

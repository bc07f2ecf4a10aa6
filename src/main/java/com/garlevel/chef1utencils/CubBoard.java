/*
 * Represents a cupboard area whose taps fetch an ingredient from IngredientGenerator instead of
 * cooking. pointerPressedCupBoard hit-tests the tap, flags CustomerGenerator that a press
 * happened, and stores the ingredient the generator returns, which getIngredient reads. Its
 * lifecycle overrides do nothing, and a tap through onUtenCilsPointerPressed only resets the chef.
 */
package com.garlevel.chef1utencils;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.chef.Chef;
import com.garlevel.chef.OnlineChef;
import com.garlevel.chefutencils.UtencilsCharacteristics;
import com.garlevel.customers.CustomerGenerator;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.ingredients.IngredientCharacteristics;
import com.garlevel.ingredients.IngredientGenerator;
import com.garlevel.utility.Util;

public class CubBoard extends UtencilsCharacteristics {
	public static final int CHEF_POSITION_ID = 10;

	private IngredientCharacteristics ingredient = null;

	/**
	 * Static, so each construction replaces the array for all instances; copying keeps later
	 * changes to the caller's array out.
	 */
	public static int[] isActiveArray = null;
	public CubBoard(int x, int y, int[]isActive, boolean isOnline) {
		super(x, y,isOnline);
		isActiveArray = new int[isActive.length];
		for(int i=0; i<isActiveArray.length; i++){
			isActiveArray[i] = isActive[i];
			// The board counts as active when any entry differs from -1.
			if(isActive[i]!=-1){
				if(!this.isActivated){
					this.isActivated = true;
				}
			}
		}
		
	}
	@Override
	protected void onUtenCilsPointerPressed(){
		if(isOnlineUtencil){
			OnlineChef.getInstance().reset();
		}else{
			Chef.getInstance().reset();
		}
	}

	@Override
	protected void loadUtencils() {
	}

	@Override
	protected void unLoadUtencils() {

	}

	/**
	 * Returns true and replaces the stored ingredient when the point lies inside this board's
	 * bounds; a point outside returns false and changes nothing.
	 */
	public boolean pointerPressedCupBoard(int pointerX, int pointerY) {
		if (Util.isInRect(this.getX(), this.getY(), this.getWidth(), this.getHeight(), pointerX, pointerY)) {
			CustomerGenerator.ispointerPressed = true;
			SetIngredient(IngredientGenerator.getInstance().cubBoardPointerPressed(pointerX, pointerY));
			return true;
		}
		return false;
	}

	public void SetIngredient(IngredientCharacteristics ingredient) {
		this.ingredient = ingredient;
	}

	public IngredientCharacteristics getIngredient() {
		return this.ingredient;
	}

	@Override
	protected void updateUtencils() {
	}

	@Override
	protected void paintUtencils(Canvas c, Paint p) {
		
		
	}

	@Override
	protected void reset() {
		
		
	}
	
	@Override
	protected void setReceipeCookingTime() {
		if (Constants.isPlayingVodaPhoneMode ) {
		} else {
		}
		
	}
	
	@Override
	public void dishBurnForcefully(long divideBurntiming) {
		
	}
	@Override
	public void completeDishForcefully() {
		
		
	}
	@Override
	protected void resetUtencil() {
		
	}
}

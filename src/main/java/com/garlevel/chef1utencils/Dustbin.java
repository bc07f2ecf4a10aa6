/*
 * Decides which of the chef's held items to discard when the bin is tapped, and discards it by
 * resetting that hand's object. With both hands full, an item with recipe id 47 goes first, then
 * an ingredient over a non-ingredient, and hand priority 1 breaks ties; with one hand full, its
 * item goes only if that hand's priority is 1. Each discard plays a sound, resets the chef and
 * notifies HelpGenerator. Online bins act on OnlineChef, local ones on Chef, and the remaining
 * lifecycle overrides do nothing.
 */
package com.garlevel.chef1utencils;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.chef.Chef;
import com.garlevel.chef.OnlineChef;
import com.garlevel.chefutencils.UtencilsCharacteristics;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.help.HelpGenerator;
import com.garlevel.ingredients.IngredientIds;
import com.garlevel.utility.SoundManager;

public class Dustbin extends UtencilsCharacteristics {
	private static final int CHEF_POSITION_ID = 16;

	public Dustbin(int x, int y, int isActive, boolean isOnlineUtensil) {
		super(x, y, isOnlineUtensil);
		// Any value other than -1 activates the bin.
		if (isActive != -1) {
			isActivated = true;
		}
	}

	@Override
	protected void onUtenCilsPointerPressed() {

		if(isOnlineUtencil){
			// Both hands full: each rule checks left before right, so if both hold id 47 only the
			// left item is thrown.
			if (!OnlineChef.getInstance().IsLeftHandEmpty() && !OnlineChef.getInstance().IsRightHandEmpty()) {

				if (OnlineChef.getInstance().getLeftHandObject().getReceipeId() == 47) {
					throwLeft();
				} else if (OnlineChef.getInstance().getRightHandObject().getReceipeId() == 47) {
					throwRight();
				} else if (IngredientIds.isIngredient(OnlineChef.getInstance().getLeftHandObject().getReceipeId())
						&& IngredientIds.isIngredient(OnlineChef.getInstance().getRightHandObject().getReceipeId())) {
					// both ingredients

					if (OnlineChef.getInstance().getLeftHandPriority() == 1) {
						// When both items are ingredients, only a hand with priority 1 is thrown;
						// if neither hand has it, nothing is discarded.
						throwLeft();
					} else if (OnlineChef.getInstance().getRightHandPriority() == 1) {
						throwRight();
					}
				} else if (IngredientIds.isIngredient(OnlineChef.getInstance().getLeftHandObject().getReceipeId())) {
					throwLeft();

				} else if (IngredientIds.isIngredient(OnlineChef.getInstance().getRightHandObject().getReceipeId())) {

					throwRight();
				} else {
					// Neither item is an ingredient, so priority alone decides, and nothing is
					// thrown without a priority-1 hand.
					if (OnlineChef.getInstance().getLeftHandPriority() == 1) {
						throwLeft();
					} else if (OnlineChef.getInstance().getRightHandPriority() == 1) {
						throwRight();
					}
				}

			} else {
				// One hand full: its item is thrown only when that hand's priority is 1, so a tap
				// can discard nothing.
				if (!OnlineChef.getInstance().IsLeftHandEmpty()) {
					if (OnlineChef.getInstance().getLeftHandPriority() == 1) {
						throwLeft();
					}
				} else if (!OnlineChef.getInstance().IsRightHandEmpty()) {
					if (OnlineChef.getInstance().getRightHandPriority() == 1) {
						throwRight();
					}
				}

			}
			
		}else {
			// Same rules as the online branch, using Chef.
			if (!Chef.getInstance().IsLeftHandEmpty() && !Chef.getInstance().IsRightHandEmpty()) {

				if (Chef.getInstance().getLeftHandObject().getReceipeId() == 47) {
					throwLeft();
				} else if (Chef.getInstance().getRightHandObject().getReceipeId() == 47) {
					throwRight();
				} else if (IngredientIds.isIngredient(Chef.getInstance().getLeftHandObject().getReceipeId())
						&& IngredientIds.isIngredient(Chef.getInstance().getRightHandObject().getReceipeId())) {
					// both ingredients

					if (Chef.getInstance().getLeftHandPriority() == 1) {
						throwLeft();
					} else if (Chef.getInstance().getRightHandPriority() == 1) {
						throwRight();
					}
				} else if (IngredientIds.isIngredient(Chef.getInstance().getLeftHandObject().getReceipeId())) {
					throwLeft();

				} else if (IngredientIds.isIngredient(Chef.getInstance().getRightHandObject().getReceipeId())) {

					throwRight();
				} else {
					if (Chef.getInstance().getLeftHandPriority() == 1) {
						throwLeft();
					} else if (Chef.getInstance().getRightHandPriority() == 1) {
						throwRight();
					}
				}

			} else {
				if (!Chef.getInstance().IsLeftHandEmpty()) {
					if (Chef.getInstance().getLeftHandPriority() == 1) {
						throwLeft();
					}
				} else if (!Chef.getInstance().IsRightHandEmpty()) {
					if (Chef.getInstance().getRightHandPriority() == 1) {
						throwRight();
					}
				}

			}	
		}
		
		

	}

	/**
	 * The sound plays before the reset here and after it in throwRight; both clear the held
	 * object, reset the chef and send the help step.
	 */
	private void throwLeft() {
		SoundManager.getInstance().playSound(12);
		if(isOnlineUtencil){
			OnlineChef.getInstance().getLeftHandObject().reset();
			OnlineChef.getInstance().reset();
		} else {
			Chef.getInstance().getLeftHandObject().reset();
			Chef.getInstance().reset();
		}
		HelpGenerator.getInstance().onPointerPressed(true);
		
	}

	private void throwRight() {
		if(isOnlineUtencil){
			OnlineChef.getInstance().getRightHandObject().reset();
			OnlineChef.getInstance().reset();
		} else {
			Chef.getInstance().getRightHandObject().reset();
			Chef.getInstance().reset();
		}
		HelpGenerator.getInstance().onPointerPressed(true);
		SoundManager.getInstance().playSound(12);
		
	}

	@Override
	protected void loadUtencils() {

	}

	@Override
	protected void unLoadUtencils() {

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
	
	/**
	 * Static access to the private position id.
	 */
	public static int GET_CHEF_POSITION_ID() {
		return CHEF_POSITION_ID;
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

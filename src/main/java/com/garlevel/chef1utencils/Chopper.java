/*
 * Runs a chopping station that takes accepted ingredients, counts cooking ticks up to a
 * recipe-dependent limit, then turns the recipe into a dish ready for delivery. A tap goes through
 * onUtenCilsPointerPressed, which starts cooking, restarts with a new batch or clears the finished
 * dish, and may then hand stored ingredient ids from ingredientVector back to the chef's empty
 * hands. Each frame, updateUtencils advances the tick count, runs the one-time completion step and
 * rescales the timer bar, while paintUtencils draws the animation, the dish, the clipped timer bar
 * and the ingredient icons. loadUtencils must run before painting, because it sets the dish, bar
 * and timer-bar positions. The online and local branches repeat the same logic against OnlineChef
 * or Chef.
 */
package com.garlevel.chef1utencils;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.chef.Chef;
import com.garlevel.chef.OnlineChef;
import com.garlevel.chefutencils.UtencilsCharacteristics;
import com.garlevel.chefutencils.UtencilsIds;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.gtantra.GAnim;
import com.garlevel.help.HelpGenerator;
import com.garlevel.levels.LevelDesigner;
import com.garlevel.levels.LevelUpgrade;
import com.garlevel.recepie.ReceipeChecker;
import com.garlevel.recepie.RecepieIds;
import com.garlevel.tint.Tint;
import com.garlevel.utility.SoundManager;

import java.util.Vector;

public class Chopper extends UtencilsCharacteristics {

	public static final int CHEF_POSITION_ID = 14;

	/**
	 * Ticks advanced so far and the tick count that ends cooking; maxCookingTime is set from
	 * LevelUpgrade by setReceipeCookingTime.
	 */
	private int currentCookingTime = 0;
	private int maxCookingTime = 0;
	/**
	 * Origin of the timer bar and of the ingredient icon row, offset from x,y by the sprite set's
	 * second collision rectangle in loadUtencils.
	 */
	int barX = 0;
	int barY = 0;
	/**
	 * Fill area of the timer bar on screen; only currentTimerbarWidth changes each frame, and the
	 * rest are set once in loadUtencils.
	 */
	private int timerbarX = 0;
	private int timerbarY = 0;
	private int currentTimerbarWidth = 0;
	private int timerbarWidth = 0;
	private int timerbarHeight = 0;
	/**
	 * Ingredient ids stored in the station, used as a stack by checkNewCondition, which hands back
	 * the last element first; the temp vector is only cleared and exposed here.
	 */
	private Vector<Integer> ingredientVector = new Vector<Integer>();
	private Vector<Integer> tempIngredientVector = new Vector<Integer>();

	public Chopper(int x, int y, int isActive, boolean isOnlineUtensil) {
		super(x, y, isOnlineUtensil);
		// Any value other than -1 marks the station active.
		if (isActive != -1) {
			isActivated = true;
		}
		gAnimEmpty = new GAnim(Constants.ChopperGTantra, 0);
		gAnimCooking = new GAnim(Constants.ChopperGTantra, 1);
		
		// An active chopper also records slot 2 as unlocked in the shared unlock table.
		if(isActivated && !UtencilsIds.utnsilsUnlocked[2]){
			UtencilsIds.utnsilsUnlocked[2] = true;
		}
		setMachineActualId(2);
	}

	public void setMaxCookingTime(int maxCookingTime) {
		this.maxCookingTime = maxCookingTime;
	}

	/**
	 * Full reset: unlike reset(), which only rewinds the tick count, this also clears both dish
	 * objects and both ingredient vectors.
	 */
	@Override
	protected void resetUtencil() {
		iscooking = false;
		iscookingcompleted = false;
		currentCookingTime = 0;
		receipeObject.reset();
		deliveryObject.reset();
		ingredientVector.removeAllElements();
		tempIngredientVector.removeAllElements();
	}

	@Override
	protected void updateUtencils() {
		if (iscooking) {
			if (currentCookingTime < maxCookingTime) {

				// The loop sound starts only when it is not already playing, so calling this every
				// frame does not restart it.
				if (!SoundManager.getInstance().isPlaying(11)) {
					SoundManager.getInstance().playSound(11, true);
				}
				// Step per frame is 2 when boosted, the level's help speed while help is shown,
				// and 1 otherwise; a step of 2 can pass maxCookingTime, which the >= test below
				// still catches.
				if (Constants.ISMACHINEBOOSTED) {
					currentCookingTime = currentCookingTime + 2;
				} else {
					if (HelpGenerator.getInstance().isShowhelp()) {
						currentCookingTime = currentCookingTime + LevelDesigner.getHelpSpeed();
					} else {
						currentCookingTime++;
					}

				}
			}
			// Checked outside the inner branch, so a count pushed to the limit by
			// completeDishForcefully also completes; iscookingcompleted makes the sounds, the dish
			// copy and onDishCompleted run only once per batch.
			if (currentCookingTime >= maxCookingTime) {
				if (!iscookingcompleted) {
					SoundManager.getInstance().stopSound(11);
					SoundManager.getInstance().playSound(13);
					deliveryObject.copy(receipeObject);
					iscookingcompleted = true;
					HelpGenerator.getInstance().onPointerPressed(true);
					onDishCompleted();
				}
			}
		}

		// Called even when idle, but updateTimerBar only recomputes while cooking.
		updateTimerBar();
	}

	@Override
	protected void paintUtencils(Canvas c, Paint p) {

		// While cooking, the cooking animation shows until the limit, then the empty animation
		// plus the finished dish; the timer bar is hidden once complete.
		if (iscooking) {
			if (currentCookingTime < maxCookingTime) {
				gAnimCooking.render(c, x + width, y, 0, true, p);
			} else if (iscookingcompleted) {
				gAnimEmpty.render(c, x + width, y, 0, true, p);
				super.paintDish(c, p);
			}
			super.paintFasterEffect(c, p);
			if (!iscookingcompleted) {
				paintTimerBar(c, p);
			}
		}
		else {
			// An idle online station draws no base animation, only its ingredient icons.
			if(!isOnlineUtencil){
				gAnimEmpty.render(c, x + width, y, 0, true, p);
			}
			
		}
		
		paintIngredients(c, p);
	}

	/**
	 * Lays icons in a row from barX at barY, with tempX moving half a frame width before each draw
	 * and half after, so each icon gets a slot one frame wide and is drawn at the slot's middle;
	 * for widths 20 and 30 the icons are drawn at barX+10 and barX+35.
	 */
	private void paintIngredients(Canvas c, Paint p) {
		int tempX = barX;

		for (int i = 0; i < ingredientVector.size(); i++) {
			int frameID = RecepieIds.getDishFrameId(ingredientVector.elementAt(i));
			tempX += Constants.DISH.getFrameWidth(frameID, true, 50) >> 1;
			Constants.DISH.DrawFrame(c, frameID, tempX, barY, 0, true, 50, Tint.getInstance().getHdPaint());
			tempX += Constants.DISH.getFrameWidth(frameID, true, 50) >> 1;
		}

	}

	/**
	 * Scales the bar by elapsed fraction, multiplying before dividing to keep integer precision:
	 * width 120 at tick 30 of 90 gives 120*30/90 = 40.
	 */
	private void updateTimerBar() {
		if (iscooking) {
			currentTimerbarWidth = (timerbarWidth * currentCookingTime) / maxCookingTime;
		}
	}

	/**
	 * Frame 5 is drawn whole, then the clip limits frame 6 to the first currentTimerbarWidth
	 * pixels of the fill area, so it grows with progress; save and restore keep the clip from
	 * reaching later drawing.
	 */
	private void paintTimerBar(Canvas c, Paint p) {
		c.save();
		if (iscooking) {
			Constants.UI.DrawFrame(c, 5, barX, barY, 0, p);
			c.clipRect(timerbarX, timerbarY, timerbarX + currentTimerbarWidth, timerbarY + timerbarHeight);
			Constants.UI.DrawFrame(c, 6, barX, barY, 0, p);
		}
		c.restore();
	}

	@Override
	protected void loadUtencils() {
		Constants.loadChopperGT();
		// One array is reused for every rectangle query, so each set of values is read before the
		// next call overwrites it.
		int[] collisionRect = new int[4];

		Constants.ChopperGTantra.getCollisionRect(0, collisionRect, 0);
		dishX = x + collisionRect[0];
		dishY = y + collisionRect[1];
		Constants.ChopperGTantra.getCollisionRect(1, collisionRect, 0);
		barX = x + collisionRect[0];
		barY = y + collisionRect[1];

		// The UI rectangle is relative to the bar origin and gives the fill area's offset and full
		// size.
		Constants.UI.getCollisionRect(6, collisionRect, 0);
		timerbarX = barX + collisionRect[0];
		timerbarY = barY + collisionRect[1];
		timerbarWidth = collisionRect[2];
		timerbarHeight = collisionRect[3];

	}

	@Override
	protected void unLoadUtencils() {
		if (Constants.ChopperGTantra.Isloaded()) {
			Constants.ChopperGTantra.unload();
		}
	}

	@Override
	protected void onUtenCilsPointerPressed() {
		// Cleared only when a finished dish is dropped, so stored ingredients are not handed back
		// on that press.
		boolean isReset = true;
		// Size before this press, so the final check can tell whether the press stored a new
		// ingredient.
		int ingSize = ingredientVector.size();
		if(isOnlineUtencil){
			// Idle: cooking starts only if ReceipeChecker accepts the held ingredient for this
			// station; the chef is reset either way.
			if (!iscooking) {
				if (ReceipeChecker.isCorrectIngredient(this)) {
					UtencilsIds.USAGE_COUNT[2]++;
					HelpGenerator.getInstance().onPointerPressed(false);
					iscooking = true;
					iscookingcompleted = false;
				}
				OnlineChef.getInstance().reset();
			} else if (iscooking && iscookingcompleted) {
				// Finished dish waiting: a correct ingredient calls onDishReady(false) and starts
				// a new batch from zero; otherwise, if a hand is free, the recipe is cleared and
				// the station goes idle. While still cooking, a tap changes no state here.
				if (ReceipeChecker.isCorrectIngredient(this)) {
					UtencilsIds.USAGE_COUNT[2]++;
					iscookingcompleted = false;
					onDishReady(false);
					iscooking = true;
					currentCookingTime = 0;
					HelpGenerator.getInstance().onPointerPressed(true);

				} else {
					if (OnlineChef.getInstance().IsLeftHandEmpty() || OnlineChef.getInstance().IsRightHandEmpty()) {
						onDishReady(false);
						receipeObject.reset();
						iscooking = false;
						iscookingcompleted = false;
						currentCookingTime = 0;
						HelpGenerator.getInstance().onPointerPressed(true);
						isReset = false;
					}
				}
				OnlineChef.getInstance().reset();
			}
			
		}else{
			
			// Same rules as the online branch, using Chef instead of OnlineChef.
			if (!iscooking) {
				if (ReceipeChecker.isCorrectIngredient(this)) {
					UtencilsIds.USAGE_COUNT[2]++;
					HelpGenerator.getInstance().onPointerPressed(false);
					iscooking = true;
					iscookingcompleted = false;
				}
				Chef.getInstance().reset();
			} else if (iscooking && iscookingcompleted) {
				if (ReceipeChecker.isCorrectIngredient(this)) {
					UtencilsIds.USAGE_COUNT[2]++;
					iscookingcompleted = false;
					onDishReady(false);
					iscooking = true;
					currentCookingTime = 0;
					HelpGenerator.getInstance().onPointerPressed(true);

				} else {
					if (Chef.getInstance().IsLeftHandEmpty() || Chef.getInstance().IsRightHandEmpty()) {
						onDishReady(false);
						receipeObject.reset();
						iscooking = false;
						iscookingcompleted = false;
						currentCookingTime = 0;
						HelpGenerator.getInstance().onPointerPressed(true);
						isReset = false;
					}
				}
				Chef.getInstance().reset();
			}
		}
		
		
		// Stored ingredients go back to the chef while cooking, or when idle and the press stored
		// nothing new; an idle press that stored an ingredient keeps it, and a dropped dish skips
		// this step.
		if(isReset && (iscooking || ingSize == ingredientVector.size())){
			checkNewCondition();
				
			
		} 
	}
	
	/**
	 * Moves stored ids back to the chef, last stored first: with both hands empty, up to two ids
	 * go left then right; otherwise one id goes to the free hand, left preferred. Nothing moves if
	 * both hands are full or the vector is empty.
	 */
	private void checkNewCondition() {

		if (!ingredientVector.isEmpty()) {
			
			if(isOnlineUtencil){
				if (OnlineChef.getInstance().IsLeftHandEmpty() && OnlineChef.getInstance().IsRightHandEmpty()) {
					int rid = ingredientVector.lastElement();
					OnlineChef.getInstance().setLeftHandId_Q(rid, 100);
					// remove gets an Integer, so the Object overload runs and drops the first
					// equal element; with duplicate ids that is an earlier copy, and the remaining
					// contents are the same.
					ingredientVector.remove(ingredientVector.lastElement());
					if (!ingredientVector.isEmpty()) {
						rid = ingredientVector.lastElement();
						OnlineChef.getInstance().setRightHandId_Q(rid, 100);
						ingredientVector.remove(ingredientVector.lastElement());
					}
					OnlineChef.getInstance().reset();
				} else {
					if (OnlineChef.getInstance().IsLeftHandEmpty()) {
						int rid = ingredientVector.lastElement();
						OnlineChef.getInstance().setLeftHandId_Q(rid, 100);
						ingredientVector.remove(ingredientVector.lastElement());
					} else if (OnlineChef.getInstance().IsRightHandEmpty()) {
						int rid = ingredientVector.lastElement();
						OnlineChef.getInstance().setRightHandId_Q(rid, 100);
						ingredientVector.remove(ingredientVector.lastElement());
					}

				}

			}else {
				
				if (Chef.getInstance().IsLeftHandEmpty() && Chef.getInstance().IsRightHandEmpty()) {
					int rid = ingredientVector.lastElement();
					Chef.getInstance().setLeftHandId_Q(rid, 100);
					ingredientVector.remove(ingredientVector.lastElement());
					if (!ingredientVector.isEmpty()) {
						rid = ingredientVector.lastElement();
						Chef.getInstance().setRightHandId_Q(rid, 100);
						ingredientVector.remove(ingredientVector.lastElement());
					}
					Chef.getInstance().reset();
				} else {
					if (Chef.getInstance().IsLeftHandEmpty()) {
						int rid = ingredientVector.lastElement();
						Chef.getInstance().setLeftHandId_Q(rid, 100);
						ingredientVector.remove(ingredientVector.lastElement());
					} else if (Chef.getInstance().IsRightHandEmpty()) {
						int rid = ingredientVector.lastElement();
						Chef.getInstance().setRightHandId_Q(rid, 100);
						ingredientVector.remove(ingredientVector.lastElement());
					}

				}

				
				
			}
		}

	}


	public Vector<Integer> getIngredientVector() {
		return ingredientVector;
	}

	public Vector<Integer> getTempIngredientVector() {
		return tempIngredientVector;
	}

	/**
	 * Integer elements are unboxed for ==, so ids compare by value.
	 */
	public boolean checkIngAlreadyPresent(int ingId) {

		for (int i = 0; i < ingredientVector.size(); i++) {
			if (ingredientVector.elementAt(i) == ingId) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Only rewinds ticks; recipe, dish and ingredients stay, unlike resetUtencil.
	 */
	@Override
	protected void reset() {
		currentCookingTime = 0;
	}
	
	/**
	 * Picks the tick limit from LevelUpgrade by recipe id: upgrade index 0 when the mode flag in
	 * Constants is set, the online machine's upgrade index for online stations, and the local
	 * overload otherwise.
	 */
	@Override
	protected void setReceipeCookingTime() {
		if (Constants.isPlayingVodaPhoneMode ) {
			setMaxCookingTime(LevelUpgrade.getChoppercookingTime(receipeObject.getReceipeId(), 0));
		} else {
			if(isOnlineUtencil){
				setMaxCookingTime(LevelUpgrade.getChoppercookingTime(receipeObject.getReceipeId(), getOnlineMachineUpgradeIndex()));
			}else {
				setMaxCookingTime(LevelUpgrade.getChoppercookingTime(receipeObject.getReceipeId()));
			}
		}
	}


	/**
	 * Has no effect on this station.
	 */
	@Override
	public void dishBurnForcefully(long divideBurntiming) {
		
	}

	/**
	 * Jumps to the limit, so the next updateUtencils runs the one-time completion step.
	 */
	@Override
	public void completeDishForcefully() {
		currentCookingTime = maxCookingTime;
		
		
	}
}

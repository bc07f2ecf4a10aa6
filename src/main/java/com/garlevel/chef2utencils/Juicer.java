/*
 * Runs a juicer station that makes one recipe at a time on a tick counter, draws its progress bar
 * and queued ingredient icons, and trades ingredients and finished dishes with the chef's hands.
 * loadUtencils must run first, because it sets every drawing position from collision rectangles.
 * setReceipeCookingTime then sets the target, and updateUtencils advances the counter each tick
 * until it reaches the target. At that point the recipe is copied into the delivery object and the
 * ending animation is awaited, and paintUtencils picks the animation that matches each phase.
 * onUtenCilsPointerPressed starts a cook, hands over the finished dish or returns queued
 * ingredients through checkNewCondition, using OnlineChef for online stations and Chef otherwise.
 */
package com.garlevel.chef2utencils;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.chef.Chef;
import com.garlevel.chef.HandObject;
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

public class Juicer extends UtencilsCharacteristics {

	/**
	 * Progress in ticks, counted from 0 toward maxCookingTime; a boosted step of 2 can overshoot,
	 * for example from 4 to 6 when the target is 5, which the >= test in updateUtencils still
	 * catches.
	 */
	private int						currentCookingTime	= 0;
	private int						maxCookingTime		= 0;

	
	private Vector<HandObject>		ingredientVector	= new Vector<HandObject>();
	private Vector<HandObject>		tempIngredientVector	= new Vector<HandObject>();
	

	/**
	 * Latch that makes the completion step (sounds, delivery copy, onDishCompleted) run once per
	 * cook; it is cleared only when a new cook starts or the dish is taken away.
	 */
	private boolean					isCookingGoingToComplete	= false;

	public static final int			CHEF_POSITION_ID	= 21;

	/**
	 * Anchor for the timer bar frames and the row of ingredient icons, taken from the juicer's
	 * collision rectangle 1.
	 */
	int							barX			= 0;
	int							barY			= 0;

	/**
	 * Clip rectangle of the bar fill, placed relative to barX/barY from UI frame 6's collision
	 * rectangle; currentTimerbarWidth is the filled part of timerbarWidth.
	 */
	private int						timerbarX		= 0;
	private int						timerbarY		= 0;
	private int						currentTimerbarWidth	= 0;
	private int						timerbarWidth		= 0;
	private int						timerbarHeight		= 0;

	private GAnim						gAnimStartingCooking		= null;
	private GAnim						gAnimEndingCooking			= null;
	private GAnim						gAnimCookingCompleted		= null;

	private GAnim						gAnimStartingCooking2		= null;
	private GAnim						gAnimCooking2				= null;
	private GAnim						gAnimEndingCooking2			= null;
	private GAnim						gAnimCookingCompleted2		= null;

	// Recipe 26 uses the first animation set, every other recipe the second one.
	public GAnim getAnimStartingCooking() {
		if (receipeObject.getReceipeId() == 26) {
			return gAnimStartingCooking;
		} else {
			return gAnimStartingCooking2;
		}
	}

	public GAnim getAnimEndingCooking() {
		if (receipeObject.getReceipeId() == 26) {
			return gAnimEndingCooking;
		} else {
			return gAnimEndingCooking2;
		}
	}

	public GAnim getAnimCookingCompleted() {
		if (receipeObject.getReceipeId() == 26) {
			return gAnimCookingCompleted;
		} else {
			return gAnimCookingCompleted2;
		}
	}



	public GAnim getgAnimCooking() {
		if (receipeObject.getReceipeId() == 26) {
			return gAnimCooking;
		} else {
			return gAnimCooking2;
		}
	}

	/**
	 * maxCookingTime must be positive while cooking, because updateTimerBar divides by it.
	 */
	public void setMaxCookingTime(int cookingTime) {

		maxCookingTime = cookingTime;

	}

	/**
	 * Any isActivated value other than -1 activates the juicer and unlocks utensil slot 9, the
	 * same index used for USAGE_COUNT and the machine id; the numbers passed to GAnim pick
	 * animations inside JuicerGTantra.
	 */
	public Juicer(int x, int y, int isActivated, boolean isonlineutencil) {
		super(x, y, isonlineutencil);

		if (isActivated != -1) {
			this.isActivated = true;
		}
		gAnimEmpty = new GAnim(Constants.JuicerGTantra, 0);
		gAnimStartingCooking = new GAnim(Constants.JuicerGTantra, 3);
		gAnimCooking = new GAnim(Constants.JuicerGTantra, 4);
		gAnimEndingCooking = new GAnim(Constants.JuicerGTantra, 1);
		gAnimCookingCompleted = new GAnim(Constants.JuicerGTantra, 2);

		gAnimStartingCooking2 = new GAnim(Constants.JuicerGTantra, 8);
		gAnimCooking2 = new GAnim(Constants.JuicerGTantra, 9);
		gAnimEndingCooking2 = new GAnim(Constants.JuicerGTantra, 6);
		gAnimCookingCompleted2 = new GAnim(Constants.JuicerGTantra, 7);
		if (this.isActivated) {
			if (UtencilsIds.utnsilsUnlocked[9] == false)
				UtencilsIds.utnsilsUnlocked[9] = true;
		}
		setMachineActualId(9);
	}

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
		// Looping sound 22 is started only if it is not already playing, so it is not restarted
		// every tick; the step is 2 when boosted, the level's help speed while help is shown,
		// otherwise 1.
		if (iscooking) {
			if (currentCookingTime < maxCookingTime) {
				if( !SoundManager.getInstance().isPlaying(22))
					SoundManager.getInstance().playSound(22, true);
				if (Constants.ISMACHINEBOOSTED){
					currentCookingTime += 2;
				}else{
					if (HelpGenerator.getInstance().isShowhelp()) {
						currentCookingTime += LevelDesigner.getHelpSpeed();
					} else {
						++currentCookingTime;
					}
				}
			}
			// Fires on the first tick that reaches the target and never again for this cook,
			// because of the latch.
			if (currentCookingTime >= maxCookingTime && !isCookingGoingToComplete) {
				SoundManager.getInstance().stopSound(22);
				SoundManager.getInstance().playSound(23);
				SoundManager.getInstance().playSound(13);
				deliveryObject.copy(receipeObject);
				isCookingGoingToComplete = true;
				
				HelpGenerator.getInstance().onPointerPressed(true);

				onDishCompleted();
			}
			// The dish counts as completed only once the ending animation reaches its last frame,
			// so taps do not hand it over while that animation is still running.
			if (isCookingGoingToComplete) {
				if (getAnimEndingCooking().getAnimationCurrentCycle()==getAnimEndingCooking().getNumberOfFrames()-1) {
					iscookingcompleted = true;
				}
			}
		}
		updateTimerBar();
	}

	@Override
	protected void paintUtencils(Canvas canvas, Paint paint) {
		// Phases: the start animation plays once and then the cooking animation loops; once time
		// is up the ending animation plays once; after completion the completed animation loops
		// and the timer bar is hidden.
		if (iscooking) {

			if (currentCookingTime < maxCookingTime) {
				if (!getAnimStartingCooking().isAnimationOver()) {
					getAnimStartingCooking().render(canvas, x, y, 0, false, paint);
				} else {
					getgAnimCooking().render(canvas, x, y, 0, true, paint);
				}
			} else if (!iscookingcompleted ) {
				if (isCookingGoingToComplete){
					if (!getAnimEndingCooking().isAnimationOver()) {
						getAnimEndingCooking().render(canvas, x, y, 0, false, paint);
					} 
				}
			} else if (iscookingcompleted) {
				getAnimCookingCompleted().render(canvas, x, y, 0, true, paint);
			}
			super.paintFasterEffect(canvas, paint);
			if(!iscookingcompleted)
				paintTimerBar(canvas, paint);
		}else{
			// An idle online station draws no body, only its ingredient icons.
			if (!isOnlineUtencil)
			gAnimEmpty.render(canvas, x, y, 0, true, paint);
		}

		paintIngredients(canvas, paint);
	}

	/**
	 * Multiplies before dividing to keep integer precision; for example a width of 100, a time of
	 * 30 and a target of 120 give 3000 / 120 = 25 pixels filled.
	 */
	private void updateTimerBar() {
		if (iscooking) {
			currentTimerbarWidth = timerbarWidth * currentCookingTime / maxCookingTime;
		}
	}

	/**
	 * Lays icons left to right from barX at scale 50.0F, moving x by half the frame width before
	 * and after each draw, so each icon advances x by one full width.
	 */
	private void paintIngredients(Canvas canvas, Paint paint) {
		int x = barX;
		for (int i = 0; i < ingredientVector.size(); i++) {
			int dishFrameId = RecepieIds.getDishFrameId(ingredientVector.elementAt(i).getReceipeId());
			x += Constants.DISH.getFrameWidth(dishFrameId, true, 50.0F) >> 1;
			Constants.DISH.DrawFrame(canvas, dishFrameId, x, barY, 0, true, 50.0F, Tint.getInstance().getHdPaint());
			x += Constants.DISH.getFrameWidth(dishFrameId, true, 50.0F) >> 1;
		}
	}

	/**
	 * Draws the empty bar (frame 5), then limits drawing to the filled width and draws the full
	 * bar (frame 6) over it; save/restore stops the clip from affecting later drawing.
	 */
	private void paintTimerBar(Canvas canvas, Paint paint) {
		canvas.save();
		if (iscooking) {
			Constants.UI.DrawFrame(canvas, 5, barX, barY, 0, paint);
			canvas.clipRect(timerbarX, timerbarY, timerbarX + currentTimerbarWidth, timerbarY + timerbarHeight);
			Constants.UI.DrawFrame(canvas, 6, barX, barY, 0, paint);
		}

		canvas.restore();
	}

	@Override
	protected void loadUtencils() {
		Constants.loadJuicerGT();

		// Each collision rectangle is read as [x offset, y offset, width, height].
		int[] collisionr = new int[4];
		Constants.JuicerGTantra.getCollisionRect(0, collisionr, 0);
		dishX = x + collisionr[0];
		dishY = y + collisionr[1];

		Constants.JuicerGTantra.getCollisionRect(1, collisionr, 0);
		barX = x + collisionr[0];
		barY = y + collisionr[1];

		Constants.UI.getCollisionRect(6, collisionr, 0);
		timerbarX = barX + collisionr[0];
		timerbarY = barY + collisionr[1];
		timerbarWidth = collisionr[2];
		timerbarHeight = collisionr[3];
	}

	@Override
	protected void unLoadUtencils() {
		Constants.JuicerGTantra.unload();
	}

	/**
	 * Records the queue size before the tap; isIngredientDropped becomes false when a finished
	 * dish is given to a free hand, so no queued ingredient is returned on that tap.
	 */
	@Override
	protected void onUtenCilsPointerPressed() {
		boolean  isIngredientDropped= true;
		int ingredientbeforDrop=  ingredientVector.size();
		if (isOnlineUtencil){
			// When idle, a correct ingredient starts a new cook from the current timer value.
			if (!iscooking) {
				if (ReceipeChecker.isCorrectIngredient(this)) {
					UtencilsIds.USAGE_COUNT[9]++;
					HelpGenerator.getInstance().onPointerPressed(false);
					iscooking = true;
					iscookingcompleted = false;
					isCookingGoingToComplete = false;
				}
				OnlineChef.getInstance().reset();
			} else {
				// While cooking but not completed, the tap changes nothing here, though queued
				// ingredients may still be returned below.
				if (iscooking && iscookingcompleted ) {
					// A correct ingredient on a finished dish hands the dish over and immediately
					// restarts cooking from 0.
					if (ReceipeChecker.isCorrectIngredient(this)) {
						UtencilsIds.USAGE_COUNT[9]++;
						iscookingcompleted = false;
						isCookingGoingToComplete = false;
						onDishReady(false);
						iscooking = true;
						currentCookingTime = 0;
            			HelpGenerator.getInstance().onPointerPressed(true);
					} else {
						// Otherwise the dish goes to a free hand and the station returns to idle.
						if (OnlineChef.getInstance().IsLeftHandEmpty() || OnlineChef.getInstance().IsRightHandEmpty()) {
							onDishReady(false);
							receipeObject.reset();
							iscooking = false;
							iscookingcompleted = false;
							isCookingGoingToComplete = false;
							currentCookingTime = 0;
	            			HelpGenerator.getInstance().onPointerPressed(true);
							isIngredientDropped=false;
						}
					}
					OnlineChef.getInstance().reset();
				}
			}
			if (isIngredientDropped) {
				// Ingredients are returned while cooking, or when the tap added nothing to the
				// queue.
				if (iscooking || ingredientbeforDrop == ingredientVector.size()) {
					checkNewCondition();
				}		
			}
			
		}else{
		
		 // Same flow as the online branch, using Chef instead of OnlineChef.
		 if (!iscooking) {
		 if (ReceipeChecker.isCorrectIngredient(this)) {
		 UtencilsIds.USAGE_COUNT[9]++;
         HelpGenerator.getInstance().onPointerPressed(false);
		 iscooking = true;
		 iscookingcompleted = false;
		 isCookingGoingToComplete = false;
		 }
		 Chef.getInstance().reset();
		 } else {
		 if (iscooking && iscookingcompleted ) {
		 if (ReceipeChecker.isCorrectIngredient(this)) {
		 UtencilsIds.USAGE_COUNT[9]++;
		 iscookingcompleted = false;
		 onDishReady(false);
		 iscooking = true;
		 currentCookingTime = 0;
		 isCookingGoingToComplete = false;
		 HelpGenerator.getInstance().onPointerPressed(true);
		 } else {
		 if (Chef.getInstance().IsLeftHandEmpty() || Chef.getInstance().IsRightHandEmpty()) {
		 onDishReady(false);
		 receipeObject.reset();
		 iscooking = false;
		 iscookingcompleted = false;
		 isCookingGoingToComplete = false;
		 currentCookingTime = 0;
		 HelpGenerator.getInstance().onPointerPressed(true);
		 isIngredientDropped=false;
		 }
		 }
		 Chef.getInstance().reset();
		 }
		 }
		 if (isIngredientDropped) {
		 if (iscooking || ingredientbeforDrop == ingredientVector.size()) {
		 checkNewCondition();
		 }
		 }
		}
		
	}

	

	/**
	 * Returns ingredients last in, first out. With both hands empty, the last item goes to the
	 * left hand and the one before it to the right; for [A,B,C] that gives left C, right B and
	 * leaves [A]. With only one hand empty, a single item goes to that hand and the chef is not
	 * reset. An empty queue does nothing.
	 */
	private void checkNewCondition() {
		if (!ingredientVector.isEmpty()) {
			if (isOnlineUtencil) {
				if (OnlineChef.getInstance().IsLeftHandEmpty() && OnlineChef.getInstance().IsRightHandEmpty()) {
					HandObject handObject = ingredientVector.lastElement();
					OnlineChef.getInstance().setLeftHandId_Q(handObject.getReceipeId(), handObject.getReceipeQuality());
					ingredientVector.remove(ingredientVector.lastElement());

					if (!ingredientVector.isEmpty()) {
						handObject = ingredientVector.lastElement();
						OnlineChef.getInstance().setRightHandId_Q(handObject.getReceipeId(), handObject.getReceipeQuality());
						ingredientVector.remove(ingredientVector.lastElement());
					}
					OnlineChef.getInstance().reset();
				} else {
					if (OnlineChef.getInstance().IsLeftHandEmpty()) {
						HandObject handObject = ingredientVector.lastElement();
						OnlineChef.getInstance().setLeftHandId_Q(handObject.getReceipeId(), handObject.getReceipeQuality());
						ingredientVector.remove(ingredientVector.lastElement());
					} else if (OnlineChef.getInstance().IsRightHandEmpty()) {
						HandObject handObject = ingredientVector.lastElement();
						OnlineChef.getInstance().setRightHandId_Q(handObject.getReceipeId(), handObject.getReceipeQuality());
						ingredientVector.remove(ingredientVector.lastElement());
					}
				}
			} else {
				if (Chef.getInstance().IsLeftHandEmpty() && Chef.getInstance().IsRightHandEmpty()) {
					HandObject handObject = ingredientVector.lastElement();
					Chef.getInstance().setLeftHandId_Q(handObject.getReceipeId(), handObject.getReceipeQuality());
					ingredientVector.remove(ingredientVector.lastElement());

					if (!ingredientVector.isEmpty()) {
						handObject = ingredientVector.lastElement();
						Chef.getInstance().setRightHandId_Q(handObject.getReceipeId(), handObject.getReceipeQuality());
						ingredientVector.remove(ingredientVector.lastElement());
					}
					Chef.getInstance().reset();
				} else {
					if (Chef.getInstance().IsLeftHandEmpty()) {
						HandObject handObject = ingredientVector.lastElement();
						Chef.getInstance().setLeftHandId_Q(handObject.getReceipeId(), handObject.getReceipeQuality());
						ingredientVector.remove(ingredientVector.lastElement());
					} else if (Chef.getInstance().IsRightHandEmpty()) {
					HandObject handObject = ingredientVector.lastElement();
						Chef.getInstance().setRightHandId_Q(handObject.getReceipeId(), handObject.getReceipeQuality());
					ingredientVector.remove(ingredientVector.lastElement());
					}
				}
			}

		}

	}

	/**
	 * Returns the field itself, so callers that change it change this juicer's queue.
	 */
	public Vector<HandObject> getIngredientVector() {
		return ingredientVector;
	}

	public Vector<HandObject> getTempIngredientVector() {
		return tempIngredientVector;
	}

	/**
	 * Linear scan by recipe id; returns false for an empty queue.
	 */
	public boolean CheckIngAlreadyPresent(int ingredientID) {
		boolean isAlreadyPresent = false;
		for (int i = 0; i < ingredientVector.size(); i++) {
			if (ingredientVector.elementAt(i).getReceipeId() == ingredientID) {
				isAlreadyPresent = true;
				break;
			}
		}
		return isAlreadyPresent;
	}

	@Override
	protected void reset() {
		currentCookingTime = 0;
	}

	@Override
	protected void setReceipeCookingTime() {
		// Cooking time comes from LevelUpgrade keyed by recipe id; the special mode flagged in
		// Constants always uses upgrade index 0, and online stations pass their own upgrade index.
		if (Constants.isPlayingVodaPhoneMode) {
			setMaxCookingTime(LevelUpgrade.getJuicercookingTime(receipeObject.getReceipeId(), 0));
		} else {
			if (isOnlineUtencil) {
				setMaxCookingTime(LevelUpgrade.getJuicercookingTime(receipeObject.getReceipeId(), getOnlineMachineUpgradeIndex()));
			} else {
				setMaxCookingTime(LevelUpgrade.getJuicercookingTime(receipeObject.getReceipeId()));
			}
		}
	}

	@Override
	public void completeDishForcefully() {
		currentCookingTime = maxCookingTime;
	}
	@Override
	public void dishBurnForcefully(long currentTimeMillis) {
		
	}
}

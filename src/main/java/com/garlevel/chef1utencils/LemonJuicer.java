/*
 * A lemon juicer station that fills cups without ingredients: it starts filling when built, plays
 * a start animation, a looping fill animation and an end animation, then shows a filled cup.
 * updateUtencils advances a counter up to a fixed fill time, then waits for the end animation's
 * last frame before marking the juice complete. A press on a finished station puts item 10 at
 * quality 100 into the chef's free hand and starts a new fill at once. Online and offline stations
 * differ only in using the OnlineChef or Chef singleton.
 */
package com.garlevel.chef1utencils;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.chef.Chef;
import com.garlevel.chef.OnlineChef;
import com.garlevel.chefutencils.UtencilsCharacteristics;
import com.garlevel.chefutencils.UtencilsIds;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryMidlet;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.help.HelpGenerator;
import com.garlevel.levels.LevelDesigner;
import com.garlevel.levels.LevelUpgrade;
import com.garlevel.utility.SoundManager;

public class LemonJuicer extends UtencilsCharacteristics {

	public static final int FILLED_COFEE_CUP_ID = 13;
	public static final int CHEF_POSITION_ID = 21;
	private int currentCookingTime = 0;
	/**
	 * The fill time is fixed from the first LemonJuicer entry, since setReceipeCookingTime here
	 * changes nothing.
	 */
	private int maxCookingTime = LevelUpgrade.LEMONJUICE_FELLING_TIME[0];
	private GAnim gAnimStartingFillingCoffee = null;
	private GAnim gAnimEndingFillingCoffee = null;
	private GAnim gAnimFilledCoffee = null;
	/**
	 * Set when the counter reaches the fill time; iscookingcompleted follows only after the end
	 * animation reaches its last frame.
	 */
	private boolean isCookingGoingToComplete = false;

	int barX = 0, barY = 0;

	private int timerbarX = 0, timerbarY = 0, currentTimerbarWidth = 0, timerbarWidth = 0, timerbarHeight = 0;

	public LemonJuicer(int x, int y, int isActivated, boolean onlyForOnline) {
		super(x, y, onlyForOnline);

		// An isActivated of -1 leaves the station inactive; any other value activates it and
		// unlocks utensil slot 5.
		if (isActivated != -1) {
			this.isActivated = true;
		}
		// The juicer starts filling as soon as it is built, with no press needed.
		iscooking = true;

		gAnimEmpty = new GAnim(Constants.LemonJuicerGTantra, 0);
		gAnimStartingFillingCoffee = new GAnim(Constants.LemonJuicerGTantra, 1);
		gAnimCooking = new GAnim(Constants.LemonJuicerGTantra, 2);
		gAnimEndingFillingCoffee = new GAnim(Constants.LemonJuicerGTantra, 3);
		gAnimFilledCoffee = new GAnim(Constants.LemonJuicerGTantra, 4);
		if (this.isActivated) {
			if (!((UtencilsIds.utnsilsUnlocked[5]))) {
				UtencilsIds.utnsilsUnlocked[5] = true;
			}
		}
	}

	@Override
	protected void resetUtencil() {
		iscooking = false;
		iscookingcompleted = false;
		currentCookingTime = 0;
		receipeObject.reset();
		deliveryObject.reset();
	}

	@Override
	protected void updateUtencils() {
		if (iscooking) {

			if (currentCookingTime < maxCookingTime) {
				// Sound 8 plays once, when the counter is still at 0 at the start of the fill.
				if (currentCookingTime == 0) {

					SoundManager.getInstance().playSound(8);
				}
				// The counter steps by 2 when boosted, by the help speed with help shown, or by 1
				// otherwise.
				if (Constants.ISMACHINEBOOSTED) {
					currentCookingTime += 2;
				} else {
					if (HelpGenerator.getInstance().isShowhelp()) {
						currentCookingTime += LevelDesigner.getHelpSpeed();
					} else {
						currentCookingTime++;
					}
				}

			}
			if (currentCookingTime >= maxCookingTime) {
				// Runs once per fill: the sound stops and onDishCompleted is called, but the cup
				// cannot be taken yet.
				if (!isCookingGoingToComplete) {
					SoundManager.getInstance().stopSound(8);
					isCookingGoingToComplete = true;
					onDishCompleted();
				}
			}
			if (isCookingGoingToComplete) {
				// The juice counts as complete only when the end animation shows its final frame,
				// so a press during the end animation does nothing.
				if (gAnimEndingFillingCoffee.getAnimationCurrentCycle() == (gAnimEndingFillingCoffee.getNumberOfFrames() - 1)) {
					iscookingcompleted = true;
				}
			}
		}
		updateTimerBar();

	}

	private void updateTimerBar() {
	}

	@Override
	protected void paintUtencils(Canvas canvas, Paint paint) {
		if (iscooking) {
			// The drawing order follows the fill stages: the start animation until it ends, then
			// the fill loop, then the end animation, then the filled cup. The one-shot animations
			// are rendered with the loop flag false.
			if (!iscookingcompleted) {
				if (isCookingGoingToComplete) {
					if (!gAnimEndingFillingCoffee.isAnimationOver()) {
						// Render gAnimEndingFillingCoffee
						gAnimEndingFillingCoffee.render(canvas, x, y, 0, false, paint);
					} else {
						// Render filled cup
						gAnimFilledCoffee.render(canvas, x, y, 0, true, paint);

					}
				} else {
					if (!gAnimStartingFillingCoffee.isAnimationOver()) {
						// render gAnimStartingFillingCoffee
						gAnimStartingFillingCoffee.render(canvas, x, y, 0, false, paint);
					} else {
						// Rendering cooking
						gAnimCooking.render(canvas, x, y, 0, true, paint);
					}
				}

			} else {
				// Render filled cup
				gAnimFilledCoffee.render(canvas, x, y, 0, true, paint);
			}
		} else {
			if (!isOnlineUtencil) {
				gAnimEmpty.render(canvas, x, y, 0, true, paint);
			}
		}

		paintTimerBar(canvas, paint);
	}

	private void paintTimerBar(Canvas canvas, Paint paint) {
	}

	@Override
	protected void loadUtencils() {
		// Loads the juicer art from LemonJuicer1.GT. Collision rect 1 gives the bar anchor, and UI
		// rect 6 gives the fill rectangle relative to it.
		Constants.LemonJuicerGTantra.Load(GTantra.getFileByteData("LemonJuicer1.GT", KitchenStoryMidlet.getInstance()), false);

		int collisionRect[] = new int[4];

		Constants.LemonJuicerGTantra.getCollisionRect(1, collisionRect, 0);

		barX = x + collisionRect[0];
		barY = y + collisionRect[1];

		Constants.UI.getCollisionRect(6, collisionRect, 0);
		timerbarX = barX + collisionRect[0];
		timerbarY = barY + collisionRect[1];
		timerbarWidth = collisionRect[2];
		timerbarHeight = collisionRect[3];

	}

	@Override
	protected void unLoadUtencils() {
		Constants.LemonJuicerGTantra.unload();

	}

	@Override
	protected void onUtenCilsPointerPressed() {
		if (isOnlineUtencil) {
			// An idle station restarts filling and rewinds the three animations. The counter is
			// not zeroed here.
			if (!iscooking) {
				HelpGenerator.getInstance().onPointerPressed(false);
				iscooking = true;
				isCookingGoingToComplete = false;
				iscookingcompleted = false;
				gAnimCooking.reset();
				gAnimStartingFillingCoffee.reset();
				gAnimEndingFillingCoffee.reset();
				OnlineChef.getInstance().reset();
			} else if (iscooking && isCookingGoingToComplete&&iscookingcompleted) {
				if (OnlineChef.getInstance().IsLeftHandEmpty()) {
					iscooking = false;
					isCookingGoingToComplete = false;
					iscookingcompleted = false;
					currentCookingTime = 0;
					// The cup is handed over as item 10 with quality 100, and filling restarts
					// immediately from counter 0.
					OnlineChef.getInstance().setLeftHandId_Q(10, 100);
					iscooking = true;
					gAnimCooking.reset();
					gAnimStartingFillingCoffee.reset();
					gAnimEndingFillingCoffee.reset();
					HelpGenerator.getInstance().onPointerPressed(true);
				} else if (OnlineChef.getInstance().IsRightHandEmpty()) {
					iscooking = false;
					isCookingGoingToComplete = false;
					iscookingcompleted = false;
					currentCookingTime = 0;
					OnlineChef.getInstance().setRightHandId_Q(10, 100);
					iscooking = true;
					gAnimCooking.reset();
					gAnimStartingFillingCoffee.reset();
					gAnimEndingFillingCoffee.reset();
					HelpGenerator.getInstance().onPointerPressed(true);
				}

				OnlineChef.getInstance().reset();
			}

		} else {
			if (!iscooking) {
				HelpGenerator.getInstance().onPointerPressed(false);
				iscooking = true;
				isCookingGoingToComplete = false;
				iscookingcompleted = false;
				gAnimCooking.reset();
				gAnimStartingFillingCoffee.reset();
				gAnimEndingFillingCoffee.reset();
				Chef.getInstance().reset();
			} else if (iscooking && isCookingGoingToComplete&&iscookingcompleted) {
				if (Chef.getInstance().IsLeftHandEmpty()) {
					iscooking = false;
					isCookingGoingToComplete = false;
					iscookingcompleted = false;
					currentCookingTime = 0;
					Chef.getInstance().setLeftHandId_Q(10, 100);
					iscooking = true;
					gAnimCooking.reset();
					gAnimStartingFillingCoffee.reset();
					gAnimEndingFillingCoffee.reset();
					HelpGenerator.getInstance().onPointerPressed(true);
				} else if (Chef.getInstance().IsRightHandEmpty()) {
					iscooking = false;
					isCookingGoingToComplete = false;
					iscookingcompleted = false;
					currentCookingTime = 0;
					Chef.getInstance().setRightHandId_Q(10, 100);
					iscooking = true;
					gAnimCooking.reset();
					gAnimStartingFillingCoffee.reset();
					gAnimEndingFillingCoffee.reset();
					HelpGenerator.getInstance().onPointerPressed(true);
				}
				Chef.getInstance().reset();
			}

		}

	}

	@Override
	protected void setReceipeCookingTime() {
	}

	@Override
	protected void reset() {

	}

	@Override
	public void completeDishForcefully() {
		currentCookingTime = maxCookingTime;

	}

	@Override
	public void dishBurnForcefully(long TimePassedInMillSeconds) {

	}

}

/*
 * A grinder station in the kitchen game: a correct ingredient press starts a timed grind, and the
 * counter advances once per update until it reaches the recipe's cooking time, which then marks
 * the dish complete. Pointer presses start cooking, restart with a new ingredient, or send the
 * station back to idle. The ingredient list is drawn as small icons and handed back to the chef's
 * empty hands. Online and offline stations share this logic and differ only in using the
 * OnlineChef or Chef singleton. loadUtencils must run before painting, and setReceipeCookingTime
 * must set a positive maxCookingTime before cooking starts, because the timer bar divides by it.
 */
package com.garlevel.chef1utencils;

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

public class Grinder extends UtencilsCharacteristics {

	/**
	 * Position id for this station, kept next to the LemonJuicer's own position id.
	 */
	public static final int CHEF_POSITION_ID = 19;

	private int currentCookingTime = 0;
	private int maxCookingTime = 0;
	private Vector<HandObject> ingredientVector = new Vector<HandObject>();
	/**
	 * Second ingredient list; only resetUtencil and its getter touch it here.
	 */
	private Vector<HandObject> tempIngredientVector = new Vector<HandObject>();

	/**
	 * Anchor of the progress bar and the ingredient icons, taken in loadUtencils from collision
	 * rect 1 of the grinder art.
	 */
	int barX = 0, barY = 0;

	/**
	 * The fill rectangle sits inside the bar at UI collision rect 6, and currentTimerbarWidth is
	 * the part of it revealed so far.
	 */
	private int timerbarX = 0, timerbarY = 0, currentTimerbarWidth = 0, timerbarWidth = 0, timerbarHeight = 0;

	public Grinder(int x, int y, int isActivated, boolean onlyForOnline) {
		super(x, y, onlyForOnline);
		// An isActivated of -1 leaves the station inactive; any other value activates it and
		// unlocks utensil slot 4, the same index used for the machine id and USAGE_COUNT.
		if (isActivated != -1) {
			this.isActivated = true;
		}

		gAnimEmpty = new GAnim(Constants.GrinderGTantra, 0);
		gAnimCooking = new GAnim(Constants.GrinderGTantra, 1);
		if (this.isActivated) {
			if (!((UtencilsIds.utnsilsUnlocked[4]))) {
				UtencilsIds.utnsilsUnlocked[4] = true;
			}
		}
		setMachineActualId(4);

	}

	public void setMaxCookingTime(int maxCookingTime) {

		this.maxCookingTime = maxCookingTime;

	}

	/**
	 * Full reset: clears flags, counter, both recipe objects and both ingredient lists, unlike
	 * reset(), which only zeroes the counter.
	 */
	protected void resetUtencil() {
		iscooking = false;
		iscookingcompleted = false;
		currentCookingTime = 0;
		receipeObject.reset();
		deliveryObject.reset();
		ingredientVector.removeAllElements();
		tempIngredientVector.removeAllElements();
	}

	protected void updateUtencils() {
		if (iscooking) {
			// The counter grows by 2 when boosted, by the help speed while help is shown, and by 1
			// otherwise. With maxCookingTime 120 that takes 120 updates, or 60 when boosted. Sound
			// 22 is restarted as a loop whenever it has stopped.
			if (currentCookingTime < maxCookingTime) {
				if (!SoundManager.getInstance().isPlaying(22)) {
					SoundManager.getInstance().playSound(22, true);
				}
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
				// The iscookingcompleted guard makes this block run once per grind: the loop sound
				// is swapped for the finish sounds, and the recipe is copied into deliveryObject
				// before onDishCompleted is called.
				if (!iscookingcompleted) {
					SoundManager.getInstance().stopSound(22);
					SoundManager.getInstance().playSound(23);
					SoundManager.getInstance().playSound(13);
					deliveryObject.copy(receipeObject);
					iscookingcompleted = true;
					HelpGenerator.getInstance().onPointerPressed(true);
					onDishCompleted();
				}
			}
		}

		updateTimerBar();
	}

	protected void paintUtencils(Canvas canvas, Paint paint) {
		// While grinding, the cooking animation is shown. Once complete, the empty machine is
		// drawn with the dish on it. The timer bar is drawn only until completion.
		if (iscooking) {
			if (currentCookingTime < maxCookingTime) {
				gAnimCooking.render(canvas, x, y, 0, true, paint);
			} else {
				if (iscookingcompleted) {
					gAnimEmpty.render(canvas, x, y, 0, true, paint);
					super.paintDish(canvas, paint);
				}
			}
			super.paintFasterEffect(canvas, paint);
			if (!iscookingcompleted) {
				paintTimerBar(canvas, paint);
			}
		} else {
			// An idle online station draws no machine art.
			if (!isOnlineUtencil) {
				gAnimEmpty.render(canvas, x, y, 0, true, paint);
			}
		}

		paintIngredients(canvas, paint);

	}

	private void updateTimerBar() {
		if (iscooking) {
			// Integer scaling of the fill width, for example timerbarWidth 100, counter 30 and max
			// 120 give 25 pixels. Boosting can push the counter past max, so the width can exceed
			// timerbarWidth for a frame.
			currentTimerbarWidth = timerbarWidth * currentCookingTime / maxCookingTime;
		}
	}

	private void paintIngredients(Canvas canvas, Paint paint) {
		int X = barX;
		for (int i = 0; i < ingredientVector.size(); i++) {
			// Icons are drawn at 50 scale side by side from barX, advancing half a width before
			// and after each one so that each is centred in its slot. Widths 40 and 60 put the
			// centres at barX+20 and barX+70.
			int frameID = RecepieIds.getDishFrameId(ingredientVector.elementAt(i).getReceipeId());
			X += (Constants.DISH.getFrameWidth(frameID, true, 50.0F) >> 1);
			Constants.DISH.DrawFrame(canvas, frameID, X, barY, 0, true, 50.0F, Tint.getInstance().getHdPaint());
			X += (Constants.DISH.getFrameWidth(frameID, true, 50.0F) >> 1);

		}

	}

	private void paintTimerBar(Canvas canvas, Paint paint) {
		// Frame 5 is the empty bar, and frame 6 is drawn clipped to the current width so the bar
		// fills left to right. save and restore drop the clip before later drawing.
		canvas.save();
		if (iscooking) {
			Constants.UI.DrawFrame(canvas, 5, barX, barY, 0, paint);
			canvas.clipRect(timerbarX, timerbarY, timerbarX + currentTimerbarWidth, timerbarY + timerbarHeight);
			Constants.UI.DrawFrame(canvas, 6, barX, barY, 0, paint);
		}
		canvas.restore();

	}

	protected void loadUtencils() {
		Constants.loadGrinderGT();

		int collisionRect[] = new int[4];
		Constants.GrinderGTantra.getCollisionRect(0, collisionRect, 0);
		// Collision rect 0 of the grinder art gives the dish position used by paintDish.
		dishX = x + collisionRect[0];
		dishY = y + collisionRect[1];

		Constants.GrinderGTantra.getCollisionRect(1, collisionRect, 0);
		barX = x + collisionRect[0];
		barY = y + collisionRect[1];

		Constants.UI.getCollisionRect(6, collisionRect, 0);
		timerbarX = barX + collisionRect[0];
		timerbarY = barY + collisionRect[1];
		timerbarWidth = collisionRect[2];
		timerbarHeight = collisionRect[3];

	}

	protected void unLoadUtencils() {
		Constants.GrinderGTantra.unload();

	}

	protected void onUtenCilsPointerPressed() {
		// The ingredient count is taken before the checks, so that checkNewCondition runs
		// afterwards only if the station is cooking or the count did not change during this press.
		int csize = ingredientVector.size();

		boolean isNewSubstanceAdded = true;
		if (isOnlineUtencil) {
			if (!iscooking) {
				// On an idle station, a correct ingredient starts grinding. The chef is reset
				// whether or not the ingredient matched.
				if (ReceipeChecker.isCorrectIngredient(this)) {
					UtencilsIds.USAGE_COUNT[4]++;
					HelpGenerator.getInstance().onPointerPressed(false);
					iscooking = true;
					iscookingcompleted = false;
				}
				OnlineChef.getInstance().reset();
			} else if (iscooking && iscookingcompleted) {

				if (ReceipeChecker.isCorrectIngredient(this)) {
					UtencilsIds.USAGE_COUNT[4]++;
					iscookingcompleted = false;
					// With a finished dish, a correct ingredient calls onDishReady(false) and
					// restarts the grind from 0.
					onDishReady(false);
					iscooking = true;
					currentCookingTime = 0;

					HelpGenerator.getInstance().onPointerPressed(true);

				} else {
					// With a wrong ingredient and a free hand, onDishReady(false) is called and
					// the station goes idle. isNewSubstanceAdded is then false so no ingredients
					// are handed back.
					if (OnlineChef.getInstance().IsLeftHandEmpty() || OnlineChef.getInstance().IsRightHandEmpty()) {
						onDishReady(false);
						receipeObject.reset();
						iscooking = false;
						iscookingcompleted = false;
						currentCookingTime = 0;

						HelpGenerator.getInstance().onPointerPressed(true);
						isNewSubstanceAdded = false;
					}
				}

				OnlineChef.getInstance().reset();
			}

			if (isNewSubstanceAdded) {
				if (iscooking || csize == ingredientVector.size()) {
					checkNewCondition();
				}
			}
		} else {
			if (!iscooking) {
				if (ReceipeChecker.isCorrectIngredient(this)) {
					UtencilsIds.USAGE_COUNT[4]++;
					HelpGenerator.getInstance().onPointerPressed(false);
					iscooking = true;
					iscookingcompleted = false;
				}
				Chef.getInstance().reset();
			} else if (iscooking && iscookingcompleted) {

				if (ReceipeChecker.isCorrectIngredient(this)) {
					UtencilsIds.USAGE_COUNT[4]++;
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
						isNewSubstanceAdded = false;
					}
				}

				Chef.getInstance().reset();
			}

			if (isNewSubstanceAdded) {
				if (iscooking || csize == ingredientVector.size()) {
					checkNewCondition();
				}
			}
		}

	}

	/**
	 * Returns the most recently added ingredients to the chef's free hands, last in first out.
	 * With both hands empty and the list [A, B, C], C goes to the left hand and B to the right,
	 * leaving [A]. With one free hand, only the last item moves.
	 */
	private void checkNewCondition() {
		if (!ingredientVector.isEmpty()) {
			if (isOnlineUtencil) {
				if (OnlineChef.getInstance().IsLeftHandEmpty() && OnlineChef.getInstance().IsRightHandEmpty()) {
					HandObject obj = ingredientVector.lastElement();
					OnlineChef.getInstance().setLeftHandId_Q(obj.getReceipeId(), obj.getReceipeQuality());
					ingredientVector.remove(ingredientVector.lastElement());
					if (!ingredientVector.isEmpty()) {
						obj = ingredientVector.lastElement();
						OnlineChef.getInstance().setRightHandId_Q(obj.getReceipeId(), obj.getReceipeQuality());
						ingredientVector.remove(ingredientVector.lastElement());
					}
					OnlineChef.getInstance().reset();
				} else if (OnlineChef.getInstance().IsLeftHandEmpty()) {
					HandObject obj = ingredientVector.lastElement();
					OnlineChef.getInstance().setLeftHandId_Q(obj.getReceipeId(), obj.getReceipeQuality());
					ingredientVector.remove(ingredientVector.lastElement());
				} else if (OnlineChef.getInstance().IsRightHandEmpty()) {
					HandObject obj = ingredientVector.lastElement();
					OnlineChef.getInstance().setRightHandId_Q(obj.getReceipeId(), obj.getReceipeQuality());
					ingredientVector.remove(ingredientVector.lastElement());
				}
			} else {

				if (Chef.getInstance().IsLeftHandEmpty() && Chef.getInstance().IsRightHandEmpty()) {
					HandObject obj = ingredientVector.lastElement();
					Chef.getInstance().setLeftHandId_Q(obj.getReceipeId(), obj.getReceipeQuality());
					ingredientVector.remove(ingredientVector.lastElement());
					if (!ingredientVector.isEmpty()) {
						obj = ingredientVector.lastElement();
						Chef.getInstance().setRightHandId_Q(obj.getReceipeId(), obj.getReceipeQuality());
						ingredientVector.remove(ingredientVector.lastElement());
					}
					Chef.getInstance().reset();
				} else if (Chef.getInstance().IsLeftHandEmpty()) {
					HandObject obj = ingredientVector.lastElement();
					Chef.getInstance().setLeftHandId_Q(obj.getReceipeId(), obj.getReceipeQuality());
					ingredientVector.remove(ingredientVector.lastElement());
				} else if (Chef.getInstance().IsRightHandEmpty()) {
					HandObject obj = ingredientVector.lastElement();
					Chef.getInstance().setRightHandId_Q(obj.getReceipeId(), obj.getReceipeQuality());
					ingredientVector.remove(ingredientVector.lastElement());
				}
			}

		}

	}

	public Vector<HandObject> getIngredientVector() {
		return this.ingredientVector;
	}

	public Vector<HandObject> getTempIngredientVector() {
		return this.tempIngredientVector;
	}

	/**
	 * Linear search by recipe id over the current ingredient list.
	 */
	public boolean CheckIngAlreadyPresent(int a) {
		for (int i = 0; i < ingredientVector.size(); i++) {
			if (ingredientVector.elementAt(i).getReceipeId() == a) {
				return true;
			}
		}
		return false;
	}

	protected void reset() {
		currentCookingTime = 0;
	}

	/**
	 * The cooking time comes from LevelUpgrade per recipe: upgrade index 0 in the special mode,
	 * the online machine's upgrade index for online stations, or the default lookup otherwise.
	 */
	protected void setReceipeCookingTime() {
		if (Constants.isPlayingVodaPhoneMode) {
			setMaxCookingTime(LevelUpgrade.getGrindercookingTime(receipeObject.getReceipeId(), 0));
		} else {
			if (isOnlineUtencil) {
				setMaxCookingTime(LevelUpgrade.getGrindercookingTime(receipeObject.getReceipeId(), getOnlineMachineUpgradeIndex()));
			} else {
				setMaxCookingTime(LevelUpgrade.getGrindercookingTime(receipeObject.getReceipeId()));
			}

		}

	}

	@Override
	public void completeDishForcefully() {
		// Setting the counter to max lets the next updateUtencils run the completion block.
		currentCookingTime = maxCookingTime;

	}

	@Override
	public void dishBurnForcefully(long TimePassedInMillSeconds) {

	}

}

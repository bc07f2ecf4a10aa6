/*
 * Runs one cooking station through idle, cooking, a wait before burning, burning and burnt phases,
 * driven by the flags iscooking, iscookingcompleted, isBurning and isBurned. Each tick,
 * updateUtencils advances the cooking or burning counters, and updateTimerBar turns them into a
 * bar width and animates the pulse. paintUtencils reads the same flags to choose what to draw.
 * loadUtencils must run before painting, because it derives every screen position.
 * setReceipeCookingTime must supply nonzero limits before ticks divide by them. Taps start a cook,
 * swap a finished dish for a new cook, or collect it, and stored ingredients are handed back to
 * whichever chef is free.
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
import com.garlevel.levels.DailyObjectiveDesigner;
import com.garlevel.levels.LevelDesigner;
import com.garlevel.levels.LevelUpgrade;
import com.garlevel.recepie.ReceipeChecker;
import com.garlevel.recepie.RecepieIds;
import com.garlevel.tint.Tint;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.SoundManager;

import java.util.Vector;

public class Boiler extends UtencilsCharacteristics {

	public static final int CHEF_POSITION_ID = 5;
	int steamX = 0;
	int steamY = 0;
	int barX = 0;
	int barY = 0;
	Paint paint = new Paint();
	/**
	 * Pulse state for the overlay frame: alpha rises by 15 per tick and is clamped at 255. It then
	 * holds until waitingTime passes 20, and falls by 15 to 0 before rising again.
	 */
	private int alpha = 0;
	private boolean increasing = true;
	private boolean decreasing = false;
	private int alphachanger = 15;
	/**
	 * The draw scale swings between 98 and 100, one step per tick, reversing at each bound.
	 */
	private int minsize = 98;
	private int maxsize = 100;
	private int size = minsize;
	private boolean sizeincreasing = true;
	private boolean sizedecreasing = false;
	private int sizeChanger = 1;
	private int waitingTime = 0;
	private int maxWaitingTime = 20;
	/**
	 * Tick counters compared against the max values set by setReceipeCookingTime. startBurningTime
	 * must reach maxstartBurningTime before currentBurningTime may grow.
	 */
	private int currentCookingTime = 0;
	private int currentBurningTime = 0;
	private int startBurningTime = 0;
	private int maxstartBurningTime = 0;
	private int maxCookingTime = 0;
	private int maxBurningTime = 0;

	private int timerbarX = 0;
	private int timerbarY = 0;
	private int currentTimerbarWidth = 0;
	private int timerbarWidth = 0;
	private int timerbarHeight = 0;
	private boolean isBurning = false;
	private boolean isBurned = false;

	/**
	 * Used as a stack: checkNewCondition always takes from the end when returning ingredients to a
	 * chef.
	 */
	private Vector<HandObject> ingredientVector = new Vector<HandObject>();
	private Vector<HandObject> tempIngredientVector = new Vector<HandObject>();

	public Boiler(int x, int y, int actualId, boolean isOnlineStreamer) {
		super(x, y, isOnlineStreamer);

		// An actualId of -1 leaves the station inactive, so the unlock below is skipped.
		if (actualId != -1)
			isActivated = true;

		gAnimEmpty = new GAnim(Constants.StreamerGTantra, 0);
		effectCooking = Constants.steamEffectGroup.getEffect(0).clone();

		if (isActivated) {
			if (UtencilsIds.utnsilsUnlocked[3] == false)
				UtencilsIds.utnsilsUnlocked[3] = true;
		}

		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setDither(true);

		// Index 3 is the same slot used for utnsilsUnlocked and USAGE_COUNT throughout this class.
		setMachineActualId(3);
	}

	public void setMaxCookingTime(int maxTime) {
		this.maxCookingTime = maxTime;
	}

	public void setMaxBurningTime(int maxTime) {
		this.maxBurningTime = maxTime;
	}

	@Override
	protected void resetUtencil() {
		iscooking = false;
		iscookingcompleted = false;
		currentCookingTime = 0;
		currentBurningTime = 0;
		startBurningTime = 0;
		receipeObject.reset();
		deliveryObject.reset();
	}

	@Override
	protected void updateUtencils() {
		if (iscooking) {
			// Check for cooking only
			if (isBurning == false) {
				// The step per tick is chosen here: 2 when the machine is boosted, so a 100-tick
				// recipe finishes in 50 ticks; the help speed while help is shown; otherwise 1.
				if (currentCookingTime < maxCookingTime) {
					if(!SoundManager.getInstance().isPlaying(10)) {
						SoundManager.getInstance().playSound(10, true);
					}
					if (Constants.ISMACHINEBOOSTED) {
						currentCookingTime += 2;
					} else if (HelpGenerator.getInstance().isShowhelp()) {
						currentCookingTime += LevelDesigner.getHelpSpeed();
					} else {
						currentCookingTime++;
					}
				}

				// Runs once per cook, guarded by iscookingcompleted. It copies the recipe into
				// deliveryObject, and setting isBurning moves later ticks into the burning branch.
				if (currentCookingTime >= maxCookingTime
						&& iscookingcompleted == false) {
					SoundManager.getInstance().stopSound(10);
					SoundManager.getInstance().playSound(13);
					deliveryObject.copy(receipeObject);
					iscookingcompleted = true;
					HelpGenerator.getInstance().onPointerPressed(true);
					isBurning = true;
					onDishCompleted();
				}
			} else if (iscooking) {
				// No burning progress is made unless the help generator allows burning; until then
				// only the wait counter can advance.
				if (currentBurningTime < maxBurningTime) {

					if (HelpGenerator.getInstance().isShowhelp()) {
						if (startBurningTime >= maxstartBurningTime) {
							if (HelpGenerator.getInstance().isallowedBurning())
								currentBurningTime += LevelDesigner
										.getHelpSpeed();
						} else
							startBurningTime += LevelDesigner.getHelpSpeed();

					} else {
						if (startBurningTime >= maxstartBurningTime) {
							if (HelpGenerator.getInstance().isallowedBurning())
								currentBurningTime += 1;
						} else
							startBurningTime += 1;
					}
					// Integer percentage of burning time left. With maxBurningTime 200 and
					// currentBurningTime 50, the quality is 100 - 5000/200 = 75.
					int quality = 100 - ((100 * currentBurningTime) / maxBurningTime);
					deliveryObject.setReceipeQuality(quality);
				}
				// The burnt recipe id and zero quality are written only offline, and
				// deliveryObject then refers to the same object as receipeObject. onDishBurnt
				// fires in both modes.
				if (isBurned == false && currentBurningTime >= maxBurningTime) {
					if(HelpGenerator.getInstance().isallowedBurning()){
						if(!Constants.isPlayingOnline) {
							receipeObject.setReceipeId(47);
							receipeObject.setReceipeQuality(0);
							deliveryObject = receipeObject;
							HelpGenerator.getInstance().onPointerPressed(false);
							isBurned = true;
							if (DailyObjectiveDesigner.objType == 3) {
								DailyObjectiveDesigner.isDishBurned = true;
							}
						}
						onDishBurnt();
					}
				}
			}
		}

		// Runs on every tick, so the bar and pulse follow the counters even on ticks where nothing
		// advanced.
		updateTimerBar();

	}

	@Override
	protected void paintUtencils(Canvas canvas, Paint paint) {
		// Mid-cook shows the animated pot. A finished dish shows the empty frame plus the dish. A
		// burnt dish shows the dish without the speed effect. An idle online station draws nothing
		// for the pot.
		if (iscooking && !isBurned) {
			if (currentCookingTime < maxCookingTime) {
				paintCooking(canvas, paint);
			} else if (iscookingcompleted) {
				gAnimEmpty.render(canvas, x, y, 0, true, paint);
				paintDishes(canvas, paint);
			}
			super.paintFasterEffect(canvas, paint);
		} else if (iscooking && isBurned) {
			gAnimEmpty.render(canvas, x, y, 0, true, paint);
			paintDishes(canvas, paint);
		} else {
			if (isOnlineUtencil == false) {
				gAnimEmpty.render(canvas, x, y, 0, true, paint);
			}
		}
		paintTimerBar(canvas, paint);
		paintIngredients(canvas, paint);
	}

	public void paintDishes(Canvas canvas, Paint paint) {
		// Frame 4 is raised by an eighth of its height (>>3) above the dish point. The dish frame
		// itself is chosen from the current recipe id.
		Constants.UI.DrawFrame(canvas, 4, dishX, dishY
				- (Constants.UI.getFrameHeight(4) >> 3), 0, paint);
		Constants.DISH.DrawFrame(canvas, RecepieIds.getDishFrameId(receipeObject.getReceipeId()),
				dishX, dishY, 0, paint);

		if (disheffect.isEffectOver() == false) {
			disheffect.paint(canvas, dishX, dishY, false, 0, paint);
		}
	}

	private void paintCooking(Canvas canvas, Paint paint) {
		// Each frame is offset by half the difference between its full and scaled size, so scaling
		// keeps it centred. For example, a 200-wide frame scaled to 196 shifts right by 2.
		Constants.StreamerGTantra
				.DrawFrame(
						canvas,
						0,
						x
								+ ((Constants.StreamerGTantra
										.getFrameWidth(0) - Constants.StreamerGTantra
										.getFrameWidth(0, true, size)) >> 1),
						y
								+ ((Constants.StreamerGTantra
										.getFrameHeight(0) - Constants.StreamerGTantra
										.getFrameHeight(0, true, size)) >> 1),
						0, true, size, Tint.getInstance().getHdPaint());
		// Only the second frame uses this.paint with the pulsing alpha; the first is drawn at full
		// opacity with the HD paint.
		this.paint.setAlpha(alpha);
		Constants.StreamerGTantra
				.DrawFrame(
						canvas,
						1,
						x
								+ ((Constants.StreamerGTantra
										.getFrameWidth(1) - Constants.StreamerGTantra
										.getFrameWidth(1, true, size)) >> 1),
						y
								+ ((Constants.StreamerGTantra
										.getFrameHeight(1) - Constants.StreamerGTantra
										.getFrameHeight(1, true, size)) >> 1),
						0, true, size, this.paint);
		effectCooking.paint(canvas, steamX, steamY, true, 0, this.paint);

	}

	private void changeAlpha() {
		if (increasing) {
			alpha += alphachanger;
			if (alpha > 255) {
				alpha = 255;
				waitingTime++;
				if (waitingTime > maxWaitingTime) {
					waitingTime = 0;
					increasing = false;
					decreasing = true;
				}
			}
		} else if (decreasing) {
			alpha -= alphachanger;
			if (alpha < 0) {
				alpha = 0;
				increasing = true;
				decreasing = false;
			}
		}
	}

	private void changeSize() {
		if (sizeincreasing) {
			size += sizeChanger;
			if (size > maxsize) {
				size = maxsize;
				sizeincreasing = false;
				sizedecreasing = true;
			}
		} else if (sizedecreasing) {
			size -= sizeChanger;
			if (size < minsize) {
				size = minsize;
				sizeincreasing = true;
				sizedecreasing = false;
			}
		}
	}

	private void paintIngredients(Canvas canvas, Paint paint) {
		// The cursor advances half a 50-scale width before and after each ingredient. With widths
		// 40 and 60, they are drawn at barX+20 and barX+70.
		int currentX = barX;
		for (int i = 0; i < ingredientVector.size(); i++) {
			HandObject handObject = ingredientVector.elementAt(i);
			int frameId = RecepieIds.getDishFrameId(handObject.getReceipeId());
			currentX += Constants.DISH.getFrameWidth(frameId, true, 50.0F) >> 1;
			Constants.DISH.DrawFrame(canvas, frameId, currentX, barY, 0, true,
					50.0F, Tint.getInstance().getHdPaint());
			currentX += (Constants.DISH.getFrameWidth(frameId, true, 50.0F) >> 1);
		}
	}

	private void updateTimerBar() {
		// Bar width is proportional to elapsed time. A 120-wide bar at 30 of 90 ticks gives 40.
		// The pulse and scale animate only during this cooking phase.
		if (iscooking && !iscookingcompleted) {
			currentTimerbarWidth = (timerbarWidth * currentCookingTime)
					/ maxCookingTime;
			changeAlpha();
			changeSize();
		} else if (iscooking && iscookingcompleted && isBurning) {
			currentTimerbarWidth = (timerbarWidth * currentBurningTime)
					/ maxBurningTime;
		}

	}

	private void paintTimerBar(Canvas canvas, Paint paint) {
		// The save/restore pair limits each clip to this call, so later painting is not cut off.
		canvas.save();
		// Cooking shows background frame 5 and clips fill frame 6 to the progress width. During
		// the wait before burning, both are drawn in full. Once burning starts, frames 7 and 8 are
		// used, clipped to the burning progress.
		if (iscooking && !isBurning) {
			Constants.UI
					.DrawFrame(canvas, 5, barX, barY, 0, paint);
			canvas.clipRect(timerbarX, timerbarY, timerbarX
					+ currentTimerbarWidth, timerbarY + timerbarHeight);
			Constants.UI
					.DrawFrame(canvas, 6, barX, barY, 0, paint);
		} else if (iscooking && isBurning
				&& startBurningTime < maxstartBurningTime) {
			Constants.UI
					.DrawFrame(canvas, 5, barX, barY, 0, paint);
			Constants.UI
					.DrawFrame(canvas, 6, barX, barY, 0, paint);
		} else if (iscooking && (isBurning || isBurned)) {
			Constants.UI.DrawFrame(canvas, 7, barX, barY, 0,
					paint);
			canvas.clipRect(timerbarX, timerbarY, timerbarX
					+ currentTimerbarWidth, timerbarY + timerbarHeight);
			Constants.UI
					.DrawFrame(canvas, 8, barX, barY, 0, paint);
		}
		canvas.restore();
	}

	@Override
	protected void loadUtencils() {
		Constants.loadStreamerGT();
		// One rect buffer is reused. Each collision rect is relative to its frame, so the offsets
		// are added to x,y; the inner bar rect is added to the bar origin.
		int[] rect = new int[4];

		Constants.StreamerGTantra.getCollisionRect(0, rect, 0);
		steamX = x + rect[0];
		steamY = y + rect[1];

		Constants.StreamerGTantra.getCollisionRect(1, rect, 0);
		barX = x + rect[0];
		barY = y + rect[1];
		
		Constants.UI.getCollisionRect(6, rect, 0);
		timerbarX = barX + rect[0];
		timerbarY = barY + rect[1];
		timerbarWidth = rect[2];
		timerbarHeight = rect[3];
		
		// The finished dish is drawn at the same anchor as the cooking effect.
		dishX = steamX;
		dishY = steamY;
	}

	@Override
	protected void unLoadUtencils() {
		Constants.StreamerGTantra.unload();
	}

	@Override
	protected void onUtenCilsPointerPressed() {
		// The size is recorded first, so the code can tell afterwards whether the ingredient check
		// changed the stored ingredients.
		int prevIngredientSize = ingredientVector.size();
		boolean isComplete = true;
		// Online and offline branches follow the same rules; they differ only in which chef
		// singleton they query and reset.
		if (isOnlineUtencil) {
			if (!iscooking) {
				// if no receipe is cooking, check if ingrdient is correct
				if (ReceipeChecker.isCorrectIngredient(this)) {
					UtencilsIds.USAGE_COUNT[3]++;
					HelpGenerator.getInstance().onPointerPressed(false);
					iscooking = true;
					iscookingcompleted = false;
					isBurning = false;
					isBurned = false;
				}
				OnlineChef.getInstance().reset();
			} else if (iscooking) {
				// When a dish is finished, a correct ingredient delivers it through onDishReady
				// and restarts cooking from zero. Otherwise, a free hand collects it and returns
				// the station to idle. Clearing isComplete then skips handing back ingredients.
				if (iscookingcompleted) {
					if (ReceipeChecker.isCorrectIngredient(this)) {
						UtencilsIds.USAGE_COUNT[3]++;
						iscookingcompleted = false;
						onDishReady(isBurned);
						iscooking = true;
						isBurning = false;
						isBurned = false;
						currentCookingTime = 0;
						currentBurningTime = 0;
						startBurningTime = 0;
						HelpGenerator.getInstance().onPointerPressed(true);
					} else {
						if(OnlineChef.getInstance().IsLeftHandEmpty() || OnlineChef.getInstance().IsRightHandEmpty()){
							onDishReady(isBurned);
							receipeObject.reset();
							iscooking = false;
							iscookingcompleted = false;
							currentCookingTime = 0;
							currentBurningTime = 0;
							startBurningTime = 0;
							HelpGenerator.getInstance().onPointerPressed(true);
							isComplete = false;
						}
					}
					OnlineChef.getInstance().reset();
				}
			}
			
			// hand the stored ingredients back to the chef
			if (isComplete && (iscooking == true || prevIngredientSize == ingredientVector.size())) {
				checkNewCondition();
			}
		} else {
			if (!iscooking) {
				// if no receipe is cooking, check if ingrdient is correct
				if (ReceipeChecker.isCorrectIngredient(this)) {
					UtencilsIds.USAGE_COUNT[3]++;
					HelpGenerator.getInstance().onPointerPressed(false);
					iscooking = true;
					iscookingcompleted = false;
					isBurning = false;
					isBurned = false;
				}
				Chef.getInstance().reset();
			} else if (iscooking) {
				if (iscookingcompleted) {
					if (ReceipeChecker.isCorrectIngredient(this)) {
						UtencilsIds.USAGE_COUNT[3]++;
						iscookingcompleted = false;
						onDishReady(isBurned);
						iscooking = true;
						isBurning = false;
						isBurned = false;
						currentCookingTime = 0;
						currentBurningTime = 0;
						startBurningTime = 0;
						HelpGenerator.getInstance().onPointerPressed(true);
					} else {
						if(Chef.getInstance().IsLeftHandEmpty() || Chef.getInstance().IsRightHandEmpty()){
							onDishReady(isBurned);
							receipeObject.reset();
							iscooking = false;
							iscookingcompleted = false;
							currentCookingTime = 0;
							currentBurningTime = 0;
							startBurningTime = 0;
							HelpGenerator.getInstance().onPointerPressed(true);
							isComplete = false;
						}
					}
					Chef.getInstance().reset();
				}
			}

			// hand the stored ingredients back to the chef
			if (isComplete && (iscooking == true || prevIngredientSize == ingredientVector.size())) {
				checkNewCondition();
			}
		}

	}

	private void checkNewCondition() {
		// When both hands are free, two are returned: from [A,B,C] the left hand gets C and the
		// right hand gets B, leaving [A]. With one free hand, only the last ingredient goes to
		// that hand.
		if (ingredientVector.isEmpty() == false) {
			if (isOnlineUtencil) {
				if (OnlineChef.getInstance().IsLeftHandEmpty()
						&& OnlineChef.getInstance().IsRightHandEmpty()) {
					HandObject handObject = ingredientVector.lastElement();
					OnlineChef.getInstance().setLeftHandId_Q(
							handObject.getReceipeId(),
							handObject.getReceipeQuality());
					ingredientVector.remove(ingredientVector.lastElement());
					if (ingredientVector.isEmpty() == false) {
						handObject = ingredientVector.lastElement();
						OnlineChef.getInstance().setRightHandId_Q(
								handObject.getReceipeId(),
								handObject.getReceipeQuality());
						ingredientVector.remove(ingredientVector.lastElement());
					}
					OnlineChef.getInstance().reset();
				} else if (OnlineChef.getInstance().IsLeftHandEmpty()) {
					HandObject handObject = ingredientVector.lastElement();
					OnlineChef.getInstance().setLeftHandId_Q(
							handObject.getReceipeId(),
							handObject.getReceipeQuality());
					ingredientVector.remove(ingredientVector.lastElement());
				} else if (OnlineChef.getInstance().IsRightHandEmpty()) {
					HandObject handObject = ingredientVector.lastElement();
					OnlineChef.getInstance().setRightHandId_Q(
							handObject.getReceipeId(),
							handObject.getReceipeQuality());
					ingredientVector.remove(ingredientVector.lastElement());
				}
			} else {
				if (Chef.getInstance().IsLeftHandEmpty()
						&& Chef.getInstance().IsRightHandEmpty()) {
					HandObject handObject = ingredientVector.lastElement();
					Chef.getInstance().setLeftHandId_Q(handObject.getReceipeId(),
							handObject.getReceipeQuality());
					ingredientVector.remove(ingredientVector.lastElement());
					if (ingredientVector.isEmpty() == false) {
						handObject = ingredientVector.lastElement();
						Chef.getInstance().setRightHandId_Q(
								handObject.getReceipeId(),
								handObject.getReceipeQuality());
						ingredientVector.remove(ingredientVector.lastElement());
					}
					Chef.getInstance().reset();
				} else if (Chef.getInstance().IsLeftHandEmpty()) {
					HandObject handObject = ingredientVector.lastElement();
					Chef.getInstance().setLeftHandId_Q(handObject.getReceipeId(),
							handObject.getReceipeQuality());
					ingredientVector.remove(ingredientVector.lastElement());
				} else if (Chef.getInstance().IsRightHandEmpty()) {
					HandObject handObject = ingredientVector.lastElement();
					Chef.getInstance().setRightHandId_Q(handObject.getReceipeId(),
							handObject.getReceipeQuality());
					ingredientVector.remove(ingredientVector.lastElement());
				}
			}
		}
	}

	public Vector<HandObject> getIngredientVector() {
		return ingredientVector;
	}

	public Vector<HandObject> getTempIngredientVector() {
		return tempIngredientVector;
	}

	public boolean CheckIngAlreadyPresent(int recipeId) {
		// A linear scan that matches on recipe id only; quality is ignored.
		for (int index = 0; index < ingredientVector.size(); index++) {
			if (ingredientVector.elementAt(index).getReceipeId() == recipeId) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void reset() {
		currentCookingTime = 0;
	}

	@Override
	protected void setReceipeCookingTime() {
		// Limits are looked up by recipe id. The first mode flag uses upgrade index 0, online
		// stations use their machine upgrade index, and all other cases use the single-argument
		// lookups.
		if (Constants.isPlayingVodaPhoneMode){
			setMaxCookingTime(LevelUpgrade.getStreamercookingTime(
					receipeObject.getReceipeId(), 0));
			setMaxBurningTime(LevelUpgrade.getStreamerBurningTime(
					receipeObject.getReceipeId(), 0));
			
		}
		else if (isOnlineUtencil) {
			setMaxCookingTime(LevelUpgrade.getStreamercookingTime(
					receipeObject.getReceipeId(),getOnlineMachineUpgradeIndex()));
			setMaxBurningTime(LevelUpgrade.getStreamerBurningTime(
					receipeObject.getReceipeId(), getOnlineMachineUpgradeIndex()));
		} else {
			setMaxCookingTime(LevelUpgrade.getStreamercookingTime(receipeObject
					.getReceipeId()));
			setMaxBurningTime(LevelUpgrade.getStreamerBurningTime(receipeObject
					.getReceipeId()));
		}
	}

	@Override
	public void completeDishForcefully() {
		currentCookingTime = maxCookingTime;
	}
	
	@Override
	public void dishBurnForcefully(long time) {
		long delay = ONLINE_DISH_BURN_DELAY - time;
		if(delay < 0){
			delay = 0;
		}
		GameActivity.getHandler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				burnDish();
			}
		}, delay);
	}

	private void burnDish(){
		// The flag check makes a late callback do nothing once the dish was collected or
		// restarted, since those paths clear isBurning or iscookingcompleted.
		if(isBurning && iscookingcompleted){
			receipeObject.setReceipeId(47);
			receipeObject.setReceipeQuality(0);
			deliveryObject = receipeObject;
			isBurned = true;
			if (DailyObjectiveDesigner.objType == 3) {
				DailyObjectiveDesigner.isDishBurned = true;
			}
		}
	}
}

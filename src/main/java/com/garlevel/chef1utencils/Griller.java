/*
 * Runs one grill station: a tap with a valid ingredient starts a cooking timer that each update
 * advances, after which the dish waits a short grace count and then burns, lowering the delivered
 * quality until it becomes the burnt dish. updateUtencils moves the flags iscooking,
 * iscookingcompleted, isBurning and isBurned forward, and paintUtencils and paintTimerBar read
 * those flags to choose frames and clip the progress bar. loadUtencils has to run before painting,
 * because it places the steam, dish and bar from the sprite's collision rects. A tap starts,
 * restarts or serves the dish through the online or the local chef singleton, depending on
 * isOnlineUtencil.
 */
package com.garlevel.chef1utencils;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.chef.Chef;
import com.garlevel.chef.OnlineChef;
import com.garlevel.chefutencils.Utencils;
import com.garlevel.chefutencils.UtencilsCharacteristics;
import com.garlevel.chefutencils.UtencilsIds;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.gtantra.GAnim;
import com.garlevel.help.HelpGenerator;
import com.garlevel.levels.DailyObjectiveDesigner;
import com.garlevel.levels.LevelDesigner;
import com.garlevel.levels.LevelUpgrade;
import com.garlevel.recepie.ReceipeChecker;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.SoundManager;

public class Griller extends UtencilsCharacteristics{

	final static public int CHEF_POSITION_ID = 18;

	/**
	 * Screen position of the steam effect, set in loadUtencils from collision rect 0; the dish is
	 * drawn at the same point.
	 */
	int steamX = 0;
	int steamY = 0;

	/**
	 * Origin of the timer bar frames, taken from collision rect 1 of the griller sprite.
	 */
	int barX = 0;
	int barY = 0;

	/**
	 * All counters are in update ticks; startBurningTime counts the grace period before burning
	 * begins.
	 */
	private int currentCookingTime = 0;
	private int currentBurningTime = 0;
	private int startBurningTime = 0;
	private int maxstartBurningTime = 0;
	private int maxCookingTime = 0;
	private int maxBurningTime = 0;

	/**
	 * Clip rectangle for the filled part of the bar: timerbarWidth is the full width from UI rect
	 * 6, and currentTimerbarWidth is the filled part.
	 */
	private int timerbarX = 0;
	private int timerbarY = 0;
	private int currentTimerbarWidth = 0;
	private int timerbarWidth = 0;
	private int timerbarHeight = 0;

	private ENAnimation smoke_anim = null;

	/**
	 * isBurning is set once cooking finishes; isBurned is set once the dish has been swapped for
	 * burnt recipe 47.
	 */
	private boolean isBurning = false; 
	private boolean isBurned = false;
	
	private GAnim gAnimCookingStartEnd = null;

	public Griller(int x, int y, int activationId, boolean isOnlineUtencil) {
		super(x, y, isOnlineUtencil);
		// An activationId of -1 leaves the griller inactive; any other value activates it.
		if (activationId != -1) {
			isActivated = true;
		}
		gAnimCookingStartEnd = new GAnim(Constants.GrillerGTantra, 0);
		gAnimCooking = new GAnim(Constants.GrillerGTantra, 1);
		effectCooking = Constants.steamEffectGroup.getEffect(0).clone();
		// Slot 1 is the griller's slot, the same index used for machine id 1 and USAGE_COUNT[1].
		if(isActivated && !UtencilsIds.utnsilsUnlocked[1]){
			UtencilsIds.utnsilsUnlocked[1] = true;
		}
		// Cloned so that each griller keeps its own frame state.
		smoke_anim = Utencils.getInstance().getSmokeEAnimGroup().getAnimation(0).clone();
		setMachineActualId(1);
	}
	
	public void setMaxCookingTime(int maxCookingTime) {
		this.maxCookingTime = maxCookingTime;
	}
	
	public void setMaxBurningTime(int maxBurningTime) {
		this.maxBurningTime = maxBurningTime;
	}

	@Override
	protected void resetUtencil() {
		
		iscooking = false;
		iscookingcompleted = false;
		currentCookingTime = 0;
		currentBurningTime = 0;
		startBurningTime = 0;
		isBurning = false;
		isBurned = false;
		receipeObject.reset();
		deliveryObject.reset();
	}
	@Override
	protected void updateUtencils() {
		// Cooking phase: the loop sound is started only when it is not already playing, so it is
		// not restarted on every tick.
		if (iscooking && !isBurning) {
			if (currentCookingTime < maxCookingTime) {
				if (!SoundManager.getInstance().isPlaying(28)) {
					SoundManager.getInstance().playSound(28, true);
				}
				// A boost doubles the speed, so a maxCookingTime of 100 takes 50 ticks; the time
				// can step past the maximum, which is why completion tests >=.
				if (Constants.ISMACHINEBOOSTED) {
					currentCookingTime += 2 ;
				} else if (HelpGenerator.getInstance().isShowhelp()) {
					currentCookingTime += LevelDesigner.getHelpSpeed();
				} else {
					currentCookingTime += 1;
				}
			}
			// Runs once per dish because iscookingcompleted guards it; the recipe is copied into
			// deliveryObject and the burning phase begins.
			if (currentCookingTime >= maxCookingTime && !iscookingcompleted) {
				SoundManager.getInstance().stopSound(28);
				SoundManager.getInstance().playSound(13);
				deliveryObject.copy(receipeObject);
				iscookingcompleted = true;
				HelpGenerator.getInstance().onPointerPressed(true);
				isBurning = true;
				onDishCompleted();
			}
		} else if(iscooking && isBurning) {
			if(currentBurningTime < maxBurningTime) {
				// Burning counts only after the grace counter reaches maxstartBurningTime, and
				// only while help allows it.
				if(startBurningTime >= maxstartBurningTime) {
					if (HelpGenerator.getInstance().isallowedBurning()) {
						currentBurningTime += 1;
					}
				} else {
					startBurningTime += 1;
				}
				// Integer quality with maxBurningTime assumed above zero: at 50 of 200 ticks, 100
				// - 5000/200 = 75.
				int currentQuality = 100 - currentBurningTime*100/maxBurningTime;
				deliveryObject.setReceipeQuality(currentQuality);
			}
			// Equality is enough because burning grows by exactly 1 and stops at the maximum;
			// online play only calls onDishBurnt here and leaves the swap to burnDish.
			if(!isBurned && (currentBurningTime == maxBurningTime) && HelpGenerator.getInstance().isallowedBurning()) {
				if(!Constants.isPlayingOnline){
					// 47 is the burnt dish
					receipeObject.setReceipeId(47);
					receipeObject.setReceipeQuality(0);
					// From here deliveryObject and receipeObject are the same object.
					deliveryObject = receipeObject;
					isBurned = true;
					if(DailyObjectiveDesigner.objType == 3){
						DailyObjectiveDesigner.isDishBurned = true;
					}
				}
				onDishBurnt();
			}
		}		
		updateTimerBar();
		
	}

	@Override
	protected void paintUtencils(Canvas canvas, Paint paint) {
		
		if(iscooking && !isBurned) {
			if(!iscookingcompleted){
				// The start animation plays once without looping, then the looping cooking
				// animation takes over.
				if(!gAnimCookingStartEnd.isAnimationOver()) {
					gAnimCookingStartEnd.render(canvas, x, y, 0, false, paint);
				} else {
					gAnimCooking.render(canvas, x, y, 0, true, paint);
						
				}
				effectCooking.paint(canvas, steamX, steamY, true, 0, paint);
				
				smoke_anim.render(canvas, steamX, steamY, Utencils.getInstance().getSmokeEAnimGroup(), paint, true);
			} else {
				Constants.GrillerGTantra.DrawFrame(canvas, 0, x, y, 0, paint);
				super.paintDish(canvas, paint);
			} 
			super.paintFasterEffect(canvas,paint);
		} else if (iscooking && isBurned) {
			Constants.GrillerGTantra.DrawFrame(canvas, 0, x, y, 0, paint);
			super.paintDish(canvas, paint);
		} else if(!isOnlineUtencil){
			Constants.GrillerGTantra.DrawFrame(canvas, 0, x, y, 0, paint);
		}
		// Called every frame; paintTimerBar draws nothing unless a dish is cooking.
		paintTimerBar(canvas, paint);
	}

	private void updateTimerBar() {
		if (iscooking && !iscookingcompleted) {
			// Example: with a width of 80 and 30 of 120 ticks done, 80*30/120 = 20 pixels are
			// filled.
			currentTimerbarWidth = (timerbarWidth * currentCookingTime / maxCookingTime);
		} else if (iscooking && iscookingcompleted && isBurning) {
			currentTimerbarWidth = (timerbarWidth * currentBurningTime / maxBurningTime);
		}
	}

	private void paintTimerBar(Canvas canvas, Paint paint) {
		// Save and restore keep the clip from reaching later drawing.
		canvas.save();
		if (iscooking && !isBurning) {
			Constants.UI.DrawFrame(canvas, 5, barX, barY, 0, paint);
			canvas.clipRect(timerbarX, timerbarY, timerbarX + currentTimerbarWidth, timerbarY+ timerbarHeight);
			Constants.UI.DrawFrame(canvas, 6, barX, barY, 0, paint);
		} else if(iscooking && isBurning && (startBurningTime < maxstartBurningTime)) {
			Constants.UI.DrawFrame(canvas, 5, barX, barY, 0, paint);
			Constants.UI.DrawFrame(canvas, 6, barX, barY, 0, paint);
		} else if(iscooking && (isBurning || isBurned)){
			Constants.UI.DrawFrame(canvas, 7, barX, barY, 0, paint);
			canvas.clipRect(timerbarX, timerbarY, timerbarX + currentTimerbarWidth, timerbarY+ timerbarHeight);
			Constants.UI.DrawFrame(canvas, 8, barX, barY, 0, paint);
		}
		canvas.restore();
	}
	@Override
	protected void loadUtencils() {
		// The sprite must be loaded first, since the rects below are read from it.
		Constants.loadGrillerGT();
		
		int[] tempRect = new int[4];
		Constants.GrillerGTantra.getCollisionRect(0, tempRect, 0);
		steamX = x +  tempRect[0];
		steamY = y +  tempRect[1];
		dishX = steamX;
		dishY = steamY;
		
		Constants.GrillerGTantra.getCollisionRect(1, tempRect, 0);
		barX = x + tempRect[0];
		barY = y + tempRect[1];
		
		Constants.UI.getCollisionRect(6, tempRect, 0);
		timerbarX = barX + tempRect[0];
		timerbarY = barY + tempRect[1];
		// Indexes 2 and 3 of the rect give the width and height of the fill area.
		timerbarWidth = tempRect[2];
		timerbarHeight = tempRect[3];
		
	}

	@Override
	protected void unLoadUtencils() {
		Constants.GrillerGTantra.unload();
	}

	@Override
	protected void onUtenCilsPointerPressed() {
		// The online and offline branches are the same except for which chef singleton they use.
		if (isOnlineUtencil) {
			if (!iscooking) {
				// With a wrong ingredient nothing starts, but the chef is still reset.
				if(ReceipeChecker.isCorrectIngredient(this)){
					UtencilsIds.USAGE_COUNT[1]+=1;
					HelpGenerator.getInstance().onPointerPressed(false);
					iscooking = true;
					iscookingcompleted = false;
					isBurning = false;
					isBurned = false;
					gAnimCookingStartEnd.reset();
				}
				OnlineChef.getInstance().reset();
			} else if (iscooking && iscookingcompleted) {
				// A correct new ingredient serves the finished or burnt dish and starts cooking
				// again at once.
				if(ReceipeChecker.isCorrectIngredient(this)){
					UtencilsIds.USAGE_COUNT[1]+=1;
					iscookingcompleted = false;
					onDishReady(isBurned);
					iscooking = true;
					isBurning = false;
					isBurned = false;
					gAnimCookingStartEnd.reset();
					currentCookingTime = 0;
					currentBurningTime = 0;
					startBurningTime = 0;
					HelpGenerator.getInstance().onPointerPressed(true);
				}else{
					// Otherwise the dish is only collected if the chef has a free hand, and the
					// griller then goes idle.
					if(OnlineChef.getInstance().IsLeftHandEmpty() || OnlineChef.getInstance().IsRightHandEmpty()){
						onDishReady(isBurned);
						receipeObject.reset();
						iscooking = false;
						iscookingcompleted = false;
						currentCookingTime = 0;
						currentBurningTime = 0;
						startBurningTime = 0;
						HelpGenerator.getInstance().onPointerPressed(true);
					}
				}
				OnlineChef.getInstance().reset();
			}
		} else {
			if (!iscooking) {
				if(ReceipeChecker.isCorrectIngredient(this)){
					UtencilsIds.USAGE_COUNT[1]+=1;
					HelpGenerator.getInstance().onPointerPressed(false);
					iscooking = true;
					iscookingcompleted = false;
					isBurning = false;
					isBurned = false;
					gAnimCookingStartEnd.reset();
				}
				Chef.getInstance().reset();
			} else if (iscooking && iscookingcompleted) {
				if(ReceipeChecker.isCorrectIngredient(this)){
					UtencilsIds.USAGE_COUNT[1]+=1;
					iscookingcompleted = false;
					onDishReady(isBurned);
					iscooking = true;
					isBurning = false;
					isBurned = false;
					gAnimCookingStartEnd.reset();
					currentCookingTime = 0;
					currentBurningTime = 0;
					startBurningTime = 0;
					HelpGenerator.getInstance().onPointerPressed(true);
				}else{
					if(Chef.getInstance().IsLeftHandEmpty() || Chef.getInstance().IsRightHandEmpty()){
						onDishReady(isBurned);
						receipeObject.reset();
						iscooking = false;
						iscookingcompleted = false;
						currentCookingTime = 0;
						currentBurningTime = 0;
						startBurningTime = 0;
						HelpGenerator.getInstance().onPointerPressed(true);
					}
				}
				Chef.getInstance().reset();
			}
		}
		
	}

	@Override
	protected void reset() {
		// Only the cooking time is cleared; flags and burn counters are left as they are.
		currentCookingTime = 0;
		
	}

	@Override
	protected void setReceipeCookingTime() {
		// This mode always uses upgrade level 0, online play uses the machine's own upgrade index,
		// and the other case calls the level's default overload.
		if(Constants.isPlayingVodaPhoneMode){
			setMaxCookingTime( LevelUpgrade.getGrillercookingTime(receipeObject.getReceipeId(), 0));
			setMaxBurningTime(LevelUpgrade.getGrillerBurningTime(receipeObject.getReceipeId(), 0));
		} else if (isOnlineUtencil) {
			setMaxCookingTime( LevelUpgrade.getGrillercookingTime(receipeObject.getReceipeId(), getOnlineMachineUpgradeIndex()));
			setMaxBurningTime(LevelUpgrade.getGrillerBurningTime(receipeObject.getReceipeId(), getOnlineMachineUpgradeIndex()));
		} else {
			setMaxCookingTime( LevelUpgrade.getGrillercookingTime(receipeObject.getReceipeId()));
			setMaxBurningTime(LevelUpgrade.getGrillerBurningTime(receipeObject.getReceipeId()));
		}
		
	}
	
	@Override
	public void completeDishForcefully() {
		// The next update sees the maximum reached and runs the normal completion step.
		currentCookingTime = maxCookingTime;
	}
	
	@Override
	public void dishBurnForcefully(long delaySinceOnlineReadyInvoked) {
		// The remaining delay is clamped at zero: for example, if ONLINE_DISH_BURN_DELAY is 5000
		// and 6000 have passed, the burn runs at once.
		long delay = ONLINE_DISH_BURN_DELAY - delaySinceOnlineReadyInvoked ;
		delay = delay >=0 ? delay : 0 ;
		GameActivity.getHandler().postDelayed(new Runnable() {
			@Override
			public void run() {
				burnDish();
			}
		}, delay);
	}
	
	private void burnDish() {
		// The handler runs later, so if the dish was served in the meantime these flags are clear
		// and nothing happens.
		if(isBurning && iscookingcompleted) {
			receipeObject.setReceipeId(47);
			receipeObject.setReceipeQuality(0);
			deliveryObject = receipeObject;
			isBurned = true;
			if(DailyObjectiveDesigner.objType == 3){
				DailyObjectiveDesigner.isDishBurned = true;
			}
		}
	}

}

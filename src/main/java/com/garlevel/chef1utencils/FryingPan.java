/*
 * Runs one frying-pan station through a cook-then-burn cycle. A tap with a matching ingredient
 * starts cooking. Each update advances a cooking counter to its maximum, copies the recipe into
 * the delivery object, then counts a grace delay and a burning counter that lowers quality until
 * the dish becomes recipe 47 at quality 0. Painting picks sprites and a clipped progress bar from
 * the same flags, and positions come from collision rects read in loadUtencils. Online and local
 * stations share this logic but exchange hand contents with the OnlineChef or Chef singleton
 * respectively.
 */
package com.garlevel.chef1utencils;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.chef.Chef;
import com.garlevel.chef.HandObject;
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
import com.garlevel.recepie.RecepieIds;
import com.garlevel.tint.Tint;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.SoundManager;

import java.util.Vector;

/**
 * Supplies the pan-specific bodies of the inherited update, paint, load and pointer hooks, keeping
 * cooking, burning and timer-bar state per instance.
 */
public class FryingPan extends UtencilsCharacteristics{
	
	/** @Comment Smoke Animation */
	private ENAnimation smoke_anim = null;
	
	/** @Comment Cooking , Burning, Time progresss bar */
	private int currentCookingTime = 0; 
	/**
	 * startBurningTime must count up to maxstartBurningTime before currentBurningTime starts to
	 * grow.
	 */
	private int currentBurningTime = 0;
	private int startBurningTime =0;
	private int maxstartBurningTime =0;


	/**
	 * Both maxima are set per recipe by setReceipeCookingTime and used as divisors in
	 * updateTimerBar and the quality formula, so they must be non-zero once iscooking is true.
	 */
	private int maxCookingTime    = 0;
	private int maxBurningTime    = 0;

	/**
	 * Filled in loadUtencils from UI frame 6's collision rect; currentTimerbarWidth is the clip
	 * width that shows progress.
	 */
	private int timerbarX           = 0;
	private int timerbarY           = 0;
	private int currentTimerbarWidth = 0; 
	private int timerbarWidth        = 0;
	private int timerbarHeight       = 0;

	/**
	 * isBurning turns true when cooking completes; isBurned turns true once the dish is replaced
	 * by the burnt recipe.
	 */
	private boolean isBurning = false;
	private boolean isBurned = false;
	
	/**
	 * Offset from the pan's own position by collision rect 0 of the pan graphic in loadUtencils;
	 * the dish is drawn here too.
	 */
	int steamX = 0;
	int steamY = 0;
	
	/**
	 * Offset by collision rect 1; the timer bar frames and the ingredient icons are anchored here.
	 */
	int barX = 0;
	int barY = 0;
	
	/** @Comment Constructor */
	public FryingPan(int lx, int ly, int leftHanObjId, boolean isonlineUtencil) {
		super(lx, ly, isonlineUtencil);
		// A hand object id other than -1 marks the station active and unlocks slot 0 of the unlock
		// table.
		if(leftHanObjId != -1) {
			isActivated = true;
		}
		gAnimEmpty = new GAnim(Constants.FryingPanGTantra, 0);
		gAnimCooking = new GAnim(Constants.FryingPanGTantra, 1);

		// Each pan gets its own clone, so animation state is not shared between stations.
		effectCooking = Constants. steamEffectGroup.getEffect(0).clone();
		smoke_anim = Utencils.getInstance().getSmokeEAnimGroup().getAnimation(0).clone();
		if(isActivated && !UtencilsIds.utnsilsUnlocked[0]) {
			UtencilsIds.utnsilsUnlocked[0] = true;
		}
		setMachineActualId(0);
	}
	
	/** @Comment MAx Cooking time */
	public void setMaxCookingTime(int time) {
		maxCookingTime = time;
	}
	
	/** @Comment MAx Burning time */
	public void setMaxBurningTime(int time){
		maxBurningTime = time;
	}
	
	@Override
	protected  void resetUtencil(){
		iscooking = false;
		iscookingcompleted = false;
		
		currentCookingTime = 0;

		isBurning = false;
		isBurned = false;
		currentBurningTime = 0;
		startBurningTime = 0;
		// Stops the looping sound 9 that updateUtencils starts while cooking.
		SoundManager.getInstance().stopSound(9);

		receipeObject.reset();
		deliveryObject.reset();
	}
		
	/** @Comment UPDATE */
	@Override
	protected  void updateUtencils() {
		if(iscooking && isBurning == false){
			if(currentCookingTime < maxCookingTime) {
					// The sound is only started when not already playing, so calling this every
					// frame does not restart the loop.
					if(!SoundManager.getInstance().isPlaying(9)) {
						SoundManager.getInstance().playSound(9, true);
					}
				// Step per frame is 2 when boosted, getHelpSpeed() in help mode, else 1; the
				// counter can overshoot, e.g. max 99 with step 2 goes 98 to 100, which is why
				// completion tests with >=.
				if(Constants.ISMACHINEBOOSTED) {
					currentCookingTime = currentCookingTime + 2;
				}else {
					if(HelpGenerator.getInstance().isShowhelp()){
						currentCookingTime = currentCookingTime + getHelpSpeed();
					} else{
						currentCookingTime++;
					}
				}
			}

			// The iscookingcompleted guard makes this block run once: it copies the recipe into
			// the delivery object and switches the pan into the burning phase.
			if(currentCookingTime >= maxCookingTime && iscookingcompleted == false){
				SoundManager.getInstance().stopSound(9);
				SoundManager.getInstance().playSound(13);
				deliveryObject.copy(receipeObject);
				iscookingcompleted = true;
				if(HelpGenerator.getInstance().getReceipeId() != 33)
				     HelpGenerator.getInstance().onPointerPressed(true);
				isBurning = true;
				/** @Comment Fasterendcheck */
				onDishCompleted();

			}
		}else if(iscooking && isBurning == true){
			
			// Burning phase: startBurningTime counts first, and only after it reaches
			// maxstartBurningTime does currentBurningTime grow, and then only if help allows
			// burning.
			if(currentBurningTime < maxBurningTime) {
				
				if(HelpGenerator.getInstance().isShowhelp()){
				
					if(startBurningTime >= maxstartBurningTime){
						if(HelpGenerator.getInstance().isallowedBurning()){
					currentBurningTime = currentBurningTime + getHelpSpeed();
					}
					}else{
					startBurningTime = startBurningTime + getHelpSpeed();
				}
				}else {	
					if(startBurningTime >= maxstartBurningTime){
						if(HelpGenerator.getInstance().isallowedBurning()){
					currentBurningTime++;
					}
					}else{
					startBurningTime = startBurningTime + 1;
				}
				}
				// Quality is the integer percentage of burning time left, e.g. max 200 and current
				// 50 gives 100 - 5000/200 = 75.
				int per = 100 - (currentBurningTime * 100 / maxBurningTime);
				deliveryObject.setReceipeQuality(per);

				

			}
			// isBurned keeps the burnt outcome to one pass offline; there the recipe becomes id 47
			// with quality 0 and deliveryObject then refers to the same object as receipeObject.
			if(isBurned == false && currentBurningTime >= maxBurningTime){	
				
				if(HelpGenerator.getInstance().isallowedBurning()){
				if(!Constants.isPlayingOnline){
					receipeObject.setReceipeId(47);
					receipeObject.setReceipeQuality(0);
					deliveryObject = receipeObject;
					if(HelpGenerator.getInstance().getReceipeId() != 33)
						HelpGenerator.getInstance().onPointerPressed(false);
					isBurned = true;
					if(DailyObjectiveDesigner.objType == 3)
						DailyObjectiveDesigner.isDishBurned = true;
				}
				/** @Comment faster end check */
				onDishBurnt();
				}
			}

		}
		// Runs every frame whatever the state, so the bar follows whichever counter the current
		// phase uses.
		updateTimerBar();
	}

     /** @Comment Paint Methods of FRYING PAN */
	@Override
	protected  void paintUtencils(Canvas g, Paint paint) {
		// While counting, the cooking sprite, steam and smoke are drawn; once complete, the empty
		// pan with the dish on it.
		if(iscooking && isBurned == false){
			if(currentCookingTime < maxCookingTime){
				gAnimCooking.render(g, x, y, 0, true, paint);
				effectCooking.paint(g, steamX, steamY, true, 0, paint);
				// The smoke is lifted by a quarter of the smoke image's height (shift by 2).
				smoke_anim.render(g, steamX, steamY - (Utencils.getInstance().getSmokeEAnimGroup().getImagePack().getImage(0).getHeight() >> 2), Utencils.getInstance().getSmokeEAnimGroup(), paint, true);
			} else if(iscookingcompleted) {
				gAnimEmpty.render(g, x, y, 0, true, paint);
				super.paintDish(g, paint);
			}
			super.paintFasterEffect(g, paint);
		} else if (iscooking && isBurned == true) {
			gAnimEmpty.render(g, x, y, 0, true, paint);
			super.paintDish(g, paint);
		} else{
			// An idle online station draws no pan sprite.
			if (!isOnlineUtencil){
				gAnimEmpty.render(g, x, y, 0, true, paint);
			}
		}
		// Bar and ingredient icons are drawn over the pan in every state.
		paintTimerBar(g, paint);
		paintIngredients(g, paint);

	}

	/**
	 * Paints indregients of the Frying Pan
	 * @param g
	 */
	private void paintIngredients(Canvas g, Paint paint){
		// Each icon's draw point advances by half its width before and after drawing, so widths 20
		// and 30 put the icons at barX+10 and barX+35, at 50% scale.
		int start = barX;
		for (int i = 0; i < ingredientVector.size(); i++) {
			int index = RecepieIds.getDishFrameId( ingredientVector.elementAt(i).getReceipeId());
			start += Constants.DISH.getFrameWidth(index , true ,50.0F)>>1;
			Constants.DISH.DrawFrame(g, index, start, barY, 0, true, 50.0F, Tint.getInstance().getHdPaint());
			start += Constants.DISH.getFrameWidth(index , true ,50.0F)>>1;
		}
	}
	/** @Comment For Timer Bar*/
	private void updateTimerBar() {
		// Bar width is proportional and truncated, e.g. width 100, current 30, max 120 gives 25.
		if(iscooking && iscookingcompleted == false){
				currentTimerbarWidth = (timerbarWidth * currentCookingTime)/maxCookingTime;
		}else if(iscooking && iscookingcompleted && isBurning){
			currentTimerbarWidth = (timerbarWidth * currentBurningTime)/maxBurningTime;
		}
	}
	
	/**
	 * paints TimerBar
	 */
	private void paintTimerBar(Canvas g, Paint paint) {
		// save/restore keeps the clip from leaking into later painting.
		g.save();
		// Cooking shows frame 5 with frame 6 clipped to progress; during the grace delay frame 6
		// is drawn unclipped; burning shows frame 7 with frame 8 clipped to burn progress.
		if(iscooking && !isBurning) {
			Constants.UI.DrawFrame( g, 5, barX, barY, 0, paint);
			g.clipRect(timerbarX, timerbarY, timerbarX + currentTimerbarWidth, timerbarY + timerbarHeight);
			Constants.UI.DrawFrame( g, 6, barX, barY, 0, paint);
		} else if(iscooking && isBurning && startBurningTime < maxstartBurningTime) {
			Constants.UI.DrawFrame( g, 5, barX, barY, 0, paint);
			Constants.UI.DrawFrame( g, 6, barX, barY, 0, paint);
		} else if( iscooking && (isBurning || isBurned) ) {
			Constants.UI.DrawFrame( g, 7, barX, barY, 0, paint);
			g.clipRect(timerbarX, timerbarY, timerbarX + currentTimerbarWidth, timerbarY + timerbarHeight);
			Constants.UI.DrawFrame( g, 8, barX, barY, 0, paint);
		}
		g.restore();
	}
	
	
	/**
	 *  Load Frying pants Graphics
	 *  
	 */
	@Override
	protected void loadUtencils() {
		Constants.loadFryingPanGT();
		// Each collision rect is read into tempX as x, y, width, height; the first two act as
		// offsets from the pan or bar origin.
		int tempX[] = new int[4];
		Constants.FryingPanGTantra.getCollisionRect(0, tempX, 0);
		steamX = x + tempX[0];
		steamY = y + tempX[1];
		
		Constants.FryingPanGTantra.getCollisionRect(1, tempX, 0);
		barX = x + tempX[0];
		barY = y + tempX[1];
		
		Constants.UI.getCollisionRect(6, tempX, 0);
		timerbarX = barX + tempX[0];
		timerbarY = barY + tempX[1];
		timerbarWidth = tempX[2];
		timerbarHeight = tempX[3];
		
		dishX = steamX;
		dishY = steamY;
	}


	@Override
	protected  void unLoadUtencils(){
		Constants.FryingPanGTantra.unload();
	}

	/**
	 * Drawn by paintIngredients and drained from its end into the chef's hands by
	 * checkNewCondition.
	 */
	private Vector<HandObject> ingredientVector = new Vector<HandObject>();
	private Vector<HandObject> tempIngredientVector = new Vector<HandObject>();
	/** @Comment For Frying Pan Pointer pressed Check */
	@Override
	protected void onUtenCilsPointerPressed() {
		// flag becomes false when a finished dish is taken and the pan goes idle, which skips
		// handing ingredients back.
		boolean flag = true;
        int preSize = ingredientVector.size();
		if(isOnlineUtencil) {
		if(iscooking == false){
			// An idle pan starts cooking on a correct ingredient; help is not advanced on step 1
			// of help recipe 33. The chef is reset either way.
			if(ReceipeChecker.isCorrectIngredient(this)) {
				UtencilsIds.USAGE_COUNT[0]++;
				if (HelpGenerator.getInstance().isShowhelp()) {
					if ((HelpGenerator.getInstance().getReceipeId() == 33)
							&& (HelpGenerator.getInstance().getStepCount() == 1)) {

					} else {
						HelpGenerator.getInstance().onPointerPressed(false);
					}
				} else {
					HelpGenerator.getInstance().onPointerPressed(false);
				}
				iscooking = true;
				iscookingcompleted = false;
				isBurning = false;
				isBurned = false;
			}
			OnlineChef.getInstance().reset();
		} else {
			// Taps while still cooking do nothing here. With a finished dish, a correct ingredient
			// hands the dish out and restarts cooking at once; otherwise, if a hand is free, the
			// dish is handed out and the pan returns to idle.
			if(iscooking == true && iscookingcompleted == true){
				if(ReceipeChecker.isCorrectIngredient(this)) {
					UtencilsIds.USAGE_COUNT[0]++;
					iscookingcompleted =  false;
						onDishReady(isBurned);
	
					iscooking = true;
					isBurning = false;
					isBurned = false;
					currentCookingTime = 0;
					currentBurningTime = 0;
					startBurningTime = 0;
					HelpGenerator.getInstance().onPointerPressed(true);
				} else if(OnlineChef.getInstance().IsLeftHandEmpty() || OnlineChef.getInstance().IsRightHandEmpty()){

					onDishReady(isBurned);

					receipeObject.reset();	
					iscooking = false;
					iscookingcompleted = false;
					currentCookingTime = 0;
					currentBurningTime = 0;
					startBurningTime = 0;
					HelpGenerator.getInstance().onPointerPressed(true);
					flag = false;
				}
				OnlineChef.getInstance().reset();
			}
		}
			
		if(flag) {
			// Ingredients go back to the hands only while cooking or when the tap left the
			// ingredient count unchanged.
			if(iscooking || (preSize == ingredientVector.size())) {
				checkNewCondition();
			}
		}			
			
		} else {

		// Same flow as the online branch, but through the Chef singleton.
		if(iscooking == false){
			if(ReceipeChecker.isCorrectIngredient(this) ){
				UtencilsIds.USAGE_COUNT[0]++;
			    if(HelpGenerator.getInstance().isShowhelp()){
			    	if((HelpGenerator.getInstance().getReceipeId() == 33) && (HelpGenerator.getInstance().getStepCount() == 1)){	
					}
			    else{
			    	HelpGenerator.getInstance().onPointerPressed(false);
			     }
				}else{
					HelpGenerator.getInstance().onPointerPressed(false);
				}
				iscooking = true;
				iscookingcompleted = false;
				isBurning = false;
				isBurned = false;
			}
			Chef.getInstance().reset();
		} else {
			if(iscooking == true && iscookingcompleted == true){
				if(ReceipeChecker.isCorrectIngredient(this) ){
					UtencilsIds.USAGE_COUNT[0]++;
					iscookingcompleted =  false;
						onDishReady(isBurned);
	
					iscooking = true;
					isBurning = false;
					isBurned = false;
					currentCookingTime = 0;
					currentBurningTime = 0;
					startBurningTime = 0;
					HelpGenerator.getInstance().onPointerPressed(true);
				} else if(Chef.getInstance().IsLeftHandEmpty() || Chef.getInstance().IsRightHandEmpty()){

					onDishReady(isBurned);

					receipeObject.reset();	
					iscooking = false;
					iscookingcompleted = false;
					currentCookingTime = 0;
					currentBurningTime = 0;
					startBurningTime = 0;
					HelpGenerator.getInstance().onPointerPressed(true);
					flag = false;
				}
				Chef.getInstance().reset();
			}
		}
			
		if(flag) {
			if(iscooking || (preSize == ingredientVector.size())) {
				checkNewCondition();
			}
		}
		
		}
	}
		
	/**
	 * With both hands empty, up to two ingredients leave from the end: [A,B,C] puts C in the left
	 * hand and B in the right, leaving A. With one free hand only one moves.
	 */
	private void checkNewCondition() {
		if(!ingredientVector.isEmpty()) {
			if(isOnlineUtencil) {
				if(OnlineChef.getInstance().IsLeftHandEmpty() && OnlineChef.getInstance().IsRightHandEmpty()) {
					HandObject tmpObj = ingredientVector.lastElement();
					OnlineChef.getInstance().setLeftHandId_Q(tmpObj.getReceipeId(), tmpObj.getReceipeQuality());
					ingredientVector.remove(ingredientVector.lastElement());
					
					if(!ingredientVector.isEmpty()) {
						HandObject tmpObj1 = ingredientVector.lastElement();
						OnlineChef.getInstance().setRightHandId_Q(tmpObj1.getReceipeId(), tmpObj1.getReceipeQuality());
						ingredientVector.remove(ingredientVector.lastElement());
					}
					OnlineChef.getInstance().reset();
				} else if(OnlineChef.getInstance().IsLeftHandEmpty()) {
					HandObject tmpObj = ingredientVector.lastElement();
					OnlineChef.getInstance().setLeftHandId_Q(tmpObj.getReceipeId(), tmpObj.getReceipeQuality());
					ingredientVector.remove(ingredientVector.lastElement());
				} else if(OnlineChef.getInstance().IsRightHandEmpty()){
					HandObject tmpObj = ingredientVector.lastElement();
					OnlineChef.getInstance().setRightHandId_Q(tmpObj.getReceipeId(), tmpObj.getReceipeQuality());
					ingredientVector.remove(ingredientVector.lastElement());
				}
			} else {
				if(Chef.getInstance().IsLeftHandEmpty() && Chef.getInstance().IsRightHandEmpty()) {
					HandObject tmpObj = ingredientVector.lastElement();
					Chef.getInstance().setLeftHandId_Q(tmpObj.getReceipeId(), tmpObj.getReceipeQuality());
					ingredientVector.remove(ingredientVector.lastElement());
					
					if(!ingredientVector.isEmpty()) {
						HandObject tmpObj1 = ingredientVector.lastElement();
						Chef.getInstance().setRightHandId_Q(tmpObj1.getReceipeId(), tmpObj1.getReceipeQuality());
						ingredientVector.remove(ingredientVector.lastElement());
					}
					Chef.getInstance().reset();
				} else if(Chef.getInstance().IsLeftHandEmpty()) {
					HandObject tmpObj = ingredientVector.lastElement();
					Chef.getInstance().setLeftHandId_Q(tmpObj.getReceipeId(), tmpObj.getReceipeQuality());
					ingredientVector.remove(ingredientVector.lastElement());
				} else if(Chef.getInstance().IsRightHandEmpty()){
					HandObject tmpObj = ingredientVector.lastElement();
					Chef.getInstance().setRightHandId_Q(tmpObj.getReceipeId(), tmpObj.getReceipeQuality());
					ingredientVector.remove(ingredientVector.lastElement());
				}
			}
		}
	}

	/**
	 * gives ingrdeitnVector
	 */
	public Vector<HandObject> getIngredientVector() {
		return ingredientVector;
	}
	
	public Vector<HandObject> getTempIngredientVector(){
		return tempIngredientVector;
	}
	
	/**
	 * Checks, if the ingredientId exists already in the Frying pan's vector
	 * @param ingr
	 */
	public boolean CheckIngAlreadyPresent(int ingr){
		// Linear scan comparing recipe ids; true on the first match.
		for(int i=0; i < ingredientVector.size(); i++) {
			if(ingredientVector.elementAt(i).getReceipeId() == ingr) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * resets the cooking time of the FRyingPan
	 */
	@Override
	protected void reset() {
		// Only the cooking counter is cleared; flags and burn counters are left as they are.
		currentCookingTime = 0;
	}

	@Override
	protected void setReceipeCookingTime() {
	   // Special mode looks times up with upgrade index 0, online stations with their online
	   // upgrade index, others with the single-argument lookup.
	   if(Constants.isPlayingVodaPhoneMode) {
		setMaxCookingTime(LevelUpgrade.getFryingPancookingTime(receipeObject.getReceipeId(), 0));
		setMaxBurningTime(LevelUpgrade.getFryingPanBurningTime(receipeObject.getReceipeId(), 0));
	   }else {
		if(isOnlineUtencil) {
			setMaxCookingTime(LevelUpgrade.getFryingPancookingTime(receipeObject.getReceipeId(), getOnlineMachineUpgradeIndex()));
			setMaxBurningTime(LevelUpgrade.getFryingPanBurningTime(receipeObject.getReceipeId(), getOnlineMachineUpgradeIndex()));
		} else {
			setMaxCookingTime(LevelUpgrade.getFryingPancookingTime(receipeObject.getReceipeId()));
			setMaxBurningTime(LevelUpgrade.getFryingPanBurningTime(receipeObject.getReceipeId()));
		}
	   }
	}
	
	/**
	 * Completes the cooking of dish forcefully
	 */
	@Override
	public void completeDishForcefully() {
		// The next update sees the counter at its maximum and runs the completion block.
		currentCookingTime = maxCookingTime;
	}
	
	@Override
	public void dishBurnForcefully(long updateTime) {
		// Delay is ONLINE_DISH_BURN_DELAY minus elapsed time, clamped at 0: a delay of 5000 with
		// updateTime 7000 runs at once.
		long diff = ONLINE_DISH_BURN_DELAY - updateTime;
		diff = diff >= 0? diff : 0;
		GameActivity.getHandler().postDelayed(new Runnable() {
			@Override
			public void run() {
				burnDish();
			}
		}, diff);
	}
	
	private void burnDish() {
		// The state is rechecked when the posted task runs, so nothing happens if the dish was
		// collected or the pan reset meanwhile.
		if(isBurning && iscookingcompleted) {
			receipeObject.setReceipeId(47);
			receipeObject.setReceipeQuality(0);
			deliveryObject = receipeObject;
			isBurned = true;
			if(DailyObjectiveDesigner.objType == 3)
				DailyObjectiveDesigner.isDishBurned = true;
		}
	}
	
	public final static int CHEF_POSITION_ID = 17; 
	

	/**
	 * Get Help cooking speed
	 */
	public int getHelpSpeed() {
		// Help recipe 33 runs at double help speed before step 8, e.g. help speed 3 becomes 6.
		if((HelpGenerator.getInstance().getReceipeId() == 33) && (HelpGenerator.getInstance().getStepCount() < 8)){
			return(LevelDesigner.getHelpSpeed() << 1);
		} else {
			return LevelDesigner.getHelpSpeed();
		}
	}
}

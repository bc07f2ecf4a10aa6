/*
 * Runs a toaster machine as a state machine driven by per-frame updateUtencils calls and player
 * taps. A tap with a valid ingredient starts cooking; when the cook counter reaches its maximum
 * the dish is copied to the delivery object and the machine enters a burning phase that lowers
 * quality until, at the burn maximum, the dish may become burnt. loadUtencils must run before
 * painting, since it fixes the screen positions of the dish and the progress bar.
 * setReceipeCookingTime supplies the two maxima, and updateTimerBar converts the counters into a
 * bar width that paintTimerBar clips to.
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
import com.garlevel.levels.DailyObjectiveDesigner;
import com.garlevel.levels.LevelDesigner;
import com.garlevel.levels.LevelUpgrade;
import com.garlevel.recepie.ReceipeChecker;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.SoundManager;

public class Toaster extends UtencilsCharacteristics {
	 public static final int CHEF_POSITION_ID = 15;
	 
	 /**
	  * Dish position taken from the toaster sprite's first collision rect, set in loadUtencils.
	  */
	 int steamX = 0, steamY = 0;
	 /**
	  * Top-left corner of the progress bar frame, set in loadUtencils from the sprite's second
	  * collision rect.
	  */
	 int barX = 0, barY= 0 ; 
	 
	 private int currentCookingTime= 0;
	 private int currentBurningTime =  0;
	 /**
	  * Grace counter that must reach maxstartBurningTime before any burning time accrues.
	  */
	 private int startBurningTime = 0;
	 private int maxstartBurningTime = 0;
	 
	 
	 private int maxCookingTime = 0;
	 private int maxBurningTime = 0;
	 
	 
	 
	 private int timerbarX = 0; 
	 private int timerbarY = 0; 
	 /**
	  * Filled part of the bar in pixels, recomputed each update from whichever counter is active.
	  */
	 private int currentTimerbarWidth= 0; 
	 private int timerbarWidth  = 0; 
	 private int timerbarHeight = 0; 
	 private boolean isBurning = false;
	   
	 private boolean isBurned = false;
	 
	 
	 private GAnim gAnimCookingStart = null;
	 private GAnim gAnimCookingEnd = null;
	
	 
	 
	 
	
	 /**
	  * Any capacity other than -1 activates the machine and marks utensil slot 6 as unlocked;
	  * clips 0 to 3 of the toaster sprite are the idle, start, cooking-loop and end animations.
	  */
	 public Toaster(int x, int y, int capasity , boolean isOnlineUtencil) {
		 super(x, y, isOnlineUtencil);
			
			// -1 marks a locked machine
			if(capasity!=-1){
				isActivated = true;
				
			}
			
			
			gAnimEmpty = new GAnim(Constants.ToasterGTantra, 0);
			gAnimCooking =new GAnim(Constants.ToasterGTantra, 2);
			effectCooking = Constants.steamEffectGroup.getEffect(0).clone();
			gAnimCookingStart =new GAnim(Constants.ToasterGTantra, 1);
			gAnimCookingEnd = new GAnim(Constants.ToasterGTantra, 3);
			if(isActivated){
				if(!UtencilsIds.utnsilsUnlocked[6]){
					UtencilsIds.utnsilsUnlocked[6]=true;
				}
			}
			setMachineActualId(6);
	 }
	 public void setMaxCookingTime(int time) {
		 maxCookingTime = time;
	}
	 public void  setMaxBurningTime(int time){
		 maxBurningTime = time;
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
	protected void updateUtencils()
	{
		if(iscooking && !isBurning){
			
			// Boosted machines advance 2 per tick, help mode uses the level's help speed,
			// otherwise 1, so the counter can overshoot the maximum, which the >= test below
			// allows.
			if(currentCookingTime < maxCookingTime){
				
				if(Constants.ISMACHINEBOOSTED){
					currentCookingTime += 2;
				}else{
					if(HelpGenerator.getInstance().isShowhelp()){
						currentCookingTime +=LevelDesigner.getHelpSpeed();
					}else{
						currentCookingTime++;
					}
				}
				
			}
			
			if(currentCookingTime >= maxCookingTime){
				// The iscookingcompleted guard makes completion sounds, the delivery copy and
				// onDishCompleted fire once per dish.
				if(!iscookingcompleted){
					SoundManager.getInstance().playSound(29);
					SoundManager.getInstance().playSound(13);
					deliveryObject.copy(receipeObject);
					iscookingcompleted = true;
					HelpGenerator.getInstance().onPointerPressed(true);
					isBurning = true;
					
					onDishCompleted();
				}
				
			}
		}else if(iscooking && isBurning){

			if(currentBurningTime < maxBurningTime){
				
				if(startBurningTime>= maxstartBurningTime ){
					if(HelpGenerator.getInstance().isallowedBurning()){
						currentBurningTime ++;	
					}	
				}else{
					startBurningTime ++ ;
				}
				// quality drops as the dish keeps burning
				int decreseValue = 100 - currentBurningTime*100/maxBurningTime;
				deliveryObject.setReceipeQuality(decreseValue);
			}
			if(!isBurned){
				if(currentBurningTime  == maxBurningTime){
					if(HelpGenerator.getInstance().isallowedBurning()){
						if(!Constants.isPlayingOnline){
							receipeObject.setReceipeId(47);
							receipeObject.setReceipeQuality(0);
							// Offline only, the delivery object becomes the same instance as the
							// recipe object, now recipe 47 at quality 0; onDishBurnt still runs
							// online.
							deliveryObject = receipeObject;
							isBurned = true;
							if(DailyObjectiveDesigner.objType == 3){
								DailyObjectiveDesigner.isDishBurned = true;
							}
						}
						
						onDishBurnt();
					}	
				}
			}

		}
		updateTimerBar();
	}

	 @Override
	protected void paintUtencils(Canvas canvas, Paint paint) {
		// The start animation plays once before the looping one; after completion the end
		// animation plays once, then the idle sprite and the dish are drawn.
		if (iscooking && !isBurned) {
			if (currentCookingTime < maxCookingTime) {
				if(!gAnimCookingStart.isAnimationOver()){
					gAnimCookingStart.render(canvas, x, y, 0, false, paint);
				}else{
					gAnimCooking.render(canvas, x, y, 0, true, paint);
				}
				
			} else {
				if(iscookingcompleted){
					if(!gAnimCookingEnd.isAnimationOver()){
						gAnimCookingEnd.render(canvas, x, y, 0, false, paint);
					}else{
						gAnimEmpty.render(canvas, x, y, 0, true, paint);
						super.paintDish(canvas, paint) ;
					}	
				}
			}
			
			super.paintFasterEffect(canvas, paint);
		}  else if(iscooking && isBurned){
			
			gAnimEmpty.render(canvas, x, y, 0, true, paint);
			super.paintDish(canvas, paint) ;
			
		}else if(!isOnlineUtencil){
			gAnimEmpty.render(canvas, x, y, 0, true, paint);
		}

		paintTimerBar( canvas,  paint);
		
		
	}
	 private void updateTimerBar() {
		 if(iscooking && !iscookingcompleted){
			 // Scales the active counter to the bar, for example width 60 with 30 of 120 cook
			 // ticks gives 15 pixels; both maxima must be nonzero once cooking starts.
			 currentTimerbarWidth = timerbarWidth*currentCookingTime/maxCookingTime;
		 }else if(iscooking && iscookingcompleted && isBurning){
			 currentTimerbarWidth = timerbarWidth*currentBurningTime/maxBurningTime;
		 }
		
	}
	 private void paintTimerBar(Canvas canvas,Paint paint ){
		 // save and restore keep the clip rectangle from affecting later drawing.
		 canvas.save();
		 if(iscooking && !isBurning){
			 Constants.UI.DrawFrame(canvas, 5, barX, barY ,  0,  paint);
			 canvas.clipRect(timerbarX, timerbarY, timerbarX + currentTimerbarWidth, timerbarY+ timerbarHeight);
			 Constants.UI.DrawFrame(canvas, 6, barX, barY ,  0,  paint);
			 
		 }else if(iscooking && isBurning && startBurningTime < maxstartBurningTime){
			 Constants.UI.DrawFrame(canvas, 5, barX, barY ,  0,  paint);
			 Constants.UI.DrawFrame(canvas, 6, barX, barY ,  0,  paint);
		 }else if(iscooking && (isBurning || isBurned)){
			 Constants.UI.DrawFrame(canvas, 7, barX, barY ,  0,  paint);
			 canvas.clipRect(timerbarX, timerbarY, timerbarX + currentTimerbarWidth, timerbarY+ timerbarHeight);
			 Constants.UI.DrawFrame(canvas, 8, barX, barY ,  0,  paint);
		 } 
		 canvas.restore();
	 }
	
	 @Override
	protected void loadUtencils() {
		 Constants.ToasterGTantra.Load(GTantra.getFileByteData("Toaster1.GT",KitchenStoryMidlet.getInstance()), false);
		 int[] steam = new int[4]; 
		 Constants.ToasterGTantra.getCollisionRect(0, steam, 0);
		 steamX = x + steam[0]; 
		 steamY = y + steam[1]; 
		 
		 Constants.ToasterGTantra.getCollisionRect(1, steam, 0);
		 // barX and barY must be set before the UI rect below, whose offsets are relative to the
		 // bar.
		 barX = x + steam[0]; 
		 barY = y + steam[1]; 
		 
		 Constants.UI.getCollisionRect(6, steam, 0);
		 timerbarX = barX + steam[0];
		 timerbarY = barY + steam[1];
		 timerbarWidth = steam[2];
		 timerbarHeight = steam[3];

		// The cooked dish is drawn at the steam position.
		dishX =  steamX;
		dishY=  steamY;
	}
	 @Override
	protected void unLoadUtencils() {
			Constants.ToasterGTantra.unload();
	}
	 
	 @Override
	protected void onUtenCilsPointerPressed() {
		
		// The online and offline branches are the same except for which chef singleton is checked
		// and reset; taps while cooking is still in progress do nothing.
		if(isOnlineUtencil){
			if(!iscooking){
					if(ReceipeChecker.isCorrectIngredient(this)){
						UtencilsIds.USAGE_COUNT[6]++;
						HelpGenerator.getInstance().onPointerPressed(false);
						SoundManager.getInstance().playSound(30);
						iscooking = true;
						iscookingcompleted= false;
						isBurning = false;
						isBurned = false;
					}
					OnlineChef.getInstance().reset();
			}else if(iscooking && iscookingcompleted){
				if(ReceipeChecker.isCorrectIngredient(this)){
					UtencilsIds.USAGE_COUNT[6]++;
					iscookingcompleted =false	;
					onDishReady(isBurned);
					iscooking = true;
					SoundManager.getInstance().playSound(30);
					isBurning = false;
					isBurned = false;
					currentCookingTime=	0;
					currentBurningTime = 0;
					startBurningTime = 0;
										
					HelpGenerator.getInstance().onPointerPressed(true);
				} else{
					if(OnlineChef.getInstance().IsLeftHandEmpty() || OnlineChef.getInstance().IsRightHandEmpty()){
						onDishReady(isBurned);
						receipeObject.reset();
						iscooking = false;
						iscookingcompleted = false;
						currentCookingTime=	0;
						currentBurningTime = 0;
						startBurningTime = 0;
						
						HelpGenerator.getInstance().onPointerPressed(true);
					}
				}
				OnlineChef.getInstance().reset();
			}
		}else{
			if(!iscooking){
				if(ReceipeChecker.isCorrectIngredient(this)){
					UtencilsIds.USAGE_COUNT[6]++;
					HelpGenerator.getInstance().onPointerPressed(false);
					SoundManager.getInstance().playSound(30);
					iscooking = true;
					iscookingcompleted= false;
					isBurning = false;
					isBurned = false;
				}
				Chef.getInstance().reset();
			}else if(iscooking && iscookingcompleted){

				if(ReceipeChecker.isCorrectIngredient(this)){
					UtencilsIds.USAGE_COUNT[6]++;
					iscookingcompleted =false	;
					onDishReady(isBurned);
					iscooking = true;
					SoundManager.getInstance().playSound(30);
					isBurning = false;
					isBurned = false;
					currentCookingTime=	0;
					currentBurningTime = 0;
					startBurningTime = 0;
										
					HelpGenerator.getInstance().onPointerPressed(true);
				} else{
					if(Chef.getInstance().IsLeftHandEmpty() || Chef.getInstance().IsRightHandEmpty()){
						onDishReady(isBurned);
						receipeObject.reset();
						iscooking = false;
						iscookingcompleted = false;
						currentCookingTime=	0;
						currentBurningTime = 0;
						startBurningTime = 0;
						
						HelpGenerator.getInstance().onPointerPressed(true);
					}
				}
				Chef.getInstance().reset();
			}
		}
	}
	 /**
	  * Clears only the cook counter; resetUtencil clears the full state.
	  */
	 @Override
	protected void reset() {
		 currentCookingTime = 0;
	}
	@Override
	protected void setReceipeCookingTime() {
			// This mode flag always uses upgrade index 0, online machines use their own upgrade
			// index, and other play uses the lookup without an index.
			if(Constants.isPlayingVodaPhoneMode ){
				setMaxCookingTime(LevelUpgrade.getToastercookingTime(receipeObject.getReceipeId(), 0));
				setMaxBurningTime(LevelUpgrade.getToasterBurningTime(receipeObject.getReceipeId(), 0));
			}else{
				if(isOnlineUtencil){
					setMaxCookingTime(LevelUpgrade.getToastercookingTime(receipeObject.getReceipeId(), getOnlineMachineUpgradeIndex()));
					setMaxBurningTime(LevelUpgrade.getToasterBurningTime(receipeObject.getReceipeId(), getOnlineMachineUpgradeIndex()));
				}else{
					setMaxCookingTime(LevelUpgrade.getToastercookingTime(receipeObject.getReceipeId()));
					setMaxBurningTime(LevelUpgrade.getToasterBurningTime(receipeObject.getReceipeId()));
				}
			}
	}
	
	@Override
	public void completeDishForcefully() {
		// The next update sees the counter at its maximum and runs the normal completion path.
		currentCookingTime = maxCookingTime;
	}
	
	@Override
	public void dishBurnForcefully(long elapsed) {
		// The delay is what remains of ONLINE_DISH_BURN_DELAY after elapsed; if elapsed already
		// exceeds it, the burn is posted with zero delay.
		long delay = ONLINE_DISH_BURN_DELAY - elapsed;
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
		// Rechecked when the posted task runs, since the dish may have been collected or replaced
		// during the delay.
		if(isBurning && iscookingcompleted){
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

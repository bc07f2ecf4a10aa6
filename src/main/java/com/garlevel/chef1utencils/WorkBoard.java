/*
 * Runs a chopping-board work station that cooks one recipe on a timer and also holds a stack of
 * ingredients that it hands back to the chef. A pointer press either starts cooking, restarts it
 * with a new ingredient once a dish is done, or clears the finished dish, and then may move
 * stacked ingredients into the chef's empty hands. Each update advances the cooking time, copies
 * the recipe into the delivery object once the time is reached, and rescales the timer bar.
 * Positions for the bar, dish and timer come from collision rectangles read in loadUtencils, which
 * has to run before painting. The online branches drive OnlineChef; the others drive Chef.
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
import com.garlevel.domesticdiva.KitchenStoryMidlet;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.help.HelpGenerator;
import com.garlevel.levels.LevelDesigner;
import com.garlevel.levels.LevelUpgrade;
import com.garlevel.recepie.ReceipeChecker;
import com.garlevel.recepie.RecepieIds;
import com.garlevel.tint.Tint;
import com.garlevel.utility.SoundManager;

import java.util.Vector;

public class WorkBoard extends UtencilsCharacteristics {
	 /**
	  * Elapsed cooking ticks; compared against maxCookingTime to decide completion and to size the
	  * timer bar.
	  */
	 private int currentCookingTime = 0;
	 private int maxCookingTime = 0;
	 int barX = 0, barY = 0;
	 /**
	  * Timer bar geometry, all filled in by loadUtencils; currentTimerbarWidth is the filled part
	  * recomputed on each update.
	  */
	 private int timerbarX = 0, timerbarY = 0, currentTimerbarWidth = 0, timerbarWidth = 0, timerbarHeight = 0;
	 /**
	  * Frame drawn when the board is idle or the dish is finished; its collision rectangles also
	  * anchor the bar and the dish.
	  */
	 private int EmptyFrameId = 17;
	 public  static final int CHEF_POSITION_ID = 609;
	 
	 /**
	  * Ingredients stacked on the board, drawn left to right and handed back to the chef from the
	  * end.
	  */
	 private Vector<HandObject> ingredientVector = new Vector<HandObject>();
	 private Vector<HandObject> tempIngredientVector= new Vector<HandObject>();
	
		public WorkBoard(int x, int y, int ID, boolean isOnlineUtensil) {
			 super(x,y,isOnlineUtensil);
	        // Any ID other than -1 activates the board.
	        if(ID!=-1) this.isActivated = true;

            gAnimCooking = new GAnim(Constants.ChopperGTantra,2);
           
            // Activating the board also marks slot 7 of the unlocked table, matching the machine
            // id set below.
            if( isActivated && !UtencilsIds.utnsilsUnlocked[7])
           {
        	   UtencilsIds.utnsilsUnlocked[7] = true;
           }
            setMachineActualId(7);     
          

	         }

		public void setMaxCookingTime(int maxCookingTime) {
			this.maxCookingTime = maxCookingTime;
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
			 if(iscooking)
		       {
				 // Time stops growing at the maximum: a boost adds 2 per update, help mode adds
				 // LevelDesigner.getHelpSpeed(), and otherwise 1 is added, so the value may pass
				 // the maximum by up to one step.
				 if(currentCookingTime<maxCookingTime){
					 if(Constants.ISMACHINEBOOSTED)
					 {
						
						 currentCookingTime+=2;
						 
					 }
					 else
					 {  
						 if(HelpGenerator.getInstance().isShowhelp()){
				     		currentCookingTime += LevelDesigner.getHelpSpeed();
				     		}else
						 currentCookingTime++;
					 }
				 }
					
		         // The iscookingcompleted flag makes completion run once: the sound plays, the
		         // recipe is copied to the delivery object and onDishCompleted fires a single time
		         // per dish.
		         if(currentCookingTime>=maxCookingTime && iscookingcompleted == false )
		         {
					SoundManager.getInstance().playSound(13);
					
		        	 deliveryObject.copy(receipeObject);
		        	 iscookingcompleted = true;

		        	 HelpGenerator.getInstance().onPointerPressed(true);
                     onDishCompleted();
		        	 
		         }
		       }
			 updateTimerBar();
		}

		@Override
		protected void paintUtencils(Canvas canvasObj, Paint paint) {
			// While the time is below the maximum, the cooking animation plays; once it is
			// complete, the empty frame and the dish are drawn, and the timer bar shows only until
			// completion.
			if(iscooking)
	       	 {
				if(currentCookingTime<maxCookingTime)
			    gAnimCooking.render(canvasObj, x, y, 0,true,paint);
			    else if(iscookingcompleted)
			    {
			    	 Constants.ChopperGTantra.DrawFrame(canvasObj, EmptyFrameId, x, y, 0, paint);
			    	 super.paintDish(canvasObj, paint);	
			    	 
			    }   
			    super.paintFasterEffect(canvasObj, paint);
	        	 if(!iscookingcompleted)
	        	 paintTimerBar(canvasObj, paint);
	       	 }
			 else{
				 // Idle online boards draw no base frame; ingredients are drawn in every state.
				 if(!isOnlineUtencil)
			     Constants.ChopperGTantra.DrawFrame(canvasObj, EmptyFrameId, x, y, 0, paint);
			 }
			paintIngredients(canvasObj, paint);  
		
		}
	
		/**
		 * Lays ingredient icons in a row from barX, centring each on its half width: with barX 100
		 * and widths 40 and 30, icons are drawn at 120 and 155 and the row ends at 170.
		 */
		private void paintIngredients(Canvas canvasObj, Paint paint) {
			int ExitingWidth = barX;
			for (int i = 0; i < ingredientVector.size(); i++) {

				int frameId = RecepieIds.getDishFrameId(ingredientVector.elementAt(i).getReceipeId());
				int noOfFrames = Constants.DISH.getFrameWidth(frameId, true, 50.0F) >> 1;
				ExitingWidth += noOfFrames;
				Constants.DISH.DrawFrame(canvasObj, frameId, ExitingWidth, barY, 0, true,
						50.0F,Tint.getInstance().getHdPaint());
				ExitingWidth += noOfFrames;
			}

		}

		private void updateTimerBar(){
			
			// Scales the filled width by elapsed time, e.g. width 120, time 30 of 90 gives 40.
			if(iscooking)currentTimerbarWidth = (timerbarWidth*currentCookingTime)/maxCookingTime; 
		}
		
		/**
		 * Draws the empty bar frame, then the full frame clipped to the filled width; save and
		 * restore keep the clip from affecting later drawing.
		 */
		private void paintTimerBar(Canvas canvasObj, Paint paint){
		 canvasObj.save();
		if(iscooking){
		Constants.UI.DrawFrame(canvasObj, 5, barX, barY, 0, paint);
		canvasObj.clipRect(timerbarX, timerbarY, timerbarX+currentTimerbarWidth, timerbarY+timerbarHeight);
		Constants.UI.DrawFrame(canvasObj, 6, barX, barY, 0, paint);
		}
		canvasObj.restore();
		}

		@Override
		protected void loadUtencils() {
			ingredientVector.removeAllElements();
			if(!Constants.ChopperGTantra.Isloaded())
			 Constants.ChopperGTantra.Load(GTantra.getFileByteData("Chopper1.GT", KitchenStoryMidlet.getInstance()), false);
			
			int tempCollsionRect[] = new int[4];
			// Rectangle 0 of the empty frame gives the bar and ingredient anchor, and rectangle 1
			// gives the dish anchor.
			Constants.ChopperGTantra.getCollisionRect(EmptyFrameId, tempCollsionRect, 0);
			barX = x + tempCollsionRect[0];
			barY = y + tempCollsionRect[1];

			Constants.ChopperGTantra.getCollisionRect(EmptyFrameId, tempCollsionRect, 1);
			dishX = x + tempCollsionRect[0];
			dishY = y + tempCollsionRect[1];
			
			// The timer rectangle is offset from barX and barY, so those must be computed first.
			Constants.UI.getCollisionRect(6, tempCollsionRect, 0);
			timerbarX = barX + tempCollsionRect[0];
			timerbarY = barY + tempCollsionRect[1];
			timerbarWidth = tempCollsionRect[2];
			timerbarHeight = tempCollsionRect[3];
		}
	
		@Override
		protected void unLoadUtencils() {
			if(Constants.ChopperGTantra.Isloaded()==true)
				Constants.ChopperGTantra.unload();
		}

		@Override
		protected void onUtenCilsPointerPressed() {
			// The size at entry is kept so that the hand refill at the end can tell whether the
			// ingredient vector changed during this press.
			int PrevIngredientVectorSize = ingredientVector.size();
			boolean isCheckNeeded  = true;
			if(isOnlineUtencil ){
				// When not cooking, a correct ingredient starts cooking from the current time and
				// counts one use of the board.
				if(!iscooking ){
					 if(ReceipeChecker.isCorrectIngredient(this)==true){	
						 
						  UtencilsIds.USAGE_COUNT[7]++;
				            HelpGenerator.getInstance().onPointerPressed(false);
						 iscooking = true;
						 iscookingcompleted= false;
					 }
				
				OnlineChef.getInstance().reset();
				}
				else if(iscooking && iscookingcompleted){
					if(ReceipeChecker.isCorrectIngredient(this)==true){
						 
						  UtencilsIds.USAGE_COUNT[7]++;
						 iscookingcompleted = false;
						 this.onDishReady(false);
						 iscooking = true;
						   currentCookingTime = 0;//initilizing again after removal of dish
				           HelpGenerator.getInstance().onPointerPressed(true);
				           }
						 else if(OnlineChef.getInstance().IsLeftHandEmpty() || OnlineChef.getInstance().IsRightHandEmpty())
						{
							 this.onDishReady(false);
							 receipeObject.reset();// Resetting a receipe,as it has been removed from the board
						     iscooking = false;
							 iscookingcompleted= false;
							 currentCookingTime = 0;//initilizing again after removal of dish
					           HelpGenerator.getInstance().onPointerPressed(true);
					           isCheckNeeded  = false;
						}
					OnlineChef.getInstance().reset();
				}
				
			}
			else{
				// Same flow as the online branch but driving the local Chef.
				if(!iscooking ){
					 if(ReceipeChecker.isCorrectIngredient(this)==true){
						 UtencilsIds.USAGE_COUNT[7]++;
				            HelpGenerator.getInstance().onPointerPressed(false);
						 iscooking = true;
						 iscookingcompleted= false;
					 }
				
				Chef.getInstance().reset();
				}
				else if(iscooking && iscookingcompleted){
					if(ReceipeChecker.isCorrectIngredient(this)==true){
						 
						  UtencilsIds.USAGE_COUNT[7]++;
						 iscookingcompleted = false;
						 this.onDishReady(false);
						 iscooking = true;
						   currentCookingTime = 0;//initilizing again after removal of dish
				           HelpGenerator.getInstance().onPointerPressed(true);
				           }
						 else if(Chef.getInstance().IsLeftHandEmpty() || Chef.getInstance().IsRightHandEmpty())
						{
							 this.onDishReady(false);
							 receipeObject.reset();// Resetting a receipe,as it has been removed from the board
						     iscooking = false;
							 iscookingcompleted= false;
							 currentCookingTime = 0;//initilizing again after removal of dish
					           HelpGenerator.getInstance().onPointerPressed(true);
					           isCheckNeeded  = false;
						}
					Chef.getInstance().reset();
				}
				
			}
			// Hands are refilled only when the dish was not just removed, and only if the board is
			// cooking or the ingredient count did not change.
			if( isCheckNeeded  && (iscooking ||  PrevIngredientVectorSize==ingredientVector.size() )) checkNewCondition();
			}
		   

		/**
		 * Moves ingredients from the end of the vector into the chef's empty hands: both hands
		 * free takes up to two, left first, and one free hand takes one; an empty vector does
		 * nothing.
		 */
		private void checkNewCondition() {

			if(!ingredientVector.isEmpty()){
				 
				 if(isOnlineUtencil){
						if(OnlineChef.getInstance().IsLeftHandEmpty() && OnlineChef.getInstance().IsRightHandEmpty()){
							HandObject lastobj = ingredientVector.lastElement();
						     OnlineChef.getInstance().setLeftHandId_Q(lastobj.getReceipeId(),lastobj.getReceipeQuality());	
						     ingredientVector.remove(ingredientVector.lastElement());
						     if(!ingredientVector.isEmpty()){
						        lastobj = ingredientVector.lastElement();
						        OnlineChef.getInstance().setRightHandId_Q(lastobj.getReceipeId(),lastobj.getReceipeQuality());
						        ingredientVector.remove(ingredientVector.lastElement());
						     }
						     
						     // The chef is reset only after filling both hands, not after a
						     // single-hand transfer.
						     OnlineChef.getInstance().reset();
						}
						else if(OnlineChef.getInstance().IsLeftHandEmpty()){
						    HandObject lastobj = ingredientVector.lastElement();
						     OnlineChef.getInstance().setLeftHandId_Q(lastobj.getReceipeId(),lastobj.getReceipeQuality());	
						     ingredientVector.remove(ingredientVector.lastElement());
						}
						else if(OnlineChef.getInstance().IsRightHandEmpty() ){
						    HandObject lastobj = ingredientVector.lastElement();
						     OnlineChef.getInstance().setRightHandId_Q(lastobj.getReceipeId(),lastobj.getReceipeQuality());	
						     ingredientVector.remove(ingredientVector.lastElement());
						}
				 }
				 else{
					if(Chef.getInstance().IsLeftHandEmpty() && Chef.getInstance().IsRightHandEmpty()){
						HandObject lastobj = ingredientVector.lastElement();
					     Chef.getInstance().setLeftHandId_Q(lastobj.getReceipeId(),lastobj.getReceipeQuality());	
					     ingredientVector.remove(ingredientVector.lastElement());
					     if(!ingredientVector.isEmpty()){
					        lastobj = ingredientVector.lastElement();
					        Chef.getInstance().setRightHandId_Q(lastobj.getReceipeId(),lastobj.getReceipeQuality());
					        ingredientVector.remove(ingredientVector.lastElement());
					     }
					     
					     Chef.getInstance().reset();
					}
					else if(Chef.getInstance().IsLeftHandEmpty()){
					    HandObject lastobj = ingredientVector.lastElement();
					     Chef.getInstance().setLeftHandId_Q(lastobj.getReceipeId(),lastobj.getReceipeQuality());	
					     ingredientVector.remove(ingredientVector.lastElement());
					}
					else if(Chef.getInstance().IsRightHandEmpty() ){
					    HandObject lastobj = ingredientVector.lastElement();
					     Chef.getInstance().setRightHandId_Q(lastobj.getReceipeId(),lastobj.getReceipeQuality());	
					     ingredientVector.remove(ingredientVector.lastElement());
					}
				 }
				 
				}
			
		}

		 /**
		  * Returns the live vector, so callers' changes affect what this board draws and hands
		  * back.
		  */
		 public  Vector<HandObject> getIngredientVector(){
			 return ingredientVector;
			 
		 }

		 public  Vector<HandObject> getTempIngredientVector(){
			 return tempIngredientVector;
			 
		 }

		 
		 
		  /**
		   * Linear search by recipe id; returns false for an empty vector.
		   */
		  public boolean CheckIngAlreadyPresent(int dishId){
			 
			 for(int i=0;i<ingredientVector.size();i++){
				 
				 if(ingredientVector.elementAt(i).getReceipeId()==dishId)
				 return true;
				
			 }
			 return false;
			 
			
			 
		 }
		  
		 


		@Override
		protected void reset() {
			currentCookingTime=0;			
		}

		@Override
		protected void setReceipeCookingTime() {
			// The cooking time depends on the recipe and, by mode, on upgrade index 0, the online
			// machine upgrade index, or the default lookup.
			if(Constants.isPlayingVodaPhoneMode)
			setMaxCookingTime(LevelUpgrade.getWorkBoardcookingTime( receipeObject.getReceipeId(), 0));
			else if( isOnlineUtencil)
				setMaxCookingTime(LevelUpgrade.getWorkBoardcookingTime( receipeObject.getReceipeId(), getOnlineMachineUpgradeIndex()));
			else
				setMaxCookingTime(LevelUpgrade.getWorkBoardcookingTime( receipeObject.getReceipeId()));
		}

		@Override
		public void completeDishForcefully() {
			// Jumping the time to the maximum lets the next update run the completion step, if the
			// board is cooking.
			currentCookingTime=maxCookingTime;
		}

		@Override
		public void dishBurnForcefully(long timeLeft) {
			
			
			
		}
	
		
}

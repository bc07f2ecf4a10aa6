/*
 * Runs a timed challenge mode of the kitchen game: it picks the set of recipes a level plays with,
 * ramps difficulty as customers are served, keeps and persists the mode's scores, shows the entry
 * popup and draws the countdown panel. Nearly all state is static and shared, so call order
 * matters. The start handler resets per-match state and sets currentLevel and AREA_SELECTED;
 * getRecipiesToBeconfigured then reshapes the per-step quotas and fills reciepiesSelected, which
 * getUtencils reads. Scores are held in the encoded form Constants.currency produces, and most
 * totals are written to GlobalStorage when they change and read back by loadScoreRms. The popup
 * methods post their work to the activity handler and track a single open dialog in one field.
 */
package com.garlevel.vodaphone;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;

import com.garlevel.adssdk.Analytics;
import com.garlevel.chef.Chef;
import com.garlevel.chef.OnlineChef;
import com.garlevel.customers.Customer1;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.GallaryScreen;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.KitchenStoryMidlet;
import com.garlevel.domesticdiva.R;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.menu.MenuResult;
import com.garlevel.multiplyer.MachineDesigner;
import com.garlevel.tint.Tint;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GlobalStorage;
import com.garlevel.utility.Util;

import java.util.Vector;

public class VodaPhoneHandler{
	/**
	 * Current customer object held for other code; the per-challenge reset sets it back to null.
	 */
	private Customer1 customer = null;

	public void setCustomer(Customer1 customer) {
		this.customer = customer;
	}

	public Customer1 getCustomer() {
		return customer;
	}

	/**
	 * Row index into RECIPIE_UNLOCKED_PER_LEVEL used by getRecipiesToBeconfigured; the start
	 * handler sets it and raises anything up to 25 to 25.
	 */
	public static int currentLevel = 0;

	/**
	 * Scratch list of dish ids picked so far by getRecipiesToBeconfigured; it is emptied once the
	 * target count is reached, so it holds nothing between successful calls.
	 */
	Vector<Integer> dishesVector = new Vector<Integer>();

	private static VodaPhoneHandler instance = null;

	/**
	 * update applies the two step sizes each time the ramp flag is set, and incrementCustomerCount
	 * sets that flag every customer_Count_For_Changes served customers; with the value 1 that is
	 * every customer.
	 */
	public static final int spawndelay_reducer = 10;
	public static final int receipe_waiting_time_reducer_before_green_per_incrementer = 2;
	public static final int customer_Count_For_Changes =1;

	/**
	 * Upper bound for receipe_waiting_time_reducer_per in update; the reducer climbs by 2 per step
	 * and stops at 50.
	 */
	public static final int default_receipe_Min_waiting_time_reducer_per = 50;
	public static final int default_receipe_Max_waiting_time_reducer_per = 0;
	
	
	public static final int default_Max_spawndelay = 80;
	public static final int default_Min_spawndelay = 1;
	
	/**
	 * Score fields hold values built by Constants.currency.setAtStart and getGoldCoinsByAdd;
	 * compare or show them only after decoding with getOriginal, as the public getters do.
	 */
	private static int OVER_All_LEAGUES_TOTAL_SCORE = Constants.currency.setAtStart(0);
	private static int OVER_All_LEAGUES_GRAND_NET_HIGHEST_TOTAL_SCORE = Constants.currency.setAtStart(0);
	private static int TODAYS_LEAGUE_TOTAL_SCORE = Constants.currency.setAtStart(0);
	private static int TODAYS_CURRENT_MATCH_SCORE = Constants.currency.setAtStart(0);
	private static int TODAYS_LEAGUE_HIGEST_SCORE = Constants.currency.setAtStart(0);
	
	
	/**
	 * MATCH_COUNT is saved to GlobalStorage on every increment and read back by loadScoreRms;
	 * BOOST_COUNT is held in memory only and zeroed by the per-challenge reset.
	 */
	private static int MATCH_COUNT = 0;
	private static int BOOST_COUNT = 0;

	
	/**
	 * Zeroed at each challenge reset; its value modulo customer_Count_For_Changes decides when
	 * update may take a ramp step.
	 */
	private static int SERVED_CUSTOMER_COUNT = 0; // TO change the dificulty

	/**
	 * One-shot flag: set by incrementCustomerCount, consumed and cleared by update, so several
	 * served customers between two update calls produce only one ramp step.
	 */
	public static boolean ispercentageincrementerAllowed = false;
	public static boolean IS_CUMULATIVE_SCORE_MODE = false; 
	public static boolean IS_CUSTOMER_LEAVED_WITHOUT_FOOD = false;
	
	public static boolean IS_FETCHING_COMPLETED = false;
	/**
	 * Start at 0 and 80 and are restored to those values by the per-challenge reset; update raises
	 * the first and lowers the second.
	 */
	public static int receipe_waiting_time_reducer_per = 0;
	public static int spawndelay = 80;
	
	
	/**
	 * Output of getRecipiesToBeconfigured: the chosen dish ids in pick order, null until it first
	 * completes and again after the per-challenge reset.
	 */
	public static  int[] reciepiesSelected = null;
	/**
	 * Number of distinct dishes getRecipiesToBeconfigured picks, indexed by area; both areas take
	 * 8.
	 */
	static int[] numberOfDishesToBeConfigured = { 8, 8};
	
	public static int [] MAX_CUSTOMERSTOBEGENERATED= {9,9};
	/**
	 * Tables indexed [area][step]: the working arrays are edited in place by the edit methods, and
	 * the per-challenge reset copies the MAX_ arrays back over them, so without that reset each
	 * level's edits would build on the previous ones.
	 */
	public static int [][] NUMBER_OF_RECPIES_TO_BE_GENERATED={{3,2,3},{3,2,3}};
	public static  int [][] MAX_NUMBER_OF_RECPIES_TO_BE_GENERATED={{3,2,3},{3,2,3}};
	/**
	 * Same working and MAX_ pairing for how many recipes of each step a customer asks for;
	 * editCustomerAskingRecipieCount edits the working copy.
	 */
	public static  int [][] MAX_NUMBER_OF_RECPIES_TO_BE_SELECTED_BY_CUSTOMER={{3,3,3},{3,3,3}};
    public static  int [][] NUMBER_OF_RECPIES_TO_BE_SELECTED_BY_CUSTOMER={{3,3,3},{3,3,3}};
	
	
	
	/**
	 * One row per level, {start, end}, a half-open index range into RECIPIE_UNLOCK_SERIES: row 25
	 * is {0,10}, so that level draws from the first ten entries of the series. First-group ranges
	 * end at 16 at most and second-group ranges start at 16.
	 */
	public static int[][] RECIPIE_UNLOCKED_PER_LEVEL =
		{
					//TG1
					{0,1},{0,2},{0,3},{0,3},{0,4},{0,4},{0,4},{0,4},{0,5},{0,5},{0,5},{0,6},{0,6},{0,6},{0,6},{0,7},{0,7},{0,8},{0,8},{0,8},{0,9},{0,9},{0,9},{0,10},{ 0,10},{0,10},{ 0,10},{0,11},{0,11},{0,11},{0,12},{0,12},{0,12},{0,13},{0,13},{0,14},{0,14},{0,14},{0,15},{0,15},{0,16},{0,16},{0,16},{0,16},{0,16},
					
					//TG2
					{16,18},{16,19},{16,19},{16,20},{16,20},{16,21},{16,21},{16,21},{16,22},{16,22},{16,23},{16,23},{16,23},{16,24},{16,24},{16,24},{16,25},{16,25},{16,26},{16,26},{16,26},{16,27},{16,27},{16,28},{16,28},{16,28},{16,29},{16,29},{16,30},{16,30},{16,30},{16,30},{16,31},{16,31},{16,31},{16,32},{16,32},{16,32},{16,33},{16,33},{16,33},{16,33},{16,33},{16,33},{16,33},
	};
	/**
	 * Unlock order of recipe ids: entries 0 to 15 are exactly the ids in RECIPIES_STEPWISE[0] and
	 * entries 16 to 32 those in RECIPIES_STEPWISE[1], which keeps each index range from
	 * RECIPIE_UNLOCKED_PER_LEVEL within one area.
	 */
	public static int[] RECIPIE_UNLOCK_SERIES= 
		{
		    	25, 10, 17, 14, 13, 19, 11, 23,  12, 21, 18, 15, 20, 16, 22, 24, 26, 28, 35, 42, 38, 30, 40, 33, 37, 31, 27,   29,  36,  34,  39, 32,  41
		};
	/**
	 * Recipe ids grouped by area and then by step index 0, 1 or 2; the two areas share no id, so
	 * an id identifies its area.
	 */
	public static int[][][] RECIPIES_STEPWISE =
			{
					{
						
						
						{25, 10, 17, 14, 13, 23, 21, 16},
						
						{19, 11, 12, 18, 20},
						
						{15, 22, 24}
						
					},
					
					{
						
						{26, 28, 35, 42, 30, 37, 27, 29, 36},
						
						{38},
						
						{40, 33, 31, 34, 39, 32, 41}
						
					}

			};
	
	
	
	public static final int MAX_BOOSTER_RE_FEEL_TIME = 750;
	public static final int MAX_BOOSTER_TIME = 150;
	
	public final static int UNLOCK_LEVEL = 25;
	/**
	 * Area index read by isRecipieStep and the edit methods to index their tables; it starts at
	 * -1, so it must be set to a real area (getRecipiesToBeconfigured and the start handler both
	 * do) before any of them run.
	 */
	public static int AREA_SELECTED = -1;
	public static boolean IsSpeedBoosterAvailable = false;
	public static boolean IsSpeedBoosterEffectPlayed = false;
	
	/**
	 * Four rectangles filled by load from Constants.UI and read as {x offset, y offset, width,
	 * height}; until load runs they are all zero.
	 */
	int[] shilpaImageRect = new int[4];
	int[] shilpaOvalRect = new int[4];
	int[] shilpaTimerRect = new int[4];
	
	int[] shilpaSizeRect = new int[4];
	
	/**
	 * Applies at most one difficulty step per call, only when incrementCustomerCount has set the
	 * flag. From the reset values 0 and 80, eight steps give a reducer of 16 and a spawn delay of
	 * 1 (80 minus 80 is 0, raised to the floor of 1); the reducer reaches its cap of 50 on the
	 * twenty-fifth step.
	 */
	public void update() {
		
		if(ispercentageincrementerAllowed){
			receipe_waiting_time_reducer_per = receipe_waiting_time_reducer_per + receipe_waiting_time_reducer_before_green_per_incrementer;
			spawndelay = spawndelay - spawndelay_reducer;
			if(receipe_waiting_time_reducer_per>default_receipe_Min_waiting_time_reducer_per) receipe_waiting_time_reducer_per = default_receipe_Min_waiting_time_reducer_per;
			if(spawndelay<1) spawndelay =1;
			ispercentageincrementerAllowed = false;
		}
		
	}

	/**
	 * Scans every area, step and slot of RECIPIES_STEPWISE and keeps the area of the last match;
	 * an id found nowhere gives 0, the same as an id of area 0. For example 30 sits in the second
	 * area and returns 1.
	 */
	public int getAreaIdperRecipieId(int rec_id) {
		int areaid = 0; 
		
		for (int i = 0; i < VodaPhoneHandler.RECIPIES_STEPWISE.length; i++) {
			for (int j = 0; j < VodaPhoneHandler.RECIPIES_STEPWISE[i].length; j++) {
				for (int k = 0; k < VodaPhoneHandler.RECIPIES_STEPWISE[i][j].length; k++) {
					if (rec_id == VodaPhoneHandler.RECIPIES_STEPWISE[i][j][k]) {
						areaid = i;
					}
				}
			}

		}
		
		
		return areaid;
	}
	
	
	/**
	 * Walks down from levelNumber to the highest level whose unlocked range holds at least as many
	 * recipes as its area must configure, so a level is not asked to pick more distinct dishes
	 * than it has. Level 0 is returned as is.
	 */
	public static int getLevelNumberBasedOnNumberOfDishesUnlocked(int levelNumber) {
		
		if(levelNumber==0){
			return levelNumber;
		}
		
		// Range width is end minus start. Row 20 is {0,9}, width 9, which meets the target of 8,
		// so 20 comes back unchanged.
		if((RECIPIE_UNLOCKED_PER_LEVEL[levelNumber][1]-RECIPIE_UNLOCKED_PER_LEVEL[levelNumber][0]>=numberOfDishesToBeConfigured[GallaryScreen.getAreaIndex(levelNumber)])){
					return levelNumber;
		}else{
			// The loop body is empty; the decrement inside the condition does the work, stopping
			// at the first level that meets the target or at 0. Level 45 ({16,18}, width 2) steps
			// to 44 ({0,16}, width 16) and returns 44, while level 16 ({0,7}) runs down to 0
			// because no lower row reaches width 8.
			while(!(RECIPIE_UNLOCKED_PER_LEVEL[--levelNumber][1]-RECIPIE_UNLOCKED_PER_LEVEL[levelNumber][0]>=numberOfDishesToBeConfigured[GallaryScreen.getAreaIndex(levelNumber)])&&levelNumber>0){
				
				
			}
			
			if(levelNumber<0) levelNumber=0;
			
			return levelNumber;
		}
		
		
		
	}	
	/**
	 * Counts the passed recipes per step for the current AREA_SELECTED, then rebalances
	 * NUMBER_OF_RECPIES_TO_BE_SELECTED_BY_CUSTOMER[AREA_SELECTED] so that a step with no recipe
	 * ends at 0. Ids that belong to no step of the area are not counted.
	 */
	public static void editCustomerAskingRecipieCount(int[] reciepiesSelected){
		
		int singleStepRecipie = 0;
		int twoStepRecipie = 0;
		int threeStepRecipie = 0;
		
		for (int i = 0; i < reciepiesSelected.length; i++) {
			if(isRecipieStep(reciepiesSelected[i], 0)){
				singleStepRecipie++;
			}else if (isRecipieStep(reciepiesSelected[i], 1)) {
				twoStepRecipie++;
			}else if(isRecipieStep(reciepiesSelected[i], 2)){
				threeStepRecipie++;
			}
		}
		
		
		// a step with no selected recipe hands its count over to the other steps, cycling 0..3
		if(singleStepRecipie==0){
			
			int i = 0;
			// Each loop tests only its own step's count, so it ends the moment that count reaches
			// 0, possibly midway through a pass of i; i equal to 3 is an idle slot.
			do {
				if(i==0){
					NUMBER_OF_RECPIES_TO_BE_SELECTED_BY_CUSTOMER[AREA_SELECTED][i]--;
				}else if(i==1&&twoStepRecipie!=0){
					NUMBER_OF_RECPIES_TO_BE_SELECTED_BY_CUSTOMER[AREA_SELECTED][i]++;
				}else if(i==2&&threeStepRecipie!=0){
					NUMBER_OF_RECPIES_TO_BE_SELECTED_BY_CUSTOMER[AREA_SELECTED][i]++;
				}
				
				if(i>=3){
					i=0;
				}else{
					i++;
				}
			} while(NUMBER_OF_RECPIES_TO_BE_SELECTED_BY_CUSTOMER[AREA_SELECTED][0]>0);
			
		}
		
		
		if(twoStepRecipie==0){
			
			int i = 0;
			do {
				if(i==1){
					NUMBER_OF_RECPIES_TO_BE_SELECTED_BY_CUSTOMER[AREA_SELECTED][i]--;
				}else if(i==0&&singleStepRecipie!=0){
					NUMBER_OF_RECPIES_TO_BE_SELECTED_BY_CUSTOMER[AREA_SELECTED][i]++; // increment
				}else if(i==2&&threeStepRecipie!=0){
					NUMBER_OF_RECPIES_TO_BE_SELECTED_BY_CUSTOMER[AREA_SELECTED][i]++; // increment
				}
				
				if(i>=3){
					i=0;
				}else{
					i++;
				}
			} while(NUMBER_OF_RECPIES_TO_BE_SELECTED_BY_CUSTOMER[AREA_SELECTED][1]>0);
			
		}
		
		
		if(threeStepRecipie==0){
			
			// Worked case: with counts {3,3,3}, no three-step recipe and some of each other kind,
			// this block ends at {6,6,0}; three passes take 3 off the empty step and add 3 to each
			// of the others.
			int i = 0;
			do {
				if(i==2){
					NUMBER_OF_RECPIES_TO_BE_SELECTED_BY_CUSTOMER[AREA_SELECTED][i]--;
				}else if(i==0&&singleStepRecipie!=0){
					NUMBER_OF_RECPIES_TO_BE_SELECTED_BY_CUSTOMER[AREA_SELECTED][i]++;
				}else if(i==1&&twoStepRecipie!=0){
					NUMBER_OF_RECPIES_TO_BE_SELECTED_BY_CUSTOMER[AREA_SELECTED][i]++;
				}
				
				if(i>=3){
					i=0;
				}else{
					i++;
				}
			} while(NUMBER_OF_RECPIES_TO_BE_SELECTED_BY_CUSTOMER[AREA_SELECTED][2]>0);
			
		}
		
		
		
		Log.v("PHOTON", "----------------- singleStepRecipie " + NUMBER_OF_RECPIES_TO_BE_SELECTED_BY_CUSTOMER[AREA_SELECTED][0]
									+":  twoStepRecipieCount "
									+ NUMBER_OF_RECPIES_TO_BE_SELECTED_BY_CUSTOMER[AREA_SELECTED][1]
									+":  threeStepRecipieCount "
									+ NUMBER_OF_RECPIES_TO_BE_SELECTED_BY_CUSTOMER[AREA_SELECTED][2]
									);
	}
	
	/**
	 * Counts the recipes of each step in the unlocked index range [min, max) of
	 * RECIPIE_UNLOCK_SERIES, caps each count at that step's MAX_NUMBER_OF_RECPIES_TO_BE_GENERATED
	 * value, and where a step falls short of its cap moves quota from steps that had a surplus.
	 * The result goes into NUMBER_OF_RECPIES_TO_BE_GENERATED[AREA_SELECTED], which isValdRecipie
	 * uses as the per-step limit.
	 */
	public static void editNumberOFReciipiesTobeConfigured(int min, int max) {
		
		Log.v("PHOTON", "Min "+min +":  max "+max);
		
		int singleStepRecipie = getSingleStepRecipieCount(min, max);
		int twoStepRecipie = getTwoStepRecipieCount(min, max);
		int threeStepRecipie = getThreeStepRecipieCount(min, max);
		
		// Each access value is the count minus its cap: positive is a surplus, negative a
		// shortfall. For range [0,10) in area 0 the counts are 7, 3 and 0 against caps 3, 2 and 3,
		// giving 4, 1 and -3.
		int accessSingle = (singleStepRecipie - MAX_NUMBER_OF_RECPIES_TO_BE_GENERATED[AREA_SELECTED][0]);
		int accessTwo = (twoStepRecipie - MAX_NUMBER_OF_RECPIES_TO_BE_GENERATED[AREA_SELECTED][1]);
		int accessThree = (threeStepRecipie - MAX_NUMBER_OF_RECPIES_TO_BE_GENERATED[AREA_SELECTED][2]);
		
		Log.v("PHOTON", "accessSingle :"+accessSingle);
		Log.v("PHOTON", "accessTwo :"+accessTwo);
		Log.v("PHOTON", "accessThree :"+accessThree);
		
		// Steps with a surplus are cut to their cap while the access values keep the surplus for
		// the transfers below; in the example the counts become 3, 2 and 0.
		if(accessSingle>0){
			singleStepRecipie = MAX_NUMBER_OF_RECPIES_TO_BE_GENERATED[AREA_SELECTED][0];
		}
		
		if(accessTwo>0){
			twoStepRecipie = MAX_NUMBER_OF_RECPIES_TO_BE_GENERATED[AREA_SELECTED][1];
		}
		
		if(accessThree>0){
			threeStepRecipie = MAX_NUMBER_OF_RECPIES_TO_BE_GENERATED[AREA_SELECTED][2];
		}

		Log.v("PHOTON", "After checking access recipies");
		Log.v("PHOTON", "singleStepRecipie :"+accessSingle);
		Log.v("PHOTON", "twoStepRecipie :"+accessTwo);
		Log.v("PHOTON", "threeStepRecipie :"+accessThree);
		
		
		
		// Each block runs for a step still under its cap and shifts quota from steps with a
		// surplus, one unit per pass, until the short step's access reaches 0; every do-while runs
		// at least once. In the example only the three-step block applies: the single-step surplus
		// adds 3 (access -3 to 0) giving 6, then the two-step loop makes its one pass giving 3, so
		// the quotas end as 6, 3 and 0.
		if(singleStepRecipie<MAX_NUMBER_OF_RECPIES_TO_BE_GENERATED[AREA_SELECTED][0]){
			if(accessTwo>0){
				do{
					accessSingle++;
					twoStepRecipie++;
				}while(accessSingle<0&&accessTwo>0);
			}
			
			if(accessThree>0){
				do{
					accessSingle++;
					threeStepRecipie++;
				}while(accessSingle<0&&accessThree>0);
			}
		}
		
		
		if(twoStepRecipie<MAX_NUMBER_OF_RECPIES_TO_BE_GENERATED[AREA_SELECTED][1]){
			if(accessSingle>0){
				do{
					accessTwo++;
					singleStepRecipie++;
				}while(accessTwo<0&&accessSingle>0);
			}
			
			if(accessThree>0){
				do{
					accessTwo++;
					threeStepRecipie++;
				}while(accessTwo<0&&accessThree>0);
			}
		}
		
		if(threeStepRecipie<MAX_NUMBER_OF_RECPIES_TO_BE_GENERATED[AREA_SELECTED][2]){
			if(accessSingle>0){
				do{
					accessThree++;
					singleStepRecipie++;
				}while(accessThree<0&&accessSingle>0);
			}
			
			if(accessTwo>0){
				do{
					accessThree++;
					twoStepRecipie++;
				}while(accessThree<0&&accessTwo>0);
			}
		}
		
		Log.v("PHOTON", "singleStepRecipie "+ singleStepRecipie
				+":  twoStepRecipie "+twoStepRecipie
				+":  threeStepRecipie "+threeStepRecipie);
		
		
		// Only the working table changes; the MAX_ table keeps the caps for the next reset.
		NUMBER_OF_RECPIES_TO_BE_GENERATED[AREA_SELECTED][0] = singleStepRecipie;
		NUMBER_OF_RECPIES_TO_BE_GENERATED[AREA_SELECTED][1] = twoStepRecipie;
		NUMBER_OF_RECPIES_TO_BE_GENERATED[AREA_SELECTED][2] = threeStepRecipie;
		
		
		
		
	}
	
	/**
	 * Counts ids at indices min to max-1 of RECIPIE_UNLOCK_SERIES that sit in step 2 of the
	 * selected area; the two helpers below do the same for steps 1 and 0.
	 */
	private static int getThreeStepRecipieCount(int min, int max) {
		int threeStepRecipieCount = 0;
		for (int i = min; i < max; i++) {
			if(isRecipieStep(RECIPIE_UNLOCK_SERIES[i], 2)){
				threeStepRecipieCount++;
			}
		}
		return threeStepRecipieCount;
	}

	private static int getTwoStepRecipieCount(int min, int max) {
		int twoStepRecipieCount = 0;
		for (int i = min; i < max; i++) {
			if(isRecipieStep(RECIPIE_UNLOCK_SERIES[i], 1)){
				twoStepRecipieCount++;
			}
		}
		return twoStepRecipieCount;
	}

	private static int getSingleStepRecipieCount(int min, int max) {
		
		int singleStepRecipieCount = 0;
		for (int i = min; i < max; i++) {
			if(isRecipieStep(RECIPIE_UNLOCK_SERIES[i], 0)){
				singleStepRecipieCount++;
			}
		}
		return singleStepRecipieCount;
	}

	/**
	 * Linear search of one step list of the area in AREA_SELECTED, so that field must already hold
	 * a valid area; an id from the other area gives false for every step.
	 */
	public static boolean isRecipieStep(int rec_id,int stepNumber) {
		for (int i = 0; i < VodaPhoneHandler.RECIPIES_STEPWISE[AREA_SELECTED][stepNumber].length; i++) {
			if (VodaPhoneHandler.RECIPIES_STEPWISE[AREA_SELECTED][stepNumber][i] == rec_id) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Linear search of the scratch list, so the same id cannot be picked twice in one selection.
	 */
	private boolean isDishSelected(int dishId){
		for (int i = 0; i < dishesVector.size(); i++) {
			if(dishId==dishesVector.elementAt(i)){
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Returns the step index of an id in the given area, or 0 when the id is not there, so unknown
	 * ids are treated like step-0 recipes.
	 */
	public int getStepTypeOfRecipie(int areaIndex,int id){
		for (int i = 0; i < RECIPIES_STEPWISE[areaIndex].length; i++) {
			for (int j = 0; j < RECIPIES_STEPWISE[areaIndex][i].length; j++) {
				if (id==RECIPIES_STEPWISE[areaIndex][i][j]) {
					return i;
				}
			}
		}
		
		return 0;
	}
	
	/**
	 * Accepts a dish only while fewer dishes of its step are already picked than that step's quota
	 * in NUMBER_OF_RECPIES_TO_BE_GENERATED. With quotas 6, 3 and 0, a fourth step-1 dish is
	 * refused and a step-2 dish is refused from the start.
	 */
	private boolean isValdRecipie(int areaIndex, int dishId){

		int dishTypeCount=0;
		for (int i = 0; i < dishesVector.size(); i++) {
			if(getStepTypeOfRecipie(areaIndex,dishesVector.elementAt(i))==getStepTypeOfRecipie(areaIndex,dishId)){
				dishTypeCount++;
				
			}
		}
		
		
		if(dishTypeCount<NUMBER_OF_RECPIES_TO_BE_GENERATED[areaIndex][getStepTypeOfRecipie(areaIndex,dishId)]){
			
			Log.e("PHOTON", dishTypeCount+"--------["+areaIndex+"]["+getStepTypeOfRecipie(areaIndex,dishId)+"]--------"+NUMBER_OF_RECPIES_TO_BE_GENERATED[areaIndex][getStepTypeOfRecipie(areaIndex,dishId)]);
			
			return true;
		}
		
		return false;
		
	}

	/**
	 * Sets AREA_SELECTED from currentLevel, reshapes the quotas, then draws random indices in the
	 * level's unlocked range and keeps each new dish that fits its step quota until the area's
	 * target count is held; the picks are copied into reciepiesSelected in order. It returns only
	 * once that many distinct dishes fit, so the range and quotas must allow it.
	 */
	public void getRecipiesToBeconfigured() {
		int levelNumber = currentLevel;
		AREA_SELECTED=GallaryScreen.getAreaIndex(levelNumber);
		
		// Quotas must be set before the draw loop, because isValdRecipie reads them for every
		// candidate.
		editNumberOFReciipiesTobeConfigured(RECIPIE_UNLOCKED_PER_LEVEL[levelNumber][0], RECIPIE_UNLOCKED_PER_LEVEL[levelNumber][1]);
		
		while(true){
			
			int index = Util.getRandomNumber(
					RECIPIE_UNLOCKED_PER_LEVEL[levelNumber][0],
					RECIPIE_UNLOCKED_PER_LEVEL[levelNumber][1]);

			int dishId = RECIPIE_UNLOCK_SERIES[index];

			if(!isDishSelected(dishId)){
				if(isValdRecipie(AREA_SELECTED,dishId)){
					
					dishesVector.add(new Integer(dishId));

					// Reaching the target copies the picks into a fresh array and empties the
					// scratch list, so the next call starts with nothing selected.
					if (dishesVector.size() >= numberOfDishesToBeConfigured[AREA_SELECTED]) {
						reciepiesSelected = new int[dishesVector.size()];
						for (int i = 0; i < dishesVector.size(); i++) {
							reciepiesSelected[i] = dishesVector.elementAt(i);
						}

						dishesVector.removeAllElements();
						return;
					}
					
				}
			}
			
			
		}

	
	}
	
	/**
	 * Creates the shared instance on the first call and returns that same one afterwards; the
	 * static methods here reach instance state through it.
	 */
	public static VodaPhoneHandler getInstance(){
		if(instance == null){
			instance = new VodaPhoneHandler();
		}
		
		return instance;
	}
	
	/**
	 * Passes the current reciepiesSelected to MachineDesigner.getMachines, so it reflects the last
	 * completed getRecipiesToBeconfigured and passes null if none has run since the last reset.
	 */
	public int[][] getUtencils(){
		return MachineDesigner.getMachines(reciepiesSelected);
	}
	/**
	 * Counts one more served customer and arms the ramp flag for update whenever the count is a
	 * multiple of customer_Count_For_Changes; with that constant at 1 every call arms it.
	 */
	public static void incrementCustomerCount(){
		SERVED_CUSTOMER_COUNT = SERVED_CUSTOMER_COUNT+1;

		if(SERVED_CUSTOMER_COUNT%customer_Count_For_Changes==0){
			ispercentageincrementerAllowed = true;
		}
		 
	}
	
	public static int getSERVED_CUSTOMER_COUNT() {
		return SERVED_CUSTOMER_COUNT;
	}
	
	
	public static void setSERVED_CUSTOMER_COUNT(int sERVED_CUSTOMER_COUNT) {
		SERVED_CUSTOMER_COUNT = sERVED_CUSTOMER_COUNT;
	}
	
	private static boolean IS_VODAPHONE_PLAYED = false;

	/**
	 * Passes its argument straight through as the amount added to every score.
	 */
	public void addUMoney(int recipe_id) {
		addVodaPhoneScore(recipe_id);
	}

	/**
	 * Adds the amount to the overall and today's totals, saving both, and to the current match
	 * score, which stays in memory only. When the match score passes today's best, the best takes
	 * the match value and is saved; a best of 120 and a match reaching 130 leave a best of 130.
	 */
	private static void addVodaPhoneScore(int totalUMoney) {
		VodaPhoneHandler.OVER_All_LEAGUES_TOTAL_SCORE = Constants.currency.getGoldCoinsByAdd(OVER_All_LEAGUES_TOTAL_SCORE, totalUMoney);
		saveOVER_All_LEAGUES_TOTAL_SCORE();
		
		VodaPhoneHandler.TODAYS_LEAGUE_TOTAL_SCORE = Constants.currency.getGoldCoinsByAdd(TODAYS_LEAGUE_TOTAL_SCORE, totalUMoney);
		VodaPhoneHandler.saveTODAYS_LEAGUE_TOTAL_SCORE();
		
		TODAYS_CURRENT_MATCH_SCORE =  Constants.currency.getGoldCoinsByAdd(TODAYS_CURRENT_MATCH_SCORE, totalUMoney);
		if(Constants.currency.getOriginal(TODAYS_LEAGUE_HIGEST_SCORE) < Constants.currency.getOriginal(TODAYS_CURRENT_MATCH_SCORE)){
		
			// Decodes the match score and encodes it again with setAtStart to form the new best.
			VodaPhoneHandler.TODAYS_LEAGUE_HIGEST_SCORE = Constants.currency.setAtStart(Constants.currency.getOriginal(TODAYS_CURRENT_MATCH_SCORE));
			
			VodaPhoneHandler.saveTODAYS_LEAGUE_HIGEST_SCORE();
		}
	}
	
	/**
	 * Each match start is counted and saved at once, so the count survives restarts through
	 * loadScoreRms.
	 */
	public void incrementMatchCount(){
		MATCH_COUNT++;
		VodaPhoneHandler.saveMATCH_COUNT();
	}
	public void incrementBOOST_COUNT(){
		BOOST_COUNT++;
	}

	/**
	 * Each save helper writes one field, in its stored form, to GlobalStorage under a fixed key
	 * that loadScoreRms reads back.
	 */
	private static void saveTODAYS_LEAGUE_HIGEST_SCORE() {
		GlobalStorage.getInstance().addValue("SHILPA_VODAPHONE_TODAYS_LEAGUE_HIGEST_SCORE",
				TODAYS_LEAGUE_HIGEST_SCORE);
	}

	private static void saveOVER_All_LEAGUES_TOTAL_SCORE() {
		GlobalStorage.getInstance().addValue(
				"SHILPA_VODAPHONE_OVER_All_LEAGUES_TOTAL_SCORE",
				OVER_All_LEAGUES_TOTAL_SCORE);
	}
	private static void saveOVER_All_LEAGUES_GRAND_NET_HIGHEST_TOTAL_SCORE() {
		GlobalStorage.getInstance().addValue(
				"SHILPA_VODAPHONE_OVER_All_LEAGUES_GRAND_NET_HIGHEST_TOTAL_SCORE",
				OVER_All_LEAGUES_GRAND_NET_HIGHEST_TOTAL_SCORE);
	}
	
	private static void saveTODAYS_LEAGUE_TOTAL_SCORE() {
		GlobalStorage.getInstance().addValue(
				"SHILPA_VODAPHONE_TODAYS_LEAGUE_TOTAL_SCORE",
				TODAYS_LEAGUE_TOTAL_SCORE);
	}

	private static void saveMATCH_COUNT() {
		GlobalStorage.getInstance().addValue(
				"SHILPA_VODAPHONE_MATCH_COUNT",
				MATCH_COUNT);
	}

	/**
	 * Fills the four rectangle arrays from entries 0 to 3 of the same UI frame; the timer painter
	 * and the size getters read them, so this must run first.
	 */
	public void load() {
		Constants.UI.getCollisionRect(97, shilpaImageRect, 0);
		Constants.UI.getCollisionRect(97, shilpaOvalRect, 1);
		Constants.UI.getCollisionRect(97, shilpaTimerRect, 2);

		Constants.UI.getCollisionRect(97, shilpaSizeRect , 3);
	}

	/**
	 * Reads each saved value back only when its key is present, so a first run keeps the start
	 * values. Values are cast straight to Integer or Boolean and stay in the stored form the save
	 * helpers wrote.
	 */
	public static void loadScoreRms() {
		
		if(GlobalStorage.getInstance().getValue("SHILPA_VODAPHONE_OVER_All_LEAGUES_TOTAL_SCORE") != null){
			OVER_All_LEAGUES_TOTAL_SCORE = (Integer) GlobalStorage.getInstance().getValue("SHILPA_VODAPHONE_OVER_All_LEAGUES_TOTAL_SCORE");
		}
		
		if(GlobalStorage.getInstance().getValue("SHILPA_VODAPHONE_OVER_All_LEAGUES_GRAND_NET_HIGHEST_TOTAL_SCORE") != null){
			OVER_All_LEAGUES_GRAND_NET_HIGHEST_TOTAL_SCORE = (Integer) GlobalStorage.getInstance().getValue("SHILPA_VODAPHONE_OVER_All_LEAGUES_GRAND_NET_HIGHEST_TOTAL_SCORE");
		}
		
		if(GlobalStorage.getInstance().getValue("SHILPA_VODAPHONE_TODAYS_LEAGUE_TOTAL_SCORE") != null){
			TODAYS_LEAGUE_TOTAL_SCORE = (Integer) GlobalStorage.getInstance().getValue("SHILPA_VODAPHONE_TODAYS_LEAGUE_TOTAL_SCORE");
		}
		
		if(GlobalStorage.getInstance().getValue("SHILPA_VODAPHONE_TODAYS_LEAGUE_HIGEST_SCORE") != null){
			TODAYS_LEAGUE_HIGEST_SCORE = (Integer) GlobalStorage.getInstance().getValue("SHILPA_VODAPHONE_TODAYS_LEAGUE_HIGEST_SCORE");
		}
		
		if(GlobalStorage.getInstance().getValue("SHILPA_VODAPHONE_MATCH_COUNT") != null){
			MATCH_COUNT = (Integer) GlobalStorage.getInstance().getValue("SHILPA_VODAPHONE_MATCH_COUNT");
		}
		
		if(GlobalStorage.getInstance().getValue("SHILPA_IS_VODAPHONE_PLAYED") != null){
			IS_VODAPHONE_PLAYED = (Boolean) GlobalStorage.getInstance().getValue("SHILPA_IS_VODAPHONE_PLAYED");
		}
		
	

	}
	
	public static int getOVER_All_LEAGUES_TOTAL_SCORE() {
		return Constants.currency.getOriginal(OVER_All_LEAGUES_TOTAL_SCORE);
	}
	
	/**
	 * Adds today's best to the stored grand total, so the result already includes the league in
	 * progress. With 500 stored and today's best 120 it returns 620, and resetOnTodayLeagueStart
	 * folds the 120 in, so it still returns 620 afterwards.
	 */
	public static int getOVER_All_LEAGUES_GRAND_NET_HIGHEST_TOTAL_SCORE() {
		return Constants.currency.getOriginal(OVER_All_LEAGUES_GRAND_NET_HIGHEST_TOTAL_SCORE) + getTODAYS_LEAGUE_HIGEST_SCORE();
	}
	
	public static int getTODAYS_LEAGUE_TOTAL_SCORE() {
		return Constants.currency.getOriginal(TODAYS_LEAGUE_TOTAL_SCORE);
	}
	
	public static int getTODAYS_LEAGUE_HIGEST_SCORE() {
		return Constants.currency.getOriginal(TODAYS_LEAGUE_HIGEST_SCORE);
	}
	
	public static int getTODAYS_CURRENT_MATCH_SCORE() {
		return Constants.currency.getOriginal(TODAYS_CURRENT_MATCH_SCORE);
	}

	public static int getBOOST_COUNT() {
		return BOOST_COUNT;
	}

	public static int getMATCH_COUNT() {
		return MATCH_COUNT;
	}

	/**
	 * Clears the per-match state of this class and of the engine, both chef singletons and
	 * MachineDesigner, restores the spawn and wait-time values, and copies the MAX_ quota tables
	 * back over the working ones. Score totals and MATCH_COUNT are left alone.
	 */
	public static void resetVodaPhoneCurrentChallenge(){
		BOOST_COUNT = 0;
		TODAYS_CURRENT_MATCH_SCORE = Constants.currency.setAtStart(0);
		VodaPhoneHandler.getInstance().setCustomer(null);
		setSERVED_CUSTOMER_COUNT(0);
		ispercentageincrementerAllowed = false;
		IS_CUSTOMER_LEAVED_WITHOUT_FOOD = false;
		IS_FETCHING_COMPLETED = false;
		receipe_waiting_time_reducer_per = 0;
		spawndelay = 80;
		
		
		
		KitchenStoryEngine.getInstance().resetParameters();
		OnlineChef.getInstance().setWon(false);
		Chef.getInstance().setWon(false);
		Chef.getInstance().setPrevousQueueObject(null);
		Chef.getInstance().getChefPositionQueue().removeAllElements();
		Chef.getInstance().getChefPositionsVector().removeAllElements();
		
		
		MachineDesigner.resetMachineDesigner();
		reciepiesSelected = null;
		
		 
		// Element-wise copy restores the values inside the existing arrays instead of replacing
		// them, so any reference to the working tables sees the reset.
		for (int i = 0; i < NUMBER_OF_RECPIES_TO_BE_SELECTED_BY_CUSTOMER.length; i++) {
			for (int j = 0; j < NUMBER_OF_RECPIES_TO_BE_SELECTED_BY_CUSTOMER[i].length; j++) {
				NUMBER_OF_RECPIES_TO_BE_SELECTED_BY_CUSTOMER[i][j] = MAX_NUMBER_OF_RECPIES_TO_BE_SELECTED_BY_CUSTOMER[i][j];
			}
		}
		
		for (int i = 0; i < NUMBER_OF_RECPIES_TO_BE_GENERATED.length; i++) {
			for (int j = 0; j < NUMBER_OF_RECPIES_TO_BE_GENERATED[i].length; j++) {
				NUMBER_OF_RECPIES_TO_BE_GENERATED[i][j] = MAX_NUMBER_OF_RECPIES_TO_BE_GENERATED[i][j];
			}
		}
		
		
	}
	
	/**
	 * Zeroes every score including the grand total and saves each one except the match score,
	 * which no method here saves.
	 */
	public static void resetOnOverAllLeaguesStart(){
		OVER_All_LEAGUES_TOTAL_SCORE = Constants.currency.setAtStart(0);
		saveOVER_All_LEAGUES_TOTAL_SCORE();
		
		OVER_All_LEAGUES_GRAND_NET_HIGHEST_TOTAL_SCORE = Constants.currency.setAtStart(0);
		saveOVER_All_LEAGUES_GRAND_NET_HIGHEST_TOTAL_SCORE();
		
		TODAYS_LEAGUE_TOTAL_SCORE = Constants.currency.setAtStart(0);
		saveTODAYS_LEAGUE_TOTAL_SCORE();
		
		TODAYS_CURRENT_MATCH_SCORE = Constants.currency.setAtStart(0);
		
		TODAYS_LEAGUE_HIGEST_SCORE = Constants.currency.setAtStart(0);
		saveTODAYS_LEAGUE_HIGEST_SCORE();
	}
	
	/**
	 * Before clearing today's values, adds today's best into the grand total and saves it, so each
	 * league's best carries into the grand total once per reset.
	 */
	public static void resetOnTodayLeagueStart(){
		OVER_All_LEAGUES_GRAND_NET_HIGHEST_TOTAL_SCORE = Constants.currency.getGoldCoinsByAdd(OVER_All_LEAGUES_GRAND_NET_HIGHEST_TOTAL_SCORE, getTODAYS_LEAGUE_HIGEST_SCORE()); 
		saveOVER_All_LEAGUES_GRAND_NET_HIGHEST_TOTAL_SCORE();
		
		TODAYS_LEAGUE_TOTAL_SCORE = Constants.currency.setAtStart(0);
		saveTODAYS_LEAGUE_TOTAL_SCORE();
		
		TODAYS_CURRENT_MATCH_SCORE = Constants.currency.setAtStart(0);
		
		TODAYS_LEAGUE_HIGEST_SCORE = Constants.currency.setAtStart(0);
		saveTODAYS_LEAGUE_HIGEST_SCORE();
	}
	
	 /**
	  * Runs on the thread of the handler from GameActivity.getHandler; the outer try only covers
	  * posting, the inner one covers building and showing.
	  */
	 public void creatAndShowVodaphonePopUp(){
			try {
				GameActivity.getHandler().post(new Runnable() {

					@Override
					public void run() {
						try {
							// A dialog still showing is cancelled and the field cleared before a
							// new one is built, so only one is tracked.
							if (myVodaphoneDialogBox != null
									&& myVodaphoneDialogBox.isShowing()) {
								myVodaphoneDialogBox.cancel();
							}
							myVodaphoneDialogBox = null;

							myVodaphoneDialogBox = showTerms_Condition_dialog();
							myVodaphoneDialogBox.show();
							// Window size and gravity are applied after show, copying the current
							// attributes first so other settings stay; the dialog spans the full
							// width and wraps its height.
							WindowManager.LayoutParams params = new WindowManager.LayoutParams();
							params.copyFrom(myVodaphoneDialogBox.getWindow().getAttributes());
							params.width = WindowManager.LayoutParams.MATCH_PARENT;
							params.height = WindowManager.LayoutParams.WRAP_CONTENT;
							params.gravity = Gravity.CENTER;
							myVodaphoneDialogBox.getWindow().setAttributes(params);
							
						} catch (Exception e) {
							 e.printStackTrace();
						}
					}
				});

			} catch (Exception e) {

				 e.printStackTrace();
			}
		
}
	
	 /**
	  * The single open dialog, or null; the button and dismiss handlers set it back to null so the
	  * next request builds a new one.
	  */
	 AlertDialog myVodaphoneDialogBox = null;

	 /**
	  * Builds a non-cancelable confirm dialog with text from StringConstants, or returns the one
	  * already held. OK dismisses and then starts the mode through onButtonYesPressed; cancel only
	  * dismisses.
	  */
	 private AlertDialog showDialog() {
		 String title = StringConstants.EULA;
		 String message = StringConstants.Do_you_want_to_play_Shilpa_challenge;
		 
			if(myVodaphoneDialogBox!=null){
				return  myVodaphoneDialogBox;
			}
			myVodaphoneDialogBox = new AlertDialog.Builder(
					KitchenStoryMidlet.getInstance()).setTitle(title).setMessage(message)
					.setCancelable(false).setPositiveButton("OK",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									if (myVodaphoneDialogBox != null) {
										dialog.dismiss();
										myVodaphoneDialogBox = null;
									}
									
									onButtonYesPressed();
								}
							} 
							)
					.setNegativeButton(StringConstants.CANCEL , 
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									if (myVodaphoneDialogBox != null) {
										dialog.dismiss();
										myVodaphoneDialogBox = null;
									}
								}
							})
					.setOnKeyListener(new DialogInterface.OnKeyListener() {

						@Override
						public boolean onKey(DialogInterface dialog, int keyCode,
								KeyEvent event) {
							// The back key dismisses the dialog but the listener returns false, so
							// the key event is not consumed here.
							if (keyCode == KeyEvent.KEYCODE_BACK && myVodaphoneDialogBox != null) {
								dialog.dismiss();
								myVodaphoneDialogBox = null;
							}
							return false;
						}
					}).create();
			
			myVodaphoneDialogBox.setOnCancelListener(new DialogInterface.OnCancelListener() {

				@Override
				public void onCancel(DialogInterface dialog) {
					if (myVodaphoneDialogBox != null && dialog != null) {
						dialog.dismiss();
						myVodaphoneDialogBox = null;
					}
				}
			});
			
			// Clears the field on any dismissal, including the ones the buttons trigger.
			myVodaphoneDialogBox.setOnDismissListener(new DialogInterface.OnDismissListener() {

				@Override
				public void onDismiss(DialogInterface dialog) {
					if (myVodaphoneDialogBox != null) {
						myVodaphoneDialogBox = null;
					}
				}
			});
			
			return myVodaphoneDialogBox;
		}
	 
	 /**
	  * Inflates the prize layout, shows a local asset page in its WebView and wires its two
	  * buttons; the created dialog is stored in the field as well as returned.
	  */
	 private AlertDialog showTerms_Condition_dialog() {
		 
		 AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.getInstance());
		 
		    LayoutInflater inflater =  GameActivity.getInstance().getLayoutInflater();
		    View view = inflater.inflate(R.layout.prize, null);
		    builder.setView(view);
		    
		    final WebView wv = (WebView) view.findViewById(R.id.webView);
		    
			wv.loadUrl("file:///android_asset/VodafoneUB.html");
		 
		 
		Button okBtn = (Button) view.findViewById(R.id.btn_ok);
		Button cancleBtn = (Button) view.findViewById(R.id.btn_cancle);
		
		okBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if (myVodaphoneDialogBox != null) {
					myVodaphoneDialogBox.dismiss();
					myVodaphoneDialogBox = null;
				}
				
				onButtonYesPressed();
				
				
			}
		});
		
		// Cancel dismisses without starting the mode; the field is cleared even when it was
		// already null.
		cancleBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if (myVodaphoneDialogBox != null) {
					myVodaphoneDialogBox.dismiss();
				}
				myVodaphoneDialogBox = null;
			}
		});
		
		myVodaphoneDialogBox = builder.create();
		
		
		return myVodaphoneDialogBox;
	 }
	 
	 /**
	  * Switches the game into this mode (online flag off, mode flag on), reports the start to
	  * Analytics and changes the canvas state. The played flag is saved only the first time, so
	  * later presses of the challenge button skip the popup.
	  */
	 private void onButtonYesPressed() {

		 
		 Constants.isPlayingOnline = false;
			Constants.isPlayingVodaPhoneMode = true;
			Analytics.U_MODE_START();
			
			
			KitchenStoryCanvas.getInstance().setCanvasState(43);
			
			if(!IS_VODAPHONE_PLAYED){
				IS_VODAPHONE_PLAYED = true;
				GlobalStorage.getInstance().addValue(
						"SHILPA_IS_VODAPHONE_PLAYED",
						IS_VODAPHONE_PLAYED);
			}
	 }
		
	 
	 public static boolean IS_VODAPHONE_PLAYED() {
			return IS_VODAPHONE_PLAYED;
		}
	 
	 
	 /**
	  * Once the played flag is set the mode starts directly, repeating onButtonYesPressed's steps
	  * apart from saving the flag; until then the popup is shown. The flag carries over restarts
	  * only after loadScoreRms has read it.
	  */
	 public void onChallengeVodaPhonePressed() {
			
			if(IS_VODAPHONE_PLAYED()){
				//direct play
				
				Constants.isPlayingOnline = false;
				Constants.isPlayingVodaPhoneMode = true;
				Analytics.U_MODE_START();
				KitchenStoryCanvas.getInstance().setCanvasState(43);
				
			}else{
				//vodaphone box
				getInstance().creatAndShowVodaphonePopUp();
			}
			
			
			
		}
		/**
		 * Needs a network connection; without one it shows an alert and changes nothing. Otherwise
		 * it resets the per-match state first, then takes the level from GallaryScreen, sets
		 * AREA_SELECTED for it, zeroes the engine loading counter and changes the canvas state.
		 */
		public void onVodaPhoneGamePlayStarted() {

			if(GameActivity.checkInternetConnection()){
				
				Constants.isPlayingOnline = false;
				Constants.isPlayingVodaPhoneMode = true;
				VodaPhoneHandler.resetVodaPhoneCurrentChallenge();
				
				currentLevel = GallaryScreen.getUnlockedLevelCountForVodaPhone();
				
				// Levels at or below 25 are raised to 25, so the mode never starts below row 25 of
				// RECIPIE_UNLOCKED_PER_LEVEL.
				if(currentLevel<=25){
					currentLevel = 25;
				}
				AREA_SELECTED=GallaryScreen.getAreaIndex(currentLevel);
				KitchenStoryEngine.getInstance().setEngineLoadingCounter(0);
				
				KitchenStoryCanvas.getInstance().setCanvasState(9);
				
				
			}else{
				GameActivity.getInstance().showInfoAlert(
				"Please check your internet connection ", "NetWork");
			}
		}
		
		/**
		 * Draws the frame, the image, a white filled circle with a dark outline, a caption inside
		 * the circle and the remaining time as HH:MM:SS; positions come from the rectangles load
		 * filled, offset by x and y.
		 */
		public void paintVodafoneTimerUi(Canvas canvas, int x, int y, Paint paint){
			
			
			Constants.UI.DrawFrame(canvas, 97, x, y, 0, paint);
			
			
			GraphicsUtil.drawBitmap(canvas, Constants.IMG_SHILPA.getImage(), x +shilpaImageRect[0], y + shilpaImageRect[1], 0, paint);

			///////// draw timer circle ///////
			Tint.getInstance().getNormalPaint().setColor(0xffffffff);
			GraphicsUtil.fillArc(canvas, x +shilpaOvalRect[0], y + shilpaOvalRect[1], shilpaOvalRect[2], shilpaOvalRect[3], 0, 360,
					Tint.getInstance().getNormalPaint());
			//////////// draw arc for circle //////////////
			Tint.getInstance().getNormalPaint().setColor(0xFF400F0A);
			GraphicsUtil.drawArc(canvas, x +shilpaOvalRect[0], y + shilpaOvalRect[1], shilpaOvalRect[2], shilpaOvalRect[3], 0, 360, Tint.getInstance()
					.getNormalPaint());
			Constants.FONT_IMPACT.setColor(0x12);
			Constants.FONT_IMPACT.drawPage(canvas, StringConstants.Meet_Shilpa, x +shilpaOvalRect[0], y + shilpaOvalRect[1], shilpaOvalRect[2], shilpaOvalRect[3], 272 , paint);
			
			Constants.FONT_NUMBER.setColor(28);
			
			// Seconds left are the total minus the seconds since the first pickup time. With a
			// total of 7200 and a first pickup 1000 seconds ago, 6200 remain: 1 hour, 43 minutes
			// (6200/60 = 103, mod 60) and 20 seconds, drawn as 01:43:20.
			long second_Remain = MenuResult.getInstance().getSecondTotalRemaining() - ((System.currentTimeMillis() / 1000) - MenuResult.getInstance().getFirstPickupTime());

			byte hrs = (byte) (second_Remain / 3600);
			
			// Once time has run out each part is zero or negative and is clamped to 0, so the
			// display stays at 00:00:00.
			if(hrs < 0)
				hrs = 0;

			byte mins = (byte) ((second_Remain / 60) % 60);

			if(mins < 0)
				mins = 0;
			
			byte sec = (byte) (second_Remain % 60);

			if(sec < 0)
				sec = 0;
			
			String secStr = "" + ((sec < 10)?"0":"") + sec;
			String minStr = "" + ((mins < 10)?"0":"") + mins;
			String hrsStr = "" + ((hrs < 10)?"0":"") + hrs;
			
			// Parts are zero-padded to two digits and a zero part prints as 00; two trailing
			// spaces follow the seconds.
			String timerString = (hrs > 0 ? hrsStr : "00") + ":"
					+ (mins > 0 ? minStr : "00") + ":"
					+ (sec > 0 ? secStr : "00") + "  ";
			
			Constants.FONT_NUMBER.drawPage(canvas, timerString, x +shilpaTimerRect[0]+Util.getScaleValue(1, 	Constants.MASTER_X_SCALE) , y + shilpaTimerRect[1] +Util.getScaleValue(9, Constants.MASTER_Y_SCALE), shilpaTimerRect[2], shilpaTimerRect[3], 272 , paint);
		}

		
		/**
		 * Width and height of the fourth rectangle from load, zero until load has run.
		 */
		public int getVodaphoneButtonWidth(){
			return shilpaSizeRect[2];
		}
		public int getVodaphoneButtonHeight(){
			return shilpaSizeRect[3];
		}
		/**
		 * Maps a recipe id to a customer type from 1 to 4 by fixed lists; any id not listed, such
		 * as 10, 11 or 13, gives 0. For example 25 gives 3 and 38 gives 1.
		 */
		public static int getCustomerIDForRecipie(int recid) {
			int customerid = 0;
			switch (recid) {

			case 16:
			case 17:
			case 23:
			case 24:
			case 31:
			case 38:
			case 39:
				customerid = 1;
				break;
			case 18:
			case 19:
			case 20:
			case 30:
			case 36:
				customerid = 2;
				break;
			case 12:
			case 21:
			case 25:
			case 28:
			case 35:
			case 40:
			case 41:
				customerid = 3;
				break;

			case 14:
			case 15:
			case 22:
			case 29:
			case 32:
			case 34:
			case 37:
			case 42:
				customerid = 4;
				break;
			}

			return customerid;
		}

		public void calculateAfterGameOver() {
		}
}

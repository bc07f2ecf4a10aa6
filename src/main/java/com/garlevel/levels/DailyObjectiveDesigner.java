/*
 * Supplies each level's daily objective as a two-element int array of objective type and target,
 * and judges at runtime whether the active objective has been met. getObjectiveAtLevel sends
 * levels 1 to 90 to one fixed method each and hands every other number to
 * DailyObjectiveDesignerPart2. The active objective and its progress live in public static fields
 * shared by all callers. Within this class only reset writes objType, objAim and the counters, so
 * they are filled from outside, and the values persist between levels until reset is called.
 * isObjevtiveAchived and isObjevtiveReach75 read those fields against LevelCreator totals.
 */
package com.garlevel.levels;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.levelsChef5.DailyObjectiveDesignerPart2;

public class DailyObjectiveDesigner {

	/**
	 * Objective type codes, used as element 0 of the arrays below and as the case labels in
	 * isObjevtiveAchived; they must stay distinct, since duplicate constant case labels do not
	 * compile.
	 */
	public static final int Popularity = 0;
	public static final int Serving = 1;
	public static final int Customers = 2;
	public static final int AvoidBurning = 3;
	public static final int PerfectDishes = 4;
	public static final int Coins = 5;

	
	/**
	 * Active objective; -1 in each means none is set, and with objType at -1 isObjevtiveAchived
	 * reaches its default branch and returns false. objSubType is only reset here and is read
	 * nowhere in this class.
	 */
	public static int objType = -1, objSubType = -1, objAim = -1;

	
	/**
	 * Progress for the Serving and PerfectDishes objectives, plus the burn flag for AvoidBurning;
	 * this class only reads them and zeroes them in reset.
	 */
	public static int currentServedDishes, CuurentPerfectDishes;
	public static boolean isDishBurned;
	
	/**
	 * Returns the {type, target} pair for a level. Each of levels 1 to 90 maps to a private method
	 * that builds a new array, so a caller may change the result without affecting later calls.
	 * Example: level 9 gives {Coins, 145}, that is {5, 145}. Zero, negative numbers and numbers
	 * above 90 are not rejected here; they all go to the default branch.
	 */
	public static final int[] getObjectiveAtLevel(int levelNumber){
		switch (levelNumber) {
		case 1:
			return getObjectiveAtLevel1();
		case 2:
			return getObjectiveAtLevel2();
		case 3:
			return getObjectiveAtLevel3();
		case 4:
			return getObjectiveAtLevel4();
		case 5:
			return getObjectiveAtLevel5();
		case 6:
			return getObjectiveAtLevel6();
		case 7:
			return getObjectiveAtLevel7();
		case 8:
			return getObjectiveAtLevel8();
		case 9:
			return getObjectiveAtLevel9();
		case 10:
			return getObjectiveAtLevel10();
		case 11:
			return getObjectiveAtLevel11();
		case 12:
			return getObjectiveAtLevel12();
		case 13:
			return getObjectiveAtLevel13();
		case 14:
			return getObjectiveAtLevel14();
		case 15:
			return getObjectiveAtLevel15();
		case 16:
			return getObjectiveAtLevel16();
		case 17:
			return getObjectiveAtLevel17();
		case 18:
			return getObjectiveAtLevel18();
		case 19:
			return getObjectiveAtLevel19();
		case 20:
			return getObjectiveAtLevel20();
		case 21:
			return getObjectiveAtLevel21();
		case 22:
			return getObjectiveAtLevel22();
		case 23:
			return getObjectiveAtLevel23();
		case 24:
			return getObjectiveAtLevel24();
		
		case 25:
			return getObjectiveAtLevel25();
		
		case 26:
			return getObjectiveAtLevel26();
		case 27:
			return getObjectiveAtLevel27();
		
		case 28:
			return getObjectiveAtLevel28();
		
		case 29:
			return getObjectiveAtLevel29();
		
		case 30:
			return getObjectiveAtLevel30();
		
		case 31:
			return getObjectiveAtLevel31();
		

		case 32:
			return getObjectiveAtLevel32();
		case 33:
			return getObjectiveAtLevel33();
		
		case 34:
			return getObjectiveAtLevel34();
		
		case 35:
			return getObjectiveAtLevel35();
		case 36:
			return getObjectiveAtLevel36();
		
		case 37:
			return getObjectiveAtLevel37();
		case 38:
			return getObjectiveAtLevel38();
		
		case 39:
			return getObjectiveAtLevel39();
		
		case 40:
			return getObjectiveAtLevel40();
		
		case 41:
			return getObjectiveAtLevel41();
		case 42:
			return getObjectiveAtLevel42();
		case 43:
			return getObjectiveAtLevel43();
		case 44:
			return getObjectiveAtLevel44();
		case 45:
			return getObjectiveAtLevel45();
		case 46:
			return getObjectiveAtLevel46();
		case 47:
			return getObjectiveAtLevel47();
		case 48:
			return getObjectiveAtLevel48();
		case 49:
			return getObjectiveAtLevel49();
		case 50:
			return getObjectiveAtLevel50();
			
		
		case 51:
			return getObjectiveAtLevel51();
		case 52:
			return getObjectiveAtLevel52();
		case 53:
			return getObjectiveAtLevel53();
		case 54:
			return getObjectiveAtLevel54();
		case 55:
			return getObjectiveAtLevel55();
		case 56:
			return getObjectiveAtLevel56();
		case 57:
			return getObjectiveAtLevel57();
		case 58:
			return getObjectiveAtLevel58();
		case 59:
			return getObjectiveAtLevel59();
		case 60:
			return getObjectiveAtLevel60();
		
		case 61:
			return getObjectiveAtLevel61();
		case 62:
			return getObjectiveAtLevel62();
		case 63:
			return getObjectiveAtLevel63();
		case 64:
			return getObjectiveAtLevel64();
		case 65:
			return getObjectiveAtLevel65();
		case 66:
			return getObjectiveAtLevel66();
		case 67:
			return getObjectiveAtLevel67();
		case 68:
			return getObjectiveAtLevel68();
		case 69:
			return getObjectiveAtLevel69();
		case 70:
			return getObjectiveAtLevel70();
			
		
		case 71:
			return getObjectiveAtLevel71();
		case 72:
			return getObjectiveAtLevel72();
		case 73:
			return getObjectiveAtLevel73();
		case 74:
			return getObjectiveAtLevel74();
		case 75:
			return getObjectiveAtLevel75();
		case 76:
			return getObjectiveAtLevel76();
		case 77:
			return getObjectiveAtLevel77();
		case 78:
			return getObjectiveAtLevel78();
		case 79:
			return getObjectiveAtLevel79();
		case 80:
			return getObjectiveAtLevel80();
			
		
		case 81:
			return getObjectiveAtLevel81();
		case 82:
			return getObjectiveAtLevel82();
		case 83:
			return getObjectiveAtLevel83();
		case 84:
			return getObjectiveAtLevel84();
		case 85:
			return getObjectiveAtLevel85();
		case 86:
			return getObjectiveAtLevel86();
		case 87:
			return getObjectiveAtLevel87();
		case 88:
			return getObjectiveAtLevel88();
		case 89:
			return getObjectiveAtLevel89();
		case 90:
			return getObjectiveAtLevel90();
	
	
		default:
			// Every level outside 1 to 90 is answered by DailyObjectiveDesignerPart2, and its
			// result is returned unchanged.
			return DailyObjectiveDesignerPart2.getObjectiveAtLevel(levelNumber);
		}
	}
	
	
	/**
	 * All level methods in this class use Coins as the type. Targets are not ordered by level:
	 * level 9 asks 145 while level 10 asks 120, and level 46 drops to 100 after 355 at level 45,
	 * so each value must be edited on its own.
	 */
	private static int[] getObjectiveAtLevel1(){
		return new int[]{Coins, 10};
	}
	
	private static int[] getObjectiveAtLevel2(){
		return new int[]{Coins, 60};
	}
	
	private static int[] getObjectiveAtLevel3(){
		return new int[]{Coins, 80};
	}
	
	private static int[] getObjectiveAtLevel4(){
		return new int[]{Coins, 95};
	}
	
	private static int[] getObjectiveAtLevel5(){
		return new int[]{Coins, 100};
	}
	
	private static int[] getObjectiveAtLevel6(){
		return new int[]{Coins, 110};
	}
	
	private static int[] getObjectiveAtLevel7(){
		return new int[]{Coins, 130};
	}
	
	private static int[] getObjectiveAtLevel8(){
		return new int[]{Coins, 130};
	}
	
	private static int[] getObjectiveAtLevel9(){
		return new int[]{Coins, 145};
	}
	
	private static int[] getObjectiveAtLevel10(){
		return new int[]{Coins, 120};
	}
	
	private static int[] getObjectiveAtLevel11(){
		return new int[]{Coins, 150};
	}
	
	private static int[] getObjectiveAtLevel12(){
		return new int[]{Coins, 160};
	}
	
	private static int[] getObjectiveAtLevel13(){
		return new int[]{Coins, 170};
	}
	private static int[] getObjectiveAtLevel14(){
		return new int[]{Coins, 170};
	}

	private static int[] getObjectiveAtLevel15(){
		return new int[]{Coins, 225};
	}
	
	private static int[] getObjectiveAtLevel16(){
		return new int[]{Coins, 190};
	}
	
	private static int[] getObjectiveAtLevel17(){
		return new int[]{Coins, 210};
	}
	
	private static int[] getObjectiveAtLevel18(){
		return new int[]{Coins, 220};
	}
	
	private static int[] getObjectiveAtLevel19(){
		return new int[]{Coins, 240};
	}
	
	private static int[] getObjectiveAtLevel20(){
		return new int[]{Coins, 225};
	}
	
	private static int[] getObjectiveAtLevel21(){
		return new int[]{Coins, 270};
	}
	
	private static int[] getObjectiveAtLevel22(){
		return new int[]{Coins, 275};
	}
	
	private static int[] getObjectiveAtLevel23(){
		return new int[]{Coins, 280};
	}
	
	private static int[] getObjectiveAtLevel24(){
		return new int[]{Coins, 295};
	}
	
	private static int[] getObjectiveAtLevel25(){
		return new int[]{Coins, 230};
	}
	
	private static int[] getObjectiveAtLevel26(){
		return new int[]{Coins, 295};
	}
	
	private static int[] getObjectiveAtLevel27(){
		return new int[]{Coins, 305};
	}
	
	private static int[] getObjectiveAtLevel28(){
		return new int[]{Coins, 315};
	}
	
	private static int[] getObjectiveAtLevel29(){
		return new int[]{Coins, 320};
	}
	
	private static int[] getObjectiveAtLevel30(){
		return new int[]{Coins, 305};
	}
	
	private static int[] getObjectiveAtLevel31(){
		return new int[]{Coins, 320};
	}
	
	private static int[] getObjectiveAtLevel32(){
		return new int[]{Coins, 340};
	}
	
	private static int[] getObjectiveAtLevel33(){
		return new int[]{Coins, 347};
	}
	private static int[] getObjectiveAtLevel34(){
		return new int[]{Coins, 360};
	}
	
	private static int[] getObjectiveAtLevel35(){
		return new int[]{Coins, 310};
	}
	
	private static int[] getObjectiveAtLevel36(){
		return new int[]{Coins, 360};
	}
	
	private static int[] getObjectiveAtLevel37(){
		return new int[]{Coins, 365};
	}
	
	private static int[] getObjectiveAtLevel38(){
		return new int[]{Coins, 367};
	}
	
	private static int[] getObjectiveAtLevel39(){
		return new int[]{Coins, 380};
	}
	
	private static int[] getObjectiveAtLevel40(){
		return new int[]{Coins, 315};
	}
	
	private static int[] getObjectiveAtLevel41(){
		return new int[]{Coins, 380};
	}
	
	private static int[] getObjectiveAtLevel42(){
		return new int[]{Coins, 390};
	}
	
	private static int[] getObjectiveAtLevel43(){
		return new int[]{Coins, 392};
	}
	
	private static int[] getObjectiveAtLevel44(){
		return new int[]{Coins, 400};
	}
	
	private static int[] getObjectiveAtLevel45(){
		return new int[]{Coins, 355};
	}
	private static int[] getObjectiveAtLevel46(){
		return new int[]{Coins, 100};
	}
	
	private static int[] getObjectiveAtLevel47(){
		return new int[]{Coins, 110};
	}
	
	private static int[] getObjectiveAtLevel48(){
		return new int[]{Coins, 130};
	}
	
	private static int[] getObjectiveAtLevel49(){
		return new int[]{Coins, 150};
	}
	
	private static int[] getObjectiveAtLevel50(){
		return new int[]{Coins, 230};
	}
	
	
	private static int[] getObjectiveAtLevel51(){
		return new int[]{Coins, 180};
	}
	
	private static int[] getObjectiveAtLevel52(){
		return new int[]{Coins, 193};
	}
	
	private static int[] getObjectiveAtLevel53(){
		return new int[]{Coins, 205};
	}
	
	private static int[] getObjectiveAtLevel54(){
		return new int[]{Coins, 210};
	}
	private static int[] getObjectiveAtLevel55(){
		return new int[]{Coins, 185};
	}
	
	private static int[] getObjectiveAtLevel56(){
		return new int[]{Coins, 225};
	}
	
	private static int[] getObjectiveAtLevel57(){
		return new int[]{Coins, 215};
	}
	
	private static int[] getObjectiveAtLevel58(){
		return new int[]{Coins, 230};
	}
	
	private static int[] getObjectiveAtLevel59(){
		return new int[]{Coins, 230};
	}
	
	private static int[] getObjectiveAtLevel60(){
		return new int[]{Coins, 220};
	}
	
	private static int[] getObjectiveAtLevel61(){
		return new int[]{Coins, 240};
	}
	
	private static int[] getObjectiveAtLevel62(){
		return new int[]{Coins, 250};
	}
	
	private static int[] getObjectiveAtLevel63(){
		return new int[]{Coins, 260};
	}
	
	private static int[] getObjectiveAtLevel64(){
		return new int[]{Coins, 278};
	}
	
	private static int[] getObjectiveAtLevel65(){
		return new int[]{Coins, 180};
	}
	
	private static int[] getObjectiveAtLevel66(){
		return new int[]{Coins, 310};
	}
	
	private static int[] getObjectiveAtLevel67(){
		return new int[]{Coins, 294};
	}
	
	private static int[] getObjectiveAtLevel68(){
		return new int[]{Coins, 290};
	}
	
	private static int[] getObjectiveAtLevel69(){
		return new int[]{Coins, 305};
	}
	
	private static int[] getObjectiveAtLevel70(){
		return new int[]{Coins, 284};
	}
	
	private static int[] getObjectiveAtLevel71(){
		return new int[]{Coins, 320};
	}
	
	private static int[] getObjectiveAtLevel72(){
		return new int[]{Coins, 323};
	}
	
	private static int[] getObjectiveAtLevel73(){
		return new int[]{Coins, 315};
	}
	
	private static int[] getObjectiveAtLevel74(){
		return new int[]{Coins, 330};
	}
	
	private static int[] getObjectiveAtLevel75(){
		return new int[]{Coins, 250};
	}
	private static int[] getObjectiveAtLevel76(){
		return new int[]{Coins, 332};
	}
	
	private static int[] getObjectiveAtLevel77(){
		return new int[]{Coins, 340};
	}
	
	private static int[] getObjectiveAtLevel78(){
		return new int[]{Coins, 350};
	}
	
	private static int[] getObjectiveAtLevel79(){
		return new int[]{Coins, 360};
	}
	
	private static int[] getObjectiveAtLevel80(){
		return new int[]{Coins, 330};
	}
	
	private static int[] getObjectiveAtLevel81(){
		return new int[]{Coins, 365};
	}
	
	private static int[] getObjectiveAtLevel82(){
		return new int[]{Coins, 377};
	}
	
	private static int[] getObjectiveAtLevel83(){
		return new int[]{Coins, 390};
	}
	private static int[] getObjectiveAtLevel84(){
		return new int[]{Coins, 390};
	}
	
	private static int[] getObjectiveAtLevel85(){
		return new int[]{Coins, 260};
	}
	
	private static int[] getObjectiveAtLevel86(){
		return new int[]{Coins, 380};
	}
	
	private static int[] getObjectiveAtLevel87(){
		return new int[]{Coins, 393};
	}
	
	private static int[] getObjectiveAtLevel88(){
		return new int[]{Coins, 390};
	}
	
	private static int[] getObjectiveAtLevel89(){
		return new int[]{Coins, 405};
	}
	
	private static int[] getObjectiveAtLevel90(){
		return new int[]{Coins, 275};
	}
	
	
	
	
	
	
	
	/**
	 * Returns all objective state to its empty values: no type, subtype or aim, zero served and
	 * perfect dishes, and no burn. Afterwards isObjevtiveAchived returns false unless playing
	 * online, because objType -1 matches no case.
	 */
	public static void reset(){
		objType = -1;
		objSubType = -1;
		objAim = -1;
		isDishBurned = false;
		currentServedDishes = 0;
		CuurentPerfectDishes = 0;
	}
	
	/**
	 * Checks the active objective against current progress. Each counted type compares its counter
	 * with objAim using >=, so hitting the target exactly counts: with objAim 130 and 130 coins
	 * the result is true.
	 */
	public static boolean isObjevtiveAchived(){
		// Online play skips every objective check and reports success, even when no objective is
		// set.
		if (Constants.isPlayingOnline) {
			return true;
		}
		
		switch (objType) {
		case Popularity:
			// Popularity, Customers and Coins compare LevelCreator totals, while Serving and
			// PerfectDishes use this class's own counters.
			return LevelCreator.TEMP_LEVEL_HEART_COUNT >= objAim;
		case Serving:
			return currentServedDishes >= objAim;
		case Customers:
			return LevelCreator.CURRENT_SERVED_CUSTOMER_COUNT >= objAim;
		// AvoidBurning ignores objAim: a single burn fails it, and a level with no burned dish
		// passes however few dishes were served.
		case AvoidBurning:
			return !isDishBurned;
		case PerfectDishes:
			return CuurentPerfectDishes >= objAim;
		case Coins:
			return LevelCreator.TEMP_LEVEL_COIN_COUNT >= objAim;

		// Reached for objType -1 after reset or any value outside 0 to 5; it falls through to
		// return false.
		default:
			break;
		}
		
		return false;
	}
	// true when more than 75% of the coin aim has been collected
	public static boolean isObjevtiveReach75(){
		// Both values are widened to double so the ratio keeps its fraction; with int division 76
		// / 100 would be 0 and the check could never pass below the full aim.
		double coins = LevelCreator.TEMP_LEVEL_COIN_COUNT;
		double aim = objAim;
		// Aim 100 with 76 coins gives 76 > 75, true; 75 coins gives exactly 75, false. Coins are
		// checked whatever objType is. With objAim -1 after reset a positive coin count gives a
		// negative ratio and false; with objAim 0 any positive count gives infinity and true,
		// while 0 coins gives NaN and false.
		if((coins / aim) * 100 > 75 ){
			return true;
		}else{
			return false;
		}
	}
	
	
}

/*
 * Maps the game's integer ingredient ids to sprite module and frame ids, display names and info
 * texts, and keeps per-ingredient unlock and unlock-popup flags that are loaded from and saved to
 * GlobalStorage. ING_ARRAY, IngredientInfo, ingredientUnlocked and ingredientUnlockedPopUpShown
 * are parallel 18-entry arrays, and getIndex turns an id into their shared index. The sprite
 * lookups return ING_NONE for ids they have no case for. For banana and bread they also depend on
 * Constants.USER_CURRENT_INDEX. loadRMS replaces the default flags with stored values, and the
 * save methods write them back under the same keys.
 */
package com.garlevel.ingredients;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.utility.GlobalStorage;

public class IngredientIds {
	
	/**
	 * Returned by the sprite lookups for any id that has no case.
	 */
	public final static int ING_NONE = -1;
	
	//ingredient list
	public final static int ING_PUDINA = 49;
	public final static int ING_BEETROOT = 50;
	public final static int ING_ROCKET = 52;
	public final static int ING_CARROT = 51;
	public final static int ING_BANANA = 53;
	public final static int ING_CHICKEN = 54;
    public final static int ING_BREAD = 55;
    public final static int ING_PENUT_BUTTER = 56;
    public final static int ING_EGG = 57;
    public final static int ING_MILK = 58;
    public final static int ING_APPLE = 59;
    public final static int ING_GRAPES = 60;
    public final static int ING_STRAWBERRY = 61;
    public final static int ING_BROCCOLI = 62;
    public final static int ING_MEAT = 63;
    public final static int ING_PASTA = 64;
    public final static int ING_CEREAL = 65;
    public final static int ING_FLOVORED_MILK = 66;
    

    
    
    /**
     * Module and frame ids select sprites from a GTantra, since the frame id is what Potato passes
     * to DrawFrame. In most pairs the two numbers are equal; the second bread set and flavoured
     * milk are the exceptions.
     */
    public final static int ING_PUDINA_MODULE_ID = 0;
    public final static int ING_PUDINA_FRAME_ID = 0;
    
    public final static int ING_BEETROOT_MODULE_ID = 2;
    public final static int ING_BEETROOT_FRAME_ID = 2;
    
    /**
     * Same values as the beetroot pair, and the lookups return the beetroot constants for apple.
     */
    public final static int ING_APPLE_MODULE_ID = 2;
    public final static int ING_APPLE_FRAME_ID = 2;
    
    public final static int ING_CARROT_MODULE_ID = 7;
    public final static int ING_CARROT_FRAME_ID = 7;
    
    public final static int ING_ROCKET_MODULE_ID = 19;
    public final static int ING_ROCKET_FRAME_ID = 19;
    
    public final static int ING_BANANA_MODULE_ID = 25;
    public final static int ING_BANANA_FRAME_ID = 25;
    /**
     * Same values as the egg pair, so the banana fall-through into the egg case yields these
     * numbers.
     */
    public final static int ING_BANANA_2ND_MODULE_ID = 1;
    public final static int ING_BANANA_2ND_FRAME_ID = 1;
    
    public final static int ING_GRAPES_MODULE_ID = 4;
    public final static int ING_GRAPES_FRAME_ID = 4;
    
    public final static int ING_CHICKEN_MODULE_ID = 3;
    public final static int ING_CHICKEN_FRAME_ID = 3;
    
    public final static int ING_MEAT_MODULE_ID = 0;
    public final static int ING_MEAT_FRAME_ID = 0;
    
    public final static int ING_BROCCOLI_MODULE_ID = 3;
    public final static int ING_BROCCOLI_FRAME_ID = 3;

    public final static int ING_BREAD_MODULE_ID = 4;
    public final static int ING_BREAD_FRAME_ID = 4;
    /**
     * Bread has separate frames for being held: getIngFrameIdForHand returns 30 for user index 0
     * and 33 otherwise.
     */
    public final static int ING_BREAD_IN_HAND_FRAME_ID = 30;
    public final static int ING_BREAD_2ND_MODULE_ID = 32;
    public final static int ING_BREAD_2ND_FRAME_ID = 31;
    public final static int ING_BREAD_2ND_IN_HAND_FRAME_ID = 33;
    
    public final static int ING_STRAWBERRY_MODULE_ID = 5;
    public final static int ING_STRAWBERRY_FRAME_ID = 5;
    
    
    /**
     * Same values as the strawberry pair, which the lookups return for ING_PENUT_BUTTER.
     */
    public final static int ING_BUTTER_MODULE_ID = 5;
    public final static int ING_BUTTER_FRAME_ID = 5;
    
    public final static int ING_EGG_MODULE_ID = 1;
    public final static int ING_EGG_FRAME_ID = 1;
    
    public final static int ING_MILK_MODULE_ID = 6;
    public final static int ING_MILK_FRAME_ID = 6; 
    public final static int ING_MILK_2ND_MODULE_ID = 6;
    public final static int ING_MILK_2ND_FRAME_ID = 6;
    
    public final static int ING_PASTA_MODULE_ID = 13;
    public final static int ING_PASTA_FRAME_ID = 13;

    public final static int ING_CEREAL_MODULE_ID = 12;
    public final static int ING_CEREAL_FRAME_ID = 12;
    
    public final static int ING_FLOVORED_MILK_MODULE_ID = 35;
    public final static int ING_FLOVORED_MILK_FRAME_ID = 34;
    
    
    /**
     * This order defines the shared index for IngredientInfo and both flag arrays. With the
     * current ids the index equals id minus 49, e.g. ING_APPLE 59 sits at index 10. getIndex
     * searches rather than subtracts, so ids may change as long as all four arrays stay aligned.
     */
    public final static int ING_ARRAY[] = {ING_PUDINA, ING_BEETROOT, ING_CARROT, ING_ROCKET, ING_BANANA, ING_CHICKEN, ING_BREAD,
    								ING_PENUT_BUTTER, ING_EGG , ING_MILK, ING_APPLE, ING_GRAPES, ING_STRAWBERRY, ING_BROCCOLI,
    								ING_MEAT, ING_PASTA, ING_CEREAL, ING_FLOVORED_MILK

    };
    /**
     * Info texts in ING_ARRAY order. The references are read from StringConstants when the class
     * initialises, so later reassignments there only show up after reloadIngredientText.
     */
    public static String IngredientInfo[] = {
    	StringConstants.PudinaInfo,
    	StringConstants.BeetRootInfo,
    	StringConstants.CarrotInfo,
    	StringConstants.RocketInfo,
    	StringConstants.BANANAInfo,
    	StringConstants.ChinkenInfo,
    	StringConstants.BreadInfo,
    	StringConstants.BUTTERInfo,
    	StringConstants.EggInfo,
    	StringConstants.MILKInfo,
    	StringConstants.APPLEInfo,
    	StringConstants.GRAPESInfo,
    	StringConstants.STRAWBERRYInfo,
    	StringConstants.BROCCOLIInfo,
    	StringConstants.MEATInfo,
    	StringConstants.PASTAInfo,
    	StringConstants.CEREALInfo,
    	StringConstants.FLAVOURED_MILKInfo,
    };
    
    public final static int PremiumIngProfitPercentage = 25; 
    
    
    
    /**
     * Replaces IngredientInfo with a new array read from the current StringConstants fields, in
     * the same order as ING_ARRAY. Code still holding the old array keeps the old texts.
     */
    public static void reloadIngredientText()
    {
    	IngredientInfo = null;
    	IngredientInfo = new String[] {
        	StringConstants.PudinaInfo,
        	StringConstants.BeetRootInfo,
        	StringConstants.CarrotInfo,
        	StringConstants.RocketInfo,
        	StringConstants.BANANAInfo,
        	StringConstants.ChinkenInfo,
        	StringConstants.BreadInfo,
        	StringConstants.BUTTERInfo,
        	StringConstants.EggInfo,
        	StringConstants.MILKInfo,
        	StringConstants.APPLEInfo,
        	StringConstants.GRAPESInfo,
        	StringConstants.STRAWBERRYInfo,
        	StringConstants.BROCCOLIInfo,
        	StringConstants.MEATInfo,
        	StringConstants.PASTAInfo,
        	StringConstants.CEREALInfo,
        	StringConstants.FLAVOURED_MILKInfo,
        };

    }
    
    
    
	/**
	 * Ingredient sets selected by row. Row 0 holds 10 ids and row 1 holds 11, and banana, bread
	 * and milk appear in both.
	 */
	public final static int presentIngredients[][] = {
		{ING_PUDINA, ING_BEETROOT, ING_CARROT, ING_ROCKET, ING_BANANA, ING_CHICKEN, ING_BREAD, ING_PENUT_BUTTER, ING_EGG, ING_MILK},
		{ING_APPLE,ING_BANANA,ING_GRAPES,ING_MILK,ING_STRAWBERRY, ING_BREAD, ING_BROCCOLI, ING_MEAT, ING_PASTA, ING_CEREAL, ING_FLOVORED_MILK}
	
	};
	
    
	/**
	 * Linear scan of row validFor, which must be 0 or 1. Example: ING_APPLE gives false for row 0
	 * and true for row 1.
	 */
	public static boolean isPresent(int id, int validFor)
	{
		for (int count = 0; count < presentIngredients[validFor].length; count++)
		{
			if(presentIngredients[validFor][count] == id) 
				return true;
		}
		return false;
	
	}
    /**
     * One unlock flag per ING_ARRAY index, all locked by default.
     */
    public static boolean [] ingredientUnlocked = {false, false,false, false,false, false,false, false,false, false,false, false,false, false,false, false,false, false};
    
    
    //popUp for unlock ingredient
    public static boolean [] ingredientUnlockedPopUpShown = {true, false,false, false,false, false,false, false,false, false,false, false,false, false,false, false,false, false};
    
    
    
    
    
    
    /**
     * Restores both flag arrays from GlobalStorage, each only when its key holds a value.
     */
    public static void loadRMS()
    {
    	if (GlobalStorage.getInstance().getValue("SHILPA_ingredientUnlocked")!=null)
    	{
    		boolean [] tempArray = (boolean[]) GlobalStorage.getInstance().getValue("SHILPA_ingredientUnlocked");
    		// A shorter stored array comes from a save with fewer ingredients. Its entries
    		// overwrite the prefix and later entries keep their declared defaults, e.g. 16 stored
    		// flags leave indices 16 and 17 untouched.
    		if( ingredientUnlocked.length > tempArray.length)
    		{
    			for(int i = 0 ; i < tempArray.length; i++)
    			{
    				ingredientUnlocked[i] = tempArray[i];
    			}
    			
    		}else
    		{
    			// Otherwise the stored array replaces the field outright, so the field takes the
    			// stored length.
    			ingredientUnlocked = (boolean[]) GlobalStorage.getInstance().getValue("SHILPA_ingredientUnlocked");
    		}
    	}
		
		
		if (GlobalStorage.getInstance().getValue("SHILPA_ingredientUnlockedPopUpShown")!=null)
		{
			boolean [] tempArray = (boolean[]) GlobalStorage.getInstance().getValue("SHILPA_ingredientUnlockedPopUpShown");
    		// Same prefix-merge rule as for the unlock flags.
    		if( ingredientUnlockedPopUpShown.length > tempArray.length)
    		{
    			for(int i = 0 ; i < tempArray.length; i++)
    			{
    				ingredientUnlockedPopUpShown[i] = tempArray[i];
    			}
    			
    		}else
    		{
    			ingredientUnlockedPopUpShown = (boolean[]) GlobalStorage.getInstance().getValue("SHILPA_ingredientUnlockedPopUpShown");
    		}
		}
    }
    
    
    /**
     * Writes only the unlock flags; unlock calls this after every change.
     */
    public static void saveUnlockRMS()
    {
    	GlobalStorage.getInstance().addValue("SHILPA_ingredientUnlocked", ingredientUnlocked);
    }
    
    public static void saveUnlockPopUpRMS()
    {
    	GlobalStorage.getInstance().addValue("SHILPA_ingredientUnlockedPopUpShown", ingredientUnlockedPopUpShown);
    }
    
    /**
     * Writes both flag arrays under the keys that loadRMS reads.
     */
    public static void saveRMS()
    {
    	GlobalStorage.getInstance().addValue("SHILPA_ingredientUnlocked", ingredientUnlocked);
    	GlobalStorage.getInstance().addValue("SHILPA_ingredientUnlockedPopUpShown", ingredientUnlockedPopUpShown);
    }
 
	/**
	 * Frame id for drawing the ingredient in place. Some ingredients share a sprite: apple with
	 * beetroot, meat with pudina, broccoli with chicken, and peanut butter with strawberry.
	 */
	public static int getIngFrameId(int iD) {
		
		switch (iD) {
		case  ING_CARROT:
			return ING_CARROT_FRAME_ID;	
		case ING_BEETROOT:
		case ING_APPLE:
			return ING_BEETROOT_FRAME_ID;	
		case ING_MEAT:
		case ING_PUDINA:
			return ING_PUDINA_FRAME_ID;	
		case ING_ROCKET:
			return ING_ROCKET_FRAME_ID;			
		case ING_BANANA:
			// user index 0 uses the first sprite set, others fall through to the egg frame
			if (Constants.USER_CURRENT_INDEX == 0) {
				return ING_BANANA_FRAME_ID;				
			}
		case ING_EGG:
			return ING_EGG_FRAME_ID;		
		case ING_CHICKEN:
		case ING_BROCCOLI:
			return ING_CHICKEN_FRAME_ID;	
		case ING_BREAD:
			// Bread switches art by user: index 0 gives frame 4 and any other index gives 31.
			if(Constants.USER_CURRENT_INDEX == 0)
				return ING_BREAD_FRAME_ID;
			return ING_BREAD_2ND_FRAME_ID;
		case ING_PENUT_BUTTER:
		case ING_STRAWBERRY:
			return ING_STRAWBERRY_FRAME_ID;
		case ING_MILK:
			return ING_MILK_FRAME_ID;
		case ING_GRAPES:
			return ING_GRAPES_FRAME_ID;
		case ING_PASTA:
			return ING_PASTA_FRAME_ID;
		
        case ING_CEREAL:
			return ING_CEREAL_FRAME_ID;
			
        case ING_FLOVORED_MILK:
			return ING_FLOVORED_MILK_FRAME_ID;
		
		}
		
		return ING_NONE;
	

	}
	
	
	
	/**
	 * Module counterpart of getIngFrameId, with the same sharing and user-index rules. Bread gives
	 * module 4 for user 0 and 32 otherwise.
	 */
	public static int getIngModuleId(int iD) {
		
		switch (iD) {
		case  ING_CARROT:
			return ING_CARROT_MODULE_ID;	
		case ING_APPLE:
		case ING_BEETROOT:
			return ING_BEETROOT_MODULE_ID;	
		case ING_MEAT:
		case ING_PUDINA:
			return ING_PUDINA_MODULE_ID;	
		case ING_ROCKET:
			return ING_ROCKET_MODULE_ID;			
		// As in the frame lookup, a non-zero user index falls through to the egg case.
		case ING_BANANA:
			if (Constants.USER_CURRENT_INDEX == 0) {
				return ING_BANANA_MODULE_ID;				
			}
		case ING_EGG:
			return ING_EGG_MODULE_ID;		
		case ING_BROCCOLI:
		case ING_CHICKEN:
			return ING_CHICKEN_MODULE_ID;	
		case ING_BREAD:
			if(Constants.USER_CURRENT_INDEX == 0)
				return ING_BREAD_MODULE_ID;
			return ING_BREAD_2ND_MODULE_ID;
		case ING_PENUT_BUTTER:
		case ING_STRAWBERRY:
			return ING_STRAWBERRY_MODULE_ID;
		case ING_MILK:
			return ING_MILK_MODULE_ID;
			
		case ING_GRAPES:
			return ING_GRAPES_MODULE_ID;
		
			
        case ING_PASTA:
			return ING_PASTA_MODULE_ID;
		
        case ING_CEREAL:
			return ING_CEREAL_MODULE_ID;
			
        case ING_FLOVORED_MILK:
			return ING_FLOVORED_MILK_MODULE_ID;
		}
		
		return ING_NONE;
	

	}
	
	
	/**
	 * Display name from StringConstants, or null for an unknown id. Peanut butter maps to the
	 * BUTTER string.
	 */
	public static String getIngName(int iD) {
		
		switch (iD) {
		case  ING_CARROT:
			return StringConstants.CARROT;
		case ING_BEETROOT:
			return StringConstants.BEETROOT;
		case ING_MEAT:
			return StringConstants.MEAT;
		case ING_PUDINA:
			return StringConstants.PUDINA;
		case ING_ROCKET:
			return StringConstants.ROCKET;			
		case ING_BANANA:
			return StringConstants.BANANA;
		case ING_EGG:
			return StringConstants.EGG;
		case ING_BROCCOLI:
			return StringConstants.BROCCOLI;
		case ING_CHICKEN:
			return StringConstants.CHIKEN;
		case ING_BREAD:
			return StringConstants.BREAD;
		
		
		case ING_PENUT_BUTTER:
			return StringConstants.BUTTER;
		case ING_STRAWBERRY:
			return StringConstants.STRAWBERRY;
		
		case ING_MILK:
			 {
				return StringConstants.MILK;
				
			}			
			
		case ING_GRAPES:
			return StringConstants.GRAPES;
		case ING_APPLE:
			return StringConstants.APPLE;
			
        case ING_PASTA:
			return StringConstants.PASTA;
		
        case ING_CEREAL:
			return StringConstants.CEREAL;
			
        case ING_FLOVORED_MILK:
			return StringConstants.FLAVOURED_MILK;
		}
		
		return null;
	

	}
	/**
	 * Same as getIngFrameId except for bread, which returns its in-hand frames.
	 */
	public static int getIngFrameIdForHand(int iD) {
		
		switch (iD) {
		case  ING_CARROT:
			return ING_CARROT_FRAME_ID;	
		case ING_BEETROOT:
		case ING_APPLE:
			return ING_BEETROOT_FRAME_ID;	
		case ING_MEAT:
		case ING_PUDINA:
			return ING_PUDINA_FRAME_ID;	
		case ING_ROCKET:
			return ING_ROCKET_FRAME_ID;			
		case ING_BANANA:
			if (Constants.USER_CURRENT_INDEX == 0) {
				return ING_BANANA_FRAME_ID;				
			}			
		case ING_EGG:
			return ING_EGG_FRAME_ID;		
		case ING_CHICKEN:
		case ING_BROCCOLI:
			return ING_CHICKEN_FRAME_ID;	
		case ING_BREAD:
			if (Constants.USER_CURRENT_INDEX == 0)
				return ING_BREAD_IN_HAND_FRAME_ID;
			return IngredientIds.ING_BREAD_2ND_IN_HAND_FRAME_ID;
		case ING_PENUT_BUTTER:
		case ING_STRAWBERRY:
			return ING_STRAWBERRY_FRAME_ID;
		case ING_MILK:
			return ING_MILK_FRAME_ID;
		case ING_GRAPES:
			return ING_GRAPES_FRAME_ID;
		
		case ING_PASTA:
			return ING_PASTA_FRAME_ID;
		
        case ING_CEREAL:
			return ING_CEREAL_FRAME_ID;
			
        case ING_FLOVORED_MILK:
			return ING_FLOVORED_MILK_FRAME_ID;
			
		}
		
		return ING_NONE;
	

	}
	
	/**
	 * Precondition: ing must be in ING_ARRAY. Otherwise getIndex returns -1 and the array read
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public static boolean isUnlocked(int ing)
	{
		
		int ingIndex = getIndex(ing);
		
		return ingredientUnlocked[ingIndex];
	}
	/**
	 * Position of ing in ING_ARRAY, or -1 when it is absent.
	 */
	public static int getIndex(int ing)
	{
		for (int count = 0; count < ING_ARRAY.length; count++)
		{
			if(ING_ARRAY[count] == ing)
			{
				return count;
			}
		}
		return -1;
			
	}
	
	
	/**
	 * Sets the flag and persists it at once, under the same precondition as isUnlocked. The popup
	 * flag is left unchanged.
	 */
	public static void unlock(int ing)
	{
		int ingIndex = getIndex(ing);
		
		ingredientUnlocked[ingIndex] = true;
		
		saveUnlockRMS();
		
	}

	
	/**
	 * True exactly when getIndex would return a non-negative index.
	 */
	public static boolean isIngredient(int ing)
	{
		for (int count = 0; count < ING_ARRAY.length; count++)
		{
			if(ING_ARRAY[count] == ing)
			{
				return true;
			}
		}
		return false;
	}


	
}

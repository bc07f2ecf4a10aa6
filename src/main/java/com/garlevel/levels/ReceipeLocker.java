/*
 * Keeps a lock flag for each recipe as a static boolean, and each flag starts true, meaning
 * locked. unlock(recipeId) maps a recipe id from 10 to 42 onto its flag, clears the flag and
 * writes the new value to GlobalStorage under the key "ALEX_" plus the field name.
 * islocked(recipeId) reads the flags back, with a mode shortcut and a few extra ids that share
 * flags. loadunlockRms copies any stored values back into the flags. Flags only change from stored
 * values when loadunlockRms runs, so it has to be called before islocked can reflect unlocks saved
 * in GlobalStorage.
 */
package com.garlevel.levels;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.utility.GlobalStorage;

/**
 * Holds only static state and static methods, so every caller in the process reads and changes the
 * same set of flags, and no instance is ever needed.
 */
public class ReceipeLocker {

	/**
	 * Every flag below starts true, meaning locked, and stays true until unlock clears it or
	 * loadunlockRms reads a stored value; this one is recipe id 10.
	 */
	public static boolean IS_LOCKED_REC_LEMONJUICE = true;

	public static boolean IS_LOCKED_REC_PUDINA_LEMON_JUICE = true;

	public static boolean IS_LOCKED_REC_BEET_CARROT_SOUP = true;

	/**
	 * Besides its own id 12, this flag is also returned by islocked for id 43, so unlocking 12
	 * also makes 43 report unlocked.
	 */
	public static boolean IS_LOCKED_REC_GRILLED_CARROT = true;

	public static boolean IS_LOCKED_REC_BEET_ROCKET_SALAD = true;

	public static boolean IS_LOCKED_REC_GRILLED_CARROT_SALAD = true;

	public static boolean IS_LOCKED_REC_PUDINA_CHICKEN = true;

	public static boolean IS_LOCKED_REC_BREAD_TOAST = true;

	public static boolean IS_LOCKED_REC_PENUT_BUTTER_TOAST = true;

	public static boolean IS_LOCKED_REC_BEET_BANANA_SMOOTHIES = true;

	public static boolean IS_LOCKED_REC_PENUTBUTTER_SMOOTHIES = true;

	public static boolean IS_LOCKED_REC_BOILED_EGG = true;

	public static boolean IS_LOCKED_REC_BOILED_EGG_TOAST = true;

	public static boolean IS_LOCKED_REC_GRILLED_CHICKEN = true;

	public static boolean IS_LOCKED_REC_GRILLED_CHICKEN_SALAD = true;

	public static boolean IS_LOCKED_REC_OMLET = true;

	public static boolean IS_LOCKED_REC_APPLE_JUICE = true;

	public static boolean IS_LOCKED_REC_GRAPE_JUICE = true;

	public static boolean IS_LOCKED_REC_APPLE_BANANA_SALAD = true;

	public static boolean IS_LOCKED_REC_STRAWBERRY_GRAPE_SALAD = true;

	public static boolean IS_LOCKED_REC_CEREAL = true;

	public static boolean IS_LOCKED_REC_BANANA_APPLE_CEREAL = true;

	public static boolean IS_LOCKED_REC_STRAWBERRY_GRAPE_CEREAL = true;

	/**
	 * Shared by ids 33 and 44 in islocked; only id 33 can clear it through unlock.
	 */
	public static boolean IS_LOCKED_REC_TOAST_STRAWBERRY_JAM = true;

	/**
	 * Shared by ids 34 and 45 in islocked; only id 34 can clear it through unlock.
	 */
	public static boolean IS_LOCKED_REC_TOAST_GRAPE_JAM = true;

	public static boolean IS_LOCKED_REC_PASTA = true;

	public static boolean IS_LOCKED_REC_BANANA_MILKSHAKE = true;

	public static boolean IS_LOCKED_REC_STRAWBERRY_MILKSHAKE = true;

	/**
	 * Shared by ids 38 and 46 in islocked; only id 38 can clear it through unlock.
	 */
	public static boolean IS_LOCKED_REC_CHOPPED_GRILLED_MEAT = true;

	public static boolean IS_LOCKED_REC_GRILLED_MEAT_SANDWICH = true;

	public static boolean IS_LOCKED_REC_PASTA_WITH_BROCCOLI = true;

	public static boolean IS_LOCKED_REC_PASTA_WITH_MEAT = true;

	/**
	 * The last flag, for id 42; the ids from 10 to 42 map one to one, in declaration order, onto
	 * the 33 flags.
	 */
	public static boolean IS_LOCKED_REC_GRILLED_BROCCOLI = true;

	/**
	 * Clears the flag for one recipe id and persists it. Calling it again for the same id just
	 * writes false again. Nothing in this method sets a flag back to true. For example, unlock(25)
	 * sets IS_LOCKED_REC_OMLET to false and stores false under "ALEX_IS_LOCKED_REC_OMLET".
	 */
	public static void unlock(int recipeId) {
		switch (recipeId) {
		case 10:
			// The flag is set before addValue reads it, so the stored value is false; swapping the
			// two lines would store the old value, true, and the unlock would not survive a
			// reload.
			IS_LOCKED_REC_LEMONJUICE = false;
			// The key is "ALEX_" plus the field name, and it must match the key read in
			// loadunlockRms exactly, or the saved unlock is never restored. The boolean is
			// autoboxed to a Boolean for storage.
			GlobalStorage.getInstance().addValue("ALEX_IS_LOCKED_REC_LEMONJUICE", IS_LOCKED_REC_LEMONJUICE);
			break;
		case 11:
			IS_LOCKED_REC_PUDINA_LEMON_JUICE = false;
			GlobalStorage.getInstance().addValue("ALEX_IS_LOCKED_REC_PUDINA_LEMON_JUICE", IS_LOCKED_REC_PUDINA_LEMON_JUICE);
			break;
		case 12:
			IS_LOCKED_REC_BEET_CARROT_SOUP = false;
			GlobalStorage.getInstance().addValue("ALEX_IS_LOCKED_REC_BEET_CARROT_SOUP", IS_LOCKED_REC_BEET_CARROT_SOUP);
			break;
		case 13:
			IS_LOCKED_REC_GRILLED_CARROT = false;
			GlobalStorage.getInstance().addValue("ALEX_IS_LOCKED_REC_GRILLED_CARROT", IS_LOCKED_REC_GRILLED_CARROT);
			break;
		case 14:
			IS_LOCKED_REC_BEET_ROCKET_SALAD = false;
			GlobalStorage.getInstance().addValue("ALEX_IS_LOCKED_REC_BEET_ROCKET_SALAD", IS_LOCKED_REC_BEET_ROCKET_SALAD);
			break;
		case 15:
			IS_LOCKED_REC_GRILLED_CARROT_SALAD = false;
			GlobalStorage.getInstance().addValue("ALEX_IS_LOCKED_REC_GRILLED_CARROT_SALAD", IS_LOCKED_REC_GRILLED_CARROT_SALAD);
			break;
		case 16:
			IS_LOCKED_REC_PUDINA_CHICKEN = false;
			GlobalStorage.getInstance().addValue("ALEX_IS_LOCKED_REC_PUDINA_CHICKEN", IS_LOCKED_REC_PUDINA_CHICKEN);
			break;
		case 17:
			IS_LOCKED_REC_BREAD_TOAST = false;
			GlobalStorage.getInstance().addValue("ALEX_IS_LOCKED_REC_BREAD_TOAST", IS_LOCKED_REC_BREAD_TOAST);
			break;
		case 18:
			IS_LOCKED_REC_PENUT_BUTTER_TOAST = false;
			GlobalStorage.getInstance().addValue("ALEX_IS_LOCKED_REC_PENUT_BUTTER_TOAST", IS_LOCKED_REC_PENUT_BUTTER_TOAST);
			break;
		case 19:
			IS_LOCKED_REC_BEET_BANANA_SMOOTHIES = false;
			GlobalStorage.getInstance().addValue("ALEX_IS_LOCKED_REC_BEET_BANANA_SMOOTHIES", IS_LOCKED_REC_BEET_BANANA_SMOOTHIES);
			break;
		case 20:
			IS_LOCKED_REC_PENUTBUTTER_SMOOTHIES = false;
			GlobalStorage.getInstance().addValue("ALEX_IS_LOCKED_REC_PENUTBUTTER_SMOOTHIES", IS_LOCKED_REC_PENUTBUTTER_SMOOTHIES);
			break;
		case 21:
			IS_LOCKED_REC_BOILED_EGG = false;
			GlobalStorage.getInstance().addValue("ALEX_IS_LOCKED_REC_BOILED_EGG", IS_LOCKED_REC_BOILED_EGG);
			break;
		case 22:
			IS_LOCKED_REC_BOILED_EGG_TOAST = false;
			GlobalStorage.getInstance().addValue("ALEX_IS_LOCKED_REC_BOILED_EGG_TOAST", IS_LOCKED_REC_BOILED_EGG_TOAST);
			break;
		case 23:
			IS_LOCKED_REC_GRILLED_CHICKEN = false;
			GlobalStorage.getInstance().addValue("ALEX_IS_LOCKED_REC_GRILLED_CHICKEN", IS_LOCKED_REC_GRILLED_CHICKEN);
			break;
		case 24:
			IS_LOCKED_REC_GRILLED_CHICKEN_SALAD = false;
			GlobalStorage.getInstance().addValue("ALEX_IS_LOCKED_REC_GRILLED_CHICKEN_SALAD", IS_LOCKED_REC_GRILLED_CHICKEN_SALAD);
			break;
		case 25:
			IS_LOCKED_REC_OMLET = false;
			GlobalStorage.getInstance().addValue("ALEX_IS_LOCKED_REC_OMLET", IS_LOCKED_REC_OMLET);
			break;
		// From id 26 onward the same pattern continues with no gaps up to 42, each case touching
		// only its own flag and key.
		case 26:
			IS_LOCKED_REC_APPLE_JUICE = false;
			GlobalStorage.getInstance().addValue("ALEX_IS_LOCKED_REC_APPLE_JUICE", IS_LOCKED_REC_APPLE_JUICE);
			break;
		case 27:
			IS_LOCKED_REC_GRAPE_JUICE = false;
			GlobalStorage.getInstance().addValue("ALEX_IS_LOCKED_REC_GRAPE_JUICE", IS_LOCKED_REC_GRAPE_JUICE);
			break;
		case 28:
			IS_LOCKED_REC_APPLE_BANANA_SALAD = false;
			GlobalStorage.getInstance().addValue("ALEX_IS_LOCKED_REC_APPLE_BANANA_SALAD", IS_LOCKED_REC_APPLE_BANANA_SALAD);
			break;
		case 29:
			IS_LOCKED_REC_STRAWBERRY_GRAPE_SALAD = false;
			GlobalStorage.getInstance().addValue("ALEX_IS_LOCKED_REC_STRAWBERRY_GRAPE_SALAD", IS_LOCKED_REC_STRAWBERRY_GRAPE_SALAD);
			break;
		case 30:
			IS_LOCKED_REC_CEREAL = false;
			GlobalStorage.getInstance().addValue("ALEX_IS_LOCKED_REC_CEREAL", IS_LOCKED_REC_CEREAL);
			break;
		case 31:
			IS_LOCKED_REC_BANANA_APPLE_CEREAL = false;
			GlobalStorage.getInstance().addValue("ALEX_IS_LOCKED_REC_BANANA_APPLE_CEREAL", IS_LOCKED_REC_BANANA_APPLE_CEREAL);
			break;
		case 32:
			IS_LOCKED_REC_STRAWBERRY_GRAPE_CEREAL = false;
			GlobalStorage.getInstance().addValue("ALEX_IS_LOCKED_REC_STRAWBERRY_GRAPE_CEREAL", IS_LOCKED_REC_STRAWBERRY_GRAPE_CEREAL);
			break;
		case 33:
			IS_LOCKED_REC_TOAST_STRAWBERRY_JAM = false;
			GlobalStorage.getInstance().addValue("ALEX_IS_LOCKED_REC_TOAST_STRAWBERRY_JAM", IS_LOCKED_REC_TOAST_STRAWBERRY_JAM);
			break;
		case 34:
			IS_LOCKED_REC_TOAST_GRAPE_JAM = false;
			GlobalStorage.getInstance().addValue("ALEX_IS_LOCKED_REC_TOAST_GRAPE_JAM", IS_LOCKED_REC_TOAST_GRAPE_JAM);
			break;
		case 35:
			IS_LOCKED_REC_PASTA = false;
			GlobalStorage.getInstance().addValue("ALEX_IS_LOCKED_REC_PASTA", IS_LOCKED_REC_PASTA);
			break;
		case 36:
			IS_LOCKED_REC_BANANA_MILKSHAKE = false;
			GlobalStorage.getInstance().addValue("ALEX_IS_LOCKED_REC_BANANA_MILKSHAKE", IS_LOCKED_REC_BANANA_MILKSHAKE);
			break;
		case 37:
			IS_LOCKED_REC_STRAWBERRY_MILKSHAKE = false;
			GlobalStorage.getInstance().addValue("ALEX_IS_LOCKED_REC_STRAWBERRY_MILKSHAKE", IS_LOCKED_REC_STRAWBERRY_MILKSHAKE);
			break;
		case 38:
			IS_LOCKED_REC_CHOPPED_GRILLED_MEAT = false;
			GlobalStorage.getInstance().addValue("ALEX_IS_LOCKED_REC_CHOPPED_GRILLED_MEAT", IS_LOCKED_REC_CHOPPED_GRILLED_MEAT);
			break;
		case 39:
			IS_LOCKED_REC_GRILLED_MEAT_SANDWICH = false;
			GlobalStorage.getInstance().addValue("ALEX_IS_LOCKED_REC_GRILLED_MEAT_SANDWICH", IS_LOCKED_REC_GRILLED_MEAT_SANDWICH);
			break;
		case 40:
			IS_LOCKED_REC_PASTA_WITH_BROCCOLI = false;
			GlobalStorage.getInstance().addValue("ALEX_IS_LOCKED_REC_PASTA_WITH_BROCCOLI", IS_LOCKED_REC_PASTA_WITH_BROCCOLI);
			break;
		case 41:
			IS_LOCKED_REC_PASTA_WITH_MEAT = false;
			GlobalStorage.getInstance().addValue("ALEX_IS_LOCKED_REC_PASTA_WITH_MEAT", IS_LOCKED_REC_PASTA_WITH_MEAT);
			break;
		// Id 42 is the highest id that unlock handles; the ids 43 to 46 that islocked accepts are
		// not listed here.
		case 42:
			IS_LOCKED_REC_GRILLED_BROCCOLI = false;
			GlobalStorage.getInstance().addValue("ALEX_IS_LOCKED_REC_GRILLED_BROCCOLI", IS_LOCKED_REC_GRILLED_BROCCOLI);
			break;
		// Any other id, including 43 to 46 and anything below 10, is ignored, with no flag change
		// and no storage write.
		default:
			break;
		}

	}

	/**
	 * Returns true when the recipe counts as locked. The mode check runs first and can only answer
	 * false. Otherwise the switch returns the current flag, or true for an unknown id. The result
	 * depends on loadunlockRms having run if stored unlocks are to count.
	 */
	public static boolean islocked(int recipeId) {
		// in Vodafone mode these recipes are always available
		if (Constants.isPlayingVodaPhoneMode) {
			// When the mode flag in Constants is set, the ten ids listed (10, 11, 12, 13, 14, 17,
			// 19, 21, 23 and 25) are reported unlocked whatever their flags say. For example,
			// islocked(25) returns false even if IS_LOCKED_REC_OMLET is still true. Other ids,
			// such as 15, still fall through to the switch, and when the mode is off all ids do.
			if ((recipeId == 25
					|| recipeId == 10
					|| recipeId == 17
					|| recipeId == 14
					|| recipeId == 13
					|| recipeId == 19
					|| recipeId == 11
					|| recipeId == 23
					|| recipeId == 12
					|| recipeId == 21)) {
				// This early return skips the switch, so these ids never read their flags while
				// the mode is on, and any unlock stored for them has no visible effect then.
				return false;
			}

		}
		// Maps each id to the flag that unlock clears for it. Ids 43, 44, 45 and 46 fall through
		// to the flags of 12, 33, 34 and 38. For example, after unlock(33), both islocked(33) and
		// islocked(44) return false.
		switch (recipeId) {
		case 10:
			return IS_LOCKED_REC_LEMONJUICE;
		case 11:
			return IS_LOCKED_REC_PUDINA_LEMON_JUICE;
		case 12:
		// Id 43 has no case in unlock, so the only way it reports unlocked is through unlock(12)
		// or a stored value for the soup key.
		case 43:
			return IS_LOCKED_REC_BEET_CARROT_SOUP;
		case 13:
			return IS_LOCKED_REC_GRILLED_CARROT;
		case 14:
			return IS_LOCKED_REC_BEET_ROCKET_SALAD;
		case 15:
			return IS_LOCKED_REC_GRILLED_CARROT_SALAD;
		case 16:
			return IS_LOCKED_REC_PUDINA_CHICKEN;
		case 17:
			return IS_LOCKED_REC_BREAD_TOAST;
		case 18:
			return IS_LOCKED_REC_PENUT_BUTTER_TOAST;
		case 19:
			return IS_LOCKED_REC_BEET_BANANA_SMOOTHIES;
		case 20:
			return IS_LOCKED_REC_PENUTBUTTER_SMOOTHIES;
		case 21:
			return IS_LOCKED_REC_BOILED_EGG;
		case 22:
			return IS_LOCKED_REC_BOILED_EGG_TOAST;
		case 23:
			return IS_LOCKED_REC_GRILLED_CHICKEN;
		case 24:
			return IS_LOCKED_REC_GRILLED_CHICKEN_SALAD;
		case 25:
			return IS_LOCKED_REC_OMLET;
		case 26:
			return IS_LOCKED_REC_APPLE_JUICE;
		case 27:
			return IS_LOCKED_REC_GRAPE_JUICE;
		case 28:
			return IS_LOCKED_REC_APPLE_BANANA_SALAD;
		case 29:
			return IS_LOCKED_REC_STRAWBERRY_GRAPE_SALAD;
		case 30:
			return IS_LOCKED_REC_CEREAL;
		case 31:
			return IS_LOCKED_REC_BANANA_APPLE_CEREAL;
		case 32:
			return IS_LOCKED_REC_STRAWBERRY_GRAPE_CEREAL;
		case 33:
		// Falls through with id 33, sharing the strawberry jam flag.
		case 44:
			return IS_LOCKED_REC_TOAST_STRAWBERRY_JAM;
		case 34:
		// Falls through with id 34, sharing the grape jam flag.
		case 45:
			return IS_LOCKED_REC_TOAST_GRAPE_JAM;
		case 35:
			return IS_LOCKED_REC_PASTA;
		case 36:
			return IS_LOCKED_REC_BANANA_MILKSHAKE;
		case 37:
			return IS_LOCKED_REC_STRAWBERRY_MILKSHAKE;
		case 38:
		// Falls through with id 38, sharing the chopped grilled meat flag.
		case 46:
			return IS_LOCKED_REC_CHOPPED_GRILLED_MEAT;
		case 39:
			return IS_LOCKED_REC_GRILLED_MEAT_SANDWICH;
		case 40:
			return IS_LOCKED_REC_PASTA_WITH_BROCCOLI;
		case 41:
			return IS_LOCKED_REC_PASTA_WITH_MEAT;
		case 42:
			return IS_LOCKED_REC_GRILLED_BROCCOLI;
		default:
			// Any id outside 10 to 46, such as 0, 9 or 47, is reported locked, so unknown ids fail
			// toward locked rather than open.
			return true;
		}
	}

	/**
	 * Restores every flag from GlobalStorage, one key at a time, using the same "ALEX_" keys that
	 * unlock writes. A key with no stored value leaves its flag as it is. That keeps the default
	 * true on fresh storage, and it does not reset a flag already cleared in this run. A stored
	 * true sets its flag back to locked.
	 */
	public static void loadunlockRms() {
		// The null check stands for "no stored entry". Without it, unboxing a null Boolean in the
		// assignment would throw a NullPointerException. Each value is fetched twice, once for the
		// check and once for the assignment.
		if (GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_LEMONJUICE") != null) {
			// The cast requires a Boolean under this key, which is what unlock stores. Any other
			// type stored here would make the cast throw a ClassCastException.
			IS_LOCKED_REC_LEMONJUICE = (Boolean) GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_LEMONJUICE");
		}
		if (GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_PUDINA_LEMON_JUICE") != null) {
			IS_LOCKED_REC_PUDINA_LEMON_JUICE = (Boolean) GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_PUDINA_LEMON_JUICE");
		}
		if (GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_BEET_CARROT_SOUP") != null) {
			IS_LOCKED_REC_BEET_CARROT_SOUP = (Boolean) GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_BEET_CARROT_SOUP");
		}
		if (GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_GRILLED_CARROT") != null) {
			IS_LOCKED_REC_GRILLED_CARROT = (Boolean) GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_GRILLED_CARROT");
		}
		if (GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_BEET_ROCKET_SALAD") != null) {
			IS_LOCKED_REC_BEET_ROCKET_SALAD = (Boolean) GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_BEET_ROCKET_SALAD");
		}
		if (GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_GRILLED_CARROT_SALAD") != null) {
			IS_LOCKED_REC_GRILLED_CARROT_SALAD = (Boolean) GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_GRILLED_CARROT_SALAD");
		}
		if (GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_PUDINA_CHICKEN") != null) {
			IS_LOCKED_REC_PUDINA_CHICKEN = (Boolean) GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_PUDINA_CHICKEN");
		}
		if (GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_BREAD_TOAST") != null) {
			IS_LOCKED_REC_BREAD_TOAST = (Boolean) GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_BREAD_TOAST");
		}
		if (GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_PENUT_BUTTER_TOAST") != null) {
			IS_LOCKED_REC_PENUT_BUTTER_TOAST = (Boolean) GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_PENUT_BUTTER_TOAST");
		}
		if (GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_BEET_BANANA_SMOOTHIES") != null) {
			IS_LOCKED_REC_BEET_BANANA_SMOOTHIES = (Boolean) GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_BEET_BANANA_SMOOTHIES");
		}
		if (GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_PENUTBUTTER_SMOOTHIES") != null) {
			IS_LOCKED_REC_PENUTBUTTER_SMOOTHIES = (Boolean) GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_PENUTBUTTER_SMOOTHIES");
		}
		if (GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_BOILED_EGG") != null) {
			IS_LOCKED_REC_BOILED_EGG = (Boolean) GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_BOILED_EGG");
		}
		if (GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_BOILED_EGG_TOAST") != null) {
			IS_LOCKED_REC_BOILED_EGG_TOAST = (Boolean) GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_BOILED_EGG_TOAST");
		}
		if (GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_GRILLED_CHICKEN") != null) {
			IS_LOCKED_REC_GRILLED_CHICKEN = (Boolean) GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_GRILLED_CHICKEN");
		}
		if (GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_GRILLED_CHICKEN_SALAD") != null) {
			IS_LOCKED_REC_GRILLED_CHICKEN_SALAD = (Boolean) GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_GRILLED_CHICKEN_SALAD");
		}
		// The omelette key is restored like the rest, though in the mode handled by islocked id 25
		// reads as unlocked regardless of this flag.
		if (GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_OMLET") != null) {
			IS_LOCKED_REC_OMLET = (Boolean) GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_OMLET");
		}
		if (GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_APPLE_JUICE") != null) {
			IS_LOCKED_REC_APPLE_JUICE = (Boolean) GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_APPLE_JUICE");
		}
		if (GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_GRAPE_JUICE") != null) {
			IS_LOCKED_REC_GRAPE_JUICE = (Boolean) GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_GRAPE_JUICE");
		}
		if (GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_APPLE_BANANA_SALAD") != null) {
			IS_LOCKED_REC_APPLE_BANANA_SALAD = (Boolean) GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_APPLE_BANANA_SALAD");
		}
		if (GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_STRAWBERRY_GRAPE_SALAD") != null) {
			IS_LOCKED_REC_STRAWBERRY_GRAPE_SALAD = (Boolean) GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_STRAWBERRY_GRAPE_SALAD");
		}
		if (GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_CEREAL") != null) {
			IS_LOCKED_REC_CEREAL = (Boolean) GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_CEREAL");
		}
		if (GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_BANANA_APPLE_CEREAL") != null) {
			IS_LOCKED_REC_BANANA_APPLE_CEREAL = (Boolean) GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_BANANA_APPLE_CEREAL");
		}
		if (GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_STRAWBERRY_GRAPE_CEREAL") != null) {
			IS_LOCKED_REC_STRAWBERRY_GRAPE_CEREAL = (Boolean) GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_STRAWBERRY_GRAPE_CEREAL");
		}
		// Restoring this flag also decides what islocked returns for id 44, since both ids share
		// it.
		if (GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_TOAST_STRAWBERRY_JAM") != null) {
			IS_LOCKED_REC_TOAST_STRAWBERRY_JAM = (Boolean) GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_TOAST_STRAWBERRY_JAM");
		}
		if (GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_TOAST_GRAPE_JAM") != null) {
			IS_LOCKED_REC_TOAST_GRAPE_JAM = (Boolean) GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_TOAST_GRAPE_JAM");
		}
		if (GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_PASTA") != null) {
			IS_LOCKED_REC_PASTA = (Boolean) GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_PASTA");
		}
		if (GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_BANANA_MILKSHAKE") != null) {
			IS_LOCKED_REC_BANANA_MILKSHAKE = (Boolean) GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_BANANA_MILKSHAKE");
		}
		if (GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_STRAWBERRY_MILKSHAKE") != null) {
			IS_LOCKED_REC_STRAWBERRY_MILKSHAKE = (Boolean) GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_STRAWBERRY_MILKSHAKE");
		}
		// Restoring this flag also decides what islocked returns for id 46, since both ids share
		// it.
		if (GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_CHOPPED_GRILLED_MEAT") != null) {
			IS_LOCKED_REC_CHOPPED_GRILLED_MEAT = (Boolean) GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_CHOPPED_GRILLED_MEAT");
		}
		if (GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_GRILLED_MEAT_SANDWICH") != null) {
			IS_LOCKED_REC_GRILLED_MEAT_SANDWICH = (Boolean) GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_GRILLED_MEAT_SANDWICH");
		}
		if (GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_PASTA_WITH_BROCCOLI") != null) {
			IS_LOCKED_REC_PASTA_WITH_BROCCOLI = (Boolean) GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_PASTA_WITH_BROCCOLI");
		}
		if (GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_PASTA_WITH_MEAT") != null) {
			IS_LOCKED_REC_PASTA_WITH_MEAT = (Boolean) GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_PASTA_WITH_MEAT");
		}
		// The last key. The keys are independent of one another, so the order of these blocks does
		// not change the result.
		if (GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_GRILLED_BROCCOLI") != null) {
			IS_LOCKED_REC_GRILLED_BROCCOLI = (Boolean) GlobalStorage.getInstance().getValue("ALEX_IS_LOCKED_REC_GRILLED_BROCCOLI");
		}

	}

}

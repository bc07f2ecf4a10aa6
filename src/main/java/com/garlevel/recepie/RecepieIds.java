/*
 * Maps recipe ids to what the game needs to show and sell a dish: its name string, the frame and
 * module ids used to draw it, a help id and a sale cost. Each lookup is a static switch over the
 * REC_* constants. Ids that no case matches fall back to IngredientIds.getIngFrameIdForHand for
 * drawing, to null for names and to -1 for help. Several lookups read the shared static
 * Constants.USER_CURRENT_INDEX, so the same recipe can draw with different frames depending on
 * which user index is current. Cost combines the base value from ReciepeTime with ingredient
 * profits from Ingredient_Apliance_Upgrade_Cost and a markup for each premium ingredient reported
 * by IngredientGenerator.
 */
package com.garlevel.recepie;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.ingredients.IngredientGenerator;
import com.garlevel.ingredients.IngredientIds;
import com.garlevel.levels.Ingredient_Apliance_Upgrade_Cost;
import com.garlevel.levels.ReciepeTime;

/**
 * Holds only static constants and static methods and keeps no instance state.
 */
public class RecepieIds {

	/**
	 * Refrigerator part ids run 0 to 5, and the cupboard parts below continue at 6 to 9 by adding
	 * 6, so the two appliances share one index range without overlap.
	 */
	public static final int Refregerator_PART_1 = 0;
	public static final int Refregerator_PART_2 = 1;
	public static final int Refregerator_PART_3 = 2;
	public static final int Refregerator_PART_4 = 3;
	public static final int Refregerator_PART_5 = 4;
	public static final int Refregerator_PART_6 = 5;

	public static final int CubBoard_PART_1 = 0 + 6;
	public static final int CubBoard_PART_2 = 1 + 6;
	public static final int CubBoard_PART_3 = 2 + 6;
	public static final int CubBoard_PART_4 = 3 + 6;

	/**
	 * Frame and module ids are numbered apart from the REC_* recipe ids and repeat across dishes
	 * (14 is both grape juice and beet rocket salad), so they pick an image, not a recipe. Most
	 * frame and module pairs are equal; the second bread toast, at 32 and 33, is the exception.
	 */
	public static final int DISH_APPLE_BANANA_SALAD_FRAME_Id = 26;
	public static final int DISH_APPLE_BANANA_SALAD_MODULE_Id = 26;
	public static final int DISH_APPLE_JUICE_FRAME_Id = 15;
	public static final int DISH_APPLE_JUICE_MODULE_Id = 15;
	public static final int DISH_BANANA_APPLE_CEREAL_FRAME_Id = 11;
	public static final int DISH_BANANA_APPLE_CEREAL_MODULE_Id = 11;
	public static final int DISH_BANANA_MILKSHAKE_FRAME_Id = 17;
	public static final int DISH_BANANA_MILKSHAKE_MODULE_Id = 17;
	/**
	 * These private ids are reached only through getDishBanBurnFrameId and getDishPerfectFrameId
	 * below.
	 */
	private static final int DISH_BAN_BURN_2ND_FRAME_Id = 30;
	private static final int DISH_BAN_BURN_FRAME_Id = 42;
	public static final int DISH_BEET_BANANA_SMOOTHIES_FRAME_Id = 13;
	public static final int DISH_BEET_BANANA_SMOOTHIES_MODULE_Id = 13;
	public static final int DISH_BEET_CARROT_SOUP_FRAME_Id = 8;
	public static final int DISH_BEET_CARROT_SOUP_IMCOMPLETE_FRAME_Id = 28;
	public static final int DISH_BEET_CARROT_SOUP_MODULE_Id = 8;
	public static final int DISH_BEET_ROCKET_SALAD_FRAME_Id = 14;
	public static final int DISH_BEET_ROCKET_SALAD_MODULE_Id = 14;
	public static final int DISH_BOILED_EGG_FRAME_Id = 18;
	public static final int DISH_BOILED_EGG_MODULE_Id = 18;
	public static final int DISH_BOILED_EGG_TOAST_FRAME_Id = 24;
	public static final int DISH_BOILED_EGG_TOAST_MODULE_Id = 24;
	public static final int DISH_BREAD_TOAST_2ND_FRAME_Id = 32;
	public static final int DISH_BREAD_TOAST_2ND_MODULE_Id = 33;
	public static final int DISH_BREAD_TOAST_FRAME_Id = 16;
	public static final int DISH_BREAD_TOAST_MODULE_Id = 16;
	/**
	 * Burnt-dish frames returned by getDishFrameId for REC_BURN_Id: 27 for most user indexes and
	 * 30 for index 1.
	 */
	public static final int DISH_BURN_2ND_Id = 30;
	public static final int DISH_BURN_Id = 27;
	public static final int DISH_CEREAL_FRAME_Id = 9;
	public static final int DISH_CEREAL_MODULE_Id = 9;
	public static final int DISH_CHOPPED_GRILLED_MEAT_FRAME_Id = 27;
	public static final int DISH_CHOPPED_GRILLED_MEAT_GRILLED_INC_FRAME_Id = 18;
	public static final int DISH_CHOPPED_GRILLED_MEAT_MODULE_Id = 27;
	public static final int DISH_GRAPE_JUICE_FRAME_Id = 14;
	public static final int DISH_GRAPE_JUICE_MODULE_Id = 14;
	public static final int DISH_GRILLED_BROCCOLI_FRAME_Id = 28;
	public static final int DISH_GRILLED_BROCCOLI_MODULE_Id = 28;
	public static final int DISH_GRILLED_CARROT_FRAME_Id = 15;
	public static final int DISH_GRILLED_CARROT_MODULE_Id = 15;
	public static final int DISH_GRILLED_CARROT_SALAD_FRAME_Id = 20;
	public static final int DISH_GRILLED_CARROT_SALAD_MODULE_Id = 20;
	public static final int DISH_GRILLED_CHICKEN_FRAME_Id = 23;
	public static final int DISH_GRILLED_CHICKEN_MODULE_Id = 23;
	public static final int DISH_GRILLED_CHICKEN_SALAD_CHOPPED_IMCOMPLETE_FRAME_Id = 0;
	public static final int DISH_GRILLED_CHICKEN_SALAD_FRAME_Id = 22;
	public static final int DISH_GRILLED_CHICKEN_SALAD_GRILLED_IMCOMPLETE_FRAME_Id = 0;
	public static final int DISH_GRILLED_CHICKEN_SALAD_MODULE_Id = 22;
	public static final int DISH_GRILLED_MEAT_SANDWICH_FRAME_Id = 19;
	public static final int DISH_GRILLED_MEAT_SANDWICH_MODULE_Id = 19;
	public static final int DISH_LEMONJUICE_FRAME_Id = 10;
	public static final int DISH_LEMONJUICE_MODULE_Id = 10;
	public static final int DISH_OMLET_FRAME_Id = 21;
	public static final int DISH_OMLET_MODULE_Id = 21;
	public static final int DISH_PASTA_FRAME_Id = 20;
	public static final int DISH_PASTA_MODULE_Id = 20;
	public static final int DISH_PASTA_WITH_BROCCOLI_FRAME_Id = 22;
	public static final int DISH_PASTA_WITH_BROCCOLI_MODULE_Id = 22;
	public static final int DISH_PASTA_WITH_MEAT_FRAME_Id = 21;
	public static final int DISH_PASTA_WITH_MEAT_MODULE_Id = 21;
	public static final int DISH_PENUTBUTTER_SMOOTHIES_FRAME_Id = 12;
	public static final int DISH_PENUTBUTTER_SMOOTHIES_MODULE_Id = 12;
	public static final int DISH_PENUT_BUTTER_TOAST_FRAME_Id = 17;
	public static final int DISH_PENUT_BUTTER_TOAST_MODULE_Id = 17;
	private static final int DISH_PERFECT_2ND_FRAME_Id = 29;
	private static final int DISH_PERFECT_FRAME_Id = 0;
	public static final int DISH_PUDINA_CHICKEN_FRAME_Id = 9;
	public static final int DISH_PUDINA_CHICKEN_MODULE_Id = 9;
	public static final int DISH_PUDINA_LEMON_JUICE_FRAME_Id = 11;
	public static final int DISH_PUDINA_LEMON_JUICE_MODULE_Id = 11;
	public static final int DISH_STRAWBERRY_GRAPE_CEREAL_FRAME_Id = 10;
	public static final int DISH_STRAWBERRY_GRAPE_CEREAL_MODULE_Id = 10;
	public static final int DISH_STRAWBERRY_GRAPE_SALAD_FRAME_Id = 23;
	public static final int DISH_STRAWBERRY_GRAPE_SALAD_MODULE_Id = 23;
	public static final int DISH_STRAWBERRY_MILKSHAKE_FRAME_Id = 16;
	public static final int DISH_STRAWBERRY_MILKSHAKE_MODULE_Id = 16;
	public static final int DISH_TOAST_GRAPE_JAM_BOILED_INC_FRAME_Id = 7;
	public static final int DISH_TOAST_GRAPE_JAM_FRAME_Id = 24;
	public static final int DISH_TOAST_GRAPE_JAM_MODULE_Id = 24;
	public static final int DISH_TOAST_STRAWBERRY_JAM_BOILED_INC_FRAME_Id = 8;
	public static final int DISH_TOAST_STRAWBERRY_JAM_FRAME_Id = 25;
	public static final int DISH_TOAST_STRAWBERRY_JAM_MODULE_Id = 25;

	/**
	 * Marker for no recipe; no case below matches it, so the name lookup gives null, the help
	 * lookup gives -1 and the frame lookup passes it to the ingredient lookup.
	 */
	public static final int REC_NONE = -1;

	/**
	 * Recipe ids start at 10, right after the last cupboard part id 9.
	 */
	public static final int REC_LEMON_JUICE_ID = 10;
	public static final int REC_PUDINA_LEMON_JUICE_ID = 11;

	public static final int REC_BEET_CARROT_SOUP_Id = 12;
	public static final int REC_GRILLED_CARROT_Id = 13;
	public static final int REC_BEET_ROCKET_SALAD_Id = 14;
	public static final int REC_GRILLED_CARROT_SALAD_Id = 15;
	public static final int REC_PUDINA_CHICKEN_Id = 16;

	public static final int REC_BREAD_TOAST_Id = 17;
	public static final int REC_PENUT_BUTTER_TOAST_Id = 18;
	public static final int REC_BEET_BANANA_SMOOTHIES_Id = 19;
	public static final int REC_PENUTBUTTER_SMOOTHIES_Id = 20;

	public static final int REC_BOILED_EGG_Id = 21;
	public static final int REC_BOILED_EGG_TOAST_Id = 22;
	public static final int REC_GRILLED_CHICKEN_Id = 23;
	public static final int REC_GRILLED_CHICKEN_SALAD_Id = 24;
	public static final int REC_OMLET_Id = 25;
	public static final int REC_APPLE_JUICE_Id = 26;
	public static final int REC_GRAPE_JUICE_Id = 27;

	public static final int REC_APPLE_BANANA_SALAD_Id = 28;
	public static final int REC_STRAWBERRY_GRAPE_SALAD_Id = 29;
	public static final int REC_CEREAL_Id = 30;

	/**
	 * REC_CEREAL_Id plus 1 to 12 gives 31 to 42, so the literal 43 below continues the sequence
	 * without a gap; raising REC_CEREAL_Id would make these collide with 43 to 48, and duplicate
	 * case labels in the switches would stop compiling.
	 */
	public static final int REC_BANANA_APPLE_CEREAL_Id = REC_CEREAL_Id + 1;
	public static final int REC_STRAWBERRY_GRAPE_CEREAL_Id = REC_CEREAL_Id + 2;
	public static final int REC_TOAST_STRAWBERRY_JAM_Id = REC_CEREAL_Id + 3;
	public static final int REC_TOAST_GRAPE_JAM_Id = REC_CEREAL_Id + 4;

	public static final int REC_PASTA_Id = REC_CEREAL_Id + 5;
	public static final int REC_BANANA_MILKSHAKE_Id = REC_CEREAL_Id + 6;
	public static final int REC_STRAWBERRY_MILKSHAKE_Id = REC_CEREAL_Id + 7;
	public static final int REC_CHOPPED_GRILLED_MEAT_Id = REC_CEREAL_Id + 8;
	public static final int REC_GRILLED_MEAT_SANDWICH_Id = REC_CEREAL_Id + 9;

	public static final int REC_PASTA_WITH_BROCCOLI_Id = REC_CEREAL_Id + 10;
	public static final int REC_PASTA_WITH_MEAT_Id = REC_CEREAL_Id + 11;
	public static final int REC_GRILLED_BROCCOLI_Id = REC_CEREAL_Id + 12;
	/**
	 * Ids 43 to 46 stand for partly made dishes. The soup one shares the full soup's name and the
	 * other three have no name; getDishHelpId answers for them only when given the matching
	 * chopped id.
	 */
	public static final int REC_BEET_CARROT_SOUP_IMCOMPLETE_Id = 43;

	public static final int REC_TOAST_STRAWBERRY_JAM_BOILED_INC_Id = 44;
	public static final int REC_TOAST_GRAPE_JAM_BOILED_INC_Id = 45;

	public static final int REC_CHOPPED_GRILLED_MEAT_GRILLED_INC_Id = 46;

	public static final int REC_BURN_Id = 47;
	/**
	 * One above REC_BURN_Id, the highest recipe id used in the lookups here.
	 */
	public static final int REC_LAST_Id = 48;

	/**
	 * Returns the StringConstants name of a finished recipe. The incomplete soup shares the full
	 * soup's name, while the other incomplete ids, the burnt id and any unknown id fall to null,
	 * so callers must check for null before showing it.
	 */
	public static String getDishName(int recepieID) {
		switch (recepieID) {
		case REC_BREAD_TOAST_Id:
			return StringConstants.BREAD_TOAST;
		case REC_PENUT_BUTTER_TOAST_Id:
			return StringConstants.PENUT_BUTTER_TOAST;
		case REC_BOILED_EGG_Id:
			return StringConstants.BOILED_EGG;
		case REC_BOILED_EGG_TOAST_Id:
			return StringConstants.BOILED_EGG_TOAST;
		case REC_BEET_BANANA_SMOOTHIES_Id:
			return StringConstants.BEET_BANANA_SMOOTHIES;
		case REC_PENUTBUTTER_SMOOTHIES_Id:
			return StringConstants.PENUTBUTTER_SMOOTHIES;
		case REC_GRILLED_CHICKEN_Id:
			return StringConstants.GRILLED_CHICKEN;
		case REC_GRILLED_CHICKEN_SALAD_Id:
			return StringConstants.GRILLED_CHICKEN_SALAD;
		case REC_OMLET_Id:
			return StringConstants.OMLET;
		case REC_APPLE_JUICE_Id:
			return StringConstants.APPLE_JUICE;
		case REC_GRAPE_JUICE_Id:
			return StringConstants.GRAPE_JUICE;

		case REC_APPLE_BANANA_SALAD_Id:
			return StringConstants.APPLE_BANANA_SALAD;
		case REC_STRAWBERRY_GRAPE_CEREAL_Id:
			return StringConstants.STRAWBERRY_GRAPE_CEREAL;
		case REC_TOAST_STRAWBERRY_JAM_Id:
			return StringConstants.TOAST_STRAWBERRY_JAM;
		case REC_TOAST_GRAPE_JAM_Id:
			return StringConstants.TOAST_GRAPE_JAM;

		case REC_STRAWBERRY_GRAPE_SALAD_Id:
			return StringConstants.STRAWBERRY_GRAPE_SALAD;
		case REC_CEREAL_Id:
			return StringConstants.CEREAL;
		case REC_BANANA_APPLE_CEREAL_Id:
			return StringConstants.BANANA_APPLE_CEREAL;
		case REC_PUDINA_CHICKEN_Id:
			return StringConstants.PUDINA_CHICKEN;

		case REC_PUDINA_LEMON_JUICE_ID:
			return StringConstants.PUDINALEMONJUICE;
		case REC_LEMON_JUICE_ID:
			return StringConstants.LEMONJUICE;
		case REC_PASTA_Id:
			return StringConstants.PASTA;
		case REC_BANANA_MILKSHAKE_Id:
			return StringConstants.BANANA_MILKSHAKE;
		case REC_STRAWBERRY_MILKSHAKE_Id:
			return StringConstants.STRAWBERRY_MILKSHAKE;

		case REC_CHOPPED_GRILLED_MEAT_Id:
			return StringConstants.CHOPPED_GRILLED_MEAT;
		case REC_GRILLED_MEAT_SANDWICH_Id:
			return StringConstants.GRILLED_MEAT_SANDWICH;
		case REC_PASTA_WITH_BROCCOLI_Id:
			return StringConstants.PASTA_WITH_BROCCOLI;
		case REC_PASTA_WITH_MEAT_Id:
			return StringConstants.PASTA_WITH_MEAT;
		case REC_GRILLED_BROCCOLI_Id:
			return StringConstants.GRILLED_BROCCOLI;
		case REC_BEET_CARROT_SOUP_Id:
		case REC_BEET_CARROT_SOUP_IMCOMPLETE_Id:
			return StringConstants.BEET_CARROT_SOUP;
		case REC_GRILLED_CARROT_Id:
			return StringConstants.GRILLED_CARROT;
		case REC_BEET_ROCKET_SALAD_Id:
			return StringConstants.BEET_ROCKET_SALAD;
		case REC_GRILLED_CARROT_SALAD_Id:
			return StringConstants.GRILLED_CARROT_SALAD;
		case REC_TOAST_STRAWBERRY_JAM_BOILED_INC_Id:
		case REC_TOAST_GRAPE_JAM_BOILED_INC_Id:
		case REC_CHOPPED_GRILLED_MEAT_GRILLED_INC_Id:
		case REC_BURN_Id:
		default:
			return null;

		}
	}

	/**
	 * Returns the frame to draw for a recipe id, mapping each recipe to its DISH_*_FRAME_Id. Any
	 * id not listed, such as a raw ingredient id, goes on to IngredientIds.getIngFrameIdForHand,
	 * so one call serves both dishes and ingredients held in hand.
	 */
	public static int getDishFrameId(int recepieID) {

		switch (recepieID) {
		case REC_BREAD_TOAST_Id:

			// Index 0 or below keeps the first toast frame 16; any higher index takes 32.
			if (Constants.USER_CURRENT_INDEX <= 0) {
				return DISH_BREAD_TOAST_FRAME_Id;
			}
			return DISH_BREAD_TOAST_2ND_FRAME_Id;
		case REC_PASTA_Id:
			return DISH_PASTA_FRAME_Id;
		case REC_PASTA_WITH_BROCCOLI_Id:
			return DISH_PASTA_WITH_BROCCOLI_FRAME_Id;
		case REC_PASTA_WITH_MEAT_Id:
			return DISH_PASTA_WITH_MEAT_FRAME_Id;

		case REC_PENUT_BUTTER_TOAST_Id:
			return DISH_PENUT_BUTTER_TOAST_FRAME_Id;
		case REC_BEET_BANANA_SMOOTHIES_Id:
			return DISH_BEET_BANANA_SMOOTHIES_FRAME_Id;
		case REC_PENUTBUTTER_SMOOTHIES_Id:
			return DISH_PENUTBUTTER_SMOOTHIES_FRAME_Id;
		case REC_BOILED_EGG_Id:
			return DISH_BOILED_EGG_FRAME_Id;
		case REC_TOAST_GRAPE_JAM_Id:
			return DISH_TOAST_GRAPE_JAM_FRAME_Id;
		case REC_BOILED_EGG_TOAST_Id:
			return DISH_BOILED_EGG_TOAST_FRAME_Id;
		case REC_GRILLED_CHICKEN_Id:
			return DISH_GRILLED_CHICKEN_FRAME_Id;
		case REC_GRILLED_CHICKEN_SALAD_Id:
			return DISH_GRILLED_CHICKEN_SALAD_FRAME_Id;
		case REC_GRILLED_MEAT_SANDWICH_Id:
			return DISH_GRILLED_MEAT_SANDWICH_FRAME_Id;

		case REC_GRILLED_CARROT_SALAD_Id:
			return DISH_GRILLED_CARROT_SALAD_FRAME_Id;
		case REC_GRILLED_CARROT_Id:
			return DISH_GRILLED_CARROT_FRAME_Id;
		case REC_OMLET_Id:
			return DISH_OMLET_FRAME_Id;

		case REC_APPLE_JUICE_Id:
			return DISH_APPLE_JUICE_FRAME_Id;
		case REC_GRAPE_JUICE_Id:
			return DISH_GRAPE_JUICE_FRAME_Id;
		case REC_BEET_ROCKET_SALAD_Id:
			return DISH_BEET_ROCKET_SALAD_FRAME_Id;
		case REC_APPLE_BANANA_SALAD_Id:
			return DISH_APPLE_BANANA_SALAD_FRAME_Id;

		case REC_STRAWBERRY_GRAPE_SALAD_Id:
			return DISH_STRAWBERRY_GRAPE_SALAD_FRAME_Id;
		case REC_CEREAL_Id:
			return DISH_CEREAL_FRAME_Id;
		case REC_BANANA_APPLE_CEREAL_Id:
			return DISH_BANANA_APPLE_CEREAL_FRAME_Id;
		case REC_PUDINA_CHICKEN_Id:

			return DISH_PUDINA_CHICKEN_FRAME_Id;
		case REC_LEMON_JUICE_ID:
			return DISH_LEMONJUICE_FRAME_Id;
		case REC_STRAWBERRY_GRAPE_CEREAL_Id:
			return DISH_STRAWBERRY_GRAPE_CEREAL_FRAME_Id;
		case REC_PUDINA_LEMON_JUICE_ID:
			return DISH_PUDINA_LEMON_JUICE_FRAME_Id;
		case REC_BANANA_MILKSHAKE_Id:
			return DISH_BANANA_MILKSHAKE_FRAME_Id;

		case REC_STRAWBERRY_MILKSHAKE_Id:
			return DISH_STRAWBERRY_MILKSHAKE_FRAME_Id;

		case REC_CHOPPED_GRILLED_MEAT_Id:
			return DISH_CHOPPED_GRILLED_MEAT_FRAME_Id;

		case REC_TOAST_STRAWBERRY_JAM_Id:
			return DISH_TOAST_STRAWBERRY_JAM_FRAME_Id;
		case REC_BEET_CARROT_SOUP_Id:
			return DISH_BEET_CARROT_SOUP_FRAME_Id;
		case REC_BEET_CARROT_SOUP_IMCOMPLETE_Id:
			return DISH_BEET_CARROT_SOUP_IMCOMPLETE_FRAME_Id;
		case REC_GRILLED_BROCCOLI_Id:
			return DISH_GRILLED_BROCCOLI_FRAME_Id;
		case REC_TOAST_STRAWBERRY_JAM_BOILED_INC_Id:

			return DISH_TOAST_STRAWBERRY_JAM_BOILED_INC_FRAME_Id;

		case REC_TOAST_GRAPE_JAM_BOILED_INC_Id:
			return DISH_TOAST_GRAPE_JAM_BOILED_INC_FRAME_Id;

		case REC_CHOPPED_GRILLED_MEAT_GRILLED_INC_Id:
			return DISH_CHOPPED_GRILLED_MEAT_GRILLED_INC_FRAME_Id;
		case REC_BURN_Id:
			// only the second user index has its own burnt dish frame
			if (Constants.USER_CURRENT_INDEX <= 0 || Constants.USER_CURRENT_INDEX > 1) {
				// USER_CURRENT_INDEX 0 or 2 returns 27 here, and only index 1 goes on to the 30
				// below.
				return DISH_BURN_Id;
			}
			return DISH_BURN_2ND_Id;

		default:
			return IngredientIds.getIngFrameIdForHand(recepieID);

		}
	}

	/**
	 * Returns the module id for a recipe, mirroring getDishFrameId's cases with the module
	 * constants. The incomplete and burnt ids have no case here, so they reach the ingredient
	 * lookup in default rather than a dish module; a new recipe has to be added to both switches
	 * to keep its frame and module in step.
	 */
	public static int getDishModuleId(int recepieID) {
		switch (recepieID) {
		case REC_BREAD_TOAST_Id:
			// As in the frame lookup, any index above 0 takes the second module, 33 rather than
			// 16.
			if (Constants.USER_CURRENT_INDEX <= 0) {
				return DISH_BREAD_TOAST_MODULE_Id;
			} else {
				return DISH_BREAD_TOAST_2ND_MODULE_Id;
			}
		case REC_BEET_CARROT_SOUP_Id:
			return DISH_BEET_CARROT_SOUP_MODULE_Id;

		case REC_GRILLED_CARROT_Id:
			return DISH_GRILLED_CARROT_MODULE_Id;

		case REC_PENUT_BUTTER_TOAST_Id:
			return DISH_PENUT_BUTTER_TOAST_MODULE_Id;

		case REC_BEET_ROCKET_SALAD_Id:
			return DISH_BEET_ROCKET_SALAD_MODULE_Id;

		case REC_BEET_BANANA_SMOOTHIES_Id:
			return DISH_BEET_BANANA_SMOOTHIES_MODULE_Id;

		case REC_PENUTBUTTER_SMOOTHIES_Id:
			return DISH_PENUTBUTTER_SMOOTHIES_MODULE_Id;
		case REC_BOILED_EGG_Id:
			return DISH_BOILED_EGG_MODULE_Id;
		case REC_BOILED_EGG_TOAST_Id:
			return DISH_BOILED_EGG_TOAST_MODULE_Id;
		case REC_TOAST_GRAPE_JAM_Id:
			return DISH_TOAST_GRAPE_JAM_MODULE_Id;
		case REC_GRILLED_CHICKEN_Id:
			return DISH_GRILLED_CHICKEN_MODULE_Id;
		case REC_GRILLED_CHICKEN_SALAD_Id:
			return DISH_GRILLED_CHICKEN_SALAD_MODULE_Id;

		case REC_GRILLED_MEAT_SANDWICH_Id:
			return DISH_GRILLED_MEAT_SANDWICH_MODULE_Id;

		case REC_GRILLED_CARROT_SALAD_Id:
			return DISH_GRILLED_CARROT_SALAD_MODULE_Id;
		case REC_OMLET_Id:
			return DISH_OMLET_MODULE_Id;

		case REC_APPLE_JUICE_Id:
			return DISH_APPLE_JUICE_MODULE_Id;
		case REC_GRAPE_JUICE_Id:
			return DISH_GRAPE_JUICE_MODULE_Id;

		case REC_APPLE_BANANA_SALAD_Id:
			return DISH_APPLE_BANANA_SALAD_MODULE_Id;

		case REC_STRAWBERRY_GRAPE_SALAD_Id:
			return DISH_STRAWBERRY_GRAPE_SALAD_MODULE_Id;
		case REC_LEMON_JUICE_ID:
			return DISH_LEMONJUICE_MODULE_Id;

		case REC_CEREAL_Id:
			return DISH_CEREAL_MODULE_Id;

		case REC_BANANA_APPLE_CEREAL_Id:
			return DISH_BANANA_APPLE_CEREAL_MODULE_Id;

		case REC_PUDINA_CHICKEN_Id:
			return DISH_PUDINA_CHICKEN_MODULE_Id;
		case REC_STRAWBERRY_GRAPE_CEREAL_Id:
			return DISH_STRAWBERRY_GRAPE_CEREAL_MODULE_Id;

		case REC_PUDINA_LEMON_JUICE_ID:
			return DISH_PUDINA_LEMON_JUICE_MODULE_Id;

		case REC_BANANA_MILKSHAKE_Id:
			return DISH_BANANA_MILKSHAKE_MODULE_Id;

		case REC_STRAWBERRY_MILKSHAKE_Id:
			return DISH_STRAWBERRY_MILKSHAKE_MODULE_Id;

		case REC_PASTA_Id:
			return DISH_PASTA_MODULE_Id;
		case REC_PASTA_WITH_BROCCOLI_Id:
			return DISH_PASTA_WITH_BROCCOLI_MODULE_Id;

		case REC_PASTA_WITH_MEAT_Id:
			return DISH_PASTA_WITH_MEAT_MODULE_Id;

		case REC_GRILLED_BROCCOLI_Id:
			return DISH_GRILLED_BROCCOLI_MODULE_Id;

		case REC_TOAST_STRAWBERRY_JAM_Id:
			return DISH_TOAST_STRAWBERRY_JAM_MODULE_Id;

		case REC_CHOPPED_GRILLED_MEAT_Id:

			return DISH_CHOPPED_GRILLED_MEAT_MODULE_Id;//27

		default:
			return IngredientIds.getIngFrameIdForHand(recepieID);

		}
	}
	
	/**
	 * Computes a dish's price from its ingredient list; lemon juice returns the base cost straight
	 * away. Otherwise the ingredient profits are averaged and applied as a percent of the base
	 * cost, then each premium ingredient adds 25 percent of that total. Example: profits 10 and 20
	 * average 15, base 200 becomes 200 + 30 = 230, and one premium ingredient gives 230 + 5750/100
	 * = 287 with integer division.
	 */
	public static int getReceipeCost(int recId){
		
		if(recId==REC_LEMON_JUICE_ID){
			return ReciepeTime.getReceipeCost(recId);
		}
		
		// ReceipeChecker supplies the recipe's ingredient ids, and the array length later serves
		// as the divisor for the average.
		int[] ingCost = ReceipeChecker.getIngArrayOfReceipe(recId);
		int extCost = 0;
		int premiumIngCount = 0;
		// One pass both sums the profits and counts premium ingredients; an empty ingredient array
		// leaves both at zero, and the base cost is returned unchanged.
		for (int i = 0; i < ingCost.length; i++) {
			
			// With this Constants mode flag set, no profits are added, so the price comes down to
			// the base cost plus the premium markup.
			if(Constants.isPlayingVodaPhoneMode == true){
				extCost = extCost + 0;
			}else{
				extCost = extCost + Ingredient_Apliance_Upgrade_Cost.getIngredientProfit(ingCost[i], false);		
			}
			
			if(IngredientGenerator.getInstance().isPremiumIngredient(ingCost[i])){
				premiumIngCount++;
			}
		}
		
		// take same cost from top and then add here with extra cost.
		if(extCost != 0){
			// Division is safe here because a nonzero sum means the loop ran at least once; the
			// result is truncated, so profits 10 and 15 average 12.
			extCost = extCost/ingCost.length;
			int val = ReciepeTime.getReceipeCost(recId);
			// The average profit is read as a percent of the base, so 15 on a base of 200 adds 30.
			int extCostDishBase = (extCost * val)/100;
			int result = val + extCostDishBase;
			if(premiumIngCount != 0){ 
				// each premium ingredient adds 25 percent
				result = result + (premiumIngCount * 25 * result)/100;
				return result;
			}else{
				return result;
			}
		}else{
			// Reached when the profits sum to zero, whether through the mode flag, an empty
			// ingredient list or values that cancel out; only the premium markup applies.
			int val = ReciepeTime.getReceipeCost(recId);
			if(premiumIngCount != 0){ 
				val = val + (premiumIngCount * 25 * val)/100;
				return val;
			}else{
				return val;
			}
		}
		
	}
	
	/**
	 * Base cost only, without the profit share or premium markup added by getReceipeCost.
	 */
	public static int getAIReceipeCost(int recId){	
		return ReciepeTime.getReceipeCost(recId);
	}

	/**
	 * Index 0 or below and any index above 1 get frame 42; index 1 gets 30.
	 */
	public static int getDishBanBurnFrameId() {
		if(Constants.USER_CURRENT_INDEX <= 0){
			return DISH_BAN_BURN_FRAME_Id;
		}else if(Constants.USER_CURRENT_INDEX <=1){
			return DISH_BAN_BURN_2ND_FRAME_Id;
		}else{
			return DISH_BAN_BURN_FRAME_Id;
		}
	}
	
	/**
	 * Same split as the burnt frame: index 1 gets 29 and every other index gets 0.
	 */
	public static int getDishPerfectFrameId() {
		if(Constants.USER_CURRENT_INDEX <= 0){
			return DISH_PERFECT_FRAME_Id;
		}else if(Constants.USER_CURRENT_INDEX <=1){
			return DISH_PERFECT_2ND_FRAME_Id;
		}else{
			return DISH_PERFECT_FRAME_Id;
		}
	}
	
	/**
	 * Returns the help id for a dish, or -1 when it has none; a chopId of -1 means no chopped item
	 * is involved. For the four incomplete ids, the chopId is returned only when it equals the
	 * help id of the matching complete dish, for example id 45 with chopId 24. Any other chopId
	 * drops to the switch, which has no case for incomplete ids and returns -1. For complete
	 * dishes the chopId is ignored.
	 */
	public static int getDishHelpId(int dishId, int chopId) {
		
		// incomplete dishes show the help of the chopped ingredient still missing
		if (chopId != -1) {
			
			if (dishId == RecepieIds.REC_BEET_CARROT_SOUP_IMCOMPLETE_Id) {
				if (chopId == 2) {
					return chopId;
				}
			} else if (dishId == RecepieIds.REC_TOAST_STRAWBERRY_JAM_BOILED_INC_Id) {
				if (chopId == 23) {
					return chopId;
				}
			} else if (dishId == RecepieIds.REC_TOAST_GRAPE_JAM_BOILED_INC_Id) {
				if (chopId == 24) {
					return chopId;
				}
			} else if (dishId == RecepieIds.REC_CHOPPED_GRILLED_MEAT_GRILLED_INC_Id) {
				// Both 28 and 29 are accepted, matching the help ids of chopped grilled meat and
				// the grilled meat sandwich in the switch below.
				if (chopId == 28 || chopId == 29) {
					return chopId;
				}
			}
		}

		// Help ids are assigned per recipe and don't follow recipe id order, so each new recipe
		// needs its own case here.
		switch (dishId) {
		case REC_LEMON_JUICE_ID:
			return 0;
		case REC_PUDINA_LEMON_JUICE_ID:
			return 1;
		case REC_BEET_CARROT_SOUP_Id:
			return 2;
		case REC_BOILED_EGG_Id:
			return 11;
		case REC_BOILED_EGG_TOAST_Id:
			return 12;
		case REC_BREAD_TOAST_Id:
			return 7;
		case REC_BEET_BANANA_SMOOTHIES_Id:
			return 9;
		case REC_PENUT_BUTTER_TOAST_Id:
			return 8;
		case REC_PENUTBUTTER_SMOOTHIES_Id:
			return 10;
		case REC_CHOPPED_GRILLED_MEAT_Id:
			return 28;
		case REC_BEET_ROCKET_SALAD_Id:
			return 4;
		case REC_GRILLED_CARROT_Id:
			return 3;
		case REC_GRILLED_CARROT_SALAD_Id:
			return 5;
		case REC_GRAPE_JUICE_Id:
			return 17;
		case REC_OMLET_Id:
			return 15;
		case REC_APPLE_JUICE_Id:
			return 16;
		case REC_PASTA_WITH_BROCCOLI_Id:
			return 30;
		case REC_GRILLED_CHICKEN_SALAD_Id:
			return 14;
		case REC_PASTA_WITH_MEAT_Id:
			return 31;
		case REC_GRILLED_BROCCOLI_Id:
			return 32;
		case REC_PUDINA_CHICKEN_Id:
			return 6;
		case REC_GRILLED_CHICKEN_Id:
			return 13;
		case REC_APPLE_BANANA_SALAD_Id:
			return 18;
		case REC_STRAWBERRY_GRAPE_SALAD_Id:
			return 19;
		case REC_CEREAL_Id:
			return 20;
		case REC_BANANA_APPLE_CEREAL_Id:
			return 21;
		case REC_STRAWBERRY_GRAPE_CEREAL_Id:
			return 22;
		case REC_TOAST_STRAWBERRY_JAM_Id:
			return 23;
		case REC_TOAST_GRAPE_JAM_Id:
			return 24;
		case REC_PASTA_Id:
			return 25;
		case REC_BANANA_MILKSHAKE_Id:
			return 26;
		case REC_STRAWBERRY_MILKSHAKE_Id:
			return 27;
		case REC_GRILLED_MEAT_SANDWICH_Id:
			return 29;
		// Covers REC_NONE, the burnt id, ingredient ids and incomplete ids whose chopId didn't
		// match.
		default:
			return -1;
		}
	}

}

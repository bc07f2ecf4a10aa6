/*
 * Builds the step-by-step help sequences shown for each recipe and tutorial topic. getHelp maps a
 * help id to one private builder, and each builder returns a newly built String[][]. Each row of
 * that array holds a position id as decimal text, a message, and the literal "1". Position ids are
 * the story-table and equipment constants declared here or, for ingredients, values looked up
 * through IngredientGenerator by getIng; getString turns them into text. Messages come either from
 * StringConstants fields or from strings read at fixed indices of the vector held by the
 * KitchenStoryCanvas singleton, so that vector must already hold a String at every index a builder
 * reads.
 */
package com.garlevel.help;

import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.ingredients.IngredientGenerator;

/**
 * Holds only static constants and static methods and keeps no state between calls, so each getHelp
 * call rebuilds its rows from the canvas vector as it stands at that moment.
 */
public class HelpDesigner {

	// StoryTable
	public static final int None = -1;

	/**
	 * Story-table positions run from 2 to 12 and continue directly after Refrigerator (0) and
	 * Cubboard (1), declared below, so they share one number space with the equipment positions;
	 * getString writes whichever value is chosen into the first column of a help row.
	 */
	public static final int Refregerator_PART_1 = 2;
	public static final int Refregerator_PART_2 = 3;
	public static final int Refregerator_PART_3 = 4;
	public static final int Refregerator_PART_4 = 5;
	public static final int Refregerator_PART_5 = 6;
	public static final int Refregerator_PART_6 = 7;
	public static final int CubBoard_PART_1 = 8;
	public static final int CubBoard_PART_2 = 9;
	public static final int CubBoard_PART_3 = 10;
	public static final int CubBoard_PART_4 = 11;
	public static final int Dustbin = 12;

	/**
	 * Equipment
	 */

	public static final int Cubboard = 1;
	/**
	 * Together with the story-table values, the equipment constants use each number from 0 to 40
	 * exactly once. None (-1) marks rows that point at no position, as in the closing row of every
	 * recipe sequence.
	 */
	public static final int Refrigerator = 0;
	public static final int FryingPan = 13;
	public static final int Griller = 14;
	public static final int Chopper = 15;
	public static final int Streamer = 16;
	public static final int Grinder = 17;
	public static final int LemonJuicer = 18;
	public static final int Toaster = 19;
	public static final int WorkBoard = 20;
	public static final int Bowl = 21;
	public static final int Juicer = 22;
	public static final int Storage = 23;
	public static final int SauceBottel = 24;
	public static final int Sauccer_Press_PickUp = 25;
	public static final int Customer = 26;
	public static final int Customer_INTRO = 27;
	public static final int FryingPan_INTRO = 28;
	public static final int Customer_FeedBack = 29;
	public static final int Customer_Money = 30;
	public static final int Customer_Receipe = 31;
	public static final int Popularity_Bar = 32;
	public static final int Target_Bar = 33;
	public static final int Time_Bar = 34;
	public static final int Customer_Bar = 35;
	public static final int FeedBack_Bar = 36;
	/**
	 * In most recipe builders, rows with this position sit between a row naming a machine and a
	 * second row naming the same machine, as in Toaster (19), Cooking (37), Toaster (19) in
	 * getBreadToastHelp.
	 */
	public static final int Cooking = 37;
	public static final int Burning = 39;
	public static final int ReceipeBook = 40;
	/**
	 * Declared last but holds 38, between Cooking (37) and Burning (39); getSpeedHelp uses it as
	 * the position of its single row.
	 */
	public static final int SpeedBooster = 38;

	/**
	 * Recepie
	 */
	public static final int REC_LEMON_JUICE_ID = 0;
	/**
	 * Help ids passed to getHelp form their own sequence, separate in meaning from the positions
	 * above though numerically overlapping: 0 to 32 select dish recipes and 33 the burn help.
	 * Because both sets are plain ints, passing a position constant such as ReceipeBook (40) to
	 * getHelp is accepted and selects REC_BOOK_HELP.
	 */
	public static final int REC_PUDINA_LEMON_JUICE_ID = 1;
	public static final int REC_BEET_CARROT_SOUP_Id = 2;
	public static final int REC_GRILLED_CARROT_Id = 3;
	public static final int REC_BEET_ROCKET_SALAD_Id = 4;
	public static final int REC_GRILLED_CARROT_SALAD_Id = 5;
	public static final int REC_PUDINA_CHICKEN_Id = 6;
	public static final int REC_BREAD_TOAST_Id = 7;
	public static final int REC_PENUT_BUTTER_TOAST_Id = 8;
	public static final int REC_BEET_BANANA_SMOOTHIES_Id = 9;
	public static final int REC_PENUTBUTTER_SMOOTHIES_Id = 10;
	public static final int REC_BOILED_EGG_Id = 11;
	public static final int REC_BOILED_EGG_TOAST_Id = 12;
	public static final int REC_GRILLED_CHICKEN_Id = 13;
	public static final int REC_GRILLED_CHICKEN_SALAD_Id = 14;
	public static final int REC_OMLET_Id = 15;
	public static final int REC_APPLE_JUICE_Id = 16;
	public static final int REC_GRAPE_JUICE_Id = 17;
	public static final int REC_APPLE_BANANA_SALAD_Id = 18;
	public static final int REC_STRAWBERRY_GRAPE_SALAD_Id = 19;
	public static final int REC_CEREAL_Id = 20;
	public static final int REC_BANANA_APPLE_CEREAL_Id = 21;
	public static final int REC_STRAWBERRY_GRAPE_CEREAL_Id = 22;
	public static final int REC_TOAST_STRAWBERRY_JAM_Id = 23;
	public static final int REC_TOAST_GRAPE_JAM_Id = 24;
	public static final int REC_PASTA_Id = 25;
	public static final int REC_BANANA_MILKSHAKE_Id = 26;
	public static final int REC_STRAWBERRY_MILKSHAKE_Id = 27;
	public static final int REC_CHOPPED_GRILLED_MEAT_Id = 28;
	public static final int REC_GRILLED_MEAT_SANDWICH_Id = 29;
	public static final int REC_PASTA_WITH_BROCCOLI_Id = 30;
	public static final int REC_PASTA_WITH_MEAT_Id = 31;
	public static final int REC_GRILLED_BROCCOLI_Id = 32;
	public static final int REC_BURN_Id = 33;

	/* Intro Level Messages */
	public static final int REC_INTRO1_ID = 34;
	/**
	 * Tutorial ids continue the same sequence at 34 and 35 and are served by getIntro1Help and
	 * getIntro2Help.
	 */
	public static final int REC_INTRO2_ID = 35;

	/**
	 * The remaining ids, 36 to 40, complete a run in which each value from 0 to 40 has exactly one
	 * case in getHelp; REC_LEMONJUICE_HELP (39) is answered by getCofeeHelpAt2.
	 */
	public static final int REC_STORAGE_PART1 = 36;
	public static final int REC_STORAGE_PART2 = 37;
	public static final int REC_SPEED = 38;
	public static final int REC_LEMONJUICE_HELP = 39;
	public static final int REC_BOOK_HELP = 40;

	public static final int BURN_HELP_AT_LEVEL = 2;

	public static final int RECEIPE_BOOK_HELP_AT_LEVEL = 3;

	public static final int RECEIPE_BOOK_HELP_AT_LEVEL_Middle = 2;

	public static final int Perfect_Dish_Help = 5;

	/**
	 * Dispatches on helpID with a switch over the 41 help ids and returns the builder's array
	 * unchanged; the order of cases carries no meaning, as with REC_BURN_Id listed after the intro
	 * cases. For example, getHelp(7) reaches getBreadToastHelp and returns five rows whose first
	 * columns are getIng(55) as text, then "19", "37", "19" and "-1". Builders read the canvas
	 * vector on every call, so repeated calls produce new arrays and reflect any change in the
	 * vector.
	 */
	public static final String[][] getHelp(int helpID) {
		switch (helpID) {
		case REC_LEMON_JUICE_ID:
			return getLemonJuiceHelp();
		case REC_PUDINA_LEMON_JUICE_ID:
			return getPudinaLemonHelp();
		case REC_BEET_CARROT_SOUP_Id:
			return getBeetCarrotSoupHelp();
		case REC_GRILLED_CARROT_Id:
			return getGrilledCarrotHelp();
		case REC_BEET_ROCKET_SALAD_Id:
			return getBeetRocketSaladHelp();
		case REC_GRILLED_CARROT_SALAD_Id:
			return getGrilledCarrotSaladHelp();
		case REC_PUDINA_CHICKEN_Id:
			return getPudinaChickenHelp();
		case REC_BREAD_TOAST_Id:
			return getBreadToastHelp();
		case REC_PENUT_BUTTER_TOAST_Id:
			return getPenutButterToastHelp();
		case REC_BEET_BANANA_SMOOTHIES_Id:
			return getBeetBananaSmoothiesHelp();
		case REC_PENUTBUTTER_SMOOTHIES_Id:
			return getPenutButterSmoothiesHelp();
		case REC_BOILED_EGG_Id:
			return getBoiledEggHelp();
		case REC_BOILED_EGG_TOAST_Id:
			return getBoiledEggToastHelp();
		case REC_GRILLED_CHICKEN_Id:
			return getGrilledChickenHelp();
		case REC_GRILLED_CHICKEN_SALAD_Id:
			return getGrilledChickenSaladHelp();
		case REC_OMLET_Id:
			return getOmletHelp();
		case REC_APPLE_JUICE_Id:
			return getAppleJuiceHelp();
		case REC_GRAPE_JUICE_Id:
			return getGrapeJuiceHelp();
		case REC_APPLE_BANANA_SALAD_Id:
			return getAppleBananaSaladHelp();
		case REC_STRAWBERRY_GRAPE_SALAD_Id:
			return getStrawberyGrapeSaladHelp();
		case REC_CEREAL_Id:
			return getCerealHelp();
		case REC_BANANA_APPLE_CEREAL_Id:
			return getBananaAppleCerealHelp();
		case REC_STRAWBERRY_GRAPE_CEREAL_Id:
			return getStrawberryAppleCerealHelp();
		case REC_TOAST_STRAWBERRY_JAM_Id:
			return getToastStrawberryHelp();
		case REC_TOAST_GRAPE_JAM_Id:
			return getToastGrapesHelp();
		case REC_PASTA_Id:
			return getPastaHelp();
		case REC_BANANA_MILKSHAKE_Id:
			return getBananaMilkShakeHelp();
		case REC_STRAWBERRY_MILKSHAKE_Id:
			return getStrawberryMilkShakeHelp();
		case REC_CHOPPED_GRILLED_MEAT_Id:
			return getChoppedGrilledMeatHelp();
		case REC_GRILLED_MEAT_SANDWICH_Id:
			return getGrilledMeatSandwichHelp();
		case REC_PASTA_WITH_BROCCOLI_Id:
			return getPastaWithBroccoliHelp();
		case REC_PASTA_WITH_MEAT_Id:
			return getPastaWithMeatHelp();
		case REC_GRILLED_BROCCOLI_Id:
			return getGrilledBroccoliHelp();
		case REC_INTRO1_ID:
			return getIntro1Help();
		case REC_INTRO2_ID:
			return getIntro2Help();
		case REC_BURN_Id:
			return getBurnHelp();
		case REC_STORAGE_PART1:
			return getStorageHelp1();
		case REC_STORAGE_PART2:
			return getStorageHelp2();
		case REC_SPEED:
			return getSpeedHelp();
		case REC_LEMONJUICE_HELP:
			return getCofeeHelpAt2();
		case REC_BOOK_HELP:
			return getBookHelp();
		}
		// Any id outside 0 to 40, including None (-1), falls through the switch to this null, so
		// callers must handle a missing help sequence before indexing the result.
		return null;
	}

	/**
	 * Five rows: the ingredient from getIng(62) with vector element 79, placement on the Griller,
	 * a Cooking row reading element 145, the Griller again with element 96, and the closing None
	 * row with element 63. The two Griller rows bracket the Cooking wait.
	 */
	private static String[][] getGrilledBroccoliHelp() {
		String[][] helpDetail = {
				{ getString(getIng(62)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(79), "1" },
				{ getString(Griller), StringConstants.Place_it_on_the_griller, "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(145), "1" },
				{ getString(Griller), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(63), "1" } };
		// Each call builds a new array literal, so a caller that edits the returned rows does not
		// change what later calls return.
		return helpDetail;
	}

	/**
	 * Fifteen rows chaining four machine stages in order: Streamer, Griller, Chopper and Bowl,
	 * each written as a placement row, a Cooking row and a second row for the same machine. The
	 * Streamer stage starts from getIng(64) and the Griller stage from getIng(63); the Chopper and
	 * Bowl stages have no ingredient row of their own.
	 */
	private static String[][] getPastaWithMeatHelp() {
		String[][] helpDetail = { { getString(getIng(64)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(91), "1" },
				{ getString(Streamer), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(118), "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(145), "1" },
				{ getString(Streamer), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(getIng(63)), StringConstants.Pick_up_a_meat, "1" },
				{ getString(Griller), StringConstants.Place_it_on_the_griller, "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(145), "1" },
				{ getString(Griller), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(Chopper), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(911), "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(144), "1" },
				{ getString(Chopper), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(Bowl), StringConstants.Place_it_in_the_mixing_bowl, "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(149), "1" },
				{ getString(Bowl), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(63), "1" }

		};
		return helpDetail;
	}

	/**
	 * Twelve rows: the Streamer stage for getIng(64) also used by getPastaHelp, then a Griller
	 * stage started by getIng(62) as in getGrilledBroccoliHelp, and a Bowl stage whose Cooking
	 * text is element 149, ending with the None row. Unlike getPastaWithMeatHelp there is no
	 * Chopper stage.
	 */
	private static String[][] getPastaWithBroccoliHelp() {
		String[][] helpDetail = { { getString(getIng(64)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(91), "1" },
				{ getString(Streamer), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(118), "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(145), "1" },
				{ getString(Streamer), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(getIng(62)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(79), "1" },
				{ getString(Griller), StringConstants.Place_it_on_the_griller, "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(145), "1" },
				{ getString(Griller), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(Bowl), StringConstants.Place_it_in_the_mixing_bowl, "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(149), "1" },
				{ getString(Bowl), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(63), "1" }

		};
		return helpDetail;
	}

	/**
	 * Eight rows: the Griller stage for getIng(63) followed by a Chopper stage whose placement
	 * text is element 911 and whose Cooking row uses element 144 rather than the 145 used for the
	 * Griller wait.
	 */
	private static String[][] getChoppedGrilledMeatHelp() {
		String[][] helpDetail = {
				{ getString(getIng(63)), StringConstants.Pick_up_a_meat, "1" },
				{ getString(Griller), StringConstants.Place_it_on_the_griller, "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(145), "1" },
				{ getString(Griller), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(Chopper), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(911), "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(144), "1" },
				{ getString(Chopper), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(63), "1" }

		};
		return helpDetail;
	}

	/**
	 * Twelve rows combining two cooked parts: getIng(63) through the Griller and getIng(55)
	 * through the Toaster, then a WorkBoard placement with element 124, a Cooking row with the
	 * assembling text and the WorkBoard again before the closing None row.
	 */
	private static String[][] getGrilledMeatSandwichHelp() {
		String[][] helpDetail = {
				{ getString(getIng(63)), StringConstants.Pick_up_a_meat, "1" },
				{ getString(Griller), StringConstants.Place_it_on_the_griller, "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(145), "1" },
				{ getString(Griller), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(getIng(55)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(78), "1" },
				{ getString(Toaster), StringConstants.Place_it_in_the_toaster, "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(145), "1" },
				{ getString(Toaster), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(WorkBoard), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(124), "1" },
				{ getString(Cooking), StringConstants.Wait_for_the_assembling_to_be_done, "1" },
				{ getString(WorkBoard), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(63), "1" }

		};
		return helpDetail;
	}

	/**
	 * Six rows: both ingredient rows, getIng(61) and getIng(66), come first, followed by a single
	 * Grinder placement, one Cooking wait and the Grinder again, so both ingredients are listed
	 * before the machine is named.
	 */
	private static String[][] getStrawberryMilkShakeHelp() {
		String[][] helpDetail = { { getString(getIng(61)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(94), "1" },
				{ getString(getIng(66)), StringConstants.Pick_up_skim_milk, "1" },
				{ getString(Grinder), StringConstants.Place_it_in_the_grinder, "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(145), "1" },
				{ getString(Grinder), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(63), "1" }

		};
		return helpDetail;
	}

	/**
	 * Same six-row shape as getStrawberryMilkShakeHelp, with getIng(53) and vector element 77 in
	 * the first row; the milk row and the Grinder stage are identical.
	 */
	private static String[][] getBananaMilkShakeHelp() {
		String[][] helpDetail = { { getString(getIng(53)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(77), "1" },
				{ getString(getIng(66)), StringConstants.Pick_up_skim_milk, "1" },
				{ getString(Grinder), StringConstants.Place_it_in_the_grinder, "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(145), "1" },
				{ getString(Grinder), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(63), "1" }

		};
		return helpDetail;
	}

	/**
	 * Five rows forming only the Streamer stage that opens both pasta variants: getIng(64),
	 * Streamer with element 118, Cooking with 145, Streamer with 96, and the None row.
	 */
	private static String[][] getPastaHelp() {
		String[][] helpDetail = {
				{ getString(getIng(64)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(91), "1" },
				{ getString(Streamer), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(118), "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(145), "1" },
				{ getString(Streamer), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(63), "1" } };
		return helpDetail;
	}

	/**
	 * Twelve rows: a Toaster stage for getIng(55), then a Streamer stage for getIng(60) whose
	 * Cooking and closing rows use elements 67 and 99 instead of the 145 and 96 of the Toaster
	 * stage, then the WorkBoard assembly rows and the None row.
	 */
	private static String[][] getToastGrapesHelp() {
		String[][] helpDetail = { { getString(getIng(55)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(78), "1" },
				{ getString(Toaster), StringConstants.Place_it_in_the_toaster, "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(145), "1" },
				{ getString(Toaster), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(getIng(60)), StringConstants.Pick_up_grapes, "1" },
				{ getString(Streamer), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(118), "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(67), "1" },
				{ getString(Streamer), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(99), "1" },
				{ getString(WorkBoard), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(124), "1" },
				{ getString(Cooking), StringConstants.Wait_for_the_assembling_to_be_done, "1" },
				{ getString(WorkBoard), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(63), "1" }

		};
		return helpDetail;
	}

	/**
	 * Identical to getToastGrapesHelp except that the fruit row uses getIng(61) with vector
	 * element 94 in place of getIng(60) with the grapes text.
	 */
	private static String[][] getToastStrawberryHelp() {
		String[][] helpDetail = {
				{ getString(getIng(55)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(78), "1" },
				{ getString(Toaster), StringConstants.Place_it_in_the_toaster, "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(145), "1" },
				{ getString(Toaster), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(getIng(61)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(94), "1" },
				{ getString(Streamer), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(118), "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(67), "1" },
				{ getString(Streamer), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(99), "1" },
				{ getString(WorkBoard), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(124), "1" },
				{ getString(Cooking), StringConstants.Wait_for_the_assembling_to_be_done, "1" },
				{ getString(WorkBoard), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(63), "1" }

		};
		return helpDetail;
	}

	/**
	 * Fourteen rows in which the Bowl stage is split. Cereal and milk are placed in the Bowl and a
	 * Cooking row with element 149 follows. Then getIng(61) and getIng(60) go through a full
	 * Chopper stage, and only after that does the second Bowl row appear, before the WorkBoard
	 * assembly and the None row.
	 */
	private static String[][] getStrawberryAppleCerealHelp() {
		String[][] helpDetail = {
				{ getString(getIng(65)), StringConstants.Pick_up_cereal, "1" },
				{ getString(getIng(66)), StringConstants.Pick_up_skim_milk, "1" },
				{ getString(Bowl), StringConstants.Place_it_in_the_mixing_bowl, "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(149), "1" },
				{ getString(getIng(61)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(94), "1" },
				{ getString(getIng(60)), StringConstants.Pick_up_grapes, "1" },
				{ getString(Chopper), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(911), "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(144), "1" },
				{ getString(Chopper), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(Bowl), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(WorkBoard), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(124), "1" },
				{ getString(Cooking), StringConstants.Wait_for_the_assembling_to_be_done, "1" },
				{ getString(WorkBoard), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(63), "1" }

		};
		return helpDetail;
	}

	/**
	 * Same fourteen-row layout as getStrawberryAppleCerealHelp, with the fruit rows taken from
	 * getIng(59) and getIng(53).
	 */
	private static String[][] getBananaAppleCerealHelp() {
		String[][] helpDetail = {
				{ getString(getIng(65)), StringConstants.Pick_up_cereal, "1" },
				{ getString(getIng(66)), StringConstants.Pick_up_skim_milk, "1" },
				{ getString(Bowl), StringConstants.Place_it_in_the_mixing_bowl, "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(149), "1" },
				{ getString(getIng(59)), StringConstants.Pick_up_apple, "1" },
				{ getString(getIng(53)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(77), "1" },
				{ getString(Chopper), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(911), "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(144), "1" },
				{ getString(Chopper), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(Bowl), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(WorkBoard), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(124), "1" },
				{ getString(Cooking), StringConstants.Wait_for_the_assembling_to_be_done, "1" },
				{ getString(WorkBoard), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(63), "1" }

		};
		return helpDetail;
	}

	/**
	 * Six rows: cereal and milk rows, a Bowl placement, a Cooking row and the Bowl again. Its
	 * Cooking row reads element 144, while both fruit cereal builders use 149 for the Bowl wait.
	 */
	private static String[][] getCerealHelp() {
		String[][] helpDetail = {
				{ getString(getIng(65)), StringConstants.Pick_up_cereal, "1" },
				{ getString(getIng(66)), StringConstants.Pick_up_skim_milk, "1" },
				{ getString(Bowl), StringConstants.Place_it_in_the_mixing_bowl, "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(144), "1" },
				{ getString(Bowl), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(63), "1" } };
		return helpDetail;
	}

	/**
	 * Five rows: getIng(59), the Juicer placement and the juice wait under Cooking use
	 * StringConstants texts; the Juicer row with element 96 and the None row read the vector.
	 */
	private static String[][] getAppleJuiceHelp() {
		String[][] helpDetail = {
				{ getString(getIng(59)), StringConstants.Pick_up_apple, "1" },
				{ getString(Juicer), StringConstants.Place_it_in_Juicer, "1" },
				{ getString(Cooking), StringConstants.Wait_for_the_juice_to_be_made, "1" },
				{ getString(Juicer), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(63), "1" } };
		return helpDetail;
	}

	/**
	 * Same five-row Juicer sequence as getAppleJuiceHelp, starting from getIng(60) with the grapes
	 * text.
	 */
	private static String[][] getGrapeJuiceHelp() {
		String[][] helpDetail = {
				{ getString(getIng(60)), StringConstants.Pick_up_grapes, "1" },
				{ getString(Juicer), StringConstants.Place_it_in_Juicer, "1" },
				{ getString(Cooking), StringConstants.Wait_for_the_juice_to_be_made, "1" },
				{ getString(Juicer), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(63), "1" } };
		return helpDetail;
	}

	/**
	 * Six rows: two ingredient rows, getIng(59) and getIng(53), feed one Chopper stage whose
	 * Cooking row reads element 144, followed by the None row.
	 */
	private static String[][] getAppleBananaSaladHelp() {
		String[][] helpDetail = {
				{ getString(getIng(59)), StringConstants.Pick_up_apple, "1" },
				{ getString(getIng(53)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(77), "1" },
				{ getString(Chopper), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(911), "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(144), "1" },
				{ getString(Chopper), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(63), "1" } };
		return helpDetail;
	}

	/**
	 * Same Chopper sequence as getAppleBananaSaladHelp, with getIng(61) and getIng(60) as the
	 * ingredients.
	 */
	private static String[][] getStrawberyGrapeSaladHelp() {
		String[][] helpDetail = {
				{ getString(getIng(61)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(94), "1" },
				{ getString(getIng(60)), StringConstants.Pick_up_grapes, "1" },
				{ getString(Chopper), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(911), "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(144), "1" },
				{ getString(Chopper), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(63), "1" } };
		return helpDetail;
	}

	/**
	 * Thirteen rows: a Chopper stage for getIng(52) and getIng(50) whose wait uses a
	 * StringConstants text, a Griller stage for getIng(54), then the WorkBoard assembly rows and
	 * the None row. It differs from getGrilledCarrotSaladHelp only in the grilled ingredient and
	 * this Chopper wait text.
	 */
	private static String[][] getGrilledChickenSaladHelp() {
		String[][] helpDetail = {
				{ getString(getIng(52)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(912), "1" },
				{ getString(getIng(50)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(910), "1" },
				{ getString(Chopper), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(911), "1" },
				{ getString(Cooking), StringConstants.Wait_the_ping_to_be_done, "1" },
				{ getString(Chopper), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(getIng(54)), StringConstants.Pick_up_chicken, "1" },
				{ getString(Griller), StringConstants.Place_it_on_the_grill, "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(145), "1" },
				{ getString(Griller), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(WorkBoard), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(124), "1" },
				{ getString(Cooking), StringConstants.Wait_for_the_assembling_to_be_done, "1" },
				{ getString(WorkBoard), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(63), "1" } };
		return helpDetail;
	}

	/**
	 * Five rows: getIng(54), the Griller with Place_it_on_the_grill rather than the
	 * Place_it_on_the_griller text used by the meat and broccoli builders, Cooking with element
	 * 145, the Griller with 96, then None.
	 */
	private static String[][] getGrilledChickenHelp() {
		String[][] helpDetail = {
				{ getString(getIng(54)), StringConstants.Pick_up_chicken, "1" },
				{ getString(Griller), StringConstants.Place_it_on_the_grill, "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(145), "1" },
				{ getString(Griller), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(63), "1" } };
		return helpDetail;
	}

	/**
	 * Twelve rows: the egg stage of getBoiledEggHelp (getIng(57) through the Streamer, with
	 * elements 118, 67 and 99), the Toaster stage of getBreadToastHelp, then the WorkBoard
	 * assembly rows and the None row.
	 */
	private static String[][] getBoiledEggToastHelp() {
		String[][] helpDetail = {
				{ getString(getIng(57)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(926), "1" },
				{ getString(Streamer), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(118), "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(67), "1" },
				{ getString(Streamer), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(99), "1" },
				{ getString(getIng(55)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(78), "1" },
				{ getString(Toaster), StringConstants.Place_it_in_the_toaster, "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(145), "1" },
				{ getString(Toaster), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(WorkBoard), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(124), "1" },
				{ getString(Cooking), StringConstants.Wait_for_the_assembling_to_be_done, "1" },
				{ getString(WorkBoard), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(63), "1" } };
		return helpDetail;
	}

	/**
	 * Eight rows in which the Grinder placement appears twice: once after getIng(50) and
	 * getIng(53), and again after getIng(58). Only then do a single Cooking row and the closing
	 * Grinder row follow.
	 */
	private static String[][] getBeetBananaSmoothiesHelp() {
		String[][] helpDetail = {
				{ getString(getIng(50)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(910), "1" },
				{ getString(getIng(53)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(77), "1" },
				{ getString(Grinder), StringConstants.Place_it_in_the_grinder, "1" },
				{ getString(getIng(58)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(89), "1" },
				{ getString(Grinder), StringConstants.Place_it_in_the_grinder, "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(145), "1" },
				{ getString(Grinder), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(63), "1" } };
		return helpDetail;
	}

	/**
	 * Same eight-row layout as getBeetBananaSmoothiesHelp, with getIng(56) and its StringConstants
	 * text replacing getIng(50) in the first row.
	 */
	private static String[][] getPenutButterSmoothiesHelp() {
		String[][] helpDetail = { { getString(getIng(56)), StringConstants.Pick_Up_an_Penut_Butter, "1" },
				{ getString(getIng(53)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(77), "1" },
				{ getString(Grinder), StringConstants.Place_it_in_the_grinder, "1" },
				{ getString(getIng(58)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(89), "1" },
				{ getString(Grinder), StringConstants.Place_it_in_the_grinder, "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(145), "1" },
				{ getString(Grinder), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(63), "1" } };
		return helpDetail;
	}

	/**
	 * Nine rows: the Toaster stage for getIng(55), then getIng(56) is picked up and goes directly
	 * to the WorkBoard assembly rows without a machine stage of its own.
	 */
	private static String[][] getPenutButterToastHelp() {
		String[][] helpDetail = {
				{ getString(getIng(55)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(78), "1" },
				{ getString(Toaster), StringConstants.Place_it_in_the_toaster, "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(145), "1" },
				{ getString(Toaster), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(getIng(56)), StringConstants.Pick_Up_an_Penut_Butter, "1" },
				{ getString(WorkBoard), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(124), "1" },
				{ getString(Cooking), StringConstants.Wait_for_the_assembling_to_be_done, "1" },
				{ getString(WorkBoard), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(63), "1" } };
		return helpDetail;
	}

	/**
	 * Five rows forming the Toaster stage alone; the same four Toaster rows reappear in the other
	 * toast and sandwich builders.
	 */
	private static String[][] getBreadToastHelp() {
		String[][] helpDetail = {
				{ getString(getIng(55)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(78), "1" },
				{ getString(Toaster), StringConstants.Place_it_in_the_toaster, "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(145), "1" },
				{ getString(Toaster), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(63), "1" } };
		return helpDetail;
	}

	/**
	 * Six rows: getIng(54) and getIng(49) are both listed before a single FryingPan placement with
	 * element 123, followed by Cooking with 145, the FryingPan again with 96, and the None row.
	 */
	private static String[][] getPudinaChickenHelp() {
		String[][] helpDetail = {
				{ getString(getIng(54)), StringConstants.Pick_up_chicken, "1" },
				{ getString(getIng(49)), StringConstants.Pick_up_pudina, "1" },
				{ getString(FryingPan), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(123), "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(145), "1" },
				{ getString(FryingPan), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(63), "1" } };
		return helpDetail;
	}

	/**
	 * Thirteen rows: a Chopper stage for getIng(52) and getIng(50) with its wait at element 144, a
	 * Griller stage for getIng(51), then the WorkBoard assembly rows and the None row.
	 */
	private static String[][] getGrilledCarrotSaladHelp() {
		String[][] helpDetail = {
				{ getString(getIng(52)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(912), "1" },
				{ getString(getIng(50)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(910), "1" },
				{ getString(Chopper), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(911), "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(144), "1" },
				{ getString(Chopper), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(getIng(51)), StringConstants.Pick_up_carrot, "1" },
				{ getString(Griller), StringConstants.Place_it_on_the_grill, "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(145), "1" },
				{ getString(Griller), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(WorkBoard), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(124), "1" },
				{ getString(Cooking), StringConstants.Wait_for_the_assembling_to_be_done, "1" },
				{ getString(WorkBoard), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(63), "1" } };
		return helpDetail;
	}

	/**
	 * Six rows: the first five rows of getGrilledCarrotSaladHelp, followed directly by the None
	 * row.
	 */
	private static String[][] getBeetRocketSaladHelp() {
		String[][] helpDetail = {
				{ getString(getIng(52)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(912), "1" },
				{ getString(getIng(50)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(910), "1" },
				{ getString(Chopper), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(911), "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(144), "1" },
				{ getString(Chopper), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(63), "1" } };
		return helpDetail;
	}

	/**
	 * Five rows: the Griller stage for getIng(51), exactly as it also appears inside
	 * getGrilledCarrotSaladHelp, plus the None row.
	 */
	private static String[][] getGrilledCarrotHelp() {
		String[][] helpDetail = {
				{ getString(getIng(51)), StringConstants.Pick_up_carrot, "1" },
				{ getString(Griller), StringConstants.Place_it_on_the_grill, "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(145), "1" },
				{ getString(Griller), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(63), "1" } };
		return helpDetail;
	}

	/**
	 * Six rows: it opens with the LemonJuicer tap row of getLemonJuiceHelp, adds getIng(49), then
	 * runs a WorkBoard stage whose placement text is element 121 and whose Cooking wait is element
	 * 149.
	 */
	private static String[][] getPudinaLemonHelp() {
		String[][] helpDetail = {
				{ getString(LemonJuicer), StringConstants.Tap_on_lemonade_machine, "1" },
				{ getString(getIng(49)), StringConstants.Pick_up_pudina, "1" },
				{ getString(WorkBoard), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(121), "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(149), "1" },
				{ getString(WorkBoard), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(63), "1" } };
		return helpDetail;
	}

	/**
	 * Nine rows with two consecutive stages: getIng(51) and getIng(50) go through the Streamer,
	 * then the Grinder placement, wait and closing row follow with no new ingredient in between.
	 * Both waits read element 145.
	 */
	private static String[][] getBeetCarrotSoupHelp() {
		String[][] helpDetail = {
				{ getString(getIng(51)), StringConstants.Pick_up_carrot, "1" },
				{ getString(getIng(50)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(910), "1" },
				{ getString(Streamer), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(118), "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(145), "1" },
				{ getString(Streamer), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(Grinder), StringConstants.Place_it_in_the_grinder, "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(145), "1" },
				{ getString(Grinder), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(96), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(63), "1" } };
		return helpDetail;
	}

	/**
	 * The shortest recipe, at two rows: the LemonJuicer row with the tap text and the closing None
	 * row, with no Cooking row.
	 */
	private static String[][] getLemonJuiceHelp() {
		String[][] helpDetail = {
				{ getString(LemonJuicer), StringConstants.Tap_on_lemonade_machine, "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(63), "1" } };
		return helpDetail;
	}

	/**
	 * Five rows: getIng(57) with element 926, then FryingPan with 114, Cooking with 147 and
	 * FryingPan with 99. These FryingPan texts differ from the 123 and 96 used in
	 * getPudinaChickenHelp.
	 */
	private static String[][] getOmletHelp() {
		String[][] helpDetail = {
				{ getString(getIng(57)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(926), "1" },
				{ getString(FryingPan), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(114), "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(147), "1" },
				{ getString(FryingPan), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(99), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(63), "1" } };
		return helpDetail;
	}

	/**
	 * Five rows: getIng(57) with element 926 goes through a Streamer stage whose wait and closing
	 * rows read elements 67 and 99.
	 */
	private static String[][] getBoiledEggHelp() {
		String[][] helpDetail = {
				{ getString(getIng(57)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(926), "1" },
				{ getString(Streamer), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(118), "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(67), "1" },
				{ getString(Streamer), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(99), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(63), "1" } };
		return helpDetail;
	}

	/**
	 * A single row pairing the SpeedBooster position (38) with its StringConstants text.
	 */
	private static String[][] getSpeedHelp() {
		String[][] helpDetail = {
				{ getString(SpeedBooster),
						StringConstants.Speed_booster_will_make_all_the_machines_twice_as_fast_for_a_short_period_of_time,
						"1" } };
		return helpDetail;
	}

	/**
	 * Two rows: a None row with the bread-coin text, then a ReceipeBook (40) row with the
	 * recipe-book text; both texts come from StringConstants.
	 */
	private static String[][] getBookHelp() {
		String[][] helpDetail = {
				{ getString(None),
						StringConstants.Any_bread_dish_you_prepare_will_earn_extra_coins,
						"1" },
				{ getString(ReceipeBook),
						StringConstants.You_can_learn_the_cooking_steps_from_recipe_book,
						"1" } };
		return helpDetail;
	}

	/**
	 * Six rows that, unlike the recipe builders, end without a None row. A Chopper stage for
	 * getIng(50) and getIng(52) closes with element 914 instead of 96 and is followed by a Storage
	 * (23) row with element 125.
	 */
	private static String[][] getStorageHelp1() {
		String[][] helpDetail = {
				{ getString(getIng(50)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(910), "1" },
				{ getString(getIng(52)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(912), "1" },
				{ getString(Chopper), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(911), "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(144), "1" },
				{ getString(Chopper), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(914), "1" },
				{ getString(Storage), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(125), "1" } };
		return helpDetail;
	}

	/**
	 * Three rows in the order Customer_INTRO (27), Storage (23), Customer (26), reading vector
	 * elements 916, 1006 and 917; the vector must therefore hold at least 1007 entries, or
	 * elementAt throws.
	 */
	private static String[][] getStorageHelp2() {
		String[][] helpDetail = {
				{ getString(Customer_INTRO),
						(String) KitchenStoryCanvas.getInstance().getVector().elementAt(916), "1" },
				{ getString(Storage), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(1006), "1" },
				{ getString(Customer), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(917), "1" } };
		return helpDetail;
	}

	/**
	 * Two None rows: the first joins vector elements 827 and 828 with a newline, so one row
	 * carries a two-line message; the second reads element 920.
	 */
	private static String[][] getIntro1Help() {
		String[][] helpDetail = {
				{ getString(None),
						(String) KitchenStoryCanvas.getInstance().getVector().elementAt(827)
								+ "\n"
								+ (String) KitchenStoryCanvas.getInstance().getVector()
										.elementAt(828), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(920), "1" } };
		return helpDetail;
	}

	/**
	 * Eleven rows: a customer intro, then an egg and FryingPan sequence with elements 942, 931,
	 * 940 and 939. The Customer row at element 917, shared with getStorageHelp2 and getBurnHelp,
	 * comes next, then rows for Popularity_Bar, Target_Bar, Customer_Bar and Customer_Money,
	 * ending with a None row at element 933.
	 */
	private static String[][] getIntro2Help() {
		String[][] helpDetail = {
				{ getString(Customer_INTRO), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(921), "1" },
				{ getString(getIng(57)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(942), "1" },
				{ getString(FryingPan), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(931), "1" },
				{ getString(Cooking), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(940), "1" },
				{ getString(FryingPan), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(939), "1" },
				{ getString(Customer), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(917), "1" },
				{ getString(Popularity_Bar), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(937), "1" },
				{ getString(Target_Bar), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(936), "1" },
				{ getString(Customer_Bar), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(935), "1" },
				{ getString(Customer_Money), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(934), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(933), "1" } };
		return helpDetail;
	}

	/**
	 * Eleven rows: the egg and FryingPan with elements 932 and 931, then the customer intro,
	 * LemonJuicer, Customer and Customer_Money rows. These are followed by FryingPan_INTRO, the
	 * egg row again with element 926, the FryingPan with 925, a Dustbin (12) row and a final None
	 * row at 923.
	 */
	private static String[][] getBurnHelp() {
		String[][] helpDetail = {
				{ getString(getIng(57)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(932), "1" },
				{ getString(FryingPan), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(931), "1" },
				{ getString(Customer_INTRO), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(930), "1" },
				{ getString(LemonJuicer), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(922), "1" },
				{ getString(Customer), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(917), "1" },
				{ getString(Customer_Money), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(934), "1" },
				{ getString(FryingPan_INTRO), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(927), "1" },
				{ getString(getIng(57)), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(926), "1" },
				{ getString(FryingPan), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(925), "1" },
				{ getString(Dustbin), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(924), "1" },
				{ getString(None), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(923), "1" } };
		return helpDetail;
	}

	/**
	 * Selected by REC_LEMONJUICE_HELP; two rows: the LemonJuicer row with element 922, which also
	 * appears in getBurnHelp, and a Customer row reading element 58.
	 */
	private static String[][] getCofeeHelpAt2() {
		String[][] helpDetail = {
				{ getString(LemonJuicer), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(922), "1" },
				{ getString(Customer), (String) KitchenStoryCanvas.getInstance().getVector().elementAt(58), "1" } };
		return helpDetail;
	}

	/**
	 * Converts an ingredient id into the position id written in the first column by asking the
	 * IngredientGenerator singleton. The mapping lives there, so every builder that lists an
	 * ingredient calls into that generator each time help is built.
	 */
	private static int getIng(int ingId) {
		return IngredientGenerator.getInstance().getIngredientPosId(ingId);
	}

	/**
	 * Turns a position id into its decimal text, so None becomes "-1" and Toaster becomes "19";
	 * the first column of every row therefore holds numbers as text, not as ints.
	 */
	private static String getString(int x) {
		return String.valueOf(x);
	}

}

/*
 * Holds the upgrade tables for kitchen appliances and ingredients, plus the static state that
 * records how far each one has been upgraded, and answers price, level, speed, profit, grade and
 * availability queries from that state. Appliances use IDs 0 to 9 and keep their current index in
 * fields on LevelUpgrade. Ingredients use IDs 49 to 66 and keep their index in this class. The
 * upgrade methods check a cap and the player's balance, charge coins or gems, advance the index
 * and write it to GlobalStorage under a DIVA_ key. Every query reads the index held in memory, so
 * saved progress appears only after the load methods run.
 */
package com.garlevel.levels;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.ShopConstant;
import com.garlevel.utility.GameAchievement;
import com.garlevel.utility.GlobalStorage;

/**
 * Every member is static, so all callers share one set of indices and help flags without creating
 * an instance. Each lookup is a switch on an ID: 0 frying pan, 1 griller, 2 chopper, 3 streamer, 4
 * grinder, 5 lemon juicer, 6 toaster, 7 work board, 8 bowl and 9 juicer for appliances, and 49 to
 * 66 for the eighteen ING_ groups. An ID outside these cases falls through to a default of 0,
 * false or null, except in getAppliancesMaxUpgrade, whose default is Appliances_Max_upgrade.
 */
public class  Ingredient_Apliance_Upgrade_Cost {
	/**
	 * Cap on an ingredient index. UpgradeIngredient buys only while the index is below 3, so an
	 * index runs 0, 1, 2, 3 and allows three purchases. The five-entry ingredient tables leave
	 * room for the index+1 reads in getIngredientGrade and getIngredientProfit: at index 3 they
	 * read entry 4.
	 */
	private static final int Ingredient_Max_upgrade = 3;
	/**
	 * Base cap that the appliance caps below are derived from. It is also the value
	 * getAppliancesMaxUpgrade returns for an ID it does not list. Changing it shifts the toaster,
	 * chopper, streamer, griller, grinder and work board caps together.
	 */
	private static final int Appliances_Max_upgrade = 4;

	/**
	 * The frying pan index stops at 2, so it has levels 1 to 3 as getApplianceLevel reports them.
	 * The lemon juicer, bowl and juicer caps copy this value.
	 */
	public static final int FryingPan_Max_upgrade = 2;
	/**
	 * Derived as 4 - 1 = 3, so the toaster allows three purchases, with the index running 0 to 3.
	 */
	public static final int Toaster_Max_upgrade = Appliances_Max_upgrade-1;
	/**
	 * Derived as 4 + 1 = 5. This is the highest appliance cap here, and it matches the six
	 * non-zero entries 2 to 7 in Chopper_Faster and Streamer_Faster.
	 */
	public static final int Chopper_Max_upgrade = Appliances_Max_upgrade + 1;
	public static final int Streamer_Max_upgrade = Appliances_Max_upgrade+1;
	public static final int Griller_Max_upgrade = Appliances_Max_upgrade;
	public static final int Grinder_Max_upgrade = Appliances_Max_upgrade;
	public static final int WorkBoard_Max_upgrade = Appliances_Max_upgrade;
	/**
	 * Tied to FryingPan_Max_upgrade (2) rather than to the base cap, so editing the frying pan cap
	 * also changes the lemon juicer, bowl and juicer caps.
	 */
	public static final int LemonJuicer_Max_upgrade = FryingPan_Max_upgrade;
	public static final int Bowl_Max_upgrade = FryingPan_Max_upgrade;
	public static final int Juicer_Max_upgrade = FryingPan_Max_upgrade;

	/**
	 * Recommended-upgrade thresholds, indexed by an appliance's current index and compared with
	 * USER_CURRENT_LEVEL_ID + 1 in appliancesRecommendedUpgradeAvailable and
	 * appliancesExactRecommendedUpgradeAvailable. Each table has ten entries so any index up to 9
	 * stays in range. An entry of 500 is the threshold that a level ID must reach before the check
	 * can pass.
	 */
	public static final int[] FryingPan_RECOMMENDED_Upgrade = { 7, 40, 500, 500, 500, 500, 500, 500, 500, 500 };
	public static final int[] Toaster_RECOMMENDED_Upgrade = { 10, 44, 74, 500, 500, 500, 500, 500, 500, 500 };
	/**
	 * The chopper has five real thresholds, 14 to 82, one for each purchase up to its cap of 5.
	 * The other appliances pad with 500 sooner.
	 */
	public static final int[] Chopper_RECOMMENDED_Upgrade = { 14, 42, 53, 70, 82 , 500, 500, 500, 500, 500};
	public static final int[] Griller_RECOMMENDED_Upgrade ={ 19, 33, 52, 80 , 500, 500, 500, 500, 500, 500};
	public static final int[] Grinder_RECOMMENDED_Upgrade ={ 23, 37, 63, 73 , 500, 500, 500, 500, 500, 500};
	public static final int[] Streamer_RECOMMENDED_Upgrade ={ 26, 41, 61, 76 , 86, 500, 500, 500, 500, 500};
	public static final int[] WorkBoard_RECOMMENDED_Upgrade ={ 28, 45, 65, 88 , 500, 500, 500, 500, 500, 500};
	public static final int[] Juicer_RECOMMENDED_Upgrade = {50,68, 500,500,500,500,500,500,500,500};
	public static final int[] Bowl_RECOMMENDED_Upgrade = {58, 85, 500,500,500,500,500,500,500,500};
	/**
	 * Every entry is 500, so the lemon juicer's recommended check is true only once
	 * USER_CURRENT_LEVEL_ID + 1 reaches 500.
	 */
	public static final int[] Lemonjuice_RECOMMENDED_Upgrade = {500,500, 500, 500, 500, 500, 500, 500, 500, 500};
	
	
	/**
	 * Required-upgrade thresholds, read by appliancesRequiredUpgradeAvailable in the same way as
	 * the recommended tables. For each appliance where both tables list a value at an index, the
	 * required value is equal or higher; for example, the frying pan needs level 7 for the
	 * recommendation and level 8 for the requirement at index 0.
	 */
	public static final int[] FryingPan_REQUIRED_Upgrade = { 8, 43, 500, 500, 500, 500, 500, 500, 500, 500 };
	/**
	 * Indices 1 and 2 share 78. A toaster at index 1 or 2 therefore becomes required at the same
	 * level, and a player at level 78 gets the requirement for both steps.
	 */
	public static final int[] Toaster_REQUIRED_Upgrade = { 15, 78, 78, 500, 500, 500, 500, 500, 500, 500};
	public static final int[] Chopper_REQUIRED_Upgrade = { 20, 45, 54, 84, 84, 500, 500, 500, 500, 500 };
	public static final int[] Grinder_REQUIRED_Upgrade =  { 25, 39, 65, 75, 500, 500, 500, 500, 500, 500};
	public static final int[] WorkBoard_REQUIRED_Upgrade = { 29, 67, 67, 89, 500, 500, 500, 500, 500, 500 };
	public static final int[] Griller_REQUIRED_Upgrade ={ 31, 55, 55, 85 , 500, 500, 500, 500, 500, 500};
	public static final int[] Streamer_REQUIRED_Upgrade ={ 36, 63, 63, 500 , 500, 500, 500, 500, 500, 500 };
	/**
	 * All entries are 500, so the juicer's required check passes only once USER_CURRENT_LEVEL_ID +
	 * 1 reaches 500, even though its recommended table starts at 50.
	 */
	public static final int[] Juicer_REQUIRED_Upgrade = { 500,500, 500,500,500, 500,500,500,500,500 };
	public static final int[] Bowl_REQUIRED_Upgrade = { 60, 87, 500,500,500, 500,500,500,500,500 };
	public static final int[] Lemonjuice_REQUIRED_Upgrade = { 500,500, 500,500,500, 500,500,500,500,500 };
	
	//Ingredients upgrade locks
	public static final int[] ING_PUDINA_Upgrade = {500, 500 ,500, 500, 500};
	/**
	 * Each ING_*_Upgrade table in this block gives, by ingredient index, the level that
	 * ingredientUpgradeAvailable compares with USER_CURRENT_LEVEL_ID + 1. Every entry is 500, so
	 * for every ingredient that check is true only from a level ID of 499 upward.
	 */
	public static final int[] ING_BEETROOT_Upgrade = {500, 500 ,500, 500, 500};
	public static final int[] ING_CARROT_Upgrade ={500, 500 ,500, 500, 500};
	public static final int[] ING_ROCKET_Upgrade = {500, 500 ,500, 500, 500};
	public static final int[] ING_CHICKEN_Upgrade = {500, 500 ,500, 500, 500};
	public static final int[] ING_EGG_Upgrade = {500, 500 ,500, 500, 500};
	public static final int[] ING_BREAD_Upgrade = {500, 500 ,500, 500, 500};
	public static final int[] ING_BANANA_Upgrade = {500, 500 ,500, 500, 500};
	public static final int[] ING_BUTTER_Upgrade = {500, 500 ,500, 500, 500};
	public static final int[] ING_MILK_Upgrade = {500, 500 ,500, 500, 500};
	public static final int[] ING_FLOVORED_MILK_Upgrade = {500, 500 ,500, 500, 500};
	public static final int[] ING_APPLE_Upgrade = {500, 500 ,500, 500, 500};
	public static final int[] ING_GRAPES_Upgrade = {500, 500 ,500, 500, 500};
	public static final int[] ING_STRAWBERRY_Upgrade = {500, 500 ,500, 500, 500};
	public static final int[] ING_BROCCOLI_Upgrade = {500, 500 ,500, 500, 500};
	public static final int[] ING_MEAT_Upgrade = {500, 500 ,500, 500, 500};
	public static final int[] ING_PASTA_Upgrade = {500, 500 ,500, 500, 500};
	public static final int[] ING_CEREAL_Upgrade = {500, 500 ,500, 500, 500};
	
	/**
	 * Gem prices for ingredient upgrades, indexed by the ingredient's current index. Pudina,
	 * beetroot, carrot, rocket, chicken, egg and bread cost 150, 175 and then 200 for their three
	 * purchases. Entries 3 and 4 (100) are returned by getIngredientUpgradePrice after the cap,
	 * but UpgradeIngredient does not charge them because the index check fails first.
	 */
	private static final int[] ING_PUDINA = {150, 175, 200, 100, 100};
	private static final int[] ING_BEETROOT = {150, 175, 200, 100, 100};
	private static final int[] ING_CARROT = {150, 175, 200, 100, 100};
	private static final int[] ING_ROCKET = {150, 175, 200, 100, 100};
	/**
	 * The cheaper ingredient schedule: 125, 150, 200. Milk, flavoured milk, banana, butter and the
	 * fruit, vegetable, meat, pasta and cereal groups share it.
	 */
	public static final int[] ING_MILK = {125, 150, 200, 100, 100};
	public static final int[] ING_FLOVORED_MILK = {125, 150, 200, 100, 100};
	private static final int[] ING_CHICKEN = {150, 175, 200, 100, 100};
	private static final int[] ING_EGG = {150, 175, 200, 100, 100};
	private static final int[] ING_BREAD = {150, 175, 200, 100, 100};
	public static final int[] ING_BANANA = {125, 150, 200, 100, 100};
	public static final int[] ING_BUTTER = {125, 150, 200, 100, 100};
	public static final int[] ING_APPLE = {125, 150, 200, 100, 100};
	public static final int[] ING_GRAPES = {125, 150, 200, 100, 100};
	public static final int[] ING_STRAWBERRY = {125, 150, 200, 100, 100};
	public static final int[] ING_BROCCOLI = {125, 150, 200, 100, 100};
	public static final int[] ING_MEAT = {125, 150, 200, 100, 100};
	public static final int[] ING_PASTA = {125, 150, 200, 100, 100};
	public static final int[] ING_CEREAL = {125, 150, 200, 100, 100};
	
	/**
	 * Coin prices for appliance upgrades, indexed by the appliance's current index. Every table
	 * has ten entries, so no index up to 9 can overrun it, even though caps stop indices at 5 or
	 * less.
	 */
	private static final int[] FryingPan = {1500, 2000, 2500, 3000, 3500, 3500,3500,3500,3500,3500 };
	public static final int[] Toaster =  { 1500, 2000, 2500, 3000, 3500, 3500,3500,3500,3500,3500};
	/**
	 * The chopper repeats 2000 at indices 1 and 2, so its second and third purchases cost the
	 * same.
	 */
	private static final int[] Chopper = { 1500, 2000, 2000, 2500, 3000, 3500,3500,3500,3500,3500 };
	public static final int[] Grinder =  { 2000, 2000, 2000, 2500, 3500, 3500,3500,3500,3500,3500};
	private static final int[] WorkBoard = { 2000, 2000, 2000, 2500, 3500, 3500,3500,3500,3500,3500 };
	private static final int[] Griller = { 2000, 2000, 2500, 3000, 3500, 3500,3500,3500,3500,3500};
	private static final int[] Streamer = { 2000, 2000, 2000, 2500, 3000, 3500,3500,3500,3500,3500};
	private static final int[] LemonJuicer = { 1500, 2000, 2500, 3000, 3500, 3500,3500,3500,3500,3500};
	private static final int[] Bowl= { 2000, 2500, 2500, 3000, 3500, 3500,3500,3500,3500,3500};
	public static final int[] Juicer = { 1500, 2000, 2500, 3000, 3500,3500,3500,3500,3500,3500};
	
	
	
	//Profits 

	public static final int[] ING_PUDINA_Profit = {00, 10, 20, 30, 0};
	/**
	 * Profit bonus per ingredient index: 0 at the start, 10, 20 and 30 after each purchase, and 0
	 * at entry 4. getIngredientProfit reads entry index or index+1, so the trailing 0 is what a
	 * next-level query returns at the cap of 3.
	 */
	public static final int[] ING_BEETROOT_Profit = {00, 10, 20, 30, 0};
	public static final int[] ING_CARROT_Profit = {00, 10, 20, 30, 0};
	public static final int[] ING_ROCKET_Profit = {00, 10, 20, 30, 0};
	private static final int[] ING_CHICKEN_Profit = {00, 10, 20, 30, 0};
	private static final int[] ING_EGG_Profit = {00, 10, 20, 30, 0};
	private static final int[] ING_BREAD_Profit = {00, 10, 20, 30, 0};
	public static final int[] ING_BANANA_Profit = {00, 10, 20, 30, 0};
	public static final int[] ING_MILK_Profit = {00, 10, 20, 30, 0};
	public static final int[] ING_FLOVORED_MILK_Profit = {00, 10, 20, 30, 0};
	public static final int[] ING_BUTTER_Profit = {00, 10, 20, 30, 0};
	public static final int[] ING_APPLE_Profit = {00, 10, 20, 30, 0};
	public static final int[] ING_GRAPES_Profit = {00, 10, 20, 30, 0};
	public static final int[] ING_STRAWBERRY_Profit = {00, 10, 20, 30, 0};
	public static final int[] ING_BROCCOLI_Profit = {00, 10, 20, 30, 0};
	public static final int[] ING_MEAT_Profit = {00, 10, 20, 30, 0};
	public static final int[] ING_PASTA_Profit = {00, 10, 20, 30, 0};
	public static final int[] ING_CEREAL_Profit = {00, 10, 20, 30, 0};

	
	//Appliances Speeds
	private static final int[] FryingPan_Faster = {2,3,4,5,6, 0, 0, 0, 0, 0};
	/**
	 * Speed value per appliance index, returned by getApplianceSpeed. It starts at 2 and rises by
	 * 1 per upgrade. Trailing zeros fill slots above each appliance's cap, such as griller index 4
	 * giving 6 and index 5 giving 0.
	 */
	private static final int[] Griller_Faster = {2,3,4,5,6, 0, 0, 0, 0, 0};
	/**
	 * Chopper and streamer reach index 5 (cap 5), so their tables carry a sixth value, 7, where
	 * the others drop to 0.
	 */
	private static final int[] Chopper_Faster = {2,3,4,5,6,7, 0, 0, 0, 0};
	private static final int[] Streamer_Faster = {2,3,4,5,6,7, 0, 0, 0, 0};
	public static final int[] Grinder_Faster = {2,3,4,5,6, 0, 0, 0, 0, 0};
	private static final int[] Lemonjuicer_Faster = {2,3,4,5,6, 0, 0, 0, 0, 0};
	public static final int[] Toaster_Faster = {2,3,4,5,6, 0, 0, 0, 0, 0};
	private static final int[] WorkBoard_Faster = {2,3,4,5,6, 0, 0, 0, 0, 0};
	private static final int[] Bowl_Faster = {2,3,4,5,6, 0, 0, 0, 0, 0};
	private static final int[] Juicer_Faster = {2,3,4,5,6, 0, 0, 0, 0, 0};
	
	
	/**
	 * Letter grade per ingredient slot. getIngredientGrade always reads index+1, so a fresh
	 * ingredient at index 0 reports "C" and one at the cap of 3 reports entry 4, "A".
	 */
	private static final String[] ING_PUDINA_GRADE = { "D", "C", "B", "A", "A" };
	private static final String[] ING_BEETROOT_GRADE = { "D", "C", "B", "A", "A" };
	private static final String[] ING_CARROT_GRADE = { "D", "C", "B", "A", "A" };
	private static final String[] ING_ROCKET_GRADE = { "D", "C", "B", "A", "A" };
	private static final String[] ING_CHICKEN_GRADE = { "D", "C", "B", "A", "A" };
	private static final String[] ING_EGG_GRADE = { "D", "C", "B", "A", "A" };
	private static final String[] ING_BREAD_GRADE = { "D", "C", "B", "A", "A" };
	private static final String[] ING_BANANA_GRADE = { "D", "C", "B", "A", "A" };
	private static final String[] ING_MILK_GRADE = { "D", "C", "B", "A", "A" };
	private static final String[] ING_FLOVORED_MILK_GRADE = { "D", "C", "B", "A", "A" };
	private static final String[] ING_BUTTER_GRADE = { "D", "C", "B", "A", "A" };
	private static final String[] ING_APPLE_GRADE = { "D", "C", "B", "A", "A" };
	private static final String[] ING_GRAPES_GRADE = { "D", "C", "B", "A", "A" };
	private static final String[] ING_STRAWBERRY_GRADE = { "D", "C", "B", "A", "A" };
	private static final String[] ING_BROCCOLI_GRADE = { "D", "C", "B", "A", "A" };
	private static final String[] ING_MEAT_GRADE = { "D", "C", "B", "A", "A" };
	private static final String[] ING_PASTA_GRADE = { "D", "C", "B", "A", "A" };
	private static final String[] ING_CEREAL_GRADE = { "D", "C", "B", "A", "A" };
	
	/**
	 * Per-index flags that record whether a help prompt for that appliance upgrade step has been
	 * completed. These fields are not final because loadApplianceUpgradeHelpOver may swap in the
	 * array read from storage. Ten slots cover every index an appliance can hold.
	 */
	public static boolean[] FryingPan_Upgrade_HelpOver = {false, false, false, false, false,
														  false, false, false, false, false};
	
	public static boolean[] Griller_Upgrade_HelpOver = {false, false, false, false, false,
														false, false, false, false, false};
	public static boolean[] Chopper_Upgrade_HelpOver = {false, false, false, false, false,
														false, false, false, false, false};
	public static boolean[] Streamer_Upgrade_HelpOver = {false, false, false, false, false,
														 false, false, false, false, false};
	public static boolean[] Grinder_Upgrade_HelpOver = {false, false, false, false, false,
														false, false, false, false, false};
	public static boolean[] Lemonjuice_Upgrade_HelpOver = {false, false, false, false, false,
														   false, false, false, false, false};
	public static boolean[] Toaster_Upgrade_HelpOver = {false, false, false, false, false,
														false, false, false, false, false};
	public static boolean[] WorkBoard_Upgrade_HelpOver = {false, false, false, false, false,
														  false, false, false, false, false};
	public static boolean[] Bowl_Upgrade_HelpOver = {false, false, false, false, false,
												  false, false, false, false, false};
	public static boolean[] Juicer_Upgrade_HelpOver = {false, false, false, false, false,
														  false, false, false, false, false};

	
	/**
	 * Ingredient help flags, one per ingredient index 0 to 4. loadIngreDientUpgradeHelpOver
	 * replaces these arrays with whatever array storage holds under the matching key, without the
	 * length check the appliance loader makes.
	 */
	public static boolean[] ING_PUDINA_Upgrade_HelpOver = {false, false, false, false, false};
	public static boolean[] ING_BEETROOT_Upgrade_HelpOver = {false, false, false, false, false};
	public static boolean[] ING_CARROT_Upgrade_HelpOver = {false, false, false, false, false};
	public static boolean[] ING_ROCKET_Upgrade_HelpOver = {false, false, false, false, false};
	public static boolean[] ING_BANANA_Upgrade_HelpOver = {false, false, false, false, false};
	public static boolean[] ING_MILK_Upgrade_HelpOver = {false, false, false, false, false};
	public static boolean[] ING_FLOVORED_MILK_Upgrade_HelpOver = {false, false, false, false, false};
	public static boolean[] ING_BUTTER_Upgrade_HelpOver = {false, false, false, false, false};
	public static boolean[] ING_CHICKEN_Upgrade_HelpOver = {false, false, false, false, false};
	public static boolean[] ING_EGG_Upgrade_HelpOver = {false, false, false, false, false};
	public static boolean[] ING_BREAD_Upgrade_HelpOver = {false, false, false, false, false};
	public static boolean[] ING_APPLE_Upgrade_HelpOver = {false, false, false, false, false};
	public static boolean[] ING_GRAPES_Upgrade_HelpOver = {false, false, false, false, false};
	public static boolean[] ING_STRAWBERRY_Upgrade_HelpOver = {false, false, false, false, false};
	public static boolean[] ING_BROCCOLI_Upgrade_HelpOver = {false, false, false, false, false};
	public static boolean[] ING_MEAT_Upgrade_HelpOver = {false, false, false, false, false};
	public static boolean[] ING_PASTA_Upgrade_HelpOver = {false, false, false, false, false};
	public static boolean[] ING_CEREAL_Upgrade_HelpOver = {false, false, false, false, false};
	

	
	/**
	 * Current upgrade index for each ingredient, 0 until loadUpgrade restores a saved value or
	 * UpgradeIngredient advances it. These values index the price, profit, grade, lock and help
	 * tables, so they must stay within 0 to 3 for the price and lock tables and 0 to 3 for the
	 * index+1 reads.
	 */
	public static int ING_CHICKEN_Index = 0;
	public static int ING_EGG_Index = 0;
	public static int ING_BREAD_Index = 0;
	public static int ING_BANANA_Index = 0;
	public static int ING_MILK_Index = 0;
	public static int ING_FLOVORED_MILK_Index = 0;
	public static int ING_BUTTER_Index = 0;
	public static int ING_PUDINA_Index = 0;
	public static int ING_BEETROOT_Index = 0;
	public static int ING_CARROT_Index = 0;
	public static int ING_ROCKET_Index = 0;
	public static int ING_APPLE_Index = 0;
	public static int ING_GRAPES_Index = 0;
	public static int ING_STRAWBERRY_Index = 0;
	public static int ING_BROCCOLI_Index = 0;
	public static int ING_MEAT_Index = 0;
	public static int ING_PASTA_Index = 0;
	public static int ING_CEREAL_Index = 0;
	
	
	
	public static final int PRIMIAM_ING1_PRICE_PER_LEVEL = 50;
	
	/**
	 * Returns the gem cost of the next upgrade for an ingredient ID by indexing that ingredient's
	 * price table with its current index. It charges nothing and does not check the cap. For
	 * example, ID 58 (milk) at index 1 returns ING_MILK[1] = 150.
	 */
	public static int getIngredientUpgradePrice(int ingId){
		switch (ingId) {
		case 49:
			return ING_PUDINA[ING_PUDINA_Index];

		case 50:
			return ING_BEETROOT[ING_BEETROOT_Index];
		case 51:
			return ING_CARROT[ING_CARROT_Index];
		case 52:
			return ING_ROCKET[ING_ROCKET_Index];
		case 53:
			return ING_BANANA[ING_BANANA_Index];
		case 54:
			return ING_CHICKEN[ING_CHICKEN_Index];
		case 55:
			return ING_BREAD[ING_BREAD_Index];
		case 56:
			return ING_BUTTER[ING_BUTTER_Index];
		case 57:
			return ING_EGG[ING_EGG_Index];
		case 58:
			return ING_MILK[ING_MILK_Index];
		case 59:
			return ING_APPLE[ING_APPLE_Index];
		case 60:
			return ING_GRAPES[ING_GRAPES_Index];
		case 61:
			return ING_STRAWBERRY[ING_STRAWBERRY_Index];
		case 62:
			return ING_BROCCOLI[ING_BROCCOLI_Index];
		case 63:
			return ING_MEAT[ING_MEAT_Index];
		case 64:
			return ING_PASTA[ING_PASTA_Index];
		case 65:
			return ING_CEREAL[ING_CEREAL_Index];
		case 66:
			return ING_FLOVORED_MILK[ING_FLOVORED_MILK_Index];
		}
		// An unknown ingredient ID costs 0 here. Callers cannot tell that result from a real price
		// using this method alone.
		return 0;
	}
	
	/**
	 * Returns the profit bonus for an ingredient, either at its current index or, when isNextLevel
	 * is true, one step ahead, which gives the value an upgrade would bring. For example, ID 53
	 * (banana) at index 2 returns 20 for the current level and ING_BANANA_Profit[3] = 30 for the
	 * next.
	 */
	public static int getIngredientProfit(int ingId, boolean isNextLevel){
		switch (ingId) {
		case 49:
			// At the cap (index 3), a next-level query reads entry 4, which is 0. Entry 4 is what
			// keeps this read inside the five-entry table.
			return ING_PUDINA_Profit[ING_PUDINA_Index+(isNextLevel?1:0)];

		case 50:
			return ING_BEETROOT_Profit[ING_BEETROOT_Index+(isNextLevel?1:0)];
		case 51:
			return ING_CARROT_Profit[ING_CARROT_Index+(isNextLevel?1:0)];
		case 52:
			return ING_ROCKET_Profit[ING_ROCKET_Index+(isNextLevel?1:0)];
		case 53:
			return ING_BANANA_Profit[ING_BANANA_Index+(isNextLevel?1:0)];
		case 54:
			return ING_CHICKEN_Profit[ING_CHICKEN_Index+(isNextLevel?1:0)];
		case 55:
			return ING_BREAD_Profit[ING_BREAD_Index+(isNextLevel?1:0)];
		case 56:
			return ING_BUTTER_Profit[ING_BUTTER_Index+(isNextLevel?1:0)];
		case 57:
			return ING_EGG_Profit[ING_EGG_Index+(isNextLevel?1:0)];
		case 58:
			return ING_MILK_Profit[ING_MILK_Index+(isNextLevel?1:0)];
		case 59:
			return ING_APPLE_Profit[ING_APPLE_Index+(isNextLevel?1:0)];
		case 60:
			return ING_GRAPES_Profit[ING_GRAPES_Index+(isNextLevel?1:0)];
		case 61:
			return ING_STRAWBERRY_Profit[ING_STRAWBERRY_Index+(isNextLevel?1:0)];
		case 62:
			return ING_BROCCOLI_Profit[ING_BROCCOLI_Index+(isNextLevel?1:0)];
		case 63:
			return ING_MEAT_Profit[ING_MEAT_Index+(isNextLevel?1:0)];
		case 64:
			return ING_PASTA_Profit[ING_PASTA_Index+(isNextLevel?1:0)];
		case 65:
			return ING_CEREAL_Profit[ING_CEREAL_Index+(isNextLevel?1:0)];
		case 66:
			return ING_FLOVORED_MILK_Profit[ING_FLOVORED_MILK_Index+(isNextLevel?1:0)];
		}
		// An unknown ID reports a profit of 0, the same value as an ingredient at index 0.
		return 0;
		
	}
	/**
	 * Returns the grade letter one slot past the current index, that is, the grade the ingredient
	 * is shown at for its next step. For example, ID 49 at index 0 returns ING_PUDINA_GRADE[1] =
	 * "C", and at index 2 it returns "A".
	 */
	public static String getIngredientGrade(int ingId){
		switch (ingId) {
		case 49:
			return ING_PUDINA_GRADE[ING_PUDINA_Index+1];

		case 50:
			return ING_BEETROOT_GRADE[ING_BEETROOT_Index+1];
		case 51:
			return ING_CARROT_GRADE[ING_CARROT_Index+1];
		case 52:
			return ING_ROCKET_GRADE[ING_ROCKET_Index+1];
		case 53:
			return ING_BANANA_GRADE[ING_BANANA_Index+1];
		case 54:
			return ING_CHICKEN_GRADE[ING_CHICKEN_Index+1];
		case 55:
			return ING_BREAD_GRADE[ING_BREAD_Index+1];
		case 56:
			return ING_BUTTER_GRADE[ING_BUTTER_Index+1];
		case 57:
			return ING_EGG_GRADE[ING_EGG_Index+1];
		case 58:
			return ING_MILK_GRADE[ING_MILK_Index+1];
		case 59:
			return ING_APPLE_GRADE[ING_APPLE_Index+1];
		case 60:
			return ING_GRAPES_GRADE[ING_GRAPES_Index+1];
		case 61:
			return ING_STRAWBERRY_GRADE[ING_STRAWBERRY_Index+1];
		case 62:
			return ING_BROCCOLI_GRADE[ING_BROCCOLI_Index+1];
		case 63:
			return ING_MEAT_GRADE[ING_MEAT_Index+1];
		case 64:
			return ING_PASTA_GRADE[ING_PASTA_Index+1];
		case 65:
			return ING_CEREAL_GRADE[ING_CEREAL_Index+1];
		case 66:
			return ING_FLOVORED_MILK_GRADE[ING_FLOVORED_MILK_Index+1];
		}
		// Unlike the numeric lookups, an unknown ID yields null, so callers that display the grade
		// must handle a null string.
		return null;
	}
	
	/**
	 * Exposes the raw ingredient index for an ID, 0 to 3 for a valid ID. An unknown ID also
	 * returns 0, so the result alone cannot distinguish an unknown ID from a fresh ingredient.
	 */
	public static int getIngredientIndex(int ingId){
		switch (ingId) {
		case 49:
			return ING_PUDINA_Index;
		case 50:
			return ING_BEETROOT_Index;
		case 51:
			return ING_CARROT_Index;
		case 52:
			return ING_ROCKET_Index;
		case 53:
			return ING_BANANA_Index;
		case 54:
			return ING_CHICKEN_Index;
		case 55:
			return ING_BREAD_Index;
		case 56:
			return ING_BUTTER_Index;
		case 57:
			return ING_EGG_Index;
		case 58:
			return ING_MILK_Index;
		case 59:
			return ING_APPLE_Index;
		case 60:
			return ING_GRAPES_Index;
		case 61:
			return ING_STRAWBERRY_Index;
		case 62:
			return ING_BROCCOLI_Index;
		case 63:
			return ING_MEAT_Index;
		case 64:
			return ING_PASTA_Index;
		case 65:
			return ING_CEREAL_Index;
		case 66:
			return ING_FLOVORED_MILK_Index;
		}
		return 0;
	}

	/**
	 * Buys one upgrade step for an ingredient with gems. It returns true only when the index is
	 * below Ingredient_Max_upgrade and the gem balance covers the price at the current index. On
	 * success it deducts the gems, advances the index and saves it. Any failed check leaves the
	 * index, balance and storage untouched and returns false.
	 */
	public static boolean UpgradeIngredient(int ingId) {
		switch (ingId) {
		case 49:
			// The cap check comes first, so at index 3 the price table is not consulted for a
			// purchase. The balance is read through currency.getOriginal instead of comparing the
			// raw CURRENT_GEMS field. For example, with 160 gems at index 0, 160 >= 150 passes.
			if (ING_PUDINA_Index < Ingredient_Max_upgrade && Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) >= ING_PUDINA[ING_PUDINA_Index]) {
				// The price is read before the increment so the charge matches the step being
				// bought. After the increment, the same expression would give the next step's
				// price: 175 instead of 150 for pudina at index 0.
				subGems(ING_PUDINA[ING_PUDINA_Index]);
				ING_PUDINA_Index++;
				// Writes the new index under the key that loadUpgrade reads back. The key strings
				// must match exactly, or a restart restores index 0.
				GlobalStorage.getInstance().addValue("DIVA_ING_PUDINA_Index", ING_PUDINA_Index);
				return true;
			}
			// A refused upgrade breaks out of the switch to the final return false, with no gems
			// taken.
			break;
		case 50:
			if (ING_BEETROOT_Index < Ingredient_Max_upgrade && Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) >= ING_BEETROOT[ING_BEETROOT_Index]) {
				subGems(ING_BEETROOT[ING_BEETROOT_Index]);
				ING_BEETROOT_Index++;
				GlobalStorage.getInstance().addValue("DIVA_ING_BEETROOT_Index", ING_BEETROOT_Index);
				return true;
			}
			break;
		case 51:
			if (ING_CARROT_Index < Ingredient_Max_upgrade && Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) >= ING_CARROT[ING_CARROT_Index]) {
				subGems(ING_CARROT[ING_CARROT_Index]);
				ING_CARROT_Index++;
				GlobalStorage.getInstance().addValue("DIVA_ING_CARROT_Index", ING_CARROT_Index);
				return true;
			}
			break;
		case 52:
			if (ING_ROCKET_Index < Ingredient_Max_upgrade && Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) >= ING_ROCKET[ING_ROCKET_Index]) {
				subGems(ING_ROCKET[ING_ROCKET_Index]);
				ING_ROCKET_Index++;
				GlobalStorage.getInstance().addValue("DIVA_ING_ROCKET_Index", ING_ROCKET_Index);
				return true;
			}
			break;
		case 53:
			if (ING_BANANA_Index < Ingredient_Max_upgrade && Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) >= ING_BANANA[ING_BANANA_Index]) {
				subGems(ING_BANANA[ING_BANANA_Index]);
				ING_BANANA_Index++;
				GlobalStorage.getInstance().addValue("DIVA_ING_BANANA_Index", ING_BANANA_Index);
				return true;
			}
			break;
		case 54:
			if (ING_CHICKEN_Index < Ingredient_Max_upgrade && Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) >= ING_CHICKEN[ING_CHICKEN_Index]) {
				subGems(ING_CHICKEN[ING_CHICKEN_Index]);
				ING_CHICKEN_Index++;
				GlobalStorage.getInstance().addValue("DIVA_ING_CHICKEN_Index", ING_CHICKEN_Index);
				return true;
			}
			break;
		case 55:
			if (ING_BREAD_Index < Ingredient_Max_upgrade && Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) >= ING_BREAD[ING_BREAD_Index]) {
				subGems(ING_BREAD[ING_BREAD_Index]);
				ING_BREAD_Index++;
				GlobalStorage.getInstance().addValue("DIVA_ING_BREAD_Index", ING_BREAD_Index);
				return true;
			}
			break;
		case 56:
			if (ING_BUTTER_Index < Ingredient_Max_upgrade && Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) >= ING_BUTTER[ING_BUTTER_Index]) {
				subGems(ING_BUTTER[ING_BUTTER_Index]);
				ING_BUTTER_Index++;
				GlobalStorage.getInstance().addValue("DIVA_ING_BUTTER_Index", ING_BUTTER_Index);
				return true;
			}
			break;
		case 57:
			if (ING_EGG_Index < Ingredient_Max_upgrade && Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) >= ING_EGG[ING_EGG_Index]) {
				subGems(ING_EGG[ING_EGG_Index]);
				ING_EGG_Index++;
				GlobalStorage.getInstance().addValue("DIVA_ING_EGG_Index", ING_EGG_Index);
				return true;
			}
			break;
		case 58:
			if (ING_MILK_Index < Ingredient_Max_upgrade && Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) >= ING_MILK[ING_MILK_Index]) {
				subGems(ING_MILK[ING_MILK_Index]);
				ING_MILK_Index++;
				GlobalStorage.getInstance().addValue("DIVA_ING_MILK_Index", ING_MILK_Index);
				return true;
			}
			break;
			
		case 59:
			if (ING_APPLE_Index < Ingredient_Max_upgrade && Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) >= ING_APPLE[ING_APPLE_Index]) {
				subGems(ING_APPLE[ING_APPLE_Index]);
				ING_APPLE_Index++;
				GlobalStorage.getInstance().addValue("DIVA_ING_APPLE_Index", ING_APPLE_Index);
				return true;
			}
			break;
			
			
		case 60:
			if (ING_GRAPES_Index < Ingredient_Max_upgrade && Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) >= ING_GRAPES[ING_GRAPES_Index]) {
				subGems(ING_GRAPES[ING_GRAPES_Index]);
				ING_GRAPES_Index++;
				GlobalStorage.getInstance().addValue("DIVA_ING_GRAPES_Index", ING_GRAPES_Index);
				return true;
			}
			break;
			
		case 61:
			if (ING_STRAWBERRY_Index < Ingredient_Max_upgrade && Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) >= ING_STRAWBERRY[ING_STRAWBERRY_Index]) {
				subGems(ING_STRAWBERRY[ING_STRAWBERRY_Index]);
				ING_STRAWBERRY_Index++;
				GlobalStorage.getInstance().addValue("DIVA_ING_STRAWBERRY_Index", ING_STRAWBERRY_Index);
				return true;
			}
			break;
			
		case 62:
			if (ING_BROCCOLI_Index < Ingredient_Max_upgrade && Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) >= ING_BROCCOLI[ING_BROCCOLI_Index]) {
				subGems(ING_BROCCOLI[ING_BROCCOLI_Index]);
				ING_BROCCOLI_Index++;
				GlobalStorage.getInstance().addValue("DIVA_ING_BROCCOLI_Index", ING_BROCCOLI_Index);
				return true;
			}
			break;
		
		case 63:
			if (ING_MEAT_Index < Ingredient_Max_upgrade && Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) >= ING_MEAT[ING_MEAT_Index]) {
				subGems(ING_MEAT[ING_MEAT_Index]);
				ING_MEAT_Index++;
				GlobalStorage.getInstance().addValue("DIVA_ING_MEAT_Index", ING_MEAT_Index);
				return true;
			}
			break;
			
		case 64:
			if (ING_PASTA_Index < Ingredient_Max_upgrade && Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) >= ING_PASTA[ING_PASTA_Index]) {
				subGems(ING_PASTA[ING_PASTA_Index]);
				ING_PASTA_Index++;
				GlobalStorage.getInstance().addValue("DIVA_ING_PASTA_Index", ING_PASTA_Index);
				return true;
			}
			break;
		
		case 65:
			if (ING_CEREAL_Index < Ingredient_Max_upgrade && Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) >= ING_CEREAL[ING_CEREAL_Index]) {
				subGems(ING_CEREAL[ING_CEREAL_Index]);
				ING_CEREAL_Index++;
				GlobalStorage.getInstance().addValue("DIVA_ING_CEREAL_Index", ING_CEREAL_Index);
				return true;
			}
			break;
		case 66:
			if (ING_FLOVORED_MILK_Index < Ingredient_Max_upgrade && Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) >= ING_FLOVORED_MILK[ING_FLOVORED_MILK_Index]) {
				subGems(ING_FLOVORED_MILK[ING_FLOVORED_MILK_Index]);
				ING_FLOVORED_MILK_Index++;
				GlobalStorage.getInstance().addValue("DIVA_ING_FLOVORED_MILK_Index", ING_FLOVORED_MILK_Index);
				return true;
			}
			break;
		
		}
		// Reached for an unknown ID or a refused purchase. Callers cannot tell the two apart from
		// the result.
		return false;
	}

	
	

	/**
	 * Returns the coin cost of the next upgrade for an appliance ID, using the index held on
	 * LevelUpgrade. For example, ID 2 (chopper) at index 3 returns Chopper[3] = 2500. The cap is
	 * not checked, so a capped appliance still reports the price at its final index.
	 */
	public static int getApplianceUpgradePrice(int ID) {
		switch (ID) {

		case 0:
			return FryingPan[LevelUpgrade.FRYINGPAN_CURRENT_INDEX];
		case 1:
			return Griller[LevelUpgrade.GRILLER_CURRENT_INDEX];
		case 2:
			return Chopper[LevelUpgrade.CHOPPER_CURRENT_INDEX];
		case 3:
			return Streamer[LevelUpgrade.STREAMER_CURRENT_INDEX];
		case 4:
			return Grinder[LevelUpgrade.GRINDER_CURRENT_INDEX];
		case 5:
			return LemonJuicer[LevelUpgrade.LEMONJUICE_CURRENT_INDEX];
		case 6:
			return Toaster[LevelUpgrade.TOASTER_CURRENT_INDEX];
		case 7:
			return WorkBoard[LevelUpgrade.WORKBOARD_CURRENT_INDEX];
		case 8:
			return Bowl[LevelUpgrade.BOWL_CURRENT_INDEX];
		case 9:
			return Juicer[LevelUpgrade.JUICER_CURRENT_INDEX];
		}
		// Unknown appliance IDs cost 0.
		return 0;
	}
	
	
	/**
	 * Converts the zero-based appliance index to a one-based level for display: index 0 is level
	 * 1, and a frying pan at its cap of 2 is level 3. An unknown ID returns 0, which no valid
	 * appliance produces.
	 */
	public static int getApplianceLevel(int ID) {
		switch (ID) {

		case 0:
			return LevelUpgrade.FRYINGPAN_CURRENT_INDEX+1;
		case 1:
			return LevelUpgrade.GRILLER_CURRENT_INDEX+1;
		case 2:
			return LevelUpgrade.CHOPPER_CURRENT_INDEX+1;
		case 3:
			return LevelUpgrade.STREAMER_CURRENT_INDEX+1;
		case 4:
			return LevelUpgrade.GRINDER_CURRENT_INDEX+1;
		case 5:
			return LevelUpgrade.LEMONJUICE_CURRENT_INDEX+1;
		case 6:
			return LevelUpgrade.TOASTER_CURRENT_INDEX+1;
		case 7:
			return LevelUpgrade.WORKBOARD_CURRENT_INDEX+1;
		case 8:
			return LevelUpgrade.BOWL_CURRENT_INDEX+1;
		case 9:
			return LevelUpgrade.JUICER_CURRENT_INDEX+1;
		}
		return 0;

	}
	/**
	 * Raw counterpart to getApplianceLevel. It returns the stored index without the +1, and 0 for
	 * an unknown ID.
	 */
	public static int getApplianceIndex(int ID) {
		switch (ID) {

		case 0:
			return LevelUpgrade.FRYINGPAN_CURRENT_INDEX;
		case 1:
			return LevelUpgrade.GRILLER_CURRENT_INDEX;
		case 2:
			return LevelUpgrade.CHOPPER_CURRENT_INDEX;
		case 3:
			return LevelUpgrade.STREAMER_CURRENT_INDEX;
		case 4:
			return LevelUpgrade.GRINDER_CURRENT_INDEX;
		case 5:
			return LevelUpgrade.LEMONJUICE_CURRENT_INDEX;
		case 6:
			return LevelUpgrade.TOASTER_CURRENT_INDEX;
		case 7:
			return LevelUpgrade.WORKBOARD_CURRENT_INDEX;
		case 8:
			return LevelUpgrade.BOWL_CURRENT_INDEX;
		case 9:
			return LevelUpgrade.JUICER_CURRENT_INDEX;
		}
		return 0;

	}
	
	/**
	 * Looks up the speed value for an appliance's current index in its _Faster table. For example,
	 * a griller at index 0 gives 2, and a chopper at its cap of 5 gives Chopper_Faster[5] = 7. An
	 * unknown ID returns 0, the same value the tables use past their filled slots.
	 */
	public static int getApplianceSpeed(int ID) {
		switch (ID) {
		case 0:
			return FryingPan_Faster[LevelUpgrade.FRYINGPAN_CURRENT_INDEX];
		case 1:
			return Griller_Faster[LevelUpgrade.GRILLER_CURRENT_INDEX];
		case 2:
			return Chopper_Faster[LevelUpgrade.CHOPPER_CURRENT_INDEX];
		case 3:
			return Streamer_Faster[LevelUpgrade.STREAMER_CURRENT_INDEX];
		case 4:
			return Grinder_Faster[LevelUpgrade.GRINDER_CURRENT_INDEX];
		case 5:
			return Lemonjuicer_Faster[LevelUpgrade.LEMONJUICE_CURRENT_INDEX];
		case 6:
			return Toaster_Faster[LevelUpgrade.TOASTER_CURRENT_INDEX];
		case 7:
			return WorkBoard_Faster[LevelUpgrade.WORKBOARD_CURRENT_INDEX];
		case 8:
			return Bowl_Faster[LevelUpgrade.BOWL_CURRENT_INDEX];
		case 9:
			return Juicer_Faster[LevelUpgrade.JUICER_CURRENT_INDEX];
			
		}
		return 0;
	}
	
	
	
	
	
	
	
//LOAD GLOBAL

	public static void loadUpgrade() {
		
		// This block is the start of loadUpgrade. It restores each appliance index from
		// GlobalStorage and then each ingredient index, and it overwrites the in-memory value only
		// when a key exists, so missing keys keep their current value (0 on a fresh start). Each
		// key is read twice, once for the null check and once for the value.
		if( GlobalStorage.getInstance().getValue("DIVA_FRYINGPAN_CURRENT_INDEX") != null){
			// The stored Object is cast to int, which unboxes it as an Integer. A value saved
			// under this key with another type would throw ClassCastException here.
			LevelUpgrade.FRYINGPAN_CURRENT_INDEX =  (int) GlobalStorage.getInstance().getValue("DIVA_FRYINGPAN_CURRENT_INDEX");
		}
		
		if( GlobalStorage.getInstance().getValue("DIVA_CHOPPER_CURRENT_INDEX") != null){
			LevelUpgrade.CHOPPER_CURRENT_INDEX =  (int) GlobalStorage.getInstance().getValue("DIVA_CHOPPER_CURRENT_INDEX");
		}
		
		if( GlobalStorage.getInstance().getValue("DIVA_STREAMER_CURRENT_INDEX") != null){
			LevelUpgrade.STREAMER_CURRENT_INDEX =  (int) GlobalStorage.getInstance().getValue("DIVA_STREAMER_CURRENT_INDEX");
		}
		
		if( GlobalStorage.getInstance().getValue("DIVA_WORKBOARD_CURRENT_INDEX") != null){
			LevelUpgrade.WORKBOARD_CURRENT_INDEX =  (int) GlobalStorage.getInstance().getValue("DIVA_WORKBOARD_CURRENT_INDEX");
		}
		if( GlobalStorage.getInstance().getValue("DIVA_GRILLER_CURRENT_INDEX") != null){
			LevelUpgrade.GRILLER_CURRENT_INDEX =  (int) GlobalStorage.getInstance().getValue("DIVA_GRILLER_CURRENT_INDEX");
		}
		if( GlobalStorage.getInstance().getValue("DIVA_TOASTER_CURRENT_INDEX") != null){
			LevelUpgrade.TOASTER_CURRENT_INDEX =  (int) GlobalStorage.getInstance().getValue("DIVA_TOASTER_CURRENT_INDEX");
		}
		if( GlobalStorage.getInstance().getValue("DIVA_GRINDER_CURRENT_INDEX") != null){
			LevelUpgrade.GRINDER_CURRENT_INDEX =  (int) GlobalStorage.getInstance().getValue("DIVA_GRINDER_CURRENT_INDEX");
		}
		if( GlobalStorage.getInstance().getValue("DIVA_LEMONJUICE_CURRENT_INDEX") != null){
			LevelUpgrade.LEMONJUICE_CURRENT_INDEX =  (int) GlobalStorage.getInstance().getValue("DIVA_LEMONJUICE_CURRENT_INDEX");
		}
		
		
		if( GlobalStorage.getInstance().getValue("DIVA_BOWL_CURRENT_INDEX") != null){
			LevelUpgrade.BOWL_CURRENT_INDEX =  (int) GlobalStorage.getInstance().getValue("DIVA_BOWL_CURRENT_INDEX");
		}
		
		if( GlobalStorage.getInstance().getValue("DIVA_JUICER_CURRENT_INDEX") != null){
			LevelUpgrade.JUICER_CURRENT_INDEX =  (int) GlobalStorage.getInstance().getValue("DIVA_JUICER_CURRENT_INDEX");
		}
		
//ING	

		if( GlobalStorage.getInstance().getValue("DIVA_ING_CHICKEN_Index") != null){
			// The ingredient keys are the same DIVA_ING_*_Index strings that UpgradeIngredient
			// writes, one per ingredient ID 49 to 66.
			ING_CHICKEN_Index = (int) GlobalStorage.getInstance().getValue("DIVA_ING_CHICKEN_Index");
		}
		if( GlobalStorage.getInstance().getValue("DIVA_ING_EGG_Index") != null){
			ING_EGG_Index = (int) GlobalStorage.getInstance().getValue("DIVA_ING_EGG_Index");
		}
		if( GlobalStorage.getInstance().getValue("DIVA_ING_BREAD_Index") != null){
			ING_BREAD_Index = (int) GlobalStorage.getInstance().getValue("DIVA_ING_BREAD_Index");
		}	
		if( GlobalStorage.getInstance().getValue("DIVA_ING_BANANA_Index") != null){
			ING_BANANA_Index = (int) GlobalStorage.getInstance().getValue("DIVA_ING_BANANA_Index");
		}
		if( GlobalStorage.getInstance().getValue("DIVA_ING_MILK_Index") != null){
			ING_MILK_Index = (int) GlobalStorage.getInstance().getValue("DIVA_ING_MILK_Index");
		}
		if( GlobalStorage.getInstance().getValue("DIVA_ING_FLOVORED_MILK_Index") != null){
			ING_FLOVORED_MILK_Index = (int) GlobalStorage.getInstance().getValue("DIVA_ING_FLOVORED_MILK_Index");
		}
		if( GlobalStorage.getInstance().getValue("DIVA_ING_BUTTER_Index") != null){
			ING_BUTTER_Index = (int) GlobalStorage.getInstance().getValue("DIVA_ING_BUTTER_Index");
		}
		if( GlobalStorage.getInstance().getValue("DIVA_ING_PUDINA_Index") != null){
			ING_PUDINA_Index = (int) GlobalStorage.getInstance().getValue("DIVA_ING_PUDINA_Index");
		}
		if( GlobalStorage.getInstance().getValue("DIVA_ING_BEETROOT_Index") != null){
			ING_BEETROOT_Index = (int) GlobalStorage.getInstance().getValue("DIVA_ING_BEETROOT_Index");
		}
		if( GlobalStorage.getInstance().getValue("DIVA_ING_CARROT_Index") != null){
			ING_CARROT_Index = (int) GlobalStorage.getInstance().getValue("DIVA_ING_CARROT_Index");
		}
		if( GlobalStorage.getInstance().getValue("DIVA_ING_ROCKET_Index") != null){
			ING_ROCKET_Index = (int) GlobalStorage.getInstance().getValue("DIVA_ING_ROCKET_Index");
		}
		
		if( GlobalStorage.getInstance().getValue("DIVA_ING_APPLE_Index") != null){
			ING_APPLE_Index = (int) GlobalStorage.getInstance().getValue("DIVA_ING_APPLE_Index");
		}
		
		if( GlobalStorage.getInstance().getValue("DIVA_ING_GRAPES_Index") != null){
			ING_GRAPES_Index = (int) GlobalStorage.getInstance().getValue("DIVA_ING_GRAPES_Index");
		}
		
		if( GlobalStorage.getInstance().getValue("DIVA_ING_STRAWBERRY_Index") != null){
			ING_STRAWBERRY_Index = (int) GlobalStorage.getInstance().getValue("DIVA_ING_STRAWBERRY_Index");
		}
		
		if( GlobalStorage.getInstance().getValue("DIVA_ING_BROCCOLI_Index") != null){
			ING_BROCCOLI_Index = (int) GlobalStorage.getInstance().getValue("DIVA_ING_BROCCOLI_Index");
		}
		
		if( GlobalStorage.getInstance().getValue("DIVA_ING_MEAT_Index") != null){
			ING_MEAT_Index = (int) GlobalStorage.getInstance().getValue("DIVA_ING_MEAT_Index");
		}
		
		if( GlobalStorage.getInstance().getValue("DIVA_ING_PASTA_Index") != null){
			ING_PASTA_Index = (int) GlobalStorage.getInstance().getValue("DIVA_ING_PASTA_Index");
		}
		
		if( GlobalStorage.getInstance().getValue("DIVA_ING_CEREAL_Index") != null){
			ING_CEREAL_Index = (int) GlobalStorage.getInstance().getValue("DIVA_ING_CEREAL_Index");
		}
	}
	
	/**
	 * Buys one upgrade step for an appliance with coins, mirroring UpgradeIngredient but using
	 * each appliance's own cap from getAppliancesMaxUpgrade. A successful purchase also refreshes
	 * the appliance in Constants for five of the ten IDs and notifies GameAchievement. It returns
	 * false without side effects when the cap is reached, the coins are short or the ID is
	 * unknown.
	 */
	public static boolean UpgradeAppliances(int applianceID) {
		switch (applianceID) {

		case 0:
			// For example, a frying pan at index 0 with 1600 coins passes (0 < 2 and 1600 >=
			// 1500). At index 2, the cap check fails whatever the balance.
			if (LevelUpgrade.FRYINGPAN_CURRENT_INDEX < getAppliancesMaxUpgrade(0) && Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) >= FryingPan[LevelUpgrade.FRYINGPAN_CURRENT_INDEX]) {
				// The charge uses the current index, before the increment, so the first purchase
				// costs FryingPan[0] = 1500 and the second costs FryingPan[1] = 2000.
				subcoins(FryingPan[LevelUpgrade.FRYINGPAN_CURRENT_INDEX]);

				// The index is advanced on the shared LevelUpgrade field, so every later price,
				// speed, level and threshold lookup for this appliance moves one slot on.
				LevelUpgrade.FRYINGPAN_CURRENT_INDEX++;
				// Saved under the key that loadUpgrade restores. The new index is written, not the
				// old one.
				GlobalStorage.getInstance().addValue("DIVA_FRYINGPAN_CURRENT_INDEX", LevelUpgrade.FRYINGPAN_CURRENT_INDEX);
				// Runs after the index changes, so whatever loadFryingPanGT reads from
				// LevelUpgrade sees the upgraded index. The frying pan, griller, chopper, streamer
				// and grinder cases make this kind of call.
				Constants.loadFryingPanGT();
				// GameAchievement receives the new index value itself, not the appliance ID, so it
				// sees only how far this appliance has gone.
				GameAchievement.getInstance().checkUPdate(LevelUpgrade.FRYINGPAN_CURRENT_INDEX);
				return true;
			}
			break;

		case 1:
			if (LevelUpgrade.GRILLER_CURRENT_INDEX < getAppliancesMaxUpgrade(1) && Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) >= Griller[LevelUpgrade.GRILLER_CURRENT_INDEX]) {
				subcoins(Griller[LevelUpgrade.GRILLER_CURRENT_INDEX]);

				LevelUpgrade.GRILLER_CURRENT_INDEX++;
				GlobalStorage.getInstance().addValue("DIVA_GRILLER_CURRENT_INDEX", LevelUpgrade.GRILLER_CURRENT_INDEX);
				Constants.loadGrillerGT();
				GameAchievement.getInstance().checkUPdate(LevelUpgrade.GRILLER_CURRENT_INDEX);
				return true;
			}
			break;

		case 2:
			if (LevelUpgrade.CHOPPER_CURRENT_INDEX < getAppliancesMaxUpgrade(2) && Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) >= Chopper[LevelUpgrade.CHOPPER_CURRENT_INDEX]) {
				subcoins(Chopper[LevelUpgrade.CHOPPER_CURRENT_INDEX]);

				LevelUpgrade.CHOPPER_CURRENT_INDEX++;
				GlobalStorage.getInstance().addValue("DIVA_CHOPPER_CURRENT_INDEX", LevelUpgrade.CHOPPER_CURRENT_INDEX);
				Constants.loadChopperGT();
				GameAchievement.getInstance().checkUPdate(LevelUpgrade.CHOPPER_CURRENT_INDEX);
				return true;
			}
			break;

		case 3:
			if (LevelUpgrade.STREAMER_CURRENT_INDEX < getAppliancesMaxUpgrade(3) && Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) >= Streamer[LevelUpgrade.STREAMER_CURRENT_INDEX]) {
				subcoins(Streamer[LevelUpgrade.STREAMER_CURRENT_INDEX]);

				LevelUpgrade.STREAMER_CURRENT_INDEX++;
				GlobalStorage.getInstance().addValue("DIVA_STREAMER_CURRENT_INDEX", LevelUpgrade.STREAMER_CURRENT_INDEX);
				Constants.loadStreamerGT();
				GameAchievement.getInstance().checkUPdate(LevelUpgrade.STREAMER_CURRENT_INDEX);
				return true;
			}
			break;

		case 4:
			if (LevelUpgrade.GRINDER_CURRENT_INDEX < getAppliancesMaxUpgrade(4) && Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) >= Grinder[LevelUpgrade.GRINDER_CURRENT_INDEX]) {
				subcoins(Grinder[LevelUpgrade.GRINDER_CURRENT_INDEX]);

				LevelUpgrade.GRINDER_CURRENT_INDEX++;
				GlobalStorage.getInstance().addValue("DIVA_GRINDER_CURRENT_INDEX", LevelUpgrade.GRINDER_CURRENT_INDEX);
				Constants.loadGrinderGT();
				GameAchievement.getInstance().checkUPdate(LevelUpgrade.GRINDER_CURRENT_INDEX);
				return true;
			}
			break;

		case 5:
			// Cases 5 to 9 (lemon juicer, toaster, work board, bowl, juicer) charge, advance, save
			// and notify, but call no Constants load method.
			if (LevelUpgrade.LEMONJUICE_CURRENT_INDEX < getAppliancesMaxUpgrade(5) && Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) >= LemonJuicer[LevelUpgrade.LEMONJUICE_CURRENT_INDEX]) {
				subcoins(LemonJuicer[LevelUpgrade.LEMONJUICE_CURRENT_INDEX]);

				LevelUpgrade.LEMONJUICE_CURRENT_INDEX++;
				GlobalStorage.getInstance().addValue("DIVA_LEMONJUICE_CURRENT_INDEX", LevelUpgrade.LEMONJUICE_CURRENT_INDEX);
				GameAchievement.getInstance().checkUPdate(LevelUpgrade.LEMONJUICE_CURRENT_INDEX);
				return true;
			}
			break;

		case 6:
			if (LevelUpgrade.TOASTER_CURRENT_INDEX < getAppliancesMaxUpgrade(6) && Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) >= Toaster[LevelUpgrade.TOASTER_CURRENT_INDEX]) {
				subcoins(Toaster[LevelUpgrade.TOASTER_CURRENT_INDEX]);

				LevelUpgrade.TOASTER_CURRENT_INDEX++;
				GlobalStorage.getInstance().addValue("DIVA_TOASTER_CURRENT_INDEX", LevelUpgrade.TOASTER_CURRENT_INDEX);
				GameAchievement.getInstance().checkUPdate(LevelUpgrade.TOASTER_CURRENT_INDEX);
				return true;
			}
			break;

		case 7:
			if (LevelUpgrade.WORKBOARD_CURRENT_INDEX < getAppliancesMaxUpgrade(7) && Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) >= WorkBoard[LevelUpgrade.WORKBOARD_CURRENT_INDEX]) {
				subcoins(WorkBoard[LevelUpgrade.WORKBOARD_CURRENT_INDEX]);

				LevelUpgrade.WORKBOARD_CURRENT_INDEX++;
				GlobalStorage.getInstance().addValue("DIVA_WORKBOARD_CURRENT_INDEX", LevelUpgrade.WORKBOARD_CURRENT_INDEX);
				GameAchievement.getInstance().checkUPdate(LevelUpgrade.WORKBOARD_CURRENT_INDEX);
				return true;
			}
			break;
		case 8:
			if (LevelUpgrade.BOWL_CURRENT_INDEX < getAppliancesMaxUpgrade(8) && Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) >= Bowl[LevelUpgrade.BOWL_CURRENT_INDEX]) {
				subcoins(Bowl[LevelUpgrade.BOWL_CURRENT_INDEX]);
				LevelUpgrade.BOWL_CURRENT_INDEX++;
				GlobalStorage.getInstance().addValue("DIVA_BOWL_CURRENT_INDEX", LevelUpgrade.BOWL_CURRENT_INDEX);
				GameAchievement.getInstance().checkUPdate(LevelUpgrade.BOWL_CURRENT_INDEX);
				return true;
			}
			break;
			
		case 9:
			if (LevelUpgrade.JUICER_CURRENT_INDEX < getAppliancesMaxUpgrade(9) && Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) >= Juicer[LevelUpgrade.JUICER_CURRENT_INDEX]) {
				subcoins(Juicer[LevelUpgrade.JUICER_CURRENT_INDEX]);
				LevelUpgrade.JUICER_CURRENT_INDEX++;
				GlobalStorage.getInstance().addValue("DIVA_JUICER_CURRENT_INDEX", LevelUpgrade.JUICER_CURRENT_INDEX);
				GameAchievement.getInstance().checkUPdate(LevelUpgrade.JUICER_CURRENT_INDEX);
				return true;
			}
			break;
		}
		// Shared exit for refused purchases and unknown IDs.
		return false;
	}

	
	
	/**
	 * Reports true once an ingredient's index has reached Ingredient_Max_upgrade (3), the same
	 * limit UpgradeIngredient checks. It uses >=, so an index restored above 3 also counts as
	 * complete. Unknown IDs report false.
	 */
	public static boolean isIngreDientUpgradeMaxCompleted(int ingedientID) {

		switch (ingedientID) {
		case 49:
			if (ING_PUDINA_Index >= Ingredient_Max_upgrade)
				return true;
			break;
		case 50:
			if (ING_BEETROOT_Index >= Ingredient_Max_upgrade)
				return true;
			break;
		case 51:
			if (ING_CARROT_Index >= Ingredient_Max_upgrade)
				return true;
			break;
		case 52:
			if (ING_ROCKET_Index >= Ingredient_Max_upgrade)
				return true;
			break;
		case 53:
			if (ING_BANANA_Index >= Ingredient_Max_upgrade)
				return true;
			break;
		case 54:
			if (ING_CHICKEN_Index >= Ingredient_Max_upgrade)
				return true;
			break;
		case 55:
			if (ING_BREAD_Index >= Ingredient_Max_upgrade)
				return true;
			break;
		case 56:
			if (ING_BUTTER_Index >= Ingredient_Max_upgrade)
				return true;
			break;
		case 57:
			if (ING_EGG_Index >= Ingredient_Max_upgrade)
				return true;
			break;
		case 58:
			if (ING_MILK_Index >= Ingredient_Max_upgrade)
				return true;
			break;
		case 59:
			if (ING_APPLE_Index >= Ingredient_Max_upgrade)
				return true;
			break;
		case 60:
			if (ING_GRAPES_Index >= Ingredient_Max_upgrade)
				return true;
			break;
		case 61:
			if (ING_STRAWBERRY_Index >= Ingredient_Max_upgrade)
				return true;
			break;
		case 62:
			if (ING_BROCCOLI_Index >= Ingredient_Max_upgrade)
				return true;
			break;
		case 63:
			if (ING_MEAT_Index >= Ingredient_Max_upgrade)
				return true;
			break;
		case 64:
			if (ING_PASTA_Index >= Ingredient_Max_upgrade)
				return true;
			break;
		case 65:
			if (ING_CEREAL_Index >= Ingredient_Max_upgrade)
				return true;
			break;
		case 66:
			if (ING_FLOVORED_MILK_Index >= Ingredient_Max_upgrade)
				return true;
			break;
		}
		return false;
	}
	
	
	/**
	 * Reports true once an appliance index reaches its own cap from getAppliancesMaxUpgrade: 2 for
	 * the frying pan, 5 for the chopper and so on. This is the exact inverse of the cap test in
	 * UpgradeAppliances.
	 */
	public static boolean isApplianceUpgradeMaxCompleted(int appliancesID) {
		
		switch (appliancesID) {
		case 0:
			if (LevelUpgrade.FRYINGPAN_CURRENT_INDEX >= getAppliancesMaxUpgrade(0))
				return true;
			break;
		case 1:
			if (LevelUpgrade.GRILLER_CURRENT_INDEX >= getAppliancesMaxUpgrade(1))
				return true;
			break;
		case 2:
			if (LevelUpgrade.CHOPPER_CURRENT_INDEX >= getAppliancesMaxUpgrade(2))
				return true;
			break;
		case 3:
			if (LevelUpgrade.STREAMER_CURRENT_INDEX >= getAppliancesMaxUpgrade(3))
				return true;
			break;
		case 4:
			if (LevelUpgrade.GRINDER_CURRENT_INDEX >= getAppliancesMaxUpgrade(4))
				return true;
			break;
		case 5:
			if (LevelUpgrade.LEMONJUICE_CURRENT_INDEX >= getAppliancesMaxUpgrade(5))
				return true;
			break;
		case 6:
			if (LevelUpgrade.TOASTER_CURRENT_INDEX >= getAppliancesMaxUpgrade(6))
				return true;
			break;
		case 7:
			if (LevelUpgrade.WORKBOARD_CURRENT_INDEX >= getAppliancesMaxUpgrade(7))
				return true;
			break;
		case 8:
			if (LevelUpgrade.BOWL_CURRENT_INDEX >= getAppliancesMaxUpgrade(8))
				return true;
			break;
		case 9:
			if (LevelUpgrade.JUICER_CURRENT_INDEX >= getAppliancesMaxUpgrade(9))
				return true;
			break;
		}
		return false;
	}

	
	
/**
 * Reads the help flag stored at the ingredient's current index, so a flag set at index 1 stops
 * applying after the ingredient moves to index 2. Unknown IDs return false.
 */
public static boolean isIngredientUpgradeHelpOver(int ingredientID) {
		
		switch (ingredientID) {
		case 49:
			// The index selects the slot directly, so the array in this field, which may have been
			// replaced by loadIngreDientUpgradeHelpOver, must hold at least index+1 entries.
			return ING_PUDINA_Upgrade_HelpOver[ING_PUDINA_Index];
		case 50:
			return ING_BEETROOT_Upgrade_HelpOver[ING_BEETROOT_Index];
		case 51:
			return ING_CARROT_Upgrade_HelpOver[ING_CARROT_Index];
		case 52:
			return ING_ROCKET_Upgrade_HelpOver[ING_ROCKET_Index];
		case 53:
			return ING_BANANA_Upgrade_HelpOver[ING_BANANA_Index];
		case 54:
			return ING_CHICKEN_Upgrade_HelpOver[ING_CHICKEN_Index];
		case 55:
			return ING_BREAD_Upgrade_HelpOver[ING_BREAD_Index];
		case 56:
			return ING_BUTTER_Upgrade_HelpOver[ING_BUTTER_Index];
		case 57:
			return ING_EGG_Upgrade_HelpOver[ING_EGG_Index];
		case 58:
			return ING_MILK_Upgrade_HelpOver[ING_MILK_Index];
		case 59:
			return ING_APPLE_Upgrade_HelpOver[ING_APPLE_Index];
		case 60:
			return ING_GRAPES_Upgrade_HelpOver[ING_GRAPES_Index];
		case 61:
			return ING_STRAWBERRY_Upgrade_HelpOver[ING_STRAWBERRY_Index];
		case 62:
			return ING_BROCCOLI_Upgrade_HelpOver[ING_BROCCOLI_Index];
		case 63:
			return ING_MEAT_Upgrade_HelpOver[ING_MEAT_Index];
		case 64:
			return ING_PASTA_Upgrade_HelpOver[ING_PASTA_Index];
		case 65:
			return ING_CEREAL_Upgrade_HelpOver[ING_CEREAL_Index];
		case 66:
			return ING_FLOVORED_MILK_Upgrade_HelpOver[ING_FLOVORED_MILK_Index];
		}
		return false;
	}

	/**
	 * Reads the help flag at the appliance's current LevelUpgrade index. Flags are kept per
	 * upgrade step, not once per appliance.
	 */
	public static boolean isApplianceUpgradeHelpOver(int appliancesID) {

		switch (appliancesID) {
		case 0:
			return FryingPan_Upgrade_HelpOver[LevelUpgrade.FRYINGPAN_CURRENT_INDEX];
		case 1:
			return Griller_Upgrade_HelpOver[LevelUpgrade.GRILLER_CURRENT_INDEX];
		case 2:
			return Chopper_Upgrade_HelpOver[LevelUpgrade.CHOPPER_CURRENT_INDEX];
		case 3:
			return Streamer_Upgrade_HelpOver[LevelUpgrade.STREAMER_CURRENT_INDEX];
		case 4:
			return Grinder_Upgrade_HelpOver[LevelUpgrade.GRINDER_CURRENT_INDEX];
		case 5:
			return Lemonjuice_Upgrade_HelpOver[LevelUpgrade.LEMONJUICE_CURRENT_INDEX];
		case 6:
			return Toaster_Upgrade_HelpOver[LevelUpgrade.TOASTER_CURRENT_INDEX];
		case 7:
			return WorkBoard_Upgrade_HelpOver[LevelUpgrade.WORKBOARD_CURRENT_INDEX];
		case 8:
			return Bowl_Upgrade_HelpOver[LevelUpgrade.BOWL_CURRENT_INDEX];
		case 9:
			return Juicer_Upgrade_HelpOver[LevelUpgrade.JUICER_CURRENT_INDEX];
		}
		return false;
	}

	
	// LOAD GLOBALE
	public static void loadIngreDientUpgradeHelpOver() {

		// This block is the start of loadIngreDientUpgradeHelpOver. For each ingredient whose key
		// exists in GlobalStorage, it replaces the whole flag array with the stored one. Keys that
		// are absent leave the default all-false arrays in place.
		if (GlobalStorage.getInstance().getValue(
				"DIVA_ING_CHICKEN_Upgrade_HelpOver") != null) {
			// The stored object is cast to boolean[] and assigned as is, so the field takes on the
			// stored array's length, whatever that is.
			ING_CHICKEN_Upgrade_HelpOver = (boolean[]) GlobalStorage
					.getInstance().getValue("DIVA_ING_CHICKEN_Upgrade_HelpOver");
		}

		if (GlobalStorage.getInstance().getValue(
				"DIVA_ING_EGG_Upgrade_HelpOver") != null) {
			ING_EGG_Upgrade_HelpOver = (boolean[]) GlobalStorage
					.getInstance().getValue("DIVA_ING_EGG_Upgrade_HelpOver");
		}

		if (GlobalStorage.getInstance().getValue(
				"DIVA_ING_BREAD_Upgrade_HelpOver") != null) {
			ING_BREAD_Upgrade_HelpOver = (boolean[]) GlobalStorage
					.getInstance().getValue("DIVA_ING_BREAD_Upgrade_HelpOver");
		}

		if (GlobalStorage.getInstance().getValue(
				"DIVA_ING_BANANA_Upgrade_HelpOver") != null) {
			ING_BANANA_Upgrade_HelpOver = (boolean[]) GlobalStorage
					.getInstance().getValue("DIVA_ING_BANANA_Upgrade_HelpOver");
		}

		if (GlobalStorage.getInstance().getValue(
				"DIVA_ING_BUTTER_Upgrade_HelpOver") != null) {
			ING_BUTTER_Upgrade_HelpOver = (boolean[]) GlobalStorage
					.getInstance().getValue("DIVA_ING_BUTTER_Upgrade_HelpOver");
		}

		if (GlobalStorage.getInstance().getValue(
				"DIVA_ING_MILK_Upgrade_HelpOver") != null) {
			ING_MILK_Upgrade_HelpOver = (boolean[]) GlobalStorage
					.getInstance().getValue("DIVA_ING_MILK_Upgrade_HelpOver");
		}

		if (GlobalStorage.getInstance().getValue(
				"DIVA_ING_FLOVORED_MILK_Upgrade_HelpOver") != null) {
			ING_FLOVORED_MILK_Upgrade_HelpOver = (boolean[]) GlobalStorage
					.getInstance().getValue("DIVA_ING_FLOVORED_MILK_Upgrade_HelpOver");
		}
		if (GlobalStorage.getInstance().getValue(
				"DIVA_ING_ROCKET_Upgrade_HelpOver") != null) {
			ING_ROCKET_Upgrade_HelpOver = (boolean[]) GlobalStorage
					.getInstance().getValue("DIVA_ING_ROCKET_Upgrade_HelpOver");
		}

		if (GlobalStorage.getInstance().getValue(
				"DIVA_ING_CARROT_Upgrade_HelpOver") != null) {
			ING_CARROT_Upgrade_HelpOver = (boolean[]) GlobalStorage
					.getInstance().getValue("DIVA_ING_CARROT_Upgrade_HelpOver");
		}

		if (GlobalStorage.getInstance().getValue(
				"DIVA_ING_BEETROOT_Upgrade_HelpOver") != null) {
			ING_BEETROOT_Upgrade_HelpOver = (boolean[]) GlobalStorage
					.getInstance()
					.getValue("DIVA_ING_BEETROOT_Upgrade_HelpOver");
		}

		if (GlobalStorage.getInstance().getValue(
				"DIVA_ING_PUDINA_Upgrade_HelpOver") != null) {
			ING_PUDINA_Upgrade_HelpOver = (boolean[]) GlobalStorage
					.getInstance().getValue("DIVA_ING_PUDINA_Upgrade_HelpOver");
		}
		
		if (GlobalStorage.getInstance().getValue("DIVA_ING_APPLE_Upgrade_HelpOver") != null) {
			ING_APPLE_Upgrade_HelpOver = (boolean[]) GlobalStorage.getInstance().getValue("DIVA_ING_APPLE_Upgrade_HelpOver");
		}
		
		if (GlobalStorage.getInstance().getValue("DIVA_ING_GRAPES_Upgrade_HelpOver") != null) {
			ING_GRAPES_Upgrade_HelpOver = (boolean[]) GlobalStorage.getInstance().getValue("DIVA_ING_GRAPES_Upgrade_HelpOver");
		}
		
		if (GlobalStorage.getInstance().getValue("DIVA_ING_STRAWBERRY_Upgrade_HelpOver") != null) {
			ING_STRAWBERRY_Upgrade_HelpOver = (boolean[]) GlobalStorage.getInstance().getValue("DIVA_ING_STRAWBERRY_Upgrade_HelpOver");
		}
		
		if (GlobalStorage.getInstance().getValue("DIVA_ING_BROCCOLI_Upgrade_HelpOver") != null) {
			ING_BROCCOLI_Upgrade_HelpOver = (boolean[]) GlobalStorage.getInstance().getValue("DIVA_ING_BROCCOLI_Upgrade_HelpOver");
		}
		
		if (GlobalStorage.getInstance().getValue("DIVA_ING_MEAT_Upgrade_HelpOver") != null) {
			ING_MEAT_Upgrade_HelpOver = (boolean[]) GlobalStorage.getInstance().getValue("DIVA_ING_MEAT_Upgrade_HelpOver");
		}
		
		if (GlobalStorage.getInstance().getValue("DIVA_ING_PASTA_Upgrade_HelpOver") != null) {
			ING_PASTA_Upgrade_HelpOver = (boolean[]) GlobalStorage.getInstance().getValue("DIVA_ING_PASTA_Upgrade_HelpOver");
		}
		
		if (GlobalStorage.getInstance().getValue("DIVA_ING_CEREAL_Upgrade_HelpOver") != null) {
			ING_CEREAL_Upgrade_HelpOver = (boolean[]) GlobalStorage.getInstance().getValue("DIVA_ING_CEREAL_Upgrade_HelpOver");
		}
	}

	/**
	 * Marks the help step at an ingredient's current index as completed and saves the whole flag
	 * array under the key that loadIngreDientUpgradeHelpOver reads. An unknown ID changes nothing.
	 */
	public static void setIngreDientUpgradeHelpOver(int ingId) {

		switch (ingId) {
		case 49:
			// Only the slot for the current index is set. The earlier slots keep whatever they
			// held, so after several upgrades the array records each step separately.
			ING_PUDINA_Upgrade_HelpOver[ING_PUDINA_Index] = true;
			GlobalStorage.getInstance().addValue("DIVA_ING_PUDINA_Upgrade_HelpOver", ING_PUDINA_Upgrade_HelpOver);
			break;
		case 50:
			ING_BEETROOT_Upgrade_HelpOver[ING_BEETROOT_Index] = true;
			GlobalStorage.getInstance().addValue("DIVA_ING_BEETROOT_Upgrade_HelpOver", ING_BEETROOT_Upgrade_HelpOver);
			break;
		case 51:
			ING_CARROT_Upgrade_HelpOver[ING_CARROT_Index] = true;
			GlobalStorage.getInstance().addValue("DIVA_ING_CARROT_Upgrade_HelpOver", ING_CARROT_Upgrade_HelpOver);
			break;
		case 52:
			ING_ROCKET_Upgrade_HelpOver[ING_ROCKET_Index] = true;
			GlobalStorage.getInstance().addValue("DIVA_ING_ROCKET_Upgrade_HelpOver", ING_ROCKET_Upgrade_HelpOver);
			break;
		case 53:
			ING_BANANA_Upgrade_HelpOver[ING_BANANA_Index] = true;
			GlobalStorage.getInstance().addValue("DIVA_ING_BANANA_Upgrade_HelpOver", ING_BANANA_Upgrade_HelpOver);
			break;
		case 54:
			ING_CHICKEN_Upgrade_HelpOver[ING_CHICKEN_Index] = true;
			GlobalStorage.getInstance().addValue("DIVA_ING_CHICKEN_Upgrade_HelpOver", ING_CHICKEN_Upgrade_HelpOver);
			break;
		case 55:
			ING_BREAD_Upgrade_HelpOver[ING_BREAD_Index] = true;
			GlobalStorage.getInstance().addValue("DIVA_ING_BREAD_Upgrade_HelpOver", ING_BREAD_Upgrade_HelpOver);
			break;
		case 56:
			ING_BUTTER_Upgrade_HelpOver[ING_BUTTER_Index] = true;
			GlobalStorage.getInstance().addValue("DIVA_ING_BUTTER_Upgrade_HelpOver", ING_BUTTER_Upgrade_HelpOver);
			break;
		case 57:
			ING_EGG_Upgrade_HelpOver[ING_EGG_Index] = true;
			GlobalStorage.getInstance().addValue("DIVA_ING_EGG_Upgrade_HelpOver", ING_EGG_Upgrade_HelpOver);
			break;
		case 58:
			ING_MILK_Upgrade_HelpOver[ING_MILK_Index] = true;
			GlobalStorage.getInstance().addValue("DIVA_ING_MILK_Upgrade_HelpOver", ING_MILK_Upgrade_HelpOver);
			break;
		case 59:
			ING_APPLE_Upgrade_HelpOver[ING_APPLE_Index] = true;
			GlobalStorage.getInstance().addValue("DIVA_ING_APPLE_Upgrade_HelpOver", ING_APPLE_Upgrade_HelpOver);
			break;
		case 60:
			ING_GRAPES_Upgrade_HelpOver[ING_GRAPES_Index] = true;
			GlobalStorage.getInstance().addValue("DIVA_ING_GRAPES_Upgrade_HelpOver", ING_GRAPES_Upgrade_HelpOver);
			break;
		case 61:
			ING_STRAWBERRY_Upgrade_HelpOver[ING_STRAWBERRY_Index] = true;
			GlobalStorage.getInstance().addValue("DIVA_ING_STRAWBERRY_Upgrade_HelpOver", ING_STRAWBERRY_Upgrade_HelpOver);
			break;
		case 62:
			ING_BROCCOLI_Upgrade_HelpOver[ING_BROCCOLI_Index] = true;
			GlobalStorage.getInstance().addValue("DIVA_ING_BROCCOLI_Upgrade_HelpOver", ING_BROCCOLI_Upgrade_HelpOver);
			break;
		case 63:
			ING_MEAT_Upgrade_HelpOver[ING_MEAT_Index] = true;
			GlobalStorage.getInstance().addValue("DIVA_ING_MEAT_Upgrade_HelpOver", ING_MEAT_Upgrade_HelpOver);
			break;
		case 64:
			ING_PASTA_Upgrade_HelpOver[ING_PASTA_Index] = true;
			GlobalStorage.getInstance().addValue("DIVA_ING_PASTA_Upgrade_HelpOver", ING_PASTA_Upgrade_HelpOver);
			break;
		case 65:
			ING_CEREAL_Upgrade_HelpOver[ING_CEREAL_Index] = true;
			GlobalStorage.getInstance().addValue("DIVA_ING_CEREAL_Upgrade_HelpOver", ING_CEREAL_Upgrade_HelpOver);
			break;
		case 66:
			ING_FLOVORED_MILK_Upgrade_HelpOver[ING_FLOVORED_MILK_Index] = true;
			GlobalStorage.getInstance().addValue("DIVA_ING_FLOVORED_MILK_Upgrade_HelpOver", ING_FLOVORED_MILK_Upgrade_HelpOver);
			break;

		}
	}

	/**
	 * Restores appliance help flags from GlobalStorage, treating a stored array shorter than the
	 * in-memory one differently from one of equal or greater length. Absent keys leave the
	 * defaults untouched.
	 */
	public static void loadApplianceUpgradeHelpOver() {

		// LOAD GLOBALE
		if (GlobalStorage.getInstance().getValue("DIVA_FryingPan_Upgrade_HelpOver") != null) {
			// The stored array is read once into a local so its length can be compared with the
			// current field before deciding how to apply it.
			boolean loadFryingPan_Upgrade_HelpOver[] = (boolean[]) GlobalStorage.getInstance().getValue("DIVA_FryingPan_Upgrade_HelpOver");

			// A shorter stored array is copied element by element into the existing ten-slot
			// array. For example, a stored array of length 5 fills slots 0 to 4, and slots 5 to 9
			// keep their current values, so the field stays ten long.
			if (FryingPan_Upgrade_HelpOver.length > loadFryingPan_Upgrade_HelpOver.length) {
				for (int i = 0; i < loadFryingPan_Upgrade_HelpOver.length; i++) {
					FryingPan_Upgrade_HelpOver[i] = loadFryingPan_Upgrade_HelpOver[i];
				}
			} else {
				// When the stored array is at least as long, the field is replaced by the stored
				// array, fetched again from storage rather than taken from the local.
				FryingPan_Upgrade_HelpOver = (boolean[]) GlobalStorage.getInstance().getValue("DIVA_FryingPan_Upgrade_HelpOver");
			}

		}

		if (GlobalStorage.getInstance().getValue("DIVA_Griller_Upgrade_HelpOver") != null) {
			boolean loadGriller_Upgrade_HelpOver[] = (boolean[]) GlobalStorage.getInstance().getValue("DIVA_Griller_Upgrade_HelpOver");

			if (Griller_Upgrade_HelpOver.length > loadGriller_Upgrade_HelpOver.length) {
				for (int i = 0; i < loadGriller_Upgrade_HelpOver.length; i++) {
					Griller_Upgrade_HelpOver[i] = loadGriller_Upgrade_HelpOver[i];
				}
			} else {
				Griller_Upgrade_HelpOver = (boolean[]) GlobalStorage.getInstance().getValue("DIVA_Griller_Upgrade_HelpOver");
			}
		}

		if (GlobalStorage.getInstance().getValue("DIVA_Chopper_Upgrade_HelpOver") != null) {
			boolean loadChopper_Upgrade_HelpOver[] = (boolean[]) GlobalStorage.getInstance().getValue("DIVA_Chopper_Upgrade_HelpOver");

			if (Chopper_Upgrade_HelpOver.length > loadChopper_Upgrade_HelpOver.length) {
				for (int i = 0; i < loadChopper_Upgrade_HelpOver.length; i++) {
					Chopper_Upgrade_HelpOver[i] = loadChopper_Upgrade_HelpOver[i];
				}
			} else {
				Chopper_Upgrade_HelpOver = (boolean[]) GlobalStorage.getInstance().getValue("DIVA_Chopper_Upgrade_HelpOver");
			}
		}

		if (GlobalStorage.getInstance().getValue("DIVA_Streamer_Upgrade_HelpOver") != null) {
			boolean loadStreamer_Upgrade_HelpOver[] = (boolean[]) GlobalStorage.getInstance().getValue("DIVA_Streamer_Upgrade_HelpOver");

			if (Streamer_Upgrade_HelpOver.length > loadStreamer_Upgrade_HelpOver.length) {
				for (int i = 0; i < loadStreamer_Upgrade_HelpOver.length; i++) {
					Streamer_Upgrade_HelpOver[i] = loadStreamer_Upgrade_HelpOver[i];
				}
			} else {
				Streamer_Upgrade_HelpOver = (boolean[]) GlobalStorage.getInstance().getValue("DIVA_Streamer_Upgrade_HelpOver");
			}
		}

		if (GlobalStorage.getInstance().getValue("DIVA_Grinder_Upgrade_HelpOver") != null) {
			boolean loadGrinder_Upgrade_HelpOver[] = (boolean[]) GlobalStorage.getInstance().getValue("DIVA_Grinder_Upgrade_HelpOver");

			if (Grinder_Upgrade_HelpOver.length > loadGrinder_Upgrade_HelpOver.length) {
				for (int i = 0; i < loadGrinder_Upgrade_HelpOver.length; i++) {
					Grinder_Upgrade_HelpOver[i] = loadGrinder_Upgrade_HelpOver[i];
				}
			} else {
				Grinder_Upgrade_HelpOver = (boolean[]) GlobalStorage.getInstance().getValue("DIVA_Grinder_Upgrade_HelpOver");
			}
		}

		if (GlobalStorage.getInstance().getValue("DIVA_Lemonjuice_Upgrade_HelpOver") != null) {
			boolean loadLemonjuice_Upgrade_HelpOver[] = (boolean[]) GlobalStorage.getInstance().getValue("DIVA_Lemonjuice_Upgrade_HelpOver");

			if (Lemonjuice_Upgrade_HelpOver.length > loadLemonjuice_Upgrade_HelpOver.length) {
				for (int i = 0; i < loadLemonjuice_Upgrade_HelpOver.length; i++) {
					Lemonjuice_Upgrade_HelpOver[i] = loadLemonjuice_Upgrade_HelpOver[i];
				}
			} else {
				Lemonjuice_Upgrade_HelpOver = (boolean[]) GlobalStorage.getInstance().getValue("DIVA_Lemonjuice_Upgrade_HelpOver");
			}
		}

		
		if (GlobalStorage.getInstance().getValue("DIVA_Toaster_Upgrade_HelpOver") != null) {
			boolean loadToaster_Upgrade_HelpOver[] = (boolean[]) GlobalStorage.getInstance().getValue("DIVA_Toaster_Upgrade_HelpOver");

			if (Toaster_Upgrade_HelpOver.length > loadToaster_Upgrade_HelpOver.length) {
				for (int i = 0; i < loadToaster_Upgrade_HelpOver.length; i++) {
					Toaster_Upgrade_HelpOver[i] = loadToaster_Upgrade_HelpOver[i];
				}
			} else {
				Toaster_Upgrade_HelpOver = (boolean[]) GlobalStorage.getInstance().getValue("DIVA_Toaster_Upgrade_HelpOver");
			}
		}

		if (GlobalStorage.getInstance().getValue("DIVA_WorkBoard_Upgrade_HelpOver") != null) {
			boolean loadWorkBoard_Upgrade_HelpOver[] = (boolean[]) GlobalStorage.getInstance().getValue("DIVA_WorkBoard_Upgrade_HelpOver");

			if (WorkBoard_Upgrade_HelpOver.length > loadWorkBoard_Upgrade_HelpOver.length) {
				for (int i = 0; i < loadWorkBoard_Upgrade_HelpOver.length; i++) {
					WorkBoard_Upgrade_HelpOver[i] = loadWorkBoard_Upgrade_HelpOver[i];
				}
			} else {
				WorkBoard_Upgrade_HelpOver = (boolean[]) GlobalStorage.getInstance().getValue("DIVA_WorkBoard_Upgrade_HelpOver");
			}
		}
		
		
		if (GlobalStorage.getInstance().getValue("DIVA_Bowl_Upgrade_HelpOver") != null) {
			boolean loadBowl_Upgrade_HelpOver[] = (boolean[]) GlobalStorage.getInstance().getValue("DIVA_Bowl_Upgrade_HelpOver");

			if (Bowl_Upgrade_HelpOver.length > loadBowl_Upgrade_HelpOver.length) {
				for (int i = 0; i < loadBowl_Upgrade_HelpOver.length; i++) {
					Bowl_Upgrade_HelpOver[i] = loadBowl_Upgrade_HelpOver[i];
				}
			} else {
				Bowl_Upgrade_HelpOver = (boolean[]) GlobalStorage.getInstance().getValue("DIVA_Bowl_Upgrade_HelpOver");
			}
		}
		   
		if (GlobalStorage.getInstance().getValue("DIVA_Juicer_Upgrade_HelpOver") != null) {
			boolean loadJuicer_Upgrade_HelpOver[] = (boolean[]) GlobalStorage.getInstance().getValue("DIVA_Juicer_Upgrade_HelpOver");

			if (Juicer_Upgrade_HelpOver.length > loadJuicer_Upgrade_HelpOver.length) {
				for (int i = 0; i < loadJuicer_Upgrade_HelpOver.length; i++) {
					Juicer_Upgrade_HelpOver[i] = loadJuicer_Upgrade_HelpOver[i];
				}
			} else {
				Juicer_Upgrade_HelpOver = (boolean[]) GlobalStorage.getInstance().getValue("DIVA_Juicer_Upgrade_HelpOver");
			}
		}

	}

	/**
	 * Marks the help step at an appliance's current LevelUpgrade index as completed and saves the
	 * flag array under the key that loadApplianceUpgradeHelpOver reads. The DIVA_ key names here
	 * use mixed case, such as DIVA_FryingPan_..., and must match the loader exactly.
	 */
	public static void setApplianceUpgradeHelpOver(int applianceID) {
		switch (applianceID) {

		case 0:
			// The slot index comes from LevelUpgrade, so calling this before and after an upgrade
			// marks two different steps.
			FryingPan_Upgrade_HelpOver[LevelUpgrade.FRYINGPAN_CURRENT_INDEX] = true;
			// The whole array is handed to storage each time, not just the changed slot.
			GlobalStorage.getInstance().addValue("DIVA_FryingPan_Upgrade_HelpOver", FryingPan_Upgrade_HelpOver);
			break;
		case 1:
			Griller_Upgrade_HelpOver[LevelUpgrade.GRILLER_CURRENT_INDEX] = true;
			GlobalStorage.getInstance().addValue("DIVA_Griller_Upgrade_HelpOver", Griller_Upgrade_HelpOver);
			break;
		case 2:
			Chopper_Upgrade_HelpOver[LevelUpgrade.CHOPPER_CURRENT_INDEX] = true;
			GlobalStorage.getInstance().addValue("DIVA_Chopper_Upgrade_HelpOver", Chopper_Upgrade_HelpOver);
			break;
		case 3:
			Streamer_Upgrade_HelpOver[LevelUpgrade.STREAMER_CURRENT_INDEX] = true;
			GlobalStorage.getInstance().addValue("DIVA_Streamer_Upgrade_HelpOver", Streamer_Upgrade_HelpOver);
			break;
		case 4:
			Grinder_Upgrade_HelpOver[LevelUpgrade.GRINDER_CURRENT_INDEX] = true;
			GlobalStorage.getInstance().addValue("DIVA_Grinder_Upgrade_HelpOver", Grinder_Upgrade_HelpOver);
			break;
		case 5:
			Lemonjuice_Upgrade_HelpOver[LevelUpgrade.LEMONJUICE_CURRENT_INDEX] = true;
			GlobalStorage.getInstance().addValue("DIVA_Lemonjuice_Upgrade_HelpOver", Lemonjuice_Upgrade_HelpOver);
			break;
		case 6:
			Toaster_Upgrade_HelpOver[LevelUpgrade.TOASTER_CURRENT_INDEX] = true;
			GlobalStorage.getInstance().addValue("DIVA_Toaster_Upgrade_HelpOver", Toaster_Upgrade_HelpOver);
			break;
		case 7:
			WorkBoard_Upgrade_HelpOver[LevelUpgrade.WORKBOARD_CURRENT_INDEX] = true;
			GlobalStorage.getInstance().addValue("DIVA_WorkBoard_Upgrade_HelpOver", WorkBoard_Upgrade_HelpOver);
			break;
		case 8:
			Bowl_Upgrade_HelpOver[LevelUpgrade.BOWL_CURRENT_INDEX] = true;
			GlobalStorage.getInstance().addValue("DIVA_Bowl_Upgrade_HelpOver", Bowl_Upgrade_HelpOver);
			break;
		case 9:
			Juicer_Upgrade_HelpOver[LevelUpgrade.JUICER_CURRENT_INDEX] = true;
			GlobalStorage.getInstance().addValue("DIVA_Juicer_Upgrade_HelpOver", Juicer_Upgrade_HelpOver);
			break;
		}
	}
	
	/**
	 * Reports whether an ingredient's upgrade lock is open, by comparing the next level number,
	 * USER_CURRENT_LEVEL_ID + 1, with the lock table entry at the ingredient's index. Because
	 * every lock entry is 500, a player at level ID 41 gets 42 >= 500, which is false. Unknown IDs
	 * return false.
	 */
	public static boolean ingredientUpgradeAvailable(int ingID){
		
		switch (ingID) {
		
		case 49:
			// The +1 makes the comparison use the level number after the current ID; the lock
			// entry is 500 at every index, so the threshold stays the same as the index moves from
			// 0 to 3.
			if(Constants.USER_CURRENT_LEVEL_ID+1>= ING_PUDINA_Upgrade[ING_PUDINA_Index])
				return true;
				break;
				
		case 50:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= ING_BEETROOT_Upgrade[ING_BEETROOT_Index])
				return true;
				break;
				
		case 51:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= ING_CARROT_Upgrade[ING_CARROT_Index])
				return true;
				break;
				
		case 52:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= ING_ROCKET_Upgrade[ING_ROCKET_Index])
				return true;
				break;
				
		case 53:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= ING_BANANA_Upgrade[ING_BANANA_Index])
				return true;
				break;
		case 54:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= ING_CHICKEN_Upgrade[ING_CHICKEN_Index])
				return true;
				break;
				
		case 55:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= ING_BREAD_Upgrade[ING_BREAD_Index])
				return true;
				break;
				
		case 56:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= ING_BUTTER_Upgrade[ING_BUTTER_Index])
				return true;
				break;
				
		case 57:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= ING_EGG_Upgrade[ING_EGG_Index])
				return true;
			break;
			
		case 58:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= ING_MILK_Upgrade[ING_MILK_Index])
				return true;
			break;
			
		case 59:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= ING_APPLE_Upgrade[ING_APPLE_Index])
				return true;
			break;
			
		case 60:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= ING_GRAPES_Upgrade[ING_GRAPES_Index])
				return true;
			break;
		
		case 61:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= ING_STRAWBERRY_Upgrade[ING_STRAWBERRY_Index])
				return true;
			break;
		
		case 62:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= ING_BROCCOLI_Upgrade[ING_BROCCOLI_Index])
				return true;
			break;
			
		case 63:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= ING_MEAT_Upgrade[ING_MEAT_Index])
				return true;
			break;
			
		case 64:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= ING_PASTA_Upgrade[ING_PASTA_Index])
				return true;
			break;
			
		case 65:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= ING_CEREAL_Upgrade[ING_CEREAL_Index])
				return true;
			break;
		
		case 66:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= ING_FLOVORED_MILK_Upgrade[ING_FLOVORED_MILK_Index])
				return true;
			break;
		}
		
		return false;
	}
	
	
	/**
	 * True when the player has reached or passed the recommended level for the appliance's next
	 * step: USER_CURRENT_LEVEL_ID + 1 >= the RECOMMENDED entry at its current index. Once true at
	 * one index, it stays true at that index as the level rises.
	 */
	public static boolean appliancesRecommendedUpgradeAvailable(int applianceID){
		switch (applianceID) {
		case 0:
			// For example, a frying pan at index 0 with level ID 6 gives 7 >= 7, which is true.
			// After one upgrade the index is 1, and the threshold becomes 40.
			if(Constants.USER_CURRENT_LEVEL_ID+1>= FryingPan_RECOMMENDED_Upgrade[LevelUpgrade.FRYINGPAN_CURRENT_INDEX])
				return true;
			break;
		case 1:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= Griller_RECOMMENDED_Upgrade[LevelUpgrade.GRILLER_CURRENT_INDEX])
				return true;
			break;
		case 2:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= Chopper_RECOMMENDED_Upgrade[LevelUpgrade.CHOPPER_CURRENT_INDEX])
				return true;
			break;
		case 3:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= Streamer_RECOMMENDED_Upgrade[LevelUpgrade.STREAMER_CURRENT_INDEX])
				return true;
			break;
		case 4:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= Grinder_RECOMMENDED_Upgrade[LevelUpgrade.GRINDER_CURRENT_INDEX])
				return true;
			break;
		case 5:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= Lemonjuice_RECOMMENDED_Upgrade[LevelUpgrade.LEMONJUICE_CURRENT_INDEX])
				return true;
			break;
		case 6:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= Toaster_RECOMMENDED_Upgrade[LevelUpgrade.TOASTER_CURRENT_INDEX])
				return true;
			break;
		case 7:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= WorkBoard_RECOMMENDED_Upgrade[LevelUpgrade.WORKBOARD_CURRENT_INDEX])
				return true;
			break;
			
		case 8:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= Bowl_RECOMMENDED_Upgrade[LevelUpgrade.BOWL_CURRENT_INDEX])
				return true;
			break;
		case 9:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= Juicer_RECOMMENDED_Upgrade[LevelUpgrade.JUICER_CURRENT_INDEX])
				return true;
			break;
		}
		return false;
	}
	
/**
 * Same lookup as appliancesRecommendedUpgradeAvailable but with ==, so it is true only at the
 * single level where the threshold is first met. That makes it usable for something that should
 * happen on exactly that level rather than on every later one.
 */
public static boolean appliancesExactRecommendedUpgradeAvailable(int applianceID){
		
	
		
		switch (applianceID) {
		case 0:
			// For example, a griller at index 2 needs USER_CURRENT_LEVEL_ID to be exactly 51 (51 +
			// 1 == 52). At level ID 52 this returns false while the >= version still returns true.
			if(Constants.USER_CURRENT_LEVEL_ID+1== FryingPan_RECOMMENDED_Upgrade[LevelUpgrade.FRYINGPAN_CURRENT_INDEX])
				return true;
			break;
		case 1:
			if(Constants.USER_CURRENT_LEVEL_ID+1== Griller_RECOMMENDED_Upgrade[LevelUpgrade.GRILLER_CURRENT_INDEX])
				return true;
			break;
		case 2:
			if(Constants.USER_CURRENT_LEVEL_ID+1== Chopper_RECOMMENDED_Upgrade[LevelUpgrade.CHOPPER_CURRENT_INDEX])
				return true;
			break;
		case 3:
			if(Constants.USER_CURRENT_LEVEL_ID+1== Streamer_RECOMMENDED_Upgrade[LevelUpgrade.STREAMER_CURRENT_INDEX])
				return true;
			break;
		case 4:
			if(Constants.USER_CURRENT_LEVEL_ID+1== Grinder_RECOMMENDED_Upgrade[LevelUpgrade.GRINDER_CURRENT_INDEX])
				return true;
			break;
		case 5:
			if(Constants.USER_CURRENT_LEVEL_ID+1== Lemonjuice_RECOMMENDED_Upgrade[LevelUpgrade.LEMONJUICE_CURRENT_INDEX])
				return true;
			break;
		case 6:
			if(Constants.USER_CURRENT_LEVEL_ID+1== Toaster_RECOMMENDED_Upgrade[LevelUpgrade.TOASTER_CURRENT_INDEX])
				return true;
			break;
		case 7:
			if(Constants.USER_CURRENT_LEVEL_ID+1== WorkBoard_RECOMMENDED_Upgrade[LevelUpgrade.WORKBOARD_CURRENT_INDEX])
				return true;
			break;
		case 8:
			if(Constants.USER_CURRENT_LEVEL_ID+1== Bowl_RECOMMENDED_Upgrade[LevelUpgrade.BOWL_CURRENT_INDEX])
				return true;
			break;
		case 9:
			if(Constants.USER_CURRENT_LEVEL_ID+1== Juicer_RECOMMENDED_Upgrade[LevelUpgrade.JUICER_CURRENT_INDEX])
				return true;
			break;
		}
		return false;
	}
	/**
	 * Like the recommended check, but against the REQUIRED tables, whose thresholds are equal or
	 * higher where both tables list a value. Callers can therefore see a step recommended several
	 * levels before it is required.
	 */
	public static boolean appliancesRequiredUpgradeAvailable(int applianceID){
		
		switch (applianceID) {
		case 0:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= FryingPan_REQUIRED_Upgrade[LevelUpgrade.FRYINGPAN_CURRENT_INDEX])
				return true;
			break;
		case 1:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= Griller_REQUIRED_Upgrade[LevelUpgrade.GRILLER_CURRENT_INDEX])
				return true;
			break;
		case 2:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= Chopper_REQUIRED_Upgrade[LevelUpgrade.CHOPPER_CURRENT_INDEX])
				return true;
			break;
		case 3:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= Streamer_REQUIRED_Upgrade[LevelUpgrade.STREAMER_CURRENT_INDEX])
				return true;
			break;
		case 4:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= Grinder_REQUIRED_Upgrade[LevelUpgrade.GRINDER_CURRENT_INDEX])
				return true;
			break;
		case 5:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= Lemonjuice_REQUIRED_Upgrade[LevelUpgrade.LEMONJUICE_CURRENT_INDEX])
				return true;
			break;
		case 6:
			// For example, a toaster at index 1 needs USER_CURRENT_LEVEL_ID + 1 >= 78.
			// Toaster_REQUIRED_Upgrade[2] is also 78, so the next step is required at once after
			// the upgrade.
			if(Constants.USER_CURRENT_LEVEL_ID+1>= Toaster_REQUIRED_Upgrade[LevelUpgrade.TOASTER_CURRENT_INDEX])
				return true;
			break;
		case 7:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= WorkBoard_REQUIRED_Upgrade[LevelUpgrade.WORKBOARD_CURRENT_INDEX])
				return true;
			break;
		case 8:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= Bowl_REQUIRED_Upgrade[LevelUpgrade.BOWL_CURRENT_INDEX])
				return true;
			break;
		case 9:
			if(Constants.USER_CURRENT_LEVEL_ID+1>= Juicer_REQUIRED_Upgrade[LevelUpgrade.JUICER_CURRENT_INDEX])
				return true;
			break;
		}
		return false;
	}
	/**
	 * Deducts coins for an appliance purchase and saves the balance. It is called only after
	 * UpgradeAppliances has checked that the balance covers the amount.
	 */
	private static void subcoins(int coins) {
		// The subtraction goes through currency.getGoldCoinsBySub, which takes the stored
		// CURRENT_COINS value and returns the new stored value, keeping the field in the same form
		// that getOriginal reads.
		ShopConstant.CURRENT_COINS = Constants.currency.getGoldCoinsBySub(
				ShopConstant.CURRENT_COINS, coins);
		// Saves right away, so the coins spent and the index saved next in UpgradeAppliances are
		// both stored by the time it returns true.
		ShopConstant.saveCoins();
	}
	
	/**
	 * The gem counterpart of subcoins, called from UpgradeIngredient after its balance check. It
	 * saves through saveGems.
	 */
	private static void subGems(int gems){

		// It applies the same getGoldCoinsBySub helper to the CURRENT_GEMS field, so gems are
		// reduced in the same stored form in which getOriginal reads them.
		ShopConstant.CURRENT_GEMS = Constants.currency.getGoldCoinsBySub(ShopConstant.CURRENT_GEMS, gems);
		ShopConstant.saveGems();

	}


	public static void UpgradeToMax(){
		if(Constants.UpgradeToMaxCompleted){ 
		}
		
	}
	
	/**
	 * Central table of appliance caps, used by UpgradeAppliances and
	 * isApplianceUpgradeMaxCompleted so both agree on where an appliance stops. The results are 2,
	 * 4, 5, 5, 4, 2, 3, 4, 2 and 2 for IDs 0 to 9.
	 */
	public static int getAppliancesMaxUpgrade(int applianceID) {
		switch (applianceID) {
			case 0:
				return FryingPan_Max_upgrade;
			case 1:
				return Griller_Max_upgrade;
			case 2:
				return Chopper_Max_upgrade;
			case 3:
				return Streamer_Max_upgrade;
			case 4:
				return Grinder_Max_upgrade;
			case 5:
				return LemonJuicer_Max_upgrade;
			case 6:
				return Toaster_Max_upgrade;
			case 7:
				return WorkBoard_Max_upgrade;
			case 8:
				return Bowl_Max_upgrade;
			case 9:
				return Juicer_Max_upgrade;
		}
		// An unlisted ID gets the base cap of 4, not 0. Code that passes such an ID gets a cap of
		// 4 from this method.
		return Appliances_Max_upgrade;

	}
	
}

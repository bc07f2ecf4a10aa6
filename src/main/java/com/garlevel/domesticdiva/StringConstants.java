/*
 * Holds the game's display texts as public static fields, most of them looked up by fixed index in
 * the string vector returned by KitchenStoryCanvas.getInstance().getVector(), and some as string
 * literals. The fields are filled in declaration order when the class is first initialized, so
 * that vector must already hold every index used here before any code reads a non-constant member
 * or calls a method. reLoadText assigns most of the table-backed fields again from the current
 * vector and rebuilds the arrays made from other fields. It then asks UtencilsIds, IngredientIds
 * and a set of menu and popup objects reached through getInstance() to reload their own text.
 * getCustomerText picks an entry of CUSTOMER_COMMENT from a customer row and a score. Callers read
 * the fields directly, so they see whatever the last class load or reload left in them.
 */
package com.garlevel.domesticdiva;

import com.garlevel.chefutencils.UtencilsIds;
import com.garlevel.inapppurchase.CoinPurchase;
import com.garlevel.ingredients.IngredientIds;
import com.garlevel.menu.HudMenu;
import com.garlevel.menu.Map;
import com.garlevel.menu.RewardMenu;
import com.garlevel.menu.inapppurchase.InAppPurchaseMenu;
import com.garlevel.menu.supplies.Refilll_Upgrade_Menu;
import com.garlevel.popup.UpgradePopUp;
import com.garlevel.social.FacebookLoginMenu;
import com.garlevel.social.Request_Send_Supply_Menu;
import com.garlevel.social.Social_Menu;

/**
 * Every member is static, and the shown code never creates an instance. The fields are not final
 * apart from four literals, so reLoadText can point them at new String objects; a caller that
 * copied a reference earlier keeps the old text.
 */
public class StringConstants {

	/**
	 * Like every table-backed field below, this casts one element of the canvas vector to String.
	 * A non-String element throws ClassCastException, and an index at or past the vector's size
	 * makes elementAt throw, as it does on java.util.Vector. Either failure during static
	 * initialization surfaces as ExceptionInInitializerError, and the class then cannot be used
	 * for the rest of the run.
	 */
	public static String Global = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(1062);

	/**
	 * Indices 1062 to 1079 are read one after another in declaration order, and reLoadText reads
	 * this block again in the same order, starting at Global.
	 */
	public static String Free_Supply = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1063);

	/**
	 * reLoadText reads this again from the same index 1064, so after a reload it holds whatever
	 * text the vector carries at 1064 at that moment.
	 */
	public static String Any_bread_dish_you_prepare_will_earn_extra_coins = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1064);

	/**
	 * reLoadText also reads this from 1065, so it stays in step with the vector after a language
	 * reload.
	 */
	public static String You_can_learn_the_cooking_steps_from_recipe_book = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1065);

	/**
	 * Refreshed from the same index 1066 in reLoadText. Its name is read by other code exactly as
	 * spelled, so renaming it means changing every reader.
	 */
	public static String PRIMIAM = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(1066);
	/**
	 * Read from 1067, right after PRIMIAM; reLoadText reads the pair again together.
	 */
	public static String GET_ONE = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(1067);

	/**
	 * Title and body come from adjacent indices 1068 and 1069, and reLoadText refreshes both. A
	 * screen showing the pair therefore stays in one language after a reload.
	 */
	public static String COINS_GIFT_TITLE = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1068);
	public static String COINS_GIFT = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(1069);

	/**
	 * FITENESS_CLUB and its subtitle come from adjacent indices 1070 and 1071, and both are reread
	 * in reLoadText.
	 */
	public static String FITENESS_CLUB = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1070);
	public static String FITENESS_CLUB_Subtitle = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1071);

	/**
	 * Index 1072 directly follows FITENESS_CLUB_Subtitle, and no separate title field for it is
	 * declared in this class.
	 */
	public static String YOGA_CLUB_Subtitle = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1072);

	
	/**
	 * Entries 1073 to 1075 supply three of the newer ingredient names. reLoadText reads PUDINA,
	 * BEETROOT, CARROT and ROCKET from the same indices.
	 */
	public static String PUDINA = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(1073);

	/**
	 * Read from 1074 here and again in reLoadText.
	 */
	public static String BEETROOT = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(1074);
	public static String CARROT = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(1075);

	/**
	 * Index 1076 is also read by LETTUCE, both here and in reLoadText, so the two fields always
	 * carry the same text.
	 */
	public static String ROCKET = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(1076);
	/**
	 * Read from 1077 at class load. reLoadText assigns it first from 1077 and later from 243, so
	 * after a reload it holds element 243.
	 */
	public static String COFEE_MACHINE = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1077);

	/**
	 * Read from 1078, and reLoadText keeps the same index for it.
	 */
	public static String Grinder = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(1078);
	/**
	 * Read from 1079 at class load. In reLoadText a later assignment from 1013 replaces the 1079
	 * read made earlier in that method, so after a reload the field holds element 1013.
	 */
	public static String FLAVOURED_MILK = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1079);

	/**
	 * The info texts for the four newer ingredients come from 1098 to 1101 at class load.
	 * reLoadText reads those entries and then replaces them with 1014 to 1017, so after a reload
	 * these four fields hold entries 1014 to 1017.
	 */
	public static String PudinaInfo = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(1098);
	/**
	 * Class load reads 1099; after a reload the field holds element 1015.
	 */
	public static String BeetRootInfo = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1099);
	/**
	 * Class load reads 1100; after a reload the field holds element 1016.
	 */
	public static String CarrotInfo = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(1100);
	/**
	 * Class load reads 1101; after a reload the field holds element 1017.
	 */
	public static String RocketInfo = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(1101);

	/**
	 * The appliance info texts run from 1102 to 1110 in declaration order at class load. After
	 * reLoadText, GrillerInfo, ChopperInfo, StreamerInfo, LemonJuicerInfo, ToasterInfo, BowlInfo
	 * and JuicerInfo hold the later-assigned entries 256, 257, 258, 260, 1007, 259 and 266.
	 * GrinderInfo and WorkBoardInfo keep 1105 and 1108.
	 */
	public static String GrillerInfo = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1102);
	public static String ChopperInfo = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1103);
	public static String StreamerInfo = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1104);
	/**
	 * Not assigned a second time in reLoadText, so it holds entry 1105 both before and after a
	 * reload.
	 */
	public static String GrinderInfo = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1105);
	public static String LemonJuicerInfo = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1106);
	public static String ToasterInfo = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(1107);
	/**
	 * Like GrinderInfo, this keeps its class-load index 1108 after a reload.
	 */
	public static String WorkBoardInfo = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1108);
	public static String BowlInfo = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(1109);
	public static String JuicerInfo = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(1110);
	
	/**
	 * Read from the low index 134, outside the 1058 to 1112 block around it. reLoadText uses the
	 * same index.
	 */
	public static String Speed_booster_will_make_all_the_machines_twice_as_fast_for_a_short_period_of_time = (String) KitchenStoryCanvas.getInstance().getVector().elementAt(134);


	/**
	 * Index 1112 follows the appliance info block. It is a separate entry from
	 * Place_it_on_the_grill, which reads 1095.
	 */
	public static String Place_it_on_the_griller = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1112);

	/**
	 * Resume and Quit come from adjacent indices 1058 and 1059, and reLoadText refreshes both.
	 */
	public static String Resume = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(1058);
	public static String Quit = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(1059);
	
	/**
	 * Read from 936 here and in reLoadText.
	 */
	public static String Objective_Achieve = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(936);

	/**
	 * Read from 943, and reLoadText rereads the same index.
	 */
	public static String Opps_Challenge_over = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(943);


	/**
	 * reLoadText assigns this twice, both times from 931, so it keeps the same entry after a
	 * reload.
	 */
	public static String FryingPanInfo = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(931);

	/**
	 * reLoadText assigns this twice from the same index 1060, so the second read only repeats the
	 * first.
	 */
	public static String FLAVOURED_MILKInfo = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1060);

	/**
	 * reLoadText reads this twice from 1022, so the field ends at that entry either way.
	 */
	public static String Toaster = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(1022);
	
	/**
	 * The two message texts at 946 and 947 are refreshed by reLoadText from the same indices.
	 */
	public static String fbMSG = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(946);

	public static String fbInviteMSG = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(947);
	
	/**
	 * Read from 948, and reLoadText reads the same entry again.
	 */
	public static String FACEBOOK_LOGIN = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(948);

	/**
	 * Most fields from here down to Do_you_want_to_play_Shilpa_challenge are string literals
	 * rather than table lookups. They read the same in every language, and reLoadText does not
	 * reassign them.
	 */
	public static String CHAMPIONSHIP = "CHAMPIONSHIP";
	public static String EULA = "EULA";
	/**
	 * This is a table-backed field among literals. reLoadText refreshes it from 354, together with
	 * YOU_LOSS from 355.
	 */
	public static String YOU_WON = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(354);

	/**
	 * A literal, so the text is the same in every language. It is separate from the table-backed
	 * WATCH and Watch fields below.
	 */
	public static String Watch_Video = "Watch Video";

	/**
	 * A fixed literal that reLoadText never changes.
	 */
	public static String LUCKY_WIINER = "Few lucky selected winners will get the chance to meet Shilpa Shetty.";
	public static String MeetShilpa = "MEET SHILPA";
	public static String Meet_Shilpa = "Meet\nShilpa";
	public static String So_Close = "So Close!";

	/**
	 * A literal that no reload touches, so the text does not change with the language.
	 */
	public static String VODAPHONE_COMMENT = "Keep playing to win exciting rewards!";
	public static String You_can_continue = "You can continue playing and top the charts!";

	/**
	 * These three are static final String literals and so compile-time constants. The compiler
	 * copies their text into every class that reads them, so an edit here shows only after those
	 * classes are recompiled. Reading them does not trigger this class's static initializer, so
	 * they can be used before the canvas vector is ready.
	 */
	public static final String SPPED_SHOE = "Speedy Shoes";
	public static final String INCREASE_WALKING_SPEED = "Increase walking speed";
	public static final String INCREASE_ABILITY = "Increase Ability";

	public static String HOW_TO_PLAY = "HOW TO PLAY";
	/**
	 * The embedded \n\n splits the text into two paragraphs when it is drawn by code that honours
	 * newlines.
	 */
	public static String HOW_TO_PLAY_DESC = "Play and earn chips until you lose any customer.\n\nCreate highscore to win the challenge.";
	/**
	 * A literal message that stays the same after reLoadText, unlike the table-backed texts.
	 */
	public static String Oh_No = "Oh no! You failed to serve a customer!";
	public static String REVIVE = "Revive";
	public static String CUSTOMER_MISSED = "Customer Missed";
	public static String CANCEL = "Cancel";
	public static String Give_Up = "Give Up";
	public static String RESULT = "RESULT";
	public static String TandC = "T&C";
	public static String Score = "Score";
	public static String Rank = "Rank";
	public static String Hello = "Hello";
	/**
	 * One of the few table-backed fields in this stretch. reLoadText refreshes it from 880, next
	 * to the two dialog titles below.
	 */
	public static String SHOP_TITLE = (String)KitchenStoryCanvas.getInstance().getVector().elementAt(880);
	/**
	 * A compile-time constant with a leading space. Being final, it cannot be reassigned by
	 * reLoadText and is inlined into every caller.
	 */
	public static final String LOG_IN = " Log In";
	public static String Names = "Name";
	public static String Share = "Share";
	public static String Date = "Date";
	public static String Todays_Total = "Today's Total";
	public static String Todays_Highest = "Today's Highest";
	public static String Prevous_Winner = "Previous Winners";
	public static String Grand_Prize = "Grand Prize";
	/**
	 * A literal with two paragraphs separated by \n\n. It is not localized and is never
	 * reassigned.
	 */
	public static String GRAND_PROFILE_TEXT = "Daily winners will be awarded free 1000 Gems.\n\nFew selected lucky winners will get the chance to meet Shilpa Shetty.";
	public static String Continue = "Continue";
	public static String Grand_Total = "Grand Total";
	public static String Grand_Highest = "Grand Highest Total";
	public static String Dialy_Prize = "DAILY PRIZE";
	/**
	 * A literal that reLoadText does not change, so it reads the same in every language.
	 */
	public static String Dialy_Prize_Text = "1000 *";
	public static String Mega_Prize = "MEGA PRIZE";
	public static String Points_Earned = "Point's Earned";
	public static String Do_you_want_to_play_Shilpa_challenge = "Do you want to play Shilpa challenge?";
	/**
	 * The titles at 960 and 961 are refreshed together in reLoadText, right after SHOP_TITLE.
	 */
	public static String INCREASE_TIME_TITLE =(String)KitchenStoryCanvas.getInstance().getVector().elementAt(960);
	public static String BOOST_SPEED_TITLE = (String)KitchenStoryCanvas.getInstance().getVector().elementAt(961);
	/**
	 * Indices 299 to 311 are read in sequence for the common dialog words and buttons, and
	 * reLoadText rereads each of them from the same index.
	 */
	public static String EXIT = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(299);
	/**
	 * Read from 300, and reLoadText reads the same entry again.
	 */
	public static String PLEASE_CHECK_NETWORK_CONNECTION = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(300);
	public static String DO_YOU_WANT_TO_EXIT = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(301);
	/**
	 * Yes, No and OK come from 302 to 304, and all three are refreshed together in reLoadText.
	 */
	public static String Yes = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(302);
	public static String No = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(303);
	public static String OK = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(304);
	/**
	 * PLEASE_WAIT (305) and Please_wait (639) are distinct fields backed by different entries.
	 */
	public static String PLEASE_WAIT = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(305);
	public static String INFORMATION = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(306);
	/**
	 * This is declared as CharSequence, not String, so callers that need a String must convert it.
	 * The cast to String still checks the element's type when the field is filled.
	 */
	public static CharSequence ERROR_IN_POSTING = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(307);
	/**
	 * It is also a CharSequence; reLoadText assigns a String to it, which the wider type accepts.
	 */
	public static CharSequence UPDATE_STATUS_CANCELLED = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(308);

	public static String Challenges = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(309);
	/**
	 * The blank line inside the chained call has no effect: this is one expression reading index
	 * 310.
	 */
	public static String Upgrade = (String) KitchenStoryCanvas.getInstance()

	.getVector().elementAt(310);
	public static String DAILYREWARDS = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(311);
	/**
	 * This reads 491 rather than 312, the one gap in the 309 to 322 run; DAY continues at 313.
	 * reLoadText uses 491 as well.
	 */
	public static String CONGRATULATIONS = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(491);
	/**
	 * Starts as a fixed literal and becomes table text, entry 1008, only after reLoadText has run.
	 * Its value therefore depends on whether a reload has happened.
	 */
	public static String DailyInfo = "grgdghdhthrty";
	public static String DAY = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(313);
	public static String PLEASE_WAIT_LOADING = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(314);
	public static String TOUCH_TO_CONTINUE = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(315);
	public static String Loading = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(316);
	/**
	 * Level and Levels are separate entries, 317 and 318, so a language can give different
	 * singular and plural forms.
	 */
	public static String Level = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(317);
	public static String Levels = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(318);
	/**
	 * Read from 319, and refreshed from the same index by reLoadText.
	 */
	public static String MENULOADING = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(319);
	public static String Play = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(320);
	public static String PAUSED = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(321);
	/**
	 * Read from 322, the end of the sequential block that starts at EXIT.
	 */
	public static String Challenges_Tittle = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(322);
	
	
	/**
	 * The five rating words come from 949 to 953. AWESOME is declared last but reads 951, between
	 * Fabulous at 950 and Did_it at 952.
	 */
	public static String Excellent = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(949);
	public static String Fabulous = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(950);
	public static String Did_it = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(952);
	public static String AWESOME_INFO = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(953);
	public static String AWESOME = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(951);

	/**
	 * Joins entries 155 and 156 with a newline. Only the first operand is cast. The second is
	 * turned into text by string concatenation, which uses String.valueOf and gives "null" for a
	 * null element instead of throwing.
	 */
	public static String DIALOG_HELP_TEXT1 = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(155)+"\n"+KitchenStoryCanvas
			.getInstance().getVector().elementAt(156);
	/**
	 * Entries 157 to 164 supply the remaining single-entry help texts. reLoadText rebuilds each of
	 * them twice from the same indices.
	 */
	public static String DIALOG_HELP_TEXT2 = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(157);
	public static String TASK_HELP_TEXT = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(158);
	public static String RECEIPE_HELP = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(159);
	public static String QUEST_HELP_1 = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(160);
	/**
	 * Built like DIALOG_HELP_TEXT1 from entries 161 and 162 joined by \n, and reLoadText builds it
	 * the same way.
	 */
	public static String QUEST_HELP_2 = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(161)+"\n"+KitchenStoryCanvas
			.getInstance().getVector().elementAt(162);
	public static String TIME_BOOSTER_HELP_TEXT = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(163);
	public static String STORAGE_BOOSTER_HELP_TEXT = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(164);
	 

	/**
	 * This must stay declared above CUSTOMER_COMMENT. The array initializer names it, Java rejects
	 * a simple-name reference to a static field declared later, and the array copies Perfect's
	 * reference when it is built.
	 */
	public static String Perfect = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(165);

	/**
	 * Seventeen rows, one per customer index 0 to 16, each with five entries in the order
	 * getCustomerText reads them; column 0 is always Perfect. Rows repeat three text sets
	 * (174/518/176/177, 186 to 189 and 178 to 181), so several customers share comments, and the
	 * 174 set takes its second entry from index 518. reLoadText replaces the whole array with a
	 * new one.
	 */
	public static String[][] CUSTOMER_COMMENT = {

	{ Perfect,
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(166),
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(167),
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(168),
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(169) },

	{ Perfect,
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(170),
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(171),
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(172),
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(173) },

	{ Perfect,
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(174),
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(518),
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(176),
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(177) },
			
			
			
			
	{ Perfect,
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(178),
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(179),
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(180),
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(181) },
			
	{ Perfect,
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(182),
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(183),
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(184),
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(185) },
			
	{ Perfect,
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(186),
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(187),
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(188),
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(189) },
			
			{ Perfect,
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(174),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(518),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(176),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(177) },   
	
	
	{ Perfect,
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(186),
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(187),
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(188),
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(189) },
	
	{ Perfect,
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(174),
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(518),
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(176),
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(177) },
					
					
	{ Perfect,
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(174),
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(518),
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(176),
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(177) },
	
	{ Perfect,
						(String) KitchenStoryCanvas.getInstance().getVector()
								.elementAt(186),
						(String) KitchenStoryCanvas.getInstance().getVector()
								.elementAt(187),
						(String) KitchenStoryCanvas.getInstance().getVector()
								.elementAt(188),
						(String) KitchenStoryCanvas.getInstance().getVector()
								.elementAt(189) },
								{ Perfect,
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(174),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(518),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(176),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(177) },			
	
	{ Perfect,
							(String) KitchenStoryCanvas.getInstance().getVector()
									.elementAt(186),
							(String) KitchenStoryCanvas.getInstance().getVector()
									.elementAt(187),
							(String) KitchenStoryCanvas.getInstance().getVector()
									.elementAt(188),
							(String) KitchenStoryCanvas.getInstance().getVector()
									.elementAt(189) },
									{ Perfect,
						(String) KitchenStoryCanvas.getInstance().getVector()
								.elementAt(174),
						(String) KitchenStoryCanvas.getInstance().getVector()
								.elementAt(518),
						(String) KitchenStoryCanvas.getInstance().getVector()
								.elementAt(176),
						(String) KitchenStoryCanvas.getInstance().getVector()
								.elementAt(177) },
									
	{ Perfect,
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(174),
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(518),
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(176),
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(177) },


	{ Perfect,
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(178),
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(179),
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(180),
			(String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(181) },
			{ Perfect,
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(174),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(518),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(176),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(177) }
			};

	/**
	 * The first four chef names come from entries 190 to 193. CHEF5_NAME to CHEF8_NAME below are
	 * literals and read the same in every language.
	 */
	public static String CHEF1_NAME = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(190);
	public static String CHEF2_NAME = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(191);
	public static String CHEF3_NAME = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(192);
	public static String CHEF4_NAME = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(193);
	/**
	 * A literal. reLoadText assigns the same literal again just before it rebuilds CHEFS_NAME from
	 * all eight names.
	 */
	public static String CHEF5_NAME = "Philippe";
	public static String CHEF6_NAME = "Jared";
	public static String CHEF7_NAME = "Kirpal";

	public static String CHEF8_NAME = "Lena";

	/**
	 * AREA1 to AREA3 and AREA5 come from entries 195 to 198, while AREA4 and AREA6 to AREA8 are
	 * literals. AREAS lists them in numeric order, so AREAS[4] is AREA5, read from entry 198.
	 */
	public static String AREA1 = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(195);
	public static String AREA2 = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(196);
	public static String AREA3 = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(197);
	/**
	 * A literal among table-backed area names, so this area's name does not change with the
	 * language.
	 */
	public static String AREA4 = "Pizzorella";
	public static String AREA5 = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(198);
	/**
	 * AREA6 to AREA8 are literals that reLoadText assigns again unchanged before it rebuilds
	 * AREAS.
	 */
	public static String AREA6 = "Special Episode";
	public static String AREA7 = "Taj Grand";
	public static String AREA8 = "Pasto Plaza";

	/**
	 * Basic ingredient names are read from entries 200, 201, 203, 211, 212 and 217, skipping the
	 * indices in between. reLoadText uses the same indices.
	 */
	public static String CHIKEN = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(200);
	public static String EGG = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(201);
	public static String BREAD = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(203);
	/**
	 * Reads 1076, the same entry as ROCKET, both here and in reLoadText.
	 */
	public static String LETTUCE = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(1076);
	public static String MILK = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(211);
	public static String BANANA = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(212);
	public static String BUTTER = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(217);

	/**
	 * APPLE, GRAPES and MEAT read 1009 to 1011, the same entries as APPLEInfo, GRAPESInfo and
	 * MEATInfo, so each name and its info show identical text.
	 */
	public static String APPLE = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(1009);
	public static String GRAPES = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(1010);
	/**
	 * STRAWBERRY and BROCCOLI come from 213 and 208, which lie between the basic-ingredient
	 * indices above.
	 */
	public static String STRAWBERRY = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(213);
	public static String BROCCOLI = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(208);
	public static String MEAT = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(1011);

	/**
	 * Read from 559 here and in reLoadText.
	 */
	public static String ChinkenInfo = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(559);
	public static String EggInfo = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(220);
	/**
	 * Read from 222, and refreshed from the same index by reLoadText.
	 */
	public static String BreadInfo = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(222);
	public static String MILKInfo = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(230);
	public static String BANANAInfo = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(231);
	/**
	 * Read from 576, outside the 220 to 232 run of the other basic-ingredient info texts.
	 */
	public static String BUTTERInfo = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(576);
	/**
	 * Shares entry 1009 with APPLE, and GRAPESInfo below shares 1010 with GRAPES.
	 */
	public static String APPLEInfo = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(1009);
	public static String GRAPESInfo = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(1010);
	public static String STRAWBERRYInfo = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(232);
	/**
	 * Read from 548, and reLoadText keeps that index.
	 */
	public static String BROCCOLIInfo = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(548);
	public static String MEATInfo = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(1011);
	/**
	 * Read from 1019, and refreshed from the same entry in reLoadText.
	 */
	public static String PASTAInfo = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(1019);
	
	/**
	 * CEREAL and CEREALInfo both read 1020. reLoadText assigns CEREAL from 1020 twice and
	 * CEREALInfo once.
	 */
	public static String CEREAL = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(1020);
	public static String CEREALInfo = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(1020);
	/**
	 * FRYING_PAN, CHOPPER and SAUCER come from 238, 240 and 244, and reLoadText reads the same
	 * entries.
	 */
	public static String FRYING_PAN = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(238);
	/**
	 * Read from 1021, outside the 238 to 250 run of the other appliance names.
	 */
	public static String GRILLER = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(1021);
	public static String CHOPPER = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(240);
	/**
	 * Read from 589 at class load, while reLoadText assigns it from 241, so its text depends on
	 * whether a reload has happened.
	 */
	public static String STREAMER = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(589);

	/**
	 * Read from 246 here and in reLoadText.
	 */
	public static String WORKBOARD = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(246);

	/**
	 * Read from 250, and refreshed from the same index.
	 */
	public static String Boiler = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(250);
	
	/**
	 * Read from 582 at class load. reLoadText assigns it from 1023 instead.
	 */
	public static String Bowl = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(582);
	
	/**
	 * Read from 1024 here and in reLoadText.
	 */
	public static String Juicer = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(1024);

	public static String SAUCER = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(244);
	/**
	 * Dish names run from 1026 to 1057, with three exceptions: BOILED_EGG reads 616,
	 * STRAWBERRY_GRAPE_CEREAL reads 1045, and PASTA reads 554. reLoadText leaves each dish field
	 * at the same index.
	 */
	public static String LEMONJUICE = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(1026);
	public static String PUDINALEMONJUICE = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1027);
	public static String BEET_CARROT_SOUP = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1028);
	public static String GRILLED_CARROT = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1029);
	public static String BEET_ROCKET_SALAD = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1030);
	public static String GRILLED_CARROT_SALAD = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1031);
	public static String PUDINA_CHICKEN = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1032);
	public static String BREAD_TOAST = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1033);
	public static String PENUT_BUTTER_TOAST = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1034);
	public static String BEET_BANANA_SMOOTHIES = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1035);
	public static String PENUTBUTTER_SMOOTHIES = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1036);
	/**
	 * Entry 616 sits where 1037 would continue the run, and reLoadText also reads 616.
	 */
	public static String BOILED_EGG = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(616);
	public static String BOILED_EGG_TOAST = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1038);
	public static String GRILLED_CHICKEN = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1039);
	public static String GRILLED_CHICKEN_SALAD = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1040);
	public static String OMLET = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(1041);
	/**
	 * APPLE_JUICE and GRAPE_JUICE come from 1042 and 1043, and the next two salads from 1044 and
	 * 1045.
	 */
	public static String APPLE_JUICE = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1042);
	public static String GRAPE_JUICE = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1043);
	public static String APPLE_BANANA_SALAD = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1044);
	public static String STRAWBERRY_GRAPE_SALAD = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1045);
	
	public static String BANANA_APPLE_CEREAL = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1046);
	/**
	 * Reads 1045, the same entry as STRAWBERRY_GRAPE_SALAD, both here and in reLoadText, so the
	 * two fields show identical text.
	 */
	public static String STRAWBERRY_GRAPE_CEREAL = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1045);
	public static String TOAST_STRAWBERRY_JAM = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1048);
	public static String TOAST_GRAPE_JAM = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1049);
	
	
	/**
	 * Read from 554. reLoadText assigns it from 214 first and then from 554, so after a reload it
	 * again holds 554.
	 */
	public static String PASTA = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(554);
	/**
	 * The milkshake and meat dishes continue the dish run at 1051 to 1057.
	 */
	public static String BANANA_MILKSHAKE = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1051);
	public static String STRAWBERRY_MILKSHAKE = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1052);
	public static String CHOPPED_GRILLED_MEAT = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1053);
	public static String GRILLED_MEAT_SANDWICH = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1054);
	public static String PASTA_WITH_BROCCOLI = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1055);

	public static String PASTA_WITH_MEAT = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1056);

	public static String GRILLED_BROCCOLI = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1057);

	/**
	 * Dialog titles 954 to 958 are refreshed by reLoadText from the same indices.
	 */
	public static String NOT_ENOUGH_SUPPLY_TITLE = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(954);
	public static String NOT_ENOUGH_GEMS_TITLE = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(955);
	public static String NOT_ENOUGH_COINS_TITLE = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(956);
	public static String BUY_SUPPLY_TITLE = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(957);
	public static String UNLOCK_STORAGE_TITLE = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(958);

	/**
	 * Built from the eight chef fields above, which must be initialized first. The array stores
	 * their current references, so a later reassignment of a CHEFn_NAME field does not reach it
	 * until reLoadText builds a new array. Index i holds CHEF(i+1)_NAME, for example CHEFS_NAME[4]
	 * is CHEF5_NAME.
	 */
	public static String[] CHEFS_NAME = { CHEF1_NAME, CHEF2_NAME, CHEF3_NAME,
		CHEF4_NAME, CHEF5_NAME, CHEF6_NAME, CHEF7_NAME, CHEF8_NAME };
	/**
	 * MARKET, POPULATION and Lets_start_with come from consecutive entries 323 to 325.
	 */
	public static String MARKET = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(323);
	public static String POPULATION = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(324);
	public static String Lets_start_with = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(325);

	/**
	 * Built the same way as CHEFS_NAME: it copies the eight AREA references at class load, and
	 * reLoadText replaces it with a new array after reassigning those fields.
	 */
	public static String[] AREAS = { AREA1, AREA2, AREA3, AREA4, AREA5, AREA6,
		AREA7, AREA8 };
	/**
	 * Entries 326 to 331 are read in order for YOU through AppliancesUpgrade, and reLoadText
	 * rereads them in the same order.
	 */
	public static String YOU = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(326);
	public static String Next = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(327);
	public static String Back = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(328);
	public static String SKIP = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(329);
	public static String InggredientsUpgrade = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(330);
	public static String AppliancesUpgrade = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(331);
	/**
	 * Read from 851, and refreshed by reLoadText.
	 */
	public static String confirmObjective = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(851);
	
	/**
	 * Claim reads 332. Claim1 further down reads 665 at class load but becomes a literal after
	 * reLoadText.
	 */
	public static String Claim = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(332);
	public static String RECIPES = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(333);

	/**
	 * HINT_TEXT_1, HINT_TEXT_2 and HINT (962 to 964) are not reassigned by reLoadText, so they
	 * keep the text read at class load.
	 */
	public static String HINT_TEXT_1 = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(962);
	public static String HINT_TEXT_2 = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(963);
	public static String HINT = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(964);

	/**
	 * REWARD, PERFECTION_REWARD and Toadays_Goal come from 334 to 336.
	 */
	public static String REWARD = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(334);

	public static String PERFECTION_REWARD = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(335);

	public static String Toadays_Goal = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(336);
	/**
	 * Read from 965. This is the first field that reLoadText reassigns.
	 */
	public static String TargetFail = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(965);
	/**
	 * MAX through Customer_POPULARITY read 337 to 343 in order.
	 */
	public static String MAX = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(337);
	public static String EARN = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(338);
	/**
	 * EARN_total and Serve_total are separate entries from EARN and Serve at 338 and 341.
	 */
	public static String EARN_total = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(339);
	public static String Serve_total = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(340);
	public static String Serve = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(341);
	public static String POPULARITY = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(342);
	public static String Customer_POPULARITY = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(343);
	/**
	 * Reads 674, outside the 336 to 357 run around it; reLoadText assigns it from 674 too.
	 */
	public static String in = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(674);

	/**
	 * Entries 345 to 357 run in order through Profit, skipping 354 and 355, which YOU_WON and
	 * YOU_LOSS hold.
	 */
	public static String Dont_Burn_Any_Dish = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(345);
	public static String customers = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(346);
	public static String perfect_dishes = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(347);
	public static String coins = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(348);
	public static String Beat = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(349);
	public static String Break = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(350);
	public static String to_take_over = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(351);
	public static String and_unlock_new_area = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(352);
	public static String in_a_day = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(353);
	public static String YOU_LOSS = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(355);
	public static String faster = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(356);
	public static String Profit = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(357);
	/**
	 * Read from 688, not 358, and reLoadText uses 688 as well.
	 */
	public static String record_of_serving = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(688);

	public static String Later = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(359);
	/**
	 * Buy reads 690, while Later and Grade read 359 and 361 around it.
	 */
	public static String Buy = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(690);
	public static String Grade = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(361);
	/**
	 * Challange through Rewarded read 362 to 365, and reLoadText refreshes each.
	 */
	public static String Challange = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(362);
	public static String Completed = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(363);
	public static String failed = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(364);
	public static String Rewarded = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(365);
	/**
	 * The four result labels read 366 to 369.
	 */
	public static String Food_Quality = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(366);
	public static String Service_Quality = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(367);
	public static String Customers_Served = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(368);
	public static String Money_Earned = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(369);
	/**
	 * WELL_DONE and Oops come from 370 and 371.
	 */
	public static String WELL_DONE = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(370);
	public static String Oops = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(371);
	public static String Recommended_Upgrade = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(372);
	public static String Demo = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(373);
	public static String TARGET = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(374);
	public static String DEFEATED = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(375);
	/**
	 * Read from 376, and reLoadText keeps the same entry.
	 */
	public static String Supply_Help_Text = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(376);
	/**
	 * PACK at 377 also provides the second half of SUPER_PACK, which is built from the table entry
	 * itself rather than from this field.
	 */
	public static String PACK = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(377);
	/**
	 * The three pack sizes read 378 to 380.
	 */
	public static String SMALL_PACK = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(378);
	public static String VALUE_PACK = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(379);
	public static String LARGE_PACK = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(380);
	public static String Get = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(381);
	public static String Extra = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(382);
	public static String Likeusandget = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(383);
	public static String Facebook = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(384);
	/**
	 * Remove_Ads through Like read 385 to 388 in order.
	 */
	public static String Remove_Ads = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(385);
	public static String Free_Gems = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(386);
	public static String Done = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(387);
	public static String Like = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(388);
	/**
	 * Reads 338, the same entry as EARN, so the two fields always hold the same text.
	 */
	public static String Earn = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(338);
	/**
	 * COLLECT through Get_free continue at 390 to 395.
	 */
	public static String COLLECT = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(390);
	public static String Today = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(391);
	public static String Tomorrow = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(392);
	public static String Demo_Mode = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(393);
	public static String Free = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(394);
	public static String Get_free = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(395);
	/**
	 * The purchase prompts read 396 to 407 in order. gems at 398 and For at 400 are separate
	 * entries between them.
	 */
	public static String Would_you_like_to_unlock_Storage_for = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(396);
	public static String Would_you_like_to_increase_time_for = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(397);
	public static String gems = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(398);
	public static String Would_you_like_to_buy = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(399);
	public static String For = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(400);
	/**
	 * Read from 401, and reLoadText uses the same index.
	 */
	public static String Oh_no_You_dont_have_enough_supplies = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(401);
	/**
	 * The plural at 402 and the singular supply at 805 are separate entries, so a language can
	 * give different forms.
	 */
	public static String supplies = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(402);

	public static String supply = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(805);

	/**
	 * Read from 403, and refreshed from the same index by reLoadText.
	 */
	public static String Would_you_like_to_boost_appliances_speed_for = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(403);
	public static String You_ran_out_of_gems = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(404);
	public static String would_you_like_to_go_to_the_shop_and_buy_some_more = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(405);
	public static String Sorry_you_dont_have_enough_coins = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(406);
	public static String to_make_the_upgrade_Do_you_want_to_buy_more_coins = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(407);
	/**
	 * Speed through Featching read 408 to 411.
	 */
	public static String Speed = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(408);
	public static String Available = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(409);
	public static String Check_Network = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(410);
	public static String Featching = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(411);
	/**
	 * Holds an episode-completion message as a literal. It is never reassigned, whatever the
	 * language.
	 */
	public static String Merry_Christmas = "Congratulations! You have finished the Indian Episode.";

	/**
	 * The four progress texts read 412 to 415 in order.
	 */
	public static String You_have_successfully_taken_over = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(412);
	public static String New_location_is_waiting_for_you = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(413);
	public static String You_have_successfully_achieved_some_quest_at = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(414);
	public static String go_and_collect_it = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(415);

	/**
	 * Read from 944, and reLoadText reads the same entry again.
	 */
	public static String COMMING_SOON = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(944);

	/**
	 * Read from 966 at class load, while reLoadText assigns it from 742, so the text shown depends
	 * on whether a reload has happened.
	 */
	public static String RATEUS = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(966);
	/**
	 * NOT_NOW and Lets_Do_It read 967 and 968 in both places. Sure reads 419.
	 */
	public static String NOT_NOW = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(967);
	public static String Lets_Do_It = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(968);
	public static String Sure = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(419);
	/**
	 * Read from 969, but reLoadText does not reassign it, so it keeps the class-load text after a
	 * reload.
	 */
	public static String RATEUS_INFO = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(969);

	/**
	 * The purchase thank-you texts read 422 to 424.
	 */
	public static String Thanks_for_removing_ads = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(422);
	public static String Thanks_for_purchasing = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(423);
	public static String THANX_YOU_GET = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(424);
	/**
	 * Low and High read 425 and 426, and reLoadText refreshes both.
	 */
	public static String Low = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(425);
	public static String High = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(426);
	public static String Tapjoy = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(427);
	/**
	 * skip_level and Quest_Log read 428 and 429.
	 */
	public static String skip_level = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(428);
	public static String Quest_Log = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(429);

	/**
	 * Built as entry 187, a space, then entry 377. Entry 187 is also the second comment in several
	 * CUSTOMER_COMMENT rows, so changing that entry changes both. reLoadText rebuilds this field
	 * the same way.
	 */
	public static String SUPER_PACK = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(187)
			+ " "
			+ (String) KitchenStoryCanvas.getInstance().getVector()
					.elementAt(377);

	/**
	 * Got_IT and Career read 804 and 825, and both are refreshed.
	 */
	public static String Got_IT = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(804);

	public static String Career = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(825);

	/**
	 * This field and FACEBOOK_LIKE_REWAD below are not reassigned by reLoadText, so they keep
	 * their class-load text.
	 */
	public static String FACEBOOK_SHARE_REWAD = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(970);
	public static String FACEBOOK_LIKE_REWAD = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(971);

	/**
	 * A CharSequence filled from 972. Like the next three fields, it is not reassigned by
	 * reLoadText.
	 */
	public static CharSequence supplies_claimed = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(972);
	public static String watch_video_earn = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(973);
	public static String invite_fb_friends = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(974);
	/**
	 * Read from 778 and not refreshed by reLoadText.
	 */
	public static String Invite = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(778);
	/**
	 * Reads 976, as Watch does. Only Watch is refreshed by reLoadText, so after a reload the two
	 * can hold different text.
	 */
	public static String WATCH = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(976);
	/**
	 * Read from 978, and reLoadText reassigns it from the same entry.
	 */
	public static String VIDEO_WATCH = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(978);
	/**
	 * Reads 665 at class load. reLoadText replaces it with the literal "Claim", which no longer
	 * follows the language.
	 */
	public static String Claim1 = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(665);
	/**
	 * Read from 980, and refreshed by reLoadText.
	 */
	public static String Full = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(980);
	/**
	 * Not reassigned by reLoadText.
	 */
	public static String PurchaseError = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(981);
	/**
	 * A literal, so it does not change with the language.
	 */
	public static String WATCH_VIDEO_AND_COLLECT_2X = "2X";
	/**
	 * The four supply-upgrade texts at 984 to 987 and FACEBOOK_INVITE at 988 are not reassigned by
	 * reLoadText.
	 */
	public static String EXTRA_SUPPLIES_ON_EACH_TIME = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(984);
	public static String REDUCE_WATING_TIME_FOR_SUPPLIES = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(985);
	public static String INCREASE_HOLDING_CAPACITY = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(986);
	public static String INSTANT_SUPPLIES = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(987);
	public static String FACEBOOK_INVITE = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(988);

	/**
	 * GET_MORE_SUPPLIES and SUPPLY_UPGRADE read 990 and 991, and both are refreshed.
	 */
	public static String GET_MORE_SUPPLIES = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(990);
	public static String SUPPLY_UPGRADE = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(991);

	/**
	 * Read from 830, and reLoadText reassigns it right after the first pass over the help texts.
	 */
	public static String Tip = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(830);

	/**
	 * Read from 945, and refreshed from the same index.
	 */
	public static String Roadmap_is_an_ultimate_guide_to_become_world_class_chef = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(945);

	public static String Head_to_the_next_level_on_the_map_and_serve_more_of_that_healthy_cooking = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(826);

	/**
	 * The message-list texts read 888, 889, 787 and 890, and reLoadText rereads each.
	 */
	public static String You_have_no_Messages = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(888);
	public static String Select_ALL = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(889);
	public static String Check_connection = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(787);
	public static String Your_friend_has_sent_you_supplies = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(890);

	/**
	 * Request reads 868. The three texts after it read 1001 to 1003.
	 */
	public static String Request = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(868);
	public static String Your_friend_requested_to_send_supplies = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1001);
	public static String Accept = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(1002);
	public static String Send = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(1003);

	/**
	 * The text comes from entry 878. Nothing in this class limits the length of a name.
	 */
	public static String Please_enter_your_name__Max_9_charactors = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(878);
	
	/**
	 * Read from 839, and reLoadText keeps the index.
	 */
	public static String A_new_area_will_arrive_soon = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(839);
	 
	/**
	 * Read from 983, and refreshed by reLoadText.
	 */
	public static String Off = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(983);
	
	/**
	 * Shares entry 976 with WATCH, but only this field is refreshed on reload.
	 */
	public static String Watch = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(976);
	 
	/**
	 * Upgrades and Refill read 869 and 870.
	 */
	public static String Upgrades = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(869);
	public static String Refill = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(870);
	
	/**
	 * Read from 899, and refreshed by reLoadText.
	 */
	public static String LOG_IN_FACEBOOK = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(899);
	public static String Please_wait = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(639);
	/**
	 * Special, Required, Recommended and N_A read 883, 994, 702 and 829, and reLoadText rereads
	 * all four.
	 */
	public static String Special = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(883);
	public static String Required = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(994);
	public static String Recommended = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(702);
	public static String N_A = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(829);

	/**
	 * The upgrade dialog texts read 885, 887 and 886.
	 */
	public static String Upgrade_Appliance = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(885);
	
	public static String Confirm_Upgrade = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(887);
	
	public static String Upgrade_appliance_to_prepare_recipes_quickly_and_ultimately_serve_your_customer_faster = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(886);
	
	/**
	 * The welcome and introduction texts read 827 and 828.
	 */
	public static String Welcome_to_Domestic_diva_ = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(827);

	public static String I_am_Shilpa_Cooking_healthy_food_and_spreading_health_awareness_is_a_great_dream = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(828);

	/**
	 * Read from 789, and refreshed by reLoadText.
	 */
	public static String Sorry_No_Videos_available_this_time_Please_come_back_later = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(789);

	/**
	 * Read from 465, and reLoadText keeps the same entry.
	 */
	public static String Not_Available_1 = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(465);
	
	/**
	 * Read from 882, and refreshed by reLoadText.
	 */
	public static String Awesome_You_got_a_new_appliance_in_your_kitchen = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(882);

	/**
	 * The two supply-request texts read 907 and 906, the reverse of their declaration order.
	 */
	public static String Ask_your_friend_for_supplies = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(907);
	public static String Ask_your_friend_to_send_you_supplies = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(906);

	/**
	 * Request_Supply and Send_Supply read 896 and 897.
	 */
	public static String Request_Supply = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(896);
	public static String Send_Supply = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(897);
	/**
	 * Read from 848, and refreshed early in reLoadText.
	 */
	public static String Ready_to_start_health_cooking = (String) KitchenStoryCanvas.getInstance()
			.getVector().elementAt(848);
	/**
	 * A literal, not reassigned by reLoadText.
	 */
	public static String premium_ingredient_recommended = "Premium ingredient recommended";

	/**
	 * The cooking-step prompts read 1080 to 1097 in order, and reLoadText rereads each from the
	 * same index.
	 */
	public static String Pick_up_a_meat = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1080);
	public static String Place_it_in_the_mixing_bowl = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1081);
	public static String Place_it_in_the_toaster = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1082);
	public static String Wait_for_the_assembling_to_be_done = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1083);

	/**
	 * Read from 1084, and refreshed from the same index.
	 */
	public static String Pick_up_skim_milk = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1084);
	public static String Place_it_in_the_grinder = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1085);
	public static String Pick_up_grapes = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1086);

	public static String Pick_up_cereal = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1087);

	/**
	 * Read from 1088, and refreshed by reLoadText.
	 */
	public static String Tap_on_lemonade_machine = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1088);
	public static String Pick_up_pudina = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1089);
	public static String Wait_for_the_juice_to_be_made = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1090);

	/**
	 * Read from 1091, and refreshed from the same entry.
	 */
	public static String Place_it_in_Juicer = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1091);
	public static String Pick_Up_an_Penut_Butter = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1092);
	public static String Pick_up_apple = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1093);
	public static String Pick_up_carrot = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1094);

	/**
	 * Reads 1095, a separate entry from Place_it_on_the_griller at 1112.
	 */
	public static String Place_it_on_the_grill = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1095);

	public static String Pick_up_chicken = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1096);

	/**
	 * Read from 1097, the last of the step prompts.
	 */
	public static String Wait_the_ping_to_be_done = (String) KitchenStoryCanvas
			.getInstance().getVector().elementAt(1097);
	
	// Re-reads the texts from the canvas string table and asks the menus to refresh theirs.
	public static void reLoadText() {
		

		// Assignments run top to bottom, and a later one for the same field overwrites an earlier
		// one, so each field ends with its last assignment below. Every read uses the vector's
		// current contents, so new text appears only if the vector already holds it when the call
		// starts. If a lookup throws, the fields before it are updated, the ones after it are not,
		// and the reload calls at the end do not run.
		TargetFail =(String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(965);
		
		// The block from here to Confirm_Upgrade refreshes the social and upgrade texts declared
		// near the end of the field list.
		Ready_to_start_health_cooking =(String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(848);
		Ask_your_friend_for_supplies =(String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(907);
		Ask_your_friend_to_send_you_supplies =(String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(906);
		Request_Supply =(String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(896);
		// Refreshes Send_Supply from 897, the same entry as at class load.
		Send_Supply = (String)KitchenStoryCanvas.getInstance().getVector().elementAt(897);
		Awesome_You_got_a_new_appliance_in_your_kitchen = (String)KitchenStoryCanvas.getInstance().getVector().elementAt(882);
		// Refreshes Not_Available_1 from 465.
		Not_Available_1 = (String)KitchenStoryCanvas.getInstance().getVector().elementAt(465);
		Sorry_No_Videos_available_this_time_Please_come_back_later = (String)KitchenStoryCanvas.getInstance().getVector().elementAt(789);
		I_am_Shilpa_Cooking_healthy_food_and_spreading_health_awareness_is_a_great_dream = (String)KitchenStoryCanvas.getInstance().getVector().elementAt(828);
		Welcome_to_Domestic_diva_ = (String)KitchenStoryCanvas.getInstance().getVector().elementAt(827);
		Upgrade_appliance_to_prepare_recipes_quickly_and_ultimately_serve_your_customer_faster = (String)KitchenStoryCanvas.getInstance().getVector().elementAt(886);
		// Refreshes the four upgrade labels from their class-load indices.
		Special = (String)KitchenStoryCanvas.getInstance().getVector().elementAt(883);
		Required = (String)KitchenStoryCanvas.getInstance().getVector().elementAt(994);
		Recommended = (String)KitchenStoryCanvas.getInstance().getVector().elementAt(702);
		N_A = (String)KitchenStoryCanvas.getInstance().getVector().elementAt(829);
		Upgrade_Appliance = (String)KitchenStoryCanvas.getInstance().getVector().elementAt(885);
		Confirm_Upgrade = (String)KitchenStoryCanvas.getInstance().getVector().elementAt(887);
		// The rating words are reread from 949 to 953. The order differs from their declaration
		// order, but each field has its own index, so the result is the same.
		Excellent = (String) KitchenStoryCanvas.getInstance().getVector().elementAt(949);
		Fabulous= (String) KitchenStoryCanvas.getInstance().getVector().elementAt(950);
		AWESOME = (String) KitchenStoryCanvas.getInstance().getVector().elementAt(951);
		Did_it = (String) KitchenStoryCanvas.getInstance().getVector().elementAt(952);
		AWESOME_INFO = (String) KitchenStoryCanvas.getInstance().getVector().elementAt(953);
		// Refreshes the supply texts from 990 and 991.
		GET_MORE_SUPPLIES = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(990);
		SUPPLY_UPGRADE = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(991);
		// Only Watch is refreshed here; WATCH, which reads the same entry 976, is not.
		Watch =(String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(976);
		// Refreshes Upgrades from 869.
		Upgrades  = (String)  KitchenStoryCanvas
		.getInstance().getVector().elementAt(869);
		Refill = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(870);
		// Refreshes LOG_IN_FACEBOOK from 899 and Please_wait from 639.
		LOG_IN_FACEBOOK = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(899);
		Please_wait = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(639);
		// Refreshes Full from 980.
		Full = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(980);
		// Refreshes Off from 983.
		Off =(String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(983);
		// Refreshes A_new_area_will_arrive_soon from 839.
		A_new_area_will_arrive_soon = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(839);
		// The message and request texts are refreshed from the same entries as at class load.
		Request = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(868);
		Your_friend_requested_to_send_supplies = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1001);
		Accept = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1002);
		Send = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1003);
		// Refreshes the name prompt from 878.
		Please_enter_your_name__Max_9_charactors = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(878);
		Your_friend_has_sent_you_supplies = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(890);
		Check_connection = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(787);
		Select_ALL = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(889);
		You_have_no_Messages = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(888);
		// Refreshes the two map texts from 945 and 826.
		Roadmap_is_an_ultimate_guide_to_become_world_class_chef = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(945);
		Head_to_the_next_level_on_the_map_and_serve_more_of_that_healthy_cooking = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(826);
		// Refreshes the dialog titles from 954 to 958.
		NOT_ENOUGH_SUPPLY_TITLE = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(954);
		NOT_ENOUGH_GEMS_TITLE = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(955);
		NOT_ENOUGH_COINS_TITLE = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(956);
		BUY_SUPPLY_TITLE = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(957);
		UNLOCK_STORAGE_TITLE = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(958);
		// Refreshes SHOP_TITLE and the two titles after it from 880, 960 and 961.
		SHOP_TITLE = (String) KitchenStoryCanvas.getInstance().getVector().elementAt(880);
		INCREASE_TIME_TITLE =(String) KitchenStoryCanvas.getInstance().getVector().elementAt(960);
		BOOST_SPEED_TITLE = (String) KitchenStoryCanvas.getInstance().getVector().elementAt(961);
	
		// This stretch rereads the 1062 to 1079 block in declaration order. COFEE_MACHINE and
		// FLAVOURED_MILK are assigned again further down.
		Global = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1062);
		Free_Supply = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1063);
		Any_bread_dish_you_prepare_will_earn_extra_coins = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1064);
		You_can_learn_the_cooking_steps_from_recipe_book = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1065);
		// Refreshes PRIMIAM from 1066 and GET_ONE from 1067.
		PRIMIAM = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1066);
		GET_ONE = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1067);
		
		// Refreshes COINS_GIFT_TITLE from 1068 and COINS_GIFT from 1069.
		COINS_GIFT_TITLE = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1068);
		COINS_GIFT = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1069);

		// Refreshes FITENESS_CLUB from 1070 and its subtitle from 1071.
		FITENESS_CLUB = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1070);
		FITENESS_CLUB_Subtitle = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1071);
		
		
		// Refreshes YOGA_CLUB_Subtitle from 1072.
		YOGA_CLUB_Subtitle = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1072);
		

		
		// Refreshes PUDINA from 1073; BEETROOT, CARROT and ROCKET follow at 1074 to 1076.
		PUDINA = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1073);
		
		BEETROOT = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1074);
		CARROT = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1075);

		ROCKET = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1076);
		// A later assignment from entry 243 replaces this value, so once the method returns the
		// field holds 243.
		COFEE_MACHINE = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1077);
		

		// Refreshes Grinder from 1078, and it is not assigned again below.
		Grinder = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1078);
		// A later assignment from 1013 replaces this value.
		FLAVOURED_MILK = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1079);
		
		
		// These reread the 1080 to 1097 step prompts from the same indices as at class load. The
		// closing parenthesis on the next line does not change the call.
		Pick_up_a_meat =(String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1080
						);
		Place_it_in_the_mixing_bowl =(String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1081
						);
		Place_it_in_the_toaster =(String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1082
						);
		Wait_for_the_assembling_to_be_done =(String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1083
						);
		// Refreshes Pick_up_skim_milk from 1084.
		Pick_up_skim_milk =(String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1084
						);
		Place_it_in_the_grinder =(String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1085
						);
		Pick_up_grapes =(String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1086
						);
		Pick_up_cereal =(String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1087
						);
		// Refreshes Tap_on_lemonade_machine from 1088.
		Tap_on_lemonade_machine =(String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1088
						);
		Pick_up_pudina =(String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1089
						);
		Wait_for_the_juice_to_be_made =(String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1090
						);
		Place_it_in_Juicer =(String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1091
						);
		// Refreshes Pick_Up_an_Penut_Butter from 1092.
		Pick_Up_an_Penut_Butter =(String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1092
						);
		Pick_up_apple =(String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1093
						);
		Pick_up_carrot =(String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1094
						);
		Place_it_on_the_grill =(String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1095
						);
		Pick_up_chicken =(String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1096
						);
		// Refreshes Wait_the_ping_to_be_done from 1097, the last of the step prompts.
		Wait_the_ping_to_be_done =(String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1097
						);
		
		// These four are assigned again further down from 1014 to 1017, which replace the 1098 to
		// 1101 values read here.
		PudinaInfo = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1098);
		BeetRootInfo = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1099);
		CarrotInfo = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1100);
		RocketInfo = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1101);

		
		
		// Seven of these nine appliance info fields are reassigned later from entries 256, 257,
		// 258, 260, 1007, 259 and 266. GrinderInfo and WorkBoardInfo are not, so they keep 1105
		// and 1108.
		GrillerInfo = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1102);
		ChopperInfo = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1103);
		StreamerInfo = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1104);
		// No later assignment follows, so the field keeps 1105 when the method returns.
		GrinderInfo = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1105);
		LemonJuicerInfo = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1106);
		ToasterInfo = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1107);
		// WorkBoardInfo is not assigned again, so it keeps 1108.
		WorkBoardInfo = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1108);
		BowlInfo = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1109);
		JuicerInfo = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1110);
		
		// Rereads the low index 134, as the field initializer does.
		Speed_booster_will_make_all_the_machines_twice_as_fast_for_a_short_period_of_time = (String) KitchenStoryCanvas.getInstance().getVector().elementAt(134);



		// Refreshes Place_it_on_the_griller from 1112.
		Place_it_on_the_griller = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1112);



		// Refreshes Resume and Quit from 1058 and 1059.
		Resume = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1058);
		Quit = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1059);
		
		// Refreshes Objective_Achieve from 936.
		Objective_Achieve = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(936);

		// Refreshes Opps_Challenge_over from 943.
		Opps_Challenge_over = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(943);


		// Assigned again from 931 further down, which leaves the same entry.
		FryingPanInfo = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(931);

		// Assigned again from 1060 further down, with the same result.
		FLAVOURED_MILKInfo = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1060);

		// Assigned again from 1022 further down.
		Toaster = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1022);
		
		// Refreshes fbMSG and fbInviteMSG from 946 and 947.
		fbMSG = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(946);

		fbInviteMSG = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(947);
		
		// Refreshes FACEBOOK_LOGIN from 948.
		FACEBOOK_LOGIN = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(948);
		
		// The eight help texts from here to STORAGE_BOOSTER_HELP_TEXT are each built again right
		// after Tip from the same entries. Each field therefore ends with an equal string from the
		// second read.
		DIALOG_HELP_TEXT1 = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(155)+"\n"+KitchenStoryCanvas
				.getInstance().getVector().elementAt(156);
		// Refreshes DIALOG_HELP_TEXT2 from 157.
		DIALOG_HELP_TEXT2 = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(157);
		TASK_HELP_TEXT = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(158);
		RECEIPE_HELP = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(159);
		// Refreshes QUEST_HELP_1 from 160.
		QUEST_HELP_1 = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(160);
		// Joins entries 161 and 162 with a newline. Only the first operand is cast, and the second
		// goes through string concatenation.
		QUEST_HELP_2 = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(161)+"\n"+KitchenStoryCanvas
				.getInstance().getVector().elementAt(162);
		TIME_BOOSTER_HELP_TEXT = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(163);
		STORAGE_BOOSTER_HELP_TEXT = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(164);
		
		// Refreshes Tip from 830, placed between the two passes over the help texts.
		Tip = (String) KitchenStoryCanvas.getInstance().getVector().elementAt(830);
		
		// This second build from 155 and 156, joined by \n, replaces the equal string built above.
		DIALOG_HELP_TEXT1 = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(155)+"\n"+KitchenStoryCanvas
				.getInstance().getVector().elementAt(156);
		// Refreshes DIALOG_HELP_TEXT2 from 157 a second time.
		DIALOG_HELP_TEXT2 = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(157);
		TASK_HELP_TEXT = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(158);
		RECEIPE_HELP = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(159);
		// Refreshes QUEST_HELP_1 from 160 a second time.
		QUEST_HELP_1 = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(160);
		// A second build of QUEST_HELP_2 from 161 and 162.
		QUEST_HELP_2 = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(161)+"\n"+KitchenStoryCanvas
				.getInstance().getVector().elementAt(162);
		// Refreshes the two booster help texts from 163 and 164 a second time.
		TIME_BOOSTER_HELP_TEXT = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(163);
		STORAGE_BOOSTER_HELP_TEXT = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(164);
			
		// This must run before the array below is built. The array copies Perfect's current
		// reference into column 0 of every row, so assigning Perfect afterwards would leave the
		// rows holding the previous text.
		Perfect = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(165);

		// A new array replaces the field instead of updating the old one. A caller that stored
		// CUSTOMER_COMMENT or one of its rows keeps the old strings, while getCustomerText reads
		// the field and sees the new table. The rows match the class-load table: 17 rows of five
		// entries with the same indices.
		CUSTOMER_COMMENT=new String[][]{

			{ Perfect,
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(166),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(167),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(168),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(169) },

			{ Perfect,
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(170),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(171),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(172),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(173) },

			{ Perfect,
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(174),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(518),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(176),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(177) },
					
					
					
					
			{ Perfect,
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(178),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(179),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(180),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(181) },
					
			{ Perfect,
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(182),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(183),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(184),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(185) },
					
			{ Perfect,
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(186),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(187),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(188),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(189) },
			
			{ Perfect,
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(174),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(518),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(176),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(177) },   
			
			
			{ Perfect,
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(186),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(187),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(188),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(189) },
			
			{ Perfect,
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(174),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(518),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(176),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(177) },
							
							
			{ Perfect,
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(174),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(518),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(176),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(177) },
			
			{ Perfect,
								(String) KitchenStoryCanvas.getInstance().getVector()
										.elementAt(186),
								(String) KitchenStoryCanvas.getInstance().getVector()
										.elementAt(187),
								(String) KitchenStoryCanvas.getInstance().getVector()
										.elementAt(188),
								(String) KitchenStoryCanvas.getInstance().getVector()
										.elementAt(189) },
										{ Perfect,
							(String) KitchenStoryCanvas.getInstance().getVector()
									.elementAt(174),
							(String) KitchenStoryCanvas.getInstance().getVector()
									.elementAt(518),
							(String) KitchenStoryCanvas.getInstance().getVector()
									.elementAt(176),
							(String) KitchenStoryCanvas.getInstance().getVector()
									.elementAt(177) },			
			
			{ Perfect,
									(String) KitchenStoryCanvas.getInstance().getVector()
											.elementAt(186),
									(String) KitchenStoryCanvas.getInstance().getVector()
											.elementAt(187),
									(String) KitchenStoryCanvas.getInstance().getVector()
											.elementAt(188),
									(String) KitchenStoryCanvas.getInstance().getVector()
											.elementAt(189) },
											{ Perfect,
								(String) KitchenStoryCanvas.getInstance().getVector()
										.elementAt(174),
								(String) KitchenStoryCanvas.getInstance().getVector()
										.elementAt(518),
								(String) KitchenStoryCanvas.getInstance().getVector()
										.elementAt(176),
								(String) KitchenStoryCanvas.getInstance().getVector()
										.elementAt(177) },
											
			{ Perfect,
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(174),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(518),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(176),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(177) },


			{ Perfect,
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(178),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(179),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(180),
					(String) KitchenStoryCanvas.getInstance().getVector()
							.elementAt(181) },
					{ Perfect,
							(String) KitchenStoryCanvas.getInstance().getVector()
									.elementAt(174),
							(String) KitchenStoryCanvas.getInstance().getVector()
									.elementAt(518),
							(String) KitchenStoryCanvas.getInstance().getVector()
									.elementAt(176),
							(String) KitchenStoryCanvas.getInstance().getVector()
									.elementAt(177) }
					};

		// Refreshes the basic ingredient names from 200, 201, 203, 211, 212 and 217, as at class
		// load.
		CHIKEN = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(200);
		EGG = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(201);
		BREAD = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(203);
		// Refreshes LETTUCE from 1076, the same entry ROCKET reads above.
		LETTUCE = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1076);
		MILK = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(211);
		BANANA = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(212);
		BUTTER = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(217);

		// Refreshes APPLE, GRAPES and MEAT from 1009 to 1011; their info fields below use the same
		// entries.
		APPLE = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1009);
		GRAPES = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1010);
		// Refreshes STRAWBERRY from 213 and BROCCOLI from 208.
		STRAWBERRY = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(213);
		BROCCOLI = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(208);
		MEAT = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1011);
		
		// Assigned from 214 here and from 554 further down, so the field ends at 554.
		PASTA = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(214);
		
		// CEREAL is assigned from 1020 again further down, with the same result.
		CEREAL = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1020);
		
		// This is the last assignment of FLAVOURED_MILK in the method, so the field ends at entry
		// 1013 rather than the 1079 read earlier.
		FLAVOURED_MILK = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1013);
		
		// These are the last assignments of the four newer-ingredient info fields, so after a
		// reload they hold entries 1014 to 1017.
		PudinaInfo = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1014);
		
		BeetRootInfo = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1015);
		
		CarrotInfo = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1016);
		
		RocketInfo = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1017);
		
		
		// A second read of 1060 for FLAVOURED_MILKInfo, with the same result as the first.
		FLAVOURED_MILKInfo = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1060);

		// Refreshes the basic-ingredient info texts from their class-load indices.
		ChinkenInfo = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(559);
		EggInfo = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(220);
		BreadInfo = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(222);
		MILKInfo = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(230);
		BANANAInfo = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(231);
		BUTTERInfo = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(576);
		// APPLEInfo, GRAPESInfo and MEATInfo reread the same entries as APPLE, GRAPES and MEAT.
		APPLEInfo = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1009);
		GRAPESInfo = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1010);
		STRAWBERRYInfo = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(232);
		BROCCOLIInfo = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(548);
		MEATInfo = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1011);
		// Refreshes PASTAInfo from 1019.
		PASTAInfo = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1019);
		
		
		// Refreshes CEREALInfo from 1020.
		CEREALInfo = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1020);

		// Refreshes FRYING_PAN from 238, GRILLER from 1021 and CHOPPER from 240.
		FRYING_PAN = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(238);
		GRILLER = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1021);
		CHOPPER = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(240);
		// Reads 241, while the field initializer reads 589, so STREAMER's text changes source on
		// the first reload.
		STREAMER = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(241);

		// This is the last assignment of COFEE_MACHINE in the method, so the field ends at entry
		// 243 rather than 1077.
		COFEE_MACHINE = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(243);

		// Refreshes SAUCER from 244.
		SAUCER = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(244);

		// Refreshes WORKBOARD from 246.
		WORKBOARD = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(246);
		
		// A second read of 1022 for Toaster, with the same result as the first.
		Toaster = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1022);
		
		// Refreshes Boiler from 250.
		Boiler = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(250);
		
		// Reads 1023, while the field initializer reads 582.
		Bowl = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1023);
		
		// Refreshes Juicer from 1024.
		Juicer = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1024);

		// A second read of 931 for FryingPanInfo.
		FryingPanInfo = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(931);

		// These are the assignments that remain for seven of the appliance info fields: entries
		// 256, 257, 258, 260, 1007, 259 and 266.
		GrillerInfo = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(256);
		ChopperInfo = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(257);
		StreamerInfo = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(258);
		LemonJuicerInfo = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(260);
		ToasterInfo = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1007);
		BowlInfo = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(259);
		JuicerInfo = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(266);

		// Rereads the dish names from the same indices the field initializers use.
		LEMONJUICE = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1026);
		PUDINALEMONJUICE = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1027);
		BEET_CARROT_SOUP = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1028);
		GRILLED_CARROT = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1029);
		BEET_ROCKET_SALAD = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1030);
		GRILLED_CARROT_SALAD = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1031);
		PUDINA_CHICKEN = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1032);
		BREAD_TOAST = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1033);
		PENUT_BUTTER_TOAST = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1034);
		BEET_BANANA_SMOOTHIES = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1035);
		PENUTBUTTER_SMOOTHIES = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1036);
		// BOILED_EGG again reads 616, outside the 1026 to 1057 dish run.
		BOILED_EGG = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(616);
		BOILED_EGG_TOAST = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1038);
		GRILLED_CHICKEN = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1039);
		GRILLED_CHICKEN_SALAD = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1040);
		OMLET = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1041);
		APPLE_JUICE = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1042);
		GRAPE_JUICE = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1043);
		APPLE_BANANA_SALAD = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1044);
		STRAWBERRY_GRAPE_SALAD = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1045);
		// The third assignment of CEREAL from 1020 in this method.
		CEREAL = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1020);
		BANANA_APPLE_CEREAL = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1046);
		// Reads 1045, the same entry as STRAWBERRY_GRAPE_SALAD just above.
		STRAWBERRY_GRAPE_CEREAL = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1045);
		TOAST_STRAWBERRY_JAM = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1048);
		TOAST_GRAPE_JAM = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1049);

		// The final assignment of PASTA, leaving entry 554, as at class load.
		PASTA = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(554);
		// Refreshes the remaining dish names from 1051 to 1057.
		BANANA_MILKSHAKE = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1051);
		STRAWBERRY_MILKSHAKE = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1052);
		CHOPPED_GRILLED_MEAT = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1053);
		GRILLED_MEAT_SANDWICH = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1054);
		PASTA_WITH_BROCCOLI = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1055);

		PASTA_WITH_MEAT = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1056);

		GRILLED_BROCCOLI = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(1057);

		// Rereads the 299 to 322 dialog and menu words in declaration order.
		EXIT = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(299);
		PLEASE_CHECK_NETWORK_CONNECTION = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(300);
		DO_YOU_WANT_TO_EXIT = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(301);
		Yes = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(302);
		No = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(303);
		OK = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(304);
		PLEASE_WAIT = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(305);
		INFORMATION = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(306);
		// A String is assigned to this CharSequence field, which the wider type accepts.
		ERROR_IN_POSTING = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(307);
		UPDATE_STATUS_CANCELLED = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(308);

		Challenges = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(309);
		// As in the initializer, the blank line inside the chained call does not split it; this
		// reads index 310.
		Upgrade = (String) KitchenStoryCanvas.getInstance()

		.getVector().elementAt(310);
		DAILYREWARDS = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(311);
		CONGRATULATIONS = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(491);
		// Replaces the literal initial value with table entry 1008. Before the first reload
		// DailyInfo holds the literal, and afterwards it holds the table text.
		DailyInfo = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(1008);
		DAY = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(313);
		PLEASE_WAIT_LOADING = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(314);
		TOUCH_TO_CONTINUE = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(315);
		Loading = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(316);
		Level = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(317);
		Levels = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(318);
		MENULOADING = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(319);
		Play = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(320);
		PAUSED = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(321);
		// Refreshes Challenges_Tittle from 322.
		Challenges_Tittle = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(322);

		// Refreshes the four table-backed chef names from 190 to 193.
		CHEF1_NAME = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(190);
		CHEF2_NAME = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(191);
		CHEF3_NAME = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(192);
		CHEF4_NAME = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(193);
		// Assigns the same literals again. All eight chef fields are set at this point, before
		// CHEFS_NAME is rebuilt below.
		CHEF5_NAME = "Philippe";
		CHEF6_NAME = "Jared";
		CHEF7_NAME = "Kirpal";

		CHEF8_NAME = "Lena";

		// Refreshes AREA1 to AREA3 and AREA5 from 195 to 198; the other areas are literals.
		AREA1 = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(195);
		AREA2 = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(196);
		AREA3 = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(197);
		AREA4 = "Pizzorella";
		AREA5 = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(198);
		AREA6 = "Special Episode";
		AREA7 = "Taj Grand";
		AREA8 = "Pasto Plaza";

		// Refreshes MARKET, POPULATION and Lets_start_with from 323 to 325.
		MARKET = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(323);
		POPULATION = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(324);
		Lets_start_with = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(325);

		// This is rebuilt only after all eight chef fields have their new values, because the
		// array takes their references at this point. Building it before those assignments would
		// keep the old names.
		CHEFS_NAME = new String[] { CHEF1_NAME, CHEF2_NAME, CHEF3_NAME,
				CHEF4_NAME, CHEF5_NAME, CHEF6_NAME, CHEF7_NAME, CHEF8_NAME };

		// Like CHEFS_NAME, this must come after the AREA assignments so the new array holds the
		// refreshed references.
		AREAS = new String[] { AREA1, AREA2, AREA3, AREA4, AREA5, AREA6,
				AREA7, AREA8 };
		
		
		// Refreshes YOU through confirmObjective from 326 to 331 and 851.
		YOU = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(326);
		Next = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(327);
		Back = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(328);
		SKIP = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(329);
		InggredientsUpgrade = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(330);
		AppliancesUpgrade = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(331);
		confirmObjective = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(851);
		
		
		// Refreshes VIDEO_WATCH from 978.
		VIDEO_WATCH = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(978);
		
		Claim = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(332);
		 // Replaces the table text read at class load from 665 with a fixed literal.
		 Claim1 =  "Claim";
		// Refreshes RECIPES from 333.
		RECIPES = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(333);

		// Refreshes REWARD, PERFECTION_REWARD and Toadays_Goal from 334 to 336.
		REWARD = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(334);

		PERFECTION_REWARD = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(335);

		Toadays_Goal = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(336);
		// Refreshes MAX through Customer_POPULARITY and in from their class-load indices.
		MAX = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(337);
		EARN = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(338);
		EARN_total = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(339);
		Serve_total = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(340);
		Serve = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(341);
		POPULARITY = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(342);
		Customer_POPULARITY = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(343);
		in = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(674);

		// Refreshes the 345 to 353 goal-text pieces in order.
		Dont_Burn_Any_Dish = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(345);
		customers = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(346);
		perfect_dishes = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(347);
		coins = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(348);
		Beat = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(349);
		Break = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(350);
		to_take_over = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(351);
		and_unlock_new_area = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(352);
		in_a_day = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(353);
		// YOU_WON is refreshed here together with YOU_LOSS, even though their declarations are far
		// apart.
		YOU_WON = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(354);
		YOU_LOSS = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(355);
		faster = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(356);
		Profit = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(357);
		record_of_serving = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(688);

		// Refreshes Later, Buy and Grade from 359, 690 and 361.
		Later = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(359);
		Buy = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(690);
		Grade = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(361);
		Challange = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(362);
		Completed = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(363);
		failed = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(364);
		Rewarded = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(365);
		// Refreshes the four result labels from 366 to 369.
		Food_Quality = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(366);
		Service_Quality = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(367);
		Customers_Served = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(368);
		Money_Earned = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(369);
		WELL_DONE = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(370);
		Oops = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(371);
		Recommended_Upgrade = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(372);
		Demo = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(373);
		TARGET = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(374);
		DEFEATED = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(375);
		Supply_Help_Text = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(376);
		// PACK is refreshed here, but SUPER_PACK is built later in this method straight from entry
		// 377, not from this field.
		PACK = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(377);
		SMALL_PACK = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(378);
		VALUE_PACK = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(379);
		LARGE_PACK = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(380);
		Get = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(381);
		Extra = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(382);
		Likeusandget = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(383);
		Facebook = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(384);
		Remove_Ads = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(385);
		Free_Gems = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(386);
		Done = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(387);
		Like = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(388);
		// Rereads 338, the same entry as EARN above.
		Earn = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(338);
		COLLECT = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(390);
		Today = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(391);
		Tomorrow = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(392);
		Demo_Mode = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(393);
		Free = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(394);
		Get_free = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(395);
		// Refreshes the purchase prompts from 396 to 407.
		Would_you_like_to_unlock_Storage_for = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(396);
		Would_you_like_to_increase_time_for = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(397);
		gems = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(398);
		Would_you_like_to_buy = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(399);
		For = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(400);
		Oh_no_You_dont_have_enough_supplies = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(401);
		supplies = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(402);

		// Refreshes the singular supply from 805.
		supply = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(805);

		Would_you_like_to_boost_appliances_speed_for = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(403);
		You_ran_out_of_gems = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(404);
		would_you_like_to_go_to_the_shop_and_buy_some_more = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(405);
		Sorry_you_dont_have_enough_coins = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(406);
		to_make_the_upgrade_Do_you_want_to_buy_more_coins = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(407);
		// Refreshes Speed through Featching from 408 to 411.
		Speed = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(408);
		Available = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(409);
		Check_Network = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(410);
		Featching = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(411);

		// Refreshes the four progress texts from 412 to 415.
		You_have_successfully_taken_over = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(412);
		New_location_is_waiting_for_you = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(413);
		You_have_successfully_achieved_some_quest_at = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(414);
		go_and_collect_it = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(415);

		// Refreshes COMMING_SOON from 944.
		COMMING_SOON = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(944);

		// Reads 742, while the field initializer reads 966, so the text shown depends on whether a
		// reload has happened.
		RATEUS = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(742);
		NOT_NOW = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(967);
		Lets_Do_It = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(968);
		// Refreshes Sure from 419.
		Sure = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(419);

		// Refreshes the purchase thank-you texts from 422 to 424.
		Thanks_for_removing_ads = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(422);
		Thanks_for_purchasing = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(423);
		THANX_YOU_GET = (String) KitchenStoryCanvas
				.getInstance().getVector().elementAt(424);
		// Refreshes Low, High and the next field from 425 to 427.
		Low = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(425);
		High = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(426);
		Tapjoy = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(427);
		// Refreshes skip_level and Quest_Log from 428 and 429.
		skip_level = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(428);
		Quest_Log = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(429);

		// Rebuilt from entry 187, a space and entry 377, the same way as the field initializer.
		SUPER_PACK = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(187)
				+ " "
				+ (String) KitchenStoryCanvas.getInstance().getVector()
						.elementAt(377);

		// Refreshes Got_IT from 804.
		Got_IT = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(804);

		// Refreshes Career from 825.
		Career = (String) KitchenStoryCanvas.getInstance()
				.getVector().elementAt(825);

		// Other classes are asked to refresh only after every field above is reassigned, so any of
		// them that read StringConstants while reloading gets the new values.
		UtencilsIds.reloadUtencilsText();
		IngredientIds.reloadIngredientText();
		// Each object is reached through its getInstance accessor, and the calls run one after
		// another. An exception from one call stops the ones after it.
		InAppPurchaseMenu.getInstance().reloadText();
		CoinPurchase.getInstance().reloadText();
		RewardMenu.getInstance().reloadText();
		GooglePlayServicesMenu.getInstance().reloadText();
		Refilll_Upgrade_Menu.getInstance().reloadText();
		Social_Menu.getInstance().reloadText();
		FacebookLoginMenu.getInstance().reloadText();
		HudMenu.getInstance().reloadText();
		UpgradePopUp.getInstance().reloadText();
		Request_Send_Supply_Menu.getInstance().reloadText();
		// On Map the method is named reloadtext with a lowercase t, unlike the reloadText calls
		// above.
		Map.getInstance().reloadtext();
	}
	
	// Score 5 maps to the first comment of the customer's row, anything below 2 to the last.
	public static String getCustomerText(int customer, int score) {
		// customer indexes the row directly with no range check, so it must be 0 to 16 for the
		// 17-row table, or the array access throws ArrayIndexOutOfBoundsException. Column 0 of
		// every row is Perfect, so a score of 5 gives the same text for every customer.
		if (score == 5) {
			return CUSTOMER_COMMENT[customer][0];
		} else if (score == 4) {
			// Example: customer 2 with score 4 returns row 2, entry 1, which was read from table
			// index 518.
			return CUSTOMER_COMMENT[customer][1];
		} else if (score == 3) {
			// Example: customer 0 with score 3 returns row 0, entry 2, the text read from index
			// 167.
			return CUSTOMER_COMMENT[customer][2];
		} else if (score == 2) {
			// Example: customer 4 with score 2 returns row 4, entry 3, the text read from index
			// 184.
			return CUSTOMER_COMMENT[customer][3];
		} else {
			// Every other score lands here, including values above 5 and negative ones, not just 0
			// and 1. For customer 5 this returns the text read from index 189.
			return CUSTOMER_COMMENT[customer][4];
		}

	}

}

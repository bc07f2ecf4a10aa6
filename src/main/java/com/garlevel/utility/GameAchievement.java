/*
 * Tracks 27 game achievements. It decides from shared counters in KitchenStoryCanvas when a tier
 * is reached, then unlocks it through Google Play Games or holds it for later when the player is
 * offline. One instance keeps two flag arrays, both indexed by the achievement constants: one for
 * achievements unlocked online and one for achievements earned while offline. Both arrays and the
 * counters are saved in GlobalStorage. loadRms has to run first, because it restores counters and
 * flags and then sends any offline-earned achievements. After that, game code changes a counter
 * and calls the matching add method, which checks the tiers, unlocks through addNewAchievement and
 * saves the counter.
 */
package com.garlevel.utility;

import com.garlevel.chefutencils.UtencilsIds;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.google.android.gms.games.Games;

public class GameAchievement {
	/**
	 * Each constant is an index into achievemntID and into both flag arrays, so the values must
	 * stay contiguous from 0 to 26.
	 */
	public static final int EARN_100_COINS_IN_LEVEL = 0;
	public static final int EARN_200_COINS_IN_LEVEL = 1;

	public static final int POPULARITY_10 = 2;
	public static final int POPULARITY_25 = 3;
	public static final int POPULARITY_50 = 4;
	public static final int POPULARITY_75 = 5;
	public static final int POPULARITY_100 = 6;
	public static final int POPULARITY_125 = 7;
	public static final int POPULARITY_150 = 8;

	public static final int PERFECT_DISH_10 = 9;
	public static final int PERFECT_DISH_25 = 10;
	public static final int PERFECT_DISH_50 = 11;
	public static final int PERFECT_DISH_100 = 12;
	public static final int PERFECT_DISH_200 = 13;
	public static final int PERFECT_DISH_500 = 14;

	public static final int SERVE_X_DISHES_25 = 15;
	public static final int SERVE_X_DISHES_50 = 16;
	public static final int SERVE_X_DISHES_100 = 17;
	public static final int SERVE_X_DISHES_250 = 18;
	public static final int SERVE_X_DISHES_500 = 19;
	public static final int SERVE_X_DISHES_750 = 20;
	public static final int SERVE_X_DISHES_1000 = 21;
	public static final int SERVE_X_DISHES_1500 = 22;

	public static final int UPGRADE_MACHINE_LEVEL_1 = 23;
	public static final int UPGRADE_MACHINE_LEVEL_2 = 24;
	public static final int UPGRADE_MACHINE_LEVEL_MAX = 25;
	public static final int UPGRADE_MACHINE_ALL_MAX = 26;

	/**
	 * The achievement id sent to Games.Achievements.unlock, picked by position, so the order here
	 * must follow the index constants above.
	 */
	private static final String achievemntID[] = {

		    "ACHIEVEMENT_ID_0",// Achievement_100_Coins=0;
			"ACHIEVEMENT_ID_1",// Achievement_200_Coins=1;
			"ACHIEVEMENT_ID_2",// Achievement_10_Stars=2;
			"ACHIEVEMENT_ID_3",// Achievement_25_Stars=3;
			"ACHIEVEMENT_ID_4",// Achievement_50_Stars=4;
			"ACHIEVEMENT_ID_5",// Achievement_75_Stars=5;
			"ACHIEVEMENT_ID_6",// Achievement_100_Stars=6;
			"ACHIEVEMENT_ID_7",// Achievement_125_Stars=7;
			"ACHIEVEMENT_ID_8",// Achievement_150_Stars=8;
			"ACHIEVEMENT_ID_9",// Achievement_10_Perfect_dish=9;
			"ACHIEVEMENT_ID_10",// Achievement_25_Perfect_dish=10;
			"ACHIEVEMENT_ID_11",// Achievement_50_Perfect_dish=11;
			"ACHIEVEMENT_ID_12",// Achievement_100_Perfect_dish=12;
			"ACHIEVEMENT_ID_13",// Achievement_200_Perfect_dish=13;
			"ACHIEVEMENT_ID_14",// Achievement_500_Perfect_dish=14;
			"ACHIEVEMENT_ID_15",// Achievement_Sever_25_Dish=15;
			"ACHIEVEMENT_ID_16",// Achievement_Sever_50_Dish=16;
			"ACHIEVEMENT_ID_17",// Achievement_Sever_100_Dish=17;
			"ACHIEVEMENT_ID_18",// Achievement_Sever_250_Dish=18;
			"ACHIEVEMENT_ID_19",// Achievement_Sever_500_Dish=19;
			"ACHIEVEMENT_ID_20",// Achievement_Sever_750_Dish=20;
			"ACHIEVEMENT_ID_21",// Achievement_Sever_1000_Dish=21;
			"ACHIEVEMENT_ID_22",// Achievement_Sever_1500_Dish=22;
			"ACHIEVEMENT_ID_23",// Achievement_Upgrade_machineLevel1=23;
			"ACHIEVEMENT_ID_24",// Achievement_Upgrade_machineLevel2=24;
			"ACHIEVEMENT_ID_25",// Achievement_Upgrade_machineLevelMax=25;
			"ACHIEVEMENT_ID_26",// Achievement_Upgrade_machineAllMax=26;

	};
	/**
	 * Storage keys for the online and offline flag arrays; each array is saved whole under one
	 * key.
	 */
	private static String STORAGE_NAME = "ACH_AchievemntAcquire";
	private static String STORAGE_NAME_OFFLINE = "ACH_AchievemntAcquire_Offline";
	/**
	 * Size of both flag arrays built in the constructor; it matches the 27 entries of
	 * achievemntID.
	 */
	private int totalAchievemnt = 27;
	/**
	 * Online flags: true once unlock has been sent to the games service for that index.
	 * isAchievmentGetAlradey reads only this array.
	 */
	private boolean isAchievemntAcquiry[];
	/**
	 * Static, so it keeps its value across calls for the life of the process;
	 * checkOfflineAtMainmenuOrWin uses it to run the offline push at most once after sign-in.
	 */
	public static boolean isOfflineCheck;
	/**
	 * Offline flags: set when an achievement is earned while not signed in or not connected. The
	 * shown code never clears them; the online flag is what keeps them from being sent twice.
	 */
	private boolean isAchievemnt_CompleteOffline[];
	/**
	 * Keys under which the matching KitchenStoryCanvas counters and flags are saved and restored.
	 */
	private static String perfect_dish_storage="ACH_perfect_dish";
	private static String popularity_count_storage="ACH_popularity_dish";
	private static String serve_dish_count_storage="ACH_serve_dish_count";
	private static String stars_count_storage="ACH_stars_count";
	
	private static String beat_competitor_1_storage="ACH_beat_competitor_1";
	private static String beat_competitor_2_storage="ACH_beat_competitor_2";
	private static String beat_competitor_3_storage="ACH_beat_competitor_3";
	
	private static String upgrade_machine_level_1_storage="ACH_upgrade_machine_level_1";
	private static String upgrade_machine_level_2_storage="ACH_upgrade_machine_level_2";
	private static String upgrade_machine_level_max_storage="ACH_upgrade_machine_level_max";
	private static String upgrade_machine_all_max_storage="ACH_upgrade_machine_all_max";
	private static GameAchievement instance;
	/**
	 * Both arrays start all false; loadRms may later replace them with the saved arrays.
	 */
	private GameAchievement() {

		isAchievemntAcquiry = new boolean[totalAchievemnt];
		isAchievemnt_CompleteOffline = new boolean[totalAchievemnt];

	}

	/**
	 * Created on the first call; every later call returns the same object, so the getInstance()
	 * calls inside this class all act on this one instance.
	 */
	public static GameAchievement getInstance() {
		if (instance == null) {
			instance = new GameAchievement();
		}
		return instance;
	}

	public void loadRms() {
		// Clears the shared counters first so that a key missing from storage leaves a zero or
		// false rather than a stale value from an earlier load.
		KitchenStoryCanvas.PERFECT_DISH_COUNT=0;
		KitchenStoryCanvas.POPULARITY_COUNT=0;
		KitchenStoryCanvas.SERVE_DISHES_COUNT=0;
		KitchenStoryCanvas.STARS_EARNED_COUNT=0;
		KitchenStoryCanvas.UPGRADE_MACHINE_LEVEL_1=0;
		KitchenStoryCanvas.UPGRADE_MACHINE_LEVEL_2=0;
		KitchenStoryCanvas.UPGRADE_MACHINE_ALL_MAX=false;
		KitchenStoryCanvas.UPGRADE_MACHINE_LEVEL_MAX=false;
		KitchenStoryCanvas.BEAT_COMPETITOR_1=false;
		KitchenStoryCanvas.BEAT_COMPETITOR_2=false;
		KitchenStoryCanvas.BEAT_COMPETITOR_3=false;
		

		// With no saved array the existing all-false array is kept; otherwise the saved array
		// replaces it, and its length is whatever was stored.
		if (GlobalStorage.getInstance().getValue(STORAGE_NAME) == null) {
			for (int i = 0; i < isAchievemntAcquiry.length; i++) {
				isAchievemntAcquiry[i] = false;
			}
		} else {
			isAchievemntAcquiry = (boolean[]) (GlobalStorage.getInstance()
					.getValue(STORAGE_NAME));

		}
		if (GlobalStorage.getInstance().getValue(STORAGE_NAME_OFFLINE) == null) {
			for (int i = 0; i < isAchievemnt_CompleteOffline.length; i++) {
				isAchievemnt_CompleteOffline[i] = false;
			}
		} else {
			isAchievemnt_CompleteOffline = (boolean[]) (GlobalStorage
					.getInstance().getValue(STORAGE_NAME_OFFLINE));
		}

		// Saved values are read back by casting to Integer or Boolean, so each key must have been
		// saved with that type by the matching save method.
		if (GlobalStorage.getInstance().getValue(perfect_dish_storage) != null){
			KitchenStoryCanvas.PERFECT_DISH_COUNT =(Integer) (GlobalStorage.getInstance()
					.getValue(perfect_dish_storage));
		}

		if (GlobalStorage.getInstance().getValue(popularity_count_storage) != null){
			KitchenStoryCanvas.POPULARITY_COUNT =(Integer) (GlobalStorage.getInstance()
					.getValue(popularity_count_storage));
		}
		if (GlobalStorage.getInstance().getValue(serve_dish_count_storage) != null){
			KitchenStoryCanvas.SERVE_DISHES_COUNT =(Integer) (GlobalStorage.getInstance()
					.getValue(serve_dish_count_storage));
		}
		if (GlobalStorage.getInstance().getValue(upgrade_machine_level_1_storage) != null){
			KitchenStoryCanvas.UPGRADE_MACHINE_LEVEL_1 =(Integer) (GlobalStorage.getInstance()
					.getValue(upgrade_machine_level_1_storage));
		}
		if (GlobalStorage.getInstance().getValue(upgrade_machine_level_2_storage) != null){
			KitchenStoryCanvas.UPGRADE_MACHINE_LEVEL_2 =(Integer) (GlobalStorage.getInstance()
					.getValue(upgrade_machine_level_2_storage));
		}
		if (GlobalStorage.getInstance().getValue(beat_competitor_1_storage) != null){
			KitchenStoryCanvas.BEAT_COMPETITOR_1 =(Boolean) (GlobalStorage.getInstance()
					.getValue(beat_competitor_1_storage));
		}
		if (GlobalStorage.getInstance().getValue(beat_competitor_2_storage) != null){
			KitchenStoryCanvas.BEAT_COMPETITOR_2 =(Boolean) (GlobalStorage.getInstance()
					.getValue(beat_competitor_2_storage));
		}
		if (GlobalStorage.getInstance().getValue(beat_competitor_3_storage) != null){
			KitchenStoryCanvas.BEAT_COMPETITOR_3 =(Boolean) (GlobalStorage.getInstance()
					.getValue(beat_competitor_3_storage));
		}
		if (GlobalStorage.getInstance().getValue(upgrade_machine_all_max_storage) != null){
			KitchenStoryCanvas.UPGRADE_MACHINE_ALL_MAX =(Boolean) (GlobalStorage.getInstance()
					.getValue(upgrade_machine_all_max_storage));
		}
		if (GlobalStorage.getInstance().getValue(upgrade_machine_level_max_storage) != null){
			KitchenStoryCanvas.UPGRADE_MACHINE_LEVEL_MAX =(Boolean) (GlobalStorage.getInstance()
					.getValue(upgrade_machine_level_max_storage));
		}
		if (GlobalStorage.getInstance().getValue(stars_count_storage) != null){
			KitchenStoryCanvas.STARS_EARNED_COUNT =(Integer) (GlobalStorage.getInstance().getValue(stars_count_storage));
		}
		
		 
		// Runs after the flags are restored so that offline-earned achievements are compared with
		// the loaded online flags; any exception is printed and loading still counts as done.
		try {
			checkOfflineAchivement();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each save writes the current value of one KitchenStoryCanvas field under its key, replacing
	 * the earlier value.
	 */
	public void savePerfectDish() {
		GlobalStorage.getInstance().addValue(perfect_dish_storage, KitchenStoryCanvas.PERFECT_DISH_COUNT);
	}
	public void saveServeDish() {
		GlobalStorage.getInstance().addValue(serve_dish_count_storage, KitchenStoryCanvas.SERVE_DISHES_COUNT);
	}
	public void saveStars() {
		GlobalStorage.getInstance().addValue(stars_count_storage, KitchenStoryCanvas.STARS_EARNED_COUNT);
	}
	public void savePopularity() {
		GlobalStorage.getInstance().addValue(popularity_count_storage, KitchenStoryCanvas.POPULARITY_COUNT);
	}
	public void saveUpgrademachine_level_1() {
		GlobalStorage.getInstance().addValue(upgrade_machine_level_1_storage, KitchenStoryCanvas.UPGRADE_MACHINE_LEVEL_1);
	}
	public void saveUpgrademachine_level_2() {
		GlobalStorage.getInstance().addValue(upgrade_machine_level_2_storage, KitchenStoryCanvas.UPGRADE_MACHINE_LEVEL_2);
	}
	/**
	 * These two store a literal true rather than reading the canvas flag, since they are only
	 * called right after the flag is set.
	 */
	public void saveUpgradeMachineAllMax() {
		GlobalStorage.getInstance().addValue(upgrade_machine_all_max_storage,true);
	}
	public void saveUpgradeMachineLevelMax() {
		GlobalStorage.getInstance().addValue(upgrade_machine_level_max_storage, true);
	}
	
	
	/**
	 * Saves the whole offline array; called after each offline flag is set so it is not lost if
	 * the process ends.
	 */
	public void saveOfflineRms() {
		GlobalStorage.getInstance().addValue(STORAGE_NAME_OFFLINE,
				isAchievemnt_CompleteOffline);
	}

	public void saveOnlineRms() {

		GlobalStorage.getInstance().addValue(STORAGE_NAME, isAchievemntAcquiry);

	}

	/**
	 * Unlocks online only when the player is signed in and the API client is connected; otherwise
	 * the achievement is held in the offline array. An index outside 0 to 26 throws
	 * ArrayIndexOutOfBoundsException in either branch.
	 */
	public void addNewAchievement(int achivementsID) {

		if (!(GameActivity.getInstance().isSignedIn() && GameActivity
				.getInstance().getApiClient().isConnected())) {
			isAchievemnt_CompleteOffline[achivementsID] = true;
			saveOfflineRms();
		} else {
			// The online flag is set and saved along with the unlock request, whatever the service
			// replies.
			isAchievemntAcquiry[achivementsID] = true;
			Games.Achievements.unlock(GameActivity.getInstance().getApiClient(),
					achievemntID[achivementsID]);
			saveOnlineRms();
		}

	}

	/**
	 * Indexes past the end give false instead of throwing; a negative index still throws. An
	 * achievement held only offline also gives false here.
	 */
	public boolean isAchievmentGetAlradey(int achivementsID) {
		if (achivementsID < isAchievemntAcquiry.length) {
			return isAchievemntAcquiry[achivementsID];
		}
		return false;
	}

	/*
	 * Special Handling of offline section
	 */

	public void checkOfflineAtMainmenuOrWin() {
		// If the player is not signed in yet, the flag stays false and the next call tries again;
		// once signed in, the push runs and is not repeated in this process.
		if (!isOfflineCheck) {
			if (GameActivity.getInstance().isSignedIn()) {
				GameAchievement.getInstance().checkOfflineAchivement();
				isOfflineCheck = true;
			}
		}
	}

	/**
	 * Moves each offline-completed achievement into the online set once. The online flag is set
	 * only when the player is signed in; otherwise nothing is sent to the service and nothing is
	 * saved.
	 */
	public void checkOfflineAchivement() {

		// Needs only isSignedIn, not a connected client, before calling unlock; the online array
		// is saved again after each achievement moved.
		for (int i = 0; i < isAchievemnt_CompleteOffline.length; i++) {
			if (isAchievemnt_CompleteOffline[i] == true) {
				if (isAchievemntAcquiry[i] == false) {
					if (GameActivity.getInstance().isSignedIn()) {
						isAchievemntAcquiry[i] = true;
						Games.Achievements.unlock(GameActivity.getInstance()
								.getApiClient(), achievemntID[i]);
						saveOnlineRms();
					}
				}
			}
		}
	}

	/**
	 * Uses cut-offs of 20 and 10 and gives at most one tier per call. For example, 25 coins with
	 * the 200 tier not yet owned gives that tier. If it is already owned, the else branch tests 25
	 * >= 10 and gives the 100 tier. 15 coins can only give the 100 tier, and under 10 gives
	 * nothing.
	 */
	public void earnCoinsAchievement(int coinsEarn) {
		
		if (coinsEarn >= 20 && !getInstance().isAchievmentGetAlradey(GameAchievement.EARN_200_COINS_IN_LEVEL)) {
			getInstance().Earn200Coins();
		}else if (coinsEarn >= 10 && !getInstance().isAchievmentGetAlradey(GameAchievement.EARN_100_COINS_IN_LEVEL)) {
			getInstance().Earn100Coins();
		}
	}
	/**
	 * Tests tiers from lowest to highest against STARS_EARNED_COUNT and grants at most one per
	 * call. With 60 stars and none owned, this call gives the 10 tier, and the next two calls give
	 * 25 and then 50.
	 */
	public void popularityAchievements() {
		
		if (KitchenStoryCanvas.STARS_EARNED_COUNT >= 10 && !getInstance().isAchievmentGetAlradey(GameAchievement.POPULARITY_10)) {
			getInstance().addNewAchievement(POPULARITY_10);
		}else if (KitchenStoryCanvas.STARS_EARNED_COUNT >= 25 && !getInstance().isAchievmentGetAlradey(GameAchievement.POPULARITY_25)) {
			getInstance().addNewAchievement(POPULARITY_25);
		}else if (KitchenStoryCanvas.STARS_EARNED_COUNT >= 50 && !getInstance().isAchievmentGetAlradey(GameAchievement.POPULARITY_50)) {
			getInstance().addNewAchievement(POPULARITY_50);
		}else if (KitchenStoryCanvas.STARS_EARNED_COUNT >= 75 && !getInstance().isAchievmentGetAlradey(GameAchievement.POPULARITY_75)) {
			getInstance().addNewAchievement(POPULARITY_75);
		} else if (KitchenStoryCanvas.STARS_EARNED_COUNT >= 100 && !getInstance().isAchievmentGetAlradey(GameAchievement.POPULARITY_100)) {
			getInstance().addNewAchievement(POPULARITY_100);
		}  else if (KitchenStoryCanvas.STARS_EARNED_COUNT >= 125 && !getInstance().isAchievmentGetAlradey(GameAchievement.POPULARITY_125)) {
			getInstance().addNewAchievement(POPULARITY_125);
		} else if (KitchenStoryCanvas.STARS_EARNED_COUNT >= 150 && !getInstance().isAchievmentGetAlradey(GameAchievement.POPULARITY_150)) {
			getInstance().addNewAchievement(POPULARITY_150);
		}	
		// The star count is saved on every call, whether or not a tier was granted.
		getInstance().saveStars();
	}
	/**
	 * Tests from the highest tier down and grants at most one per call. With 120 dishes and none
	 * owned, the 100 tier is granted now; 50 and 25 come on later calls, one each time.
	 */
	public void addServeDish(){
		
		if (KitchenStoryCanvas.SERVE_DISHES_COUNT >= 1500 && !getInstance().isAchievmentGetAlradey(SERVE_X_DISHES_1500)) {
			getInstance().addNewAchievement(SERVE_X_DISHES_1500);
		}else if (KitchenStoryCanvas.SERVE_DISHES_COUNT >= 1000 && !getInstance().isAchievmentGetAlradey(SERVE_X_DISHES_1000)) {
			getInstance().addNewAchievement(SERVE_X_DISHES_1000);
		}else if (KitchenStoryCanvas.SERVE_DISHES_COUNT >= 750 && !getInstance().isAchievmentGetAlradey(SERVE_X_DISHES_750)) {
			getInstance().addNewAchievement(SERVE_X_DISHES_750);
		}else if (KitchenStoryCanvas.SERVE_DISHES_COUNT >= 500 && !getInstance().isAchievmentGetAlradey(SERVE_X_DISHES_500)) {
			getInstance().addNewAchievement(SERVE_X_DISHES_500);
		} else if (KitchenStoryCanvas.SERVE_DISHES_COUNT >= 250 && !getInstance().isAchievmentGetAlradey(SERVE_X_DISHES_250)) {
			getInstance().addNewAchievement(SERVE_X_DISHES_250);
		}  else if (KitchenStoryCanvas.SERVE_DISHES_COUNT >= 100 && !getInstance().isAchievmentGetAlradey(SERVE_X_DISHES_100)) {
			getInstance().addNewAchievement(SERVE_X_DISHES_100);
		} else if (KitchenStoryCanvas.SERVE_DISHES_COUNT >= 50 && !getInstance().isAchievmentGetAlradey(SERVE_X_DISHES_50)) {
			getInstance().addNewAchievement(SERVE_X_DISHES_50);
		}  else if (KitchenStoryCanvas.SERVE_DISHES_COUNT >= 25 && !getInstance().isAchievmentGetAlradey(SERVE_X_DISHES_25)) {
			getInstance().addNewAchievement(SERVE_X_DISHES_25);
		}		
		// Saves the served-dish count each time, so the caller must raise the counter before
		// calling.
		getInstance().saveServeDish();
	}
	/**
	 * Same highest-first, one-per-call pattern as addServeDish, over the perfect-dish count from
	 * 10 to 500, followed by saving that count.
	 */
	public void addPerfectDish(){
		
		if (KitchenStoryCanvas.PERFECT_DISH_COUNT >= 500 && !getInstance().isAchievmentGetAlradey(PERFECT_DISH_500)) {
			getInstance().addNewAchievement(PERFECT_DISH_500);
		}else if (KitchenStoryCanvas.PERFECT_DISH_COUNT >= 200 && !getInstance().isAchievmentGetAlradey(PERFECT_DISH_200)) {
			getInstance().addNewAchievement(PERFECT_DISH_200);
		}else if (KitchenStoryCanvas.PERFECT_DISH_COUNT >= 100 && !getInstance().isAchievmentGetAlradey(PERFECT_DISH_100)) {
			getInstance().addNewAchievement(PERFECT_DISH_100);
		}else if (KitchenStoryCanvas.PERFECT_DISH_COUNT >= 50 && !getInstance().isAchievmentGetAlradey(PERFECT_DISH_50)) {
			getInstance().addNewAchievement(PERFECT_DISH_50);
		} else if (KitchenStoryCanvas.PERFECT_DISH_COUNT >= 25 && !getInstance().isAchievmentGetAlradey(PERFECT_DISH_25)) {
			getInstance().addNewAchievement(PERFECT_DISH_25);
		}  else if (KitchenStoryCanvas.PERFECT_DISH_COUNT >= 10 && !getInstance().isAchievmentGetAlradey(PERFECT_DISH_10)) {
			getInstance().addNewAchievement(PERFECT_DISH_10);
		}
		
		getInstance().savePerfectDish();
	}
	/**
	 * Any count of 1 or more qualifies; the counter is saved even when no achievement is granted.
	 */
	public void addMachineUpgrade_level_1(){
		if (KitchenStoryCanvas.UPGRADE_MACHINE_LEVEL_1 >= 1 && !getInstance().isAchievmentGetAlradey(UPGRADE_MACHINE_LEVEL_1)) {
			getInstance().addNewAchievement(UPGRADE_MACHINE_LEVEL_1);
		}
		saveUpgrademachine_level_1();
	}
	public void addMachineUpgrade_level_2(){
		if (KitchenStoryCanvas.UPGRADE_MACHINE_LEVEL_2 >= 1 && !getInstance().isAchievmentGetAlradey(UPGRADE_MACHINE_LEVEL_2)) {
			getInstance().addNewAchievement(UPGRADE_MACHINE_LEVEL_2);
		}
		saveUpgrademachine_level_2();
	}
	/**
	 * Granted only when UtencilsIds reports that every machine upgrade is done for
	 * Constants.USER_CURRENT_INDEX. The canvas flag is set before the unlock and then saved as
	 * true.
	 */
	public void addUpgradeMachineAll(){
		if (UtencilsIds.isCurrentCompetitorAllMachineUpgradeCompleted(Constants.USER_CURRENT_INDEX)) {
			if (!getInstance().isAchievmentGetAlradey(UPGRADE_MACHINE_ALL_MAX)) {
				KitchenStoryCanvas.UPGRADE_MACHINE_ALL_MAX=true;
				getInstance().addNewAchievement(UPGRADE_MACHINE_ALL_MAX);
				saveUpgradeMachineAllMax();
			}
		}
	}
	/**
	 * Checks both the canvas flag and the online flag, so after loadRms restores the flag this
	 * branch is skipped.
	 */
	public void addUpgradeMachineLevelMax(){
		if (!KitchenStoryCanvas.UPGRADE_MACHINE_LEVEL_MAX) {
			if (!getInstance().isAchievmentGetAlradey(UPGRADE_MACHINE_LEVEL_MAX)) {
				KitchenStoryCanvas.UPGRADE_MACHINE_LEVEL_MAX=true;
				getInstance().addNewAchievement(UPGRADE_MACHINE_LEVEL_MAX);
				saveUpgradeMachineLevelMax();
			}
		}
		// Always runs, so reaching a maximum level also re-checks the all-machines achievement.
		addUpgradeMachineAll();
	}
	/**
	 * Levels 1 and 2 raise their counter before the add method, because those methods test and
	 * save the counter. Any level other than 1, 2 or 3 does nothing.
	 */
	public void checkUPdate(int level){
		switch (level) {
		case 1:
			KitchenStoryCanvas.UPGRADE_MACHINE_LEVEL_1++;
			getInstance().addMachineUpgrade_level_1();
			break;
		case 2:
			KitchenStoryCanvas.UPGRADE_MACHINE_LEVEL_2++;
			getInstance().addMachineUpgrade_level_2();
			break;
		case 3:
			// Since level is 3 in this case, this always writes 3 into element 3 of
			// UtencilsIds.utnsilsUnlockedLevel.
			UtencilsIds.utnsilsUnlockedLevel[level] = 3;
			getInstance().addUpgradeMachineLevelMax();
			break;
		}
	}
	

	/**
	 * Thin wrappers used by earnCoinsAchievement, which has already checked the online flag before
	 * calling.
	 */
	public void Earn100Coins() {

		getInstance().addNewAchievement(EARN_100_COINS_IN_LEVEL);
	}

	public void Earn200Coins() {
		getInstance().addNewAchievement(EARN_200_COINS_IN_LEVEL);
	}
}

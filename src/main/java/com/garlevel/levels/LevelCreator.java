package com.garlevel.levels;

import com.garlevel.customers.Customer;
import com.garlevel.customers.Customer1;
import com.garlevel.customers.CustomerGenerator;
import com.garlevel.domesticdiva.ChallengesMenu;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.GallaryScreen;
import com.garlevel.ingredients.IngredientIds;
import com.garlevel.menu.HudMenu;
import com.garlevel.multiplyer.MachineDesigner;
import com.garlevel.utility.GameThread;
import com.garlevel.utility.GlobalStorage;
import com.garlevel.vodaphone.VodaPhoneHandler;

import java.util.Vector;

/**
 * Runtime state of the level being played: its customer list, timer, recipes, premium ingredients,
 * boosters and won/over flags, plus the per-level bests (hearts, coins, plays) that are kept and
 * saved across sessions.
 */
public class LevelCreator {

	/**
	 * An ingredient of the level with the number of the level's recipes that use it; the most used
	 * ones are offered as premium ingredients.
	 */
	public static class IngredientUsageCounter {
		private int id;
		private int count;

		public IngredientUsageCounter(int id) {
			this.id = id;
		}

		public int getId() {
			return id;
		}

		public int getCount() {
			return count;
		}

		public void increment() {
			count++;
		}
	}

	public static final int TOTAL_LEVELS = 90;

	/**
	 * Frames added by the time booster, as much as one bought time extension.
	 */
	public static final int TIME_BOOST = 230;

	/**
	 * Premium ingredients are offered from this level id on (the premium help shows on level id 2),
	 * at most MAX_PREMIUM_INGREDIENTS of them.
	 */
	private static final int FIRST_PREMIUM_LEVEL_ID = 2;
	private static final int MAX_PREMIUM_INGREDIENTS = 2;

	/**
	 * Level numbers of the tutorials that bring the storage and speed boosters.
	 */
	private static final int STORAGE_BOOSTER_LEVEL = 5;
	private static final int SPEED_BOOSTER_LEVEL = 6;

	public static int CURRENT_CUSTOMER_COUNT = 0;
	public static int MAX_CUSTOMER_SERVED_COUNT = 0;
	public static int TOTAL_NO_CUSTOMERS = 0;
	public static int CURRENT_SERVED_CUSTOMER_COUNT = 0;
	public static int CuurentPerfectDishes = 0;
	public static int CURRENT_TIME = 0;
	public static int SHOW_TIME = 1;
	public static int CURRENT_SHOW_TIME = 0;
	public static int TimerCount = 0;

	public static int TEMP_LEVEL_HEART_COUNT = 0;
	public static int TEMP_LEVEL_COIN_COUNT = 0;
	public static int DISPLAY_TOTAL_HEART_COUNT = 0;
	public static int DISPLAY_POULARITY_COUNT = 0;
	public static int DISPLAY_HEART_COUNT = 0;
	public static int CURRENT_LEVEL_HEART_COUNT_BACKUP = 0;

	public static int[] LEVEL_HEART_COUNT = new int[TOTAL_LEVELS];
	public static int[] LEVEL_COIN_COUNT = new int[TOTAL_LEVELS];
	public static int[] PLAY_COUNT = new int[TOTAL_LEVELS];

	private static int TOTAL_HEART_COUNT = 0;

	private static LevelCreator instance;

	private Vector<Customer> levelCreatorCustomerVector = new Vector<Customer>();
	private Vector<Integer> levelReceipeIdVector = new Vector<Integer>();
	private Vector<Integer> receipeIdVector = new Vector<Integer>();
	private Vector<IngredientUsageCounter> premiumIngredients = new Vector<IngredientUsageCounter>();
	private boolean levelWon = false;
	private boolean levelOver = false;
	private int powerCount = 0;
	private int speedBoosterCount = 0;

	private LevelCreator() {
	}

	public static LevelCreator getInstance() {
		if (instance == null) {
			instance = new LevelCreator();
		}
		return instance;
	}

	public void resetLevelCreator() {
		levelCreatorCustomerVector.removeAllElements();
		levelReceipeIdVector.removeAllElements();
		premiumIngredients.removeAllElements();
		levelWon = false;
		levelOver = false;
		powerCount = 0;
		speedBoosterCount = 0;
		CURRENT_CUSTOMER_COUNT = 0;
		TOTAL_NO_CUSTOMERS = 0;
		CURRENT_SERVED_CUSTOMER_COUNT = 0;
		CuurentPerfectDishes = 0;
		TimerCount = 0;
	}

	/**
	 * Builds the level: its recipes (unlocked with their ingredients), the timer and as many
	 * customers as MAX_CUSTOMER_SERVED_COUNT, which DialogueMenu has set before. There is one wave
	 * per level, so waveId is not used.
	 */
	public void laodLevel(int levelId, int waveId) {
		resetLevelCreator();
		int levelNumber = levelId + 1;

		levelReceipeIdVector.addAll(LevelDesigner.getReceipesAtLevel(levelNumber));
		receipeIdVector = LevelDesigner.getReceipesBetween(0, levelId);
		unlockReceipes(levelReceipeIdVector);

		LevelDesigner.MAX_TIME_AT_LEVEL = LevelDesigner.MAX_TIME_PER_LEVEL[levelId];
		setTimer(LevelDesigner.MAX_TIME_AT_LEVEL);

		while (TOTAL_NO_CUSTOMERS < MAX_CUSTOMER_SERVED_COUNT) {
			int[] customer = LevelDesigner.createCustomer(levelNumber);
			// Level 2's burn help (CustomerGenerator) starts on a first customer ordering recipe 25
			// and goes on when the second one, ordering recipe 10, is waiting.
			if (levelNumber == 2 && TOTAL_NO_CUSTOMERS < 2) {
				int receipe = TOTAL_NO_CUSTOMERS == 0 ? 25 : 10;
				customer = new int[] { VodaPhoneHandler.getCustomerIDForRecipie(receipe), receipe, -1 };
			}
			CustomerGenerator.UNIIQUE_COUNTER++;
			levelCreatorCustomerVector.add(new Customer1(customer[0], customer[1], customer[2], CustomerGenerator.UNIIQUE_COUNTER));
			TOTAL_NO_CUSTOMERS++;
		}
	}

	/**
	 * Challenge mode: one template customer per chosen recipe; CustomerGenerator copies random
	 * templates for as long as the match lasts, which has no level timer.
	 */
	public void vodaphoneLaodLevel(int[] recipeIds) {
		resetLevelCreator();
		for (int i = 0; i < recipeIds.length; i++) {
			levelReceipeIdVector.add(recipeIds[i]);
			CustomerGenerator.UNIIQUE_COUNTER++;
			levelCreatorCustomerVector.add(new Customer1(VodaPhoneHandler.getCustomerIDForRecipie(recipeIds[i]), recipeIds[i], -1,
					CustomerGenerator.UNIIQUE_COUNTER));
		}
		TOTAL_NO_CUSTOMERS = levelCreatorCustomerVector.size();
		LevelDesigner.MAX_TIME_AT_LEVEL = 0;
		setTimer(0);
	}

	private static void setTimer(int frames) {
		CURRENT_TIME = frames;
		SHOW_TIME = Math.max(1, frames / GameThread.FPS);
		CURRENT_SHOW_TIME = SHOW_TIME;
		TimerCount = 0;
	}

	private static void unlockReceipes(Vector<Integer> receipes) {
		for (int i = 0; i < receipes.size(); i++) {
			ReceipeLocker.unlock(receipes.elementAt(i));
			Vector<Integer> ingredients = MachineDesigner.getIngredients(receipes.elementAt(i));
			for (int j = 0; j < ingredients.size(); j++) {
				if (IngredientIds.isIngredient(ingredients.elementAt(j)) && !IngredientIds.isUnlocked(ingredients.elementAt(j))) {
					IngredientIds.unlock(ingredients.elementAt(j));
				}
			}
		}
	}

	/**
	 * Picks the premium ingredients: those used by most of the level's recipes.
	 */
	public void addPremiumIngredient() {
		premiumIngredients.removeAllElements();
		if (Constants.isPlayingVodaPhoneMode || Constants.USER_CURRENT_LEVEL_ID < FIRST_PREMIUM_LEVEL_ID) {
			return;
		}
		Vector<IngredientUsageCounter> counters = new Vector<IngredientUsageCounter>();
		for (int i = 0; i < levelReceipeIdVector.size(); i++) {
			Vector<Integer> ingredients = MachineDesigner.getIngredients(levelReceipeIdVector.elementAt(i));
			for (int j = 0; j < ingredients.size(); j++) {
				IngredientUsageCounter counter = null;
				for (int k = 0; k < counters.size(); k++) {
					if (counters.elementAt(k).getId() == ingredients.elementAt(j)) {
						counter = counters.elementAt(k);
					}
				}
				if (counter == null) {
					counter = new IngredientUsageCounter(ingredients.elementAt(j));
					counters.add(counter);
				}
				counter.increment();
			}
		}
		while (premiumIngredients.size() < MAX_PREMIUM_INGREDIENTS && !counters.isEmpty()) {
			IngredientUsageCounter best = counters.firstElement();
			for (int k = 1; k < counters.size(); k++) {
				if (counters.elementAt(k).getCount() > best.getCount()) {
					best = counters.elementAt(k);
				}
			}
			counters.remove(best);
			premiumIngredients.add(best);
		}
	}

	public Vector<IngredientUsageCounter> getPremiumIngredients() {
		return premiumIngredients;
	}

	public Vector<Customer> getLevelCreatorCustomerVector() {
		return levelCreatorCustomerVector;
	}

	public Vector<Integer> getLevelReceipeIdVector() {
		return levelReceipeIdVector;
	}

	public Vector<Integer> getReceipeIdVector() {
		return receipeIdVector;
	}

	public void setLevelWon(boolean levelWon) {
		this.levelWon = levelWon;
	}

	public boolean isLevelWon() {
		return levelWon;
	}

	/**
	 * True when the level has been won before, that is when it holds a medal.
	 */
	public boolean isLevelWon(int levelId) {
		return ChallengesMenu.LEVEL_MEDELS[levelId] >= 0;
	}

	/** A level that ends with its objective met is won (level 0 and challenge mode set it first). */
	public void setLevelOver(boolean levelOver) {
		this.levelOver = levelOver;
		if (levelOver && !levelWon) {
			levelWon = DailyObjectiveDesigner.isObjevtiveAchived();
		}
	}

	public boolean isLevelOver() {
		return levelOver;
	}

	public boolean isReplayed(int levelId) {
		return PLAY_COUNT[levelId] > 1;
	}

	public int getPowerCount() {
		return powerCount;
	}

	public void increasePowerCount() {
		powerCount++;
	}

	/**
	 * Time booster, paid for by the caller.
	 */
	public void BoostTime() {
		CURRENT_TIME += TIME_BOOST;
		LevelDesigner.MAX_TIME_AT_LEVEL += TIME_BOOST;
		HudMenu.getInstance().resetTimeEffect();
		increasePowerCount();
	}

	public void increaseSpeedBooster() {
		speedBoosterCount++;
		increasePowerCount();
	}

	public int getSpeedBoosterCount() {
		return speedBoosterCount;
	}

	public boolean isSpeedBoosterAvailable() {
		return Constants.USER_CURRENT_LEVEL_ID + 1 >= SPEED_BOOSTER_LEVEL;
	}

	public boolean isStorageBoosterAvailable() {
		return Constants.USER_CURRENT_LEVEL_ID + 1 >= STORAGE_BOOSTER_LEVEL;
	}

	/**
	 * Moves on to the next unlocked level; the caller reloads the engine.
	 */
	public void gotoNextLevel() {
		if (Constants.USER_CURRENT_LEVEL_ID < GallaryScreen.getUnlockedLevelMap() - 1) {
			Constants.USER_CURRENT_LEVEL_ID++;
			Constants.USER_CURRENT_INDEX = GallaryScreen.getAreaIndex(Constants.USER_CURRENT_LEVEL_ID);
			Constants.saveLevel();
			Constants.saveIndex();
			onPlayPressed();
		}
	}

	/**
	 * Player popularity: the best hearts of every level added up, as of the last
	 * calulateTotalHeartCount.
	 */
	public static int getTotalHearts() {
		return TOTAL_HEART_COUNT;
	}

	public static void calulateTotalHeartCount() {
		int total = 0;
		for (int i = 0; i < LEVEL_HEART_COUNT.length; i++) {
			total += LEVEL_HEART_COUNT[i];
		}
		TOTAL_HEART_COUNT = total;
	}

	public static void SaveLevelCoins() {
		GlobalStorage.getInstance().addValue("SHILPA_LEVEL_COIN_COUNT", LEVEL_COIN_COUNT);
	}

	public static void savePopularity() {
		GlobalStorage.getInstance().addValue("SHILPA_LEVEL_HEART_COUNT", LEVEL_HEART_COUNT);
	}

	public static void savePlayCount() {
		GlobalStorage.getInstance().addValue("SHILPA_PLAY_COUNT", PLAY_COUNT);
	}

	public static void loadPopularity() {
		load("SHILPA_LEVEL_HEART_COUNT", LEVEL_HEART_COUNT);
		calulateTotalHeartCount();
	}

	/**
	 * Restores the per-level coins and play counts.
	 */
	public static void loadNewPopularity() {
		load("SHILPA_LEVEL_COIN_COUNT", LEVEL_COIN_COUNT);
		load("SHILPA_PLAY_COUNT", PLAY_COUNT);
	}

	/**
	 * Copies a saved array over the one in memory; a shorter saved array only fills its prefix.
	 */
	private static void load(String key, int[] into) {
		int[] saved = (int[]) GlobalStorage.getInstance().getValue(key);
		if (saved != null) {
			System.arraycopy(saved, 0, into, 0, Math.min(saved.length, into.length));
		}
	}

	public static void onPlayPressed() {
		PLAY_COUNT[Constants.USER_CURRENT_LEVEL_ID]++;
		savePlayCount();
	}

	public static boolean isPlayed(int levelIndex) {
		return PLAY_COUNT[levelIndex] > 0;
	}
}

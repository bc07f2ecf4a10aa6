package com.garlevel.levels;

import com.garlevel.multiplyer.MachineDesigner;
import com.garlevel.vodaphone.VodaPhoneHandler;

import java.util.Random;
import java.util.Vector;

/**
 * Design data of the 90 career levels, two areas of 45 (level ids 0 to 89). The arrays are indexed
 * by level id; getUtencilsAtLevel and CreateCustomerOfType take the level number (id + 1), like
 * DailyObjectiveDesigner.getObjectiveAtLevel. The recipes of a level come from
 * ReciepeTime.NEW_RECEIPES_LEVEL_WISE, its machines and ingredients from the ReceipeChecker tables
 * (through MachineDesigner), the customer of a recipe from VodaPhoneHandler.getCustomerIDForRecipie.
 */
public class LevelDesigner {

	public static final int LEVELS_PER_AREA = 45;

	/**
	 * Time limit in frames; 0 is an untimed level that ends when its customers are served.
	 */
	public static int[] MAX_TIME_PER_LEVEL = {
			0, 0, 2520, 2580, 2640, 2700, 2760, 2820, 2880, 2940, 3000, 3060, 3120, 3180, 3240,
			3300, 3360, 3420, 3480, 3540, 3600, 3660, 3720, 3780, 3840, 3900, 3960, 4020, 4080, 4140,
			4200, 4260, 4320, 4380, 4440, 4500, 4560, 4620, 4680, 4740, 4800, 4860, 4920, 4980, 5040,
			2700, 2760, 2820, 2880, 2940, 3000, 3060, 3120, 3180, 3240, 3300, 3360, 3420, 3480, 3540,
			3600, 3660, 3720, 3780, 3840, 3900, 3960, 4020, 4080, 4140, 4200, 4260, 4320, 4380, 4440,
			4500, 4560, 4620, 4680, 4740, 4800, 4860, 4920, 4980, 5040, 5100, 5160, 5220, 5280, 5340,
	};

	/**
	 * Customers to serve. From level id 1 on, their whole orders (one dish each, two from level
	 * number TWO_DISH_ORDERS_FROM_LEVEL on) at the base price of 10 make at least a quarter more
	 * than the level's coin goal; a count that already did so is kept.
	 */
	public static int[] MAX_CUSTOMERS_PER_LEVEL = {
			3, 8, 10, 12, 7, 7, 9, 9, 10, 8, 10, 10, 11, 11, 15,
			12, 14, 14, 15, 15, 17, 18, 18, 19, 15, 19, 20, 20, 20, 20,
			20, 22, 22, 23, 20, 23, 23, 23, 24, 20, 24, 25, 25, 25, 23,
			7, 7, 9, 10, 15, 12, 13, 13, 14, 12, 15, 14, 15, 15, 14,
			15, 16, 17, 18, 12, 20, 19, 19, 20, 18, 20, 21, 20, 21, 16,
			21, 22, 22, 23, 21, 23, 24, 25, 25, 17, 24, 25, 25, 26, 18,
	};

	/**
	 * First level number (id 4) whose customers order two dishes; the tutorial and level ids 1 to 3
	 * have one-dish orders.
	 */
	private static final int TWO_DISH_ORDERS_FROM_LEVEL = 5;

	/**
	 * Frames between two customers.
	 */
	public static int[] MAX_SPAWN_DELAY = {
			120, 119, 118, 117, 116, 115, 114, 113, 112, 111, 110, 109, 108, 107, 106,
			105, 104, 103, 102, 101, 100, 99, 98, 97, 96, 95, 94, 93, 92, 91,
			90, 89, 88, 87, 86, 85, 84, 83, 82, 81, 80, 79, 78, 77, 76,
			110, 109, 108, 107, 106, 105, 104, 103, 102, 101, 100, 99, 98, 97, 96,
			95, 94, 93, 92, 91, 90, 89, 88, 87, 86, 85, 84, 83, 82, 81,
			80, 79, 78, 77, 76, 75, 74, 73, 72, 71, 70, 70, 70, 70, 70,
	};

	/**
	 * Open counter slots, 1 to 5. Level 0 keeps slot 0 shut, so its 4 let all three tutorial
	 * customers in at once and the closed sign plays, which the tutorial's money step waits for.
	 * Level 2's burn help counts on its first two customers being alone at the counter.
	 */
	public static int[] MAX_POSITION_OPEN = {
			4, 2, 3, 3, 3, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4,
			5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5,
			5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5,
			4, 4, 4, 4, 4, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5,
			5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5,
			5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5,
	};

	/**
	 * Kitchen background, an index into Constants.IngameBGS (the area).
	 */
	public static int[] BGINDEX = {
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
			1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
			1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
	};

	/**
	 * Time budget of the running level in frames, set from MAX_TIME_PER_LEVEL when it loads.
	 */
	public static int MAX_TIME_AT_LEVEL = 0;

	/**
	 * [slot][0 = min, 1 = max] random frames before a freed counter slot takes a customer again.
	 */
	public static int[][] DELAY_POSITION = { { 10, 40 }, { 20, 60 }, { 30, 80 }, { 40, 100 }, { 50, 120 } };

	/**
	 * First level number of each area.
	 */
	public static int[] AREA_SPECIFIC_FIRST_LEVEL = { 1, LEVELS_PER_AREA + 1 };

	public static float CHEF_MOVEMENT_SPEED = 12.0f;

	/**
	 * Cooking steps per frame while a tutorial help is on screen.
	 */
	private static final int HELP_SPEED = 2;

	/**
	 * Gem prices of the boosters, one entry per area.
	 */
	private static final int[] STORAGE_BOOSTER_PRICE = { 10, 15 };
	private static final int[] TIME_BOOSTER_PRICE = { 15, 20 };
	private static final int[] SPEED_BOOSTER_PRICE = { 10, 15 };

	/**
	 * Customers in one batch of CreateCustomerOfType.
	 */
	private static final int CUSTOMERS_PER_BATCH = 3;

	private static final Random random = new Random();

	public static int getHelpSpeed() {
		return HELP_SPEED;
	}

	public static int get_STORAGE_BOOSTER_PRICE_PER_LEVEL(int levelId) {
		return STORAGE_BOOSTER_PRICE[levelId / LEVELS_PER_AREA];
	}

	public static int get_TIME_BOOSTER_PRICE_PER_LEVEL(int levelId) {
		return TIME_BOOSTER_PRICE[levelId / LEVELS_PER_AREA];
	}

	public static int get_SPEED_BOOSTER_PRICE_PER_LEVEL(int levelId) {
		return SPEED_BOOSTER_PRICE[levelId / LEVELS_PER_AREA];
	}

	/**
	 * Recipes served at a level number: every recipe its area has brought up to that level, in the
	 * order they arrived (the same pools as VodaPhoneHandler.RECIPIE_UNLOCKED_PER_LEVEL).
	 */
	public static Vector<Integer> getReceipesAtLevel(int levelNumber) {
		int first = ((levelNumber - 1) / LEVELS_PER_AREA) * LEVELS_PER_AREA;
		return getReceipesBetween(first, levelNumber - 1);
	}

	/**
	 * Recipes brought by the rows first..last of ReciepeTime.NEW_RECEIPES_LEVEL_WISE, each once.
	 */
	public static Vector<Integer> getReceipesBetween(int first, int last) {
		Vector<Integer> receipes = new Vector<Integer>();
		for (int i = first; i <= last; i++) {
			for (int j = 0; j < ReciepeTime.NEW_RECEIPES_LEVEL_WISE[i].length; j++) {
				Integer receipe = ReciepeTime.NEW_RECEIPES_LEVEL_WISE[i][j];
				if (!receipes.contains(receipe)) {
					receipes.add(receipe);
				}
			}
		}
		return receipes;
	}

	public static int[][] getUtencilsAtLevel(int levelNumber) {
		Vector<Integer> receipes = getReceipesAtLevel(levelNumber);
		int[] ids = new int[receipes.size()];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = receipes.elementAt(i);
		}
		return MachineDesigner.getMachines(ids);
	}

	/**
	 * A batch of customers for a level number, rows {customer sprite, recipe, second recipe or -1}.
	 */
	public static int[][] CreateCustomerOfType(int levelNumber) {
		int[][] customers = new int[CUSTOMERS_PER_BATCH][];
		for (int i = 0; i < customers.length; i++) {
			customers[i] = createCustomer(levelNumber);
		}
		return customers;
	}

	/**
	 * One customer row. A recipe new at this level weighs MULTIPLIER_FOR_NEW_RECEIPE and any other
	 * MULTIPLIER_FOR_NORMAL_RECEIPE, so the newest recipe is asked for most. From level number
	 * TWO_DISH_ORDERS_FROM_LEVEL on, a second dish is drawn the same way.
	 */
	public static int[] createCustomer(int levelNumber) {
		Vector<Integer> receipes = getReceipesAtLevel(levelNumber);
		int[] newReceipes = ReciepeTime.NEW_RECEIPES_LEVEL_WISE[levelNumber - 1];
		int[] weights = new int[receipes.size()];
		int total = 0;
		for (int i = 0; i < weights.length; i++) {
			weights[i] = ReciepeTime.MULTIPLIER_FOR_NORMAL_RECEIPE;
			for (int j = 0; j < newReceipes.length; j++) {
				if (newReceipes[j] == receipes.elementAt(i)) {
					weights[i] = ReciepeTime.MULTIPLIER_FOR_NEW_RECEIPE;
				}
			}
			total += weights[i];
		}
		int[] order = { -1, -1 };
		for (int dish = 0; dish < (levelNumber < TWO_DISH_ORDERS_FROM_LEVEL ? 1 : 2); dish++) {
			int pick = random.nextInt(total);
			int index = 0;
			while (pick >= weights[index]) {
				pick -= weights[index];
				index++;
			}
			order[dish] = receipes.elementAt(index);
		}
		return new int[] { VodaPhoneHandler.getCustomerIDForRecipie(order[0]), order[0], order[1] };
	}
}

package com.garlevel.multiplyer;

import com.garlevel.recepie.ReceipeChecker;

import java.util.Vector;

/**
 * Builds the kitchen layout for a set of recipes from the ReceipeChecker tables. The result has 13
 * rows in Utencils column order: row 0 the refrigerator slots (up to 6 ingredient ids), row 1 the
 * cupboard slots (up to 4), then one row each for Dustbin, FryingPan, Griller, Chopper, Boiler,
 * Grinder, LemonJuicer, Toaster, WorkBoard, Bowl and Juicer, where [0] is -1 for an absent machine
 * and 1 for a present one. A recipe made from other dishes also brings the machines and raw
 * ingredients of those dishes.
 */
public class MachineDesigner {

	public static final int REFRIGERATOR_SLOTS = 6;
	public static final int CUPBOARD_SLOTS = 4;

	/**
	 * Row of each machine recipe table in the layout; recipe 10 has no table and is made in the
	 * lemon juicer (row 8). The dustbin (row 2) is always present.
	 */
	private static final int[][][] MACHINE_TABLES = { ReceipeChecker.FRYING_PAN_RECEIPE, ReceipeChecker.GRILLER_RECEIPE,
			ReceipeChecker.CHOPPER_RECEIPE, ReceipeChecker.STREAMER_RECEIPE, ReceipeChecker.GRINDER_RECEIPE,
			ReceipeChecker.TOASTER_RECEIPE, ReceipeChecker.WORKBOARD_RECEIPE, ReceipeChecker.BOWL_RECEIPE,
			ReceipeChecker.JUICER_RECEIPE };
	private static final int[] MACHINE_ROWS = { 3, 4, 5, 6, 7, 9, 10, 11, 12 };
	private static final int DUSTBIN_ROW = 2;
	private static final int LEMON_JUICER_ROW = 8;
	private static final int LEMON_JUICE = 10;

	/**
	 * Dry goods kept in the cupboard (bread, peanut butter, pasta, cereal); every other ingredient
	 * goes to the refrigerator, and refrigerator overflow takes the free cupboard slots.
	 */
	private static final int[] CUPBOARD_INGREDIENTS = { 55, 56, 64, 65 };

	/** Raw ingredient ids start here; smaller ids are dishes. */
	private static final int FIRST_INGREDIENT_ID = 49;

	public static int[][] getMachines(int[] recipeIds) {
		int[][] machines = new int[13][];
		for (int i = 2; i < machines.length; i++) {
			machines[i] = new int[] { -1 };
		}
		machines[DUSTBIN_ROW][0] = 1;
		Vector<Integer> ingredients = new Vector<Integer>();
		if (recipeIds != null) {
			for (int i = 0; i < recipeIds.length; i++) {
				addRecipe(recipeIds[i], machines, ingredients);
			}
		}
		Vector<Integer> fridge = new Vector<Integer>();
		Vector<Integer> cupboard = new Vector<Integer>();
		for (int i = 0; i < ingredients.size(); i++) {
			if (isCupboardIngredient(ingredients.elementAt(i))) {
				cupboard.add(ingredients.elementAt(i));
			}
		}
		for (int i = 0; i < ingredients.size(); i++) {
			if (!isCupboardIngredient(ingredients.elementAt(i))) {
				if (fridge.size() < REFRIGERATOR_SLOTS) {
					fridge.add(ingredients.elementAt(i));
				} else {
					cupboard.add(ingredients.elementAt(i));
				}
			}
		}
		machines[0] = toSlots(fridge, REFRIGERATOR_SLOTS);
		machines[1] = toSlots(cupboard, CUPBOARD_SLOTS);
		return machines;
	}

	/**
	 * Raw ingredient ids a recipe needs, through the dishes it is made from.
	 */
	public static Vector<Integer> getIngredients(int recipeId) {
		int[][] machines = new int[13][1];
		Vector<Integer> ingredients = new Vector<Integer>();
		addRecipe(recipeId, machines, ingredients);
		return ingredients;
	}

	/**
	 * Every table is built fresh from its recipe list, so there is no state to clear.
	 */
	public static void resetMachineDesigner() {
	}

	private static void addRecipe(int recipeId, int[][] machines, Vector<Integer> ingredients) {
		if (recipeId >= FIRST_INGREDIENT_ID) {
			if (!ingredients.contains(recipeId)) {
				ingredients.add(recipeId);
			}
			return;
		}
		if (recipeId == LEMON_JUICE) {
			machines[LEMON_JUICER_ROW][0] = 1;
			return;
		}
		for (int t = 0; t < MACHINE_TABLES.length; t++) {
			for (int r = 0; r < MACHINE_TABLES[t].length; r++) {
				if (MACHINE_TABLES[t][r][0] == recipeId) {
					machines[MACHINE_ROWS[t]][0] = 1;
					for (int j = 1; j < MACHINE_TABLES[t][r].length; j++) {
						addRecipe(MACHINE_TABLES[t][r][j], machines, ingredients);
					}
					return;
				}
			}
		}
	}

	private static boolean isCupboardIngredient(int id) {
		for (int i = 0; i < CUPBOARD_INGREDIENTS.length; i++) {
			if (CUPBOARD_INGREDIENTS[i] == id) {
				return true;
			}
		}
		return false;
	}

	private static int[] toSlots(Vector<Integer> ids, int slots) {
		int[] row = new int[slots];
		for (int i = 0; i < slots; i++) {
			row[i] = i < ids.size() ? ids.elementAt(i) : -1;
		}
		return row;
	}
}

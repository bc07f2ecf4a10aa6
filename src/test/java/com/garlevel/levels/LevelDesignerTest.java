/*
 * Checks LevelDesigner's tables for levels 1 to 90 against ReceipeChecker's recipe tables. Each
 * offered recipe is traced through recipe rows down to raw ingredients, which must all be present
 * in the level's kitchen. Customer orders must stay inside the level's pool and must pay enough
 * for coin goals. Each pool must equal its slice of the challenge-mode unlock series.
 */
package com.garlevel.levels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.multiplyer.MachineDesigner;
import com.garlevel.recepie.ReceipeChecker;

import org.junit.Test;

import java.util.Vector;

/**
 * Every level's kitchen holds the machines and ingredients its recipes need, and its customers ask
 * only for those recipes.
 */
public class LevelDesignerTest {

	private static final int[][][] TABLES = { ReceipeChecker.FRYING_PAN_RECEIPE, ReceipeChecker.GRILLER_RECEIPE,
			ReceipeChecker.CHOPPER_RECEIPE, ReceipeChecker.STREAMER_RECEIPE, ReceipeChecker.GRINDER_RECEIPE,
			ReceipeChecker.TOASTER_RECEIPE, ReceipeChecker.WORKBOARD_RECEIPE, ReceipeChecker.BOWL_RECEIPE,
			ReceipeChecker.JUICER_RECEIPE };
	/**
	 * ROWS[t] is the kitchen row whose first cell flags the machine for TABLES[t], so both arrays
	 * must keep the same length and order.
	 */
	private static final int[] ROWS = { 3, 4, 5, 6, 7, 9, 10, 11, 12 };

	@Test
	public void eachLevelHasTheMachinesAndIngredientsOfItsRecipes() {
		for (int level = 1; level <= 90; level++) {
			int[][] kitchen = LevelDesigner.getUtencilsAtLevel(level);
			// Thirteen kitchen rows: rows 0 and 1 hold ingredient ids and the other rows flag
			// machines.
			assertEquals(13, kitchen.length);
			Vector<Integer> receipes = LevelDesigner.getReceipesAtLevel(level);
			assertTrue("level " + level, !receipes.isEmpty());
			for (int receipe : receipes) {
				assertMade(level, receipe, kitchen);
			}
			for (int[] customer : LevelDesigner.CreateCustomerOfType(level)) {
				assertTrue("level " + level, receipes.contains(customer[1]));
			}
		}
	}

	/**
	 * Checks one item recursively. Ids 49 and up are raw ingredients that must sit in kitchen row
	 * 0 or 1, id 10 needs the flag in row 8, and any other id must head a recipe row whose machine
	 * flag is set and whose remaining cells pass the same check.
	 */
	private void assertMade(int level, int item, int[][] kitchen) {
		if (item >= 49) {
			assertTrue("level " + level + " ingredient " + item, contains(kitchen[0], item) || contains(kitchen[1], item));
			return;
		}
		if (item == 10) {
			assertEquals("level " + level + " lemon juicer", 1, kitchen[8][0]);
			return;
		}
		for (int t = 0; t < TABLES.length; t++) {
			for (int[] row : TABLES[t]) {
				// Only the first matching row across all tables counts, so an item made by several
				// machines is checked against the first one found.
				if (row[0] == item) {
					assertEquals("level " + level + " recipe " + item, 1, kitchen[ROWS[t]][0]);
					for (int j = 1; j < row.length; j++) {
						assertMade(level, row[j], kitchen);
					}
					return;
				}
			}
		}
		// Reached when no table has a row for the item.
		throw new AssertionError("no machine makes " + item);
	}

	private static boolean contains(int[] row, int id) {
		for (int v : row) {
			if (v == id) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Serving every customer's whole order at the base price reaches each coin goal after the
	 * tutorial (level 2's two burn-help customers, set by LevelCreator, order one dish as well).
	 */
	@Test
	public void eachLevelsOrdersAtTheBasePriceReachItsCoinGoal() {
		// id is the zero-based index into MAX_CUSTOMERS_PER_LEVEL, and the designers get id + 1.
		// The loop starts at 1, so level 1 is never checked and levels 2 to 90 are.
		for (int id = 1; id < 90; id++) {
			int[] objective = DailyObjectiveDesigner.getObjectiveAtLevel(id + 1);
			int coins = 0;
			for (int i = 0; i < LevelDesigner.MAX_CUSTOMERS_PER_LEVEL[id]; i++) {
				int[] customer = LevelDesigner.createCustomer(id + 1);
				// customer[1] is the first dish and customer[2] an optional second, with -1
				// meaning none. For example, dishes costing 20 and 30 add 50.
				coins += ReciepeTime.getReceipeCost(customer[1]) + (customer[2] == -1 ? 0 : ReciepeTime.getReceipeCost(customer[2]));
			}
			// Coins are summed for every level, but only coin goals are asserted.
			if (objective[0] == DailyObjectiveDesigner.Coins) {
				assertTrue("level id " + id + ": " + coins + " of " + objective[1], coins >= objective[1]);
			}
		}
	}

	@Test
	public void recipePoolsMatchTheChallengeModeSeries() {
		for (int id = 0; id < 90; id++) {
			Vector<Integer> pool = LevelDesigner.getReceipesAtLevel(id + 1);
			int[] range = com.garlevel.vodaphone.VodaPhoneHandler.RECIPIE_UNLOCKED_PER_LEVEL[id];
			// Each range is a half-open [start, end) span of RECIPIE_UNLOCK_SERIES, so the pool
			// must hold end - start recipes. For example, {4, 9} means five.
			assertEquals("level id " + id, range[1] - range[0], pool.size());
			for (int i = range[0]; i < range[1]; i++) {
				assertTrue(pool.contains(com.garlevel.vodaphone.VodaPhoneHandler.RECIPIE_UNLOCK_SERIES[i]));
			}
		}
		// A single spot check that MachineDesigner lists ingredient 52 for argument 15.
		assertTrue(MachineDesigner.getIngredients(15).contains(52));
	}
}

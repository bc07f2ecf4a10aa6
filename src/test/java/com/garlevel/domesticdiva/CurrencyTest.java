/*
 * Checks that Currency's stored form decodes back to the plain amount, and that the gem and
 * gold-coin add and subtract helpers work directly on stored values.
 */
package com.garlevel.domesticdiva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class CurrencyTest {
	@Test
	public void storedValuesRoundTripAddAndSubtract() {
		Currency currency = new Currency();
		// Zero, a negative amount and Integer.MAX_VALUE must each survive setAtStart followed by
		// getOriginal.
		for (int plain : new int[] { 0, 1, 350, -5, Integer.MAX_VALUE }) {
			assertEquals(plain, currency.getOriginal(currency.setAtStart(plain)));
		}
		int coins = currency.setAtStart(350);
		assertNotEquals(350, coins);
		coins = currency.getGoldCoinsByAdd(coins, 150);
		assertEquals(500, currency.getOriginal(coins));
		coins = currency.getGemsBySub(coins, 200);
		assertEquals(300, currency.getOriginal(coins));
		// Gold-coin and gem helpers mix on one stored value: 300 - 100 + 1 gives 201.
		coins = currency.getGemsByAdd(currency.getGoldCoinsBySub(coins, 100), 1);
		assertEquals(201, currency.getOriginal(coins));
		// The stored form does not change from one run (instance) to the next.
		assertEquals(new Currency().setAtStart(100), currency.setAtStart(100));
	}
}

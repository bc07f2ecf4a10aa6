package com.garlevel.domesticdiva;

/**
 * The class of Constants.currency. Balances (coins, gems, supplies, scores) are held in a stored
 * form made by setAtStart and read back with getOriginal. The stored form is the plain value
 * XOR a fixed key: it round-trips for every int and is the same from run to run, because stored
 * values go raw to GlobalStorage and to the server and come back raw from it. The gold and gems
 * helpers share the one encoding, as callers use them on the same balances.
 */
public class Currency {

	private static final int KEY = 0x5A3C96E1;

	public int setAtStart(int value) {
		return value ^ KEY;
	}

	public int getOriginal(int stored) {
		return stored ^ KEY;
	}

	public int getGoldCoinsByAdd(int stored, int value) {
		return setAtStart(getOriginal(stored) + value);
	}

	public int getGoldCoinsBySub(int stored, int value) {
		return setAtStart(getOriginal(stored) - value);
	}

	public int getGemsByAdd(int stored, int value) {
		return getGoldCoinsByAdd(stored, value);
	}

	public int getGemsBySub(int stored, int value) {
		return getGoldCoinsBySub(stored, value);
	}
}

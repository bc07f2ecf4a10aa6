package com.garlevel.ai;

/**
 * Opponent side of an online match. The engine loads and unloads it for every mode; offline
 * (career and challenge mode) it has nothing to do, and online matches cannot start in this build
 * (match making has no entry), so it holds no state yet.
 */
public class AiCustomerGenerator {

	private static AiCustomerGenerator instance;

	private AiCustomerGenerator() {
	}

	public static AiCustomerGenerator getInstance() {
		if (instance == null) {
			instance = new AiCustomerGenerator();
		}
		return instance;
	}

	public void load() {
	}

	public void unload() {
	}
}

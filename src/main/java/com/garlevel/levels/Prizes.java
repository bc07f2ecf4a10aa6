/*
 * DAY_REWARDS holds the four daily reward amounts in order, index 0 through 3; the last two are
 * both 100.
 */
package com.garlevel.levels;

public class Prizes {

	public static final int DAY_1_REWARDS = 30;
	public static final int DAY_2_REWARDS = 50;
	public static final int DAY_3_REWARDS = 100;
	public static final int DAY_5_PLUS_REWARDS = 100;

	public final static int[] DAY_REWARDS = { DAY_1_REWARDS, DAY_2_REWARDS, DAY_3_REWARDS, DAY_5_PLUS_REWARDS };

}

package com.garlevel.rewards;

/**
 * Answer of RewardEngine.checkReward: the day of the daily reward to show, or nothing.
 */
public interface RewardCallBack {

	void showReward(int rewardDay);

	void nothingRetured();
}

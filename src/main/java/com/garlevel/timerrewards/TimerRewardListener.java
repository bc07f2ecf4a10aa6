package com.garlevel.timerrewards;

/**
 * Receives notice that a reward timer ended, with a millisecond difference.
 */
public interface TimerRewardListener {
	/**
	 * This method will get called when your timer for reward is completed
	 * @param rewardId
	 */
	void timerCompleted(int rewardId,long diffOfMillis);
}

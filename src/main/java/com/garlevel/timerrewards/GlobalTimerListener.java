package com.garlevel.timerrewards;

/**
 * Told by GlobalTimer whether the global time could be had.
 */
public interface GlobalTimerListener {

	void timerError();

	void timerAvailable();
}

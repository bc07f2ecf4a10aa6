package com.garlevel.utility;

/**
 * One queued touch: view coordinates and the masked MotionEvent action. Instances are pooled by
 * TouchQueueImpl and refilled through setParams.
 */
public class TouchAction {

	private int x;
	private int y;
	private int action;

	public void setParams(int x, int y, int action) {
		this.x = x;
		this.y = y;
		this.action = action;
	}

	public int getAction() {
		return action;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}
}

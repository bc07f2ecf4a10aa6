/*
 * Slides a control in from beyond the screen edge to its place. The first update takes the
 * starting offset from Util.distanceOffScreen. Each later update moves it one step toward 0 and
 * applies it through Util.applyOffset.
 */
package com.garlevel.miniframework.animation;

import com.garlevel.miniframework.Util;

/** Slides the control from outside the screen (on the side given by direction) to its place. */
public class StartAnimationLinearMoveIn extends StartAnimation {

	private int direction;
	private int speed;
	private boolean started, over;
	private int offset;

	public StartAnimationLinearMoveIn() {
	}

	public StartAnimationLinearMoveIn(int direction, int speed) {
		this.direction = direction;
		this.speed = speed;
	}

	public int getSpeed() {
		return speed;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}

	public int getDirection() {
		return direction;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	@Override
	public boolean isAnimationOver() {
		return over;
	}

	@Override
	public void reset() {
		started = over = false;
		offset = 0;
		if (control != null)
			control.setAnimationOffset(0, 0);
	}

	@Override
	public void update() {
		if (over || control == null)
			return;
		// The start distance is taken lazily on the first frame, after layout, rather than in the
		// constructor.
		if (!started) {
			started = true;
			offset = Util.distanceOffScreen(control, direction);
		}
		int step = Math.max(1, speed);
		// The offset moves toward 0 by at least 1 per frame without passing it. For example, 380
		// at speed 100 gives 280, 180, 80, 0.
		offset = offset > 0 ? Math.max(0, offset - step) : Math.min(0, offset + step);
		Util.applyOffset(control, direction, offset);
		if (offset == 0)
			over = true;
	}
}

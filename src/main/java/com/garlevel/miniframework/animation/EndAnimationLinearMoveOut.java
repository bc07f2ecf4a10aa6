/*
 * Slides a control from its laid-out place off the screen. start fixes the target distance once,
 * through Util.distanceOffScreen. Each update moves the offset one step toward that target and
 * applies it with Util.applyOffset. The animation is over when the target is reached, and reset
 * puts the control back at offset 0.
 */
package com.garlevel.miniframework.animation;

import com.garlevel.miniframework.Util;

/**
 * Slides the control from its place out of the screen. Directions as in StartAnimation
 * (0 left, 1 right, 2 top, 3 bottom); movement type 0 = linear, reference 0 = from the
 * control's current position.
 */
public class EndAnimationLinearMoveOut extends EndAnimation {

	private int direction = StartAnimation.DIRECTION_BOTTOM;
	private int movementType;
	private int speed;
	private int refrenceFrom;
	private int offset, target;

	public EndAnimationLinearMoveOut() {
	}

	public EndAnimationLinearMoveOut(int direction, int speed) {
		this.direction = direction;
		this.speed = speed;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	public void setMovementType(int movementType) {
		this.movementType = movementType;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}

	public int getSpeed() {
		return speed;
	}

	public void setRefrenceFrom(int refrenceFrom) {
		this.refrenceFrom = refrenceFrom;
	}

	@Override
	public void reset() {
		super.reset();
		offset = 0;
		if (control != null)
			control.setAnimationOffset(0, 0);
	}

	@Override
	public void start() {
		// A second start while already applied does not move the target or restart the slide.
		if (isAnimationApplied())
			return;
		super.start();
		offset = 0;
		target = control == null ? 0 : Util.distanceOffScreen(control, direction);
	}

	@Override
	public void update() {
		if (!isAnimationApplied() || isAnimationOver() || control == null)
			return;
		int step = Math.max(1, speed);
		// The offset moves toward the target by at least 1 per frame and never passes it. For
		// example, target -150 at speed 40 gives -40, -80, -120, -150, and the animation is then
		// over. A target of 0 ends it after one frame.
		offset = target > 0 ? Math.min(target, offset + step) : Math.max(target, offset - step);
		Util.applyOffset(control, direction, offset);
		if (offset == target)
			setAnimationOver();
	}
}

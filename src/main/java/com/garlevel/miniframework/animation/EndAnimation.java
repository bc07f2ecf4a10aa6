package com.garlevel.miniframework.animation;

import com.garlevel.miniframework.Control;

/** Outro of a control: started when the control is closed, advanced once per paintUI. */
public abstract class EndAnimation {

	protected Control control;
	private boolean applied, over;

	public void registerControl(Control control) {
		this.control = control;
	}

	public boolean isAnimationApplied() {
		return applied;
	}

	public boolean isAnimationOver() {
		return over;
	}

	public void reset() {
		applied = over = false;
	}

	/** Starts the animation (the framework calls it when the control is closed). */
	public void start() {
		applied = true;
	}

	protected void setAnimationOver() {
		over = true;
	}

	/** One frame of the animation. */
	public abstract void update();
}

package com.garlevel.miniframework.animation;

import com.garlevel.miniframework.Control;

/** Intro of a control, advanced once per paintUI. This base has no intro: it is over at once. */
public class StartAnimation {

	public static final int DIRECTION_LEFT = 0;
	public static final int DIRECTION_RIGHT = 1;
	public static final int DIRECTION_TOP = 2;
	public static final int DIRECTION_BOTTOM = 3;

	protected Control control;

	public void registerControl(Control control) {
		this.control = control;
	}

	public boolean isAnimationOver() {
		return true;
	}

	public void reset() {
	}

	public void update() {
	}
}

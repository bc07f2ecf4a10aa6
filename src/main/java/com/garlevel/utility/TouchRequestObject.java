package com.garlevel.utility;

/**
 * A touch request handed to a TouchProcessHandler: the MotionEvent action and view coordinates.
 */
public class TouchRequestObject {

	private final int eventType;
	private final int x;
	private final int y;

	public TouchRequestObject(int eventType, int x, int y) {
		this.eventType = eventType;
		this.x = x;
		this.y = y;
	}

	public int getEventType() {
		return eventType;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}
}

package com.garlevel.miniframework;

/**
 * Something that happened on a control. Ids: 4 = a tap on a selectable control, 0 = a queued
 * event (EventQueue), 6 = the end animation of the source control is over.
 */
public class Event {

	public static final int EVENT_QUEUED = 0;
	public static final int EVENT_CLICK = 4;
	public static final int EVENT_END_ANIMATION_OVER = 6;

	private final int eventId;
	private final Control source;
	private final Object data;

	public Event(int eventId, Control source, Object data) {
		this.eventId = eventId;
		this.source = source;
		this.data = data;
	}

	public int getEventId() {
		return eventId;
	}

	public Control getSource() {
		return source;
	}

	public Object getData() {
		return data;
	}
}

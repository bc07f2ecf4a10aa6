package com.garlevel.miniframework;

import java.util.Vector;

/**
 * Events waiting for the next paintUI of their source's root. There, a source with an end
 * animation plays it first; the event is delivered when that animation is over.
 */
public class EventQueue {

	private static EventQueue instance;
	private final Vector<Event> events = new Vector<Event>();

	private EventQueue() {
	}

	public static synchronized EventQueue getInstance() {
		if (instance == null)
			instance = new EventQueue();
		return instance;
	}

	public synchronized void addEvent(Event event) {
		events.addElement(event);
	}

	public synchronized void reset() {
		events.removeAllElements();
	}

	/** Removes and returns the queued events whose source lies in the tree of root. */
	synchronized Vector<Event> takeEvents(Control root) {
		Vector<Event> taken = new Vector<Event>();
		for (int i = 0; i < events.size(); i++) {
			Event e = events.elementAt(i);
			if (e.getSource() != null && e.getSource().getRoot() == root) {
				taken.addElement(e);
				events.removeElementAt(i--);
			}
		}
		return taken;
	}
}

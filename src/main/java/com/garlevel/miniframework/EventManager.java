package com.garlevel.miniframework;

/** Listener set on a container; receives the events raised anywhere in its tree. */
public interface EventManager {

	void event(Event event);
}

package com.garlevel.utility;

import java.util.LinkedList;

/**
 * First-in first-out queue shared between a producer thread (the UI thread adding touches) and a
 * consumer thread, so every operation takes the queue's lock.
 */
public class Queue<T> {

	private final LinkedList<T> items = new LinkedList<T>();

	public synchronized void enqueue(T item) {
		items.addLast(item);
	}

	/**
	 * Returns null when the queue is empty.
	 */
	public synchronized T dequeue() {
		if (items.isEmpty()) {
			return null;
		}
		return items.removeFirst();
	}

	public synchronized boolean isEmpty() {
		return items.isEmpty();
	}
}

package com.garlevel.adssdk;

/**
 * The utility FIFO queue, for NotifyRequestQueue, with clear() to drop what is still queued.
 */
public class Queue<T> extends com.garlevel.utility.Queue<T> {

	public synchronized void clear() {
		while (dequeue() != null) {
		}
	}
}

/*
 * Hands touch events from producer threads to one worker thread, which passes each event in
 * arrival order to the DrawView listener's processEvent; it also keeps a free list of TouchAction
 * objects for reuse. Call getInst, then setListener and startThread. addEvent enqueues an event
 * and wakes the worker, and setThreadRunning(false) wakes it so its loop ends.
 */
package com.garlevel.utility;

import android.util.Log;

import java.util.ArrayList;

public class TouchQueueImpl implements Runnable {

	static TouchQueueImpl inst;
	private DrawView listener;
	private boolean isThreadRunning = false;

	ArrayList<TouchAction> poolObjects = new ArrayList<TouchAction>();
	Queue<TouchAction> allevents = new Queue<TouchAction>();

	private TouchQueueImpl() {

	}
	
	public void setThreadRunning( boolean b ){
		isThreadRunning = b;
		synchronized ( this ) {
			notify();
		}
	}

	public void setListener(DrawView listener) {
		this.listener = listener;
	}

	public void addEvent(TouchAction event) {
		allevents.enqueue(event);
		synchronized (this) {
			notify();
		}
		
	}

	public static TouchQueueImpl getInst() {
		if (inst == null) {
			inst = new TouchQueueImpl();
		}
		return inst;
	}

	/**
	 * Starts a thread on the shared inst, so getInst must have been called first.
	 */
	public void startThread() {
		isThreadRunning = true;
		new Thread(inst).start();
		Log.v("TouchQueue","Thread started for touch eventss.......");
	}

	public TouchAction getPoolObject() {
		if (!poolObjects.isEmpty()) {
			TouchAction action = poolObjects.get(0);
			poolObjects.remove(0);
			return action;
		}
		return new TouchAction();
	}

	public void destoryPoolObject(TouchAction action) {
		poolObjects.add(action);
	}

	@Override
	public void run() {
		try{
		while (isThreadRunning) {
			Thread.yield();
			try {
				
				while (!allevents.isEmpty()) {
					TouchAction event = allevents.dequeue();
					if ( listener != null ){
						listener.processEvent(event);	
					}
				}
				// The emptiness check and the wait happen under the same lock that addEvent
				// notifies on, so an event queued after the check still wakes the thread.
				synchronized ( this ) {
					Thread.yield();
					if (isThreadRunning && allevents.isEmpty()) wait();
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
		isThreadRunning = false;
		Log.v("TouchQueue","Thread stoped for touch eventss.......");
		}catch (Throwable e) {
			e.printStackTrace();
		}
		
	}

}

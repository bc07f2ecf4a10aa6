package com.garlevel.timerrewards;

import com.server.ServerConstant;

/**
 * Singleton clock that reports serverTime advanced by the device time elapsed since localTime.
 */
public class GlobalTimer implements Runnable {

	private static GlobalTimer inst;
	public static final String TIME_SERVER = "time-a.nist.gov";

	private static volatile long localTime;
	private static volatile long serverTime;
	private volatile long reviveTime;
	GlobalTimerListener timerListener;

	private static volatile boolean isInit;

	public static boolean isInit() {
		return isInit;
	}

	public void setTimerListener(GlobalTimerListener timerListener) {
		this.timerListener = timerListener;
	}

	private static volatile int loadStatus = GlobalTimer.STATUS_LOADING;
	public static final int STATUS_NETWORK_ERROR = 0;
	public static final int STATUS_LOADING = 1;
	public static final int STATUS_READY = 2;

	public static synchronized GlobalTimer getGlobalTimerInst() {
		if (inst == null) {
			inst = new GlobalTimer();
		}
		return inst;
	}

	/**
	 * A non-positive ServerConstant.SERVER_TIME counts as unavailable, and the device clock is
	 * used.
	 */
	private void setServerTimeByPlayblazer(){
		System.out.println("TIMER====");
		long currentGlobalTimeFromPlayblazer = ServerConstant.SERVER_TIME;
		if(currentGlobalTimeFromPlayblazer>0){
			localTime = System.currentTimeMillis();
			serverTime = currentGlobalTimeFromPlayblazer;
			System.out.println("TIMER==== 11111=============="+serverTime+"=="+System.currentTimeMillis());
		}else{
			localTime = System.currentTimeMillis();
			serverTime = localTime;
			System.out.println("TIMER==== 22222=============="+serverTime);
		}
	}

	/**
	 * Prepare timer, it is required to call this method first before using this utility.
	 * The timer will not be initialized until this method is called.
	 */
	public synchronized void prepareTimer() {
 
		// Cleared so isInit() reports false until the new thread finishes.
		isInit = false;
		Thread t = new Thread(this);
		t.start();
	}

	/**
	 * Should be called from update method to rerun the server connection if starting is failed for some reason
	 */
	public void tryToRevive() {
		// Retries only after a finished run ended in error.
		if (isInit && loadStatus == STATUS_NETWORK_ERROR) {
			// if last revive was more than 5 sec then retry for starting thread again
			if (System.currentTimeMillis() - reviveTime > 5000) {
				prepareTimer();
			}
		}
	}

	public void run() {
		try {
			reviveTime = System.currentTimeMillis();
			loadStatus = STATUS_LOADING;
			serverTime = System.currentTimeMillis();
			localTime = System.currentTimeMillis();
			try {
				setServerTimeByPlayblazer();
				loadStatus = STATUS_READY;
			} catch (Exception ex) {
				System.out.println(""+ex.getMessage());
				serverTime = System.currentTimeMillis();
				localTime = System.currentTimeMillis();
			}
			// Reached even after the inner catch, so a caught Exception still ends as ready.
			loadStatus = STATUS_READY;

		} catch (Throwable ex) {
			// Only a Throwable escaping the inner block, such as an Error, gives the network error
			// status.
			loadStatus = STATUS_NETWORK_ERROR;
			if (timerListener != null) {
				timerListener.timerError();
			}
		} finally {
			// Set in finally so tryToRevive can act after a failed run.
			isInit = true;
			if (timerListener != null && loadStatus == STATUS_READY) {
				timerListener.timerAvailable();
			}

		}
	}

	public int getCurrentGlobalTimeStatus() {
		return loadStatus;
	}

	public long getCurrentGlobalTime() {
		// With serverTime 1,000,000, localTime 400,000 and now 400,500, this returns 1,000,500.
		long factor = (System.currentTimeMillis()-localTime);
		return serverTime + factor;
	}
}

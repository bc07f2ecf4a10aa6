/*
 * Decides on a background thread whether a daily reward is due, using network time rather than the
 * device clock. checkReward loads the stored day counter from GlobalStorage and starts run. run
 * queries an NTP server and compares the result with the time and day of month saved on the
 * previous check. It then either reports nothing or hands the day counter to the callback. The
 * counter and server time are written back only when updateDatabase is set, so a check can be made
 * without using up the day.
 */
package com.garlevel.rewards;

import android.content.Context;

import com.garlevel.utility.GlobalStorage;

import java.net.InetAddress;
import java.sql.Date;
import java.util.Calendar;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

public class RewardEngine implements Runnable {
	public static final String TIME_SERVER = System.getProperty("ntp.host", "time-a.nist.gov");
	private static String ENTRY_FOR_STORING_SERVER_TIME = "REWARD_TIME_SERVER";
	private static String ENTRY_FOR_STORING_DAY_SERVER = "ENTRY_FOR_STORING_DAY_SERVER";
	private static String ENTRY_FOR_STORING_DAY_COUNTER = "ENTRY_FOR_STORING_DAY_COUNTER";
	/**
	 * Consecutive reward day number; -1 means no counter has been stored yet.
	 */
	private int daysCounter = 1;
	public static final int MAX_REWARDS_DAYS = 6;
	RewardCallBack callBack;
	/**
	 * Epoch milliseconds from the previous successful check, paired with its day of month below;
	 * -1 when nothing was saved.
	 */
	private long serverStoredDate = -1;
	private int serverStoredDayOfMonth = -1;

	private long currentServerDate = -1;

	/**
	 * Keeps showReward from calling the callback more than once on the same engine instance.
	 */
	private boolean isRewardShown = false;

	private boolean updateDatabase = false;

	public void checkReward(RewardCallBack callBack, Context conext, boolean updateDatabase) {
		this.updateDatabase = updateDatabase;
		this.callBack = callBack;
		this.conext = conext;
		try {
			// Starts from the -1 sentinel so that a missing stored entry is treated as a first
			// visit in run.
			daysCounter = -1;
			if (GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_DAY_COUNTER) != null) {
				daysCounter = Integer.parseInt((String) GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_DAY_COUNTER));
			}

			// Callbacks arrive on this new thread, not on the caller's thread, and checkReward
			// returns before the result is known.
			Thread t2 = new Thread(this);
			t2.start();
		} catch (Exception e) {
		}

	}

	private static Object sync = new Object();

	private void storeAndUpdateDatesFromServer() throws Exception {

		if (GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_SERVER_TIME) != null) {
			serverStoredDate = Long.parseLong((String) GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_SERVER_TIME));
			serverStoredDayOfMonth = Integer.parseInt((String) GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_DAY_SERVER));
		}
		NTPUDPClient timeClient = new NTPUDPClient();
		timeClient.setDefaultTimeout(10000);
		TimeInfo timeInfo;
		try {
			InetAddress inetAddress = InetAddress.getByName(TIME_SERVER);
			// The port comes from the ntp.port system property, defaulting to the standard NTP
			// port 123. The client is closed in the finally block even when the query fails or
			// hits the ten second timeout.
			timeInfo = timeClient.getTime(inetAddress, Integer.getInteger("ntp.port", 123));
		} finally {
			timeClient.close();
		}
		// Converts the NTP transmit timestamp to Java epoch milliseconds.
		currentServerDate = timeInfo.getMessage().getTransmitTimeStamp().getTime();
		int day = getDay(currentServerDate);
		if (updateDatabase) {
			GlobalStorage.getInstance().addValue(ENTRY_FOR_STORING_SERVER_TIME, "" + currentServerDate);
			GlobalStorage.getInstance().addValue(ENTRY_FOR_STORING_DAY_SERVER, "" + day);
		}
	}

	@Override
	public void run() {
		try {
			storeAndUpdateDatesFromServer();
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including an unreachable time server, ends the check with no reward.
			if (callBack != null) {
				callBack.nothingRetured();
			}
			return;
		}

		// With no stored counter this is day one, so the reward is shown and the date comparison
		// below is skipped.
		if (daysCounter == -1) {
			if (currentServerDate != -1) {
				// first day
				daysCounter = 1;
				if (updateDatabase) {
					GlobalStorage.getInstance().addValue(ENTRY_FOR_STORING_DAY_COUNTER, "" + daysCounter);
				}
			}

			if (callBack != null && daysCounter != -1) {

				showReward();
				return;
			}
		}

		if (currentServerDate != -1 && serverStoredDate != -1) {
			int day = getDay(currentServerDate);
			// The day number is compared only for dates less than two days apart, so a matching
			// number means the same date. A clock that has not moved forward also takes this branch.
			if ((serverStoredDayOfMonth == day && currentServerDate - serverStoredDate < 2L * 24 * 60 * 60 * 1000)
					|| currentServerDate <= serverStoredDate) {
				// same day

				if (callBack != null) {
					// Example: stored at 09:00 on day 14 and checked at 21:00 on day 14, twelve
					// hours apart, so no reward.
					callBack.nothingRetured();
				}
				return;

			} else {
				// Not same day
				daysCounter++;
				// Example: stored day 14 with counter 3, checked on day 15; the counter has just
				// become 4 and showReward passes 4.
				if (updateDatabase) {
					GlobalStorage.getInstance().addValue(ENTRY_FOR_STORING_DAY_COUNTER, "" + daysCounter);
				}

			}
		}

		if (callBack != null && daysCounter != -1) {

			showReward();
		} else {
			if (callBack != null) {
				callBack.nothingRetured();
			}
		}
	}

	private void showReward() {
		if (!isRewardShown) {
			callBack.showReward(daysCounter);
			isRewardShown = true;
		}

	}

	private Context conext;

	/**
	 * Returns the day of month (1 to 31) in the device's default time zone, so the day boundary
	 * follows local time rather than UTC.
	 */
	private int getDay(long date) {
		Date newDateFormate = new Date(date);
		Calendar calender = Calendar.getInstance();
		calender.setTime(newDateFormate);
		int day = calender.get(Calendar.DATE);
		return day;
	}

}

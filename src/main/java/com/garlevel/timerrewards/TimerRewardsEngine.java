/*
 * Runs countdown timers for seven reward slots and also acts as the broadcast receiver that turns
 * their alarms into notifications. Each slot is an index into parallel arrays of names, durations
 * and statuses. A slot's start is saved as server time in GlobalStorage, under a prefix plus the
 * slot name. localInitRewardTimer maps that start onto the local clock, schedules both an
 * AlarmManager alarm and an in-process Timer for the end, and marks the slot in progress;
 * initRewardTimer and startTimerRewardEngine first wait for GlobalTimer to report server time
 * (status 2). The UI reads progress through getCurrentTimeText, and rewardClaimed clears the
 * stored start to begin a new round, while statuses, start times and the first-claim flag are
 * static and shared by every instance.
 */
package com.garlevel.timerrewards;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.garlevel.domesticdiva.R;
import com.garlevel.domesticdiva.ShopConstant;
import com.garlevel.utility.GlobalStorage;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;

public class TimerRewardsEngine extends BroadcastReceiver {
	/**
	 * Durations are int milliseconds; the largest, one day, is 86,400,000, well inside int range.
	 */
	public static final int MILLIES_IN_SEC = 1000;
	public static final int MILLIES_IN_MIN = MILLIES_IN_SEC * 60;
	public static final int MILLIES_IN_HOUR = MILLIES_IN_MIN * 60;
	public static final int MILLIES_IN_DAY = MILLIES_IN_HOUR * 24;
	/**
	 * Slot indexes into every per-slot array below; index 6 has a name and durations but no
	 * constant here.
	 */
	public static int SUPPLIES = 0;
	public static int FB_FRIENDS = 1;
	public static int MULTIPLAYER_REWARD = 2;
	public static int STARTER_PACK = 3;

	/**
	 * Limited offer pkg
	 */
	public static int LIMITED_OFFER_TIME = 4;
	public static int NEXT_LIMITED_OFFER_WAIT_TIME = 5;

	/**
	 * Per-slot status codes kept in CURRENCY_STATUS; only STATUS_AVAIABLE_TO_CLAIM makes
	 * isRewardAvaiable true.
	 */
	public static final int STATUS_LOADING = 0;
	public static final int STATUS_ERROR = 1;
	public static final int STATUS_AVAIABLE_TO_CLAIM = 2;
	public static final int STATUS_PROGRESS = 3;

	/**
	 * Slot names are both the suffix of each slot's storage key and the text shown in the
	 * notification, so renaming one loses any start time already stored under the old name.
	 */
	private static String[] REWARD_CURRENCY = { "supplies", "facebook friends", "multiplayer rewards", "starter pack",
			"limited Offer Time", "limited Offer Wait Time","Supply Video" };
	/**
	 * Durations used once the first-claim flag is set, with REWARD_CURRENCY_FIRST_TIMER used
	 * before that; the two tables differ only at the starter pack slot, 8 hours versus 4.
	 */
	public static int REWARD_CURRENCY_TIMER[] = { MILLIES_IN_MIN * 30, MILLIES_IN_HOUR * 4, MILLIES_IN_HOUR * 24, MILLIES_IN_HOUR * 8,
			MILLIES_IN_HOUR*5, MILLIES_IN_HOUR*24, MILLIES_IN_HOUR * 24};
	private static int REWARD_CURRENCY_FIRST_TIMER[] = { MILLIES_IN_MIN * 30, MILLIES_IN_HOUR * 4, MILLIES_IN_HOUR * 24, MILLIES_IN_HOUR * 4,
			MILLIES_IN_HOUR*5, MILLIES_IN_HOUR*24, MILLIES_IN_HOUR * 24};
	/**
	 * Fallback index when a broadcast carries no extras; an alarm for slot 0 never produces a
	 * notification.
	 */
	private static final int DEFAULT_REWARD_CURRENCY = 0;
	/**
	 * Static, and only ever set to true: either from the stored SHILPA_isFirstTimeClaimed key or
	 * when slot 0 is first claimed.
	 */
	private static boolean isFirstTimeClaimed = false;
	private static final String TIMER_DELIM = ":";
	/**
	 * Two hours that replace slot 0's 30 minutes while ShopConstant.BUY_SUPPLIES_TIME_PACK is set;
	 * see getCurrecyTime.
	 */
	private static int REWARD_CURRECY_REDUCED_TIME_FOR_SUPPLIES = MILLIES_IN_HOUR * 2;

	/**
	 * The xx placeholder is swapped for the slot name, so slot 1 gives Your facebook friends are
	 * waiting for you!
	 */
	private static String MESSAGE_TEXT = "Your xx are waiting for you!";

	/**
	 * Sized from the duration table so it lines up with the name table, and shared by all
	 * instances and by the listener callbacks.
	 */
	private static int CURRENCY_STATUS[] = new int[REWARD_CURRENCY_TIMER.length];
	private static int EXTRA_CHECK_TIME = 2 * MILLIES_IN_SEC;

	/**
	 * A slot's key is this prefix plus its name, and its value is the server time at which the
	 * slot's round began, as a decimal string.
	 */
	private static String ENTRY_FOR_STORING_SERVER_TIME = "REWARD_TIME_SERVER_";

	/**
	 * One fixed id, so each new reward notification replaces the previous one.
	 */
	private static final int MY_NOTIFICATION_ID = 1000;

	/**
	 * Start of each slot's current round on the local clock, derived from the stored server time;
	 * getCurrentTimeText counts down from it.
	 */
	private static long rewardStartTimer[] = new long[REWARD_CURRENCY_TIMER.length];
	/**
	 * Scratch value, overwritten by each read of a stored start time.
	 */
	private long serverStoredDate = -1;
	TimerRewardListener timerRewardListener;
	/**
	 * One java.util.Timer per slot, created lazily and reused for later schedules on that slot.
	 */
	Timer[] timers = new Timer[REWARD_CURRENCY_TIMER.length];

	/**
	 * Returns true, and marks the slot claimable, only when server time is available and the
	 * server time elapsed since the stored start is strictly greater than the slot's duration.
	 * Example: slot 1 before the first claim waits 14,400,000 ms, so 14,400,001 elapsed qualifies
	 * and exactly 14,400,000 does not. A missing key, an unparsable value or any exception gives
	 * false.
	 */
	private boolean localCheck(int index) {
		// global time status 2: server time is available
		if (GlobalTimer.getGlobalTimerInst().getCurrentGlobalTimeStatus() == 2) {
			String defaultNotConstant = REWARD_CURRENCY[index];
			try {
				if (GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_SERVER_TIME + defaultNotConstant) != null) {
					serverStoredDate = Long.parseLong((String) GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_SERVER_TIME
							+ defaultNotConstant));

					long diffrence = (GlobalTimer.getGlobalTimerInst().getCurrentGlobalTime() - serverStoredDate);
					int mTimerCurrencyTimer= (isFirstTimeClaimed ? getCurrecyTime(index): REWARD_CURRENCY_FIRST_TIMER[index]);
					if (diffrence > mTimerCurrencyTimer) {
						CURRENCY_STATUS[index] = STATUS_AVAIABLE_TO_CLAIM;
						return true;
					}
					
				}
			} catch (Exception e) {
			}
		}
		return false;
	}

	/**
	 * Returns the server time elapsed since the stored start, but only for a claimable slot while
	 * server time is available. A parse failure gives 0, and every other case falls back to the
	 * slot's full duration.
	 */
	private long getTimeDifference(int index) {
		if (GlobalTimer.getGlobalTimerInst().getCurrentGlobalTimeStatus() == 2
				&& CURRENCY_STATUS[index] == STATUS_AVAIABLE_TO_CLAIM) {
			String defaultNotConstant = REWARD_CURRENCY[index];
			try {
				if (GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_SERVER_TIME + defaultNotConstant) != null) {
					serverStoredDate = Long.parseLong((String) GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_SERVER_TIME
							+ defaultNotConstant));
					long diffrence = (GlobalTimer.getGlobalTimerInst().getCurrentGlobalTime() - serverStoredDate);
					return diffrence;
				}
			} catch (Exception e) {
				return 0;
			}
		}
		return isFirstTimeClaimed ? getCurrecyTime(index) : REWARD_CURRENCY_FIRST_TIMER[index];
	}

	/**
	 * Only slot 0 can be shortened, and only while the shop flag is set; every other index reads
	 * the regular table.
	 */
	public static int getCurrecyTime(int index) {
		if (index == 0 && ShopConstant.BUY_SUPPLIES_TIME_PACK) {
			return REWARD_CURRECY_REDUCED_TIME_FOR_SUPPLIES;
		}
		return REWARD_CURRENCY_TIMER[index];
	}

	/**
	 * Reads the slot index again from the extras and posts a notification that opens the app's
	 * launch activity. Slot 0 returns before anything is posted, and missing extras or a missing
	 * key also resolve to slot 0. Any exception is swallowed, so a failure only means no
	 * notification.
	 */
	private void showAlert(Context context, Intent intent) {

		int index = DEFAULT_REWARD_CURRENCY;
		try {
			if (intent.getExtras() != null) {
				index = Integer.valueOf(intent.getExtras().getInt("reward_data_index"));

				Log.v("Timer", "extra data not null: " + index);
			} else {
				index = -1;
			}
			if (index == -1) {
				Log.v("Timer", "setting default currency " + DEFAULT_REWARD_CURRENCY);
				index = DEFAULT_REWARD_CURRENCY;
			}
			if (index == 0) {
				return;

			}
			Log.v("Timer", "final " + index);
			String finalText = MESSAGE_TEXT.replaceAll("xx", REWARD_CURRENCY[index]);
			Log.v("Timer", "final text" + finalText);
			NotificationManager mNotificationManager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
			Intent notificationIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
			notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
			// Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one pending
			// intent, refreshed each time.
			PendingIntent intent2 = PendingIntent.getActivity(context, 0, notificationIntent,
					PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
			NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);

			mBuilder.setContentText(finalText);
			mBuilder.setSmallIcon(R.mipmap.notify_icon);
			Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.shilpaicon);
			mBuilder.setLargeIcon(bmp);
			mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(finalText));
			mBuilder.setContentTitle(context.getResources().getText(com.vungle.mediation.R.string.app_name));
			mBuilder.setAutoCancel(true);
			mBuilder.setContentIntent(intent2);
			Notification notification = mBuilder.build();
			// Adds the default sound on top of whatever defaults the builder already set.
			notification.defaults |= Notification.DEFAULT_SOUND;

			// Clears every notification this app is showing before posting the new one.
			mNotificationManager.cancelAll();
			// Builds the notification and issues it.
			mNotificationManager.notify(MY_NOTIFICATION_ID, notification);
		} catch (Exception e) {
		}

	}
	/**
	 * Reads the local hour as 00 to 23 through the HH pattern and returns true for 23 or 10 and
	 * below; a parse failure gives false. Example: 10:59 reads as 10 and counts as night, while
	 * 11:00 does not.
	 */
	private boolean isNight() {
		try {
            
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH");
        	
            String currenttimeString12HRwise =simpleDateFormat.format(new Date(System.currentTimeMillis()));
            
            float hour = Float.parseFloat(currenttimeString12HRwise);
            
            // night is from 23:00 to 10:59
            if (hour >=23 || hour <= 10) {
            	return true;
            }else {
                return false;
            }
            
        } catch (Exception e) {
            return false;
        }
	}
	/**
	 * Alarm entry point. GlobalStorage may not be initialised when the alarm fires, so it is set
	 * up and the first-claim flag is reloaded before deciding. A notification is shown only after
	 * the first claim, and never for slot 5.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {

		if (!GlobalStorage.getInstance().isInit()) {
			GlobalStorage.getInstance().init(context, false);
		}

		if (GlobalStorage.getInstance().getValue("SHILPA_isFirstTimeClaimed") != null) {
			isFirstTimeClaimed = true;
		}
		int index = DEFAULT_REWARD_CURRENCY;
		if (intent.getExtras() != null) {
			// Bundle.getInt yields 0 when the key is absent, so such a broadcast is treated as
			// slot 0.
			index = Integer.valueOf(intent.getExtras().getInt(CURENTY_DATA));

		} else if (intent.getExtras() == null) {
			index = -1;
		}
		if (index == -1) {
			index = DEFAULT_REWARD_CURRENCY;
		}
		if (index != NEXT_LIMITED_OFFER_WAIT_TIME) {
			// non limited offer notification
			if (isFirstTimeClaimed) {
				showAlert(context, intent);
			}

		}
	}

	/**
	 * Cancels the alarm of each slot index from 0 to 6; failures are only printed.
	 */
	public static void cancelAlarms(Context context) {
		try {
			AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			Intent intent = new Intent(context, TimerRewardsEngine.class);

			// Intent matching ignores extras, so each pending intent built here matches the one
			// resetAlarm uses for the same index.
			for (int i = 0; i < REWARD_CURRENCY_TIMER.length; i++) {
				PendingIntent sender = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT);
				alarmManager.cancel(sender);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private static final String CURENTY_DATA = "reward_data_index";

	/**
	 * Sets a wall-clock alarm that wakes the device at whenToStart and delivers the slot index to
	 * this receiver. The request code is the index, so each slot has its own pending intent, and a
	 * new call replaces that slot's earlier alarm instead of adding one. Exceptions are swallowed.
	 */
	public static void resetAlarm(Context context, int index, long whenToStart) {
		try {
			AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			Intent intent = new Intent(context, TimerRewardsEngine.class);
			intent.putExtra(CURENTY_DATA, index);

			PendingIntent sender = PendingIntent.getBroadcast(context, index, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			alarmManager.set(AlarmManager.RTC_WAKEUP, whenToStart, sender);
		} catch (Exception e) {
		}
	}

	public void setTimerRewardListener(TimerRewardListener timerRewardListener) {
		this.timerRewardListener = timerRewardListener;
	}

	public boolean isRewardAvaiable(int index) {
		return CURRENCY_STATUS[index] == STATUS_AVAIABLE_TO_CLAIM;
	}

	/**
	 * Returns the live shared array, so a caller writing to it changes the slots' statuses
	 * directly.
	 */
	public static int[] getCURRENCY_STATUS() {
		return CURRENCY_STATUS;
	}

	/**
	 * Claimable, error and loading statuses return fixed labels, and a claimable slot 0 shows Full
	 * while supplies are full. For a slot in progress it first rechecks against server time and,
	 * if the slot has just finished, fires timerCompleted with the elapsed time. It then formats
	 * the time left from rewardStartTimer.
	 */
	public String getCurrentTimeText(int index) {
		GlobalTimer.getGlobalTimerInst().tryToRevive();
		if (CURRENCY_STATUS[index] == STATUS_AVAIABLE_TO_CLAIM) {
			if(ShopConstant.IsSupplyFull() && index == 0){
				return "Full";
			}
			return "Available";
		}
		if (CURRENCY_STATUS[index] == STATUS_ERROR) {

			return "Check Network.";
		}
		if (CURRENCY_STATUS[index] == STATUS_LOADING) {

			return "Featching";
		}
		int previousStatus = CURRENCY_STATUS[index];
		if(localCheck(index)){
			if (timerRewardListener != null) {
				if(previousStatus != STATUS_AVAIABLE_TO_CLAIM){
					CURRENCY_STATUS[index] = STATUS_AVAIABLE_TO_CLAIM;
					if (timerRewardListener != null) {
						timerRewardListener.timerCompleted(index, getTimeDifference(index));
					}
				}
			}
		}
		// The format follows the slot's duration, not the time left. Above one hour it is
		// HH:MM:SS, or whole days once 24 hours or more remain; from one minute up to one hour it
		// is MM:SS; below that, seconds only. Example: a 4 hour slot started an hour ago has
		// 10,800,000 ms left and shows 03:00:00, while a 30 minute slot with 90,000 ms left shows
		// 01:30.
		long offset = 0;
		offset = (isFirstTimeClaimed ? getCurrecyTime(index) : REWARD_CURRENCY_FIRST_TIMER[index]);
		long timeMillies = offset + rewardStartTimer[index] - System.currentTimeMillis();
		long timeSecond = timeMillies / 1000;
		long mins = timeSecond / 60;
		long hours = mins / 60;
		if (offset > MILLIES_IN_HOUR) {
			if (hours >= 24) {
				long days = hours / 24;
				if (days > 1) {
					return days + " days";
				}
				return days + " day";
			} else
				return getconvertToTwo(hours + "") + TIMER_DELIM + getconvertToTwo((mins % 60) + "") + TIMER_DELIM
						+ getconvertToTwo((timeSecond % 60) + "");
		} else if (offset >= MILLIES_IN_MIN) {
			return getconvertToTwo((mins % 60) + "") + TIMER_DELIM + getconvertToTwo((timeSecond % 60) + "");
		}
		return getconvertToTwo((timeSecond % 60) + "");

	}

	/**
	 * Left pads with zeros to two characters: 5 becomes 05, and 123 stays as it is.
	 */
	private String getconvertToTwo(String toChange) {
		while (toChange.length() < 2)
			toChange = "0" + toChange;
		return toChange;
	}

	/**
	 * Starts a new round for a slot after its reward is taken. The first claim of slot 0 sets and
	 * persists the first-claim flag, which switches every slot to the regular durations. Removing
	 * the stored start makes localInitRewardTimer record the current server time as the new start.
	 */
	public void rewardClaimed(int index, Context context) {
		if (index == DEFAULT_REWARD_CURRENCY) {
			if (!isFirstTimeClaimed) {
				isFirstTimeClaimed = true;

				if (!GlobalStorage.getInstance().isInit()) {
					GlobalStorage.getInstance().init(context, false);
				}
				GlobalStorage.getInstance().addValue("SHILPA_isFirstTimeClaimed", "true");
			}
		}

		GlobalStorage.getInstance().remove(ENTRY_FOR_STORING_SERVER_TIME + REWARD_CURRENCY[index]);
		CURRENCY_STATUS[index] = STATUS_LOADING;

		initRewardTimer(context, index);
		// If the slot still reads claimable after initialising, its status is mapped from
		// GlobalTimer's status: 1 to loading, 0 to error, and any other value to progress.
		if(CURRENCY_STATUS[index] == STATUS_AVAIABLE_TO_CLAIM){
			if (GlobalTimer.getGlobalTimerInst().getCurrentGlobalTimeStatus() == 1) {
				CURRENCY_STATUS[index] = STATUS_LOADING;
			} else if (GlobalTimer.getGlobalTimerInst().getCurrentGlobalTimeStatus() == 0) {
				CURRENCY_STATUS[index] = STATUS_ERROR;
			}else{
				CURRENCY_STATUS[index] = STATUS_PROGRESS;
			}
		

	}
	}

	/**
	 * With server time known, starts one slot's round at once. Otherwise it marks the slot
	 * loading, registers a GlobalTimer listener that either finishes the job or marks an error,
	 * and asks GlobalTimer to prepare. A claimable slot keeps that status, and slots 3, 4 and 5
	 * are never initialised on either path.
	 */
	public void initRewardTimer(final Context context, final int index) {
		if (!GlobalStorage.getInstance().isInit()) {
			GlobalStorage.getInstance().init(context, false);
		}

		if (GlobalStorage.getInstance().getValue("SHILPA_isFirstTimeClaimed") != null) {
			isFirstTimeClaimed = true;
		}

		if (GlobalTimer.getGlobalTimerInst().getCurrentGlobalTimeStatus() == 2) {
		
			if(index == STARTER_PACK || index == NEXT_LIMITED_OFFER_WAIT_TIME || index == LIMITED_OFFER_TIME){
				
			}else{
				localInitRewardTimer(context, index);
			}
		
			
		} else {
			if (CURRENCY_STATUS[index] != STATUS_AVAIABLE_TO_CLAIM) {
				CURRENCY_STATUS[index] = STATUS_LOADING;
			}
			GlobalTimer.getGlobalTimerInst().setTimerListener(new GlobalTimerListener() {
				@Override
				public void timerError() {
					if (CURRENCY_STATUS[index] != STATUS_AVAIABLE_TO_CLAIM) {
						CURRENCY_STATUS[index] = STATUS_ERROR;
					}
				}

				@Override
				public void timerAvailable() {
					if(index == STARTER_PACK || index == NEXT_LIMITED_OFFER_WAIT_TIME || index == LIMITED_OFFER_TIME){
						
					}else{
						localInitRewardTimer(context, index);
					}
				
				}
			});
			GlobalTimer.getGlobalTimerInst().prepareTimer();
		}

	}

	/**
	 * Same flow as initRewardTimer, applied to every slot; slots 3, 4 and 5 never get a timer
	 * here.
	 */
	public void startTimerRewardEngine(final Context context) {
		if (GlobalTimer.getGlobalTimerInst().getCurrentGlobalTimeStatus() == 2) {
			for (int i = 0; i < REWARD_CURRENCY.length; i++) {
				// Server status is rechecked on each pass, so if it changes partway through, the
				// remaining slots are skipped.
				if (GlobalTimer.getGlobalTimerInst().getCurrentGlobalTimeStatus() == 2) {
					if (CURRENCY_STATUS[i] != STATUS_AVAIABLE_TO_CLAIM) {
						CURRENCY_STATUS[i] = STATUS_LOADING;
						if(i == STARTER_PACK || i == NEXT_LIMITED_OFFER_WAIT_TIME || i == LIMITED_OFFER_TIME){
							
						}else{
							localInitRewardTimer(context, i);
						}
						
					}
				}
			}
		} else {
			for (int i = 0; i < REWARD_CURRENCY.length; i++) {
				// Unlike the other path, every slot is reset to loading here, even a claimable
				// one.
				CURRENCY_STATUS[i] = STATUS_LOADING;
			}
			GlobalTimer.getGlobalTimerInst().prepareTimer();

			GlobalTimer.getGlobalTimerInst().setTimerListener(new GlobalTimerListener() {
				@Override
				public void timerError() {
					for (int i = 0; i < REWARD_CURRENCY.length; i++) {
						if (CURRENCY_STATUS[i] != STATUS_AVAIABLE_TO_CLAIM) {
							CURRENCY_STATUS[i] = STATUS_ERROR;
						}
					}
				}

				@Override
				public void timerAvailable() {
					for (int i = 0; i < REWARD_CURRENCY.length; i++) {
						if (CURRENCY_STATUS[i] != STATUS_AVAIABLE_TO_CLAIM) {
							CURRENCY_STATUS[i] = STATUS_LOADING;
							if(i == STARTER_PACK || i == NEXT_LIMITED_OFFER_WAIT_TIME || i == LIMITED_OFFER_TIME){
								
							}else{
								localInitRewardTimer(context, i);
							}
							
						}
					}
				}
			});
		}
	}

	/**
	 * With a stored start, either reports the slot finished or converts that start to the local
	 * clock; without one, stores the current server time as the start. It then sets an alarm and
	 * an in-process timer for start plus duration and marks the slot in progress. The method
	 * synchronizes on the instance, while the arrays it writes are static.
	 */
	synchronized
	private void localInitRewardTimer(final Context context, final int index) {

		if (!GlobalStorage.getInstance().isInit()) {
			GlobalStorage.getInstance().init(context, false);
		}
		if (GlobalStorage.getInstance().getValue("SHILPA_isFirstTimeClaimed") != null) {
			isFirstTimeClaimed = true;
		}

		if(CURRENCY_STATUS[index] == STATUS_AVAIABLE_TO_CLAIM){
			return;
		}
		
		
		try {
			if (GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_SERVER_TIME + REWARD_CURRENCY[index]) != null) {

				if (localCheck(index)) { // reward is completed
					CURRENCY_STATUS[index] = STATUS_AVAIABLE_TO_CLAIM;
					if (timerRewardListener != null) {
						timerRewardListener.timerCompleted(index, getTimeDifference(index));
					}
					return;
				}
				try {
					serverStoredDate = Long.parseLong((String) GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_SERVER_TIME
							+ REWARD_CURRENCY[index]));

				} catch (Exception e) {
					// An unparsable stored value falls back to the local clock.
					serverStoredDate = System.currentTimeMillis();
				}
				long serverCurrentTime = GlobalTimer.getGlobalTimerInst().getCurrentGlobalTime();
				// Shifts the start onto the local clock by the server time already elapsed.
				// Example: a stored 1,000,000 and a server now of 1,600,000 mean 600,000 ms have
				// passed, so the start is local now minus 600,000.
				rewardStartTimer[index] = (System.currentTimeMillis() - (serverCurrentTime - serverStoredDate));
			} else { // new claimed just clicked
				rewardStartTimer[index] = (System.currentTimeMillis());
				GlobalStorage.getInstance().addValue(ENTRY_FOR_STORING_SERVER_TIME + REWARD_CURRENCY[index],
						GlobalTimer.getGlobalTimerInst().getCurrentGlobalTime() + "");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		long offset = 0;
		if (!isFirstTimeClaimed) {
			offset = REWARD_CURRENCY_FIRST_TIMER[index];
		} else {
			offset = getCurrecyTime(index);
		}
		long now = rewardStartTimer[index] + offset;
		resetAlarm(context, index, now);

		if (timers[index] == null) {
			timers[index] = new Timer();
		}
		// An end time already in the past gives delay 0, so the task runs at once.
		long delay = now - System.currentTimeMillis();
		if (delay < 0) {
			delay = 0;
		}
		
	
		CURRENCY_STATUS[index] = STATUS_PROGRESS;
		// Marks the slot claimable and, when a listener is set, reports the slot's full duration
		// rather than the measured elapsed time; a slot already claimable is not reported again.
		timers[index].schedule(new TimerTask() {
            @Override
            public void run() {
            	if (timerRewardListener != null) {
            		if(CURRENCY_STATUS[index] != STATUS_AVAIABLE_TO_CLAIM){
            			CURRENCY_STATUS[index] = STATUS_AVAIABLE_TO_CLAIM;
            			if (isFirstTimeClaimed) {
            				timerRewardListener.timerCompleted(index,getCurrecyTime(index));
                		}else{
                			timerRewardListener.timerCompleted(index,REWARD_CURRENCY_FIRST_TIMER[index]);
                		}	
            		}         		
    			}else{
    				CURRENCY_STATUS[index] = STATUS_AVAIABLE_TO_CLAIM;
    			}
            }
        }, delay);
	}

}

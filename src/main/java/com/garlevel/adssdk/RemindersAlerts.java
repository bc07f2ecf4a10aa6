/*
 * Shows a reminder notification when a scheduled alarm broadcast arrives, then schedules the next
 * one. onReceive asks RewardEngine whether a reward is due, and either callback leads to
 * showAlert. showAlert reloads the sound and on/off settings from GlobalStorage and builds a
 * message from a reward amount or an area name. It posts that message and then calls resetAlarm.
 * Each alarm carries a stage extra (1st, 2nd or 3rd) that picks both the sound rule and the delay
 * of the next alarm, and cancelAlarms removes whatever alarm resetAlarm last set.
 */
package com.garlevel.adssdk;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.garlevel.domesticdiva.R;
import com.garlevel.rewards.RewardCallBack;
import com.garlevel.rewards.RewardEngine;
import com.garlevel.utility.GlobalStorage;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Random;

public class RemindersAlerts  extends BroadcastReceiver {

	
	/**
	 * Overwritten on each alert with the chosen reminder text.
	 */
	private static String MESSAGE = "Enemies are approaching! Your bunker needs you.";
	/**
	 * Each alert reuses this id right after cancelAll, so this code shows at most one reminder at
	 * a time.
	 */
	private static final int MY_NOTIFICATION_ID = 0;
	private static final String EXTRA_DATA_ID = "reminderdata";	
	/**
	 * Time of the last scheduling, read only to log how long the previous alarm took to fire.
	 */
	private static long timeHold;
	public static Random random = new Random();
	
	/**
	 * Each key is read as a string and sets its flag only on "true" or "false" in any case; null
	 * or any other value keeps the current setting. A non-string value throws, and the catch then
	 * skips the keys after it.
	 */
	public void reteriveSoundSettings(){
		try {		
			String temp = (String) GlobalStorage.getInstance().getValue("snd1st");
			if (temp != null && temp.equalsIgnoreCase("true")) {
				AdsConstants.PLAY_SOUND_ON_1ST_ALERT = true;
			} else if (temp != null && temp.equalsIgnoreCase("false")) {
				AdsConstants.PLAY_SOUND_ON_1ST_ALERT = false;
			}
			
			temp = (String) GlobalStorage.getInstance().getValue("sndxst");
			if (temp != null && temp.equalsIgnoreCase("true")) {
				AdsConstants.PLAY_SOUND_ON_XST_ALERT = true;
			} else if (temp != null && temp.equalsIgnoreCase("false")) {
				AdsConstants.PLAY_SOUND_ON_XST_ALERT = false;
			}

			
			temp = (String) GlobalStorage.getInstance().getValue("ALARMON");
			if (temp != null && temp.equalsIgnoreCase("true")) {
				AppOnAds.showReminders = true;
			} else if (temp != null && temp.equalsIgnoreCase("false")) {
				AppOnAds.showReminders = false;
			}
			
		} catch (Exception e) {
		}		
	}

	public static int getRandomNumber(int min,int max) {
		random.setSeed(System.currentTimeMillis());		
		// The two abs calls keep the result non-negative even when nextInt returns
		// Integer.MIN_VALUE. Example: min 0, max 4, nextInt 17 gives 0 + 17 % 5 = 2. Because the
		// seed is reset from the clock on each call, calls in the same millisecond return the same
		// number.
		int ranNum = min + Math.abs(Math.abs(random.nextInt()) % ((max - min) + 1));
		if(ranNum>max){
			ranNum = max;
		}
		return ranNum;
	}
	
	public void showAlert(Context context, Intent intent, int turRes) {
		try {
			reteriveSoundSettings();
			
			if(!AppOnAds.showReminders){
				return;
			}
			
			Log.v("Timer", "show alert: "+turRes);
			if(turRes == -1){
				int highestLevelUnlockedUserCycle = 0;
				if (GlobalStorage.getInstance().getValue("ELLA_USER_CURRENT_INDEX") != null) {
					// The AREAS index defaults to 0 when nothing is stored.
					highestLevelUnlockedUserCycle = (Integer) GlobalStorage.getInstance().getValue("ELLA_USER_CURRENT_INDEX");
				}
				MESSAGE = AdsConstants.NON_REWARD_BASED_ALERTS_TEXT[getRandomNumber(0, AdsConstants.NON_REWARD_BASED_ALERTS_TEXT.length-1)];
				MESSAGE = MESSAGE.replaceAll("xx", AdsConstants.AREAS[highestLevelUnlockedUserCycle]);				
			}else{
				
				// Clamps the score to 6 and shifts it to zero-based: 3 picks DAILY_XP_REWARDS[2],
				// and 9 picks [5]. A score of 0 gives index -1, which throws and is swallowed
				// below, so no notification appears.
				int rewardIndex = turRes>6?6:turRes;
				rewardIndex--;
				MESSAGE = AdsConstants.REWARD_BASED_ALERTS_TEXT[getRandomNumber(0, AdsConstants.REWARD_BASED_ALERTS_TEXT.length-1)];
				MESSAGE = MESSAGE.replaceAll("xx", AdsConstants.DAILY_XP_REWARDS[rewardIndex]);
			}
			
			String data = null;
			// A broadcast without extras leaves data null, which later counts as having no stage.
			if(intent.getExtras() != null){
				data = intent.getExtras().getString(EXTRA_DATA_ID);	
			}
			
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			Intent nIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
			nIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
			// FLAG_ONE_SHOT lets the tap intent fire once; FLAG_UPDATE_CURRENT refreshes an
			// existing one with request code 0.
			PendingIntent mContentIntent = PendingIntent.getActivity(context, 0, nIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_ONE_SHOT);
			
			// Builds the notification
			NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);
			notificationBuilder.setContentText(MESSAGE);
			notificationBuilder.setSmallIcon(R.mipmap.notify_icon);
			notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.shilpaicon));
			NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
			bigTextStyle.bigText(MESSAGE);
			notificationBuilder.setStyle(bigTextStyle);
			notificationBuilder.setContentTitle((context.getResources().getText(R.string.app_name)));
			notificationBuilder.setAutoCancel(true);
			notificationBuilder.setContentIntent(mContentIntent);
			Notification notificationObject = notificationBuilder.build();

			Log.v("Timer", "data :" + data);
			Log.v("Timer", "AdsConstants.PLAY_SOUND_ON_1ST_ALERT: "
					+ AdsConstants.PLAY_SOUND_ON_1ST_ALERT);
			Log.v("Timer", "AdsConstants.PLAY_SOUND_ON_XST_ALERT: "
					+ AdsConstants.PLAY_SOUND_ON_XST_ALERT);

			// No sound between 23:00 and 10:59. Otherwise stages 2nd and 3rd follow the XST flag,
			// stage 1st follows the 1ST flag, and a missing stage needs both flags on.
			if(!isNight()){
				if(data!=null){
					if(data.equalsIgnoreCase("3rd")){
						if(AdsConstants.PLAY_SOUND_ON_XST_ALERT)
							notificationObject.defaults |= Notification.DEFAULT_SOUND;
					}else if(data.equalsIgnoreCase("2nd")){
						if(AdsConstants.PLAY_SOUND_ON_XST_ALERT)
							notificationObject.defaults |= Notification.DEFAULT_SOUND;
					}else if(data.equalsIgnoreCase("1st")){
						if(AdsConstants.PLAY_SOUND_ON_1ST_ALERT)
							notificationObject.defaults |= Notification.DEFAULT_SOUND;
					}
				}else{
					if(AdsConstants.PLAY_SOUND_ON_1ST_ALERT && AdsConstants.PLAY_SOUND_ON_XST_ALERT)
						notificationObject.defaults |= Notification.DEFAULT_SOUND;
				}
			}
			
			/*
			 * Fire the notification
			 */
			notificationManager.cancelAll();
			notificationManager.notify(MY_NOTIFICATION_ID, notificationObject);
			boolean isDay = false;
			// false makes the stage extra choose the next alarm instead of restarting at 1st.
			resetAlarm(isDay, context, data);
		} catch (Exception e) {
		}
	}

	private boolean isNight() {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("HH");
			// HH gives the hour 00 to 23 in the default time zone; for example, 10 counts as night
			// and 11 as day.
			float hrs = Float.parseFloat(sdf.format(new Date(System.currentTimeMillis())));
			if(hrs>=23 || hrs<=10){
				return true;
			}else{
				return false;
			}			
		} catch (Exception e) {
		}		
		return false;
	}	
	
	@Override
	public void onReceive(final Context context, final Intent intent) {
		// GlobalStorage is initialised here, before either callback reads from it.
		GlobalStorage.getInstance().init(context, false);
		Log.v("Timer", "consider day");
		new RewardEngine().checkReward(new RewardCallBack() {
			@Override
			public void showReward(int score) {
				showAlert(context, intent, score);
			}			
			@Override
			public void nothingRetured() {
				showAlert(context, intent, -1);				
			}
		}, context, false);
	}	

	
	public static void cancelAlarms(Context context){
		try {
			AlarmManager alm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			Intent i = new Intent(context, RemindersAlerts.class);
			// Uses the same component and request code 0 as resetAlarm, and PendingIntent matching
			// ignores extras, so this finds the alarm whatever stage it carries.
			PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 0, i, 0);
			alm.cancel(alarmIntent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}	
	
	public static void resetAlarm(boolean isDay, Context context, String data) {
		try {
			Log.v("Timer", "alert set: ");
			if(isDay){
				timeHold = System.currentTimeMillis();
			}else{
				Log.v("Timer", "Alarm: "+(System.currentTimeMillis() - timeHold)+" data: "+data);
				timeHold = System.currentTimeMillis();
			}
			AlarmManager alm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			Intent i = new Intent(context, RemindersAlerts.class);
			
			// Stage chain: isDay or no stage gives 1st, while 1st or an unknown value gives 2nd.
			// 2nd and 3rd both give 3rd, so the 3rd stage keeps repeating at its interval.
			if(!isDay && data!=null){
				
				boolean setThirdDayNitification = false;
				boolean setSecondDayNitification = false;				
				if(data!=null){														
					if(!data.equals("1st")){
						if(data.equals("2nd")){
							setThirdDayNitification = true;
						}else if(data.equals("3rd")){
							setSecondDayNitification = true;
						}
					}
				}				
				
				if(!setThirdDayNitification && !setSecondDayNitification){					
					i.putExtra(EXTRA_DATA_ID, "2nd");
					// FLAG_UPDATE_CURRENT puts in the new stage extra, and set with a matching
					// PendingIntent replaces any earlier alarm.
					PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
					// after three days
					alm.set(AlarmManager.RTC_WAKEUP, (System.currentTimeMillis()+AdsConstants.SECOND_ALARM_TIME_DIFFRENCE), alarmIntent);
				}else if(setThirdDayNitification || setSecondDayNitification){					
					i.putExtra(EXTRA_DATA_ID, "3rd");
					PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);	
					// after five days
					alm.set(AlarmManager.RTC_WAKEUP, (System.currentTimeMillis()+AdsConstants.THIRD_ALARM_TIME_DIFFRENCE), alarmIntent);					
					
				}
			}else{
					i.putExtra(EXTRA_DATA_ID, "1st");
					PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);	
					// Set alarm at this hour after one day
					alm.set(AlarmManager.RTC_WAKEUP, (System.currentTimeMillis()+AdsConstants.FIRST_TIME_ALARM_DIFFRENCE + AdsConstants.EXTRA_TIME_ON_FIRST), alarmIntent);
			}			
		} catch (Exception e) {
		}
	}
}

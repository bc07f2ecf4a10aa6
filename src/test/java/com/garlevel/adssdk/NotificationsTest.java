/*
 * Runs two alarm receivers, RemindersAlerts and then TimerRewardsEngine, through onReceive under
 * Robolectric and checks the notifications they post by reading the shadowed NotificationManager.
 * LocalServer is started first, before either receiver runs.
 */
package com.garlevel.adssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.garlevel.timerrewards.TimerRewardsEngine;
import com.garlevel.utility.GlobalStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The alarm receivers post their notification: the "come back" reminder and the reward-ready one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationsTest {

	@Test
	public void alarmReceiversPostTheirNotification() throws Exception {
		localserver.LocalServer.start();
		Application app = RuntimeEnvironment.getApplication();
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

		new RemindersAlerts().onReceive(app, new Intent(app, RemindersAlerts.class).putExtra("reminderdata", "1st"));
		// Polls up to 100 times, 50 ms apart (about 5 seconds), until some notification appears,
		// idling the main looper each round so that work posted to it runs before the next check.
		for (int i = 0; i < 100 && shadowOf(nm).getAllNotifications().isEmpty(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// The reminder is read as notification id 0, and only its text being non-empty is checked.
		Notification n = shadowOf(nm).getNotification(0);
		assertTrue(shadowOf(n).getContentText().toString().length() > 0);

		// The flag is stored before the reward receiver runs, whose notification is then read as
		// id 1000 and must have exactly this text.
		GlobalStorage.getInstance().addValue("SHILPA_isFirstTimeClaimed", "true");
		new TimerRewardsEngine().onReceive(app, new Intent(app, TimerRewardsEngine.class).putExtra("reward_data_index", 1));
		assertEquals("Your facebook friends are waiting for you!", shadowOf(shadowOf(nm).getNotification(1000)).getContentText().toString());
	}
}

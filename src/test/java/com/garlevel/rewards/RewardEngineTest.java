package com.garlevel.rewards;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.garlevel.utility.GlobalStorage;

import java.util.Calendar;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The daily login reward: a claim stored on an earlier day makes the next check, timed by the
 * (local stand-in) NTP server, answer the next day's reward and store it; a second check on the
 * same day answers nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardEngineTest {

	@Test
	public void nextDayGivesNextRewardOncePerDay() throws Exception {
		LocalServer server = LocalServer.start();
		try {
			Application app = RuntimeEnvironment.getApplication();
			GlobalStorage.getInstance().init(app, true);
			Calendar yesterday = Calendar.getInstance();
			yesterday.add(Calendar.DATE, -1);
			GlobalStorage.getInstance().addValue("REWARD_TIME_SERVER", "" + yesterday.getTimeInMillis());
			GlobalStorage.getInstance().addValue("ENTRY_FOR_STORING_DAY_SERVER", "" + yesterday.get(Calendar.DATE));
			GlobalStorage.getInstance().addValue("ENTRY_FOR_STORING_DAY_COUNTER", "1");

			assertEquals(2, check(app));
			assertEquals("2", GlobalStorage.getInstance().getValue("ENTRY_FOR_STORING_DAY_COUNTER"));
			assertEquals(-1, check(app));

			// A claim a month ago on the same day number is another day.
			Calendar monthAgo = Calendar.getInstance();
			monthAgo.add(Calendar.MONTH, -1);
			GlobalStorage.getInstance().addValue("REWARD_TIME_SERVER", "" + monthAgo.getTimeInMillis());
			GlobalStorage.getInstance().addValue("ENTRY_FOR_STORING_DAY_SERVER", "" + Calendar.getInstance().get(Calendar.DATE));
			assertEquals(3, check(app));
		} finally {
			server.stop();
		}
	}

	/** The day the engine answers, -1 for nothing. */
	private static int check(Application app) throws InterruptedException {
		final LinkedBlockingQueue<Integer> answer = new LinkedBlockingQueue<Integer>();
		new RewardEngine().checkReward(new RewardCallBack() {
			@Override
			public void showReward(int rewardDay) {
				answer.add(rewardDay);
			}

			@Override
			public void nothingRetured() {
				answer.add(-1);
			}
		}, app, true);
		return answer.poll(20, TimeUnit.SECONDS);
	}
}

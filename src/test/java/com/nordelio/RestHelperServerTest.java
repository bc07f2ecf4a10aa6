/*
 * Runs RestHelper's calls against a backend that is started locally unless backend.url is set. The
 * player changes by rewriting the shared ServerConstant.USER_PROFILE between calls. call turns
 * each callback-style method into a blocking return through waitFor, which sleeps and idles the
 * main looper where replies arrive. One test covers a gift received once and then consumed, the
 * other three scores ranked on one leaderboard.
 */
package com.nordelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.VolleyError;
import com.garlevel.domesticdiva.KitchenStoryMidlet;
import com.garlevel.facebook.Friends;
import com.garlevel.social.Request_Send_Supply_Menu;
import com.server.Notification_of_Gift;
import com.server.ServerConstant;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The game's server rules through its own client (RestHelper) against the local stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class RestHelperServerTest {

	@Before
	public void startServer() throws Exception {
		// With backend.url set the tests use that server instead, which is why the ids below are
		// made unique.
		if (System.getProperty("backend.url") == null) {
			localserver.LocalServer.start();
		}
		// The activity is created only for its side effects, and no reference to it is kept.
		Robolectric.buildActivity(KitchenStoryMidlet.class).create();
	}

	@Test
	public void giftIsReceivedOnceAndConsumed() throws Exception {
		String bob = "fb_bob_" + System.nanoTime(); // the server may be shared with other tests
		player(welcome("Ann"), "fb_ann", "Ann");
		// After player(), the profile's device id is Ann's welcome user id, which the gift must
		// carry.
		String ann = ServerConstant.USER_PROFILE.getDeviceid();
		Request_Send_Supply_Menu.selected_send_friends_List.clear();
		Request_Send_Supply_Menu.selected_send_friends_List.add(new Friends(bob, "", "Bob", "", "Bob"));
		// Sends a gift to everyone in selected_send_friends_List, here only Bob, with null as its
		// argument.
		RestHelper.getInst().SendGiftToBunch(null);

		player(welcome("Bob"), bob, "Bob");
		// Cleared so that the wait below only sees this fetch's notifications.
		ServerConstant.notication_list.clear();
		RestHelper.getInst().Call_Get_Notification();
		waitFor(() -> ServerConstant.notication_list.size() > 0);
		Notification_of_Gift gift = ServerConstant.notication_list.get(0);
		assertEquals(1, ServerConstant.notication_list.size());
		assertEquals("gift_received", gift.getMsg());
		assertEquals(ann, gift.getDeviceID());
		assertEquals(10, gift.getQuantity());
		assertEquals("fb_ann", gift.getFbid());
		// ConsumeGift follows the receive: the next receive finds nothing.
		for (int t = 0; t < 50 && call(RestHelper.getInst()::receiveGift).getJSONArray("gifts").length() > 0; t++) {
			Thread.sleep(100);
		}
		assertEquals(0, call(RestHelper.getInst()::receiveGift).getJSONArray("gifts").length());
	}

	@Test
	public void scoreComesBackRanked() throws Exception {
		// All three players share one leaderboard id, so they rank against each other.
		ServerConstant.USER_PROFILE.setLeaderboard_id(77);
		int[] scores = { 300, 900, 500 };
		JSONObject reply = null;
		for (int i = 0; i < scores.length; i++) {
			// An empty fb id keeps these players as guests.
			player(welcome("P" + i), "", "P" + i);
			ServerConstant.USER_PROFILE.setScore(scores[i]);
			reply = call(RestHelper.getInst()::updateAndGetLeaderboard);
		}
		// The last player (500) stands second, under 900 and over 300.
		assertEquals(2, reply.getJSONObject("mine").getInt("rank"));
		assertEquals(900, reply.getJSONArray("higher").getJSONObject(0).getInt("value"));
		assertEquals(300, reply.getJSONArray("lower").getJSONObject(0).getInt("value"));
		// Rank 3 for the lowest score shows that ranks count down from the highest score.
		assertEquals(3, reply.getJSONArray("lower").getJSONObject(0).getInt("rank"));
	}

	/** A new guest profile through WelcomeAPI; returns the server's user id. */
	static String welcome(String name) throws Exception {
		// Clearing the device id before WelcomeProfile asks for a fresh profile rather than an
		// existing one.
		ServerConstant.USER_PROFILE.setDeviceid("");
		ServerConstant.USER_PROFILE.setName(name);
		// The new user id sits at Data.Profile.Data.userId in the reply.
		return call(RestHelper.getInst()::WelcomeProfile).getJSONObject("Data").getJSONObject("Profile").getJSONObject("Data").getString("userId");
	}

	/**
	 * Only rewrites the shared profile and makes no server call. Later calls then act as this
	 * player.
	 */
	static void player(String userId, String fbId, String name) {
		ServerConstant.USER_PROFILE.setDeviceid(userId);
		ServerConstant.USER_PROFILE.setFbid(fbId);
		ServerConstant.USER_PROFILE.setName(name);
	}

	/**
	 * Matches RestHelper methods that take a success handler and an error handler, so references
	 * like RestHelper.getInst()::receiveGift fit it.
	 */
	interface Call {
		void run(NordeLioResponce onSuccess, NordeLioResponce onError);
	}

	/** Runs one RestHelper call and waits for its answer. */
	static JSONObject call(Call c) throws Exception {
		final AtomicReference<JSONObject> answer = new AtomicReference<JSONObject>();
		NordeLioResponce handler = new NordeLioResponce() {
			@Override
			public void handleResponce(JSONObject responce, VolleyError error) {
				// A null response becomes an empty object so the wait still ends, and the Result
				// check below then fails it.
				answer.set(responce != null ? responce : new JSONObject());
			}
		};
		c.run(handler, handler);
		waitFor(() -> answer.get() != null);
		// optString yields null when Result is missing, which fails the call with this message.
		assertNotNull("no answer from the server", answer.get().optString("Result", null));
		return answer.get();
	}

	/** Volley delivers on the main looper: idles it until the condition holds (10 s at most). */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// t counts elapsed milliseconds in 20 ms steps, so this is at most 500 rounds.
		for (int t = 0; t < 10000 && !condition.getAsBoolean(); t += 20) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Fails if the time ran out before the condition held.
		assertEquals(true, condition.getAsBoolean());
	}
}

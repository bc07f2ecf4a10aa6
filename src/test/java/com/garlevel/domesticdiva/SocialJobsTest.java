/*
 * Drives one game, started on the map after the tutorial, through the social menu's jobs in a
 * fixed order, each step leaving the screen, login and server state the next one starts from: the
 * sign-in job ends on the map, the login fills the friend lists later steps use, and the invite
 * tab opened for inviting stays open for the search. Taps are screen points worked out from the
 * mini-framework controls and sent as down and up touches. The server helper posts raw JSON
 * straight to the local server the game uses, both to read what the game sent and to seed gifts
 * and leaderboard rows.
 */
package com.garlevel.domesticdiva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.facebook.share.widget.GameRequestDialog;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Util;
import com.garlevel.levels.LevelCreator;
import com.garlevel.menu.ObjectiveMenu;
import com.garlevel.social.FacebookLoginMenu;
import com.garlevel.social.FriendsAndGloble;
import com.garlevel.social.InviteFriendMenuCustom;
import com.garlevel.social.Request_Send_Supply_Menu;
import com.garlevel.social.Social_Menu;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GlobalStorage;
import com.nordelio.RestHelper;
import com.server.ServerConstant;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The social menu over the map (mail button), as the player finds it after the tutorial: Facebook
 * login from the supplies tab, sending supplies to a friend (it reaches the friend's ReceiveGifts on
 * the local server), accepting a friend's gift from the messages tab, inviting friends.
 */
public class SocialJobsTest extends GameHost {

	/**
	 * Order matters: each job assumes the screen and login the one before left, so a job cannot
	 * run alone or be moved.
	 */
	@Override
	@Test
	public void run() throws Exception {
		// Two stub friends are set before the game starts; the counts of 2 after login and the
		// per-friend gift checks rely on this list.
		System.setProperty("stubs.facebook.friends", "fb_bob:Bob Baker,fb_cat:Cat Cole");
		GlobalStorage.getInstance().init(RuntimeEnvironment.getApplication(), true);
		GlobalStorage.getInstance().addValue("PLAYER_IS_LANGUAGE_SELECTED", true);
		GlobalStorage.getInstance().addValue("PLAYER_LANGUAGE_Index", 0);
		// Two unlocked levels make the level 2 marker, which the rankings job taps, open.
		GlobalStorage.getInstance().addValue("SHILPA_UNLOCKED_LEVEL_COUNT", 2);
		start();
		// Waits at most 120 passes of 250 ms, 30 s in all, for canvas state 7, the map; the assert
		// below fails if it never comes.
		for (int i = 0; i < 120 && KitchenStoryCanvas.getCanvasState() != 7; i++) {
			pass(250);
		}
		assertEquals(7, KitchenStoryCanvas.getCanvasState());
		pass(1000);
		googlePlayGames();
		facebookLoginFromSuppliesTab();
		sendSuppliesReachesTheFriend();
		acceptGiftFromMessages();
		inviteFriends();
		searchFriendsByName();
		friendsAndGlobalRankings();
	}

	/** Signed in by the one-time prompt at the end of loading (+50 gems once); leaderboard; sign out. */
	void googlePlayGames() throws Exception {
		assertTrue(GameActivity.getInstance().isSignedIn());
		assertEquals(1, GlobalStorage.getInstance().getValue("SHILPA_isGooglePlayServicesSignIn"));
		assertEquals(true, GlobalStorage.getInstance().getValue("DIVA_SignInSuccesFullINGoogle"));
		// The stored gem count is encoded, so it is read back through currency.getOriginal; 50
		// above the default means the sign-in bonus was paid once.
		assertEquals(ShopConstant.DEFAULT_GEMS + 50, Constants.currency.getOriginal((Integer) GlobalStorage.getInstance().getValue("DIVA_CURRENT_GEMS")));
		KitchenStoryCanvas.getInstance().setCanvasState(37); // what MainMenu's Google button does
		pass(300);
		// A distinct best score lets the leaderboard intent's extra be matched to this value.
		ShopConstant.MAX_COINS_EARNED = 1234;
		tap(container(GooglePlayServicesMenu.getInstance()), 6);
		// Robolectric records the intent the leaderboard button started; its long extra under the
		// empty key carries the score.
		Intent board = shadowOf(GameActivity.getInstance()).getNextStartedActivity();
		assertEquals(1234L, board.getLongExtra("", 0));
		tap(container(GooglePlayServicesMenu.getInstance()), 12);
		assertEquals(7, KitchenStoryCanvas.getCanvasState());
		assertEquals(false, GameActivity.getInstance().isSignedIn());
		// Signing out moves the stored sign-in flag from 1 to 2.
		assertEquals(2, GlobalStorage.getInstance().getValue("SHILPA_isGooglePlayServicesSignIn"));
	}

	void facebookLoginFromSuppliesTab() throws Exception {
		tapAt(1215, 728); // the mail button
		assertEquals(55, KitchenStoryCanvas.getCanvasState());
		tap(social(), 14);
		// Before any login, the button in row 1 of list 16 opens the login menu, state 52, instead
		// of sending.
		tapRowButton(social(), 16, 1); // "Send" without a login asks for one
		assertEquals(52, KitchenStoryCanvas.getCanvasState());
		tap(container(FacebookLoginMenu.getInstance()), 5);
		pass(1000);
		assertEquals(55, KitchenStoryCanvas.getCanvasState());
		// After login the profile holds the local player's id and both stub friends fill the send
		// and invite lists.
		assertEquals("local_player", ServerConstant.USER_PROFILE.getFbid());
		assertEquals(2, Request_Send_Supply_Menu.send_friend_menuCustoms.size());
		assertEquals(2, InviteFriendMenuCustom.friendsArrayList.size());
	}

	void sendSuppliesReachesTheFriend() throws Exception {
		tapRowButton(social(), 16, 1);
		assertEquals(56, KitchenStoryCanvas.getCanvasState());
		Container menu = Request_Send_Supply_Menu.getInstance().getContainer();
		tapAt(center(((Container) Util.findControl(menu, 14)).getChild(0))); // Bob
		tap(menu, 13);
		pass(1000);
		assertEquals(55, KitchenStoryCanvas.getCanvasState());
		// The server shows one gift waiting for the first friend, whose sixth info field names the
		// sender, and none for the second friend.
		JSONArray gifts = server("ReceiveGifts", "{\"fb_id\":\"fb_bob\"}").getJSONArray("gifts");
		assertEquals(1, gifts.length());
		assertEquals("local_player", gifts.getJSONObject(0).getJSONArray("giftOtherInformation").getString(5));
		assertEquals(0, server("ReceiveGifts", "{\"fb_id\":\"fb_cat\"}").getJSONArray("gifts").length());
		assertTrue(Request_Send_Supply_Menu.saveFriendList.get(0).isSendSupply());
	}

	void acceptGiftFromMessages() throws Exception {
		// Posts a gift from the second stub friend straight to the server, addressed to the local
		// player; accepting it is expected to add 10 supplies.
		server("SendGift", "{\"userId\":999,\"giftId\":1,\"toUserId\":[\"local_player\"],\"giftOtherInformation\":[\"999\",\"Cat Cole\",\"1\",\"10\",\"\",\"fb_cat\"]}");
		RestHelper.getInst().Call_Get_Notification(); // the poll the game starts at load, now with a Facebook id
		// Waits up to 40 passes of 250 ms for the notification poll to fill the list before the
		// messages tab is opened.
		for (int i = 0; i < 40 && ServerConstant.notication_list.isEmpty(); i++) {
			pass(250);
		}
		tap(social(), 12);
		int supplies = Constants.currency.getOriginal(ShopConstant.CURRENT_SUPPLY_COUNT);
		tapRowButton(social(), 11, 0); // "Accept"
		assertEquals(supplies + 10, Constants.currency.getOriginal(ShopConstant.CURRENT_SUPPLY_COUNT));
		assertEquals(0, ServerConstant.notication_list.size());
		assertEquals(0, server("ReceiveGifts", "{\"fb_id\":\"local_player\"}").getJSONArray("gifts").length());
	}

	void inviteFriends() throws Exception {
		tap(social(), 13);
		// The first row of invite list 40; its friend id is kept to check the request's
		// recipients.
		Control friend = ((Container) Util.findControl(social(), 40)).getChild(0);
		String id = ((com.garlevel.social.InviteFriendMenuCustom) friend).getFriends().getId();
		tapAt(center(friend));
		tap(social(), 44);
		pass(500);
		// Only the newest recorded game request is checked, and it must name exactly that one
		// friend.
		assertEquals(Arrays.asList(id), GameRequestDialog.getSentRequests().get(GameRequestDialog.getSentRequests().size() - 1).getRecipients());
	}

	/** The invite list's search box asks for a name in a dialog; its OK lists only the friends whose name holds the text typed. */
	void searchFriendsByName() throws Exception {
		tap(social(), 38);
		assertTrue(step("type bo").contains("dialog AlertDialog"));
		step("button positive");
		Container left = (Container) Util.findControl(social(), 40);
		// Lists 40 and 41 together hold one row after filtering, so the search left the other
		// friend out.
		assertEquals(1, left.getChildrens().size() + ((Container) Util.findControl(social(), 41)).getChildrens().size());
		assertEquals("Bob Baker", ((InviteFriendMenuCustom) left.getChild(0)).getFriends().getName());
	}

	/** Loading a level sends its best coins and shows the global board and the Facebook friends' board. */
	void friendsAndGlobalRankings() throws Exception {
		seed("Amy", "", 900);
		seed("Bob", "fb_bob", 700);
		LevelCreator.LEVEL_COIN_COUNT[1] = 500; // level 1 played before
		// Back closes the social menu and returns to the map, state 7.
		controller.get().onBackPressed();
		assertEquals(7, KitchenStoryCanvas.getCanvasState());
		tapAt(128, 418); // level 2 on the map
		for (int i = 0; i < 60 && KitchenStoryEngine.getEngnieState() != 31; i++) {
			pass(250);
		}
		pass(1000);
		// The global board ranks by value, 900, 700, then the player's 500; the friends board
		// keeps only the friend and the player but with their global rank numbers.
		assertEquals(Arrays.asList("1 Amy", "2 Bob", "3 Player"), names(ObjectiveMenu.GloblesArrayList));
		assertEquals(Arrays.asList("2 Bob", "3 Player"), names(ObjectiveMenu.friendsArrayList));
	}

	static void seed(String name, String fbId, int coins) throws Exception {
		// WelcomeAPI with userId -1 registers a new player; the new id is read from the nested
		// Data, Profile, Data object and used in the next two calls.
		int id = server("WelcomeAPI", "{\"userId\":-1,\"data\":{\"name\":\"" + name + "\"}}").getJSONObject("Data").getJSONObject("Profile").getJSONObject("Data").getInt("userId");
		server("UpdateProfile", "{\"userId\":" + id + ",\"fb_id\":\"" + fbId + "\"}");
		server("UpdateAndGetLeaderboard", "{\"userId\":" + id + ",\"leaderboardId\":" + ServerConstant.global_leaderboard + ",\"value\":" + coins + "}");
	}

	static List<String> names(List<FriendsAndGloble> rows) {
		List<String> names = new ArrayList<String>();
		for (FriendsAndGloble row : rows) {
			// Rank and name joined by a space, so a whole board compares with one equals.
			names.add(row.getStrNo() + " " + row.getStrName());
		}
		return names;
	}

	static Container social() {
		return Social_Menu.getInstance().getContainer();
	}

	static Container container(Object menu) throws Exception {
		// getDeclaredField looks only at the runtime class itself, so the menu's own class must
		// declare a field named container, otherwise NoSuchFieldException fails the test.
		Field f = menu.getClass().getDeclaredField("container");
		f.setAccessible(true);
		return (Container) f.get(menu);
	}

	/** The button at the right end of row i of a list, where a finger would press it. */
	void tapRowButton(Container root, int list, int i) {
		Control row = ((Container) Util.findControl(root, list)).getChild(i);
		// x is 20 px inside the row's right edge; y is half the row height capped at PlayBg's
		// height, e.g. a 200 px row with an 80 px PlayBg is tapped 40 px below its top.
		tapAt(new int[] { Util.getActualX(row) + row.getWidth() - 20, Util.getActualY(row) + Math.min(row.getHeight(), Constants.PlayBg.getHeight()) / 2 });
	}

	static int[] center(Control c) {
		// Integer halves round down: a control at x 10 that is 5 wide gives x 12.
		return new int[] { Util.getActualX(c) + c.getWidth() / 2, Util.getActualY(c) + c.getHeight() / 2 };
	}

	void tap(Container root, int id) {
		tapAt(center(Util.findControl(root, id)));
	}

	void tapAt(int... xy) {
		// Only the first two values are used; down then up at one point makes a tap, and the 300
		// ms pass lets the game handle it.
		touch(android.view.MotionEvent.ACTION_DOWN, xy[0], xy[1]);
		touch(android.view.MotionEvent.ACTION_UP, xy[0], xy[1]);
		pass(300);
	}

	/** One call to the local server that the game's RestHelper talks to. */
	static JSONObject server(String call, String body) throws Exception {
		// The base URL is read from RestHelper's private static field, so the test reaches the
		// same server the game talks to.
		Field url = RestHelper.class.getDeclaredField("SERVER_URL");
		url.setAccessible(true);
		HttpURLConnection c = (HttpURLConnection) new URL(url.get(null) + "/com/garlevel/api/client/profile/" + call + ".php").openConnection();
		// With output enabled HttpURLConnection sends the body as a POST; an error status makes
		// getInputStream throw and fails the test.
		c.setDoOutput(true);
		c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
		try (InputStream in = c.getInputStream()) {
			return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
	}
}

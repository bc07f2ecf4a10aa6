package com.garlevel.domesticdiva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListView;

import com.facebook.login.LoginManager;
import com.garlevel.facebook.FacebookManager;
import com.garlevel.menu.InGameMenu;
import com.garlevel.miniframework.Util;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GlobalStorage;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/**
 * "Skip level" in a level's pause menu, logged in to Facebook with two friends: the invite question's OK opens the friend
 * picker with both; inviting them opens the next level, leaves them out of the saved skip list and counts the skip.
 */
public class SkipByInviteTest extends ShopJobsTest {

	@Override
	@Test
	public void run() throws Exception {
		System.setProperty("stubs.facebook.friends", "fb_bob:Bob Baker,fb_cat:Cat Cole");
		startAtMap();
		step("button positive"); // the sign-in reward
		LoginManager.getInstance().logInWithReadPermissions(GameActivity.getInstance(), Arrays.asList("user_friends"));
		enterLevelSix();
		tap(KitchenStoryCanvas.getInstance().getContainerTaskMenu(), 26);
		// logged in, the log-in prompt is hidden and the rankings beside it stay
		assertTrue(Util.findControl(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 48).getParent().isVisible());
		playLevel();
		ReflectionHelpers.callInstanceMethod(InGameMenu.getInstance(), "onInvitePressed");
		pass(300);
		assertTrue(step("button positive").endsWith("activity Facebook_Friend_List"));
		ListView list = (ListView) cover.get().findViewById(R.id.facebook_listView);
		assertEquals(2, list.getChildCount());
		for (int i = 0; i < 2; i++) {
			((ViewGroup) list.getChildAt(i)).findViewById(R.id.check).performClick();
		}
		list.getChildAt(0).findViewById(R.id.send_request).performClick();
		step("wait 200");
		assertEquals(null, cover);
		for (int i = 0; i < 40 && KitchenStoryCanvas.getCanvasState() != 7; i++) {
			pass(250);
		}
		assertEquals(7, KitchenStoryCanvas.getCanvasState());
		assertEquals(9, GallaryScreen.getUnlockedLevelMap());
		assertEquals(0, ((List<?>) GlobalStorage.getInstance().getValue("SHILPA_SKIP_LEVEL_FRIEND_LIST")).size());
		FacebookManager.getInstance().loadRms(); // as the next start does
		assertEquals(1, FacebookManager.LEVEL_UNLOCK_SKIP);
	}
}

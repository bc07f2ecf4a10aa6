package com.garlevel.domesticdiva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.garlevel.adssdk.Rectangle;
import com.garlevel.adssdk.housead.HouseAdDialog;
import com.garlevel.menu.LevelInfo;
import com.garlevel.menu.Map;
import com.garlevel.menu.supplies.Refilll_Upgrade_Menu;
import com.garlevel.menu.supplies.SupplyUpgradeMenu;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.Util;
import com.garlevel.utility.GlobalStorage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The level map (canvas state 7), started as the player finds it (language chosen, levels 1-4
 * open, so level 5 is the one for sale, 40 minutes after the supply timer started): the settings
 * strip, the markers, the supply widget's claim, refill, video and upgrades, the
 * level for gems, and the back key's house ad and exit dialog. Taps go where the map draws things.
 */
public class MapHubTest extends GameHost {

	@Override
	@Test
	public void run() throws Exception {
		startAtMap();
		settingsStripTogglesSoundAndMusic();
		markerDrawnOnItsTapArea();
		claimGeneratedSupplies();
		freeSuppliesByVideo();
		refillSuppliesWithGems();
		supplyUpgradesStayUnpaid();
		nextLevelForGems();
		houseAdOpensItsGame();
		backOnMapExits();
	}

	void startAtMap() throws Exception {
		GlobalStorage.getInstance().init(RuntimeEnvironment.getApplication(), true);
		GlobalStorage.getInstance().addValue("PLAYER_IS_LANGUAGE_SELECTED", true);
		GlobalStorage.getInstance().addValue("PLAYER_LANGUAGE_Index", 0);
		GlobalStorage.getInstance().addValue("SHILPA_UNLOCKED_LEVEL_COUNT", 4);
		GlobalStorage.getInstance().addValue("REWARD_TIME_SERVER_supplies", System.currentTimeMillis() - 40 * 60000L + "");
		start();
		for (int i = 0; i < 120 && KitchenStoryCanvas.getCanvasState() != 7; i++) {
			pass(250);
		}
		assertEquals(7, KitchenStoryCanvas.getCanvasState());
		pass(1500);
	}

	void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		pass(600);
	}

	void back() {
		controller.get().onBackPressed();
		pass(300);
	}

	static int gems() {
		return Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS);
	}

	static int supplies() {
		return Constants.currency.getOriginal(ShopConstant.CURRENT_SUPPLY_COUNT);
	}

	/** The newest showing dialog of the type (and title). */
	static Dialog shown(Class<?> type, String title) {
		Dialog found = null;
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			if (d.isShowing() && type.isInstance(d)
					&& (title == null || title.equals(String.valueOf(shadowOf((AlertDialog) d).getTitle())))) {
				found = d;
			}
		}
		return found;
	}

	/** Centre of a level marker's tap area on the screen. */
	static int[] marker(int levelId) {
		LevelInfo level = (LevelInfo) Map.getLevels().elementAt(levelId);
		return new int[] { level.getX() - level.getSmoothSCroller().getScrolledX() + 32, level.getY() + 32 };
	}

	static void click(Container root, int id) {
		root.getEventManager().event(new Event(Event.EVENT_CLICK, Util.findControl(root, id), null));
	}

	/** On the map: the settings strip toggles sound and music and saves both. */
	void settingsStripTogglesSoundAndMusic() {
		tap(120, 50);
		assertEquals(ChallengesMenu.SettingState, ChallengesMenu.getInstance().getState());
		pass(1000); // the buttons slide in first
		tap(358, 50);
		tap(594, 50);
		assertEquals(true, GlobalStorage.getInstance().getValue("SHILPA_isVolume"));
		assertEquals(true, GlobalStorage.getInstance().getValue("SHILPA_isMusic"));
		tap(120, 50);
		pass(1000);
		assertEquals(ChallengesMenu.NormalState, ChallengesMenu.getInstance().getState());
	}

	/** An open level's marker is drawn on its tap area. */
	void markerDrawnOnItsTapArea() throws Exception {
		int[] c = marker(1);
		int yellow = BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open("gt_yellow.png")).getPixel(4, 4);
		synchronized (view.getHolder()) {
			assertEquals(yellow, frame.getPixel(c[0] - 24, c[1] - 24)); // beside the level number
		}
	}

	/** Supplies generated meanwhile are claimed on the supply widget. */
	void claimGeneratedSupplies() {
		assertEquals(10, Constants.currency.getOriginal(ShopConstant.GENERATED_SUPPLY_COUNT));
		tap(984, 57);
		assertEquals(60, supplies());
		assertEquals(0, Constants.currency.getOriginal(ShopConstant.GENERATED_SUPPLY_COUNT));
	}

	/** The supply widget opens 53, where a watched video gives 10 supplies. */
	void freeSuppliesByVideo() {
		tap(800, 40);
		assertEquals(53, KitchenStoryCanvas.getCanvasState());
		tap(790, 600);
		pass(1500); // the video covers the game until it closes
		assertEquals(70, supplies());
		assertEquals(1, GlobalStorage.getInstance().getValue("DEV_NEW_VIDEO_WATCH_COUNT"));
		back();
	}

	/** A refill costs 6 gems a missing supply and fills up to the capacity. */
	void refillSuppliesWithGems() {
		ShopConstant.CURRENT_SUPPLY_COUNT = Constants.currency.setAtStart(50);
		ShopConstant.CURRENT_GEMS = Constants.currency.setAtStart(200);
		tap(800, 40);
		tap(1085, 600);
		pass(2000);
		assertEquals(70, supplies());
		assertEquals(80, gems());
		assertEquals(7, KitchenStoryCanvas.getCanvasState());
	}

	/** 53's upgrade control leads to 51; the app store answers unpaid, so nothing changes. */
	void supplyUpgradesStayUnpaid() {
		tap(800, 40);
		click(ReflectionHelpers.<Container>getField(Refilll_Upgrade_Menu.getInstance(), "refill_supplies_container"), 14);
		assertEquals(51, KitchenStoryCanvas.getCanvasState());
		Container upgrades = ReflectionHelpers.getField(SupplyUpgradeMenu.getInstance(), "container");
		int max = Constants.currency.getOriginal(ShopConstant.SUPPLY_MAX_COUNT);
		click(upgrades, 10);
		click(upgrades, 20);
		pass(300);
		assertEquals(max, Constants.currency.getOriginal(ShopConstant.SUPPLY_MAX_COUNT));
		assertEquals(80, gems());
		assertNull(GlobalStorage.getInstance().getValue("DIVA_BUY_SUPPLIES_TIME_PACK"));
		back();
		back();
		assertEquals(7, KitchenStoryCanvas.getCanvasState());
	}

	/** Level 5 for 350 gems; short of gems, Yes opens the gem shop instead. */
	void nextLevelForGems() {
		int[] c = marker(4);
		tap(c[0], c[1]);
		((AlertDialog) shown(AlertDialog.class, "Unlock this Level")).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		pass(200);
		assertEquals(21, KitchenStoryCanvas.getCanvasState());
		assertEquals(4, GallaryScreen.getUnlockedLevelMap());
		back();

		ShopConstant.CURRENT_GEMS = Constants.currency.setAtStart(400);
		tap(c[0], c[1]);
		((AlertDialog) shown(AlertDialog.class, "Unlock this Level")).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		pass(200);
		assertEquals(5, GallaryScreen.getUnlockedLevelMap());
		assertEquals(5, GlobalStorage.getInstance().getValue("SHILPA_UNLOCKED_LEVEL_COUNT"));
		assertEquals(50, gems());
	}

	/** Back's interstitial is the server's house ad; its install rectangle opens the store. */
	void houseAdOpensItsGame() {
		back();
		HouseAdDialog ad = (HouseAdDialog) shown(HouseAdDialog.class, null);
		Bitmap image = ad.getHouseAd().getLoadedImage();
		View content = ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
		content.layout(0, 0, W, H);
		Rectangle install = ad.getHouseAd().getHouseAdEvents().get(1).getRect();
		long now = SystemClock.uptimeMillis();
		content.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, ((W - image.getWidth()) >> 1) + install.getX() + install.getW() / 2,
				((H - image.getHeight()) >> 1) + install.getY() + install.getH() / 2, 0));
		assertFalse(ad.isShowing());
		assertEquals("market://details?id=com.example.houseadgame",
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
	}

	/** The same back asked whether to leave; Yes ends the game. */
	void backOnMapExits() {
		((AlertDialog) shown(AlertDialog.class, StringConstants.EXIT)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		pass(200);
		assertTrue(controller.get().isFinishing());
	}
}

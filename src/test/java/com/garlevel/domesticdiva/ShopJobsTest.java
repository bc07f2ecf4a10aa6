package com.garlevel.domesticdiva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.appstore.AppStore;
import com.garlevel.helper.AppliancesCustomControl;
import com.garlevel.helper.ShoeCustomControl;
import com.garlevel.ingredients.IngredientGenerator;
import com.garlevel.levels.LevelCreator;
import com.garlevel.levels.LevelDesigner;
import com.garlevel.menu.AddCustomerTimeMenu;
import com.garlevel.menu.ConfirmationMenu;
import com.garlevel.menu.ObjectiveMenu;
import com.garlevel.menu.RateUsMenu;
import com.garlevel.menu.inapppurchase.InAppPurchaseMenu;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Util;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GlobalStorage;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The shop jobs, one step each, in one game started as a player finds it a day after the tutorial
 * (language chosen, 7 levels won; the game starts once per test sandbox): on the map the shop (the
 * app store answers unpaid, so gem packs and "Go Ad Free" credit nothing; gems buy coins; free
 * gems), then level 6: Market upgrades, premium ingredients, storage and speed boosters, the
 * out-of-time offer (62) and the rate-us popup (19).
 */
public class ShopJobsTest extends GameHost {

	@Override
	@Test
	public void run() throws Exception {
		startAtMap();
		gemPackAndAdFreeCreditNothingUnlessPaid();
		gemsBuyCoinsAtTwoEach();
		freeGemsFromVideoAndLike();
		enterLevelSix();
		upgradeApplianceWithCoinsAndShoesWithGems();
		premiumIngredientForCoinsOrVideo();
		storageBoosterForGems();
		playLevel();
		speedBoosterForGems();
		recipeBookFromItsCorner();
		extendLevelForFortyGems();
		rateUsOffer();
	}

	void startAtMap() throws Exception {
		GlobalStorage.getInstance().init(RuntimeEnvironment.getApplication(), true);
		GlobalStorage.getInstance().addValue("PLAYER_IS_LANGUAGE_SELECTED", true);
		GlobalStorage.getInstance().addValue("PLAYER_LANGUAGE_Index", 0);
		GlobalStorage.getInstance().addValue("SHILPA_UNLOCKED_LEVEL_COUNT", 8);
		// installed a day ago: the free-gems video timer (24 h from the first start) has run out
		GlobalStorage.getInstance().addValue("REWARD_TIME_SERVER_Supply Video", System.currentTimeMillis() - 25 * 3600000L + "");
		start();
		for (int i = 0; i < 120 && KitchenStoryCanvas.getCanvasState() != 7; i++) {
			pass(250);
		}
		assertEquals(7, KitchenStoryCanvas.getCanvasState());
		pass(1000);
	}

	/** Taps a HUD counter of the map (2 coins, 3 gems) on its UI frame. */
	void tapHud(int id, int frame) {
		Control c = Util.findControl(ChallengesMenu.getInstance().getChallengesHudMenu(), id);
		tapAt(Util.getActualX(c) + Constants.UI.getFrameWidth(frame) / 2, Util.getActualY(c) + Constants.UI.getFrameHeight(frame) / 2);
	}

	void tapAt(int x, int y) {
		touch(android.view.MotionEvent.ACTION_DOWN, x, y);
		touch(android.view.MotionEvent.ACTION_UP, x, y);
		pass(300);
	}

	static int gems() {
		return Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS);
	}

	static int coins() {
		return Constants.currency.getOriginal(ShopConstant.CURRENT_COINS);
	}

	static int stored(String key) {
		return Constants.currency.getOriginal((Integer) GlobalStorage.getInstance().getValue(key));
	}

	static Container shop() throws Exception {
		Field f = InAppPurchaseMenu.class.getDeclaredField("container");
		f.setAccessible(true);
		return (Container) f.get(InAppPurchaseMenu.getInstance());
	}

	/** Taps the middle of the control's visible part, as a finger would. */
	void tap(Container root, int id) {
		tap(Util.findControl(root, id));
	}

	void tap(Control c) {
		int x = Util.getActualX(c) + Math.min(c.getWidth(), W - Util.getActualX(c)) / 2;
		int y = Util.getActualY(c) + Math.min(c.getHeight(), H - Util.getActualY(c)) / 2;
		tapAt(x, y);
	}

	static void storePays(boolean paid) throws Exception {
		Field f = AppStore.class.getDeclaredField("paymentsAccepted");
		f.setAccessible(true);
		f.set(null, paid);
	}

	void gemPackAndAdFreeCreditNothingUnlessPaid() throws Exception {
		int gems = gems();
		assertEquals(7, KitchenStoryCanvas.getCanvasState());
		tapHud(3, 21);
		assertEquals(21, KitchenStoryCanvas.getCanvasState());
		tap(shop(), 82);
		tap(shop(), 16); // the "Free" tab holds "Go Ad Free"
		tap(shop(), 110);
		assertEquals(gems, gems());
		assertFalse(GameActivity.premiumVesion);
		assertNull(GlobalStorage.getInstance().getValue("SHILPA_premium"));

		storePays(true);
		try {
			tap(shop(), 15);
			tap(shop(), 82);
			assertEquals(gems + 500, gems());
			assertEquals(gems + 500, stored("DIVA_CURRENT_GEMS"));
			tap(shop(), 16);
			tap(shop(), 110);
			assertTrue(GameActivity.premiumVesion);
			assertEquals("true", GlobalStorage.getInstance().getValue("SHILPA_premium"));
			assertFalse(Util.findControl(shop(), 110).isVisible());
		} finally {
			storePays(false);
			GameActivity.premiumVesion = false;
		}
		tap(shop(), 17);
	}

	void gemsBuyCoinsAtTwoEach() throws Exception {
		tapHud(2, 20);
		assertEquals(22, KitchenStoryCanvas.getCanvasState());
		ShopConstant.CURRENT_GEMS = Constants.currency.setAtStart(700);
		int coins = coins();
		tap(shop(), 94);
		tap(shop(), 95);
		assertEquals(0, gems());
		assertEquals(coins + 1400, coins());
		assertEquals(coins + 1400, stored("DIVA_CURRENT_COINS"));
		assertEquals(0, stored("DIVA_CURRENT_GEMS"));
		tap(shop(), 96); // short of gems: nothing changes
		assertEquals(coins + 1400, coins());
		tap(shop(), 17);
		assertEquals(7, KitchenStoryCanvas.getCanvasState());
	}

	void freeGemsFromVideoAndLike() throws Exception {
		tapHud(3, 21);
		tap(shop(), 16);
		int gems = gems();
		// the video's timer reads "Featching" until the time service has answered
		for (int i = 0; i < 50 && !"Available".equals(GameActivity.getInstance().getSupplyEngine().getCurrentTimeText(6)); i++) {
			pass(200);
		}
		tap(shop(), 103);
		pass(1500); // the video covers the game for a moment
		for (int i = 0; i < 50 && gems() == gems; i++) {
			pass(200);
		}
		assertEquals(gems + GameActivity.getInstance().getCurrentGemsForWatchVideo(), gems());
		assertEquals(1, GlobalStorage.getInstance().getValue("SHILPA_VIDOE_WATCH_COUNT_INAPP"));
		tap(shop(), 105);
		tap(shop(), 105);
		assertEquals(gems + GameActivity.getInstance().getCurrentGemsForWatchVideo() + 20, gems());
		assertEquals(true, GlobalStorage.getInstance().getValue("DIVA_FACEBOOK_LIKE"));
		tap(shop(), 17);
	}

	void waitEngine(int state) {
		for (int i = 0; i < 100 && KitchenStoryEngine.getEngnieState() != state; i++) {
			pass(100);
		}
		assertEquals(state, KitchenStoryEngine.getEngnieState());
	}

	/** Map marker 6 (level id 5): its unlock popup, then the Market. */
	void enterLevelSix() {
		tapAt(400, 394);
		for (int i = 0; i < 100 && KitchenStoryEngine.getEngnieState() != 28; i++) {
			pass(200);
			if (KitchenStoryCanvas.getCanvasState() == 11 && KitchenStoryEngine.getEngnieState() == 25) {
				tapAt(640, 400);
			}
		}
		assertEquals(5, Constants.USER_CURRENT_LEVEL_ID);
		assertEquals(28, KitchenStoryEngine.getEngnieState());
	}

	Control card(Class<?> type) {
		Container row = (Container) Util.findControl(KitchenStoryCanvas.getInstance().getContainerTaskMenu(), 6);
		for (Control c : row.getChildrens()) {
			if (type.isInstance(c)) {
				return c;
			}
		}
		return null;
	}

	void upgradeApplianceWithCoinsAndShoesWithGems() {
		ShopConstant.CURRENT_COINS = Constants.currency.setAtStart(5000);
		ShopConstant.CURRENT_GEMS = Constants.currency.setAtStart(1000);
		AppliancesCustomControl appliance = (AppliancesCustomControl) card(AppliancesCustomControl.class);
		int price = appliance.getPrice();
		tap(appliance);
		waitEngine(24);
		tap(KitchenStoryCanvas.getInstance().getContainerupgradeMenu(), 9);
		waitEngine(28);
		assertEquals(5000 - price, coins());
		assertEquals(5000 - price, stored("DIVA_CURRENT_COINS"));

		tap(card(ShoeCustomControl.class));
		waitEngine(24);
		tap(KitchenStoryCanvas.getInstance().getContainerupgradeMenu(), 9);
		waitEngine(28);
		assertTrue(gems() < 1000);
		assertEquals(gems(), stored("DIVA_CURRENT_GEMS"));
		assertEquals(1, GlobalStorage.getInstance().getValue("shoe_upgrade"));
		tap(KitchenStoryCanvas.getInstance().getContainerTaskMenu(), 26);
		waitEngine(31);
	}

	void premiumIngredientForCoinsOrVideo() {
		int coins = coins();
		Container objective = KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu();
		tap(objective, 17);
		assertTrue(ObjectiveMenu.getInstance().getIsObjectiveInfoState());
		tap(KitchenStoryCanvas.getInstance().getContainerObjectiveInfoMenu(), 6);
		pass(2000);
		assertFalse(ObjectiveMenu.getInstance().getIsObjectiveInfoState());
		assertEquals(coins - 50, coins());
		assertEquals(coins - 50, stored("DIVA_CURRENT_COINS"));

		tap(objective, 19);
		tap(KitchenStoryCanvas.getInstance().getContainerObjectiveInfoMenu(), 17); // watch a video
		pass(2000);
		assertFalse(ObjectiveMenu.getInstance().getIsObjectiveInfoState());
		assertEquals(coins - 50, coins());
		for (Object ing : LevelCreator.getInstance().getPremiumIngredients()) {
			assertTrue(IngredientGenerator.getInstance().isPremiumIngredient(((LevelCreator.IngredientUsageCounter) ing).getId()));
		}
	}

	void storageBoosterForGems() {
		int gems = gems();
		tap(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 8);
		assertEquals(gems - LevelDesigner.get_STORAGE_BOOSTER_PRICE_PER_LEVEL(5), gems());
		tap(KitchenStoryCanvas.getInstance().getContainerLevelObjectiveMenu(), 8); // untick: refunded
		assertEquals(gems, gems());
	}

	/** The left part of Play where the menu draws it (loadXY) starts the level; SkipByInviteTest plays logged in. */
	void playLevel() {
		ObjectiveMenu menu = ObjectiveMenu.getInstance();
		int playY = ReflectionHelpers.getField(menu, "playY"), playH = ReflectionHelpers.getField(menu, "playH");
		tapAt((int) ReflectionHelpers.getField(menu, "playX") + 10, playY + playH / 2);
		for (int i = 0; i < 100 && KitchenStoryEngine.getEngnieState() != 15; i++) {
			pass(200);
			if (KitchenStoryEngine.getEngnieState() == 32) { // the new recipe's page
				controller.get().onBackPressed();
			}
		}
		assertEquals(15, KitchenStoryEngine.getEngnieState());
	}

	/** Level 6 teaches the HUD's 2x button for free; later a boost asks through ConfirmationMenu type 3, Yes pays. */
	void speedBoosterForGems() throws Exception {
		int gems = gems();
		tapAt(540, 125);
		pass(500);
		assertTrue(Constants.ISMACHINEBOOSTED);
		assertEquals(gems, gems());

		Constants.ISMACHINEBOOSTED = false; // as when the boost has run out (500 frames)
		ConfirmationMenu.getInstance().CreatePopup(ConfirmationMenu.Speed_Purchase);
		tap(KitchenStoryCanvas.getInstance().getContainerConfirmationPopUp(), 13);
		pass(300);
		assertTrue(Constants.ISMACHINEBOOSTED);
		assertEquals(gems - LevelDesigner.get_SPEED_BOOSTER_PRICE_PER_LEVEL(5), gems());
		assertEquals(gems(), stored("DIVA_CURRENT_GEMS"));
	}

	/**
	 * The HUD draws the Recipes button in the bottom-right corner, where HudMenu takes its tap: a tap there opens the book,
	 * whose demo button (PlayBg's size, its word in the middle) stands inside the book.
	 */
	void recipeBookFromItsCorner() {
		Control button = Util.findControl(KitchenStoryCanvas.getInstance().getContainerHudMenu(), 13);
		assertEquals(W - Constants.RECEIPE_BTN_BG.getImage().getWidth(), Util.getActualX(button));
		assertEquals(H - Constants.RECEIPE_BTN_BG.getImage().getHeight(), Util.getActualY(button));
		tap(button);
		waitEngine(32);
		Control book = Util.findControl(KitchenStoryCanvas.getInstance().getContainerReceipeBookMenu(), 1);
		Control demo = Util.findControl(KitchenStoryCanvas.getInstance().getContainerReceipeBookMenu(), 8);
		assertTrue(Util.getActualY(demo) + demo.getHeight() <= Util.getActualY(book) + book.getHeight());
		controller.get().onBackPressed();
		waitEngine(15);
	}

	/** Out of time (62): back, like "Buy", pays 40 gems and adds time. */
	void extendLevelForFortyGems() {
		AddCustomerTimeMenu.getInstance().load();
		AddCustomerTimeMenu.getInstance().updateMenu(0);
		KitchenStoryEngine.setEngnieState(62);
		LevelCreator.CURRENT_TIME = 0;
		int gems = gems();
		controller.get().onBackPressed();
		waitEngine(15);
		assertEquals(gems - 40, gems());
		assertEquals(gems - 40, stored("DIVA_CURRENT_GEMS"));
		assertTrue(LevelCreator.CURRENT_TIME > 0);
	}

	/** From level 5 on, a win offers the rate-us popup (19); "rate" opens the store once for all. */
	void rateUsOffer() {
		assertTrue(RateUsMenu.getInstance().isRateUsAvailable());
		KitchenStoryEngine.setEngnieState(19);
		tap(KitchenStoryCanvas.getInstance().getContainerRateUsPopUp(), 6);
		waitEngine(15);
		assertEquals(true, GlobalStorage.getInstance().getValue("SHILPA_SDD_rate"));
		assertFalse(RateUsMenu.getInstance().isRateUsAvailable());
	}
}


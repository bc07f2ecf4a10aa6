/*
 * Runs the in-game store overlay: gem packs priced from store SKU lookups, gem-for-coin trades,
 * and free-gem options (a like, an offer wall, a rewarded video). It is a lazily created
 * singleton; load() builds the widget tree from a menu file and wires one event listener, then
 * reset() or changeState() choose which of three panels is visible. The host drives it through
 * paint(), update() and the pointer methods. Purchase buttons post doPurchase calls to
 * GameActivity's handler, while coin trades change ShopConstant balances and save them at once.
 * Closing hands control back to the previous canvas or engine state.
 */
package com.garlevel.menu.inapppurchase;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;

import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.KitchenStoryMidlet;
import com.garlevel.domesticdiva.ShopConstant;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.effectengine.Effect;
import com.garlevel.facebook.FacebookManager;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.helper.InAppPurchaseCustomControl;
import com.garlevel.inapppurchase.CoinPurchase;
import com.garlevel.menu.ConfirmationMenu;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.miniframework.layout.LinearLayout;
import com.garlevel.popup.UpgradePopUp;
import com.garlevel.tint.Tint;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GlobalStorage;
import com.garlevel.utility.Resources;
import com.garlevel.utility.SoundManager;
import com.server.ServerConstant;

public class InAppPurchaseMenu {

	public static final int IAP_SHOP_ROOF_IDENTIFIER = 7020;
	public static final int IAP_SHOP_ROOF_ID = 11;

	public static final int IAP_BUTTON_GEMS_ID = 15;
	public static final int IAP_BUTTON_COIN_ID = 14;
	public static final int IAP_BUTTON_FREE_ID = 16;

	public static final int IAP_BUTTON_IDENTIFIER = 7021;

	/**
	 * Panel states passed to setState; paint and the pointer methods only act while state holds
	 * one of these three values.
	 */
	public static final int STATE_BUY_GEMS = 0;
	public static final int STATE_FREE_GEMS = 1;
	public static final int STATE_BUY_COINS = 2;

	public static final int IDENTIFIER_COIN_PACK_1 = 7007;
	public static final int IDENTIFIER_COIN_PACK_2 = 7008;
	public static final int IDENTIFIER_COIN_PACK_3 = 7009;

	public static final int IDENTIFIER_GEMS_PACK_1 = 7001;
	public static final int IDENTIFIER_GEMS_PACK_2 = 7002;
	public static final int IDENTIFIER_GEMS_PACK_3 = 7003;
	public static final int IDENTIFIER_GEMS_PACK_4 = 7004;
	public static final int IDENTIFIER_GEMS_COMBO_PACK = 7005;
	public static final int IDENTIFIER_GEMS_PREMIUM_PACK = 7006;

	public static final int ID_GEMS_PACK_1 = 25;
	public static final int ID_GEMS_PACK_2 = 54;
	public static final int ID_GEMS_PACK_3 = 58;
	public static final int ID_GEMS_PACK_4 = 62;
	public static final int ID_GEMS_COMBO_PACK = 66;
	public static final int ID_GEMS_PREMIUM_PACK = 70;

	public static final int IDENTIFIER_TAPJOY = 7014;
	public static final int IDENTIFIER_FACEBOOK_LIKE = 7015;
	public static final  int IDENTIFIER_WATCH_VIDEO = 7013;
	/**
	 * Static flags read by getSkuPrice: only while a flag is false does its pack button get its
	 * price refreshed. loadRms reads both from GlobalStorage under the two keys below.
	 */
	private static boolean isBuyPremiumPack = false;
	
	private static boolean isBuyComboPack = false;

	private String isBuyPremiumPackKey = "SHILPA_KEY_IS_PREMIUM_PACK_BUY";
	private String isBuyComboPackKey = "SHILPA_KEY_IS_COMBO_PACK_BUY";

	private static InAppPurchaseMenu instance;

	private ScrollableContainer container;
	/**
	 * Starts at 0, the gem panel, until setState is called.
	 */
	private int state = 0;
	/**
	 * Set through setIspurchased; OnBackPressed logs the gems exit-without-purchase event only
	 * while it is false.
	 */
	private boolean ispurchased = false;
	/**
	 * Make paint draw the star effects; paint clears each one itself once its effect is over.
	 */
	private boolean playGemEffect = false;
	private boolean playCoinEffect = false;
	/**
	 * Collision rectangle of UI frame 45, relative to the frame origin, filled by loadXY;
	 * paintItem centres the gem count inside it.
	 */
	private int gemTextX;
	private int gemTextY;
	private int gemTextW;
	private int gemTextH;
	/**
	 * Screen point where the gem star effect is drawn, computed once in loadXY from the laid-out
	 * position of control 113.
	 */
	private int gemHudCenterX;
	private int gemHudCenterY;
	/**
	 * Collision rectangle of UI frame 44, filled by loadXY and used only to place the coin star
	 * effect.
	 */
	private int coinTextX;
	private int coinTextY;
	private int coinTextW;
	private int coinTextH;
	private int coinHudCenterX;
	private int coinHudCenterY;

	/**
	 * Scratch array that getCollisionRect fills; loadXY reads it as x, y, width, height.
	 */
	int[] temp = new int[4];

	/**
	 * Each is its own clone of effect 3, so the gem and coin effects keep separate timing and
	 * reset separately.
	 */
	private Effect gemStarEffect;
	private Effect coinStarEffect;

    /**
     * Static default returned by getmostPopularPack; nothing in this class changes it.
     */
    static int mosePopularPack = IDENTIFIER_GEMS_PACK_2;

	/**
	 * Private so the only instance comes from getInstance.
	 */
	private InAppPurchaseMenu() {

	}

	public Effect getCoinStarEffect() {
		return coinStarEffect;
	}

	/**
	 * Only raises the flag; unlike setIspurchased for the gem effect, the coin effect is not reset
	 * here, and getCoinStarEffect exposes that effect object.
	 */
	public void setPlayCoinEffect(boolean playCoinEffect) {
		this.playCoinEffect = playCoinEffect;
	}

	public boolean isBuyComboPack() {

		return isBuyComboPack;
	}

	public boolean isBuyPremiumPack() {
		return isBuyPremiumPack;
	}
	/**
	 * Each flag is read only when a value is stored under its key; a stored value must be a
	 * Boolean for the cast to succeed.
	 */
	public void loadRms() {

		if(GlobalStorage.getInstance().getValue(isBuyPremiumPackKey)!=null){
			isBuyPremiumPack = (Boolean)GlobalStorage.getInstance().getValue(isBuyPremiumPackKey);
		}
		if(GlobalStorage.getInstance().getValue(isBuyComboPackKey)!=null){
			isBuyComboPack = (Boolean)GlobalStorage.getInstance().getValue(isBuyComboPackKey);
		}
		// The stored flags are always cleared after reading
		isBuyPremiumPack = false;
		isBuyComboPack = false;
	}

	/**
	 * Created on the first call and reused afterwards, so panel state and loaded controls persist
	 * between openings of the store.
	 */
	public static InAppPurchaseMenu getInstance() {
		if (instance == null) {
			instance = new InAppPurchaseMenu();
		}
		return instance;
	}

	/**
	 * Hides all three panels before showing the one matching state, so a value outside 0 to 2
	 * leaves every panel hidden. The container must already be loaded for these lookups to return
	 * controls.
	 */
	public void setState(int state) {
		this.state = state;

		Container coinsContainer = (Container) Util.findControl(container, 92);
		Container gemsContainer = (Container) Util.findControl(container, 18);
		Container freeContainer = (Container) Util.findControl(container, 101);

		coinsContainer.setVisible(false);
		gemsContainer.setVisible(false);
		freeContainer.setVisible(false);
		switch (state) {
		case STATE_BUY_GEMS:
			gemsContainer.setVisible(true);
			break;
		case STATE_FREE_GEMS:
			freeContainer.setVisible(true);
			break;
		case STATE_BUY_COINS:
			coinsContainer.setVisible(true);
			break;
		}
	}

	public int getState() {
		return state;
	}

	/**
	 * Must run before any other member touches container. Clones the star effects, builds the
	 * menu, sets title and extra size on control 2, then realigns before loadXY, because loadXY
	 * reads laid-out positions.
	 */
	public void load() {

		gemStarEffect = Constants.starEffectGroup.getEffect(3).clone();
		gemStarEffect.reset();
		coinStarEffect = Constants.starEffectGroup.getEffect(3).clone();
		coinStarEffect.reset();

		int yOffset = ((Constants.SCREEN_HEIGHT - 800) * 100) / (800);

		loadMenu();

		// In the premium build control 110, which the listener wires to doPurchase(0), is hidden.
		if (GameActivity.premiumVesion) {
			((ScrollableContainer) Util.findControl(container, 110)).setVisible(false);
		}

		((ImageControl) Util.findControl(container, 91)).setIcon(Constants.UI.getModuleImage(51));

		TextControl tc = (TextControl) Util.findControl(container, 12);
		tc.setFont(Constants.FONT_IMPACT);
		tc.setPallate(12);
		tc.setText(StringConstants.SHOP_TITLE);
		Container c = (Container) Util.findControl(container, 2);
		// Both extra sizes are scaled by the Y master scale: 90 for height and 70 for width.
		c.setAdditionalHeight(com.garlevel.util.Util.getScaleValue(90, Constants.MASTER_Y_SCALE));
		c.setAdditionalWidth(com.garlevel.util.Util.getScaleValue(70, Constants.MASTER_Y_SCALE));

		// Only with the low-resolution resource directory does the layout of control 18 get extra
		// opposite padding.
		if (Resources.getResDirectory().equalsIgnoreCase("lres")) {
			Container coinContainer = (Container) Util.findControl(container, 18);
			((LinearLayout) coinContainer.getLayout()).setOppositeAdditionalPadding(com.garlevel.util.Util.getScaleValue(24, Constants.MASTER_Y_SCALE));
		}
		Util.reallignContainer(container);
		loadXY();

	}

	/**
	 * Fills the resource manager's font, image and nine-patch slots, then loads the layout from
	 * the menu file and attaches the click listener.
	 */
	private void loadMenu() {
		ResourceManager.getInstance().setFontResource(0, Constants.FONT_IMPACT);
		ResourceManager.getInstance().setImageResource(0, Constants.CLOSE_BUTTON_IMG.getImage());

		ResourceManager.getInstance().setImageResource(21, Constants.CD1.getImage());
		ResourceManager.getInstance().setImageResource(22, Constants.CD2.getImage());
		ResourceManager.getInstance().setImageResource(23, Constants.CD3.getImage());
		ResourceManager.getInstance().setImageResource(24, Constants.CD4.getImage());
		ResourceManager.getInstance().setImageResource(25, Constants.CD5.getImage());
		ResourceManager.getInstance().setImageResource(26, Constants.CD6.getImage());
		ResourceManager.getInstance().setImageResource(27, Constants.CD7.getImage());
		ResourceManager.getInstance().setImageResource(28, Constants.CD8.getImage());
		ResourceManager.getInstance().setImageResource(29, Constants.CD9.getImage());

		ResourceManager.getInstance().setImageResource(30, Constants.SHILPAS_IMG.getImage());
		ResourceManager.getInstance().setImageResource(31, Constants.IMG_ADDS_FREE.getImage());

		NinePatchPNGBox pb = new NinePatchPNGBox(Constants.CD1.getImage(), Constants.CD2.getImage(), Constants.CD3.getImage(), -1, Constants.CD4.getImage(), Constants.CD5.getImage(), Constants.CD6.getImage(), Constants.CD7.getImage(),
				Constants.CD8.getImage(), Constants.CD9.getImage());
		ResourceManager.getInstance().setPNGBoxResource(0, pb);

		NinePatchPNGBox pb1 = new NinePatchPNGBox(Constants.CN1.getImage(), Constants.CN2.getImage(), Constants.CN3.getImage(), -1, Constants.CN4.getImage(), Constants.CN5.getImage(), Constants.CN6.getImage(), Constants.CN7.getImage(),
				Constants.CN8.getImage(), Constants.CN9.getImage());
		ResourceManager.getInstance().setPNGBoxResource(1, pb1);

		try {
			// Layout is authored for 1280 by 800 and scaled to the actual screen size.
			container = Util.loadContainer(GTantra.getFileByteData("/store.menuex", GameActivity.getInstance()), 1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
			container.setEventManager(new EventManager() {
				@Override
				public void event(Event event) {
					// Only events with id 4 are handled. Ids 14 to 16 switch panels, 17 closes, 82
					// to 90 and 110 start store purchases, 94 to 96 trade gems for coins, and 103
					// to 105 are the free-gem options.
					if (event.getEventId() == 4) {
						switch (event.getSource().getId()) {
						case 14:
							SoundManager.getInstance().playSound(7);
							changeState(STATE_BUY_COINS);
							break;
						case 15:
							SoundManager.getInstance().playSound(7);
							changeState(STATE_BUY_GEMS);
							break;
						case 16:
							SoundManager.getInstance().playSound(7);
							changeState(STATE_FREE_GEMS);
							break;
						case 17:
							OnBackPressed();
							break;
						case 90:
							SoundManager.getInstance().playSound(7);
							// The purchase call is posted to GameActivity's handler, so it runs
							// later on that handler's thread, not inside this callback. Buttons
							// 82, 83, 84, 88, 89 and 90 map to purchases 1 to 6, the same order
							// getSkuPrice uses for prices.
							GameActivity.getHandler().post(new Runnable() {
								@Override
								public void run() {
									GameActivity.getInstance().doPurchase(6);
								}
							});

							break;
						case 110:
							SoundManager.getInstance().playSound(7);
							GameActivity.getHandler().post(new Runnable() {
								@Override
								public void run() {
									GameActivity.getInstance().doPurchase(0);
								}
							});

							break;
						case 89:
							SoundManager.getInstance().playSound(7);
							GameActivity.getHandler().post(new Runnable() {
								@Override
								public void run() {
									GameActivity.getInstance().doPurchase(5);
								}
							});

							break;
						case 88:
							SoundManager.getInstance().playSound(7);
							GameActivity.getHandler().post(new Runnable() {
								@Override
								public void run() {
									GameActivity.getInstance().doPurchase(4);
								}
							});

							break;
						case 84:
							SoundManager.getInstance().playSound(7);
							GameActivity.getHandler().post(new Runnable() {
								@Override
								public void run() {
									GameActivity.getInstance().doPurchase(3);
								}
							});

							break;
						case 83:
							SoundManager.getInstance().playSound(7);
							GameActivity.getHandler().post(new Runnable() {
								@Override
								public void run() {
									GameActivity.getInstance().doPurchase(2);
								}
							});

							break;
						case 82:
							SoundManager.getInstance().playSound(7);
							GameActivity.getHandler().post(new Runnable() {
								@Override
								public void run() {
									GameActivity.getInstance().doPurchase(1);
								}
							});

							break;
						
						case 96:
							SoundManager.getInstance().playSound(7);
							// Buttons 96, 95 and 94 map to trade levels 3, 2 and 1.
							purchaseCoins(3);
							break;
						case 95:
							SoundManager.getInstance().playSound(7);
							purchaseCoins(2);
							break;
						case 94:
							SoundManager.getInstance().playSound(7);
							purchaseCoins(1);
							break;
						case 105:
							SoundManager.getInstance().playSound(7);
							FacebookManager.getInstance().doLike();
							break;
						case 104:
							SoundManager.getInstance().playSound(7);
							GameActivity.getInstance().showofferwall();
							break;
						case 103:
							SoundManager.getInstance().playSound(7);
							// Availability is asked of the ad SDK on each tap and kept in the
							// field; with no video ready the not-available dialog is posted
							// instead.
							isVideoAvailable = RewardedVideoAd.getInstance().isRewardedVideoAdAvailable();

							if(isVideoAvailable)
								showRewardedAddVideo();
							else {
								InAppPurchaseMenu.getInstance().showPopUp();
							}
							break;
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Loads the persisted watch count and increments it before choosing a path. In the listed
	 * countries the video is shown and the new count is not saved.
	 */
	public void showRewardedAddVideo() {
		loadCount();
		GameActivity.isSupplyVideoReward = false;
		VIDOE_WATCH_COUNT++;
		// These countries always get the video; elsewhere it is capped by the stored watch count
		if(ServerConstant.COUNTRY_NAME.equalsIgnoreCase("india") ||
				ServerConstant.COUNTRY_NAME.equalsIgnoreCase("indonesia")||
				ServerConstant.COUNTRY_NAME.equalsIgnoreCase("philippines")||
				ServerConstant.COUNTRY_NAME.equalsIgnoreCase("brazil")
				||ServerConstant.COUNTRY_NAME.equalsIgnoreCase("russia")){

			GameActivity.showRewardedAddVideo();

		} else {
			// Elsewhere, while supply slot 6 reads "Available": counts up to 3 are saved and a
			// video shown. Example: stored 3 becomes 4, so the next branch claims slot 6's reward
			// through the supply engine and stores 0 instead of showing a video. When slot 6 is
			// not "Available", nothing is shown and the count is not saved.
			if (VIDOE_WATCH_COUNT <= 3 && GameActivity.getInstance().getSupplyEngine().getCurrentTimeText(6).equalsIgnoreCase("Available")) {

				GlobalStorage.getInstance().addValue("SHILPA_VIDOE_WATCH_COUNT_INAPP", VIDOE_WATCH_COUNT);
				GameActivity.showRewardedAddVideo();

			} else if (VIDOE_WATCH_COUNT > 3 && GameActivity.getInstance().getSupplyEngine().getCurrentTimeText(6).equalsIgnoreCase("Available")) {
				{
					GameActivity.getInstance().getSupplyEngine().rewardClaimed(6, GameActivity.getInstance());
					VIDOE_WATCH_COUNT = 0;
					GlobalStorage.getInstance().addValue("SHILPA_VIDOE_WATCH_COUNT_INAPP", VIDOE_WATCH_COUNT);
				}

			}
		}
	}
	/**
	 * Overwrites the in-memory count only when a value is stored, so before the first save the
	 * static count carries over between calls.
	 */
	void loadCount() {
		if (GlobalStorage.getInstance().getValue("SHILPA_VIDOE_WATCH_COUNT_INAPP") != null) {

			VIDOE_WATCH_COUNT = (Integer) GlobalStorage.getInstance().getValue("SHILPA_VIDOE_WATCH_COUNT_INAPP");
		}

	}

	/**
	 * Each level trades gems for twice as many coins: 200 for 400, 500 for 1000, 2000 for 4000.
	 * Example: 650 gems at level 2 leaves 150 gems and adds 1000 coins. getOriginal gives the
	 * plain number to compare, and the Sub and Add helpers return the new stored values, which are
	 * saved at once. Any other level does nothing.
	 */
	private void purchaseCoins(int level) {
		switch (level) {
		case 1:
			if (Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) >= 200) {
				ShopConstant.CURRENT_GEMS = Constants.currency.getGoldCoinsBySub(ShopConstant.CURRENT_GEMS,200);
				ShopConstant.CURRENT_COINS = Constants.currency.getGoldCoinsByAdd(ShopConstant.CURRENT_COINS,400);
				ShopConstant.saveGems();
				ShopConstant.saveCoins();
				// Marks the coin purchase, so OnBackPressed skips the coins exit-without-purchase
				// event.
				CoinPurchase.getInstance().setIspurchased(true);
				Analytics.coinsPurchasePopupCoinsBought(Constants.USER_CURRENT_LEVEL_ID, Constants.USER_CURRENT_INDEX,1);
			} else {
				// With too few gems nothing is traded and ConfirmationMenu's direct call is made
				// instead.
				showToast();
			}
			break;

		case 2:

			if (Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) >= 500) {
				ShopConstant.CURRENT_GEMS = Constants.currency.getGoldCoinsBySub(ShopConstant.CURRENT_GEMS,500);
				ShopConstant.CURRENT_COINS = Constants.currency.getGoldCoinsByAdd(ShopConstant.CURRENT_COINS,1000);
				ShopConstant.saveGems();
				ShopConstant.saveCoins();
				CoinPurchase.getInstance().setIspurchased(true);
				Analytics.coinsPurchasePopupCoinsBought(Constants.USER_CURRENT_LEVEL_ID, Constants.USER_CURRENT_INDEX,2);
			} else {
				showToast();
			}
			break;

		case 3:
			if (Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) >= 2000) {
				ShopConstant.CURRENT_GEMS = Constants.currency.getGoldCoinsBySub(ShopConstant.CURRENT_GEMS,2000);
				ShopConstant.CURRENT_COINS = Constants.currency.getGoldCoinsByAdd(ShopConstant.CURRENT_COINS,4000);
				ShopConstant.saveGems();
				ShopConstant.saveCoins();
				CoinPurchase.getInstance().setIspurchased(true);
				Analytics.coinsPurchasePopupCoinsBought(Constants.USER_CURRENT_LEVEL_ID, Constants.USER_CURRENT_INDEX,3);
			} else {
				showToast();
			}
			break;

		default:
			break;
		}

	}

	private void showToast() {
		ConfirmationMenu.getInstance().directCall_GemsPurchased();
	}

	/**
	 * Draws the map's challenges underneath when a map menu exists, dims with alpha 50, then for a
	 * valid state dims again with 180 before the panel. Each star effect plays sound 26 on its
	 * time frame 0 and drops its flag once over, so it runs once per trigger.
	 */
	public void paint(Canvas canvas, Paint paint) {
		if(KitchenStoryCanvas.getInstance().getMapMenu()!=null)
			KitchenStoryCanvas.getInstance().getMapMenu().paintChallenges(canvas, Tint.getInstance().getNormalPaint());
		KitchenStoryCanvas.getInstance().paintAplha(canvas, 50, Tint.getInstance().getNormalPaint());

		if (state == STATE_BUY_GEMS || state == STATE_FREE_GEMS || state == STATE_BUY_COINS) {
			KitchenStoryCanvas.getInstance().paintAplha(canvas, 180, Tint.getInstance().getNormalPaint());
			container.paintUI(canvas, paint);
			if (playGemEffect) {
				if (!gemStarEffect.isEffectOver()) {
					if( gemStarEffect.getTimeFrameId() == 0)
						SoundManager.getInstance().playSound(26);
					gemStarEffect.paint(canvas, gemHudCenterX, gemHudCenterY, false, 0, paint);
				} else {
					playGemEffect = false;
				}
			}
			if (playCoinEffect) {
				if (!coinStarEffect.isEffectOver()) {
						if( coinStarEffect.getTimeFrameId() == 0)
							SoundManager.getInstance().playSound(26);
					coinStarEffect.paint(canvas, coinHudCenterX, coinHudCenterY, false, 0, paint);
				} else {
					playCoinEffect = false;
				}
			}

		}

	}

	/**
	 * Back requests raised by setBackPressed or paintBackButton are acted on here, on the next
	 * update, and then cleared.
	 */
	public void update() {
		if (backPressed) {
			OnBackPressed();
			backPressed = false;
		}
	}

	/**
	 * Pointer input reaches the container only in one of the three panel states, the same guard as
	 * paint.
	 */
	public void pointerPressed(int x, int y) {
		if (state == STATE_BUY_GEMS || state == STATE_FREE_GEMS || state == STATE_BUY_COINS) {
			container.pointerPressed(x, y);
		}
	}
	

	public void pointerReleased(int x, int y) {
		if (state == STATE_BUY_GEMS || state == STATE_FREE_GEMS || state == STATE_BUY_COINS) {
			container.pointerReleased(x, y);
		}
	}

	public void pointerDragged(int x, int y) {
		if (state == STATE_BUY_GEMS || state == STATE_FREE_GEMS || state == STATE_BUY_COINS) {
			container.pointerDragged(x, y);
		}
	}

	/**
	 * Releases the container's controls; load must run again before the menu is used.
	 */
	public void unload() {
		container.cleanup();
	}

	/**
	 * Refreshes prices, realigns, then sets the visible panel; changeState instead sets the panel
	 * first and realigns after.
	 */
	public void reset(int state) {
		getSkuPrice();
		Util.reallignContainer(container);
		setState(state);
	}

	/**
	 * Reapplies the premium hiding, the title text and the prices, as load does, without reloading
	 * the layout.
	 */
	private void setText() {
		
		
		if (GameActivity.premiumVesion) {
			((ScrollableContainer) Util.findControl(container, 110)).setVisible(false);
		}

		TextControl tc = (TextControl) Util.findControl(container, 12);
		tc.setFont(Constants.FONT_IMPACT);
		tc.setPallate(12);
		tc.setText(StringConstants.SHOP_TITLE);

		getSkuPrice();
	}

	/**
	 * Each button's price comes from the midlet's SKU price map keyed by SKU names 1 to 6, with a
	 * fixed fallback string when no price is known. The combo and premium buttons are updated only
	 * while their flags are false, so otherwise they keep their last text.
	 */
	private void getSkuPrice() {
		String price = (String) KitchenStoryMidlet.getInstance().getSkuPrices().get(KitchenStoryMidlet.getInstance().getSKUName(1)) ;
		if (price == null) {
			price = "$0.99";
		}
		((BuyGemsCustomControl) Util.findControl(container, 82)).setPrice(price);

		price = (String) KitchenStoryMidlet.getInstance().getSkuPrices().get(KitchenStoryMidlet.getInstance().getSKUName(2)) ;
		if (price == null) {
			price = "$2.99";
		}
		((BuyGemsCustomControl) Util.findControl(container, 83)).setPrice(price);

		price = (String) KitchenStoryMidlet.getInstance().getSkuPrices().get(KitchenStoryMidlet.getInstance().getSKUName(3)) ;
		if (price == null) {
			price = "$5.99";
		}
		((BuyGemsCustomControl) Util.findControl(container, 84)).setPrice(price);

		price = (String) KitchenStoryMidlet.getInstance().getSkuPrices().get(KitchenStoryMidlet.getInstance().getSKUName(4)) ;
		if (price == null) {
			price = "$9.99";
		}
		((BuyGemsCustomControl) Util.findControl(container, 88)).setPrice(price);

		if (!isBuyComboPack) {
			price = (String) KitchenStoryMidlet.getInstance().getSkuPrices().get(KitchenStoryMidlet.getInstance().getSKUName(5)) ;
			if (price == null) {
				price = "$24.99";
			}
			((BuyGemsCustomControl) Util.findControl(container, 89)).setPrice(price);
		}

		if (!isBuyPremiumPack) {
			price = (String) KitchenStoryMidlet.getInstance().getSkuPrices().get(KitchenStoryMidlet.getInstance().getSKUName(6)) ;
			if (price == null) {
				price = "$49.99";
			}
			((BuyGemsCustomControl) Util.findControl(container, 90)).setPrice(price);
		}
		
		// Text 115 shows the SKU 0 price inside box 114, and the price is set only outside the
		// premium build.
		TextControl tct1 = (TextControl) Util.findControl(container, 115);
		tct1.setFont(Constants.FONT_IMPACT);
		tct1.setPallate(90);
		
		
		ScrollableContainer controlk1 = ((ScrollableContainer) Util.findControl(container, 114));
		controlk1.setBorderColor(0xFF783A05);
		controlk1.setBgColor(0xFFBCA89B);
		if (!GameActivity.premiumVesion) {
			price = (String) KitchenStoryMidlet.getInstance().getSkuPrices().get(KitchenStoryMidlet.getInstance().getSKUName(0)) ;
			if (price == null) {
				price = "$0.99";
			}
			tct1.setText(price);
		}

	}

	public int getmostPopularPack() {
		return mosePopularPack;
	}

	/**
	 * Set by setBackPressed or paintBackButton and consumed by update.
	 */
	private boolean backPressed = false;

	private boolean backPointerPressed = false;
	
	public void setBuyPremiumPack(boolean isPremiumPack) {
	}

	public void setBuyComboPack(boolean isCombopack) {

	}
	/**
	 * Written by the video button handler and by setVideoAvailable.
	 */
	boolean isVideoAvailable ;

	public void setVideoAvailable(boolean  isAvailable) {

		this.isVideoAvailable = isAvailable;

	}

	/**
	 * Only the gem, free and coin panels respond, and both branches do the same steps except for
	 * the purchase flag checked and the analytics event logged. Popup-created flags are cleared
	 * first.
	 */
	public void OnBackPressed() {

		if (state == STATE_BUY_GEMS || state == STATE_FREE_GEMS) {
			UpgradePopUp.coinPopCreated = false;
			UpgradePopUp.gemsPopCreated = false;

			SoundManager.getInstance().playSound(7);
			if (!ispurchased) {
				Analytics.gemsPurchasePopupExitedWithoutPurchase(Constants.USER_CURRENT_LEVEL_ID, Constants.USER_CURRENT_INDEX);
			}
			// In canvas state 11 the engine returns to its previous state; when that previous
			// state is 24, the state saved by UpgradePopUp becomes the new previous state and the
			// saved value is reset to the sentinel -1.
			if(KitchenStoryCanvas.getCanvasState()==11){
				if(KitchenStoryEngine.getPrevousEngineState()==24){
					KitchenStoryEngine.setEngnieState(KitchenStoryEngine.getPrevousEngineState());
					if(UpgradePopUp.getInstance().getSavedPrevousState()!=-1){
						KitchenStoryEngine.setPrevousEngineState(UpgradePopUp.getInstance().getSavedPrevousState());
						UpgradePopUp.getInstance().setSavedPrevousState(-1);
					}
				}
				else{
					KitchenStoryEngine.setEngnieState(KitchenStoryEngine.getPrevousEngineState());
				}
					
			}
			else
				KitchenStoryCanvas.getInstance().setCanvasState(KitchenStoryCanvas.getInstance().getPreveousCanvasState());
		} else if (state == STATE_BUY_COINS) {
			UpgradePopUp.coinPopCreated = false;
			UpgradePopUp.gemsPopCreated = false;

			SoundManager.getInstance().playSound(7);
			if (!CoinPurchase.getInstance().ispurchased()) {
				Analytics.coinsPurchasePopupExitedWithoutPurchase(Constants.USER_CURRENT_LEVEL_ID, Constants.USER_CURRENT_INDEX);
			}
			if(KitchenStoryCanvas.getCanvasState()==11){
				if(KitchenStoryEngine.getPrevousEngineState()==24){
					KitchenStoryEngine.setEngnieState(KitchenStoryEngine.getPrevousEngineState());
					if(UpgradePopUp.getInstance().getSavedPrevousState()!=-1){
						KitchenStoryEngine.setPrevousEngineState(UpgradePopUp.getInstance().getSavedPrevousState());
						UpgradePopUp.getInstance().setSavedPrevousState(-1);
					}
				}
				else{
					KitchenStoryEngine.setEngnieState(KitchenStoryEngine.getPrevousEngineState());
				}
					
			}
			else
				KitchenStoryCanvas.getInstance().setCanvasState(KitchenStoryCanvas.getInstance().getPreveousCanvasState());

		}
	}

	/**
	 * True also restarts the gem star effect so paint plays it from the start; false only clears
	 * the flag.
	 */
	public void setIspurchased(boolean ispurchased) {
		this.ispurchased = ispurchased;
		if (ispurchased) {
			playGemEffect = true;
			gemStarEffect.reset();

		}
	}

	/**
	 * Gem point: control 113's actual position plus the frame 45 rectangle's centre. Coin point:
	 * shifted right by the control's width and a quarter more. Example: actual x 100, width 200,
	 * coin rect x 10, width 40 gives 100 + 200 + 50 + 10 + 20 = 380.
	 */
	private void loadXY() {
		Constants.UI.getCollisionRect(45, temp, 0);
		gemTextX = temp[0];
		gemTextY = temp[1];
		gemTextW = temp[2];
		gemTextH = temp[3];

		InAppPurchaseCustomControl buyGemsCustomControl = (InAppPurchaseCustomControl) Util.findControl(container, 113);
		gemHudCenterX = Util.getActualX(buyGemsCustomControl) + gemTextX + (gemTextW >> 1);
		gemHudCenterY = Util.getActualY(buyGemsCustomControl) + gemTextY + (gemTextH >> 1);

		Constants.UI.getCollisionRect(44, temp, 0);

		coinTextX = temp[0];
		coinTextY = temp[1];
		coinTextW = temp[2];
		coinTextH = temp[3];

		coinHudCenterX = Util.getActualX(buyGemsCustomControl) + buyGemsCustomControl.getPreferredWidth() + (buyGemsCustomControl.getPreferredWidth() >> 2) + coinTextX + (coinTextW >> 1);
		coinHudCenterY = Util.getActualY(buyGemsCustomControl) + coinTextY + (coinTextH >> 1);

	}

	/**
	 * Does nothing until load has built the container.
	 */
	public void reloadText() {
		if (container != null) {
			setText();
			Util.reallignContainer(container);
		}

	}

	/**
	 * Static, so the count is shared across calls; it is persisted under the watch-count key only
	 * by the capped branch of showRewardedAddVideo.
	 */
	private static int VIDOE_WATCH_COUNT = 0;

	/**
	 * Kept in a field so the button and key listeners can dismiss the dialog they belong to.
	 */
	public AlertDialog myVideoDialogBox;

	/**
	 * Builds a new dialog on each call and replaces the field; the caller must show it.
	 */
	public AlertDialog noVideoAdAvialable() {

		myVideoDialogBox = null;
		myVideoDialogBox = new AlertDialog.Builder(KitchenStoryMidlet.getInstance()).setTitle(StringConstants.Not_Available_1).setMessage(StringConstants.Sorry_No_Videos_available_this_time_Please_come_back_later)
				.setNeutralButton(StringConstants.OK, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						SoundManager.getInstance().playSound(7);

						myVideoDialogBox.dismiss();

					}
				}).setOnKeyListener(new DialogInterface.OnKeyListener() {
					@Override
					public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
						if (keyCode == KeyEvent.KEYCODE_BACK) {
							SoundManager.getInstance().playSound(7);
							myVideoDialogBox.dismiss();
						}
						// Returning false leaves the key event unconsumed, so the dialog's own
						// back handling still runs after the dismiss.
						return false;
					}

				}).create();
		myVideoDialogBox.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {

			}
		});
		return myVideoDialogBox;

	}

	/**
	 * Creation and display are posted to GameActivity's handler, so they run on that handler's
	 * thread.
	 */
	public void showPopUp() {
		GameActivity.getHandler().post(new Runnable() {
			@Override
			public void run() {
				noVideoAdAvialable().show();
			}
		});
	}

	/**
	 * Same premium check as load; the button is only hidden, never shown again here.
	 */
	public void onRemoveAds() {
		if (GameActivity.premiumVesion) {
			((ScrollableContainer) Util.findControl(container, 110)).setVisible(false);
		}

	}
	
	public void changeState(int state) {
		setState(state);
		Util.reallignContainer(container);
	}
	
	/**
	 * Draws UI frame 45 at the given point and centres the gem count in its text rectangle; the
	 * other parameters are not read.
	 */
	public void paintItem(Canvas canvas, int id, int index, int x, int y, int w, int h, Paint paint) {
		
		String text = Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) + "";

		Constants.UI.DrawFrame(canvas, 45, x, y, 0, paint);
		Constants.FONT_NUMBER.setColor(28);
		// Subtraction binds tighter than the shift, so the offset is half the free space:
		// rectangle width 100 and text width 40 give x + gemTextX + 30.
		Constants.FONT_NUMBER.drawString(canvas, text, x + gemTextX + (gemTextW - Constants.FONT_NUMBER.getStringWidth(text) >> 1), y + gemTextY + (gemTextH - Constants.FONT_NUMBER.getStringHeight(text) >> 1), 0, paint);
		
	}



	public void setBackPressed(boolean backPressed) {
		this.backPressed = backPressed;
	}
	
	/**
	 * When the pointer flag is set, draws the background and back icon rescaled with 110 and
	 * centred in the given box, then raises backPressed and clears the flag, so the pressed look
	 * lasts one frame and update acts on it.
	 */
	private void paintBackButton(int x, int y, int width, int height, Canvas canvas, Paint paint) {
		if (backPointerPressed) {
			int scale = 110;

			int w = GraphicsUtil.getRescaleIamgeWidth(Constants.MENU_IMAGE_BTN_BG.getWidth(), scale);
			int h = GraphicsUtil.getRescaleIamgeHeight(Constants.MENU_IMAGE_BTN_BG.getHeight(), scale);
			GraphicsUtil.paintRescaleImage(canvas, Constants.MENU_IMAGE_BTN_BG.getImage(), x + (width - w >> 1), y + (height - h >> 1), scale , Tint.getInstance().getHdPaint());

			w = GraphicsUtil.getRescaleIamgeWidth(Constants.MENU_IMAGE_BACK.getWidth(), scale);
			h = GraphicsUtil.getRescaleIamgeHeight(Constants.MENU_IMAGE_BACK.getHeight(), scale);

			GraphicsUtil.paintRescaleImage(canvas, Constants.MENU_IMAGE_BACK.getImage(), x + (width - w >> 1), y + (height - h >> 1), scale, Tint.getInstance().getHdPaint());
			backPressed = true;
			backPointerPressed = false;
		} else {

			GraphicsUtil.drawBitmap(canvas, Constants.MENU_IMAGE_BTN_BG.getImage(), x, y, 0, paint);

			// Centres the icon on the background at natural size: background 100 wide and icon 60
			// wide move x by 20.
			x += (Constants.MENU_IMAGE_BTN_BG.getWidth() - Constants.MENU_IMAGE_BACK.getWidth() >> 1);
			y += (Constants.MENU_IMAGE_BTN_BG.getHeight() - Constants.MENU_IMAGE_BACK.getHeight() >> 1);

			GraphicsUtil.drawBitmap(canvas, Constants.MENU_IMAGE_BACK.getImage(), x, y, 0, paint);
		}

	}
	
	
	

}

/*
 * Runs the game's whole screen flow from one shared canvas. A static integer, canvasState, decides
 * what each frame updates and draws and where touches go. Each call to paint takes lockobj, runs
 * updateCanvas to advance the current state and then updatePaint to draw it, and paints the ad,
 * image and message overlays last. The pointer handlers take the same lock, so a touch is never
 * dispatched in the middle of a frame. Startup goes from a logo wait (0) through staged loading
 * (35, then 1) to the menus, and states 5 and 9 swap the menus and the cooking engine in and out
 * one step per frame. Loading progress is kept in counters that the update and paint code share,
 * so those steps must keep advancing in order.
 */
package com.garlevel.domesticdiva;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;

import com.android.volley.VolleyError;
import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.AppOnAds;
import com.garlevel.adssdk.SponsorAdScreen;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.cadberry.CadberryImages;
import com.garlevel.common.ClientMetadata;
import com.garlevel.common.GpsHelper;
import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.help.HelpGenerator;
import com.garlevel.inapppurchase.CoinPurchase;
import com.garlevel.loacalization.LoadText;
import com.garlevel.loacalization.LocalizedText;
import com.garlevel.menu.BetMenu;
import com.garlevel.menu.ChallengesHorizontalSettingMenu;
import com.garlevel.menu.ConfirmationMenu;
import com.garlevel.menu.GalleryHorizontalSettingMenu;
import com.garlevel.menu.MainMenu;
import com.garlevel.menu.MenuResult;
import com.garlevel.menu.MenuWinResult;
import com.garlevel.menu.OpponentChallengesMenu;
import com.garlevel.menu.RewardMenu;
import com.garlevel.menu.SettingMenu;
import com.garlevel.menu.inapppurchase.InAppPurchaseMenu;
import com.garlevel.menu.supplies.Refilll_Upgrade_Menu;
import com.garlevel.menu.supplies.Supplies;
import com.garlevel.menu.supplies.SupplyUpgradeMenu;
import com.garlevel.miniframework.EventQueue;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.multiplayermenu.ProfileMenu;
import com.garlevel.onlinedatadownloader.OnlineDataCallBacks;
import com.garlevel.social.FacebookLoginMenu;
import com.garlevel.social.FriendsConstants;
import com.garlevel.social.MessageButton;
import com.garlevel.social.Request_Send_Supply_Menu;
import com.garlevel.social.Social_Menu;
import com.garlevel.tint.Tint;
import com.garlevel.utility.GameAchievement;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GameCanvas;
import com.garlevel.utility.GlobalStorage;
import com.garlevel.utility.Resources;
import com.garlevel.utility.SoundManager;
import com.garlevel.vodaphone.VodaPhoneHandler;
import com.nordelio.NordeLioResponce;
import com.nordelio.RestHelper;
import com.google.android.gms.games.Games;
import com.server.Notification_of_Gift;
import com.server.ServerConstant;
import com.server.UserProfile;

import java.util.Vector;

import org.json.JSONObject;

/**
 * The constructor is private, so the only way to get this canvas is getInstance; other screens
 * reach it through that static accessor.
 */
public class KitchenStoryCanvas extends GameCanvas {

	/**
	 * hideNotify sets this and showNotify clears it. While it is true, updateCanvas skips all
	 * state work, so nothing advances in the background.
	 */
	public static boolean isHideNotifyCalled = false;
	public Paint paintCanvas = new Paint();
	/**
	 * paint and the three pointer handlers synchronize on this object, so a touch is never handled
	 * while a frame is being updated or drawn.
	 */
	public Object lockobj = new Object();

	/**
	 * Menu loading finishes once menuCurrentloadingCount goes past this value, which takes 28
	 * steps. paintLoadBarForMenu divides by the same 28, so the bar is full on the last step.
	 */
	private int menuMaxloadingCount = 27;
	private int menuCurrentloadingCount = 0;

	private ChallengesMenu challengesMenu;

	private OpponentChallengesMenu opponentChallengesMenu;

	/**
	 * The single shared instance, created lazily by either getInstance overload.
	 */
	private static KitchenStoryCanvas zombiCanvas;
	/**
	 * Static so getCanvasState can read it without the instance. It is written only through
	 * setCanvasState, which also records the old value in prevousCanvasState.
	 */
	private static int canvasState;
	private GpsHelper gpsHelper;

	public int FONT_SIZE_BIG;
	public int FONT_SIZE_BIG_TITTLE;
	public int FONT_SIZE_MEDIUM;
	public int FONT_SIZE_SMALL;

	private Bitmap vodaPhoneLogo;

	private GTantra rewardGtantra = new GTantra();

	private ScrollableContainer OpponentMenu;

	private ScrollableContainer challengesMenuContainer = null;
	
	public static boolean showLeaderBoard;

	private boolean paintedOnce = false;
	
	/**
	 * Holds the state before the latest setCanvasState, with exceptions: entering 48 or 49, or
	 * leaving 48, 49, 21 or 22, leaves it unchanged. State 5's painting and paintLoadBarForMenu
	 * choose their look from it.
	 */
	private int prevousCanvasState;
	private ScrollableContainer containerMenu;
	private ScrollableContainer containerFailMenu;
	private ScrollableContainer containerCoinPurchase;
	private ScrollableContainer containerGemsPurchase;
	private ScrollableContainer containerReceipeBookMenu;

	private long time;
	private ScrollableContainer containerTaskMenu;
	private ScrollableContainer containerDialogueMenu;
	private ScrollableContainer containerQuestMenu;
	private ScrollableContainer containerLevelObjectiveMenu;
	private ScrollableContainer containerObjectiveInfoMenu;
	private ScrollableContainer containerGlobalPopUpMenu;
	private ScrollableContainer containerGoalMenu;
	private ScrollableContainer containerIngameMenu;
	private ScrollableContainer containerHudMenu;
	private ScrollableContainer containerWinMenu;
	private ScrollableContainer winReawrdPopUpMenu;
	private ScrollableContainer containerPerfectDishmenu;
	private ScrollableContainer containerupgradeMenu;
	private ScrollableContainer containerUnlockMenu;
	private ScrollableContainer dailyRewardsContainer;
	private ScrollableContainer containerAddCustomerMenu;
	private ScrollableContainer containerConfirmationPopUp;
	private ScrollableContainer containerRateUsPopUp;
	private ScrollableContainer containerRevivePopUp;
	private ScrollableContainer containerConfirmationNewForFb;


	public static int POPULARITY_COUNT;
	public static boolean BEAT_COMPETITOR_1;
	public static boolean BEAT_COMPETITOR_2;
	public static boolean BEAT_COMPETITOR_3;
	public static int UPGRADE_MACHINE_LEVEL_1;
	public static int UPGRADE_MACHINE_LEVEL_2;
	public static boolean UPGRADE_MACHINE_LEVEL_MAX;
	public static boolean UPGRADE_MACHINE_ALL_MAX;
	public static int SERVE_DISHES_COUNT;
	public static int PERFECT_DISH_COUNT;
	public static int STARS_EARNED_COUNT;
	public static boolean SHOW_SERVEY_ONCE;

	/**
	 * Step index of the state-1 loading sequence. It is static and goes back to 0 when that
	 * sequence hands off to the menu, so a later pass starts again from its first step.
	 */
	public static int  dailyCounter = 0;

	AlertDialog dialog = null;
	boolean permission11 = false;
	
	/**
	 * Private, so the single shared canvas is only ever built by getInstance.
	 */
	private KitchenStoryCanvas(Context context) {
		super(context);
	}

	public GTantra getRewardGtantra() {
		return rewardGtantra;
	}

	/**
	 * Left empty; per-frame work runs from paint through updateCanvas instead.
	 */
	@Override
	public void update() {

	}

	@Override
	public int getSplashScreenId() {
		return 0;
	}

	private int waitingCnt;

	/**
	 * Called from state 0 of updateCanvas once the logo wait is over. It initialises Resources if
	 * needed, loads the splash and profile images and restores saved profile and gift data. It
	 * then records the canvas size into Constants and sets up tinting and the shared paint. A
	 * value found in GlobalStorage under one of the listed keys overrides the matching
	 * ServerConstant field; with no stored value, the field keeps what it had.
	 */
	private void loadAtLogo() {
		if (!Resources.inited) {
			Resources.getInstance();
			Resources.init(context);
		}

		 Constants.SPLASH_IMAGE.loadImage();
		 Constants.IMG_PROFILE.loadImage();

		ServerConstant.USER_PROFILE.loadRms();
		ServerConstant.USER_PROFILE.loadRms();
		Notification_of_Gift.loadRMS();
		
		// Taken from the view size here. Later layout, such as the loading bars and the portrait
		// touch rotation, reads these two values.
		Constants.SCREEN_WIDTH = getWidth();
		Constants.SCREEN_HEIGHT = getHeight();
		
		Tint.getInstance().createTintingObjects();
		
		// Smoothing flags for the shared paint that every frame drawn through paint(Canvas) uses.
		paintCanvas.setAntiAlias(true);
		paintCanvas.setFilterBitmap(true);
		paintCanvas.setDither(true);

		if (GlobalStorage.getInstance().getValue("DEV_show_Sync_icon") != null) 
			ServerConstant.show_sync_icon = (Boolean) GlobalStorage.getInstance().getValue("DEV_show_Sync_icon");
		if (GlobalStorage.getInstance().getValue("SHILPA_OLD_DEVICE_ID") != null) 
			ServerConstant.OLD_DEVICE_ID = (String) GlobalStorage.getInstance().getValue("SHILPA_OLD_DEVICE_ID");
		if (GlobalStorage.getInstance().getValue("SHILPA_OLD_GOOGLE_ID") != null) 
			ServerConstant.GOOGLE_ID = (String) GlobalStorage.getInstance().getValue("SHILPA_OLD_GOOGLE_ID");
		if (GlobalStorage.getInstance().getValue("SHILPA_OLD_XP_LEVEL") != null)
		{
			// A stored value that is not a numeric string, such as "abc", makes the cast or
			// parseInt throw, and the XP level falls back to 0 instead of stopping startup.
			try {
				ServerConstant.oldGame_XP = Integer.parseInt((String) GlobalStorage.getInstance().getValue("SHILPA_OLD_XP_LEVEL"));
				 System.out.println(""+ServerConstant.oldGame_XP);
			} catch (Exception e) {
				ServerConstant.oldGame_XP = 0;
			}
		}
	
		
	}

	private LoadText loadText = null;
	/**
	 * String table that loadexcelSheet fills. State 0 creates it, and it must exist before that
	 * method runs because the method clears it first.
	 */
	private Vector vector = null;

	private LocalizedText localizedText;

	/**
	 * updateCanvas adds one on each active call, and state 2 reads it modulo mod to blink the
	 * prompt. updatePaint sets it back to 0 when it equals mod.
	 */
	private int splashCounter = 0;

	/**
	 * Blink cycle length in frames. With 12, the prompt shows for phases 0 through 5 and is hidden
	 * for 6 through 11.
	 */
	private int mod = 12;

	/**
	 * Draws the startup progress bar from loadAtTextCounter, which counts both loadAllText's steps
	 * and state 1's steps, so one bar covers the whole of startup. The three bar images load the
	 * first time they are needed. Each drawing block saves and restores the canvas, so the scale
	 * and clip do not carry over into later drawing.
	 */
	private void paintLoadAtSplash(Canvas canvas, Paint paint) {
		// Read once, so the range check and the width calculation use the same value within a
		// frame.
		int loadAtTextCounter = this.loadAtTextCounter;

		if (Constants.IMG_LOADING_0.isNull()) {
			Constants.IMG_LOADING_0.loadImage();
		}
		if (Constants.IMG_LOADING_1.isNull()) {
			Constants.IMG_LOADING_1.loadImage();
		}
		if (Constants.IMG_LOADING_2.isNull()) {
			Constants.IMG_LOADING_2.loadImage();
		}

		// Drawn only while the counter is between 0 and 46. At 47, state 1 has already switched to
		// the menu, so nothing is drawn past a full bar.
		if (loadAtTextCounter <= 46) {

			int width = Constants.IMG_LOADING_0.getWidth();
			// The bar is centred horizontally, and its top sits one and a half bar heights above
			// the bottom edge. For a 40-pixel bar on a 720-pixel screen, y is 720 - (40 + 20) =
			// 660.
			int x = (Constants.SCREEN_WIDTH >> 1) - (width >> 1);
			int y = Constants.SCREEN_HEIGHT - (Constants.IMG_LOADING_0.getHeight() + ((Constants.IMG_LOADING_0.getHeight()) >> 1));

			canvas.save();
			// Both bar bitmaps are scaled to 80 percent around the bar's own centre, so the bar
			// shrinks but stays centred.
			float f = 0.8f;
			canvas.scale(f, f, x + (Constants.IMG_LOADING_0.getWidth() >> 1), y
					+ (Constants.IMG_LOADING_0.getHeight() >> 1));

			canvas.drawBitmap(Constants.IMG_LOADING_0.getImage(), x, y, paint);

			// The filled width grows over 47 steps with integer division. With a 400-pixel image
			// and a counter of 23, 23 * 400 / 47 = 195 pixels of the filled image show.
			int coloumWidth = (loadAtTextCounter * (width)) / (47);

			// The clip limits the filled image to the progress width. restore removes the clip
			// before the marker is drawn.
			canvas.clipRect(x, y, x + coloumWidth, y + Constants.IMG_LOADING_0.getHeight());
			canvas.drawBitmap(Constants.IMG_LOADING_1.getImage(), x, y, paint);

			canvas.restore();

			// The marker gets a fresh save with the same scale but no clip. Its left edge starts a
			// quarter of its width before the fill edge.
			canvas.save();
			canvas.scale(f, f, x + (Constants.IMG_LOADING_0.getWidth() >> 1), y + (Constants.IMG_LOADING_0.getHeight() >> 1));
			canvas.drawBitmap(Constants.IMG_LOADING_2.getImage(), (x + coloumWidth)
					- (Constants.IMG_LOADING_2.getWidth() >> 2), y, paint);

			canvas.restore();
			// Set only when the bar was actually drawn on this call.
			CadberryImages.isScreenPainted = true;
		}

	}

	/**
	 * Returns the shared canvas and creates it with the given context on the first call. Later
	 * calls ignore the argument.
	 */
	public static KitchenStoryCanvas getInstance(Context context) {
		if (zombiCanvas == null) {
			zombiCanvas = new KitchenStoryCanvas(context);
		}
		return zombiCanvas;
	}

	/**
	 * Same lazy creation, but if nothing exists yet it builds the canvas from the inherited static
	 * context field, so that field must already be set.
	 */
	public static KitchenStoryCanvas getInstance() {
		if (zombiCanvas == null) {
			zombiCanvas = new KitchenStoryCanvas(context);
		}
		return zombiCanvas;
	}

	/**
	 * Resume hook. In the alternate mode, resuming during engine state 15 inside gameplay (state
	 * 11) sends the game to menu loading (state 5) with no queued state; setNewState later turns
	 * that into the main menu and leaves the mode. Resuming after a revive video in that mode only
	 * clears the video flag. Music then restarts for the current state unless it is muted or the
	 * state is 0, 5 or 9; in gameplay the engine's state picks the track. Every exception is
	 * swallowed.
	 */
	@Override
	public void showNotify() {
		try
		{
			if (Constants.isFromReviveVideo && Constants.isPlayingVodaPhoneMode) {
				Constants.isFromReviveVideo = false;
			} else if(Constants.isPlayingVodaPhoneMode && KitchenStoryEngine.getEngnieState()==15 && getCanvasState()==11){
				setNextState(-1);
				 getInstance().setCanvasState(5);
			}
			KitchenStoryEngine.isGoingToShowAd = false;
			isHideNotifyCalled = false;
			// If the exit prompt was showing when the app paused, resuming finishes the exit flow
			// and returns before any sound restarts.
			if (ExitScreen.isExitAlertShowing){
				ExitScreen.rateUsAndExit(false);
				return;
			}
			if ( !SoundManager.getInstance().isMusicOff  && getCanvasState() != 0 && getCanvasState()!= 5  && getCanvasState()!= 9 ) {
				if (canvasState == 11) {
					SoundManager.getInstance().updateSoundInEngineState(KitchenStoryEngine.getEngnieState());
				}
				else {
					SoundManager.getInstance().updateSoundInCanvasState(canvasState);
				}
			}
			
		}catch (Exception e) {
			
		}
	}

	/**
	 * Pause hook. It marks the canvas paused, closes an open exit dialog, prepares the main-menu
	 * or challenges HUD container for redisplay and stops all audio. If play is neither online nor
	 * in the alternate mode and the level id is not 0, running gameplay (engine state 15) moves to
	 * engine state 13. When the help overlay is showing, the method returns instead. In the
	 * alternate mode, the same running-gameplay case queues menu loading as showNotify does,
	 * except right after a revive video.
	 */
	@Override
	public void hideNotify() {
		try
		{
			// Set first, so updateCanvas stops advancing state even if a later step throws.
			isHideNotifyCalled = true;
			if (ExitScreen.isExitAlertShowing  && ExitScreen.myQuittingDialogBox != null ) {
				ExitScreen.myQuittingDialogBox.dismiss();
			}
			if (getCanvasState() == 6 && getContainerMenu() != null) {
				Util.prepareDisplay(getContainerMenu());
			}
			if (getCanvasState() == 7 && getChallengesMenu() != null && getChallengesMenu().getChallengesHudMenu()!=null) {
				Util.prepareDisplay(getChallengesMenu().getChallengesHudMenu());
			}
			// Stops both the media player and the sound effects; showNotify restarts music through
			// SoundManager on resume.
			SoundManager.getInstance().stopMediaPlayer();
			SoundManager.getInstance().stopSound();
			
			if ( (!Constants.isPlayingOnline && !Constants.isPlayingVodaPhoneMode) && Constants.USER_CURRENT_LEVEL_ID!=0) {
				if (getCanvasState() == 11 && KitchenStoryEngine.getEngnieState() == 15) {
					// When no help instance exists, or help is not showing, gameplay moves to
					// engine state 13.
					if (HelpGenerator.isNull() || !HelpGenerator.getInstance().isShowhelp())
						KitchenStoryEngine.setEngnieState(13);
					else {
						// Leaves the engine state alone while the help overlay is up; audio has
						// already been stopped.
						return;
					}
				}
			}

				
				if(Constants.isFromReviveVideo  && Constants.isPlayingVodaPhoneMode)
				{
					
				}
				else
				{
					if (Constants.isPlayingVodaPhoneMode) {
						if (KitchenStoryEngine.getEngnieState() == 15 && getCanvasState() == 11) {
							setNextState(-1);
							 getInstance().setCanvasState(5);
						}
					}

				}
			}
		catch (Exception e) {
				
			e.printStackTrace();
		}

	}
	/**
	 * Central state switch. It records the previous state, runs the entry actions for the new
	 * state, then updates the music and disables advertising. The entry actions reset the screen
	 * being entered, such as MainMenu, the purchase menus or the result screens, so entering a
	 * screen again starts it fresh.
	 */
	public void setCanvasState(int aCanvasState) {
		// Example: going from 7 to 21 records 7, and a following move from 21 to 22 leaves it at
		// 7, because leaving 21 does not overwrite it.
		if(canvasState != 48 
				&& canvasState != 49 
				&& aCanvasState!=48 
				&& aCanvasState != 49  && canvasState!=21&&  canvasState!=22)
				prevousCanvasState = canvasState;
		// Recomputes the refill price before state 53 is entered: six gems for each missing
		// supply. A maximum of 10 with 4 on hand costs (10 - 4) * 6 = 36.
		if(aCanvasState==53)
		{
			final int totalgems = Constants.currency.getOriginal(ShopConstant.CURRENT_SUPPLY_COUNT);
			ShopConstant.GEMS_FOR_REFILL_SUPPLY = (Constants.currency.getOriginal(ShopConstant.SUPPLY_MAX_COUNT) - totalgems )*6;
		}
		
		
		if(aCanvasState ==56 )
		{
			Request_Send_Supply_Menu.getInstance().setText();
		}
		
		// Assigned before the entry actions below, which read canvasState and may call
		// setCanvasState again.
		canvasState = aCanvasState;
		
		// Entering state 0 stores the current time in Constants.exposureDuration.
		if(canvasState ==0)
			Constants.exposureDuration = System.currentTimeMillis();
		
		if(canvasState ==42)
		{
			MenuResult.getInstance() .reset();
			MenuResult.getInstance().namePopup();
		}
		else if (canvasState == 45) {
			// Resets the 20-frame counter that updateCanvas advances in states 43 and 45.
			LEAGUE_COUNTER = 0;
			MenuWinResult.getInstance().load();

		} else if (canvasState == 43) {
			LEAGUE_COUNTER = 0;
		}
		if(canvasState ==55 )
		{
			Social_Menu.getInstance().reset();
		}
		else if (canvasState == 21) {
			// Opening state 21 clears the purchased flag, calls reset(0) on the purchase menu and
			// reports the opening to Analytics with the current level and index. State 22 does the
			// same for CoinPurchase with reset(2).
			InAppPurchaseMenu.getInstance().setIspurchased(false);
			InAppPurchaseMenu.getInstance().reset(0);
			Analytics.gemsPurchasePopupOpened(Constants.USER_CURRENT_LEVEL_ID, Constants.USER_CURRENT_INDEX);
		} else if (canvasState == 22) {
			CoinPurchase.getInstance().setIspurchased(false);
			InAppPurchaseMenu.getInstance().reset(2);
			Analytics.coinsPurchasePopupOpened(Constants.USER_CURRENT_LEVEL_ID, Constants.USER_CURRENT_INDEX);

		} else if (canvasState == 8) {

			// Entering state 8 resets the opponent screen's gallery effects, its UI and its state.
			OpponentChallengesMenu.getInstance().getGallaryScreen().resetEffects();
			OpponentChallengesMenu.getInstance().resetUi();

			OpponentChallengesMenu.getInstance().reset();

		} else if(canvasState==6) {
			// State 6 only passes through. After MainMenu is reset and the old-data dialog is
			// posted, the method calls itself with 7, so canvasState ends at 7 and 6 is recorded
			// as the previous state. The outer call then does its own sound update for 6, after
			// the inner call's update for 7.
			MainMenu.getInstance().reset();

			if(ServerConstant.DELETE_ALL_DATA)
			{
				MainMenu.getInstance().setState(0);
			}
			
			
			// The flag is cleared before posting, so the dialog is queued only once. Posting to
			// the activity handler runs it on the UI thread.
			if(ServerConstant.OLD_DATA_FOUND)
			{
				ServerConstant.OLD_DATA_FOUND = false;
				GameActivity.getHandler().post(new Runnable() {
					public void run() {
						MainMenu.getInstance().show_Old_gameData_Dialog();
					}
				});
			}
			
			
			
			// Entering the menu always turns off online play and the alternate mode.
			Constants.isPlayingOnline = false;
			Constants.isPlayingVodaPhoneMode=false;
			getInstance().setCanvasState(7);
			if (getInstance().getChallengesMenu() != null) {
				getInstance().getChallengesMenu().reset();
			}

			// Only one dialog is shown. Maintenance comes first, then a newer server version, then
			// the stored update flag that the welcome request's config handling wrote.
			if (ServerConstant.SERVER_MAINTAINCE) {
				showUserDialog("Maintenance Break", "Server under maintenance. Services will be resumed soon", 2);
			} else if (ServerConstant.SERVER_MULTIPLAYER_VERSION > ServerConstant.CURRENT_MULTIPLAYER_VERSION) {
				showUserDialogUpdate("Update required!", "Please update the game from Google Play store to access latest content.", 1);
			} else if (GlobalStorage.getInstance().getValue("shilpha_GAME_VERSION") !=null && (Boolean)GlobalStorage.getInstance().getValue("shilpha_GAME_VERSION")) {
				showUserDialogUpdate("Update required!", "Please update the game from Google Play store to access latest content.", 1);
			} 

		}
		else if (canvasState == 7)
		{
			ChallengesMenu.getInstance().resetSettingMenu();
			ChallengesMenu.getInstance().setIsreset(false);
		}
		
		if(canvasState == 3)
		{
			RewardMenu.getInstance().reset();
		}
		
		// Uses the requested state rather than canvasState; the two differ after the nested call
		// made for state 6.
		SoundManager.getInstance().updateSoundInCanvasState(aCanvasState);
		GameActivity.disableAdvertise();
		
	}

	/**
	 * Builds a non-cancelable update dialog on the UI thread. "Download Now" opens the store page
	 * and then ends the activity; "Close" dismisses the dialog and ends the activity too, so
	 * neither button returns to the game.
	 */
	private void showUserDialogUpdate(final String title, final String msg, final int index) {
		GameActivity.getHandler().post(new Runnable() {

			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.getInstance());
				builder.setTitle(title).setMessage(msg).setPositiveButton("Download Now", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						try {
							GameActivity.getInstance().startActivity(
									new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.garlevel.domesticdiva")));
						} catch (Exception e) {
							GameActivity.getInstance().startActivity(
									new Intent(Intent.ACTION_VIEW, Uri
											.parse("https://play.google.com/store/apps/details?id=com.garlevel.domesticdiva&hl=en_IN")));
						}
						GameActivity.getInstance().notifyDestroyed();
					}
				}).setCancelable(false).setNegativeButton("Close", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						try {
							dialog.dismiss();
							GameActivity.getInstance().notifyDestroyed();
						} catch (Throwable t) {
						}
					}
				});
				builder.create().show();
			}
		});

	}

	/**
	 * Posts a non-cancelable message dialog whose OK button only dismisses it; the game keeps
	 * running underneath.
	 */
	private void showUserDialog(final String title, final String msg, final int index) {

		GameActivity.getHandler().post(new Runnable() {

			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.getInstance());
				builder.setTitle(title).setMessage(msg).setCancelable(false)
						.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
				builder.create().show();
			}
		});

	}

	public static int getCanvasState() {
		return canvasState;
	}

	/**
	 * Passes the shared smoothed paint to the two-argument form.
	 */
	@Override
	public void paint(Canvas canvas) {
		paint(canvas, paintCanvas);
	}

	/**
	 * Runs one frame. Under lockobj it advances the state with updateCanvas, draws it with
	 * updatePaint, then paints the sponsor ad, the overlay images and the message button on top,
	 * in that order. Exceptions are printed and the rest of the frame is dropped, so one failing
	 * screen does not stop later frames.
	 */
	protected void paint(Canvas canvas, Paint paint) {

		try {
			synchronized (lockobj) {

				// The first call draws before any update. This lets state 0 decode its first logo
				// bitmap, which its update step waits for.
				if (!paintedOnce) {
					// first time with computed height & widht
					updatePaint(canvas, paint);
					paintedOnce = true;
				}
				// A pending sign-in success is handled here under the lock and ends the frame, so
				// nothing is drawn until the next call.
				if (KitchenStoryMidlet.onGoogleSignInSucesscalled) {
					KitchenStoryMidlet.onGoogleSignInSucesscalled = false;
					KitchenStoryMidlet.getInstance().onGoogleSignInSucess();
					return;
				}

				updateCanvas();
				updatePaint(canvas, paint);
				SponsorAdScreen.getInstance().paint(canvas, paint);
				CadberryImages.getInstance().paint(canvas, paint);
				MessageButton.getInstance().paint(canvas, paint);
			}

		} catch (Exception e) {
			e.printStackTrace();

		}
	}

	/**
	 * Reloads the localized strings for the selected language: a new LoadText fills the cleared
	 * vector, then StringConstants.reLoadText runs on the new table. Both vector and localizedText
	 * must already exist; state 0 of updateCanvas creates them before calling this.
	 */
	public void loadexcelSheet() {
		loadText = null;
		loadText = new LoadText();
		vector.removeAllElements();
		loadText.loadText(vector, "langfilelocalized", localizedText.getLanguageSelected());
		StringConstants.reLoadText();
	}

	/**
	 * Startup loader, called once per frame in state 35. Each call does the one step chosen by
	 * loadAtTextCounter and advances the counter, spreading heavy loading over frames while the
	 * splash bar shows progress. Steps 0 to 25 set font sizes and load UI sheets, effects, images
	 * and fonts, sounds, 17 stored-data slots and achievements. The last step hands over to state
	 * 1, which keeps using the same counter.
	 */
	public void loadAllText() {
		switch (loadAtTextCounter) {
			case 0:
				resolutionSpecificSetting();
				// Every step advances the counter only after its work. An exception goes up to
				// paint's handler, and the same step runs again on the next frame.
				loadAtTextCounter++;
				break;
			case 1: {
				
				// Records whether the profile and bet menus are left unloaded. On the lres
				// directory without downloaded kitchen data the flag is true, and
				// loadMultiPlayerData loads them later.
				if (Resources.getResDirectory().equalsIgnoreCase("lres") && !OnlineDataCallBacks.isKitchenDataAvilable[0]) {
					loadedAgainMultiplayer = true;
				} else {
					loadedAgainMultiplayer = false;
				}
				
				Constants.UIRateus.Load(GTantra.getFileByteData("review_shilpa.GT", KitchenStoryMidlet.getInstance()),false );
				Constants.UI.Load(GTantra.getFileByteData("", KitchenStoryMidlet.getInstance()), false);
				Constants.CARD_GTANTRA.Load(GTantra.getFileByteData("card_white_1.GT", KitchenStoryMidlet.getInstance()), false );
				Constants.IAP_UI.Load(GTantra.getFileByteData("", KitchenStoryMidlet.getInstance()), true);
				// The button star effect is optional: a failure loading its clips or modules is
				// printed, and startup continues without it.
				try{
					Constants.UI_BUTTON =ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/button_star_effect.clips", GameActivity.getInstance()));
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/button_star_effect.modules", KitchenStoryMidlet.getInstance()), (int)(ImagePack.perY-100),(int)(ImagePack.perY-100));
					Constants.UI_BUTTON.setImagePack(imagePack);
					Constants.UI_BUTTON.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
				}catch (Exception e) {
					e.printStackTrace();
				}
				
				loadAtTextCounter++;
				break;
			}
			case 2:
				Constants.STAR_ANIM.Load(GTantra.getFileByteData("star_anim.GT", KitchenStoryMidlet.getInstance()),
						false);

				// effect engine resources
				try {
					// STAR_ANIM is registered in resource slot 0 before the effects load. Each
					// effect loads only while its group is still null, so a repeated pass keeps
					// the groups that already exist.
					ResourceManager.getInstance().setGTantraResource(0, Constants.STAR_ANIM);

					if (Constants.starEffectGroup == null)
						Constants.starEffectGroup = com.garlevel.effectengine.Util.loadEffect(
								GTantra.getFileByteData("/star.effect", KitchenStoryMidlet.getInstance()), false, true);

					if (Constants.challengeEffectGroup == null)
						Constants.challengeEffectGroup = com.garlevel.effectengine.Util.loadEffect(
								GTantra.getFileByteData("/ChallengeEffect.effect", KitchenStoryMidlet.getInstance()), false, true);

					if (Constants.arrowEffectGroup == null)
						Constants.arrowEffectGroup = com.garlevel.effectengine.Util.loadEffect(
								GTantra.getFileByteData("/arrow.effect", KitchenStoryMidlet.getInstance()), false, true);
				} catch (Exception e) {
					e.printStackTrace();
				}
				loadAtTextCounter++;
				break;
			case 3: {

				Constants.CLOSE_BUTTON_IMG.loadImage();
				Constants.CARD_YELLOW_IMG.loadImage();
				Constants.SHOP_GLOW_RING_IMG.loadImage();
				Constants.GEMS_PACK_1_IMG.loadImage();
				Constants.GEMS_PACK_2_IMG.loadImage();
				Constants.GEMS_PACK_3_IMG.loadImage();
				Constants.GEMS_PACK_4_IMG.loadImage();
				Constants.GEMS_PACK_5_IMG.loadImage();
				Constants.GEMS_PACK_6_IMG.loadImage();
				Constants.OFFER_CARD_IMG.loadImage();
				Constants.POPULAR_TAG.loadImage();
				Constants.IAP_TAB_SEL_BUTTON.loadImage();
				Constants.IAP_TAB_BUTTON.loadImage();

				Constants.SHILPAS_IMG.loadImage();

				Constants.SHOP_ROOF.loadImage();

				Constants.COIN_PACK_2_IMG.loadImage();
				Constants.COIN_PACK_1_IMG.loadImage();
				Constants.COIN_PACK_3_IMG.loadImage();
				Constants.VIDEO_2X_REWARD.loadImage();
				Constants.VIDEO_2X_REWARD_MEUN.loadImage();
				
				// Font choice: resolution value 0 uses one face for all three fonts. Otherwise
				// language 1 gets one set of faces and every other language gets another. These
				// fonts draw special glyphs from Constants.UI, so this step depends on step 1
				// having loaded it.
				if(Resources.getResValue() == 0)
				{
					Constants.FONT_IMPACT = new GFont(2, "ARIAL_0.TTF", KitchenStoryMidlet.getInstance());
					Constants.FONT_ARIAL= new GFont(2, "ARIAL_0.TTF", KitchenStoryMidlet.getInstance());
					Constants.FONT_NUMBER = new GFont(3, "ARIAL_0.TTF", KitchenStoryMidlet.getInstance());
				}
				else if(getLocalizedText().getLanguageSelected()==1)
				{
					Constants.FONT_IMPACT = new GFont(2, "NotoSans-Regular.ttf", KitchenStoryMidlet.getInstance());
					Constants.FONT_ARIAL= new GFont(2, "NotoSans-Regular.ttf", KitchenStoryMidlet.getInstance());
					Constants.FONT_NUMBER = new GFont(3, "", KitchenStoryMidlet.getInstance());
				}
				else
				{
					Constants.FONT_IMPACT = new GFont(2, "NotoSans-SemiCondensedExtraBoldItalic.ttf",KitchenStoryMidlet.getInstance());
					Constants.FONT_ARIAL= new GFont(2, "NotoSans-Regular.ttf", KitchenStoryMidlet.getInstance());
					Constants.FONT_NUMBER = new GFont(3, "", KitchenStoryMidlet.getInstance());
				}
				
				// Inline icon bitmaps come from UI sheet modules, some scaled to 70, 110 or 132
				// percent of their source size. For example, a 40-pixel module at 70 percent
				// becomes 40 * 70 / 100 = 28 pixels.
				Constants.FONT_IMPACT.setSpecialCharactorsInfo(new char[] {},
						new Bitmap[] {
						Constants.UI.getModuleImage(49),
						GraphicsUtil.getResizedBitmap(Constants.UI.getModuleImage(32), (Constants.UI.getModuleImage(32).getHeight())*70/100, (Constants.UI.getModuleImage(32).getWidth())*70/100),
						Constants.UI.getModuleImage(30),
						Constants.UI.getModuleImage(35),
						Constants.UI.getModuleImage(17),
						GraphicsUtil.getResizedBitmap(Constants.UI.getModuleImage(32), Constants.UI.getModuleImage(32).getHeight()*110/100, Constants.UI.getModuleImage(32).getWidth()*110/100),
						GraphicsUtil.getResizedBitmap(Constants.UI.getModuleImage(32), (Constants.UI.getModuleImage(32).getHeight())*70/100, (Constants.UI.getModuleImage(32).getWidth())*70/100),
						GraphicsUtil.getResizedBitmap(Constants.VIDEO_2X_REWARD.getImage(), Constants.VIDEO_2X_REWARD.getHeight()*132/100, Constants.VIDEO_2X_REWARD.getWidth()*132/100),
						Constants.UI.getModuleImage(40)});

				Constants.FONT_ARIAL.setSpecialCharactorsInfo(new char[] {},
						new Bitmap[] {
						
						Constants.UI.getModuleImage(31),
						GraphicsUtil.getResizedBitmap(Constants.UI.getModuleImage(32), (Constants.UI.getModuleImage(32).getHeight())*50/100, (Constants.UI.getModuleImage(32).getWidth())*50/100),
						Constants.UI.getModuleImage(30),
						Constants.UI.getModuleImage(35),
						Constants.UI.getModuleImage(17),
						GraphicsUtil.getResizedBitmap(Constants.IMG_ARROW.getImage(), Constants.IMG_ARROW.getHeight()*30/100, Constants.IMG_ARROW.getWidth()*30/100)});
				
				Constants.FONT_NUMBER.setSpecialCharactorsInfo(new char[] {},
						new Bitmap[] {
						Constants.UI.getModuleImage(31)});
				loadAtTextCounter++;
				break;
			}
			case 4: {
				// Sounds load in three batches on separate frames and then as a full set; sound is
				// then switched off with setSoundOff(true).
				SoundManager.getInstance().initSounds(context, 0);
				loadAtTextCounter++;
				break;
			}
			case 5: {
				SoundManager.getInstance().initSounds(context, 1);
				loadAtTextCounter++;
				break;
			}
			case 6: {
				SoundManager.getInstance().initSounds(context, 2);
				loadAtTextCounter++;
				break;
			}
			case 7: {
				SoundManager.getInstance().initAllSounds(context);
				SoundManager.getInstance().setSoundOff(true);
				loadAtTextCounter++;
				break;
			}

			// Steps 8 to 24 each restore one stored-data slot, 0 to 16, one slot per frame.
			case 8:
				KitchenStoryMidlet.getInstance().loadRMS(0);
				loadAtTextCounter++;
				break;
			case 9:
				KitchenStoryMidlet.getInstance().loadRMS(1);
				loadAtTextCounter++;
				break;
			case 10:
				KitchenStoryMidlet.getInstance().loadRMS(2);
				loadAtTextCounter++;
				break;
			case 11:
				KitchenStoryMidlet.getInstance().loadRMS(3);
				loadAtTextCounter++;
				break;
			case 12:
				KitchenStoryMidlet.getInstance().loadRMS(4);
				loadAtTextCounter++;
				break;
			case 13:
				KitchenStoryMidlet.getInstance().loadRMS(5);
				loadAtTextCounter++;
				break;
			case 14:
				KitchenStoryMidlet.getInstance().loadRMS(6);
				loadAtTextCounter++;
				break;
			case 15:
				KitchenStoryMidlet.getInstance().loadRMS(7);
				loadAtTextCounter++;
				break;
			case 16:
				KitchenStoryMidlet.getInstance().loadRMS(8);
				loadAtTextCounter++;
				break;
			case 17:
				KitchenStoryMidlet.getInstance().loadRMS(9);
				loadAtTextCounter++;
				break;
			case 18:
				KitchenStoryMidlet.getInstance().loadRMS(10);
				loadAtTextCounter++;
				break;
			case 19:
				KitchenStoryMidlet.getInstance().loadRMS(11);
				loadAtTextCounter++;
				break;
			case 20:
				KitchenStoryMidlet.getInstance().loadRMS(12);
				loadAtTextCounter++;
				break;
			case 21:
				KitchenStoryMidlet.getInstance().loadRMS(13);
				loadAtTextCounter++;
				break;
			case 22:
				KitchenStoryMidlet.getInstance().loadRMS(14);
				loadAtTextCounter++;
				break;
			case 23:
				KitchenStoryMidlet.getInstance().loadRMS(15);
				loadAtTextCounter++;
				break;
			case 24:
				KitchenStoryMidlet.getInstance().loadRMS(16);
				loadAtTextCounter++;
				FriendsConstants.loadVariable();
				break;
				
				
			case 25:
				GameAchievement.getInstance().loadRms();
				loadAtTextCounter++;
				
				// The notification request is sent only if the connection check passes; otherwise
				// startup carries on without it.
				if (KitchenStoryMidlet.checkInternetConnection()) {
					RestHelper.getInst().Call_Get_Notification();
				}
				
				// Hands over to state 1 with the counter at 26, so the splash bar picks up where
				// this loader stopped.
				setCanvasState(1);
				break;
			default:
				break;
		}
	}

	/**
	 * Sends a touch-down to the screen for the current state. Input is dropped while checkState
	 * reports a blocking animation, and in the states listed below. Otherwise the sponsor ad and
	 * overlay images get the touch first, then the state's screen, then the message button. When a
	 * confirmation popup is open it takes the touch and the method returns early, so the message
	 * button is skipped.
	 */
	@Override
	public void pointerPressed(int x, int y) {

		synchronized (lockobj) {
			
			if(checkState())
			{
				return;
			}
			
			// Each new touch discards queued events, and isMobileTouch is set to true.
			EventQueue.getInstance().reset();
			if (!Constants.isMobileTouch) {
				Constants.isMobileTouch = true;
			}
			// rotate the touch point for portrait mode
			if (com.garlevel.utility.Util.isPortraitMode) {
				// With a screen height of 720, a touch at (100, 300) becomes (300, 620).
				int tmp = Constants.SCREEN_HEIGHT - x;
				x = y;
				y = tmp;
			}
			
			// States 0, 1, 2, 5, 9, 12, 43 and 45 take no touch at all; the overlays and message
			// button do not see it either.
			if (canvasState == 0 || canvasState == 2
					|| canvasState == 43 || canvasState == 45
					|| canvasState == 1 || canvasState == 5
					|| canvasState == 9 || canvasState == 12 ) {
				return;
			}

			SponsorAdScreen.getInstance().pointerPressed(x, y);

			CadberryImages.getInstance().pointerPressed(x, y);

			switch (canvasState) {

			case 6: {

				if (containerMenu != null) {
					// In its state 2, MainMenu takes the touch alone. In any other state the menu
					// container also gets it, after MainMenu.
					if ((MainMenu.getInstance().getState() == 2))
						MainMenu.getInstance().pointerPressed(x, y);
					else {
						MainMenu.getInstance().pointerPressed(x, y);
						containerMenu.pointerPressed(x, y);
					}

				}
				break;
			}

			case 7: {
				if (challengesMenu != null) {
					// An open ConfirmationMenu takes the touch; the screen beneath and the message
					// button get nothing.
					if (ConfirmationMenu.getInstance().isCreated()) {
						ConfirmationMenu.getInstance().pointerPressed(x, y);
						return;
					}
					challengesMenu.pointerPressed(x, y);
				}
				break;
			}
			case 8: {
				if (opponentChallengesMenu != null) {
					if (ConfirmationMenu.getInstance().isCreated()) {
						ConfirmationMenu.getInstance().pointerPressed(x, y);
						return;
					}
					opponentChallengesMenu.pointerPressed(x, y);
				}
				break;
				}
			case 3: {
				RewardMenu.getInstance().pointerPressed(x, y);
				break;
			}
			case 11: {
				
				// In gameplay the help overlay takes touches while it is shown. Otherwise the
				// engine gets them only when HelpGenerator allows presses.
				if (HelpGenerator.getInstance().isShowhelp()) {
					HelpGenerator.getInstance().pointerPressed(x, y);
				} else if (HelpGenerator.getInstance().isAllowedPointerPress())
					KitchenStoryEngine.getInstance().pointerPressed(x, y);
				break;

			}
			case 34:
				localizedText.pointerPressed(x, y);
				break;
			case 22: {
				if (ConfirmationMenu.getInstance().isCreated()) {
					ConfirmationMenu.getInstance().pointerPressed(x, y);
					return;
				}
				CoinPurchase.getInstance().pointerPressed(x, y);
				break;
			}
			case 21: {
				if (ConfirmationMenu.getInstance().isCreated()) {
					ConfirmationMenu.getInstance().pointerPressed(x, y);
					return;
				}
				InAppPurchaseMenu.getInstance().pointerPressed(x, y);
				break;
			}
			case 51: {
				SupplyUpgradeMenu.getInstance().pointerPressed(x, y);
				break;
			}

			case 37:
				GooglePlayServicesMenu.getInstance().pointerPressed(x, y);
				break;

			case 40:
				if (ConfirmationMenu.getInstance().isCreated()) {
					ConfirmationMenu.getInstance().pointerPressed(x, y);
					return;
				}
				ProfileMenu.getInstance().pointerPressed(x, y);
				break;
			case 41:
				BetMenu.getInstance().pointerPressed(x, y);
				break;
			case 42:
				MenuResult.getInstance().pointerPressed(x, y);
				break;
			case 44:
				MenuWinResult.getInstance().pointerPressed(x, y);
				break;
			case 52:
				FacebookLoginMenu.getInstance().pointerPressed(x, y);
				break;
			case 55:
				Social_Menu.getInstance().pointerPressed(x, y);
				break;
			case 56:
			{
				Request_Send_Supply_Menu.getInstance().pointerPressed(x, y);
				break;
			}
			case 53:
				if (ConfirmationMenu.getInstance().isCreated()) {
					ConfirmationMenu.getInstance().pointerPressed(x, y);
					return;
				}
				Refilll_Upgrade_Menu.getInstance().pointerPressed(x, y);
				break;
			default:
				break;
			}
			
			MessageButton.getInstance().pointerPressed(x, y);
		}
	}
	
	/**
	 * Returns true in three cases: the main menu (6), challenges (7) or opponent (8) screen is in
	 * its state 1 and its settings panel is still animating, or gameplay is in engine state 59 or
	 * 60. All three pointer handlers then drop the event.
	 */
	private boolean checkState() {
		
		if(canvasState== 6)
		{
			if(MainMenu.getInstance().getState() ==1)
			if(!SettingMenu.getInstance().isanimOver())
				return true;
	}else if(canvasState == 7)
	{
		if(ChallengesMenu.getInstance().getState() ==1)
			if(!ChallengesHorizontalSettingMenu.getInstance().isanimOver())
				return true;
	}
	
	else if(canvasState == 8)
	{
		if(OpponentChallengesMenu.getInstance().getState() ==1)
			if(!GalleryHorizontalSettingMenu.getInstance().isanimOver())
				return true;
	}
		else if (canvasState == 11) {
			if (KitchenStoryEngine.getEngnieState() == 59 || KitchenStoryEngine.getEngnieState() == 60) {
				return true;
			}

		}
		return false;
	}
	/**
	 * Touch-up version of pointerPressed, with the same blocking check, rotation, ignored states
	 * and confirmation priority. It does not reset the event queue. The dispatch has its own
	 * catch, so a screen that throws only prints its error.
	 */
	@Override
	public void pointerReleased(int x, int y) {
		synchronized (lockobj) {
			
			if(checkState())
			{
				return;
			}
			if (com.garlevel.utility.Util.isPortraitMode) {
				int tmp = Constants.SCREEN_HEIGHT - x;
				x = y;
				y = tmp;
			}
			if (canvasState == 0 || canvasState == 2
					|| canvasState == 43 || canvasState == 45
					|| canvasState == 1 || canvasState == 5
					|| canvasState == 9 || canvasState == 12
			) {
				return;
			}

			SponsorAdScreen.getInstance().pointerReleased(x, y);
			CadberryImages.getInstance().pointerReleased(x, y);

			try {
				switch (canvasState) {
					case 6: {
						if (containerMenu != null){
							if ((MainMenu.getInstance().getState() == 2))
								MainMenu.getInstance().pointerReleased(x, y);
							else {
								MainMenu.getInstance().pointerReleased(x, y);
								containerMenu.pointerReleased(x, y);
							}
						}
						break;
					}

					case 7: {
						if (challengesMenu != null) {
							if (ConfirmationMenu.getInstance().isCreated()) {
								ConfirmationMenu.getInstance().pointerReleased(x, y);
								return;
							}
							challengesMenu.pointerReleased(x, y);
						}
						break;
					}

					case 8: {
					if (opponentChallengesMenu != null) {
							if (ConfirmationMenu.getInstance().isCreated()) {
								ConfirmationMenu.getInstance().pointerReleased(x, y);
								return;
							}
							opponentChallengesMenu.pointerReleased(x, y);
						}
						break;
					}

				case 3: {
					RewardMenu.getInstance().pointerReleased(x, y);
					break;
				}
				case 11: {

					if (HelpGenerator.getInstance().isShowhelp()) {
						HelpGenerator.getInstance().pointerReleased(x, y);
					} else if (HelpGenerator.getInstance().isAllowedPointerPress())
						KitchenStoryEngine.getInstance().pointerReleased(x, y);
					break;

				}
				case 34:
					localizedText.pointerReleased(x, y);
					break;
				case 21: {
					if (ConfirmationMenu.getInstance().isCreated()) {
						ConfirmationMenu.getInstance().pointerReleased(x, y);
						return;
					}
					InAppPurchaseMenu.getInstance().pointerReleased(x, y);
					break;
				}
				case 51: {
					SupplyUpgradeMenu.getInstance().pointerReleased(x, y);
					break;
				}

				case 37:
					GooglePlayServicesMenu.getInstance().pointerReleased(x, y);
					break;

				case 22: {
					if (ConfirmationMenu.getInstance().isCreated()) {
						ConfirmationMenu.getInstance().pointerReleased(x, y);
						return;
					}
					CoinPurchase.getInstance().pointerReleased(x, y);
					break;
				}
				case 40:
					if (ConfirmationMenu.getInstance().isCreated()) {
						ConfirmationMenu.getInstance().pointerReleased(x, y);
						return;
					}
					ProfileMenu.getInstance().pointerReleased(x, y);
					break;
				case 41:
					BetMenu.getInstance().pointerReleased(x, y);
					break;
				case 42:
					MenuResult.getInstance().pointerReleased(x, y);
					break;
				case 44:
					MenuWinResult.getInstance().pointerReleased(x, y);
					break;
				case 52:
					FacebookLoginMenu.getInstance().pointerReleased(x, y);
					break;
				case 55:
					Social_Menu.getInstance().pointerReleased(x, y);
					break;
				case 56:
				{
					Request_Send_Supply_Menu.getInstance().pointerReleased(x, y);
					break;
				}
				case 53:

					if (ConfirmationMenu.getInstance().isCreated()) {
						ConfirmationMenu.getInstance().pointerReleased(x, y);
						return;
					}
					Refilll_Upgrade_Menu.getInstance().pointerReleased(x, y);
					break;
				default:
					break;
				}

				MessageButton.getInstance().pointerReleased(x, y);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Drag version of the touch handlers, with the same blocking check, rotation and ignored
	 * states. The sponsor ad and overlay images are not notified, and state 6 has no case, so in
	 * the main menu a drag reaches only the message button.
	 */
	@Override
	public void pointerDragged(int x, int y) {
		synchronized (lockobj) {
			if(checkState())
			{
				return;
			}
			if (com.garlevel.utility.Util.isPortraitMode) {
				int tmp = Constants.SCREEN_HEIGHT - x;
				x = y;
				y = tmp;
			}
			if (canvasState == 0 || canvasState == 2
					|| canvasState == 43 || canvasState == 45
					|| canvasState == 1 || canvasState == 5
					|| canvasState == 9 || canvasState == 12
			) {
				return;
			}

			switch (canvasState) {

			case 7: {

				if (challengesMenu != null) {
					if (ConfirmationMenu.getInstance().isCreated()) {
						ConfirmationMenu.getInstance().pointerDragged(x, y);
						return;
					}
					challengesMenu.pointerDragged(x, y);
				}
				break;
			}
			case 8: {

				if (opponentChallengesMenu != null) {
					if (ConfirmationMenu.getInstance().isCreated()) {
						ConfirmationMenu.getInstance().pointerDragged(x, y);
						return;
					}
					opponentChallengesMenu.pointerDragged(x, y);
				}
				break;
			}

			case 3: {
				RewardMenu.getInstance().pointerDragged(x, y);
				break;
			}
			case 11: {

				if (HelpGenerator.getInstance().isShowhelp()) {
					HelpGenerator.getInstance().pointerdragged(x, y);
				} else if (HelpGenerator.getInstance().isAllowedPointerPress())
					KitchenStoryEngine.getInstance().pointerDragged(x, y);
				break;

			}
			case 34:
				localizedText.pointerDragged(x, y);
				break;
			case 21: {
				if (ConfirmationMenu.getInstance().isCreated()) {
					ConfirmationMenu.getInstance().pointerDragged(x, y);
					return;
				}
				InAppPurchaseMenu.getInstance().pointerDragged(x, y);
				break;
			}


			case 22: {
				if (ConfirmationMenu.getInstance().isCreated()) {
					ConfirmationMenu.getInstance().pointerDragged(x, y);
					return;
				}
				CoinPurchase.getInstance().pointerDragged(x, y);
				break;
			}
			case 40:
				if (ConfirmationMenu.getInstance().isCreated()) {
					ConfirmationMenu.getInstance().pointerDragged(x, y);
					return;
				}
				ProfileMenu.getInstance().pointerDragged(x, y);

				break;
			case 41:
				BetMenu.getInstance().pointerDragged(x, y);
				break;
			case 42:
				MenuResult.getInstance().pointerDragged(x, y);
				break;
			case 44:
				MenuWinResult.getInstance().pointerDragged(x, y);
				break;
			case 37:
				GooglePlayServicesMenu.getInstance().pointerDragged(x, y);
				break;
			case 52:
				FacebookLoginMenu.getInstance().pointerDragged(x, y);
				break;
			case 55:
				Social_Menu.getInstance().pointerDragged(x, y);
				break;
			case 56:
			{
				Request_Send_Supply_Menu.getInstance().pointerDragged(x, y);
				break;
			}
			case 53:
				if (ConfirmationMenu.getInstance().isCreated()) {
					ConfirmationMenu.getInstance().pointerDragged(x, y);
					return;
				}
				Refilll_Upgrade_Menu.getInstance().pointerDragged(x, y);
				break;

			case 51: {
				SupplyUpgradeMenu.getInstance().pointerDragged(x, y);
				break;
			}
			default:
				break;
			}

			MessageButton.getInstance().pointerDragged(x, y);

		}
	}




	public LocalizedText getLocalizedText() {
		return localizedText;
	}

	public Vector getVector() {
		return vector;
	}

	/**
	 * Step index shared by loadAllText (0 to 25) and state 1 of updateCanvas (26 to 47).
	 * paintLoadAtSplash reads it to size the progress bar.
	 */
	private int loadAtTextCounter = 0;

	/**
	 * True means the profile and bet menus were skipped at startup and loadMultiPlayerData must
	 * load them.
	 */
	private boolean loadedAgainMultiplayer = true;

	/**
	 * Lets other code restart the menu loading or unloading sequence; both read this counter.
	 */
	public void setMenuCurrentloadingCount(int menuCurrentloadingCount) {

		this.menuCurrentloadingCount = menuCurrentloadingCount;
	}

	/**
	 * Releases the challenges screen and clears the reference, so the next menu load (step 2 of
	 * menuLoading or step 18 of state 1) builds it again.
	 */
	public void unloadMap() {
		if(challengesMenu!=null)
		{
		challengesMenu.unloadchallagesScreen();
		challengesMenu =null;
		}
	}

	public void setContainerReceipeBookMenu(ScrollableContainer containerReceipeBookMenu) {
		this.containerReceipeBookMenu = containerReceipeBookMenu;
	}

	/**
	 * Loads the profile and bet menus only when startup skipped them.
	 */
	public void loadMultiPlayerData() {

		if (loadedAgainMultiplayer) {
			ProfileMenu.getInstance().loadImages();
			ProfileMenu.getInstance().load();
			BetMenu.getInstance().loadBetMenu();
		}
	}

	/**
	 * Loads every language flag image and the selection marker, then reloads the language menu if
	 * localizedText exists. unloadFlags undoes exactly this.
	 */
	private void loadFlags() {
		Constants.ENGLISH_IMAGE.loadImage();
		Constants.FRENCH_IMAGE.loadImage();
		Constants.GERMAN_IMAGE.loadImage();
		Constants.RUSSIAN_IMAGE.loadImage();
		Constants.THAI_IMAGE.loadImage();
		Constants.SPANISH_IMAGE.loadImage();
		Constants.INDONESIAN_IMAGE.loadImage();
		Constants.KOREAN_IMAGE.loadImage();
		Constants.INDIAN_IMAGE.loadImage();
		Constants.SELECTION.loadImage();
		if (localizedText != null) {
			localizedText.loadLanguageMenu();
		}
	}

	private void unloadFlags() {
		Constants.ENGLISH_IMAGE.clear();
		Constants.FRENCH_IMAGE.clear();
		Constants.GERMAN_IMAGE.clear();
		Constants.RUSSIAN_IMAGE.clear();
		Constants.THAI_IMAGE.clear();
		Constants.SPANISH_IMAGE.clear();
		Constants.INDONESIAN_IMAGE.clear();
		Constants.KOREAN_IMAGE.clear();
		Constants.INDIAN_IMAGE.clear();
		Constants.SELECTION.clear();
		if (localizedText != null) {
			localizedText.unloadLanguageMenu();
		}
	}

	/**
	 * Does one step per frame in state 9 while the engine loads. Steps 0 to 5 release menu images
	 * and screens; every other step only advances the counter. It never resets the counter or
	 * changes state; the shared count returns to 0 only through setMenuCurrentloadingCount or when
	 * a loading sequence finishes.
	 */
	private void menuUnLoading() {
		int menuCurrentloadingCount = this.menuCurrentloadingCount;
		switch (menuCurrentloadingCount) {
			case 0:
				this.menuCurrentloadingCount++;
				unloadFlags();
				ProfileMenu.getInstance().unloadImages();
				Constants.SPLASH_IMAGE.clear();
				Constants.MENU_IMAGE_EXIT.clear();
				Constants.language.clear();
				Constants.MENU_IMAGE_GIFT_BOX_1.clear();
				Constants.MENU_IMAGE_GiftBoxBG.clear();
				break;
			case 1:
				this.menuCurrentloadingCount++;
				MainMenu.getInstance().unload();
				if (containerMenu != null) {
					containerMenu = null;
				}
				break;

			// Step 2 releases nothing, so the challenges screen stays loaded, and state 9 draws it
			// under the engine's loading bar.
			case 2:
				this.menuCurrentloadingCount++;
				break;
			case 3:
				this.menuCurrentloadingCount++;
				if (opponentChallengesMenu != null) {
					opponentChallengesMenu.unLoad();
					opponentChallengesMenu = null;
				}
				break;
			case 4:
				this.menuCurrentloadingCount++;
				// The profile and bet menus are unloaded only under the same lres and kitchen-data
				// test that menuLoading uses to load them.
				if (!Resources.getResDirectory().equalsIgnoreCase("lres") || OnlineDataCallBacks.isKitchenDataAvilable[0])

					ProfileMenu.getInstance().unload();
				break;
			case 5:
				this.menuCurrentloadingCount++;
				if (!Resources.getResDirectory().equalsIgnoreCase("lres") || OnlineDataCallBacks.isKitchenDataAvilable[0])
					BetMenu.getInstance().unloadBetMenu();
				break;

			default:
				this.menuCurrentloadingCount++;
				break;

		}
	}

	/**
	 * State to enter when menu loading finishes in the alternate mode. -1 means nothing is queued,
	 * and setNewState then returns to the main menu.
	 */
	static int nextState = -1;
	public static boolean showPrizeScreen;
	public static boolean showTermsScreen;

	private boolean isvodaPhoneLogopainted = false;
	
	/**
	 * Frame count for states 43 and 45; both act when it reaches 20.
	 */
	static int LEAGUE_COUNTER;


	/**
	 * Does one step per frame in state 5. Steps 0 to 5 reload the flags, menu images, MainMenu and
	 * the challenges, opponent, profile and bet screens; the remaining steps only count. On the
	 * 28th call the counter passes menuMaxloadingCount, the engine and menu counters return to 0,
	 * and setNewState picks the next screen.
	 */
	private void menuLoading() {

		int menuCurrentloadingCount = this.menuCurrentloadingCount;
		switch (menuCurrentloadingCount) {
			case 0:
				// The counter goes up before the step's work, so a step that throws is not
				// repeated.
				this.menuCurrentloadingCount++;
				// System.gc is requested before the heavier steps; the VM treats it only as a
				// hint.
				garbageCollect();
				loadFlags();
				ProfileMenu.getInstance().loadImages();
				
				Constants.SPLASH_IMAGE.loadImage();
				Constants.MENU_IMAGE_EXIT.loadImage();
				Constants.language.loadImage();
				Constants.MENU_IMAGE_GIFT_BOX_1.loadImage();
				Constants.MENU_IMAGE_GiftBoxBG.loadImage();
				break;
			case 1:
				this.menuCurrentloadingCount++;
				garbageCollect();
				MainMenu.getInstance().load();
				break;
			case 2:
				this.menuCurrentloadingCount++;

				// Screens load only when their reference is null, so a screen kept from before is
				// reused.
				if (challengesMenu == null) {
					challengesMenu = ChallengesMenu.getInstance();
					challengesMenu.loadchallagesScreen();
				}

				break;
			case 3:
				this.menuCurrentloadingCount++;
				if (opponentChallengesMenu == null) {
					opponentChallengesMenu = OpponentChallengesMenu.getInstance();
					opponentChallengesMenu.load();
				}
				break;
			case 4:
				this.menuCurrentloadingCount++;
				if (!Resources.getResDirectory().equalsIgnoreCase("lres") || OnlineDataCallBacks.isKitchenDataAvilable[0])

					ProfileMenu.getInstance().load();
				break;
			case 5:
				this.menuCurrentloadingCount++;
				garbageCollect();
				if (!Resources.getResDirectory().equalsIgnoreCase("lres") || OnlineDataCallBacks.isKitchenDataAvilable[0])
					BetMenu.getInstance().loadBetMenu();
				break;
			default:
				this.menuCurrentloadingCount++;
				break;

		}

		if (this.menuCurrentloadingCount > menuMaxloadingCount) {
			KitchenStoryEngine.getInstance().setEngineLoadingCounter(0);
			this.menuCurrentloadingCount = 0;
			setNewState();
			garbageCollect();
		}
	}

	/**
	 * Outside the alternate mode it always goes to state 6, which passes on to 7. In that mode a
	 * queued nextState wins. With nothing queued, the level becomes the last unlocked map minus
	 * one, so 5 unlocked maps give level 4; then the menu is entered and the mode flag cleared.
	 */
	private void setNewState() {

		if(!Constants.isPlayingVodaPhoneMode)
		{
			setCanvasState(6);
			return;

		}
		if (nextState != -1) {
			setCanvasState(nextState);
		} else {

			Constants.USER_CURRENT_LEVEL_ID = GallaryScreen.getUnlockedLevelMap() - 1;
			setCanvasState(6);
			Constants.isPlayingVodaPhoneMode = false;

		}

	}

	/**
	 * Static, so callers can queue the follow-up state before switching to menu loading; -1 clears
	 * the queue.
	 */
	public static void setNextState(int nextState) {

		KitchenStoryCanvas.nextState = nextState;
	}

	/**
	 * Advances the current state by one frame. Nothing happens while the screen is off, or after
	 * hideNotify until showNotify clears the flag. Loading states do one slice of work per call: 0
	 * waits out the logos, 35 and 1 run startup loading, 5 and 9 swap menus and engine, and 43 and
	 * 45 count 20 frames. Menu and gameplay states call their screen's update.
	 */
	public void updateCanvas() {
		if (GameActivity.wasScreenOn && !isHideNotifyCalled) {
			splashCounter++;
			// A reward collection in progress keeps updating while another screen is showing;
			// state 3 updates it in its own case.
			if (canvasState != 3 && RewardMenu.collectReward) {
				RewardMenu.getInstance().update();
			}
			switch (canvasState) {
				case 0: {
					// Does nothing until updatePaint has decoded the first logo. The next 40 calls
					// show it, 50 more show the second logo, and the 91st call starts startup.
					if (Constants.SHILPA_LOGO_IMG != null)
					if (waitingCnt < 40) {
						waitingCnt++;
					} else if (waitingCnt < 90) {
						waitingCnt++;
					} else {
						// Starts startup: restores local data and sends the welcome request
						// without waiting for its reply. It then loads the flags and overlays and
						// creates the language objects and the string table.
						loadAtLogo();
						
						// 1 Execute Welcom Profile
						RestHelper.getInst().WelcomeProfile(new NordeLioResponce() {

							// Handles the welcome reply whenever the request completes, which may
							// be after startup has moved on. It stores the global version and the
							// profile fields, copies coins and gems into ShopConstant and saves
							// the profile, then applies the maintenance and version settings. A
							// null reply is ignored, and any parse failure is printed and ends the
							// handler at that point.
							@Override
							public void handleResponce(JSONObject reponce, VolleyError error) {
								try {
									if (reponce == null) {
										return;
									}
									System.out.println("VOLLEY: welcomeProfile sucess");

									if (reponce.getString("Result").equalsIgnoreCase("")) {
										ServerConstant.global_Version = reponce.getInt("GlobalVersion");

										// 1.1 Execute Get Profile
										JSONObject response_getProfile = reponce.getJSONObject("Data").getJSONObject("Profile");

										if (response_getProfile.getString("Result").equalsIgnoreCase("")) {
											JSONObject data = response_getProfile.getJSONObject("Data");
											ServerConstant.USER_PROFILE.setDeviceid(Long.toString(data.getLong("userId")));
											String fbId=data.getString("");
											if(fbId!=null && fbId.trim().length()>0)
											   ServerConstant.USER_PROFILE.setFbid(fbId);
											String googleId=data.getString("");
											if(googleId!=null && googleId.trim().length()>0)
												ServerConstant.USER_PROFILE.setGoogleid(googleId);
											// An empty name leaves the stored name unchanged.
											if(data.getString("name")!=null && data.getString("name").length()>0)
												ServerConstant.USER_PROFILE.setName(data.getString("name"));
											ServerConstant.USER_PROFILE.setCountry(data.getString("country"));
											ServerConstant.USER_PROFILE.setPicture_url(data.getString("picture_url"));
											ServerConstant.USER_PROFILE.setAccessToken(data.getString("accessToken"));
											ServerConstant.USER_PROFILE.setPopularity(data.getInt("popularity"));
											ServerConstant.USER_PROFILE.setGems(data.getInt("gems"));
											ServerConstant.USER_PROFILE.setCoins(data.getInt("coins"));
											ShopConstant.CURRENT_COINS = data.getInt("coins");
											ShopConstant.CURRENT_GEMS = data.getInt("gems");
											
											System.out.println("VOLLEY gems: " + ShopConstant.CURRENT_GEMS);
											System.out.println("VOLLEY coins: " + ShopConstant.CURRENT_COINS);

											// Saved only after every field is set, so a failure
											// partway through leaves the saved copy as it was.
											ServerConstant.USER_PROFILE.saveRms();
										}

										// 1.2 Execute Get Config
										JSONObject response_getConfig = reponce.getJSONObject("Data").getJSONObject("Config");

										if (response_getConfig.getString("Result").equalsIgnoreCase("")) {
											JSONObject data = response_getConfig.getJSONObject("Data");

											// Each setting changes only if its key is present; a
											// missing key keeps the previous value.
											if (data.has("SERVER_MAINTAINCE")) {
												ServerConstant.SERVER_MAINTAINCE = data.getBoolean("SERVER_MAINTAINCE");
											}

											if (data.has("GAME_VERSION")) {
												ServerConstant.SERVER_MULTIPLAYER_VERSION = data.getInt("GAME_VERSION");
											}

											// The comparison is stored in GlobalStorage, so
											// setCanvasState(6) can show the update dialog from
											// the stored flag as well as from the server value.
											if (ServerConstant.SERVER_MULTIPLAYER_VERSION > ServerConstant.CURRENT_MULTIPLAYER_VERSION) {
												GlobalStorage.getInstance().addValue("shilpha_GAME_VERSION", true);
											} else {
												GlobalStorage.getInstance().addValue("shilpha_GAME_VERSION", false);
											}
										}
									
										/* For updating new profile data (getprofile system call) for old user*/
										if (UserProfile.OLD_PLAYBLAZER_DATA_PROFILE && !UserProfile.OLD_PLAYBLAZER_DATA_UPDATE_PROFILE) {
											// Sends updateProfile once for a carried-over profile
											// that has not been updated yet. The done flag it
											// stores makes later replies skip this.
											System.out.println("VOLLEY: calling updateProfile for old data: ");
											RestHelper.getInst().updateProfile(new NordeLioResponce() {

												@Override
												public void handleResponce(JSONObject reponce, VolleyError error) {
													System.out.println("VOLLEY: updateProfile sucess: " + reponce.toString());
													
													try {
														// On success the done flag is set and stored. On an
														// error with code 208, the returned user id is kept
														// and the profile is deleted. When the delete
														// succeeds, the id is set to -1 and updateProfile is
														// sent again, storing the done flag if it succeeds.
														if (reponce.getString("Result").equalsIgnoreCase("")) {
															// update profile done -> for old user
															UserProfile.OLD_PLAYBLAZER_DATA_UPDATE_PROFILE = true;
															GlobalStorage.getInstance().addValue("OLD_PROFILE_UPDATE_DATA", UserProfile.OLD_PLAYBLAZER_DATA_UPDATE_PROFILE);
															
														} else if (reponce.getString("Result").equalsIgnoreCase("Error") && reponce.getInt("Code") == 208) {
															//User Id Already exists Called with old Data
															ServerConstant.user_id_found = reponce.getInt("User Id Found");
															// delete the existing profile, then update it again
															RestHelper.getInst().deleteProfile(new NordeLioResponce() {
																
																@Override
																public void handleResponce(JSONObject reponce, VolleyError error) {
																	try {
																		if (reponce.getString("Result").equalsIgnoreCase("")) {
																			ServerConstant.user_id_found=-1;
																			
																			// delete profile done -> call to update profile.
																			RestHelper.getInst().updateProfile(new NordeLioResponce() {
																				
																				@Override
																				public void handleResponce(JSONObject reponce, VolleyError error) {
																					try {
																						if (reponce.getString("Result").equalsIgnoreCase("")) {
																							
																							// update profile done -> for old user
																							UserProfile.OLD_PLAYBLAZER_DATA_UPDATE_PROFILE = true;
																							GlobalStorage.getInstance().addValue("OLD_PROFILE_UPDATE_DATA", UserProfile.OLD_PLAYBLAZER_DATA_UPDATE_PROFILE);
																						}

																					} catch (Exception e) {
																						e.printStackTrace();
																					}
																				}
																			}, new NordeLioResponce() {
																				
																				@Override
																				public void handleResponce(JSONObject reponce, VolleyError error) {
																				}
																			});
																		}

																	} catch (Exception e) {
																		e.printStackTrace();
																	}
																}
															}, new NordeLioResponce() {
																
																@Override
																public void handleResponce(JSONObject reponce, VolleyError error) {
																	
																}
															});
														}

													} catch (Exception e) {
														e.printStackTrace();
													}
												}
											}, new NordeLioResponce() {

												@Override
												public void handleResponce(JSONObject reponce, VolleyError error) {
													System.out.println("VOLLEY: updateProfile error: " + error);
												}
											});
										}
										
										// save the session id from the cookie header
										try {
											// The session id is cut from the Set-Cookie header.
											// For "PHPSESSID=abc; path=/", the part before ";
											// path" splits on "=" into PHPSESSID and abc, and abc
											// is kept. If either marker is missing, indexOf
											// returns -1, substring throws and the old session id
											// stays.
											if (reponce.has("headers")) {
												JSONObject headers = reponce.getJSONObject("headers");
												if (headers.has("Set-Cookie")) {
													String set_cookie = headers.getString("Set-Cookie");
													int startIndex = set_cookie.indexOf("PHPSESSID=");
													int endIndex = set_cookie.indexOf("; path");
													String[] sessionID = set_cookie.substring(startIndex, endIndex).split("=");
													RestHelper.backend_sessionID = sessionID[1];
												}
											}
										} catch (Exception e) {
											e.printStackTrace();
										}		
										System.out.println("VOLLEY: welcomeProfile ServerConstant.global_Version: " + ServerConstant.global_Version);
										System.out.println("VOLLEY: welcomeProfile ServerConstant.local_Version: " + ServerConstant.USER_PROFILE.getLocal_versionNo());
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}, new NordeLioResponce() {

							@Override
							public void handleResponce(JSONObject reponce, VolleyError error) {
								// Error replies are only logged; startup neither waits for nor
								// retries the welcome request.
								System.out.println("VOLLEY: welcomeProfile error: " + error);

							}
						});
						
						waitingCnt = 0;
						Constants.port();
						// Drops the second logo bitmap now that state 0 is ending.
						Logo = null;

						loadFlags();

						SponsorAdScreen.getInstance().loadSpnserAdScreen();
						CadberryImages.getInstance().loadSpnserAdScreen();
						

						localizedText = new LocalizedText();
						localizedText.loadLanguageMenu();
						vector = new Vector();
						// On the lres and mres directories the language is fixed to 2 and the
						// language menu is skipped. Elsewhere, a language chosen earlier goes
						// straight to loading (35); otherwise the language menu (34) comes first.
						if (Resources.getResDirectory().equalsIgnoreCase("lres") || Resources.getResDirectory().equalsIgnoreCase("mres")) {
							localizedText.languageSelected(2);
							localizedText.enableLanguage(localizedText.getLanguageSelected());
							loadexcelSheet();
							Constants.SHILPA_LOGO_IMG = null;
							setCanvasState(35);
						} else
							if (Constants.IS_LANGUAGE_SELECTED) {
								localizedText.enableLanguage(localizedText.getLanguageSelected());
								loadexcelSheet();
								Constants.SHILPA_LOGO_IMG = null;
								setCanvasState(35);
							} else {
								Constants.SHILPA_LOGO_IMG = null;
								setCanvasState(34);
							}
					}
					break;

				}
				// Second startup phase: one dailyCounter step per call, with loadAtTextCounter
				// advanced alongside so the splash bar keeps filling. Entering with the counter at
				// 26, the hand-off comes on the 21st call, after step 20, when the counter reaches
				// 47. Steps without a case, such as 13 to 16 and 20, only count.
				case 1: {
					try {
						switch (dailyCounter) {
							case 0:
								// The advertising id is fetched asynchronously. The listener
								// stores it in the profile only if an advertising id is available
								// when the fetch completes.
								gpsHelper = new GpsHelper();
								GpsHelper.fetchAdvertisingInfoAsync(GameActivity.getInstance(), new GpsHelper.GpsHelperListener() {
									@Override
									public void onFetchAdInfoCompleted() {
										if (ClientMetadata.getInstance() != null && ClientMetadata.getInstance().getAdvertisingId() != null) {
											ServerConstant.USER_PROFILE.setAdsID(ClientMetadata.getInstance().getmAdsID());
										}
									}
								});
								Constants.IMG_VODA_EMAIL.loadImage();
								Constants.loadChef();
								ProfileMenu.getInstance().loadImages();
								Constants.CD1.loadImage();
								Constants.CD2.loadImage();
								Constants.CD3.loadImage();
								Constants.CD4.loadImage();
								Constants.CD5.loadImage();
								Constants.CD6.loadImage();
								Constants.CD7.loadImage();
								Constants.CD8.loadImage();
								Constants.CD9.loadImage();
								Constants.C1.loadImage();
								Constants.C2.loadImage();
								Constants.C3.loadImage();
								Constants.C4.loadImage();
								Constants.C5.loadImage();
								Constants.C6.loadImage();
								Constants.C7.loadImage();
								Constants.C8.loadImage();
								Constants.C9.loadImage();
								Constants.W1.loadImage();
								Constants.W2.loadImage();
								Constants.W3.loadImage();
								Constants.W4.loadImage();
								Constants.W5.loadImage();
								Constants.W6.loadImage();
								Constants.W7.loadImage();
								Constants.W8.loadImage();
								Constants.W9.loadImage();
								Constants.SB1.loadImage();
								Constants.SB2.loadImage();
								Constants.SB3.loadImage();
								Constants.SB4.loadImage();
								Constants.SB5.loadImage();
								Constants.SB6.loadImage();
								Constants.SB7.loadImage();
								Constants.SB8.loadImage();
								Constants.SB9.loadImage();
								Constants.SB10.loadImage();
								break;
							case 1:
								Constants.ClOSE_BLUE.loadImage();
								break;
							case 2:
								Constants.CN1.loadImage();
								Constants.CN2.loadImage();
								Constants.CN3.loadImage();
								Constants.CN4.loadImage();
								Constants.CN5.loadImage();
								Constants.CN6.loadImage();
								Constants.CN7.loadImage();
								Constants.CN8.loadImage();
								Constants.CN9.loadImage();
								Constants.MENU_IMAGE_LeaderBoard.loadImage();
								Constants.MENU_IMAGE_LeaderBoard_1.loadImage();
								break;
							case 3:
								Constants.PlayBg.loadImage();
								Constants.redBtn.loadImage();
								Constants.DemoBg.loadImage();
								Constants.MarketBg.loadImage();
								Constants.IMG_ADDS_FREE.loadImage();
								Constants.IMG_Tapjoy.loadImage();
								Constants.IMG_VIDEO.loadImage();
								break;
							case 4:
								Constants.IMG_FB_INVITE.loadImage();
								Constants.IMG_FB.loadImage();
								Constants.MENU_IMAGE_BTN_BG.loadImage();
								Constants.MENU_IMAGE_BACK.loadImage();
								Constants.MENU_IMAGE_SOUND.loadImage();
								Constants.MENU_IMAGE_SOUND_MUTE.loadImage();
								Constants.MENU_IMAGE_MUSIC.loadImage();
								Constants.MENU_IMAGE_MUSIC_MUTE.loadImage();
								break;
							case 5:
								Constants.MENU_IMAGE_HOME.loadImage();
								Constants.MENU_IMAGE_Setting.loadImage();
								Constants.MENU_IMAGE_PLAY.loadImage();
								Constants.IMG_SHOP.loadImage();
								Constants.IMG_LEVEL_LOCKED.loadImage();
								Constants.RECEIPE_BTN_BG.loadImage();
								Constants.IMG_HOLDING_CAPCITY.loadImage();
								break;
							case 6:
								RewardMenu.getInstance().loadDailyRewardsContainer();
								break;
							case 7:
								ConfirmationMenu.getInstance().load();
								Supplies.getInstance().load();
								break;
							case 8:
								InAppPurchaseMenu.getInstance().load();
								Refilll_Upgrade_Menu.getInstance().load();
								SupplyUpgradeMenu.getInstance().load();
								break;
							case 9:
								CoinPurchase.getInstance().load();
								break;
							case 10:
								Constants.SPLASH_IMAGE.loadImage();
								Constants.MENU_IMAGE_LeaderBoard.loadImage();
								Constants.MENU_IMAGE_LeaderBoard_1.loadImage();
								Constants.MENU_IMAGE_EXIT.loadImage();
								Constants.language.loadImage();
								Constants.MENU_IMAGE_BACK.loadImage();
								Constants.MENU_IMAGE_GIFT_BOX_1.loadImage();
								Constants.MENU_IMAGE_GiftBoxBG.loadImage();
								break;
							case 11:
								FacebookLoginMenu.getInstance().load();
								Social_Menu.getInstance().load();
								Request_Send_Supply_Menu.getInstance().load();
								MessageButton.getInstance().init();
								break;
							case 12:
								Constants.BOOK.loadImage();
								Constants.MENU_IMAGE_BACK.loadImage();
								Constants.MENU_IMAGE_PLAY.loadImage();
								Constants.MENU_IMAGE_BTN_BG.loadImage();
								Constants.IMG_TAB_BUTTON.loadImage();
								Constants.EDIT_IMAGE.loadImage();
								Constants.IMG_U_COIN.loadImage();
								Constants.IMG_FB_SHARE.loadImage();
								Constants.PlayBg.loadImage();
								Constants.IMG_FREE_ENERGY.loadImage();
								// The result menu is loaded here only outside the lres and mres
								// directories.
								if (!Resources.getResDirectory().equalsIgnoreCase("lres") && !Resources.getResDirectory().equalsIgnoreCase("mres")) {
									MenuResult.getInstance().load();
								}
								break;
							case 17:
								MainMenu.getInstance().load();
								MainMenu.getInstance().loadLoadingAnimation();
								break;
							case 18:
								if (challengesMenu == null) {
									challengesMenu = ChallengesMenu.getInstance();
									challengesMenu.loadchallagesScreen();
								}
								break;
							case 19:
								if (opponentChallengesMenu == null) {
									opponentChallengesMenu = OpponentChallengesMenu.getInstance();
									opponentChallengesMenu.load();
								}
								// Same lres test as step 1 of loadAllText; the profile and bet
								// menus load now only when the test fails.
								if (Resources.getResDirectory().equalsIgnoreCase("lres") && !OnlineDataCallBacks.isKitchenDataAvilable[0]) {
									loadedAgainMultiplayer = true;
								} else {
									loadedAgainMultiplayer = false;
									ProfileMenu.getInstance().load();
									BetMenu.getInstance().loadBetMenu();
								}
								// The app-start ad is requested only when ads are enabled, sign-in
								// is disabled and this is not the premium build.
								if (KitchenStoryMidlet.getInstance().isAdEnable() && KitchenStoryMidlet.getInstance().isSignInDisable()
										&& !GameActivity.premiumVesion) {
									KitchenStoryMidlet.apponAds.loadAd(AppOnAds.APP_START);
								}
								break;
							case 21:
								// The 500 ms sleep blocks the calling thread. When run from paint
								// that thread holds lockobj, so touches wait as well.
								try {
									Thread.sleep(500L);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
								break;
							default:
								break;
						}
						// Incremented after the step, inside the same try: a step that throws
						// leaves both counters unchanged, and the step runs again on the next
						// call.
						dailyCounter++;
						loadAtTextCounter++;
						// Finishes startup. It enters the menu with the last unlocked level minus
						// one and resets the engine, menu and daily counters. It then either opens
						// the daily reward or goes through the sign-in branch below, and starts
						// sound 1 looping if it is not already playing.
						if (loadAtTextCounter >= 47) {
							Constants.USER_CURRENT_LEVEL_ID = GallaryScreen.getUnlockedLevelMap() - 1;
							setCanvasState(6);
							KitchenStoryEngine.getInstance().setEngineLoadingCounter(0);
							menuCurrentloadingCount = 0;
							dailyCounter = 0;
							// A reward day above 1 opens the daily rewards only if their container
							// was built in step 6. Any day of 1 or less, including -1, takes the
							// sign-in branch, and -1 also unloads that container.
							if (RewardMenu.rewardDay != -1 && RewardMenu.rewardDay > 1) {
								if (getInstance().getDailyRewardsContainer() != null) {
									RewardMenu.getInstance().dailyRewards(RewardMenu.rewardDay);
								}
							}
							else {
								if (RewardMenu.rewardDay == -1) {
									RewardMenu.getInstance().unloadDailyRewardsContainer();
								}
								// While sign-in is not yet disabled, a user-initiated sign-in
								// starts if the player is not signed in, and sign-in is then
								// marked disabled. Once it is disabled, a sign-in starts only when
								// the Google Play state equals Google_SignIn.
								if(!KitchenStoryMidlet.getInstance().isSignInDisable())
								{
									if (!GameActivity.getInstance().isSignedIn()) {
										GameActivity.getInstance().beginUserInitiatedSignIn();
									}
									KitchenStoryMidlet.getInstance().setSignInDisable();
										
								}else
								if(KitchenStoryMidlet.getInstance().isGooglePlaydServiceSignedIn()==KitchenStoryMidlet.Google_SignIn){
										GameActivity.getInstance().beginUserInitiatedSignIn();
								}
							}
							if (!SoundManager.getInstance().isPlaying(1)) {
								SoundManager.getInstance().playSound(1, true);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				}
				// State 2 only keeps sound 1 looping; its blinking prompt comes from splashCounter
				// in updatePaint.
				case 2: {
					if (!SoundManager.getInstance().isPlaying(1)) {
						SoundManager.getInstance().playSound(1, true);
					}
					break;
				}

				case 6: {
					MainMenu.getInstance().update();
					break;
				}

				// The challenges and opponent states update their screen and the confirmation
				// popup only when the screen reference exists.
				case 7: {
					if (challengesMenu != null) {
						challengesMenu.update();
						ConfirmationMenu.getInstance().update();
					}

					break;
				}
				case 8: {
					if (opponentChallengesMenu != null) {
						opponentChallengesMenu.update();
						ConfirmationMenu.getInstance().update();
					}

					break;
				}

				case 3: {
					if (!SoundManager.getInstance().isPlaying(1)) {
						SoundManager.getInstance().playSound(1, true);
					}
					RewardMenu.getInstance().update();
					break;

				}
				// Gameplay advances the engine on every call, and the help overlay only while it
				// is shown.
				case 11: {
					KitchenStoryEngine.getInstance().updateEngnie();
					if (HelpGenerator.getInstance().isShowhelp()) {
						HelpGenerator.getInstance().update();
					}
					break;
				}
				case 35: {
					loadAllText();
					break;
				}
				case 40: {
					ProfileMenu.getInstance().update();
					ConfirmationMenu.getInstance().update();
					break;
				}
				case 21: {

					InAppPurchaseMenu.getInstance().update();
					break;
				}

				case 22: {
					CoinPurchase.getInstance().update();
					break;
				}
				case 48:
				case 49:
					break;
				// State 5 calls the engine's unload on every call and takes one menuLoading step;
				// menuLoading itself leaves the state when it finishes.
				case 5: {
					KitchenStoryEngine.getInstance().unLoadEngnie();
					menuLoading();
					break;
				}
				// State 9 works the other way round. On each call it reinitialises the message
				// button, takes one menuUnLoading step, releases the Google Play services menu
				// images and calls loadEngnie. This method never leaves state 9 itself.
				case 9: {
					MessageButton.getInstance().init();
					menuUnLoading();
					GooglePlayServicesMenu.getInstance().unloadImages();
					try {
						KitchenStoryEngine.getInstance().loadEngnie();
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				}
				case 42: {
					MenuResult.getInstance().update();
					break;
				}
				// After 20 frames in state 45, a fetch-completed flag is set on the handler class
				// and the count restarts, so the flag is set again every 20 frames while the state
				// lasts.
				case 45: {
					KitchenStoryEngine.getInstance().updateGamePlay();
					LEAGUE_COUNTER++;
					if (LEAGUE_COUNTER == 20) {
						LEAGUE_COUNTER = 0;
						VodaPhoneHandler.IS_FETCHING_COMPLETED = true;
					}
					break;
				}
				case 44: {
					MenuWinResult.getInstance().update();
					break;
				}

				// State 43 waits 20 frames, then moves to state 42, whose entry resets MenuResult
				// and opens its name popup.
				case 43: {
					LEAGUE_COUNTER++;
					if (LEAGUE_COUNTER == 20) {
						LEAGUE_COUNTER = 0;
						getInstance().setCanvasState(42);
					}

					break;
				}
				default:
					break;
			}
		}
	}

	/**
	 * Draws the current state over a black fill of the whole screen. Overlay states draw their
	 * base screen first and then the popup, often dimmed in between by paintAplha, so the order of
	 * calls in each case is the order they stack.
	 */
	public void updatePaint(Canvas canvas, Paint paint) {

		paint.setAlpha(255);
		paint.setColor(0xFF000000);

		// The black clear means states that draw nothing, such as 12, 47, 48 and 49, show a black
		// screen.
		GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, canvas, paint);

		switch (canvasState) {
			case 0: {
				// While waitingCnt is below 40, the first logo is decoded on demand and centred on
				// black; from 40 on, the second logo is centred on white. The decode happens here
				// in drawing, which is why the update step waits for the first bitmap.
				if (waitingCnt < 40) {
					paint.setColor(0xFF000000);

					GraphicsUtil.fillRect(0, 0, getWidth(), getHeight(), canvas, paint);
					// A failed decode returns null and the field stays unset, so the decode is
					// tried again on the next frame.
					if (Constants.SHILPA_LOGO_IMG == null) {
						Bitmap bitmap = BitmapFactory.decodeResource(GameActivity.getInstance().getResources(), R.drawable.viaan_logo);
						if (bitmap != null) {
							Constants.SHILPA_LOGO_IMG = bitmap;
						}
					}

					if (Constants.SHILPA_LOGO_IMG != null) {
						GraphicsUtil.drawBitmap(
								canvas,
								Constants.SHILPA_LOGO_IMG,
								(getWidth() - Constants.SHILPA_LOGO_IMG.getWidth()) >> 1,
								(getHeight() - Constants.SHILPA_LOGO_IMG.getHeight()) >> 1,
								0, paint);
					}

				} else {
					paint.setColor(0xFFFFFFFF);
					GraphicsUtil.fillRect(0, 0, getWidth(), getHeight(), canvas, paint);

					if (Logo == null) {
						Logo = BitmapFactory.decodeResource(GameActivity.getInstance().getResources(), R.drawable.appon_logo);
					}
					if (Logo != null) {
						GraphicsUtil.drawBitmap(
								canvas,
								Logo,
								(getWidth() - Logo.getWidth()) >> 1,
								(getHeight() - Logo.getHeight()) >> 1,
								0, paint);
					}
				}
				break;
			}
			// States 1 and 35 share the centred splash image and the progress bar, so the bar
			// continues unbroken from one phase to the next.
			case 1:
			case 35: {
				GraphicsUtil.drawBitmap(canvas, Constants.SPLASH_IMAGE.getImage(),
						(Constants.SCREEN_WIDTH - Constants.SPLASH_IMAGE.getWidth()) >> 1,
						(Constants.SCREEN_HEIGHT - Constants.SPLASH_IMAGE.getHeight()) >> 1, 0, paint);
				paintLoadAtSplash(canvas, paint);
				break;
			}
			case 2: {
				GraphicsUtil.drawBitmap(canvas, Constants.SPLASH_IMAGE.getImage(),
						(Constants.SCREEN_WIDTH - Constants.SPLASH_IMAGE.getWidth()) >> 1,
						(Constants.SCREEN_HEIGHT - Constants.SPLASH_IMAGE.getHeight()) >> 1, 0, paint);
				String touchText = StringConstants.TOUCH_TO_CONTINUE;
				paint.setColor(0xFF000000);
				Constants.FONT_IMPACT.setColor(1);
				int textHeight = Constants.FONT_IMPACT.getStringHeight(touchText);
				// With a text height of 20, the dark band starts 50 pixels above the bottom and is
				// 40 pixels tall, and the text is drawn at 40 pixels above the bottom, inside the
				// band.
				GraphicsUtil.fillRect(0, Constants.SCREEN_HEIGHT - (textHeight << 1) - (textHeight >> 1),
						Constants.SCREEN_WIDTH, textHeight << 1, canvas, Tint.getInstance().getPaintStandardAlpha());
				// blink: text is shown for the first half of every cycle
				int phase = splashCounter % mod;
				// With mod 12, a splashCounter of 3 shows the text and 8 hides it; updateCanvas
				// advances the counter.
				if (phase >= 0 && phase <= 5) {
					Constants.FONT_IMPACT.drawString(canvas, touchText,
							(Constants.SCREEN_WIDTH >> 1) - (Constants.FONT_IMPACT.getStringWidth(touchText) >> 1),
							Constants.SCREEN_HEIGHT - (textHeight << 1), 0, paint);
				}
				if (splashCounter == mod) {
					splashCounter = 0;
				}
				break;
			}

				case 6: {
					MainMenu.getInstance().paint(canvas, paint);
					break;
				}

			// The challenges screen is drawn with Tint's normal paint and the confirmation popup
			// with the frame paint.
			case 7: {

				if (challengesMenu != null) {
						challengesMenu.paintChallenges(canvas, Tint.getInstance().getNormalPaint());
						ConfirmationMenu.getInstance().paint(canvas, paint);
					}

				break;
			}

			case 8: {

				if (opponentChallengesMenu != null) {
					opponentChallengesMenu.paint(canvas, paint);
					ConfirmationMenu.getInstance().paint(canvas, paint);
				}

				break;
			}
			// Engine loading screen: the challenges screen dimmed at alpha 150, with the engine's
			// level load bar on top.
			case 9: {
				if (challengesMenu != null) {
					challengesMenu.paintChallenges(canvas, Tint.getInstance().getNormalPaint());
				}
				getInstance().paintAplha(canvas, 150, Tint.getInstance().getNormalPaint());
				KitchenStoryEngine.getInstance().paintLoadBarForIngame(canvas, Constants.USER_CURRENT_LEVEL_ID, paint);
				break;
			}
			case 3: {
				RewardMenu.getInstance().paint(canvas, paint);
				break;
			}

			// Coming from state 1, the splash progress bar is reused; otherwise the menu loading
			// bar is drawn.
			case 5: {
				if (getPreveousCanvasState() == 1) {
					paintLoadAtSplash(canvas, paint);
				} else {
					paintLoadBarForMenu(canvas, -1, paint);
				}
				break;
			}
			case 12:
				break;

			case 34: {
				localizedText.paintContainer(canvas, paint);
				break;
			}

			// The challenges screen is dimmed more heavily, at 190, under the centred loading
			// animation.
			case 43: {
				ChallengesMenu.getInstance().paintChallenges(canvas, paint);
				getInstance().paintAplha(canvas, 190, Tint.getInstance().getNormalPaint());
				paintLoadAtVodaphoneChallenges(canvas, paint);
				break;
			}
			case 45: {
				KitchenStoryEngine.getInstance().paintInGamePlay(canvas, paint);
				break;
			}
			case 44:
				KitchenStoryEngine.getInstance().paintEngnie(canvas, paint);
				MenuWinResult.getInstance().paint(canvas, paint);
				break;
			case 42:
				ChallengesMenu.getInstance().paintChallenges(canvas, paint);
				MenuResult.getInstance().paint(canvas, paint);
				break;
			case 46:
				if (challengesMenu != null) {
					ChallengesMenu.getInstance().paintChallenges(canvas, paint);
				}
				break;
			case 47:
			case 48:
			case 49:
				break;
			case 41:
				BetMenu.getInstance().paintBetmenu(canvas, paint);
				break;

			case 52:
				ChallengesMenu.getInstance().paintChallenges(canvas, paint);
				FacebookLoginMenu.getInstance().paint(canvas, paint);
				break;
			case 55:
				ChallengesMenu.getInstance().paintChallenges(canvas, paint);
				Social_Menu.getInstance().paint(canvas, paint);
				break;
			case 56:
			{
				ChallengesMenu.getInstance().paintChallenges(canvas, paint);
				Request_Send_Supply_Menu.getInstance().paint(canvas, paint);
				break;
			}

				case 21: {
					
					InAppPurchaseMenu.getInstance().paint(canvas, paint);
				ConfirmationMenu.getInstance().paint(canvas, paint);
				break;
			}

			case 22:
				CoinPurchase.getInstance().paint(canvas, paint);
				ConfirmationMenu.getInstance().paint(canvas, paint);
				break;
			case 40:
				ProfileMenu.getInstance().paint(canvas, paint);
				ConfirmationMenu.getInstance().paint(canvas, paint);
				break;

			case 51: {

				SupplyUpgradeMenu.getInstance().paint(canvas, paint);
				break;
			}

			case 53: {

				ChallengesMenu.getInstance().paintChallenges(canvas, paint);
				Refilll_Upgrade_Menu.getInstance().paint(canvas, paint);
				ConfirmationMenu.getInstance().paint(canvas, paint);
				break;
			}

			// Dims the black clear at alpha 150 before the Google Play services menu is painted.
			case 37:
				getInstance().paintAplha(canvas, 150, Tint.getInstance().getNormalPaint());
				GooglePlayServicesMenu.getInstance().paint(canvas, paint);
				break;

			
				case 11:  {
					KitchenStoryEngine.getInstance().paintEngnie(canvas, paint);
				break;
			}
			default:
				break;
			}
		}

	/**
	 * Fills a red rectangle and centres "Hello World" in it in black at 70 percent of the height.
	 * For a 100-pixel box the text size is 70, and the baseline sits half the text's bound height
	 * below the box centre.
	 */
	void drawHelloRectangle(Canvas canvas, int x, int y, int width, int height) {
		Paint paint = new Paint();
		paint.setColor(0xFFFF0000);
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(x, y, x + width, y + height, paint);
		paint.setTextSize((int) (height * 0.7));
		paint.setColor(0xFF000000);
		paint.setTextAlign(Paint.Align.CENTER);
		String text = "Hello World";
		Rect rect = new Rect();
		paint.getTextBounds(text, 0, text.length(), rect);
		canvas.drawText(text, x + width / 2, y + height / 2 + (rect.bottom - rect.top) / 2, paint);
	}

	/**
	 * Draws a fixed sample countdown on white: a black rectangle with a red title, then three
	 * lines in smaller sizes (80, 65, 44) stacked below with scaled gaps, each centred by its
	 * measured width.
	 */
	private void paintCountdownSample(Canvas canvas, Paint paint) {
		int topY = com.garlevel.utility.Util.getScaleValue(120, Constants.MASTER_Y_SCALE);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(0xFFFFFFFF);
		canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), paint);
		int centerX = canvas.getWidth() >> 1;
		int gap = com.garlevel.utility.Util.getScaleValue(10, Constants.MASTER_Y_SCALE);
		Rect rect = new Rect();
		paint.setTextSize(90.0f);
		paint.getTextBounds("ABCDEFGH", 0, 8, rect);
		// The absolute sum of the bound's top and bottom is used as the text height; the rectangle
		// is twice that tall.
		int textHeight = Math.abs(rect.top + rect.bottom);
		paint.setColor(0xFF000000);
		GraphicsUtil.drawRect(centerX - (rect.width() >> 1), topY, rect.width(), textHeight << 1, canvas, paint);
		paint.setColor(0xFFFF0000);
		int halfHeight = textHeight >> 1;
		int y = topY + halfHeight + textHeight;
		canvas.drawText("ABCDEFGH", centerX - (rect.width() >> 1), y, paint);
		paint.setColor(0xFFFF0000);
		paint.setTextSize(80.0f);
		paint.getTextBounds("35 Days", 0, 7, rect);
		y = y + textHeight + halfHeight + (gap << 1);
		canvas.drawText("35 Days", centerX - (rect.width() >> 1), y, paint);
		paint.setTextSize(65.0f);
		y = y + rect.height() + gap;
		paint.getTextBounds("05 Hours 84 Minutes", 0, 19, rect);
		canvas.drawText("05 Hours 84 Minutes", centerX - (rect.width() >> 1), y, paint);
		paint.setTextSize(44.0f);
		paint.getTextBounds("90 Seconds", 0, 10, rect);
		y = y + rect.height() + gap;
		canvas.drawText("90 Seconds", centerX - (rect.width() >> 1), y, paint);
	}

	public ChallengesMenu getMapMenu() {
		return challengesMenu;
	}

	public int getPreveousCanvasState() {
		return prevousCanvasState;
	}

	public void setPrevousCanvasState(int prevousCanvasState) {
		this.prevousCanvasState = prevousCanvasState;
	}

	/**
	 * Draws the screen for a given earlier state as a backdrop; states other than 6, 7, 8 and 21
	 * draw nothing.
	 */
	private void paintPreviousState(Canvas canvas, Paint paint, int previousState) {
		switch (previousState) {

			case 6: {

				MainMenu.getInstance().paint(canvas, paint);
				break;
			}

			case 7: {
				if (challengesMenu != null) {
					challengesMenu.paintChallenges(canvas, Tint.getInstance().getNormalPaint());
					ConfirmationMenu.getInstance().paint(canvas, paint);
				}
				// falls through to also paint the opponent menu
			}

			case 8: {

				if (opponentChallengesMenu != null) {
					opponentChallengesMenu.paint(canvas, paint);
					ConfirmationMenu.getInstance().paint(canvas, paint);
				}

				break;
			}

			case 21:
				InAppPurchaseMenu.getInstance().paint(canvas, paint);
				break;
		}
	}

	/**
	 * Menu loading screen: a gradient background, a title line, a progress bar sized from
	 * menuCurrentloadingCount, and MainMenu's loading animation. When returning from gameplay in
	 * engine state 31, the dimmed challenges screen replaces the background and the bar, but the
	 * animation is still drawn.
	 */
	private void paintLoadBarForMenu(Canvas canvas, int challangeIndex, Paint paint) {
		boolean ispaint = true;
		if (getPreveousCanvasState() == 11) {
			if (KitchenStoryEngine.getEngnieState() == 31) {
				if (challengesMenu != null) {
					challengesMenu.paintChallenges(canvas, Tint.getInstance().getNormalPaint());
				}
				getInstance().paintAplha(canvas, 150, Tint.getInstance().getNormalPaint());
				ispaint = false;
			} 
			else {
				GraphicsUtil.fillGradientRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, canvas, paint, Constants.LOADING_BG_COLORS);
			}
		} else {
			GraphicsUtil.fillGradientRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, canvas, paint, Constants.LOADING_BG_COLORS);
		}

		if (ispaint) {
			if (Constants.IMG_LOADING_0.isNull() ) {
				Constants.IMG_LOADING_0.loadImage();
			}
			if (Constants.IMG_LOADING_1.isNull()) {
				Constants.IMG_LOADING_1.loadImage();
			}
			if (Constants.IMG_LOADING_2.isNull() ) {
				Constants.IMG_LOADING_2.loadImage();
			}
			String loadingText = StringConstants.MENULOADING + "...";
			// A challenge index other than -1 switches the title to challenge-loading text, with
			// Constants.getChallege() appended outside the alternate mode. This private method is
			// only called here with -1.
			if (challangeIndex != -1) {
				if (Constants.isPlayingVodaPhoneMode) {
					loadingText = StringConstants.Loading + " " + StringConstants.Challange + "... ";
				} else {
					loadingText = StringConstants.Loading + " " + StringConstants.Challange + "- " + Constants.getChallege();
				}
			}
	
			// The bar disappears once the count passes 27, which happens on the frame menuLoading
			// switches state.
			if(menuCurrentloadingCount<=menuMaxloadingCount)
			{
				final int width = Constants.IMG_LOADING_0.getWidth();
				int x = (Constants.SCREEN_WIDTH >> 1) - (width >> 1);
				int y = Constants.SCREEN_HEIGHT - (Constants.IMG_LOADING_0.getHeight() + ((Constants.IMG_LOADING_0.getHeight()) >> 1));
				int total = menuMaxloadingCount + 1;

				Constants.FONT_IMPACT.setColor(16);
				Constants.FONT_IMPACT.drawString(canvas, loadingText,
						(Constants.SCREEN_WIDTH >> 1) - (Constants.FONT_IMPACT.getStringWidth(loadingText) >> 1),
						(y - ((Constants.FONT_IMPACT.getFontHeight() >> 0) + (Constants.FONT_IMPACT.getFontHeight() >> 2))),
						0, paint);

				canvas.drawBitmap(Constants.IMG_LOADING_0.getImage(), x, y, paint);

				// With total 28 and a 400-pixel bar, step 14 shows 14 * 400 / 28 = 200 pixels.
				// Unlike the splash bar, there is no scaling.
				int coloumWidth = (menuCurrentloadingCount * (width)) / (total);

				canvas.save();
				
				canvas.clipRect(x, y, x + coloumWidth, y + Constants.IMG_LOADING_0.getHeight());
				canvas.drawBitmap(Constants.IMG_LOADING_1.getImage(), x, y, paint);

				canvas.restore();

				canvas.drawBitmap(Constants.IMG_LOADING_2.getImage(), (x + coloumWidth) - (Constants.IMG_LOADING_2.getWidth() >> 2), y, paint);

				CadberryImages.isScreenPainted = true;
			}
		}
		// The animation is anchored at the screen centre, moved down by half the combined height
		// of the first two pack images, and it is drawn even when the bar is hidden.
		int height = MainMenu.getInstance().getLoadingEanimGroup().getImagePack().getImage(0).getHeight()
				+ MainMenu.getInstance().getLoadingEanimGroup().getImagePack().getImage(1).getHeight();
		int x = Constants.SCREEN_WIDTH >> 1;
		int y = (Constants.SCREEN_HEIGHT >> 1) + (height >> 1);

		MainMenu.getInstance().getLoading_anim(0).render(canvas, x, y, MainMenu.getInstance().getLoadingEanimGroup(),
				Tint.getInstance().getNormalPaint(), true);
	}

	/**
	 * Fills the whole screen in black at the given alpha (0 to 255) to dim what is beneath; at
	 * 150, about 41 percent shows through. The paint's previous alpha is restored, but its colour
	 * stays black.
	 */
	public void paintAplha(Canvas canvas, int alpha, Paint paint) {

		int alpha1 = paint.getAlpha();
		paint.setColor(0xFF000000);

		paint.setAlpha(alpha);

		GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, canvas, paint);

		paint.setAlpha(alpha1);
	}

	/**
	 * Same dimming for one rectangle in any colour; the caller's colour is not restored here
	 * either.
	 */
	public void paintAplhaInCertainArea(Canvas canvas, int x, int y, int width, int height, int alpha, int color, Paint paint) {

		int alpha1 = paint.getAlpha();
		paint.setColor(color);
		paint.setAlpha(alpha);
		GraphicsUtil.fillRect(x, y, width, height, canvas, paint);
		paint.setAlpha(alpha1);
	}

	public void paintRoundAplhaInCertainArea(Canvas canvas, int x, int y, int width, int height, int alpha, int color, Paint paint) {

		int alpha1 = paint.getAlpha();
		paint.setColor(color);
		paint.setAlpha(alpha);
		GraphicsUtil.fillRoundRect(x, y, width, height, canvas, paint);
		paint.setAlpha(alpha1);
	}

	public ScrollableContainer getChallengesMenuContainer() {
		return challengesMenuContainer;
	}

	public void setChallengesMenuContainer(ScrollableContainer challengesMenuContainer) {
		this.challengesMenuContainer = challengesMenuContainer;
	}

	/**
	 * Draws only MainMenu's loading animation, anchored as in paintLoadBarForMenu; state 43 uses
	 * it over the dimmed challenges screen.
	 */
	private void paintLoadAtVodaphoneChallenges(Canvas canvas, Paint paint) {

		int height = MainMenu.getInstance().getLoadingEanimGroup().getImagePack().getImage(0).getHeight()
				+ MainMenu.getInstance().getLoadingEanimGroup().getImagePack().getImage(1).getHeight();
		int x = Constants.SCREEN_WIDTH >> 1;
		int y = (Constants.SCREEN_HEIGHT >> 1) + (height >> 1);

		MainMenu.getInstance().getLoading_anim(0).render(canvas, x, y, MainMenu.getInstance().getLoadingEanimGroup(),
				Tint.getInstance().getNormalPaint(), true);
	}

	/**
	 * The container accessors from here on only store and return references that other classes
	 * create. Within this class, only the main menu container and the daily rewards container are
	 * read.
	 */
	public void setContainerIngameMenu(ScrollableContainer container2) {
		containerIngameMenu = container2;
	}

	public ScrollableContainer getContainerIngameMenu() {
		return containerIngameMenu;
	}

	public void setContainerHudMenu(ScrollableContainer containerHudMenu) {
		this.containerHudMenu = containerHudMenu;
	}

	public ScrollableContainer getContainerHudMenu() {
		return containerHudMenu;
	}

	public void setContainerMenu(ScrollableContainer scrollableContainer) {
		containerMenu = scrollableContainer;

	}

	public ScrollableContainer getContainerMenu() {
		return containerMenu;
	}

	public void setOpponentMenu(ScrollableContainer opponentMenu2) {
		OpponentMenu = opponentMenu2;
	}

	public ScrollableContainer getOpponentMenu() {
		return OpponentMenu;
	}

	public void setContainerWinMenu(ScrollableContainer container2) {
		containerWinMenu = container2;
		
	}
	public ScrollableContainer getContainerWinMenu() {
		return containerWinMenu;
	}

	public ScrollableContainer getContainerReceipeBookMenu() {
		return containerReceipeBookMenu;
	}

	public void setContainerCoinPurchase(ScrollableContainer container) {

		this.containerCoinPurchase = container;

	}

	public void setContainerGemsPurchase(ScrollableContainer container) {

		this.containerGemsPurchase = container;

	}

	public ScrollableContainer getContainerCoinPurchase() {
		return containerCoinPurchase;

	}

	public ScrollableContainer getContainerGemsPurchase() {
		return containerGemsPurchase;
	}

	public void setContainerConfirmationPopUp(ScrollableContainer containerConfirmationPopUp) {
		this.containerConfirmationPopUp = containerConfirmationPopUp;
	}

	public ScrollableContainer getContainerConfirmationPopUp() {
		return containerConfirmationPopUp;
	}

	public ScrollableContainer getContainerQuestMenu() {
		return containerQuestMenu;
	}

	public void setContainerQuestMenu(ScrollableContainer container) {
		containerQuestMenu = container;
	}

	public ScrollableContainer getContainerLevelObjectiveMenu() {
		return containerLevelObjectiveMenu;
	}

	public ScrollableContainer getContainerObjectiveInfoMenu() {
		return containerObjectiveInfoMenu;
	}

	public ScrollableContainer getContainerGlobalPopUpMenu() {
		return containerGlobalPopUpMenu;
	}

	public ScrollableContainer getContainerGoalMenu() {
		return containerGoalMenu;
	}
	
	public ScrollableContainer getContainerFailMenu() {
		return containerFailMenu;
	}

	public void setWinReawrdPopUpMenu(ScrollableContainer scrollableContainer) {
		winReawrdPopUpMenu = scrollableContainer;
	}

	public ScrollableContainer getWinReawrdPopUpMenu() {
		return winReawrdPopUpMenu;
	}

	public void setContainerPerfectDishMneu(
			ScrollableContainer containerPerfectDishmenu) {
		this.containerPerfectDishmenu=containerPerfectDishmenu;
	}
	public void setContainerLevelObjectiveMenu(ScrollableContainer container) {
		this.containerLevelObjectiveMenu=container;
	}

	public void setContainerObjectiveInfoMenu(ScrollableContainer container) {
		this.containerObjectiveInfoMenu=container;
	}


	public void setContainerGoalMenu(ScrollableContainer container) {
		this.containerGoalMenu=container;
	}
	public void setContainerFailMenu(ScrollableContainer container) {
		this.containerFailMenu=container;
	}
	public void setContainerGlobalPopUpMenu(ScrollableContainer container) {
		this.containerGlobalPopUpMenu=container;
	}

	public ScrollableContainer getContainerTaskMenu() {
		return containerTaskMenu;
	}

	public void setContainerTaskMenu(ScrollableContainer container) {
		containerTaskMenu = container;
	}
	public ScrollableContainer getContainerDialogueMenu() {
		return containerDialogueMenu;
	}

	public void setContainerDialogueMenu(ScrollableContainer container) {
		containerDialogueMenu = container;
	}

	public void setContainerupgradeMenu(ScrollableContainer container) {
		containerupgradeMenu =container;
	}
	public void setContainerUnlockMenu(ScrollableContainer container) {
		containerUnlockMenu =container;
	}
	public ScrollableContainer getContainerPerfectDishMneu() {
		return containerPerfectDishmenu;
	}
	public ScrollableContainer getContainerupgradeMenu() {
		return containerupgradeMenu;
	}
	public ScrollableContainer getContainerUnlockMenu() {
		return containerUnlockMenu;
	}

	public void setDailyRewardsContainer(
			ScrollableContainer dailyRewardsContainer) {
		this.dailyRewardsContainer=dailyRewardsContainer;
	}
	public ScrollableContainer getDailyRewardsContainer() {
		return dailyRewardsContainer;
	}

	public void setContainerAddCustomerMenu(ScrollableContainer container2) {
		containerAddCustomerMenu =container2;
	}
	public ScrollableContainer getContainerAddCustomerMenu() {
		return containerAddCustomerMenu;
	}

	public ChallengesMenu getChallengesMenu() {
		return challengesMenu;
	}

	public OpponentChallengesMenu getOpponentChallengesMenu() {
		return opponentChallengesMenu;
	}

	/**
	 * Sets the font sizes from the resolution value, larger for higher values. Value 3 gives 36,
	 * 50, 30 and 24 for big, title, medium and small.
	 */
	private void resolutionSpecificSetting() {
		switch (Resources.getResValue()) {
			case 0:
				FONT_SIZE_BIG = 12;
				FONT_SIZE_BIG_TITTLE = 16;
				FONT_SIZE_MEDIUM = 10;
				FONT_SIZE_SMALL = 10;
				break;
			case 1:
				FONT_SIZE_BIG = 16;
				FONT_SIZE_BIG_TITTLE = 23;
				FONT_SIZE_MEDIUM = 13;
				FONT_SIZE_SMALL = 11;
				break;
			case 2:
				FONT_SIZE_BIG = 25;
				FONT_SIZE_BIG_TITTLE = 35;
				FONT_SIZE_MEDIUM = 21;
				FONT_SIZE_SMALL = 17;
				break;
			case 3:
				FONT_SIZE_BIG = 36;
				FONT_SIZE_BIG_TITTLE = 50;
				FONT_SIZE_MEDIUM = 30;
				FONT_SIZE_SMALL = 24;
				break;
			case 4:
				FONT_SIZE_BIG = 54;
				FONT_SIZE_BIG_TITTLE = 75;
				FONT_SIZE_MEDIUM = 45;
				FONT_SIZE_SMALL = 36;
				break;
			case 5:
				FONT_SIZE_BIG = 72;
				FONT_SIZE_BIG_TITTLE = 100;
				FONT_SIZE_MEDIUM = 60;
				FONT_SIZE_SMALL = 48;
				break;
			// Any other resolution value leaves all four sizes at their current values, 0 if never
			// set.
			default:
				break;
		}
	}
	
	public void setContainerRevivePopUp(
			 ScrollableContainer revivePopUpMenu) {
		 containerRevivePopUp=revivePopUpMenu;
	}
	
	public  ScrollableContainer getContainerRevivePopUp() {
		return  containerRevivePopUp;
	}
	
	public void setContainerRateUsPopUp(ScrollableContainer containerRateUsPopUp) {
		this.containerRateUsPopUp = containerRateUsPopUp;
	}

	public ScrollableContainer getContainerRateUsPopUp() {
		return containerRateUsPopUp;
	}
	
	public void setContainerConfirmationNewForFb(ScrollableContainer confirmationPopUpMenu) {
		containerConfirmationNewForFb=confirmationPopUpMenu;
	}
	
	public ScrollableContainer getContainerConfirmationNewForFb() {
		return containerConfirmationNewForFb;
	}

	/**
	 * When signed in, submits ShopConstant.MAX_COINS_EARNED, clears the showLeaderBoard flag and
	 * opens the all-leaderboards screen with request code 0. When not signed in, nothing changes.
	 * Any exception is ignored.
	 */
	public void showLeaderBoard() {
		try {
			if (GameActivity.getInstance().isSignedIn()) {
				Games.Leaderboards.submitScore(GameActivity.getInstance().getApiClient(), "",ShopConstant.MAX_COINS_EARNED);
				showLeaderBoard = false;

				GameActivity.getInstance().startActivityForResult(
						Games
								.Leaderboards
								.getAllLeaderboardsIntent(
										GameActivity.getInstance().getApiClient()),
										0);

			}
		} catch (Exception e) {
		}
	
	}

	/**
	 * System.gc is only a request; the runtime may ignore it.
	 */
	private void garbageCollect() {
		try {
			System.gc();
		} catch (Exception e) {
		}
	}

	private ScrollableContainer ProfileMenuContainer = null;
	
	public ScrollableContainer getProfileMenuContainer() {
		return ProfileMenuContainer;
	}

	public void setProfileMenuContainer(ScrollableContainer profileMenuContainer) {
		ProfileMenuContainer = profileMenuContainer;
	}

	/**
	 * Second logo shown in state 0; updatePaint decodes it lazily, and state 0 drops it when it
	 * ends.
	 */
	private Bitmap Logo;

	private void zaperPermissionDialogShow() {
	 }
	
	
}

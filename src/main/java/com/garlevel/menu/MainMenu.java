/*
 * Runs the game's home screen as one shared instance. Its paint methods draw the background, the
 * menu container, the settings overlay and the data-sync button and popup, and update() carries
 * out whatever a paint pass or a dialog has queued. A press arrives as one of the protected
 * ...PointerPressed flags. The matching paint method draws that button once, enlarged, and turns
 * the press into a pending flag such as playPressed, which update() acts on and clears on its next
 * call. The state field (NormalState, SettingState, synceState) chooses which layer receives
 * touches and what is painted on top. The save-conflict flows run first in update() and return
 * early once one has started; they send REST requests whose callbacks refill the shared user
 * profile and the shop counters.
 */
package com.garlevel.menu;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.android.volley.VolleyError;
import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.adssdk.AppOnAds;
import com.garlevel.adssdk.CustomAnalytics;
import com.garlevel.adssdk.SponsorAdScreen;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.ExitScreen;
import com.garlevel.domesticdiva.GallaryScreen;
import com.garlevel.domesticdiva.GooglePlayServicesMenu;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryMidlet;
import com.garlevel.domesticdiva.ShopConstant;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.helper.MainMenuCustomControl;
import com.garlevel.levels.LevelCreator;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.multiplyer.MultiPlayerConstants;
import com.garlevel.onlinedatadownloader.OnlineDataCallBacks;
import com.garlevel.tint.Tint;
import com.garlevel.utility.GameAchievement;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GlobalStorage;
import com.garlevel.utility.Resources;
import com.garlevel.utility.ServerTimeService;
import com.nordelio.NordeLioResponce;
import com.nordelio.RestHelper;
import com.server.ServerConstant;

import org.json.JSONObject;

public class MainMenu {

	/**
	 * Created by the first getInstance() call and then reused by every later call; the private
	 * constructor leaves all setup to load() and loadLoadingAnimation().
	 */
	private static MainMenu instance;

	
	private static int showStartPackCountr;


	private  MainMenu() {
		
	}
	/**
	 * Computed once when the class loads, from the Y scale current at that moment; call
	 * setPadding() again if the scale changes later, because these statics do not follow it on
	 * their own.
	 */
	public static int padding = Constants.portSingleValueOnHeight(5);

	public static int widthBorder = MainMenu.portSingleValueOnHeight(2);

	private ENAnimationGroup group;

	private ENAnimation play_anim;
	

	private ENAnimationGroup loadingEanimGroup;

	/**
	 * Two slots indexed by game type; loadLoadingAnimation fills slot 0, and getLoading_anim with
	 * any index other than 0 or 1 throws ArrayIndexOutOfBoundsException.
	 */
	private ENAnimation[] loading_anim = new ENAnimation[2];

	public ENAnimation getLoading_anim(int gameType) {
		return loading_anim[gameType];
	}

	public ENAnimationGroup getLoadingEanimGroup() {
		return loadingEanimGroup;
	}
	
	/**
	 * Press flags are set outside the paint pass. Each one is read and cleared by its paint
	 * method, which draws the pressed look for that single frame and passes the action on through
	 * a separate pending flag.
	 */
	protected boolean settingPointerPressed = false;

	protected boolean playPointerPressed = false;
	
	protected boolean multiplayerPressed = false;

	protected boolean giftBoxPointerPressed = false;

	protected boolean googlePlusPointerPressed = false;

	protected boolean languagePointerPressed = false;
	
	protected boolean leaguePointerPressed = false;

	protected boolean syncDataPointerPressed = false;
	
	protected boolean exitPointerPressed = false;

	private Effect redMarkEffect = null;
	private ScrollableContainer containerSettingMenu;
	private ScrollableContainer syncContainer;
	

	
	

	/**
	 * Active layer: in NormalState touches go to the sync button, in SettingState to
	 * containerSettingMenu and in synceState to syncContainer; paint() draws the matching overlay
	 * on top.
	 */
	private int state = NormalState;
	/**
	 * Pending actions that the paint methods set and update() acts on and clears, so the enlarged
	 * button is drawn before the screen changes.
	 */
	private boolean setSettingStateOn = false;
	private boolean playPressed = false;
	private boolean preseesdMultiplyer = false;
	private boolean googlePlayPressed = false;

	/**
	 * Codes held in state; setState gives synceState and NormalState extra handling, while
	 * SettingState is reached through update() from setSettingStateOn.
	 */
	public static final int NormalState = 0x0;
	public static final int SettingState = 0x1;
	public static final int synceState = 0x2;
	
	
	
	public boolean isWinner  = false;

	public static MainMenu getInstance() {
		if (instance == null) {
			instance = new MainMenu();
		}
		return instance;
	}

	

	/**
	 * Draws nothing while the settings overlay is open. A press draws the background and icon
	 * enlarged around the normal spot and sets setSettingStateOn, which update() turns into
	 * SettingState on its next call.
	 */
	private void paintSettingButton(Canvas g, int xAnchor, int yAnchor,
			int buttonBgWidth, int buttonBgHeight, Paint paint) {
		if (state != SettingState) {
			if (settingPointerPressed) {

				// Centring the enlarged image: if the rescaled width comes to 110 for a 100-pixel
				// background, (100 - 110) >> 1 is -5, so the image spreads 5 pixels past each
				// side; the arithmetic shift rounds odd negatives down, so -11 >> 1 is -6.
				int tempWidth = GraphicsUtil.getRescaleIamgeWidth(buttonBgWidth, 110);
				int tempHeight = GraphicsUtil.getRescaleIamgeHeight(buttonBgHeight, 110);
				GraphicsUtil.paintRescaleImage(g, Constants.MENU_IMAGE_BTN_BG.getImage(), xAnchor
						+ ((buttonBgWidth - tempWidth) >> 1), yAnchor
						+ ((buttonBgHeight - tempHeight) >> 1), 110, Tint.getInstance().getHdPaint());

				tempWidth = GraphicsUtil.getRescaleIamgeWidth(Constants.MENU_IMAGE_Setting
						.getWidth(), 110);
				tempHeight = GraphicsUtil
						.getRescaleIamgeHeight(Constants.MENU_IMAGE_Setting.getHeight(), 110);
				GraphicsUtil.paintRescaleImage(g, Constants.MENU_IMAGE_Setting.getImage(), xAnchor
						+ ((buttonBgWidth - tempWidth) >> 1), yAnchor
						+ ((buttonBgHeight - tempHeight) >> 1), 110, Tint.getInstance().getHdPaint());

				setSettingStateOn = true;

				settingPointerPressed = false;
			} else {
				GraphicsUtil.drawBitmap(g, Constants.MENU_IMAGE_BTN_BG.getImage(), xAnchor, yAnchor, 0, paint);
				// Unpressed, the icon is centred inside the background by half of each size
				// difference.
				xAnchor += (buttonBgWidth - Constants.MENU_IMAGE_Setting.getWidth()) >> 1;
				yAnchor += (buttonBgHeight - Constants.MENU_IMAGE_Setting.getHeight()) >> 1;
				GraphicsUtil.drawBitmap(g, Constants.MENU_IMAGE_Setting.getImage(), xAnchor, yAnchor, 0, paint);
			}
		}
	}

	/**
	 * Here the press is acted on inside the paint call. The analytics event and the gift box
	 * opening follow straight after the enlarged frame is drawn, and clearing the flag makes them
	 * fire once per press.
	 */
	private void paintGiftBoxButton(Canvas g, int xAnchor, int yAnchor,
			int buttonBgWidth, int buttonBgHeight, Paint paint) {
		if (giftBoxPointerPressed) {
			int tempWidth = GraphicsUtil.getRescaleIamgeWidth(buttonBgWidth, 110);
			int tempHeight = GraphicsUtil.getRescaleIamgeHeight(buttonBgHeight, 110);
			GraphicsUtil.paintRescaleImage(g, Constants.MENU_IMAGE_GiftBoxBG.getImage(), xAnchor
					+ ((buttonBgWidth - tempWidth) >> 1), yAnchor
					+ ((buttonBgHeight - tempHeight) >> 1), 110, Tint.getInstance().getHdPaint());

			tempWidth = GraphicsUtil.getRescaleIamgeWidth(Constants.MENU_IMAGE_GIFT_BOX_1
					.getWidth(), 110);
			tempHeight = GraphicsUtil
					.getRescaleIamgeHeight(Constants.MENU_IMAGE_GIFT_BOX_1.getHeight(), 110);
			GraphicsUtil.paintRescaleImage(g, Constants.MENU_IMAGE_GIFT_BOX_1.getImage(), xAnchor
					+ ((buttonBgWidth - tempWidth) >> 1), yAnchor
					+ ((buttonBgHeight - tempHeight) >> 1), 110, Tint.getInstance().getHdPaint());
			
			Analytics.homeScreenGiftButtonClicked(Constants.USER_CURRENT_LEVEL_ID);
			AppOnAdActivity.apponAds.openApponGiftBox();
			giftBoxPointerPressed = false;
		} else {
			GraphicsUtil.drawBitmap(g, Constants.MENU_IMAGE_GiftBoxBG.getImage(), xAnchor, yAnchor, 0, paint);
			xAnchor += (buttonBgWidth - Constants.MENU_IMAGE_GIFT_BOX_1.getWidth()) >> 1;
			yAnchor += (buttonBgHeight - Constants.MENU_IMAGE_GIFT_BOX_1.getHeight()) >> 1;
			GraphicsUtil.drawBitmap(g, Constants.MENU_IMAGE_GIFT_BOX_1.getImage(), xAnchor, yAnchor, 0, paint);
		}
	}

	/**
	 * A press either starts user sign-in or, when already signed in, resets the services menu and
	 * sets googlePlayPressed so that update() switches the canvas to state 37. The reward popup is
	 * shown only while isRewarded() is false, and setRewarded(true) is called with it.
	 */
	private void paintGooglePlusButton(Canvas g, int xAnchor, int yAnchor,
			int buttonBgWidth, int buttonBgHeight, Paint painter) {
		if (googlePlusPointerPressed) {
			if(!GameActivity.getInstance().isSignedIn()) {
				GameActivity.getInstance().beginUserInitiatedSignIn();
			} else {
				GooglePlayServicesMenu.getInstance().reset();
				googlePlayPressed = true;
				if(GameActivity.getInstance().isSignedIn()) {
					if(!GooglePlayServicesMenu.getInstance().isRewarded()) {
						GooglePlayServicesMenu.getInstance().showRewardPopup(true);
						GooglePlayServicesMenu.getInstance().setRewarded(true);
					}
				}
			}
			googlePlusPointerPressed = false;
			// The reward status is read again after the press handling above, so the enlarged icon
			// chosen here reflects any setRewarded call just made.
			if (GooglePlayServicesMenu.getInstance().isRewarded() ) {
				int tempWidth = GraphicsUtil.getRescaleIamgeWidth(buttonBgWidth, 110);
				int tempHeight = GraphicsUtil.getRescaleIamgeHeight(buttonBgHeight, 110);
				GraphicsUtil.paintRescaleImage(g, Constants.MENU_IMAGE_BTN_BG.getImage(), xAnchor
						+ ((buttonBgWidth - tempWidth) >> 1), yAnchor
						+ ((buttonBgHeight - tempHeight) >> 1), 110, Tint.getInstance().getHdPaint());

				tempWidth = GraphicsUtil.getRescaleIamgeWidth(Constants.MENU_IMAGE_LeaderBoard.getWidth(), 110);
				tempHeight = GraphicsUtil
						.getRescaleIamgeHeight(Constants.MENU_IMAGE_LeaderBoard.getHeight(), 110);
				GraphicsUtil.paintRescaleImage(g, Constants.MENU_IMAGE_LeaderBoard_1.getImage(), xAnchor
						+ ((buttonBgWidth - tempWidth) >> 1), yAnchor
						+ ((buttonBgHeight - tempHeight) >> 1), 110, Tint.getInstance().getHdPaint());
			} else {
				int tempWidth = GraphicsUtil.getRescaleIamgeWidth(buttonBgWidth, 110);
				int tempHeight = GraphicsUtil.getRescaleIamgeHeight(buttonBgHeight, 110);
				GraphicsUtil.paintRescaleImage(g, Constants.MENU_IMAGE_BTN_BG.getImage(), xAnchor
						+ ((buttonBgWidth - tempWidth) >> 1), yAnchor
						+ ((buttonBgHeight - tempHeight) >> 1), 110, Tint.getInstance().getHdPaint());

				tempWidth = GraphicsUtil.getRescaleIamgeWidth(Constants.MENU_IMAGE_LeaderBoard_1.getWidth(), 110);
				tempHeight = GraphicsUtil
						.getRescaleIamgeHeight(Constants.MENU_IMAGE_LeaderBoard_1.getHeight(), 110);
				GraphicsUtil.paintRescaleImage(g, Constants.MENU_IMAGE_LeaderBoard.getImage(), xAnchor
						+ ((buttonBgWidth - tempWidth) >> 1), yAnchor
						+ ((buttonBgHeight - tempHeight) >> 1), 110, Tint.getInstance().getHdPaint());

			}
		} else {
			// Unpressed, the background is drawn at normal size and the icon is chosen by reward
			// status.
			if(GooglePlayServicesMenu.getInstance().isRewarded()) {
				GraphicsUtil.drawBitmap(g, Constants.MENU_IMAGE_BTN_BG.getImage(), xAnchor, yAnchor, 0, painter);
				xAnchor += (buttonBgWidth - Constants.MENU_IMAGE_LeaderBoard.getWidth()) >> 1;
				yAnchor += (buttonBgHeight - Constants.MENU_IMAGE_LeaderBoard.getHeight()) >> 1;
				GraphicsUtil.drawBitmap(g, Constants.MENU_IMAGE_LeaderBoard_1.getImage(), xAnchor, yAnchor, 0, painter);
			} else {
				GraphicsUtil.drawBitmap(g, Constants.MENU_IMAGE_BTN_BG.getImage(), xAnchor, yAnchor, 0, painter);
				xAnchor += (buttonBgWidth - Constants.MENU_IMAGE_LeaderBoard.getWidth()) >> 1;
				yAnchor += (buttonBgHeight - Constants.MENU_IMAGE_LeaderBoard.getHeight()) >> 1;
				GraphicsUtil.drawBitmap(g, Constants.MENU_IMAGE_LeaderBoard.getImage(), xAnchor, yAnchor, 0, painter);
			}
		}
	}
	
	/**
	 * Takes only an anchor; the size comes from MENU_IMAGE_BTN_BG, the same image that
	 * pointerPressed and pointerReleased use for the hit box. The enlarged look lasts from press
	 * to release because this method never clears syncDataPointerPressed; pointerReleased does.
	 */
	private void paintSyncDataButton(Canvas g, int xAnchor, int yAnchor, Paint paint) {
		if (syncDataPointerPressed) {
			int w = Constants.MENU_IMAGE_BTN_BG.getWidth();
			int h = Constants.MENU_IMAGE_BTN_BG.getHeight();
			int tempWidth = GraphicsUtil.getRescaleIamgeWidth(w, 110);
			int tempHeight = GraphicsUtil.getRescaleIamgeHeight(h, 110);
			GraphicsUtil.paintRescaleImage(g, Constants.MENU_IMAGE_BTN_BG.getImage(), xAnchor
					+ ((w - tempWidth) >> 1), yAnchor
					+ ((h - tempHeight) >> 1), 110, Tint.getInstance().getHdPaint());

			tempWidth = GraphicsUtil.getRescaleIamgeWidth(Constants.SYNC_IMG.getWidth(), 110);
			tempHeight = GraphicsUtil
					.getRescaleIamgeHeight(Constants.SYNC_IMG.getHeight(), 110);
			GraphicsUtil.paintRescaleImage(g, Constants.SYNC_IMG.getImage(), xAnchor
					+ ((w - tempWidth) >> 1), yAnchor
					+ ((h - tempHeight) >> 1), 110, Tint.getInstance().getHdPaint());
		} else {
			GraphicsUtil.drawBitmap(g, Constants.MENU_IMAGE_BTN_BG.getImage(), xAnchor, yAnchor, 0, paint);
			GraphicsUtil.drawBitmap(g, Constants.SYNC_IMG.getImage(), xAnchor, yAnchor, 0, paint);
		}
	}

	/**
	 * A press draws the enlarged button and switches the canvas to state 34 from within the paint
	 * call, clearing the flag so this happens once.
	 */
	private void paintLeagueButton(Canvas g, int xAnchor, int yAnchor,
			int buttonBgWidth, int buttonBgHeight, Paint paint) {
		if (leaguePointerPressed) {
			int tempWidth = GraphicsUtil.getRescaleIamgeWidth(buttonBgWidth, 110);
			int tempHeight = GraphicsUtil.getRescaleIamgeHeight(buttonBgHeight, 110);
			GraphicsUtil.paintRescaleImage(g, Constants.MENU_IMAGE_BTN_BG.getImage(), xAnchor
					+ ((buttonBgWidth - tempWidth) >> 1), yAnchor
					+ ((buttonBgHeight - tempHeight) >> 1), 110, Tint.getInstance().getHdPaint());

			tempWidth = GraphicsUtil.getRescaleIamgeWidth(Constants.language.getWidth(), 110);
			tempHeight = GraphicsUtil.getRescaleIamgeHeight(Constants.language.getHeight(), 110);
			GraphicsUtil.paintRescaleImage(g, Constants.language.getImage(), xAnchor
					+ ((buttonBgWidth - tempWidth) >> 1), yAnchor
					+ ((buttonBgHeight - tempHeight) >> 1), 110, Tint.getInstance().getHdPaint());
			
			KitchenStoryCanvas.getInstance().setCanvasState(34);
			leaguePointerPressed = false;

		} else {
			GraphicsUtil.drawBitmap(g, Constants.MENU_IMAGE_BTN_BG.getImage(), xAnchor, yAnchor, 0, paint);
			xAnchor += (buttonBgWidth - Constants.language.getWidth()) >> 1;
			yAnchor += (buttonBgHeight - Constants.language.getHeight()) >> 1;
			GraphicsUtil.drawBitmap(g, Constants.language.getImage(), xAnchor, yAnchor, 0, paint);
		}
	}

	/**
	 * A press draws the enlarged button and moves the canvas to state 34 inside this paint call;
	 * clearing languagePointerPressed keeps it to one switch per press.
	 */
	private void paintLanguageButton(Canvas g, int xAnchor, int yAnchor,
			int buttonBgWidth, int buttonBgHeight, Paint paint) {
		if (languagePointerPressed) {
			int tempWidth = GraphicsUtil.getRescaleIamgeWidth(buttonBgWidth, 110);
			int tempHeight = GraphicsUtil.getRescaleIamgeHeight(buttonBgHeight, 110);
			GraphicsUtil.paintRescaleImage(g, Constants.MENU_IMAGE_BTN_BG.getImage(), xAnchor
					+ ((buttonBgWidth - tempWidth) >> 1), yAnchor
					+ ((buttonBgHeight - tempHeight) >> 1), 110, Tint.getInstance().getHdPaint());

			tempWidth = GraphicsUtil.getRescaleIamgeWidth(Constants.language.getWidth(), 110);
			tempHeight = GraphicsUtil.getRescaleIamgeHeight(Constants.language.getHeight(), 110);
			GraphicsUtil.paintRescaleImage(g, Constants.language.getImage(), xAnchor
					+ ((buttonBgWidth - tempWidth) >> 1), yAnchor
					+ ((buttonBgHeight - tempHeight) >> 1), 110, Tint.getInstance().getHdPaint());
			
			KitchenStoryCanvas.getInstance().setCanvasState(34);
			languagePointerPressed = false;

		} else {
			GraphicsUtil.drawBitmap(g, Constants.MENU_IMAGE_BTN_BG.getImage(), xAnchor, yAnchor, 0, paint);
			xAnchor += (buttonBgWidth - Constants.language.getWidth()) >> 1;
			yAnchor += (buttonBgHeight - Constants.language.getHeight()) >> 1;
			GraphicsUtil.drawBitmap(g, Constants.language.getImage(), xAnchor, yAnchor, 0, paint);
		}
	}
	/**
	 * A press only sets exitButtonPressed; paint() or paintAsBackground() starts the exit flow
	 * when it checks that flag after the menu container has been painted.
	 */
	private void paintExitButton(Canvas g, int xAnchor, int yAnchor,
			int buttonBgWidth, int buttonBgHeight, Paint paint) {
		if (exitPointerPressed) {
			int tempWidth = GraphicsUtil.getRescaleIamgeWidth(buttonBgWidth, 110);
			int tempHeight = GraphicsUtil.getRescaleIamgeHeight(buttonBgHeight, 110);
			GraphicsUtil.paintRescaleImage(g, Constants.MENU_IMAGE_BTN_BG.getImage(), xAnchor
					+ ((buttonBgWidth - tempWidth) >> 1), yAnchor
					+ ((buttonBgHeight - tempHeight) >> 1), 110, Tint.getInstance().getHdPaint());

			tempWidth = GraphicsUtil.getRescaleIamgeWidth(Constants.MENU_IMAGE_EXIT.getWidth(), 110);
			tempHeight = GraphicsUtil.getRescaleIamgeHeight(Constants.MENU_IMAGE_EXIT.getHeight(), 110);
			GraphicsUtil.paintRescaleImage(g, Constants.MENU_IMAGE_EXIT.getImage(), xAnchor
					+ ((buttonBgWidth - tempWidth) >> 1), yAnchor
					+ ((buttonBgHeight - tempHeight) >> 1), 110, Tint.getInstance().getHdPaint());
			
			exitButtonPressed = true;
			exitPointerPressed = false;
		} else {
			GraphicsUtil.drawBitmap(g, Constants.MENU_IMAGE_BTN_BG.getImage(), xAnchor, yAnchor, 0, paint);
			xAnchor += (buttonBgWidth - Constants.MENU_IMAGE_EXIT.getWidth()) >> 1;
			yAnchor += (buttonBgHeight - Constants.MENU_IMAGE_EXIT.getHeight()) >> 1;
			GraphicsUtil.drawBitmap(g, Constants.MENU_IMAGE_EXIT.getImage(), xAnchor, yAnchor, 0, paint);
		}
	}

	public int getState() {
		return state;
	}

	/**
	 * Dispatches on the item type code: 1 settings, 2 play, 4 gift box, 5 paintGooglePlusButton, 6
	 * language, 7 exit, 8 multiplayer. Any other code, such as 3, draws nothing.
	 */
	public void paintItem(Canvas g, int type, int colorCode, int xAnchor,
			int yAnchor, int width, int height, Paint paint) {
		switch (type) {
		case 2:
			paintPlayButton(g, xAnchor, yAnchor, width, height, paint);
			break;
		case 4:
			paintGiftBoxButton(g, xAnchor, yAnchor, width, height, paint);
			break;
		case 5:
			paintGooglePlusButton(g, xAnchor, yAnchor, width, height, paint);
			break;
		case 1:
			paintSettingButton(g, xAnchor, yAnchor, width, height, paint);
			break;
		case 6:
			paintLanguageButton(g, xAnchor, yAnchor, width, height, paint);
			break;
		case 7:
			paintExitButton(g, xAnchor, yAnchor, width, height, paint);
			break;
		case 8:
			paintMultiplayerBtn(g, xAnchor, yAnchor, width, height, paint);
			break;
		}

	}

	

	/**
	 * The pressed frame is scaled by 1.1 about the button centre between save() and restore(), so
	 * the zoom covers both background and label without carrying over into later drawing; the
	 * press then becomes playPressed for update().
	 */
	private void paintPlayButton(Canvas g, int xAnchor, int yAnchor,
			int width, int height, Paint paint) {
		if (playPointerPressed) {
			g.save();
			g.scale(1.1f, 1.1f, xAnchor + (width >> 1), yAnchor
					+ (height >> 1));
			// The background is drawn with rescale values 120 and 100, and the label box is sized
			// from the same two values, so the text is laid out over the drawn background.
			GraphicsUtil.paintRescaleImage(g, Constants.PlayBg.getImage(), xAnchor, yAnchor, 120, 100, paint);
			Constants.FONT_NUMBER.setColor(29);
			Constants.FONT_NUMBER.drawPage(g, StringConstants.Career, xAnchor, yAnchor, 
					GraphicsUtil.getRescaleIamgeWidth(Constants.PlayBg.getWidth(), 
					120), GraphicsUtil.getRescaleIamgeHeight(Constants.PlayBg.getHeight(), 
					100), 272, paint);
			g.restore();
			playPressed = true;
			playPointerPressed = false;
		} else {
			GraphicsUtil.paintRescaleImage(g, Constants.PlayBg.getImage(), xAnchor, yAnchor, 120, 100, paint);
			Constants.FONT_NUMBER.setColor(29);
			Constants.FONT_NUMBER.drawPage(g, StringConstants.Career, xAnchor, yAnchor, 
			GraphicsUtil.getRescaleIamgeWidth(Constants.PlayBg.getWidth(), 
					120), GraphicsUtil.getRescaleIamgeHeight(Constants.PlayBg.getHeight(), 
							100), 272, paint);
		}
         
	}
	
	/**
	 * Same scheme as the play button, with DemoBg as background, the label taken from entry 831 of
	 * the canvas string vector, and the press queued as preseesdMultiplyer.
	 */
	private void paintMultiplayerBtn(Canvas g, int xAnchor, int yAnchor,
			int width, int height, Paint paint) {
		if (multiplayerPressed) {
			g.save();
			g.scale(1.1f, 1.1f, xAnchor + (width >> 1), yAnchor
					+ (height >> 1));
			GraphicsUtil.paintRescaleImage(g, Constants.DemoBg.getImage(), xAnchor, yAnchor, 120, 100, paint);
			Constants.FONT_NUMBER.setColor(29);
			Constants.FONT_NUMBER.drawPage(g, (String) KitchenStoryCanvas.getInstance().
					getVector().elementAt(831), xAnchor, yAnchor, 
					GraphicsUtil.getRescaleIamgeWidth(Constants.DemoBg.getWidth(), 
					120), GraphicsUtil.getRescaleIamgeHeight(Constants.DemoBg.getHeight(), 
					100), 272, paint);
			g.restore();
			
			preseesdMultiplyer = true;
			multiplayerPressed = false;
		} else {
			GraphicsUtil.paintRescaleImage(g, Constants.DemoBg.getImage(), xAnchor, yAnchor, 120, 100, paint);
			Constants.FONT_NUMBER.setColor(29);
			Constants.FONT_NUMBER.drawPage(g, (String) KitchenStoryCanvas.getInstance().
					getVector().elementAt(831), xAnchor, yAnchor, 
			GraphicsUtil.getRescaleIamgeWidth(Constants.DemoBg.getWidth(), 
					120), GraphicsUtil.getRescaleIamgeHeight(Constants.DemoBg.getHeight(), 
							100), 272, paint);
		}
         
	}


	/**
	 * Layers from back to front: the centred splash, a 130-alpha shade, the menu container when
	 * there is one, the settings overlay, the sync button, and in synceState a 200-alpha shade
	 * with the sync container on top. syncContainer is used without a null check, so it must be
	 * set before state becomes synceState.
	 */
	public void paint(Canvas g, Paint paint) {
		
		GraphicsUtil.drawBitmap(g, Constants.SPLASH_IMAGE.getImage(),
				(Constants.SCREEN_WIDTH - Constants.SPLASH_IMAGE.getWidth()) >> 1,
				(Constants.SCREEN_HEIGHT - Constants.SPLASH_IMAGE.getHeight()) >> 1, 0, paint);

		KitchenStoryCanvas.getInstance().paintAplha(g, 130, Tint.getInstance().getNormalPaint());
		if(KitchenStoryCanvas.getInstance().getContainerMenu() != null)
			KitchenStoryCanvas.getInstance().getContainerMenu().paintUI(g, paint);

		if(state == SettingState)
			SettingMenu.getInstance().paint(g, paint);

		// Checked after the container has painted, so an exit press drawn in this pass starts the
		// exit flow in the same pass; the flag is cleared first so the flow runs once.
		if(exitButtonPressed) {
			exitButtonPressed = false;
			ExitScreen.rateUsAndExit(true);
		}
		
		if(ServerConstant.show_sync_icon)
			paintSyncDataButton(g, getSyncDataButtonX(), getSyncDataButtonY(), paint);
		
		if(state == synceState) {
			KitchenStoryCanvas.getInstance().paintAplha(g, 200, Tint.getInstance().getNormalPaint());
			syncContainer.paintUI(g, paint);
		}
	}
	
	/**
	 * X of the control with id 4 in the menu container, or 0 when there is no container.
	 */
	public int getSyncDataButtonX() {
		return KitchenStoryCanvas.getInstance().getContainerMenu() != null ? 
				Util.getActualX(Util.findControl(KitchenStoryCanvas.getInstance().
						getContainerMenu(), 4)) : 0;
	}
	
	// The sync button sits just above the control it is anchored to.
	public int getSyncDataButtonY() {
		// Example: a control top at 500, a button background 80 high and a scaled 10 of 12 give
		// 500 - 80 - 6 = 414; the result is 0 without a container.
		return KitchenStoryCanvas.getInstance().getContainerMenu() != null ? 
				Util.getActualY(Util.findControl(KitchenStoryCanvas.getInstance().
						getContainerMenu(), 4)) - 
					Constants.MENU_IMAGE_BTN_BG.getHeight() - (Util.getScaleValue(10, Constants.Y_SCALE) >> 1) : 0;
	}

	/**
	 * Counts paintAsBackground calls: values 1 to 9 pass the check and the tenth call resets the
	 * counter to 0, so the cycle is 10 frames long.
	 */
	int blinkCOunter = 0, maxBlinkCounter = 10;

	/**
	 * Same layering as paint() without the sync button and popup. Unlike paint(), it calls the
	 * menu container without a null check, so that container must exist before this is called.
	 */
	public void paintAsBackground(Canvas g, Paint paint) {

		GraphicsUtil.drawBitmap(g, Constants.SPLASH_IMAGE.getImage(),
				(Constants.SCREEN_WIDTH - Constants.SPLASH_IMAGE.getWidth()) >> 1,
				(Constants.SCREEN_HEIGHT - Constants.SPLASH_IMAGE.getHeight()) >> 1, 0, paint);

		KitchenStoryCanvas.getInstance().paintAplha(g, 130, Tint.getInstance().getNormalPaint());
		KitchenStoryCanvas.getInstance().getContainerMenu().paintUI(g, paint);

		if(state == SettingState)
			SettingMenu.getInstance().paint(g, paint);

		// Any exception from the control lookup or the cast is swallowed so painting carries on to
		// the exit check.
		try {
			blinkCOunter++;
			if (blinkCOunter < maxBlinkCounter) {
				if(KitchenStoryCanvas.getInstance().getContainerMenu() != null) {
					MainMenuCustomControl control = ((MainMenuCustomControl)Util.findControl(
							KitchenStoryCanvas.getInstance().getContainerMenu(), 8));
					
				}
			} else {
				blinkCOunter = 0;
			}
		} catch (Exception e) {
		}

		if(exitButtonPressed) {
			// On this path the exit flow first gets an extra 200-alpha shade.
			KitchenStoryCanvas.getInstance().paintAplha(g, 200, Tint.getInstance().getNormalPaint());
			exitButtonPressed = false;
			ExitScreen.rateUsAndExit(true);
		}
		
	}

	public void paintVodafoneTimerUi(Canvas g2, Paint paint) {

	}

	public void paintVodafoneTimerUiComingSoon(Canvas g, Paint paint) {

	}

	public void paintVodafoneTimerUiComingSoonWithoutUIcon(Canvas g, Paint paint) {

	}

	public void paintVodafoneTimerUiWithoutUIcon(Canvas g2, Paint paint) {

	}

	boolean exitButtonPressed = false;
	public int widthBox = 0, heightBox = 0;

	/**
	 * Recomputes both static sizes from the current Y scale; call it after the scale changes.
	 */
	public static void setPadding() {
		padding = Constants.portSingleValueOnHeight(5);
		widthBorder = MainMenu.portSingleValueOnHeight(2);
	}

	public static int portSingleValueOnHeight(int value) {
		return Util.getScaleValue(value, Constants.Y_SCALE);
	}
	
	int lower_color = 0xFF00A3DB, upper_color=0xFF05CDEC;
	/**
	 * Set by the Yes button of the replace-data dialog posted in setState and consumed by
	 * OnyesClicked(); each onSyn flag is likewise consumed by its own handler in update().
	 */
	boolean onyesClicked = false;
	boolean onSyn_MOBILE_TO_SERVER_Clicked = false; 
	boolean onSyn_SERVER_TO_MOBILE_Clicked = false;

	/**
	 * Called once per tick. The three data-sync handlers run first, and each returns true once its
	 * request has been sent, which ends this call, so other pending actions wait for the next
	 * tick. Otherwise achievements are checked, and each pending flag set by the paint methods is
	 * acted on and cleared.
	 */
	public void update() {
		
		if(OnyesClicked())
			return;
		
		if(On_Syn_SERVER_TO_MOBILE())
			return;
		
		if(On_Syn_MOBILE_TO_SERVER())
			return;
		
		GameAchievement.getInstance().checkOfflineAtMainmenuOrWin();
		if(setSettingStateOn) {
			state = SettingState;
			setSettingStateOn = false;
		}
		
		if(preseesdMultiplyer) {
			preseesdMultiplyer = false;
			// Multiplayer checks, in order: the app version (parsed with Float.parseFloat, so
			// GameActivity.version must be numeric) against LATEST_VERSION, then connectivity,
			// then enough unlocked levels. Each failed check shows its own info alert built from
			// the string vector.
			if (Float.parseFloat(GameActivity.version) >= Constants.LATEST_VERSION) {
				if(GameActivity.checkInternetConnection()) {
					if(GallaryScreen.getUnlockedLevelCountForMultipplayer() >= MultiPlayerConstants.UNLOCK_LEVEL) {
						// Starts the server-time request only when it has neither succeeded nor is
						// running, so repeated presses do not launch it twice.
						if((!ServerTimeService.getInstance().isWebServiceExecuteSuccessfully() && !ServerTimeService.getInstance().isWebServiceRunning())) {
							ServerTimeService.getInstance().execute();
						}
						// Online play starts when the resource directory is not lres or
						// checkEgyptStatus(0) returns true; if both fail, nothing further happens
						// and no alert is shown.
						if(!Resources.getResDirectory().equalsIgnoreCase("lres") || OnlineDataCallBacks.getInstance().checkEgyptStatus(0)) {
							Constants.isPlayingOnline = true;
							Constants.isPlayingVodaPhoneMode = false;
							KitchenStoryCanvas.getInstance().loadMultiPlayerData();
							CustomAnalytics.multiplayerButtonClicked();
							KitchenStoryCanvas.getInstance().setCanvasState(40);
						}
					} else {
						GameActivity.showInfoAlert( (String) KitchenStoryCanvas.getInstance().getVector().elementAt(
								832),  
								(String) KitchenStoryCanvas.getInstance().getVector().elementAt(
										996));
					}
				} else {
					GameActivity.showInfoAlert( (String) KitchenStoryCanvas.getInstance().getVector().elementAt(
							635),  
							(String) KitchenStoryCanvas.getInstance().getVector().elementAt(
									831));
				}

			} else {
				GameActivity.getInstance();
				GameActivity.showInfoAlert( (String) KitchenStoryCanvas.getInstance().getVector().elementAt(
						997),  
						(String) KitchenStoryCanvas.getInstance().getVector().elementAt(
								831));
			}
		}
		
		if(playPressed) {
			// Play clears both mode flags before switching to canvas state 7, and resets the
			// challenges menu when one exists.
			Constants.isPlayingVodaPhoneMode = false;
			Constants.isPlayingOnline = false;
			KitchenStoryCanvas.getInstance().
            setCanvasState(7);
			if(KitchenStoryCanvas.getInstance().getChallengesMenu() != null)
				KitchenStoryCanvas.getInstance().getChallengesMenu().reset();
			Analytics.homeScreenPlayButtonClicked(Constants.USER_CURRENT_LEVEL_ID);
			playPressed = false;
		}
		
		if(googlePlayPressed) {
			KitchenStoryCanvas.getInstance().setCanvasState(37);
			googlePlayPressed = false;
		}
	}


	String desc = "We have detected 2 saved games! Which one to keep?";
	String device = "On the Device";
	String server = "On the Server";
	String m2s_desc = new StringBuilder().append("This will replace data on your device with the one on the server. Continue?").toString();
	String s2m_desc = new StringBuilder().append("This will replace data on the server with the one on your mobile. Continue?").toString();
	
	
	public ScrollableContainer getSyncContainer() {
		return syncContainer;
	}
	public void setSyncContainer(ScrollableContainer syncContainer) {
		this.syncContainer = syncContainer;
	}

	 /**
	  * Loads the settings menu and the close image; the loading animation has its own call,
	  * loadLoadingAnimation().
	  */
	 public void load() {
		 
		 SettingMenu.getInstance().load();
		 Constants.ClOSE_RED.loadImage();
	 }
	 
	 public void loadMainMenu() {
		 
	 }
	 
	 public void loadSynceMenu() {
		 
	 	}
	 
	
	public void setContainerSettingMenu(ScrollableContainer containerSettingMenu) {
		this.containerSettingMenu = containerSettingMenu;
	}

	public ScrollableContainer getContainerSettingMenu() {
		return containerSettingMenu;
	}

	public void unload() {

	}

	/**
	 * Returns to NormalState and prepares the settings container for its next display.
	 */
	public void reset() {
		state = NormalState;
		Util.prepareDisplay(containerSettingMenu);
	}

	public void OnBackPressed() {
		ExitScreen.rateUsAndExit(true);
	}

	/**
	 * Entering either the sync or the normal state refreshes the two popularity figures and
	 * realigns the sync container. Entering NormalState while DELETE_ALL_DATA is set posts a
	 * confirmation dialog to the activity's handler: Yes sets onyesClicked for update(), and No
	 * clears the flag, shows the sync icon again, stores that choice and re-enters NormalState.
	 */
	public void setState(int state) {
		this.state = state;
		if(state == synceState) {
			resetPopularityValue();
			Util.reallignContainer(syncContainer);
		} else if(state == NormalState) {
			resetPopularityValue();
			Util.reallignContainer(syncContainer);
			if(ServerConstant.DELETE_ALL_DATA) {
				GameActivity.getHandler().post(new Runnable() {
					public void run() {
						AlertDialog.Builder builder = new AlertDialog.Builder(
								GameActivity.getInstance());
						builder.setTitle("Comfirm");
						builder.setCancelable(false);
						builder.setMessage("This will replace the game data currently on your device. Proceed?");
						builder.setPositiveButton("Yes",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
										onyesClicked = true;
										KitchenStoryMidlet.getInstance().disbleStarterpack();
										dialog.dismiss();
									}
								});
						builder.setNegativeButton("No",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {								
										// Cleared before the setState(NormalState) call below;
										// otherwise that call would post this same dialog again.
										ServerConstant.DELETE_ALL_DATA = false;
										ServerConstant.show_sync_icon = true;
										ServerConstant.USER_PROFILE.setGoogleid("");
										// Persists the icon flag under the same key that the sync
										// handlers write.
										GlobalStorage.getInstance().addValue("DEV_show_Sync_icon", ServerConstant.show_sync_icon);
										MainMenu.getInstance().setState(MainMenu.NormalState);
										dialog.dismiss();
									}
								});
						AlertDialog alert = builder.create();
						alert.show();
					}
				});
			}
		}
	}

	/**
	 * Runs once each time onSyn_SERVER_TO_MOBILE_Clicked is set. It clears the flag first, shows
	 * progress dialog 4, closes the sync popup, hides and stores the sync icon flag, rebuilds the
	 * local profile around the found server user id, and asks the server for the profile. Returns
	 * true once the request is sent, or false after dismissing the dialog if a step threw.
	 */
	public boolean On_Syn_SERVER_TO_MOBILE() {
		if(onSyn_SERVER_TO_MOBILE_Clicked) {
			try {
				onSyn_SERVER_TO_MOBILE_Clicked = false;
				GameActivity.getInstance()
				.showProgressDialog(
						"Update Game Data",
						"Please Wait! Updating data form server.",
						4);
				 closeSynMenu();
				 ServerConstant.show_sync_icon = false;
				 GlobalStorage.getInstance().addValue("DEV_show_Sync_icon", ServerConstant.show_sync_icon);
				 // Order matters: the profile is reset, given user_id_found as its device id and
				 // saved before user_id_found is set to -1, so the id is read before it is
				 // cleared.
				 ServerConstant.USER_PROFILE.deleteOrResetRms();
				 ServerConstant.USER_PROFILE.setDeviceid(Integer.toString(ServerConstant.user_id_found));
				 ServerConstant.USER_PROFILE.saveRms();
				 ServerConstant.user_id_found = -1;
				 
				 RestHelper.getInst().getProfile(new NordeLioResponce() {
						public void handleResponce(JSONObject object, VolleyError error) {
							try {
								System.out.println("VOLLEY: getProfile at Mainmenu success");
								String Result = object.getString("Result");
								// Only an OK result copies the profile fields, writes coins and
								// gems into both the profile and the shop counters, and saves; any
								// other result or a parse failure dismisses dialog 22.
								if (Result.equalsIgnoreCase("OK")) {
									JSONObject Data = object.getJSONObject("Data");
									ServerConstant.USER_PROFILE.setPopularity(Data.getInt("popularity"));
									ServerConstant.USER_PROFILE.setFbid(Data.getString("fb_id"));
									ServerConstant.USER_PROFILE.setPicture_url(Data.getString("picture_url"));
									ServerConstant.USER_PROFILE.setName(Data.getString("name"));
									ServerConstant.USER_PROFILE.setCountry(Data.getString("country"));
									ServerConstant.USER_PROFILE.setAccessToken(Data.getString("accessToken"));
									ServerConstant.USER_PROFILE.setGems(Data.getInt("gems"));
									ServerConstant.USER_PROFILE.setCoins(Data.getInt("coins"));
									ShopConstant.CURRENT_COINS = Data.getInt("coins");
									ShopConstant.CURRENT_GEMS = Data.getInt("gems");
									ServerConstant.USER_PROFILE.setDeviceid(Integer.toString(Data.getInt("userId")));
									ServerConstant.USER_PROFILE.saveRms();
								} else {
									GameActivity.dismissProgressDialog(22);
								}
							} catch (Exception e) {
								GameActivity.dismissProgressDialog(22);
								e.printStackTrace();
							}
						}
					}, new NordeLioResponce() {
						public void handleResponce(JSONObject object, VolleyError error) {
							GameActivity.dismissProgressDialog(22);
							System.out.println("VOLLEY: getProfile at Mainmenu error: " + error);
						}
					});
				return true;
			} catch (Exception e) {
				GameActivity.dismissProgressDialog(22);
				e.printStackTrace();
				return false;
			}
		}
		return false;
	}

	/**
	 * Keeps the device data. It clears the flag, shows progress dialog 3, closes the popup, hides
	 * the sync icon and deletes the server profile; from inside that response it pushes the local
	 * profile with the ids from ServerConstant.GOOGLE_ID and FACEBOOK_ID. Because the update is
	 * chained, it starts only after the delete has answered, and each callback on the way
	 * dismisses dialog 21.
	 */
	public boolean On_Syn_MOBILE_TO_SERVER() {
		if(onSyn_MOBILE_TO_SERVER_Clicked) {
			try {
				onSyn_MOBILE_TO_SERVER_Clicked = false;
				GameActivity.getInstance()
				.showProgressDialog(
						"",
						"Please Wait, Downloading server data ",
						3);
				 closeSynMenu();
				 ServerConstant.show_sync_icon = false;
				 GlobalStorage.getInstance().addValue("DEV_show_Sync_icon", ServerConstant.show_sync_icon);
				
				 System.out.println("VOLLEY dialog 2222222222222222222222 " + ServerConstant.user_id_found); 
				 System.out.println("VOLLEY dialog 2222222222222222222222 " + ServerConstant.GOOGLE_ID);
				 System.out.println("VOLLEY dialog 2222222222222222222222 " + ServerConstant.FACEBOOK_ID);
				 RestHelper.getInst().deleteProfile(new NordeLioResponce() {
						public void handleResponce(JSONObject object1, VolleyError error1) {
							try {
								System.out.println("VOLLEY deleteProfile mainmenu: " + object1.toString());
								String Result = object1.getString("Result");
								// user_id_found is cleared only on an OK delete, but the profile
								// update below is sent either way.
								if (Result.equalsIgnoreCase("OK")) ServerConstant.user_id_found = -1;
								
								ServerConstant.USER_PROFILE.setGoogleid(ServerConstant.GOOGLE_ID);
								ServerConstant.USER_PROFILE.setFbid(ServerConstant.FACEBOOK_ID);
								RestHelper.getInst().updateProfile(new NordeLioResponce() {
									public void handleResponce(JSONObject object1, VolleyError error) {
										GameActivity.dismissProgressDialog(21);
										System.out.println("VOLLEY updateProfile mainmenu: " + object1.toString());
									}
								}, new NordeLioResponce() {
									public void handleResponce(JSONObject object1, VolleyError error) {
										GameActivity.dismissProgressDialog(21);
										System.out.println("VOLLEY updateProfile mainmenu: " + error);
									}
								});
							} catch (Exception e) {
								GameActivity.dismissProgressDialog(21);
								e.printStackTrace();
							}
						}
					}, new NordeLioResponce() {
						public void handleResponce(JSONObject object, VolleyError error) {
							GameActivity.dismissProgressDialog(21);
							System.out.println("VOLLEY deleteprofile mainmenu : " + error);
						}
					});
				return true;
			} catch (Exception e) {
				GameActivity.dismissProgressDialog(21);
				e.printStackTrace();
				return false;
			}
		}
		return false;
	}

	

	
	/**
	 * Handles Yes in the replace-data dialog posted by setState. It clears DELETE_ALL_DATA and the
	 * flag, shows progress dialog 5, then runs the same reset-and-fetch sequence as
	 * On_Syn_SERVER_TO_MOBILE, dismissing dialog 23 on failure. This method does not call
	 * closeSynMenu().
	 */
	public boolean OnyesClicked() {
		if(onyesClicked) {
			try {
				ServerConstant.DELETE_ALL_DATA = false;
				onyesClicked = false;
				GameActivity.getInstance()
				.showProgressDialog(
						"Update Game Data",
						"Please Wait! Updating data from server ",
						5);
				ServerConstant.show_sync_icon = false;
				 GlobalStorage.getInstance().addValue("DEV_show_Sync_icon", ServerConstant.show_sync_icon);
				 ServerConstant.USER_PROFILE.deleteOrResetRms();
				 ServerConstant.USER_PROFILE.setDeviceid(Integer.toString(ServerConstant.user_id_found));
				 ServerConstant.USER_PROFILE.saveRms();
				 ServerConstant.user_id_found = -1;
				 
				 RestHelper.getInst().getProfile(new NordeLioResponce() {
						public void handleResponce(JSONObject object, VolleyError error) {
							try {
								System.out.println("VOLLEY: getProfile at Mainmenu success");
								String Result = object.getString("Result");
								if (Result.equalsIgnoreCase("OK")) {
									JSONObject Data = object.getJSONObject("Data");
									ServerConstant.USER_PROFILE.setPopularity(Data.getInt("popularity"));
									ServerConstant.USER_PROFILE.setFbid(Data.getString("fb_id"));
									ServerConstant.USER_PROFILE.setPicture_url(Data.getString("picture_url"));
									ServerConstant.USER_PROFILE.setName(Data.getString("name"));
									ServerConstant.USER_PROFILE.setCountry(Data.getString("country"));
									ServerConstant.USER_PROFILE.setAccessToken(Data.getString("accessToken"));
									ServerConstant.USER_PROFILE.setGems(Data.getInt("gems"));
									ServerConstant.USER_PROFILE.setCoins(Data.getInt("coins"));
									ShopConstant.CURRENT_COINS = Data.getInt("coins");
									ShopConstant.CURRENT_GEMS = Data.getInt("gems");
									ServerConstant.USER_PROFILE.setDeviceid(Integer.toString(Data.getInt("userId")));
									ServerConstant.USER_PROFILE.saveRms();
								}
							} catch (Exception e) {
								GameActivity.dismissProgressDialog(23);
								e.printStackTrace();
							}
						}
					}, new NordeLioResponce() {
						public void handleResponce(JSONObject object, VolleyError error) {
							GameActivity.dismissProgressDialog(23);
							System.out.println("VOLLEY: getProfile at Mainmenu error: " + error);
						}
					});
				return true;
			} catch (Exception e) {
				GameActivity.dismissProgressDialog(23);
				e.printStackTrace();
				return false;
			}
		}
		return false;
	}
	
	public ENAnimationGroup getGroup() {
		return group;
	}

	/**
	 * Writes two figures into syncContainer: control 87 gets the total hearts divided by 600 with
	 * integer division (1250 hearts shows 2), and control 86 gets oldGame_XP, both with pallet 32.
	 * It then realigns the container, and does nothing while syncContainer is null.
	 */
	private void resetPopularityValue() {
		if (syncContainer != null) {
			TextControl control = ((TextControl) Util.findControl(syncContainer,
					87));
			control.setPallate(32);
			control.setSelectionPallate(32);
			control.setText(""+(LevelCreator.getTotalHearts() / 600));

			control = ((TextControl) Util.findControl(syncContainer, 86));
			control.setPallate(32);
			control.setSelectionPallate(32);
			control.setText(""+ServerConstant.oldGame_XP);
			
			Util.reallignContainer(syncContainer);
		}
	}
	
	/**
	 * Sets the field directly instead of going through setState, so it neither realigns the sync
	 * container nor posts the replace-data dialog.
	 */
	public void closeSynMenu() {
		state = NormalState;
	}

	/**
	 * Builds the loading animation group from the clips and modules files, sized to perY - 100 on
	 * both axes, and stores a reset clone of animation 0 in slot 0. A failure is printed and skips
	 * the remaining steps inside the try; the services menu is loaded afterwards either way.
	 */
	public void loadLoadingAnimation() {
	
		try {
			byte[] clipsBytes = ENUtil.getFileByteData("/loading_cooking.clips", GameActivity.getInstance());
			loadingEanimGroup = ENUtil.loadAnimationGroup(clipsBytes);
			ImagePack pack = new ImagePack();
			pack.load(GTantra.getFileByteData("/loading_cooking.modules",
					KitchenStoryMidlet.getInstance()), (int) (ImagePack.perY - 100), (int) (ImagePack.perY - 100));
			loadingEanimGroup.setImagePack(pack);
			loadingEanimGroup.port((int) (ImagePack.perY - 100), (int) (ImagePack.perY - 100));
			loading_anim[0] = loadingEanimGroup.getAnimation(0).clone();
			loading_anim[0].reset();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		GooglePlayServicesMenu.getInstance().load();
	}
	/**
	 * In NormalState only the sync button is hit-tested here, and only while show_sync_icon is
	 * true; a hit refreshes the popup figures and shows the pressed look. In the other two states
	 * the touch goes to the active container, which must already be set.
	 */
	public void pointerPressed(int x, int y) {
		if(state == NormalState) {
			if(Util.isInRect(getSyncDataButtonX(), 
					getSyncDataButtonY(), Constants.MENU_IMAGE_BTN_BG.getWidth(), 
							Constants.MENU_IMAGE_BTN_BG.getHeight(), x, y) && ServerConstant.show_sync_icon) {
				resetPopularityValue();
				syncDataPointerPressed = true;
				return;
			}
		}else if(state == SettingState) {
			containerSettingMenu.pointerPressed(x, y);
		} else if(state == synceState) {
			syncContainer.pointerPressed(x, y);
		}
	}

	/**
	 * Releasing inside the sync button opens the popup by setting synceState directly; the realign
	 * that setState would do is already done by resetPopularityValue on the matching press.
	 * syncDataPointerPressed is cleared on every release, wherever it lands.
	 */
	public void pointerReleased(int x, int y) {
		if(state == NormalState) {
			if(Util.isInRect(getSyncDataButtonX(), 
					getSyncDataButtonY(), Constants.MENU_IMAGE_BTN_BG.getWidth(), 
							Constants.MENU_IMAGE_BTN_BG.getHeight(), x, y) && ServerConstant.show_sync_icon) {
				state = synceState;
			}
		} else if(state == SettingState) {
			containerSettingMenu.pointerReleased(x, y);
		} else if(state == synceState) {
			syncContainer.pointerReleased(x, y);
		}
		syncDataPointerPressed = false;
	}
	
	/**
	 * Skips the ad in the premium version, then pauses the calling thread for 200 ms in every
	 * case; an interrupt is printed and ends the pause early.
	 */
	public void loadAd() {
		if(!GameActivity.premiumVesion) {
			KitchenStoryMidlet.apponAds.loadAd(AppOnAds.APP_MIDDLE);
		}
		
		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Places the sponsor ad half its width to the left of control 6's x: a control at 300 with a
	 * 120-wide ad gives 240. Without a container the result is 0.
	 */
	public int getSponsorButtonX() {
		return KitchenStoryCanvas.getInstance().getContainerMenu() != null ? 
				Util.getActualX(Util.findControl(KitchenStoryCanvas.getInstance().
						getContainerMenu(), 6)) - 
				(SponsorAdScreen.getInstance().getSposerAdWidth() >> 1) : 0;
	}
	
	public int getSponsorButtonY() {
		if (KitchenStoryCanvas.getInstance().getContainerMenu() != null) {
			Util.findControl(KitchenStoryCanvas.getInstance().getContainerMenu(), 1);
		}
		return 0;
	}
	
	/**
	 * Fixed inset of 5 units, scaled by X_SCALE, from the left edge; the Y getter below does the
	 * same with Y_SCALE.
	 */
	public int getVodaPhoneButtonX(){
		return Util.getScaleValue(5, Constants.X_SCALE);
	}
	
	public int getVodaPhoneButtonY() {
		return Util.getScaleValue(5, Constants.Y_SCALE);
	}
	
	/**
	 * Same fixed 5-unit scaled inset as the getters above.
	 */
	public int getCadBerryPocketX(){
		return Util.getScaleValue(5, Constants.X_SCALE);
	}
	
	public int getCadBerryPocketY() {
		return Util.getScaleValue(5, Constants.Y_SCALE);
	}
	
	/**
	 * Seeds the starting balances: 100 gems, 350 coins, 50 supply and 0 generated supply, each
	 * passed through currency.setAtStart, then saves the shop store. A failure is printed, and the
	 * values after the failing step are not set.
	 */
	public void newCareerSelectedForNewGoogleSign() {
		try {
			ShopConstant.CURRENT_GEMS = Constants.currency.setAtStart(100);
			ShopConstant.CURRENT_COINS = Constants.currency.setAtStart(350);
		ShopConstant.CURRENT_SUPPLY_COUNT = Constants.currency.setAtStart(50);
		ShopConstant.GENERATED_SUPPLY_COUNT = Constants.currency.setAtStart(0);
		ShopConstant.saveRMS();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Builds and shows the dialog directly rather than posting it to the activity handler, so it
	 * must be called on a thread that can show dialogs. Yes sets DELETE_ALL_DATA and moves the
	 * canvas to state 6; that flag is what makes setState(NormalState) ask for the final
	 * confirmation. No shows the sync icon again and clears the flag.
	 */
	public void show_Old_gameData_Dialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.getInstance());
		builder.setTitle("OLD SAVE FOUND!");
		builder.setCancelable(false);
		// The popularity figure shown is ServerConstant.oldGame_XP, the same value that
		// resetPopularityValue writes into control 86.
		builder.setMessage("Do you want to load progress with Popularity level " 
				+ ServerConstant.oldGame_XP + "?.\n\nWarning: Progress in the current game will be lost.");
		builder.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						ServerConstant.DELETE_ALL_DATA = true;						
						try{
						KitchenStoryCanvas.getInstance().setCanvasState(6);
						}catch(Exception e){
							e.printStackTrace();
						}
						dialog.dismiss();
					}
				});
		builder.setNegativeButton("No",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						ServerConstant.show_sync_icon = true;
						ServerConstant.DELETE_ALL_DATA = false;
						dialog.dismiss();
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}
}

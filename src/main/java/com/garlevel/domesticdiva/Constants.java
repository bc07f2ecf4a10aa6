/*
 * Keeps process-wide static state that screens read and write directly: screen size and percent
 * scales, session and mode flags, fonts, sprite sheets, effect groups and image descriptors. port
 * turns SCREEN_WIDTH and SCREEN_HEIGHT into percent scales and scaled sizes, so it must run after
 * the real screen size is stored and before the scaled values are read. Sprite sheets start empty
 * and are filled through loadGT, which unloads a loaded sheet first so it can be refilled; the
 * machine loaders use this to pick a file by upgrade index. The save and load methods copy fields
 * to and from GlobalStorage by string key, and each load leaves a field at its current value when
 * its key is absent.
 */
package com.garlevel.domesticdiva;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GTantra;
import com.garlevel.levels.LevelUpgrade;
import com.garlevel.miniframework.Container;
import com.garlevel.util.Util;
import com.garlevel.utility.GlobalStorage;
import com.garlevel.utility.ImageLoadInfo;

/**
 * Game-wide values: screen size and scales, session state and mode flags, the currency encoder,
 * the fonts, sprite sheets, effect groups and images the game shares, and the save/load of the
 * values kept here. Images are named by file (field name + ".png") and loaded on demand from the
 * folder of the current resolution. Sprite sheets are empty GTantra objects until loaded.
 */
public class Constants {

	// ---- screen, scale and sizes (design size 1280x800; port() computes the scales) ----
	public static int SCREEN_WIDTH = 1280;
	/**
	 * Holds the design height until the real height is stored; port derives the vertical scale
	 * from it.
	 */
	public static int SCREEN_HEIGHT = 800;
	/**
	 * Percent difference from the design width, 0 until port runs; a negative value means a
	 * smaller screen.
	 */
	public static int X_SCALE = 0;
	public static int Y_SCALE = 0;
	/**
	 * Set by port to the same values as X_SCALE and Y_SCALE.
	 */
	public static int MASTER_X_SCALE = 0;
	public static int MASTER_Y_SCALE = 0;
	/**
	 * The 240x300 design size until port replaces it with the scaled size.
	 */
	public static int BUY_GEMS_WIDTH = 240;
	public static int BUY_GEMS_HEIGHT = 300;
	public static float COIN_UP_MOVE_SPEED = 2.0F;
	public static float GEM_UP_MOVE_SPEED = 2.0F;
	public static float HEART_UP_MOVE_SPEED = 2.0F;

	// ---- game and session state ----
	public static int USER_CURRENT_LEVEL_ID = 0;
	/**
	 * Area index; loadLevel reads it and saveIndex writes it on its own.
	 */
	public static int USER_CURRENT_INDEX = 0;
	public static int USER_CURRENT_WAVE_ID = 0;
	/**
	 * Money earned in the current level. Customer1.collectMoney adds each collected coin-and-tip
	 * total, and resetVectors sets it back to 0.
	 */
	public static int USER_MONEY_EARNED = 0;
	public static int PREVOUS_COIN_COUNT = 0;
	/**
	 * Customer1 reads it to send the chef to the online standing positions instead of the normal
	 * ones.
	 */
	public static boolean isPlayingOnline = false;
	public static boolean isPlayingVodaPhoneMode = false;
	public static boolean isFromReviveVideo = false;
	public static boolean ISMACHINEBOOSTED = false;
	/**
	 * Cleared by resetVectors at each level.
	 */
	public static boolean ISTIMEBOOSTED = false;
	/**
	 * -1 until set; saveRMS keeps it and loadRMS restores it.
	 */
	public static int newReceipeId = -1;
	/**
	 * -1 until set; saved and restored together with newReceipeId.
	 */
	public static int NewHelpShownReceipeId = -1;
	public static boolean SHOW_NEW_ICON = false;
	public static boolean IsNewIconPressed = false;
	public static boolean createRecommendedUpgrade = false;
	public static boolean CheckExactRecommendedUpgrade = false;
	public static boolean UpgradeToMaxCompleted = false;
	/**
	 * Persisted together with upgradeSecondHelpOver through saveUpgradeHelpRms and
	 * loadUpgradeHelpRms.
	 */
	public static boolean upgradeFirstHelpOver = false;
	public static boolean upgradeSecondHelpOver = false;
	/**
	 * ChallengesMenu sets it on a successful claim, and saveRMS stores it.
	 */
	public static boolean isClaimButtonHelpOver = false;
	public static boolean isPremiumIngWatchVideo = false;
	public static boolean gotoGalleryScreen = false;
	public static boolean gotoQuestMenu = false;
	public static boolean IS_BACK_PRESSED = false;
	public static boolean skip_invite_bool = false;
	public static boolean supply_invite_bool = false;
	public static boolean unlocl_level_bool = false;
	/**
	 * Passed to Util.loadContainer when ChallengesMenu builds its HUD.
	 */
	public static boolean isMobileTouch = true;
	public static boolean ISDEBUGON = false;
	public static float LATEST_VERSION = 1.0F;
	public static boolean IS_LANGUAGE_SELECTED = false;
	public static boolean English_Selected = false;
	public static boolean Russian_Selected = false;
	public static boolean Indonesia_Selected = false;
	public static boolean German_Selected = false;
	public static boolean French_Selected = false;
	public static boolean Thai_Selected = false;
	public static boolean Spanish_Selected = false;
	public static boolean Hindi_Selected = false;
	public static boolean Korean_Selected = false;

	// ---- machine and bottle modes (all switched off in KitchenStoryEngine.resetParameters) ----
	public static boolean Is_First_Saucer_Mode_On, Is_First_Saucer_Dropping_Sauce;
	public static boolean Is_Second_Saucer_Mode_On, Is_Second_Saucer_Dropping_Sauce;
	public static boolean Is_Third_Saucer_Mode_On, Is_Third_Saucer_Dropping_Sauce;
	public static boolean Is_Streamer_Mode_On, Is_PASTA_BOILER_MODE_ON;
	public static boolean Is_Freezer_Mode_On, Is_Christmas_Freezer_Mode_On, Is_Christmas_Pan_Mode_On;
	public static boolean Is_CreamBottel_Mode_On, Is_CreamBottel_Dropping_Cream;
	public static boolean Is_GreenSyrup_Mode_On, Is_GreenSyrup_Dropping_Syrup;
	public static boolean Is_BlueSyrup_Mode_On, Is_BlueSyrup_Dropping_Syrup;
	public static boolean Is_Green_Chutney_Bottel_Mode_On, Is_Green_Chutney_Bottel_Dropping_Chutney;
	public static boolean Is_White_Chutney_Bottel_Mode_On, Is_White_Chutney_Bottel_Dropping_Chutney;
	public static boolean Is_ONLINE_First_Saucer_Mode_On, Is_ONLINE_First_Saucer_Dropping_Sauce;
	public static boolean Is_ONLINE_Second_Saucer_Mode_On, Is_ONLINE_Second_Saucer_Dropping_Sauce;
	public static boolean Is_ONLINE_Third_Saucer_Mode_On, Is_ONLINE_Third_Saucer_Dropping_Sauce;
	public static boolean Is_ONLINE_Streamer_Mode_On, Is_ONLINE_PASTA_BOILER_MODE_ON;
	public static boolean Is_ONLINE_Freezer_Mode_On, Is_ONLINE_Christmas_Freezer_Mode_On, Is_ONLINE_Christmas_Pan_Mode_On;
	public static boolean Is_ONLINE_CreamBottel_Mode_On, Is_ONLINE_CreamBottel_Dropping_Cream;
	public static boolean Is_ONLINE_GreenSyrup_Mode_On, Is_ONLINE_GreenSyrup_Dropping_Syrup;
	public static boolean Is_ONLINE_BlueSyrup_Mode_On, Is_ONLINE_BlueSyrup_Dropping_Syrup;
	public static boolean Is_ONLINE_Green_Chutney_Bottel_Mode_On, Is_ONLINE_Green_Chutney_Bottel_Dropping_Chutney;
	public static boolean Is_ONLINE_White_Chutney_Bottel_Mode_On, Is_ONLINE_White_Chutney_Bottel_Dropping_Chutney;

	// ---- sponsor and cross-promotion ----
	public static boolean IS_CADBERRY_MODE_ENABELED = false;
	public static boolean success = false;
	public static String clickable_link = "";
	public static String campaignId = "";
	public static String plakcAdId = "";
	public static String serveId = "";
	public static String utc = "";
	public static long exposureCap = 0;
	public static long exposureCapTIMEOUT = 0;
	public static long exposureDuration = 0;
	public static long sessionTime = 0;
	public static String[] NATIVE_ADS = { "Resort tycoon", "Mancala", "Restaurant tycoon" };
	/**
	 * Starts at 0 and is kept across runs by saveRMS and loadRMS.
	 */
	public static int NATIVE_AD_COUNTER = 0;

	// ---- colour tables and ids ----
	public static int[] LOADING_BG_COLORS = { 0xFF05CDEC, 0xFF00A3DB };
	public static int[] LOADING_LANGUAGE_COLORS = { 0xFFFFD54F, 0xFFF57C00 };
	public static int[] FLAG_GREFIENTS = { 0xFFFFFFFF, 0xFFD6EAF8 };
	/** One box colour per area. */
	public static int[] OPPONENT_BOX_COLOR = { 0xFF1E88E5, 0xFF43A047, 0xFFE53935, 0xFF8E24AA, 0xFFFB8C00, 0xFF6D4C41 };
	/** UI frame per star count 0..3. */
	public static int[] UI_STAR_FRAME_ID = { 92, 93, 94, 95 };
	/** Hit rect {x, y, w, h} per customer sprite id, filled from each customer sheet. */
	public static int[][] customerRects = new int[17][4];

	// ---- currency ----
	public static Currency currency = new Currency();

	// ---- fonts (made in KitchenStoryCanvas.loadAllText) ----
	public static GFont FONT_IMPACT;
	/**
	 * Null until loadAllText runs; Customer1 draws its served-customer text with it.
	 */
	public static GFont FONT_ARIAL;
	/**
	 * A shared font whose colour persists from one caller to the next, which is why ChallengesMenu
	 * sets the colour before every string it draws.
	 */
	public static GFont FONT_NUMBER;

	// ---- sprite sheets ----
	public static GTantra UI = new GTantra();
	/**
	 * Customer1 draws the icon of each unserved order from this sheet, choosing the frame with
	 * RecepieIds.getDishFrameId.
	 */
	public static GTantra DISH = new GTantra();
	public static GTantra IAP_UI = new GTantra();
	public static GTantra UIRateus = new GTantra();
	public static GTantra CARD_GTANTRA = new GTantra();
	public static GTantra STAR_ANIM = new GTantra();
	public static GTantra mapTantra = new GTantra();
	public static GTantra ShoeGTantra = new GTantra();
	/**
	 * The chopper, bowl, juicer, griller, grinder, frying pan and streamer sheets are refilled by
	 * the loaders below, each from the file of that machine's current upgrade index.
	 */
	public static GTantra ChopperGTantra = new GTantra();
	public static GTantra ToasterGTantra = new GTantra();
	public static GTantra LemonJuicerGTantra = new GTantra();
	public static GTantra SaucerGTantra = new GTantra();
	public static GTantra BowlGTantra = new GTantra();
	public static GTantra JuicerGTantra = new GTantra();
	public static GTantra GrillerGTantra = new GTantra();
	public static GTantra GrinderGTantra = new GTantra();
	public static GTantra FryingPanGTantra = new GTantra();
	public static GTantra StreamerGTantra = new GTantra();
	/**
	 * The six chef sheets are loaded together by loadChef.
	 */
	public static GTantra chef_Stand = new GTantra();
	public static GTantra chef_Front_Walk = new GTantra();
	public static GTantra chef_Back_Walk = new GTantra();
	public static GTantra chef_Left_and_Right_Walk = new GTantra();
	public static GTantra chef_Left_45_and_Right_45 = new GTantra();
	public static GTantra chef_Left_315_and_Right_315 = new GTantra();

	// ---- effect groups and animations ----
	public static EffectGroup bgEffectGroup;
	public static EffectGroup steamEffectGroup;
	/**
	 * Null until assigned. ChallengesMenu clones effect 3 of this group and effect 1 of
	 * arrowEffectGroup on every load, so both groups must be set by then.
	 */
	public static EffectGroup starEffectGroup;
	public static EffectGroup challengeEffectGroup;
	public static EffectGroup arrowEffectGroup;
	public static EffectGroup SketchUpEffectGroup;
	public static EffectGroup customerEffectGroup;
	public static ENAnimationGroup UI_BUTTON;

	// ---- plain bitmaps (downloaded sponsor images, splash logo, snow flakes) ----
	public static Bitmap CADBERRY_MAIN_MENU_IMG;
	public static Bitmap CADBERRY_INGAME_LOADING_IMG;
	public static Bitmap CADBERRY_SPLASH_LOGO;
	public static Bitmap CADBERRY_INGAME_IMG;
	public static Bitmap CADBERRY_LEVEL_WON_IMG;
	public static Bitmap SHILPA_LOGO_IMG;
	public static Bitmap SNOWQ_1;
	public static Bitmap SNOWQ_2;
	public static Bitmap SNOWQ_3;

	// ---- images ----
	/** Kitchen backgrounds, one per area. */
	public static ImageLoadInfo[] IngameBGS = { new ImageLoadInfo("IngameBG_0.png"), new ImageLoadInfo("IngameBG_1.png") };
	/**
	 * The same object as IngameBGS[0], not a copy; assigning the field points it at another area's
	 * background.
	 */
	public static ImageLoadInfo IngameBG = IngameBGS[0];
	/**
	 * Each descriptor holds only a file name when the class loads; callers get the bitmap through
	 * getImage.
	 */
	public static ImageLoadInfo RECEIPE_BTN_BG = new ImageLoadInfo("RECEIPE_BTN_BG.png");
	public static ImageLoadInfo ACHIEVEMENT_ICON = new ImageLoadInfo("ACHIEVEMENT_ICON.png");
	public static ImageLoadInfo LEADERBOARD_ICON = new ImageLoadInfo("LEADERBOARD_ICON.png");
	public static ImageLoadInfo G_PLAY_SERVICES_ICON = new ImageLoadInfo("G_PLAY_SERVICES_ICON.png");
	public static ImageLoadInfo ClOSE_RED = new ImageLoadInfo("ClOSE_RED.png");
	public static ImageLoadInfo ClOSE_RED_BG = new ImageLoadInfo("ClOSE_RED_BG.png");
	public static ImageLoadInfo DemoBg = new ImageLoadInfo("DemoBg.png");
	public static ImageLoadInfo SPLASH_IMAGE = new ImageLoadInfo("SPLASH_IMAGE.png");
	public static ImageLoadInfo CLOSE_BUTTON_IMG = new ImageLoadInfo("CLOSE_BUTTON_IMG.png");
	public static ImageLoadInfo CARD_YELLOW_IMG = new ImageLoadInfo("CARD_YELLOW_IMG.png");
	public static ImageLoadInfo SHOP_GLOW_RING_IMG = new ImageLoadInfo("SHOP_GLOW_RING_IMG.png");
	public static ImageLoadInfo OFFER_CARD_IMG = new ImageLoadInfo("OFFER_CARD_IMG.png");
	public static ImageLoadInfo POPULAR_TAG = new ImageLoadInfo("POPULAR_TAG.png");
	public static ImageLoadInfo IAP_TAB_SEL_BUTTON = new ImageLoadInfo("IAP_TAB_SEL_BUTTON.png");
	public static ImageLoadInfo IAP_TAB_BUTTON = new ImageLoadInfo("IAP_TAB_BUTTON.png");
	public static ImageLoadInfo SHILPAS_IMG = new ImageLoadInfo("SHILPAS_IMG.png");
	public static ImageLoadInfo SHOP_ROOF = new ImageLoadInfo("SHOP_ROOF.png");
	public static ImageLoadInfo VIDEO_2X_REWARD = new ImageLoadInfo("VIDEO_2X_REWARD.png");
	public static ImageLoadInfo VIDEO_2X_REWARD_MEUN = new ImageLoadInfo("VIDEO_2X_REWARD_MEUN.png");
	public static ImageLoadInfo ENGLISH_IMAGE = new ImageLoadInfo("ENGLISH_IMAGE.png");
	public static ImageLoadInfo FRENCH_IMAGE = new ImageLoadInfo("FRENCH_IMAGE.png");
	public static ImageLoadInfo GERMAN_IMAGE = new ImageLoadInfo("GERMAN_IMAGE.png");
	public static ImageLoadInfo RUSSIAN_IMAGE = new ImageLoadInfo("RUSSIAN_IMAGE.png");
	public static ImageLoadInfo THAI_IMAGE = new ImageLoadInfo("THAI_IMAGE.png");
	public static ImageLoadInfo SPANISH_IMAGE = new ImageLoadInfo("SPANISH_IMAGE.png");
	public static ImageLoadInfo INDONESIAN_IMAGE = new ImageLoadInfo("INDONESIAN_IMAGE.png");
	public static ImageLoadInfo KOREAN_IMAGE = new ImageLoadInfo("KOREAN_IMAGE.png");
	public static ImageLoadInfo INDIAN_IMAGE = new ImageLoadInfo("INDIAN_IMAGE.png");
	public static ImageLoadInfo SELECTION = new ImageLoadInfo("SELECTION.png");
	public static ImageLoadInfo language = new ImageLoadInfo("language.png");
	public static ImageLoadInfo ClOSE_BLUE = new ImageLoadInfo("ClOSE_BLUE.png");
	/**
	 * Stretched over the claim button's status area on the map HUD.
	 */
	public static ImageLoadInfo PlayBg = new ImageLoadInfo("PlayBg.png");
	public static ImageLoadInfo redBtn = new ImageLoadInfo("redBtn.png");
	public static ImageLoadInfo MarketBg = new ImageLoadInfo("MarketBg.png");
	public static ImageLoadInfo BOOK = new ImageLoadInfo("BOOK.png");
	public static ImageLoadInfo EDIT_IMAGE = new ImageLoadInfo("EDIT_IMAGE.png");
	public static ImageLoadInfo Equal = new ImageLoadInfo("Equal.png");
	public static ImageLoadInfo Arrow = new ImageLoadInfo("Arrow.png");
	public static ImageLoadInfo SHILPA_WELCOME = new ImageLoadInfo("SHILPA_WELCOME.png");
	public static ImageLoadInfo WRONG = new ImageLoadInfo("WRONG.png");
	public static ImageLoadInfo SYNC_IMG = new ImageLoadInfo("SYNC_IMG.png");
	public static ImageLoadInfo RESORT_AD_ICON = new ImageLoadInfo("RESORT_AD_ICON.png");
	public static ImageLoadInfo MANCALA_AD_ICON = new ImageLoadInfo("MANCALA_AD_ICON.png");
	public static ImageLoadInfo RESTAURANT_AD_ICON = new ImageLoadInfo("RESTAURANT_AD_ICON.png");
	public static ImageLoadInfo RIGHT = new ImageLoadInfo("RIGHT.png");
	public static ImageLoadInfo WIN_FLOW_EFFECT = new ImageLoadInfo("WIN_FLOW_EFFECT.png");
	public static ImageLoadInfo REFILL_TEXT = new ImageLoadInfo("REFILL_TEXT.png");
	public static ImageLoadInfo IMAGE_UPGRADE_ARROW = new ImageLoadInfo("IMAGE_UPGRADE_ARROW.png");
	public static ImageLoadInfo UPGRADE_VIDEO_COINS = new ImageLoadInfo("UPGRADE_VIDEO_COINS.png");
	public static ImageLoadInfo IMAGE_FB_LOGIN = new ImageLoadInfo("IMAGE_FB_LOGIN.png");
	public static ImageLoadInfo PROFILE_DEFAILT = new ImageLoadInfo("PROFILE_DEFAILT.png");
	public static ImageLoadInfo MAGNUM_GLASS = new ImageLoadInfo("MAGNUM_GLASS.png");
	public static ImageLoadInfo IMG_LOADING_0 = new ImageLoadInfo("IMG_LOADING_0.png");
	public static ImageLoadInfo IMG_TICK = new ImageLoadInfo("IMG_TICK.png");
	public static ImageLoadInfo IMG_REFRIGERATOR = new ImageLoadInfo("IMG_REFRIGERATOR.png");
	public static ImageLoadInfo IMG_TABLE = new ImageLoadInfo("IMG_TABLE.png");
	public static ImageLoadInfo IMG_POT = new ImageLoadInfo("IMG_POT.png");
	public static ImageLoadInfo IMG_LEVEL_LOCKED = new ImageLoadInfo("IMG_LEVEL_LOCKED.png");
	public static ImageLoadInfo IMG_PROFILE = new ImageLoadInfo("IMG_PROFILE.png");
	public static ImageLoadInfo IMG_LOADING_1 = new ImageLoadInfo("IMG_LOADING_1.png");
	public static ImageLoadInfo IMG_LOADING_2 = new ImageLoadInfo("IMG_LOADING_2.png");
	public static ImageLoadInfo IMG_ARROW = new ImageLoadInfo("IMG_ARROW.png");
	public static ImageLoadInfo IMG_VODA_EMAIL = new ImageLoadInfo("IMG_VODA_EMAIL.png");
	public static ImageLoadInfo IMG_ADDS_FREE = new ImageLoadInfo("IMG_ADDS_FREE.png");
	public static ImageLoadInfo IMG_Tapjoy = new ImageLoadInfo("IMG_Tapjoy.png");
	public static ImageLoadInfo IMG_VIDEO = new ImageLoadInfo("IMG_VIDEO.png");
	public static ImageLoadInfo IMG_FB_INVITE = new ImageLoadInfo("IMG_FB_INVITE.png");
	public static ImageLoadInfo IMG_FB = new ImageLoadInfo("IMG_FB.png");
	public static ImageLoadInfo IMG_SHOP = new ImageLoadInfo("IMG_SHOP.png");
	public static ImageLoadInfo IMG_HOLDING_CAPCITY = new ImageLoadInfo("IMG_HOLDING_CAPCITY.png");
	public static ImageLoadInfo IMG_TAB_BUTTON = new ImageLoadInfo("IMG_TAB_BUTTON.png");
	public static ImageLoadInfo IMG_U_COIN = new ImageLoadInfo("IMG_U_COIN.png");
	public static ImageLoadInfo IMG_FB_SHARE = new ImageLoadInfo("IMG_FB_SHARE.png");
	public static ImageLoadInfo IMG_FREE_ENERGY = new ImageLoadInfo("IMG_FREE_ENERGY.png");
	public static ImageLoadInfo IMG_PAUSE = new ImageLoadInfo("IMG_PAUSE.png");
	public static ImageLoadInfo IMG_NEW_BIG = new ImageLoadInfo("IMG_NEW_BIG.png");
	public static ImageLoadInfo IMG_STAR_BIG_ACTIVE = new ImageLoadInfo("IMG_STAR_BIG_ACTIVE.png");
	public static ImageLoadInfo IMG_STAR_BIG_IN_ACTIVE = new ImageLoadInfo("IMG_STAR_BIG_IN_ACTIVE.png");
	public static ImageLoadInfo IMG_SHILPA = new ImageLoadInfo("IMG_SHILPA.png");
	public static ImageLoadInfo IMG_PIZZA_OVEN = new ImageLoadInfo("IMG_PIZZA_OVEN.png");
	public static ImageLoadInfo IMG_ART_LOVING = new ImageLoadInfo("IMG_ART_LOVING.png");
	public static ImageLoadInfo IMG_SOCIAL_TAB_BLUE = new ImageLoadInfo("IMG_SOCIAL_TAB_BLUE.png");
	public static ImageLoadInfo IMG_SOCIAL_TAB_GREEN = new ImageLoadInfo("IMG_SOCIAL_TAB_GREEN.png");
	public static ImageLoadInfo IMG_REFILL_BIG_IMAGE = new ImageLoadInfo("IMG_REFILL_BIG_IMAGE.png");
	public static ImageLoadInfo IMG_SUPPLY_UPGRADE = new ImageLoadInfo("IMG_SUPPLY_UPGRADE.png");
	public static ImageLoadInfo IMG_SUPPLIES_WAITING_TIME = new ImageLoadInfo("IMG_SUPPLIES_WAITING_TIME.png");
	public static ImageLoadInfo IMG_CARD_YELLOW = new ImageLoadInfo("IMG_CARD_YELLOW.png");
	public static ImageLoadInfo IMG_CHECK_RECTANGLE = new ImageLoadInfo("IMG_CHECK_RECTANGLE.png");
	public static ImageLoadInfo IMG_CHECK_TICK = new ImageLoadInfo("IMG_CHECK_TICK.png");
	public static ImageLoadInfo IMG_LEVEL_NAME_LOCKED = new ImageLoadInfo("IMG_LEVEL_NAME_LOCKED.png");
	public static ImageLoadInfo IMG_GIRL_CHEF = new ImageLoadInfo("IMG_GIRL_CHEF.png");
	public static ImageLoadInfo MENU_IMAGE_BACK = new ImageLoadInfo("MENU_IMAGE_BACK.png");
	public static ImageLoadInfo MENU_RECTANGLE_BUTTON = new ImageLoadInfo("MENU_RECTANGLE_BUTTON.png");
	public static ImageLoadInfo MENU_RECTANGLE_BUTTON_PRESSED = new ImageLoadInfo("MENU_RECTANGLE_BUTTON_PRESSED.png");
	public static ImageLoadInfo MENU_IMAGE_EXIT = new ImageLoadInfo("MENU_IMAGE_EXIT.png");
	public static ImageLoadInfo MENU_IMAGE_GIFT_BOX_1 = new ImageLoadInfo("MENU_IMAGE_GIFT_BOX_1.png");
	public static ImageLoadInfo MENU_IMAGE_GiftBoxBG = new ImageLoadInfo("MENU_IMAGE_GiftBoxBG.png");
	public static ImageLoadInfo MENU_IMAGE_LeaderBoard = new ImageLoadInfo("MENU_IMAGE_LeaderBoard.png");
	public static ImageLoadInfo MENU_IMAGE_LeaderBoard_1 = new ImageLoadInfo("MENU_IMAGE_LeaderBoard_1.png");
	/**
	 * Drawn behind the settings icon on the map HUD, with the icon centred over it.
	 */
	public static ImageLoadInfo MENU_IMAGE_BTN_BG = new ImageLoadInfo("MENU_IMAGE_BTN_BG.png");
	public static ImageLoadInfo MENU_IMAGE_SOUND = new ImageLoadInfo("MENU_IMAGE_SOUND.png");
	public static ImageLoadInfo MENU_IMAGE_SOUND_MUTE = new ImageLoadInfo("MENU_IMAGE_SOUND_MUTE.png");
	public static ImageLoadInfo MENU_IMAGE_MUSIC = new ImageLoadInfo("MENU_IMAGE_MUSIC.png");
	public static ImageLoadInfo MENU_IMAGE_MUSIC_MUTE = new ImageLoadInfo("MENU_IMAGE_MUSIC_MUTE.png");
	public static ImageLoadInfo MENU_IMAGE_HOME = new ImageLoadInfo("MENU_IMAGE_HOME.png");
	public static ImageLoadInfo MENU_IMAGE_Setting = new ImageLoadInfo("MENU_IMAGE_Setting.png");
	public static ImageLoadInfo MENU_IMAGE_PLAY = new ImageLoadInfo("MENU_IMAGE_PLAY.png");
	public static ImageLoadInfo MENU_IMAGE_REPLAY = new ImageLoadInfo("MENU_IMAGE_REPLAY.png");
	public static ImageLoadInfo MENU_IMAGE_CHALLENGE = new ImageLoadInfo("MENU_IMAGE_CHALLENGE.png");
	public static ImageLoadInfo MENU_IMAGE_NEXT = new ImageLoadInfo("MENU_IMAGE_NEXT.png");
	public static ImageLoadInfo CORNER_TOP_LEFT_FLIPED_IMG = new ImageLoadInfo("CORNER_TOP_LEFT_FLIPED_IMG.png");
	public static ImageLoadInfo CORNER_TOP_LEFT_IMG = new ImageLoadInfo("CORNER_TOP_LEFT_IMG.png");
	public static ImageLoadInfo CORNER_TOP_CENTER_IMG = new ImageLoadInfo("CORNER_TOP_CENTER_IMG.png");
	public static ImageLoadInfo CORNER_TOP_RIGHT_IMG = new ImageLoadInfo("CORNER_TOP_RIGHT_IMG.png");
	public static ImageLoadInfo CORNER_CENTER_LEFT_IMG = new ImageLoadInfo("CORNER_CENTER_LEFT_IMG.png");
	public static ImageLoadInfo CORNER_CENTER__MIDDLE_IMG = new ImageLoadInfo("CORNER_CENTER__MIDDLE_IMG.png");
	public static ImageLoadInfo CORNER_CENTER_RIGHT_IMG = new ImageLoadInfo("CORNER_CENTER_RIGHT_IMG.png");
	public static ImageLoadInfo CORNER_BOTTOM_LEFT_IMG = new ImageLoadInfo("CORNER_BOTTOM_LEFT_IMG.png");
	public static ImageLoadInfo CORNER_BOTTOM_CENTER_IMG = new ImageLoadInfo("CORNER_BOTTOM_CENTER_IMG.png");
	public static ImageLoadInfo CORNER_BOTTOM_RIGHT_IMG = new ImageLoadInfo("CORNER_BOTTOM_RIGHT_IMG.png");
	public static ImageLoadInfo CD1 = new ImageLoadInfo("CD1.png");
	public static ImageLoadInfo CD2 = new ImageLoadInfo("CD2.png");
	public static ImageLoadInfo CD3 = new ImageLoadInfo("CD3.png");
	public static ImageLoadInfo CD4 = new ImageLoadInfo("CD4.png");
	public static ImageLoadInfo CD5 = new ImageLoadInfo("CD5.png");
	public static ImageLoadInfo CD6 = new ImageLoadInfo("CD6.png");
	public static ImageLoadInfo CD7 = new ImageLoadInfo("CD7.png");
	public static ImageLoadInfo CD8 = new ImageLoadInfo("CD8.png");
	public static ImageLoadInfo CD9 = new ImageLoadInfo("CD9.png");
	public static ImageLoadInfo CN1 = new ImageLoadInfo("CN1.png");
	public static ImageLoadInfo CN2 = new ImageLoadInfo("CN2.png");
	public static ImageLoadInfo CN3 = new ImageLoadInfo("CN3.png");
	public static ImageLoadInfo CN4 = new ImageLoadInfo("CN4.png");
	public static ImageLoadInfo CN5 = new ImageLoadInfo("CN5.png");
	public static ImageLoadInfo CN6 = new ImageLoadInfo("CN6.png");
	public static ImageLoadInfo CN7 = new ImageLoadInfo("CN7.png");
	public static ImageLoadInfo CN8 = new ImageLoadInfo("CN8.png");
	public static ImageLoadInfo CN9 = new ImageLoadInfo("CN9.png");
	public static ImageLoadInfo GEMS_PACK_1_IMG = new ImageLoadInfo("GEMS_PACK_1_IMG.png");
	public static ImageLoadInfo GEMS_PACK_2_IMG = new ImageLoadInfo("GEMS_PACK_2_IMG.png");
	public static ImageLoadInfo GEMS_PACK_3_IMG = new ImageLoadInfo("GEMS_PACK_3_IMG.png");
	public static ImageLoadInfo GEMS_PACK_4_IMG = new ImageLoadInfo("GEMS_PACK_4_IMG.png");
	public static ImageLoadInfo GEMS_PACK_5_IMG = new ImageLoadInfo("GEMS_PACK_5_IMG.png");
	public static ImageLoadInfo GEMS_PACK_6_IMG = new ImageLoadInfo("GEMS_PACK_6_IMG.png");
	public static ImageLoadInfo COIN_PACK_2_IMG = new ImageLoadInfo("COIN_PACK_2_IMG.png");
	public static ImageLoadInfo COIN_PACK_1_IMG = new ImageLoadInfo("COIN_PACK_1_IMG.png");
	public static ImageLoadInfo COIN_PACK_3_IMG = new ImageLoadInfo("COIN_PACK_3_IMG.png");
	public static ImageLoadInfo C1 = new ImageLoadInfo("C1.png");
	public static ImageLoadInfo C2 = new ImageLoadInfo("C2.png");
	public static ImageLoadInfo C3 = new ImageLoadInfo("C3.png");
	public static ImageLoadInfo C4 = new ImageLoadInfo("C4.png");
	public static ImageLoadInfo C5 = new ImageLoadInfo("C5.png");
	public static ImageLoadInfo C6 = new ImageLoadInfo("C6.png");
	public static ImageLoadInfo C7 = new ImageLoadInfo("C7.png");
	public static ImageLoadInfo C8 = new ImageLoadInfo("C8.png");
	public static ImageLoadInfo C9 = new ImageLoadInfo("C9.png");
	public static ImageLoadInfo W1 = new ImageLoadInfo("W1.png");
	public static ImageLoadInfo W2 = new ImageLoadInfo("W2.png");
	public static ImageLoadInfo W3 = new ImageLoadInfo("W3.png");
	public static ImageLoadInfo W4 = new ImageLoadInfo("W4.png");
	public static ImageLoadInfo W5 = new ImageLoadInfo("W5.png");
	public static ImageLoadInfo W6 = new ImageLoadInfo("W6.png");
	public static ImageLoadInfo W7 = new ImageLoadInfo("W7.png");
	public static ImageLoadInfo W8 = new ImageLoadInfo("W8.png");
	public static ImageLoadInfo W9 = new ImageLoadInfo("W9.png");
	public static ImageLoadInfo SB1 = new ImageLoadInfo("SB1.png");
	public static ImageLoadInfo SB2 = new ImageLoadInfo("SB2.png");
	public static ImageLoadInfo SB3 = new ImageLoadInfo("SB3.png");
	public static ImageLoadInfo SB4 = new ImageLoadInfo("SB4.png");
	public static ImageLoadInfo SB5 = new ImageLoadInfo("SB5.png");
	public static ImageLoadInfo SB6 = new ImageLoadInfo("SB6.png");
	public static ImageLoadInfo SB7 = new ImageLoadInfo("SB7.png");
	public static ImageLoadInfo SB8 = new ImageLoadInfo("SB8.png");
	public static ImageLoadInfo SB9 = new ImageLoadInfo("SB9.png");
	public static ImageLoadInfo SB10 = new ImageLoadInfo("SB10.png");
	public static ImageLoadInfo ICN_QUEST = new ImageLoadInfo("ICN_QUEST.png");
	public static ImageLoadInfo ICN_RECEIPE = new ImageLoadInfo("ICN_RECEIPE.png");
	public static ImageLoadInfo UNLOCK_NEW = new ImageLoadInfo("UNLOCK_NEW.png");
	public static ImageLoadInfo UNLOCK_TEXT = new ImageLoadInfo("UNLOCK_TEXT.png");
	public static ImageLoadInfo UNLOCK_RotatingBg = new ImageLoadInfo("UNLOCK_RotatingBg.png");
	public static ImageLoadInfo MAP_CLOUD_4 = new ImageLoadInfo("MAP_CLOUD_4.png");
	public static ImageLoadInfo MAP_1 = new ImageLoadInfo("MAP_1.png");
	public static ImageLoadInfo MAP_CLOUD_1 = new ImageLoadInfo("MAP_CLOUD_1.png");
	public static ImageLoadInfo MAP_2 = new ImageLoadInfo("MAP_2.png");
	public static ImageLoadInfo MAP_3 = new ImageLoadInfo("MAP_3.png");
	public static ImageLoadInfo MAP_4 = new ImageLoadInfo("MAP_4.png");
	public static ImageLoadInfo MAP_5 = new ImageLoadInfo("MAP_5.png");
	public static ImageLoadInfo MAP_6 = new ImageLoadInfo("MAP_6.png");
	public static ImageLoadInfo MAP_7 = new ImageLoadInfo("MAP_7.png");
	public static ImageLoadInfo MAP_8 = new ImageLoadInfo("MAP_8.png");
	public static ImageLoadInfo MAP_9 = new ImageLoadInfo("MAP_9.png");
	public static ImageLoadInfo MAP_10 = new ImageLoadInfo("MAP_10.png");
	public static ImageLoadInfo MAP_11 = new ImageLoadInfo("MAP_11.png");
	public static ImageLoadInfo MAP_1_conect_2 = new ImageLoadInfo("MAP_1_conect_2.png");
	public static ImageLoadInfo MAP_CLOUD_2 = new ImageLoadInfo("MAP_CLOUD_2.png");
	public static ImageLoadInfo MAP_CLOUD_3 = new ImageLoadInfo("MAP_CLOUD_3.png");
	public static ImageLoadInfo MAP_1_1 = new ImageLoadInfo("MAP_1_1.png");
	public static ImageLoadInfo MAP_1_2 = new ImageLoadInfo("MAP_1_2.png");
	public static ImageLoadInfo MAP_1_3 = new ImageLoadInfo("MAP_1_3.png");
	public static ImageLoadInfo MAP_1_4 = new ImageLoadInfo("MAP_1_4.png");
	public static ImageLoadInfo MAP_1_5 = new ImageLoadInfo("MAP_1_5.png");
	public static ImageLoadInfo MAP_1_6 = new ImageLoadInfo("MAP_1_6.png");
	public static ImageLoadInfo MAP_1_7 = new ImageLoadInfo("MAP_1_7.png");
	public static ImageLoadInfo MAP_1_8 = new ImageLoadInfo("MAP_1_8.png");
	public static ImageLoadInfo MAP_1_9 = new ImageLoadInfo("MAP_1_9.png");

	/** Scales from the 1280x800 design to the screen, as percentages for Util.getScaleValue. */
	public static void port() {
		// Integer percent over or under the design width: 1920 gives 150 - 100 = 50, 1280 gives 0,
		// and 1366 gives 106 after truncation, so 6.
		X_SCALE = (SCREEN_WIDTH * 100) / 1280 - 100;
		// Same for the height: 1200 gives 50, and 720 gives 90 - 100 = -10.
		Y_SCALE = (SCREEN_HEIGHT * 100) / 800 - 100;
		MASTER_X_SCALE = X_SCALE;
		MASTER_Y_SCALE = Y_SCALE;
		// Scaled from the literal design sizes each time, so calling port again after a size
		// change does not compound the scaling.
		BUY_GEMS_WIDTH = Util.getScaleValue(240, X_SCALE);
		BUY_GEMS_HEIGHT = Util.getScaleValue(300, Y_SCALE);
	}

	/**
	 * Scales a design-space value by the height percentage only, whatever direction the value
	 * runs.
	 */
	public static int portSingleValueOnHeight(int value) {
		return Util.getScaleValue(value, Y_SCALE);
	}

	/** Gives a freshly loaded list container its inner left and right margins. */
	public static void setOffset(Container container) {
		// Both inner margins are 10 design pixels scaled by the width percentage.
		container.setLeftInBound(Util.getScaleValue(10, X_SCALE));
		container.setRightInBound(Util.getScaleValue(10, X_SCALE));
	}

	/** Draws the feeling (heart) bar frame of the UI sheet; callers clip it to the filled part. */
	public static void drawFeelingBar(Canvas canvas, int frameId, int x, int y, int anchor, Paint paint) {
		UI.DrawFrame(canvas, frameId, x, y, anchor, paint);
	}

	/** The number of the current challenge (level) as the player sees it. */
	public static int getChallege() {
		// Ids count from 0 and the shown number from 1, so id 0 is challenge 1.
		return USER_CURRENT_LEVEL_ID + 1;
	}

	/** Per-level values kept here start again at each level and after the win screen read them. */
	public static void resetVectors() {
		// Only these two fields are reset; every other session flag keeps its value.
		USER_MONEY_EARNED = 0;
		ISTIMEBOOSTED = false;
	}

	private static void loadGT(GTantra gTantra, String fileName) {
		// A loaded sheet is unloaded first so the same object can be refilled, for example with
		// another machine file after an upgrade.
		if (gTantra.Isloaded()) {
			gTantra.unload();
		}
		// Reads the bytes through the midlet instance, which must exist by the time any sheet is
		// loaded.
		gTantra.Load(GTantra.getFileByteData(fileName, KitchenStoryMidlet.getInstance()), false);
	}

	public static void loadChef() {
		// All six sheets are reloaded on every call, including ones that are already loaded.
		loadGT(chef_Stand, "chef_Stand.GT");
		loadGT(chef_Front_Walk, "chef_Front_Walk.GT");
		loadGT(chef_Back_Walk, "chef_Back_Walk.GT");
		loadGT(chef_Left_and_Right_Walk, "chef_Left_and_Right_Walk.GT");
		loadGT(chef_Left_45_and_Right_45, "chef_Left_45_and_Right_45.GT");
		loadGT(chef_Left_315_and_Right_315, "chef_Left_315_and_Right_315.GT");
	}

	// Each machine sheet is the one of the machine's current upgrade index (file number = index + 1).
	public static void loadChopperGT() {
		// The index counts from 0 and the files from 1: index 0 loads Chopper1.GT and index 2
		// loads Chopper3.GT.
		loadGT(ChopperGTantra, "Chopper" + (LevelUpgrade.CHOPPER_CURRENT_INDEX + 1) + ".GT");
	}

	public static void loadFryingPanGT() {
		// The same rule applies here: index 1 loads FryingPan2.GT.
		loadGT(FryingPanGTantra, "FryingPan" + (LevelUpgrade.FRYINGPAN_CURRENT_INDEX + 1) + ".GT");
	}

	public static void loadGrillerGT() {
		loadGT(GrillerGTantra, "Griller" + (LevelUpgrade.GRILLER_CURRENT_INDEX + 1) + ".GT");
	}

	public static void loadGrinderGT() {
		loadGT(GrinderGTantra, "Grinder" + (LevelUpgrade.GRINDER_CURRENT_INDEX + 1) + ".GT");
	}

	public static void loadStreamerGT() {
		// Reloading after the upgrade index changes is what moves the streamer to its new file.
		loadGT(StreamerGTantra, "Streamer" + (LevelUpgrade.STREAMER_CURRENT_INDEX + 1) + ".GT");
	}

	public static void loadBowlGT() {
		loadGT(BowlGTantra, "Bowl" + (LevelUpgrade.BOWL_CURRENT_INDEX + 1) + ".GT");
	}

	public static void loadJuicerGT() {
		loadGT(JuicerGTantra, "Juicer" + (LevelUpgrade.JUICER_CURRENT_INDEX + 1) + ".GT");
	}

	// ---- save and load ----
	public static void loadLevel() {
		// Each key is read twice, once to test for null and once to cast; a missing key leaves the
		// field at its default of 0.
		if (GlobalStorage.getInstance().getValue("SHILPA_USER_CURRENT_LEVEL_ID") != null) {
			USER_CURRENT_LEVEL_ID = (Integer) GlobalStorage.getInstance().getValue("SHILPA_USER_CURRENT_LEVEL_ID");
		}
		// The same key that saveIndex writes.
		if (GlobalStorage.getInstance().getValue("ELLA_USER_CURRENT_INDEX") != null) {
			USER_CURRENT_INDEX = (Integer) GlobalStorage.getInstance().getValue("ELLA_USER_CURRENT_INDEX");
		}
	}

	public static void saveLevel() {
		// Only the level id is written here; the area index needs its own saveIndex call, although
		// loadLevel reads both.
		GlobalStorage.getInstance().addValue("SHILPA_USER_CURRENT_LEVEL_ID", USER_CURRENT_LEVEL_ID);
	}

	/** The key is the one RemindersAlerts reads the area index under. */
	public static void saveIndex() {
		// Writes the current value, so USER_CURRENT_INDEX must be updated before this call.
		GlobalStorage.getInstance().addValue("ELLA_USER_CURRENT_INDEX", USER_CURRENT_INDEX);
	}

	public static void loadRMS() {
		// The defaults -1, -1, false and 0 remain for any key that has not been saved yet.
		if (GlobalStorage.getInstance().getValue("SHILPA_newReceipeId") != null) {
			newReceipeId = (Integer) GlobalStorage.getInstance().getValue("SHILPA_newReceipeId");
		}
		if (GlobalStorage.getInstance().getValue("SHILPA_NewHelpShownReceipeId") != null) {
			NewHelpShownReceipeId = (Integer) GlobalStorage.getInstance().getValue("SHILPA_NewHelpShownReceipeId");
		}
		if (GlobalStorage.getInstance().getValue("SHILPA_isClaimButtonHelpOver") != null) {
			// Stored as a Boolean object, so the cast unboxes it.
			isClaimButtonHelpOver = (Boolean) GlobalStorage.getInstance().getValue("SHILPA_isClaimButtonHelpOver");
		}
		// Written by WinMenu/OnlineWinMenu.changeNativeAd.
		if (GlobalStorage.getInstance().getValue("SHILPA_NATIVE_AD_COUNTER") != null) {
			NATIVE_AD_COUNTER = (Integer) GlobalStorage.getInstance().getValue("SHILPA_NATIVE_AD_COUNTER");
		}
	}

	public static void saveRMS() {
		// All four values are written on every call, defaults included.
		GlobalStorage.getInstance().addValue("SHILPA_newReceipeId", newReceipeId);
		GlobalStorage.getInstance().addValue("SHILPA_NewHelpShownReceipeId", NewHelpShownReceipeId);
		GlobalStorage.getInstance().addValue("SHILPA_isClaimButtonHelpOver", isClaimButtonHelpOver);
		GlobalStorage.getInstance().addValue("SHILPA_NATIVE_AD_COUNTER", NATIVE_AD_COUNTER);
	}

	public static void loadUpgradeHelpRms() {
		// Both flags stay false until their keys have been saved once.
		if (GlobalStorage.getInstance().getValue("SHILPA_upgradeFirstHelpOver") != null) {
			upgradeFirstHelpOver = (Boolean) GlobalStorage.getInstance().getValue("SHILPA_upgradeFirstHelpOver");
		}
		if (GlobalStorage.getInstance().getValue("SHILPA_upgradeSecondHelpOver") != null) {
			upgradeSecondHelpOver = (Boolean) GlobalStorage.getInstance().getValue("SHILPA_upgradeSecondHelpOver");
		}
	}

	public static void saveUpgradeHelpRms() {
		// Written together under the keys that loadUpgradeHelpRms reads.
		GlobalStorage.getInstance().addValue("SHILPA_upgradeFirstHelpOver", upgradeFirstHelpOver);
		GlobalStorage.getInstance().addValue("SHILPA_upgradeSecondHelpOver", upgradeSecondHelpOver);
	}
}

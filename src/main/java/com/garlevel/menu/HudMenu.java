/*
 * Drives the in-level heads-up display as a lazily created singleton. loadHudMenu builds the
 * control container, animations and effects and caches screen positions. updateHudMenu advances
 * the flying coin, gem and heart rewards and eases the displayed counters, and paintHudMenu draws
 * the counters, timer, customer badge, speed booster and, at level end, the three-star popup.
 * Finished reward effects are credited to the shared LevelCreator and ShopConstant totals, or to
 * the online and alternate-mode totals, and those totals feed the happiness bar and the star
 * rating. Touch input only sets pressed flags and plays a click; the matching paint method
 * consumes the flag on the next frame, draws the enlarged button and performs the action.
 * loadHudMenu must run before any update or paint, because the container, effects, animations and
 * walkers it creates are used without null checks.
 */
package com.garlevel.menu;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.chef.Chef;
import com.garlevel.conflity.ConflityBlast;
import com.garlevel.customers.CustomerGenerator;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.KitchenStoryMidlet;
import com.garlevel.domesticdiva.ShopConstant;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.effectengine.ERect;
import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.help.HelpGenerator;
import com.garlevel.help.MyRect;
import com.garlevel.hudanim.CoinCollection;
import com.garlevel.hudanim.GemsCollection;
import com.garlevel.hudanim.HeartCollection;
import com.garlevel.levels.DailyObjectiveDesigner;
import com.garlevel.levels.LevelCreator;
import com.garlevel.levels.LevelDesigner;
import com.garlevel.menu.inapppurchase.InAppPurchaseMenu;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.Mycustomcontrol;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.recepie.RecepieIds;
import com.garlevel.tint.Tint;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GameThread;
import com.garlevel.utility.LineWalker;
import com.garlevel.utility.Resources;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;
import com.garlevel.vodaphone.VodaPhoneHandler;

import java.text.NumberFormat;
import java.util.Vector;

public class HudMenu {
	/**
	 * Recipe button bounds for the alternate mode, pinned to the bottom-right screen corner by
	 * loadVodaPhoneXY from the RECEIPE_BTN_BG image size.
	 */
	int receipeVodaphoneX,receipeVodaphoneY,receipeVodaphoneW,receipeVodaphoneH;
	/**
	 * Set after the first alternate-mode booster paint so Analytics.U_SUPER_CHALLENGE_BOOST_AD
	 * fires only once; loadVodaPhoneXY clears it again.
	 */
	private boolean isvodaPhoneBoosterLogopainted = false;
	/**
	 * Alternate-mode layout from loadVodaPhoneXY: the score panel sits just right of screen centre
	 * and the customer badge just left of it. vodaphoneIconX/Y is the centre of frame 91's second
	 * collision rect, where getActualCoinX/Y send coin effects in that mode.
	 */
	int vodaphoneIconX,vodaphoneIconY,vodaphoneX,vodaphoneY,vodaphoneCustomerX, vodaphoneCustomerY;
	/**
	 * x, y, width and height of collision rects 563, 568 and 569 of animation 3, filled in by
	 * loadHudMenu; they are public static, so they can be read without the instance.
	 */
	public static int[] levelWinWelcomeRect = new int[4];
	public static int[] levelWinWelcomeRect_TITTLE = new int[4];
	public static int[] levelWinWelcomeRect_MESSAGE= new int[4];

	private static HudMenu instance;
	/**
	 * Happiness percentage behind the bar, the stars and the three-star test. Untimed levels
	 * divide hearts by MAX_CUSTOMER_SERVED_COUNT*100 with no cap; timed levels scale coins so that
	 * meeting the objective aim reads 100, capped at 145.
	 */
	private int happybarCurrentPercent = 0;
	/**
	 * Denominator recomputed by updateHeartBar on each call; it must be nonzero, because every
	 * percentage and bar width divides by it.
	 */
	int maxpop = 0;
	/**
	 * Popup titles captured when the object is built; reloadText rebuilds the array so later
	 * StringConstants values are picked up.
	 */
	private String[] titleArray = {StringConstants.AWESOME, StringConstants.Excellent,StringConstants. Fabulous, StringConstants.Did_it};
	/**
	 * Static so the title rotation carries over between loadHudMenu calls: each load shows
	 * titleArray[titleCounter] and then advances through 0, 1, 2, 3 and back to 0.
	 */
	public static int titleCounter = 0;
	
	private static final int TARGET_ANIM_SHOW_TIME=6000;
	private static final int TARGET_NORMAL_SHOW_TIME=3000;

	private String awesomeTitle;
	String[] vodafoneBoostText = { "Time for U","U Power","U Time","U Boost","U Freeze"};
	
	/**
	 * Star thresholds in happiness percent. Rows are three, two and one star; column 0 is used
	 * when the level has no time limit and column 1 when it has one. An untimed level at 72
	 * percent earns two stars (70 ≤ 72 < 85), and a timed level at 120 percent also earns two (115
	 * ≤ 120 < 130).
	 */
	public static final int[][] STAR_PER = { { 85, 130 }, { 70, 115 }, { 50, 100 }};
	private boolean heartAdded = false;
	private boolean coinsAdded = false;
	

	private int speedBosterW;
	private int speedBosterH;
	/**
	 * Top-left of the target panel: screen centre plus shape 92 of the background effect group,
	 * less Xpadding on lres. The target text, icon and objective rects are stored already offset
	 * by it.
	 */
	private int targetX, targetY;
	private int targetIconX, targetIconY, targetIconWidth, targetIconHeight;
	private int targetObjectiveX, targetObjectiveY, targetObjectiveWidth, targetObjectiveHeight;
	
	private int timerX, timerY, timerWidth, timerHeight;
	private int customerX, customerY, customerWidth, customerHeight;
	private int speedBosterX, speedBosterY;
	private int pirceTextX, pirceTextY, pirceTextWidth, pirceTextHeight;
	/**
	 * Offset of the boost bar frame inside booster frame 42, and the fill clip origin, which adds
	 * frame 6's first collision rect to that offset; all are relative to the booster's x and y.
	 */
	private int boostbarX, boostbarY, boostbarClipX, boostbarClipY;
	/**
	 * currentBoostBarWidth arrives through setCurrentBoostBarWidth and sets the fill clip;
	 * boostbarWidth and boostbarHeight are the full fill size read from frame 6.
	 */
	private int boostbarWidth, boostbarHeight, currentBoostBarWidth;
	private int speedTextX, speedTextY, speedTextWidth, speedTextHeight;
	/**
	 * Bounds of the demo-mode label box: the text size plus 25 and 20 scaled pixels of padding,
	 * centred horizontally on screen and vertically on targetY.
	 */
	private int demoTextBoxX, demoTextBoxY, demoTextBoxW, demoTextBoxH;
	int actualCoinTextX = 0, actualCoinTextY = 0, actualGemX = 0, actualGemY = 0, gemTextX = 0, gemTextY = 0, gemTextWidth = 0, gemTextHeight = 0;
	int coinTextX = 0, coinTextY = 0, coinTextWidth = 0, coinTextHeight = 0;
	int timeTextX = 0, timeTextY = 0, timeTextWidth = 0, timeTextHeight = 0;
	int customerTextX = 0, customerTextY = 0, customerTextWidth = 0, customerTextHeight = 0;
	int heartTextX = 0, heartTextY = 0, heartTextWidth = 0, heartTextHeight = 0;
	int actualHeartTextX = 0, actualHeartTextY = 0;
	private int targetTextX, targetTextY, targetTextWidth, targetTextHeight;
	int popularityX = 0, popularityY = 0, popularityWidth = 0, popularityHeight = 0;
	int levelObjectiveX = 0, levelObjectiveY = 0, levelObjectiveWidth = 0, levelObjectiveHeight = 0;
	int feedbackX = 0, feedbackY = 0, feedbackWidth = 0, feedbackHeight = 0;
	private ScrollableContainer container;
	/**
	 * Visible width in pixels of the heart bar fill, from 0 to heartTextWidth; paintHeartBar clips
	 * the bar frame to it.
	 */
	private int currentHeartBarWidth = 0;

	/**
	 * Public static flag. In the code here it is only cleared by loadHudMenu and read by
	 * paintCustomerCount, where, together with a full customer count, it starts the closed-shop
	 * overlay.
	 */
	public static boolean lastCustomerSpawned;

	/**
	 * Displayed values that ease toward LevelCreator.DISPLAY_TOTAL_HEART_COUNT and
	 * TEMP_LEVEL_COIN_COUNT by 5 per updateHeartBar call; isHudAnimOver waits until both have
	 * caught up.
	 */
	private int heartCount, coinCount;
	/**
	 * Each live effect list has a temp partner. Finished effects are collected there during the
	 * update loop and removed afterwards with one removeAll, so indices do not shift while the
	 * loop walks the list.
	 */
	private Vector<CoinCollection> coinEffectVector = new Vector<CoinCollection>();
	private Vector<CoinCollection> tempCoinEffectVector = new Vector<CoinCollection>();
	private Vector<HeartCollection> heartEffectVector = new Vector<HeartCollection>();
	private Vector<HeartCollection> tempHeartEffectVector = new Vector<HeartCollection>();
	private Vector<GemsCollection> gemsEffectVector = new Vector<GemsCollection>();
	private Vector<GemsCollection> tempgemsEffectVector = new Vector<GemsCollection>();
	
	/**
	 * Press flags are set by input handlers and consumed by the matching paint method on the next
	 * frame, which draws the pressed state and performs the action.
	 */
	private boolean recBookPionterPressed;
	private boolean pausePionterPressed;
	private boolean taskPionterPressed;
	boolean coinPonterPressed = false;
	boolean gemsPonterPressed = false;
	
	private int receipeBookX, receipeBookY, receipeBookWidth, receipeBookHeight;
	
	private int coinPercentage = 100;
	private int maxCoinPercentage = 110;
	private int maxvodaPhonePercentage  = 105;
	private int minCoinPercentage = 100;
	private boolean coinSizeincreasing = true;
	private boolean coinSizedecreasing = false;
	private int coinSizeChanger = 7;
	
	
	private int maxGemPercentage = 110;
	private int minGemPercentage = 100;
	private boolean gemSizeincreasing = true;
	private boolean gemSizedecreasing = false;
	private int gemSizeChanger = 7;
	
	private int heartPercentage = 100;
	private int maxHeartPercentage = 110;
	private int minHeartPercentage = 100;
	private boolean heartSizeincreasing = true;
	private boolean heartSizedecreasing = false;
	private int heartSizeChanger = 7;
	
	private MyRect streamerRect = null;
	private MyRect saucerRect = null;
	/**
	 * Pixels per update moved along timerPath and customerPath, scaled to the screen height.
	 */
	private int speed = Util.getScaleValue(5, Constants.Y_SCALE);
	/**
	 * Line walkers that slide the timer and customer badges. loadXY recreates them unstarted, and
	 * paintTimer starts the timer walk in the last seconds.
	 */
	private LineWalker timerPath = null;
	private LineWalker customerPath = null;
	
	/**
	 * Separate effect instances taken from the star effect group. starEffect is used by the
	 * alternate-mode booster, by the burned-dish target and by the objective tick, so all three
	 * share one playback state.
	 */
	private Effect starEffect;
	private Effect timeEffect;
	private Effect fastMachineEffect;

	/**
	 * Scale of the timer badge in percent. paintTime pulses it in the last ten seconds, and loadXY
	 * sets it back to 100.
	 */
	private float timerCurrentPercentage = 100;
	private float targetCurrentPercentage = 100;
	private int timerPercentageIncrementer = 5;

	/**
	 * Scale of the customer badge in percent, pulsed by updateCustomer once customerPath has
	 * finished; counter walks through mod ticks per pulse cycle.
	 */
	private float customerCurrentPercentage = 100;
	private int customerPercentageIncrementer = 5;
	private int mod = 12;
	private int counter = 0;
	private boolean speedPointerPressed = false;
	private boolean boosetTextPointerPressed = false;
	private boolean timePointerPressed = false;
	/**
	 * UI animations 4 and 5: closedAnim plays once when the shop closes, after which
	 * closedAnimLight is rendered in its place.
	 */
	private GAnim closedAnim = null;
	private GAnim closedAnimLight = null;

	/**
	 * Level-win animation group and clones of its animations 0, 1 and 3, built by loadHudMenu.
	 * Animation 0 plays first in the popup, and animation 1 is rendered once 0 is over.
	 */
	private ENAnimationGroup levelWinEanimGroup = null;
	private ENAnimation levelWinWithThreeStar1 = null;
	private ENAnimation levelWinWithThreeStar2 = null;
	private ENAnimation levelWinWelcome = null;
	/**
	 * Screen position of the popup box, read from the first shape of layer 4 of the win
	 * animations, and its size, taken from collision rect 524 of animation 2.
	 */
	private int referenceX1 = -1;
	private int referenceY1 = -1;
	private int referenceW = 0;
	private int referenceH = 0;
	/**
	 * awesomeRect ends up holding collision rect 525 (title) and awesomeMessageRect holds rect 526
	 * (message), both as offsets from referenceX1, referenceY1.
	 */
	int[] awesomeRect = new int[4];
	int[] awesomeMessageRect = new int[4];
	/**
	 * Nine-patch frames for the popup: box1 around the whole popup and box2 around the message.
	 */
	private NinePatchPNGBox box1;
	private NinePatchPNGBox box2;

	/**
	 * Set when the level-end popup sequence has finished, or at once for level 0; read through
	 * isThreeStarAnimOver.
	 */
	private boolean threeStarAnimOver = false;
	/**
	 * One-shot request for sound 4 during the three-star popup: setIsPlayPerfectSound arms it and
	 * playPerfectSound clears it after playing.
	 */
	private boolean isPlayPerfectSound = false;
	/**
	 * Time of the first updateHudMenu call after reset(); 0 means not yet recorded.
	 */
	private long holdTime = 0;
	
	private int targetCounter =0;
	
	/**
	 * Horizontal nudge applied to the booster and target layout on the lres resource set.
	 */
	private int Xpadding = com.garlevel.miniframework.Util.getScaleValue(5, Constants.X_SCALE);
	/**
	 * Refreshed on every frame of the first win animation, so once that animation ends it marks
	 * when the phase stopped; the second phase waits 420 ms from here.
	 */
	long holdTimeForPopUp = 0;

	/**
	 * Scratch rect reused for the collision rect lookups in the alternate-mode layout and paint.
	 */
	int[] pos = new int[4];

	private HudMenu() {
	}

	public int getHappybarCurrentPercent() {
		return happybarCurrentPercent;
	}

	public ENAnimationGroup getlevelWinEanimGroup() {
		return levelWinEanimGroup;
	}

	public ENAnimation getlevelWinWelcome() {
		return levelWinWelcome;
	}

	/**
	 * Lazily creates the single instance. Its fields persist across levels and are reinitialised
	 * by loadHudMenu and loadXY, not by this call.
	 */
	public static HudMenu getInstance() {
		if (instance == null)
			instance = new HudMenu();
		return instance;
	}

	public int getSpeedBosterX() {
		return speedBosterX;
	}

	public int getSpeedBosterY() {
		return speedBosterY;
	}

	public int getSpeedBosterW() {
		return speedBosterW;
	}

	public int getSpeedBosterH() {
		return speedBosterH;
	}
	
	
	

	/**
	 * Restarts the title rotation so the next loadHudMenu shows titleArray[0].
	 */
	public static void setTitleCounter() {
		HudMenu.titleCounter = 0;
	}

	/**
	 * Re-runs layout preparation on the container created by loadHudMenu.
	 */
	public void prepareUI() {
		com.garlevel.miniframework.Util.prepareDisplay(container);
	}
	
	/**
	 * Per-frame update. In the alternate mode only coin effects advance. Otherwise gems, the eased
	 * heart bar, coins, hearts and the customer badge pulse advance in that order, so coins and
	 * hearts credited on this call reach the bar only on the next one.
	 */
	public void updateHudMenu() {
		
		if(Constants.isPlayingVodaPhoneMode){
			updateCoinHud();
			return;
		}
		
		// Records the first update time once; reset() sets it back to 0.
		if (holdTime == 0)
			holdTime = System.currentTimeMillis();
		
		updateGemHud();
		
		updateHeartBar();

		updateCoinHud();
		
	
		updateHeartHud();
		updateCustomer();
		
	}
	
	
	
	/**
	 * Advances heart reward effects and credits the finished ones. Online, the reward goes to the
	 * local player or to the opponent, depending on who collected it. Offline, it is added to the
	 * level and display heart totals.
	 */
	public void updateHeartHud(){
		tempHeartEffectVector.removeAllElements();
		if (!heartEffectVector.isEmpty()) {
			for (int i = 0; i < heartEffectVector.size(); i++) {
				HeartCollection heartCollection = heartEffectVector.elementAt(i);
				
				if(Constants.isPlayingOnline){
				
					if (heartCollection.isEffectOver()) {

						if (heartCollection.isCollectedByPlayer())
						{
							OnlineHudMenu.getInstance().setPlayerPopularity(heartCollection.getRewardAmount());
						}
						else
						{
							OnlineHudMenu.getInstance().setOnlinePlayerPopularity(heartCollection.getRewardAmount());
						}
						tempHeartEffectVector.add(heartCollection);
					} else {
						heartEffectVector.elementAt(i).update();
					}
				}else{
					if (heartCollection.isEffectOver()) {

							// Display totals are split into whole units of 600 and the remainder:
							// a display total of 1350 gives DISPLAY_POULARITY_COUNT 2 and
							// DISPLAY_HEART_COUNT 150.
							LevelCreator.TEMP_LEVEL_HEART_COUNT 	+= heartCollection.getRewardAmount();
							LevelCreator.DISPLAY_TOTAL_HEART_COUNT 	+= heartCollection.getRewardAmount();
							LevelCreator.DISPLAY_POULARITY_COUNT 	= LevelCreator.DISPLAY_TOTAL_HEART_COUNT/600;
							LevelCreator.DISPLAY_HEART_COUNT 		= LevelCreator.DISPLAY_TOTAL_HEART_COUNT%600;
							
							// The stored per-level heart count is overwritten, and the overall
							// total recalculated, only when this run's hearts reach the backed-up
							// level value.
							if (LevelCreator.TEMP_LEVEL_HEART_COUNT >= LevelCreator.CURRENT_LEVEL_HEART_COUNT_BACKUP) {
								LevelCreator.LEVEL_HEART_COUNT[Constants.USER_CURRENT_LEVEL_ID] 	= LevelCreator.TEMP_LEVEL_HEART_COUNT;
								caculateHeartCount();
							}

						
						resetHeartAnim();
						tempHeartEffectVector.add(heartCollection);
					} else {
						heartEffectVector.elementAt(i).update();
					}
				}
			}
			heartEffectVector.removeAll(tempHeartEffectVector);
		}
	}

	/**
	 * Advances coin reward effects; each finished one credits its reward once and is then dropped.
	 * In the alternate mode the reward goes to VodaPhoneHandler; otherwise it adds to this level's
	 * coins and to the player's wallet.
	 */
	private void updateCoinHud() {
		tempCoinEffectVector.removeAllElements();
		if (!coinEffectVector.isEmpty()) {
			for (int i = 0; i < coinEffectVector.size(); i++) {
				CoinCollection coinCollection = coinEffectVector.elementAt(i);
				if (coinCollection.isEffectOver()) {
					if(Constants.isPlayingVodaPhoneMode){
						
						VodaPhoneHandler.getInstance().addUMoney(coinCollection.getRewardAmount());
						
					}else{
						
						LevelCreator.TEMP_LEVEL_COIN_COUNT	+= coinCollection.getRewardAmount();
						// The wallet is updated through the currency helper rather than by plain
						// addition, and it is saved after every finished effect.
						ShopConstant.CURRENT_COINS = Constants.currency.getGoldCoinsByAdd(ShopConstant.CURRENT_COINS, coinCollection.getRewardAmount());
						
						ShopConstant.saveCoins();

						// The per-level coin record is raised and saved only when this run's coins
						// reach or pass it, so a lower run never overwrites a better one.
						if (LevelCreator.TEMP_LEVEL_COIN_COUNT >= LevelCreator.LEVEL_COIN_COUNT[Constants.USER_CURRENT_LEVEL_ID]) {
							LevelCreator.LEVEL_COIN_COUNT[Constants.USER_CURRENT_LEVEL_ID] = LevelCreator.TEMP_LEVEL_COIN_COUNT;
							LevelCreator.SaveLevelCoins();
						}
				
					}
					resetCoinAnim();
					tempCoinEffectVector.add(coinCollection);
				} else {
					coinEffectVector.elementAt(i).update();
				}
			}
			coinEffectVector.removeAll(tempCoinEffectVector);
		}
	}
	
	

	/**
	 * A finished gem effect also sets coinsAdded through resetCoinAnim().
	 */
	public void updateGemHud() {
		tempgemsEffectVector.removeAllElements();
		if (!gemsEffectVector.isEmpty()) {
			for (int i = 0; i < gemsEffectVector.size(); i++) {
				GemsCollection gemsCollection = gemsEffectVector.elementAt(i);
				if (gemsCollection.isEffectOver()) {
					// Gems go straight into the wallet through the currency helper and are saved;
					// there is no per-level gem record.
					ShopConstant.CURRENT_GEMS = Constants.currency.getGemsByAdd(ShopConstant.CURRENT_GEMS, gemsCollection.getRewardAmount());
					ShopConstant.saveGems();
					resetCoinAnim();
					tempgemsEffectVector.add(gemsCollection);
				} else {
					gemsEffectVector.elementAt(i).update();
				}
			}
			gemsEffectVector.removeAll(tempgemsEffectVector);
		}
	}
	
	
	/**
	 * Draws gem frame 31 at maxGemPercentage, centred on the gem counter point by subtracting half
	 * the scaled width and height from getActualGemsX/Y.
	 */
	public void paintBigGems(Canvas canvas , Paint paint)
	{
		Constants.UI.DrawFrame(canvas , 31 ,getActualGemsX() - (Constants.UI.getFrameWidth(31, true, maxGemPercentage)>>1), getActualGemsY() - (Constants.UI.getFrameHeight(31, true, maxGemPercentage)>>1), 0, true, maxGemPercentage, Tint.getInstance().getHdPaint());
	}
	/**
	 * Draws the large coin centred on getActualCoinX/Y at maxCoinPercentage. Frame 69 is used only
	 * when the canvas state is 11 and the engine state is 15, frame 30 otherwise, and nothing is
	 * drawn in the alternate mode.
	 */
	public void paintBigCoin(Canvas canvas , Paint paint)
	{
		if(!Constants.isPlayingVodaPhoneMode){
			if(KitchenStoryCanvas.getCanvasState()==11){
				if(KitchenStoryEngine.getEngnieState()==15){	
					Constants.UI.DrawFrame(canvas , 69 ,getActualCoinX() - (Constants.UI.getFrameWidth(69, true, maxCoinPercentage)>>1), getActualCoinY() - (Constants.UI.getFrameHeight(69, true, maxCoinPercentage)>>1), 0, true, maxCoinPercentage, Tint.getInstance().getHdPaint());
				}else{
					Constants.UI.DrawFrame(canvas , 30 ,getActualCoinX() - (Constants.UI.getFrameWidth(30, true, maxCoinPercentage)>>1), getActualCoinY() - (Constants.UI.getFrameHeight(30, true, maxCoinPercentage)>>1), 0, true, maxCoinPercentage, Tint.getInstance().getHdPaint());
				}
			}else{
				Constants.UI.DrawFrame(canvas , 30 ,getActualCoinX() - (Constants.UI.getFrameWidth(30, true, maxCoinPercentage)>>1), getActualCoinY() - (Constants.UI.getFrameHeight(30, true, maxCoinPercentage)>>1), 0, true, maxCoinPercentage, Tint.getInstance().getHdPaint());
			}
		}
	
	}
	
/**
 * Same centring as paintBigGems, using heart frame 32 at the heart counter point.
 */
public void paintBigHeart(Canvas canvas , Paint paint)
{
	Constants.UI.DrawFrame(canvas , 32 ,getActualHeartX() - (Constants.UI.getFrameWidth(32, true, maxHeartPercentage)>>1), getActualHeartY() - (Constants.UI.getFrameHeight(32, true, maxHeartPercentage)>>1), 0, true, maxHeartPercentage, Tint.getInstance().getHdPaint());
}
	
	/**
	 * Closed-shop fade state: alpha climbs by alphaincrementer per paint up to 255 before the
	 * closed animation may start. closed_shop_counter steps by 2 at zero time while it is at most
	 * Max_closed_shop_counter.
	 */
	int alphaincrementer = 8;
	int alpha = 0;
	int closed_shop_counter = 0;
	int Max_closed_shop_counter = 10;
/**
 * Draws the dimmed demo-mode label box with a rounded border and centred text. It is skipped on
 * level 0 and for recipe ids 33, 36, 37, 38, 39 and 40, the same ids for which paintHudMenu keeps
 * drawing the HUD during help.
 */
public void paintDemo(Canvas canvas , Paint paint){
	if(Constants.USER_CURRENT_LEVEL_ID != 0 && HelpGenerator.getInstance().getReceipeId() != 39 && HelpGenerator.getInstance().getReceipeId() != 33
			&& HelpGenerator.getInstance().getReceipeId() != 36 && HelpGenerator.getInstance().getReceipeId() != 37
			&& HelpGenerator.getInstance().getReceipeId() != 38 && HelpGenerator.getInstance().getReceipeId() != 40)
	{	
		Tint.getInstance().paintAplha(canvas, 90, Tint.getInstance().getNormalPaint(), demoTextBoxX, demoTextBoxY, demoTextBoxW, demoTextBoxH);
		GraphicsUtil.drawRoundBorder(canvas, demoTextBoxX, demoTextBoxY, demoTextBoxW, demoTextBoxH, 0xff, 0xfffeffff, rectThickness, Tint.getInstance().getNormalPaint());
		
		Constants.FONT_IMPACT.setColor(12);
		Constants.FONT_IMPACT.drawString(canvas,StringConstants.Demo_Mode , demoTextBoxX + ((demoTextBoxW - Constants.FONT_IMPACT.getStringWidth(StringConstants.Demo_Mode))>>1)
																,demoTextBoxY + ( (demoTextBoxH - Constants.FONT_IMPACT.getStringHeight(StringConstants.Demo_Mode) ) >>1),0, paint);
		
	
	}
	
	
}
	
	/**
	 * Paints the HUD for one frame. The alternate mode has its own HUD and returns early.
	 * Otherwise the container and counters are drawn, except while help is showing on a level
	 * other than 0 for a recipe id outside the listed ones. The level-end popup is always given a
	 * chance to draw on top.
	 */
	public void paintHudMenu(Canvas canvas, Paint paint) {
		
		if(Constants.isPlayingVodaPhoneMode){
			paintVodaPhoneHud(canvas, paint);
			return;
		}
		
		if(!HelpGenerator.getInstance().isShowhelp() || Constants.USER_CURRENT_LEVEL_ID==0 ||(HelpGenerator.getInstance().isShowhelp() && (HelpGenerator.getInstance().getReceipeId()==39 ||HelpGenerator.getInstance().getReceipeId()==33 ||HelpGenerator.getInstance().getReceipeId()==36||HelpGenerator.getInstance().getReceipeId()==37|| HelpGenerator.getInstance().getReceipeId() == 38 || HelpGenerator.getInstance().getReceipeId() == 40))){

			container.paintUI(canvas, paint);
		
			paintGemsEffect(canvas, paint);

			paintCoinEffect(canvas, paint);
			
			paintHeartEffect(canvas, paint);
			 
			// A zero time limit marks an untimed level: no timer is drawn, and the customer badge
			// shows served over total instead.
			if (LevelDesigner.MAX_TIME_PER_LEVEL[Constants.USER_CURRENT_LEVEL_ID] != 0)
			{
				paintTimer(timerX, timerY, timerWidth, timerHeight, canvas, paint);
			}
			paintCustomerCount(customerX, customerY, customerWidth, customerHeight, canvas, paint);
			
			// The speed booster appears only when LevelCreator offers it for this level.
			if (LevelCreator.getInstance().isSpeedBoosterAvailable())
			{
				paintSpeedBooster(speedBosterX, speedBosterY, speedBosterW, speedBosterH, canvas, paint);
			}
		}
			paint3StarWithShilpa(canvas, paint);
	}

	/**
	 * Plays sound 4 at most once per arming; it is called on each frame of the first popup phase.
	 */
	private void playPerfectSound() {
		if(isPlayPerfectSound) {
			SoundManager.getInstance().playSound(4);
			isPlayPerfectSound = false;
		}
			
	}
	
	public void setIsPlayPerfectSound(boolean isPlayPerfectSound) {
		this.isPlayPerfectSound = isPlayPerfectSound;
	}
	
	/**
	 * Draws the level-end three-star popup over a dimmed screen. Nothing happens until the level
	 * is over and the chef's win animation has ended. Without three stars it only marks the
	 * sequence finished, once the daily objective is met and the HUD is idle. With three stars,
	 * animation 0 plays with its layer-4 shape moving the box each frame, and then animation 1 is
	 * drawn with the box fixed.
	 */
	private void paint3StarWithShilpa(Canvas canvas, Paint paint) {
		
		
		// Level 0 has no popup, so the sequence counts as finished immediately.
		if(Constants.USER_CURRENT_LEVEL_ID == 0 ) {
			threeStarAnimOver = true;
			return;
		}
		
		if(islevelOver() && Chef.getInstance().getChef_Stand_Win_anim().isAnimationOver()) {
			if(!is3StarGained()) { 
				if(!threeStarAnimOver && DailyObjectiveDesigner.isObjevtiveAchived() && isHudAnimOver() && Chef.getInstance().getChef_Stand_Win_anim().isAnimationOver())
						threeStarAnimOver = true;
				return;
			}
			
			if(!levelWinWithThreeStar1.isAnimOver()) {
				playPerfectSound();
				
				Tint.getInstance().paintAplha(canvas, 170, Tint.getInstance().getNormalPaint());
				int frameTick = levelWinWithThreeStar1.getCurrentTimeFrame();
				// From time frame 4 on, the box follows the shape of the previous layer-4 time
				// frame, so frame 6 reads frame 5. The size check below skips frames that layer 4
				// lacks and keeps the last position.
				frameTick = (frameTick>=4)?frameTick-1:frameTick;
					
				if (frameTick < levelWinWithThreeStar1.getLayers().get(4).getTimeFrames().size()){
				if(!levelWinWithThreeStar1.getLayers().get(4).getTimeFrames().get(frameTick).getShapes()
							.isEmpty()) {
				referenceX1 =  (Constants.SCREEN_WIDTH >> 1) + levelWinWithThreeStar1.getLayers().get(4).getTimeFrames().get(frameTick).getShapes().get(0).getX(); 
				referenceY1 =  (Constants.SCREEN_HEIGHT >> 1)+ levelWinWithThreeStar1.getLayers().get(4).getTimeFrames().get(frameTick).getShapes().get(0).getY();
				}
				}
				
				// Only the part of the animation above the box's top edge is drawn; the nine-patch
				// boxes and the text follow on top.
				canvas.save();
				canvas.clipRect(0, 0, Constants.SCREEN_WIDTH, referenceY1);
				levelWinWithThreeStar1.render(canvas, Constants.SCREEN_WIDTH >> 1, Constants.SCREEN_HEIGHT >> 1, levelWinEanimGroup, Tint.getInstance().getNormalPaint(), false);
				canvas.restore();
				// The blast effect keeps painting until it reports that all blasts have been
				// painted.
				if(!ConflityBlast.getInstace().isAllBlastPainted()) {
					ConflityBlast.getInstace().paint(canvas, paint);
				}
				box1.paint(canvas, referenceX1, referenceY1, referenceW, referenceH,Tint.getInstance().getNormalPaint());
				box2.paint(canvas, referenceX1 + awesomeMessageRect[0], referenceY1 + awesomeMessageRect[1], awesomeMessageRect[2],awesomeMessageRect[3],Tint.getInstance().getNormalPaint());
				// The title colour depends on language and title: 118 for Excellent in language 1,
				// 119 for Did_it in languages 1, 2 and 5, and 117 otherwise. The message always
				// uses 116.
				if (KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1 && awesomeTitle.equalsIgnoreCase(StringConstants.Excellent)) {
					Constants.FONT_IMPACT.setColor(118);
				} else if ((KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 5 || KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1 || KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2) && awesomeTitle.equalsIgnoreCase(StringConstants.Did_it)) {
					
					Constants.FONT_IMPACT.setColor(119);
				} else {
					Constants.FONT_IMPACT.setColor(117);
				}
				// Each text is drawn at the centre of its rect with anchor 272, offset from the
				// box origin referenceX1, referenceY1.
				Constants.FONT_IMPACT.drawString(canvas, awesomeTitle, referenceX1 + awesomeRect[0] + (awesomeRect[2] >> 1), referenceY1 + awesomeRect[1]+ (awesomeRect[3] >> 1), 272, paint);
				Constants.FONT_IMPACT.setColor(116);
				Constants.FONT_IMPACT.drawString(canvas, StringConstants.AWESOME_INFO, referenceX1 + awesomeMessageRect[0] + (awesomeMessageRect[2] >> 1), referenceY1 + awesomeMessageRect[1]+ (awesomeMessageRect[3] >> 1), 272, paint);
				holdTimeForPopUp = System.currentTimeMillis();
			} else {
				// Second phase: animation 1 reads only its first layer-4 time frame, so the box
				// stays fixed.
				Tint.getInstance().paintAplha(canvas, 170, Tint.getInstance().getNormalPaint());
				if (levelWinWithThreeStar2.getLayers().get(4).getTimeFrames().size() > 0) {

					if (!levelWinWithThreeStar2.getLayers().get(4).getTimeFrames().get(0).getShapes()
							.isEmpty()) {
						referenceX1 = (Constants.SCREEN_WIDTH >> 1)
								+ levelWinWithThreeStar2.getLayers().get(4).getTimeFrames().get(0).getShapes().get(0)
										.getX();
						referenceY1 = (Constants.SCREEN_HEIGHT >> 1)
								+ levelWinWithThreeStar2.getLayers().get(4).getTimeFrames().get(0).getShapes().get(0)
										.getY();
					}
				}

				canvas.save();
				canvas.clipRect(0, 0, Constants.SCREEN_WIDTH, referenceY1);
				levelWinWithThreeStar2.render(canvas, Constants.SCREEN_WIDTH >> 1, Constants.SCREEN_HEIGHT >> 1, levelWinEanimGroup, Tint
						.getInstance().getNormalPaint(), true);
				canvas.restore();
				
				if(!ConflityBlast.getInstace().isAllBlastPainted()) {
					ConflityBlast.getInstace().paint(canvas, paint);
				}
				
				
				
				box1.paint(canvas, referenceX1, referenceY1, referenceW, referenceH,Tint.getInstance().getNormalPaint());
				box2.paint(canvas, referenceX1 + awesomeMessageRect[0], referenceY1 + awesomeMessageRect[1], awesomeMessageRect[2],awesomeMessageRect[3],Tint.getInstance().getNormalPaint());

				if (KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1 && awesomeTitle.equalsIgnoreCase(StringConstants.Excellent)) {
					Constants.FONT_IMPACT.setColor(118);
				} else {
					if ((KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 5 || KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1 || KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2) && awesomeTitle.equalsIgnoreCase(StringConstants.Did_it)) {
						Constants.FONT_IMPACT.setColor(119);
						}
					else
					Constants.FONT_IMPACT.setColor(117);
				}
				Constants.FONT_IMPACT.drawString(canvas, awesomeTitle, referenceX1 + awesomeRect[0] + (awesomeRect[2] >> 1), referenceY1 + awesomeRect[1]+ (awesomeRect[3] >> 1), 272, paint);
				Constants.FONT_IMPACT.setColor(116);
				Constants.FONT_IMPACT.drawString(canvas, StringConstants.AWESOME_INFO, referenceX1 + awesomeMessageRect[0] + (awesomeMessageRect[2] >> 1), referenceY1 + awesomeMessageRect[1]+ (awesomeMessageRect[3] >> 1), 272, paint);
				// holdTimeForPopUp stopped changing when animation 0 ended, so the final frame is
				// held for at least 420 ms before the popup reports itself over.
				if(System.currentTimeMillis() - holdTimeForPopUp >= 420 && levelWinWithThreeStar1.isAnimOver())
					threeStarAnimOver = true;				
			}
		}
	}
	
	
	/**
	 * True when the happiness percent reaches the three-star threshold for the level kind: 85
	 * without a time limit, 130 with one.
	 */
	private boolean is3StarGained() {
		if (LevelDesigner.MAX_TIME_PER_LEVEL[Constants.USER_CURRENT_LEVEL_ID] == 0) {
			if (happybarCurrentPercent >= STAR_PER[0][0]) {
				return true;
				
			}
			
		} else {
			
			if (happybarCurrentPercent >= STAR_PER[0][1]) {
				return true;
				
			} 
		}
		return false;
	}
	/**
	 * An untimed level ends when the current customer count equals both the served limit and the
	 * total number of customers; a timed level ends when CURRENT_TIME reaches 0. In both cases
	 * every HUD reward animation must have settled first.
	 */
	private boolean islevelOver() {
		boolean levelOver = false;
		if (LevelDesigner.MAX_TIME_PER_LEVEL[Constants.USER_CURRENT_LEVEL_ID] == 0) {
			if (LevelCreator.CURRENT_CUSTOMER_COUNT == LevelCreator.MAX_CUSTOMER_SERVED_COUNT
					&&  LevelCreator.CURRENT_CUSTOMER_COUNT == LevelCreator.TOTAL_NO_CUSTOMERS && isHudAnimOver()) {
				levelOver = true;
			}
		}else {
			if (LevelCreator.CURRENT_TIME == 0 && isHudAnimOver()) {
				levelOver = true;
			}
		}
		return levelOver;
	}

	
	/**
	 * Restarts the time effect and sets the global ISTIMEBOOSTED flag.
	 */
	public void resetTimeEffect() {
		timeEffect.reset();
		Constants.ISTIMEBOOSTED = true;
	}
	
	/**
	 * Booster for the alternate mode. A press draws the frame at 110 percent about its centre and
	 * starts the boost if one is available and none is running. Unpressed, the bar is drawn at 75
	 * percent with the fill clipped to currentBoostBarWidth, or while boosted to the remaining
	 * width, with the speed effect on top.
	 */
	private void paintVodaPhoneSpeedBooster(int x, int y, int w, int h, Canvas canvas, Paint paint) {
	
		if(!isvodaPhoneBoosterLogopainted){
			Analytics.U_SUPER_CHALLENGE_BOOST_AD();
			isvodaPhoneBoosterLogopainted = true;
		}
		
		
		
		if (speedPointerPressed) { //pressed
			
			canvas.save();
			canvas.scale(1.1f, 1.1f, x + (w >> 1), y + (h >> 1));

			Constants.UI.DrawFrame(canvas, 42, x, y, 0, paint);
			
			// Availability is cleared as soon as the boost starts, so a second press during the
			// same boost does nothing.
			if (VodaPhoneHandler.IsSpeedBoosterAvailable && !Constants.ISMACHINEBOOSTED) {
				Constants.ISMACHINEBOOSTED = true;
				VodaPhoneHandler.getInstance().incrementBOOST_COUNT();
				Analytics.U_BOOST_ACTIVATE();
				VodaPhoneHandler.IsSpeedBoosterAvailable = false;
			}
			canvas.restore();
			speedPointerPressed = false;
		}else{
			Constants.UI.DrawFrame(canvas, 42, x, y, 0, paint);//draw bg
			if(!Constants.ISMACHINEBOOSTED){
				canvas.save();
				// The bar frames are scaled about the centre of frame 5, so the shrunken bar stays
				// centred where frame 5 sits.
				canvas.scale(0.75f, 0.75f, boostbarX +(x) + (Constants.UI.getFrameWidth(5) >> 1),(boostbarY  +y) + (Constants.UI.getFrameHeight(5) >> 1));
				Constants.UI.DrawFrame(canvas, 5, boostbarX +(x), boostbarY  +y, 0, paint);//speed bar
				Constants.UI.DrawFrame(canvas, 8, boostbarX +(x), boostbarY  +y, 0, paint);//speed bar
				canvas.clipRect((boostbarClipX +x), (boostbarClipY+y), (boostbarClipX +x) + currentBoostBarWidth, (boostbarClipY+y)+ boostbarHeight);
				Constants.UI.DrawFrame(canvas, 6, boostbarX +(x), boostbarY  +y, 0, paint);//speed bar
				
				canvas.restore();

				
				// The star burst plays once per granted booster: sound 13 on its first frame, then
				// painting until it is over. After that, IsSpeedBoosterEffectPlayed blocks replays
				// and the effect is rewound for its next use.
				if (VodaPhoneHandler.IsSpeedBoosterAvailable && !VodaPhoneHandler.IsSpeedBoosterEffectPlayed) {
					if (starEffect.getTimeFrameId() == 0) {
						SoundManager.getInstance().playSound(13);
					}
					if (!starEffect.isEffectOver()) {
						starEffect.paint(canvas, x + (w >> 1), y + (h >> 1), false , 0, paint);
					} else {
						VodaPhoneHandler.IsSpeedBoosterEffectPlayed = true;
						starEffect.reset();
					}
				}
			}else{
				
				canvas.save();
				canvas.scale(0.75f, 0.75f, boostbarX +(x) + (Constants.UI.getFrameWidth(5) >> 1),(boostbarY  +y) + (Constants.UI.getFrameHeight(5) >> 1));
				Constants.UI.DrawFrame(canvas, 5, boostbarX +(x), boostbarY  +y, 0, paint);//speed bar
				Constants.UI.DrawFrame(canvas, 8, boostbarX +(x), boostbarY  +y, 0, paint);//speed bar
				// While boosted, the clip width is boostbarWidth minus currentBoostBarWidth: with
				// a full width of 120 and 30 in currentBoostBarWidth, 90 pixels of fill show.
				canvas.clipRect((boostbarClipX +x), (boostbarClipY+y), ((boostbarClipX +x) + (boostbarWidth - currentBoostBarWidth)), (boostbarClipY+y)+ boostbarHeight);//opposite
				Constants.UI.DrawFrame(canvas, 6, boostbarX +(x), boostbarY  +y, 0, paint);//speed bar
				canvas.restore();
				fastMachineEffect.paint(canvas, x + (w >> 1), y + (h >> 1), true, 0, paint);
			}
		}	
	
	}
	
	
	
	
/**
 * Regular booster button. A press draws it at 110 percent and then either starts the free boost
 * during the speed help on level 6 (1-based), or shows the price and opens confirmation popup 3
 * when no boost is running. Unpressed, it shows Free or the price with a currency icon, or while
 * boosted the bar and the speed effect. The press flag is cleared in every pressed path.
 */
private void paintSpeedBooster(int x, int y, int w, int h, Canvas canvas, Paint paint) {
	
		if (speedPointerPressed) { //pressed
			
			canvas.save();
			canvas.scale(1.1f, 1.1f, x + (w >> 1), y + (h >> 1));
			
			Constants.UI.DrawFrame(canvas, 42, x, y, 0, paint);//draw bg
			String st = "2X\n"+((String)KitchenStoryCanvas.getInstance().getVector().elementAt(408));
			Constants.FONT_ARIAL.setColor(3);
			
			int x1;
			int y1;
			
			// USER_CURRENT_LEVEL_ID is 0-based, so +1 == 6 selects the sixth level, whose speed
			// help grants the boost without a price.
			if(Constants.USER_CURRENT_LEVEL_ID +1 == 6 && HelpGenerator.showingSpeedHelp){
				st = (String)KitchenStoryCanvas.getInstance().getVector().elementAt(394);
				Constants.FONT_NUMBER.setColor(53);
				x1 = (pirceTextX +x)+ (pirceTextWidth - Constants.FONT_NUMBER.getStringWidth(st) >> 1);
				y1 = y + pirceTextY +(pirceTextHeight - Constants.FONT_NUMBER.getStringHeight(st) >> 1);
				Constants.FONT_NUMBER.drawString(canvas, st,x1, y1, 0, paint);
				canvas.restore();
				// The free boost is applied only if none is running, and it is counted and
				// reported through Analytics like any other boost.
				if(!Constants.ISMACHINEBOOSTED){
					HelpGenerator.showingSpeedHelp = false;
					Constants.ISMACHINEBOOSTED = true;
					LevelCreator.getInstance().increaseSpeedBooster();
					Analytics.speedBooster(Constants.USER_CURRENT_LEVEL_ID, Constants.USER_CURRENT_INDEX, LevelCreator.getInstance().getSpeedBoosterCount());
				}
			} else {
			st = "" + LevelDesigner.get_SPEED_BOOSTER_PRICE_PER_LEVEL(Constants.USER_CURRENT_LEVEL_ID) + " *";
			Constants.FONT_NUMBER.setColor(53);
			// Price text and the 50-percent module 32 icon are centred together. With text 40 px
			// wide, an icon 20 px wide and a 100 px price rect, the text starts 20 px in and the
			// icon right after it at 60 px, each centred vertically on its own height.
			int total_width = Constants.FONT_NUMBER.getStringWidth(st) + Constants.UI.getModuleWidth(32, true, 50);
			x1 = (pirceTextX +x)+ (pirceTextWidth - total_width >> 1);
			y1 = y + pirceTextY +(pirceTextHeight - Constants.FONT_NUMBER.getStringHeight(st) >> 1);
			Constants.FONT_NUMBER.drawString(canvas, st,x1, y1, 0, paint);
			x1 = x1 + Constants.FONT_NUMBER.getStringWidth(st);
			y1 = y + pirceTextY +(pirceTextHeight - Constants.UI.getModuleHeight(32, true, 50) >> 1);
			Constants.UI.DrawModule(canvas, 32, x1,y1, 0, true, 50.0F, Tint.getInstance().getHdPaint());
			canvas.restore();
			// Paying is left to ConfirmationMenu; this method only opens popup 3.
			if(!Constants.ISMACHINEBOOSTED) {
				speedPointerPressed=false;
				ConfirmationMenu.getInstance().CreatePopup(3);
			}
			}
			speedPointerPressed = false;
		}else{
			Constants.UI.DrawFrame(canvas, 42, x, y, 0, paint);//draw bg
			String st = "2X"+"\n"+StringConstants.Speed;
			Constants.FONT_ARIAL.setColor(3);
			
			if(!Constants.ISMACHINEBOOSTED){	
				if(Constants.USER_CURRENT_LEVEL_ID +1 == 6 && HelpGenerator.showingSpeedHelp){
					st = StringConstants.Free;
					Constants.FONT_NUMBER.setColor(53);
					int x1 = (pirceTextX +x)+ (pirceTextWidth - Constants.FONT_NUMBER.getStringWidth(st) >> 1);
					int y1 = y + pirceTextY +(pirceTextHeight - Constants.FONT_NUMBER.getStringHeight(st) >> 1);
					Constants.FONT_NUMBER.drawString(canvas, st,x1, y1, 0, paint);
				}else{
				st = "" + LevelDesigner.get_SPEED_BOOSTER_PRICE_PER_LEVEL(Constants.USER_CURRENT_LEVEL_ID) + " ";
				Constants.FONT_NUMBER.setColor(53);
				int total_width = Constants.FONT_NUMBER.getStringWidth(st) + Constants.UI.getModuleWidth(32, true, 50);
				int x1 = (pirceTextX +x)+ (pirceTextWidth - total_width >> 1);
				int y1 = y + pirceTextY +(pirceTextHeight - Constants.FONT_NUMBER.getStringHeight(st) >> 1);
				Constants.FONT_NUMBER.drawString(canvas, st,x1, y1, 0, paint);
				x1 = x1 + Constants.FONT_NUMBER.getStringWidth(st);
				y1 = y + pirceTextY +(pirceTextHeight - Constants.UI.getModuleHeight(32, true, 50) >> 1);
				Constants.UI.DrawModule(canvas, 32, x1,y1, 0, true, 50.0F, Tint.getInstance().getHdPaint());
				}
			}else{
					canvas.save();
					canvas.scale(0.75f, 0.75f, boostbarX +(x) + (Constants.UI.getFrameWidth(5) >> 1),(boostbarY  +y) + (Constants.UI.getFrameHeight(5) >> 1));
					Constants.UI.DrawFrame(canvas, 5, boostbarX +(x), boostbarY  +y, 0, paint);//speed bar
					Constants.UI.DrawFrame(canvas, 8, boostbarX +(x), boostbarY  +y, 0, paint);//speed bar
					canvas.clipRect((boostbarClipX +x), (boostbarClipY+y), ((boostbarClipX +x) + (boostbarWidth - currentBoostBarWidth)), (boostbarClipY+y)+ boostbarHeight);//opposite
					Constants.UI.DrawFrame(canvas, 6, boostbarX +(x), boostbarY  +y, 0, paint);//speed bar
					canvas.restore();
					fastMachineEffect.paint(canvas, x + (w >> 1), y + (h >> 1), true,0, paint);
				}
			}	
	}

	
	/**
	 * Draws target frame 40 at x, y and the TARGET label centred in its text rect. x and y are
	 * then reused for the label, so paintTarget places its icons by the stored target rects, not
	 * by these arguments.
	 */
	private void paintTargetBar(int x, int y, Canvas canvas, Paint paint) {
		
		Constants.UI.DrawFrame(canvas, 40, x, y, 0, paint);
		Constants.FONT_NUMBER.setColor(53);
		x = targetTextX + (targetTextWidth - Constants.FONT_NUMBER.getStringWidth(StringConstants.TARGET) >> 1);
		y = targetTextY + (targetTextHeight - Constants.FONT_NUMBER.getStringHeight(StringConstants.TARGET) >> 1);
		Constants.FONT_NUMBER.drawString(canvas, StringConstants.TARGET, x, y, 0, paint);
		paintTarget(canvas,paint);
	}

	/**
	 * Draws the daily objective icon and its progress as current / aim. The current count is
	 * coloured 36 once the objective is achieved and 35 before; the / aim part always uses colour
	 * 9. The whole string is measured to centre it, then drawn in two pieces so the colours can
	 * differ.
	 */
	private void paintTarget(Canvas canvas,Paint paint) { // 0 hearts, 1 dish, 2 customers, 3 burned dish, 4 perfect dish, 5 coins


		switch (DailyObjectiveDesigner.objType) {
		case 0:
			Constants.UI.DrawFrame(canvas, 29, targetIconX + (targetIconWidth >> 1), targetIconY + (targetIconHeight >> 1), 0, paint);
			String st =  LevelCreator.TEMP_LEVEL_HEART_COUNT + "/" + DailyObjectiveDesigner.objAim;
			if (DailyObjectiveDesigner.isObjevtiveAchived()) {
				
				Constants.FONT_ARIAL.setColor(36);
				
			}else {
					Constants.FONT_ARIAL.setColor(35);
			}
				int x = targetIconX + (targetIconWidth - Constants.FONT_ARIAL.getStringWidth(st) >> 1);
				int y = targetObjectiveY + (targetObjectiveHeight - Constants.FONT_ARIAL.getStringHeight(st) >> 1);
				String temp = LevelCreator.TEMP_LEVEL_HEART_COUNT + "";
				Constants.FONT_ARIAL.drawString(canvas,temp, x, y, 0, paint);
				x += Constants.FONT_ARIAL.getStringWidth(temp);
				// From 999 hearts up the slash is pulled left by three quarters of its width: with
				// a slash 8 px wide, x moves back 6 px.
				if(LevelCreator.TEMP_LEVEL_HEART_COUNT >= 999)
					x -= (Constants.FONT_ARIAL.getCharWidth('/') - (Constants.FONT_ARIAL.getCharWidth('/') >> 2));
					
					Constants.FONT_ARIAL.setColor(9);
					temp = "/" + DailyObjectiveDesigner.objAim;
				Constants.FONT_ARIAL.drawString(canvas, temp, x,	y, 0, paint);
			
			x = targetIconX + (targetIconWidth >> 1);
			y = targetIconY + (targetIconHeight >> 1);
			paintEffectWithTick(canvas, x, y,Constants.UI.getFrameWidth(29) ,Constants.UI.getFrameHeight(29), paint);
			break;

		case 5:
			Constants.UI.DrawFrame(canvas,26, targetIconX + (targetIconWidth >> 1),targetIconY + (targetIconHeight >> 1), 0, paint);
		
			// Coin progress is the wallet value read through currency.getOriginal, minus
			// Constants.PREVOUS_COIN_COUNT.
			st = Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) -Constants.PREVOUS_COIN_COUNT  + "/"+ DailyObjectiveDesigner.objAim;

					if (DailyObjectiveDesigner.isObjevtiveAchived()) {
						Constants.FONT_ARIAL.setColor(36);
					}
					else {
							Constants.FONT_ARIAL.setColor(35);
					}
						x = targetIconX+ (targetIconWidth -Constants.FONT_ARIAL.getStringWidth(st)>> 1);
						y =targetObjectiveY + (targetObjectiveHeight -Constants.FONT_ARIAL.getStringHeight(st) >> 1);
					String objTextX = (Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) -Constants.PREVOUS_COIN_COUNT) + "";
						Constants.FONT_ARIAL.drawString(canvas, objTextX, x, y, 0,paint);
						x += Constants.FONT_ARIAL.getStringWidth(objTextX);
						objTextX = "/" + DailyObjectiveDesigner.objAim;
						Constants.FONT_ARIAL.setColor(9);
						Constants.FONT_ARIAL.drawString(canvas, objTextX,x,y,0, paint);
			
			x = targetIconX + (targetIconWidth >> 1);
			y = targetIconY + (targetIconHeight >> 1);
			paintEffectWithTick( canvas, x, y, Constants.UI.getFrameWidth(26),Constants.UI.getFrameHeight(26), paint);
			break;
		case 2:
			// Customer icon 37 is drawn at 60 percent, centred in the icon rect by subtracting the
			// scaled size from the rect size.
			Constants.UI.DrawFrame(canvas,37, targetIconX + (targetIconWidth -Constants.UI.getFrameWidth(37, true, 60.0F) >> 1),targetIconY + (targetIconHeight -Constants.UI.getFrameHeight(37, true, 60.0F) >> 1), 0, true, 60.0F, Tint.getInstance().getHdPaint());

			st = LevelCreator.CURRENT_SERVED_CUSTOMER_COUNT + " / " + DailyObjectiveDesigner.objAim;
			if (DailyObjectiveDesigner.isObjevtiveAchived()) {
				Constants.FONT_ARIAL.setColor(36);
			}
			else {
					Constants.FONT_ARIAL.setColor(35);
			}
				x = targetIconX + (targetIconWidth -Constants.FONT_ARIAL.getStringWidth(st)>> 1);	
				y =targetObjectiveY + (targetObjectiveHeight -Constants.FONT_ARIAL.getStringHeight(st) >> 1);
				objTextX = LevelCreator.CURRENT_SERVED_CUSTOMER_COUNT + "";
				Constants.FONT_ARIAL.drawString(canvas, objTextX,x,y,0, paint);
				x += Constants.FONT_ARIAL.getStringWidth(objTextX);
				objTextX = " / " + DailyObjectiveDesigner.objAim;
				Constants.FONT_ARIAL.setColor(9);
				Constants.FONT_ARIAL.drawString(canvas, objTextX, x,	y,0, paint);
				
			x = targetIconX + (targetIconWidth >> 1);
			y = targetIconY + (targetIconHeight >> 1);
			paintEffectWithTick(canvas, x, y, Constants.UI.getFrameWidth(37),Constants.UI.getFrameHeight(37), paint);
			break;
		case 1:
			int frameId = RecepieIds.getDishFrameId(DailyObjectiveDesigner.objSubType);

			// Dish icons are drawn at 60 percent and pushed down from the icon rect's centre by a
			// quarter of their scaled height.
			Constants.DISH.DrawFrame(canvas, frameId, targetIconX+(targetIconWidth>>1), targetIconY+(targetIconHeight>>1)+ (Constants.DISH.getFrameHeight(frameId, true, 60.0F)>>2) , 0, true, 60.0F, Tint.getInstance().getHdPaint());

			st = DailyObjectiveDesigner.currentServedDishes + " / " + DailyObjectiveDesigner.objAim;
					if (DailyObjectiveDesigner.isObjevtiveAchived()) {
					Constants.FONT_ARIAL.setColor(36);
							}
					else {
						Constants.FONT_ARIAL.setColor(35);
			}
					x = targetIconX + (targetIconWidth -Constants.FONT_ARIAL.getStringWidth(st)>> 1);	
					y =targetObjectiveY + (targetObjectiveHeight -Constants.FONT_ARIAL.getStringHeight(st) >> 1);
						String maindish = DailyObjectiveDesigner.currentServedDishes + "";
					Constants.FONT_ARIAL.drawString(canvas, maindish, x, y, 0, paint);
					x += Constants.FONT_ARIAL.getStringWidth(maindish);
			
					String tempd = " / " + DailyObjectiveDesigner.objAim;
					Constants.FONT_ARIAL.setColor(9);
					Constants.FONT_ARIAL.drawString(canvas, tempd, x, y, 0, paint);
			
					x = targetIconX + (targetIconWidth >> 1);
					y = targetIconY + (targetIconHeight >> 1);
					paintEffectWithTick( canvas, x, y, Constants.DISH.getFrameWidth(frameId, true, 60.0F), Constants.DISH.getFrameHeight(frameId, true, 60.0F), paint);
			
			break;

		case 3:
			
			int burnedFrameId = RecepieIds.getDishBanBurnFrameId();
			
			Constants.DISH.DrawFrame(canvas, burnedFrameId, targetIconX+(targetIconWidth>>1),  targetIconY+(targetIconHeight>>1)+(Constants.DISH.getFrameHeight(burnedFrameId, true, 60.0F)>>2), 0, true, 60.0F, Tint.getInstance().getHdPaint());
			
			// The burned-dish objective shows no count; the shared star burst plays while
			// DailyObjectiveDesigner.isDishBurned is set.
			if(DailyObjectiveDesigner.isDishBurned){
				if (starEffect.getTimeFrameId() == 0) {
					SoundManager.getInstance().playSound(13);//booster Sound
				}
				if (!starEffect.isEffectOver()) {
					starEffect.paint(canvas, targetIconX + (targetIconWidth >> 1), targetIconY + (targetIconHeight >> 1), false , 0, paint);
				}
			}
			break;
		
		case 4:
			frameId = RecepieIds.getDishPerfectFrameId();
			
			Constants.DISH.DrawFrame(canvas, frameId, targetIconX+(targetIconWidth>>1), targetIconY+(targetIconHeight>>1)+ (Constants.DISH.getFrameHeight(frameId, true, 60.0F)>>2), 0, true, 60.0F, Tint.getInstance().getHdPaint());
			
			st = DailyObjectiveDesigner.CuurentPerfectDishes + " / " + DailyObjectiveDesigner.objAim;
			
					if (DailyObjectiveDesigner.isObjevtiveAchived()) {
							Constants.FONT_ARIAL.setColor(36);
					}
					else{
						
						Constants.FONT_ARIAL.setColor(35);
					}
						x = targetIconX + (targetIconWidth -Constants.FONT_ARIAL.getStringWidth(st)>> 1);	
						y =targetObjectiveY + (targetObjectiveHeight -Constants.FONT_ARIAL.getStringHeight(st) >> 1);
							maindish = DailyObjectiveDesigner.CuurentPerfectDishes + "";
						Constants.FONT_ARIAL.drawString(canvas, maindish, x, y, 0, paint);
						x += Constants.FONT_ARIAL.getStringWidth(maindish);
						
						tempd = " / " + DailyObjectiveDesigner.objAim;
						Constants.FONT_ARIAL.setColor(9);
						Constants.FONT_ARIAL.drawString(canvas, tempd, x, y, 0, paint);
						
						x = targetIconX + (targetIconWidth >> 1);
						y = targetIconY + (targetIconHeight >> 1);
						paintEffectWithTick( canvas, x, y, Constants.DISH.getFrameWidth(frameId, true, 60.0F), Constants.DISH.getFrameHeight(frameId, true, 60.0F), paint);
		break;
	
		default:
			break;
		}

	}

	/**
	 * Once the objective is achieved, draws the tick at 50 percent, a quarter of the icon width
	 * right of x, with its bottom half the icon height below y. It also plays the shared star
	 * burst, with sound 13 on the first frame. The effect is not rewound here, so after the burst
	 * ends only the tick remains.
	 */
	private void paintEffectWithTick(Canvas canvas, int x, int y,int frameWidth, int frameHeight, Paint paint) {
		if (DailyObjectiveDesigner.isObjevtiveAchived()) { 
			GraphicsUtil.drawBitmap(canvas, Constants.IMG_TICK.getImage(), (frameWidth >> 2) + (x), (frameHeight >> 1) + (y) - GraphicsUtil.getRescaleIamgeHeight(Constants.IMG_TICK.getHeight(), 50), 0, true, 50.0F, Tint.getInstance().getHdPaint());

			if(starEffect.getTimeFrameId() == 0){
				SoundManager.getInstance().playSound(13);
			}
			if(!starEffect.isEffectOver()){	
				starEffect.paint(canvas, x , y , false, 0, paint);
			}
		}
	}

	/**
	 * Draws each active heart effect in list order, so later effects overlay earlier ones.
	 */
	public void paintHeartEffect(Canvas canvas , Paint paint) {
		if (!heartEffectVector.isEmpty()) {
			for (int i = 0; i < heartEffectVector.size(); i++) {
				heartEffectVector.elementAt(i).paint(canvas,paint);
			}
		}
	}

	private void paintCoinEffect(Canvas canvas, Paint paint) {
			if (!coinEffectVector.isEmpty()) {
			for (int i = 0; i < coinEffectVector.size(); i++) {
					coinEffectVector.elementAt(i).paint(canvas,paint);
				}
			}
		}
		
		/**
		 * paintHudMenu draws gems before coins and hearts, so gem effects sit beneath the others.
		 */
		public void paintGemsEffect(Canvas canvas, Paint paint) {
			if (!gemsEffectVector.isEmpty()) {
			for (int i = 0; i < gemsEffectVector.size(); i++) {
					gemsEffectVector.elementAt(i).paint(canvas,paint);
				}
			}
		}

	private void changeGemSize() {
		if (coinSizeincreasing) {
				coinPercentage += coinSizeChanger;
			if (coinPercentage > maxCoinPercentage) {
				coinPercentage = maxCoinPercentage;
				coinSizeincreasing = false;
				coinSizedecreasing = true;
				heartSizeChanger = 5;
			}
		} else if (coinSizedecreasing) {
			coinPercentage -= coinSizeChanger;
			
			if (coinPercentage < minCoinPercentage) {
				coinPercentage = minCoinPercentage;
				coinSizeincreasing = true;
				coinSizedecreasing = false;
				coinSizeChanger = 7;
			}
		}
	}

	private void changeCoinSize() {
		if (coinSizeincreasing) {
				coinPercentage += coinSizeChanger;
			if (coinPercentage > maxCoinPercentage) {
				coinPercentage = maxCoinPercentage;
				coinSizeincreasing = false;
				coinSizedecreasing = true;
				heartSizeChanger = 5;
			}
		} else if (coinSizedecreasing) {
			coinPercentage -= coinSizeChanger;
			if (coinPercentage < minCoinPercentage) {
				coinPercentage = minCoinPercentage;
				coinSizeincreasing = true;
				coinSizedecreasing = false;
				coinSizeChanger = 7;
			}
		}
	}
	
	
	/**
	 * Pulses heartPercentage between 100 and 110, rising by 7 and falling by 5, clamped at each
	 * end. From 100 it goes 107, 110 (clamped from 114), 105, 100, 100 (clamped from 95), then
	 * rises again.
	 */
	private void changeHeartSize() {
		if (heartSizeincreasing) {
				heartPercentage += heartSizeChanger;
			if (heartPercentage > maxHeartPercentage) {
				heartPercentage = maxHeartPercentage;
				heartSizeincreasing = false;
				heartSizedecreasing = true;
				heartSizeChanger = 5;
			}
		} else if (heartSizedecreasing) {
			heartPercentage -= heartSizeChanger;
			if (heartPercentage < minHeartPercentage) {
				heartPercentage = minHeartPercentage;
				heartSizeincreasing = true;
				heartSizedecreasing = false;
				heartSizeChanger = 7;
			}
		}
	}

	
	/**
	 * Draws a HUD control by its uid: 2 is the coin panel with this level's coins over the
	 * objective aim, 3 the gem counter, 10 pause, 13 the recipe book and 5 the heart bar with its
	 * stars. uid 8 draws nothing here, and unlisted uids are ignored.
	 */
	public void paintHudItem(Canvas canvas, int controlUid, int actulaBGID,int x, int y, int w, int h, Paint paint) {
		switch (controlUid) {
		case 2:
			String coinString;
			coinString = LevelCreator.TEMP_LEVEL_COIN_COUNT  + "/" + DailyObjectiveDesigner.objAim;
			Constants.UI.DrawFrame(canvas, 67, x , y , 0, paint);
			Constants.FONT_NUMBER.setColor(28);
			Constants.FONT_NUMBER.drawString(canvas, coinString, x +(coinTextX) + (coinTextWidth - Constants.FONT_NUMBER.getStringWidth(coinString) >> 1), y +coinTextY + (coinTextHeight - Constants.FONT_NUMBER.getStringHeight(coinString) >> 1), 0, paint);
			
			break;
		case 3:
			
			String gemString = "" + Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS);
	
			// A gem press is handled while painting: the counter is drawn at 120 percent about its
			// centre, music and sounds stop, the engine moves to state 21, and the in-app purchase
			// menu is reset with 0.
			if(gemsPonterPressed){
			
				Constants.FONT_IMPACT.setColor(2);
				
				Constants.UI.DrawFrame(canvas,21, x+ (Constants.UI.getFrameWidth(21) - Constants.UI.getFrameWidth(21,true, 120.0F) >>1) , y+ (Constants.UI.getFrameHeight(21) - Constants.UI.getFrameHeight(21,true, 120.0F) >>1) , 0, true, 120.0F, Tint.getInstance().getHdPaint());
				gemsPonterPressed = false;
				SoundManager.getInstance().stopMediaPlayer();
				SoundManager.getInstance().stopSound();
				KitchenStoryEngine.setEngnieState(21);
				InAppPurchaseMenu.getInstance().reset(0);
				Constants.FONT_IMPACT.drawString(canvas, gemString, x +gemTextX + (gemTextWidth - Constants.FONT_IMPACT.getStringWidth(gemString) >> 1), y +gemTextY + (gemTextHeight - Constants.FONT_IMPACT.getStringHeight(gemString) >> 1), 0, paint);
			}else{
				Constants.UI.DrawFrame(canvas,21, x , y , 0, paint);
			
				Constants.FONT_NUMBER.setColor(28);
				Constants.FONT_NUMBER.drawString(canvas, gemString, x +gemTextX + (gemTextWidth - Constants.FONT_NUMBER.getStringWidth(gemString) >> 1), y +gemTextY + (gemTextHeight - Constants.FONT_NUMBER.getStringHeight(gemString) >> 1), 0, paint);
			
			}
			break;
		case 10:
			paintButtonPause(canvas, x, y, w, h, paint);
			break;
			
		case 13:
			paintButtonReceipeBook(canvas, x, y, w, h, paint);
			break;
		case 8:
			break;

		case 5:
			
			// Stars are drawn before the bar, and paintHeartBarStars also refreshes levelStar.
			paintHeartBarStars(canvas, x, y, paint);
			paintHeartBar(canvas, x, y, paint);
		default:
			break;

		}
	}

	
	/**
	 * Recipe book button, hidden on level 0. A press draws it at 110 percent and opens the book at
	 * the newest recipe when SHOW_NEW_ICON is set, or else at the level's last recipe. It advances
	 * any help shown on levels 2 or 3 (1-based) and switches the engine to state 32.
	 */
	private void paintButtonReceipeBook(Canvas canvas, int x, int y, int w, int h, Paint paint){
		if(Constants.USER_CURRENT_LEVEL_ID!=0){
			if (recBookPionterPressed) {
				
				// Centring a 110-percent image: for w of 100 the scaled width is 110, so the image
				// is drawn 5 px left of x.
				int wScale = GraphicsUtil.getRescaleIamgeWidth(w, 110);
				int hScale = GraphicsUtil.getRescaleIamgeHeight(h, 110);
				
				GraphicsUtil.paintRescaleImage(canvas,
						Constants.RECEIPE_BTN_BG.getImage(), x + (w - wScale >> 1),y + (h - hScale >> 1), 110.0F,Tint.getInstance().getHdPaint());
	
				int wScale_IMAGE = GraphicsUtil.getRescaleIamgeWidth(Constants.ICN_RECEIPE.getWidth(), 110);
				int hScale_IMAGE = GraphicsUtil.getRescaleIamgeHeight(Constants.ICN_RECEIPE.getHeight(), 110);
				
				GraphicsUtil.paintRescaleImage(canvas,
						Constants.ICN_RECEIPE.getImage(), x + (w - wScale_IMAGE >> 1),y + (h - hScale_IMAGE >> 1), 110.0F,Tint.getInstance().getHdPaint());
				
				recBookPionterPressed = false;
				SoundManager.getInstance().stopMediaPlayerExceptIngameBg();
				if(!Constants.SHOW_NEW_ICON){
					ReceipeBookMenu.getInstance().setCurrentReceipeId(LevelCreator.getInstance().getLevelReceipeIdVector().lastElement());
				}else{
					ReceipeBookMenu.getInstance().setCurrentReceipeId(Constants.newReceipeId);
				}	
				Analytics.recipeBookButtonClicked(Constants.USER_CURRENT_LEVEL_ID, "InGame");
				// Only level 3 opens the book with its demo shown; on level 2 the help just moves
				// on.
				if((Constants.USER_CURRENT_LEVEL_ID + 1) == 3 && HelpGenerator.getInstance().isShowhelp()){
					HelpGenerator.getInstance().onPointerPressed(false);
					ReceipeBookMenu.getInstance().ShowDemo(true);
				}else if((Constants.USER_CURRENT_LEVEL_ID + 1) == 2 && HelpGenerator.getInstance().isShowhelp()  ){
					HelpGenerator.getInstance().onPointerPressed(false);
					ReceipeBookMenu.getInstance().ShowDemo(false);
					
				}else{
					ReceipeBookMenu.getInstance().ShowDemo(false);
					
				}
			
				KitchenStoryEngine.setEngnieState(32);
			} else {
	
				GraphicsUtil.drawBitmap(canvas, Constants.RECEIPE_BTN_BG.getImage(), x, y, 0, paint);

				x = x + (w - Constants.ICN_RECEIPE.getWidth() >> 1);
				y = y + (h - Constants.ICN_RECEIPE.getHeight() >> 1);
				
				GraphicsUtil.drawBitmap(canvas, Constants.ICN_RECEIPE.getImage(), x, y, 0, paint);
				
			}
		}
	}
	
	/**
	 * Pause button. On a press it draws the 110-percent state, stops music and sounds, switches
	 * the engine to state 13 and asks the main menu to load an ad; otherwise it draws the normal
	 * button with the pause icon centred.
	 */
	private void paintButtonPause(Canvas canvas, int x, int y, int w, int h, Paint paint) {
	
		if (pausePionterPressed) { //pressed
			
			int wScale = GraphicsUtil.getRescaleIamgeWidth(w, 110);
			int hScale = GraphicsUtil.getRescaleIamgeHeight(h, 110);
			
			GraphicsUtil.paintRescaleImage(canvas,
					Constants.MENU_IMAGE_BTN_BG.getImage(), x + (w - wScale >> 1),y + (h - hScale >> 1), 110.0F,Tint.getInstance().getHdPaint());
			
			int wScale_II = GraphicsUtil.getRescaleIamgeWidth(Constants.IMG_PAUSE.getWidth(), 110);
			int hScale_II = GraphicsUtil.getRescaleIamgeHeight(Constants.IMG_PAUSE.getHeight(), 110);
			
			GraphicsUtil.paintRescaleImage(canvas,
					Constants.IMG_PAUSE.getImage(), x + (w - wScale_II >> 1),y + (h - hScale_II >> 1), 110.0F,Tint.getInstance().getHdPaint());
			pausePionterPressed = false;
			SoundManager.getInstance().stopMediaPlayer();
			SoundManager.getInstance().stopSound();
			KitchenStoryEngine.setEngnieState(13);
			MainMenu.getInstance().loadAd();
		} else {
			
			GraphicsUtil.drawBitmap(canvas, Constants.MENU_IMAGE_BTN_BG.getImage(), x, y, 0, paint);

			x = x + (w - Constants.IMG_PAUSE.getWidth() >> 1);
			y = y + (h - Constants.IMG_PAUSE.getHeight() >> 1);
			
			GraphicsUtil.drawBitmap(canvas, Constants.IMG_PAUSE.getImage(), x, y, 0, paint);
		}
	}

	/**
	 * Moves the timer walker by speed pixels while it has been started and has not yet finished.
	 */
	private void updateTimer() {
		if (!timerPath.isOver() && timerPath.isInited()) {
			timerPath.update(speed);
		}
	}
	
	/**
	 * Moves the customer walker and, once it has arrived, pulses the badge. counter counts 1 to 12
	 * and wraps to 0; ticks whose counter mod 12 is 0 to 5 grow the scale by 5 and the rest shrink
	 * it. From 100 it reaches 125 after five ticks, 95 after six more, and 100 again on the
	 * twelfth. The scale changes only in engine state 15, while counter keeps running.
	 */
	private void updateCustomer() {
	
		if (!customerPath.isOver() && customerPath.isInited())
		{
			customerPath.update(speed);
		}
		
		if (customerPath.isOver() && customerPath.isInited())
		{
			counter += 1;
			if ((counter % mod) == 0 || (counter % mod) == 1 || (counter % mod) == 2
					|| (counter % mod) == 3 || (counter % mod) == 4 || (counter % mod) == 5)
			{
			
				
				if(KitchenStoryEngine.getEngnieState()==15)	
				customerCurrentPercentage += customerPercentageIncrementer;
			}else
			{
				if(KitchenStoryEngine.getEngnieState()==15)	
				customerCurrentPercentage -=  customerPercentageIncrementer;
			}
				if (counter >= mod) {
				counter = 0;
			}
		}
	}
	
	/**
	 * Draws the customer badge, first adding the closed-shop overlay in untimed levels once the
	 * customer count reaches the served limit and the last customer has appeared. alpha rises by 8
	 * per call, so from 0 it reaches 255 after 32 calls. Then sound 33 plays on the animation's
	 * first cycle, and closedAnim plays before closedAnimLight takes over.
	 */
	private void paintCustomerCount(int x, int y,int w, int h, Canvas canvas, Paint paint) {
		
		if (LevelCreator.CURRENT_CUSTOMER_COUNT == LevelCreator.MAX_CUSTOMER_SERVED_COUNT && LevelDesigner.MAX_TIME_PER_LEVEL[Constants.USER_CURRENT_LEVEL_ID] == 0 && lastCustomerSpawned) {
			
			//for all level close rect has been painted
			
			alpha += alphaincrementer;
			if (alpha >= 255) {
				alpha = 255;
				
				if (closedAnim.getAnimationCurrentCycle() == 0) {
					SoundManager.getInstance().playSound(33);
				}
				if (closedAnim.isAnimationOver() == false) {
					closedAnim.render(canvas, x, y, 0, false, paint);
				} else {
					closedAnimLight.render(canvas, x, y, 0, true, paint);
				}
			}
			
		}

		// Once the walker has arrived, the badge is drawn at the walker position and scaled by the
		// pulse about its centre; otherwise it stays at the layout position.
		if (customerPath.isOver() && customerPath.isInited()) {
			int _x  = customerPath.getX();
			int _y  = customerPath.getY();
			canvas.save();
			canvas.scale(customerCurrentPercentage / 100, customerCurrentPercentage / 100, _x  + (w >> 1) , _y + (h >> 1));
			// Untimed levels show current over maximum customers, for example 7/10; timed levels
			// show only the current count.
			String st =  LevelCreator.CURRENT_CUSTOMER_COUNT + "/" + LevelCreator.MAX_CUSTOMER_SERVED_COUNT;
			if (LevelDesigner.MAX_TIME_PER_LEVEL[Constants.USER_CURRENT_LEVEL_ID] != 0) {
				st =  LevelCreator.CURRENT_CUSTOMER_COUNT + "";
			}
			
			Constants.UI.DrawFrame(canvas, 19, _x , _y , 0, paint);
			
			Constants.FONT_NUMBER.setColor(28);
			
			Constants.FONT_NUMBER.drawString(canvas,st, _x + customerTextX +(customerTextWidth - Constants.FONT_NUMBER.getStringWidth(st) >> 1), _y + customerTextY +(customerTextHeight - Constants.FONT_NUMBER.getStringHeight(st) >> 1), 0, paint);
			canvas.restore();
			}else{
				
				
				String st =  LevelCreator.CURRENT_CUSTOMER_COUNT + "/" + LevelCreator.MAX_CUSTOMER_SERVED_COUNT;
				if (LevelDesigner.MAX_TIME_PER_LEVEL[Constants.USER_CURRENT_LEVEL_ID] != 0) {
					st =  LevelCreator.CURRENT_CUSTOMER_COUNT + "";
				}
				
				Constants.UI.DrawFrame(canvas, 19, x , y , 0, paint);
				
				Constants.FONT_NUMBER.setColor(28);
				
				Constants.FONT_NUMBER.drawString(canvas,st, x + customerTextX +(customerTextWidth - Constants.FONT_NUMBER.getStringWidth(st) >> 1), y + customerTextY +(customerTextHeight - Constants.FONT_NUMBER.getStringHeight(st) >> 1), 0, paint);
			}

	}
	
	
	/**
	 * Draws the level timer from LevelCreator.CURRENT_TIME, which counts frames: at 20 frames per
	 * second, 1500 frames give min 1 and sec 15, shown as 01:15. The closed animation plays once
	 * time reaches 0. In the last eleven seconds the timer walker is started, so that in the last
	 * ten the badge follows it and, unless the level is over, pulses.
	 */
	private void paintTimer(int x, int y, int w, int h, Canvas canvas, Paint paint) {
		
		if(Constants.isPlayingVodaPhoneMode){
			return ;
		}
		
		if (LevelCreator.CURRENT_TIME == 0) {
			if (closedAnim.getAnimationCurrentCycle() == 0) {
				SoundManager.getInstance().playSound(33);
			}
			if (closedAnim.isAnimationOver() == false) {
				closedAnim.render(canvas, x, y, 0, false, paint);
			} else {
				closedAnimLight.render(canvas, x, y, 0, true, paint);
			}
		}
		
		int min = LevelCreator.CURRENT_TIME / (GameThread.FPS  * 60);
		int sec = (LevelCreator.CURRENT_TIME / (GameThread.FPS)) % 60;
		

		String timeString;
		timeString = (min < 10 ? "0" + min : min) + ":" + ((sec < 10) ? "0" + sec : sec);
		// The walker starts one second before it is used and runs 15 scaled pixels straight down;
		// it is not started on level 0.
		if (min == 0 && sec <= 11 && !timerPath.isInited() && Constants.USER_CURRENT_LEVEL_ID != 0) {
			timerPath.init(x, y, x, y+com.garlevel.miniframework.Util.getScaleValue(15, Constants.Y_SCALE));
		}
		if (min == 0 && sec <= 10) {
			
			x = timerPath.getX();
			y = timerPath.getY();
			
			if (LevelCreator.getInstance().isLevelOver()) {
				// The frame tick passed on is CURRENT_TIME mod 60, and the pulse cycle is 12
				// ticks.
				paintTime(timeString, x, y, w, h, min, sec, LevelCreator.CURRENT_TIME % 60, 12,canvas, paint, false);
			} else {
				paintTime(timeString, x, y, w, h, min, sec,LevelCreator.CURRENT_TIME % 60, 12, canvas,paint,  true);
			}
		} else {
			paintTime(timeString, x, y, w, h, min, sec,LevelCreator.CURRENT_TIME % 60, 12, canvas,
					paint, false);
		}
	}

	/**
	 * Draws the timer badge. In the last ten seconds with rotatemotor set, the scale pulses in a
	 * 12-tick cycle: ticks 6 to 11 shrink it by 5 percent with closed frame 33, and ticks 0 to 5
	 * grow it with open frame 34. Tick 1 plays sound 14 while LevelCreator.TimerCount, incremented
	 * here, is below 3. The scale changes only in engine state 15, with the activity present and
	 * no confirmation popup.
	 */
	private void paintTime(String timeString, int x, int y, int w, int h, int min, int sec, int timerXYFrameTick, int timerXYFrameCyc, Canvas canvas, Paint paint, boolean rotatemotor) {
		
		// At zero time closed_shop_counter climbs by 2 per call while it is at most
		// Max_closed_shop_counter, so from 0 it stops at 12.
		if (min == 0 && sec == 0 && timerXYFrameTick == 0){
			if(closed_shop_counter <= Max_closed_shop_counter)	
				closed_shop_counter+=2;
			}
		
	if (min == 0 && sec <= 10 ) {
			if (rotatemotor) {
				
				if ((timerXYFrameTick % timerXYFrameCyc) != 0 && (timerXYFrameTick % timerXYFrameCyc) != 1 && (timerXYFrameTick % timerXYFrameCyc) != 2
						&& (timerXYFrameTick % timerXYFrameCyc) != 3 && (timerXYFrameTick % timerXYFrameCyc) != 4 && (timerXYFrameTick % timerXYFrameCyc) != 5)
				{
					// When both sec and the frame tick are 0 the scale snaps back to 100 instead
					// of stepping.
					if (sec == 0 && timerXYFrameTick == 0 ) { 
						timerCurrentPercentage = 100;
					}
					else if ( KitchenStoryEngine.getEngnieState() == 15 && GameActivity.getInstance().iSpresent() && !ConfirmationMenu.getInstance().isCreated())
					{
						
						timerCurrentPercentage -= timerPercentageIncrementer;
					}

					canvas.save();
					canvas.scale(timerCurrentPercentage / 100, timerCurrentPercentage / 100, x + (w >> 1), y + (h >> 1));
					Constants.UI.DrawFrame(canvas, 33, x, y, 0, paint);// shopTimerClose
					Constants.FONT_NUMBER.setColor(28);
					Constants.FONT_NUMBER.drawString(canvas, timeString, x + timeTextX +(timeTextWidth - Constants.FONT_NUMBER.getStringWidth(timeString) >> 1), y + timeTextY +(timeTextHeight - Constants.FONT_NUMBER.getStringHeight(timeString) >> 1), 0, paint);
					
					canvas.restore();
				} else
				{
					if (sec == 0 && timerXYFrameTick == 0) {
						timerCurrentPercentage = 100;
						
					}
					else
					{
						if(KitchenStoryEngine.getEngnieState() == 15 && GameActivity.getInstance().iSpresent() && !ConfirmationMenu.getInstance().isCreated())
						{
							timerCurrentPercentage += timerPercentageIncrementer;
						}
						if ((timerXYFrameTick % timerXYFrameCyc) == 1) {
							if(LevelCreator.TimerCount < 3){
								SoundManager.getInstance().playSound(14);
								LevelCreator.TimerCount ++;
								
							}
						}
					}
					canvas.save();
					canvas.scale(timerCurrentPercentage / 100, timerCurrentPercentage / 100, x + (w >> 1), y + (h >> 1));
					
					Constants.UI.DrawFrame(canvas, 34, x, y, 0, paint);// shopTimerOpen
					Constants.FONT_NUMBER.setColor(28);
					Constants.FONT_NUMBER.drawString(canvas, timeString, x + timeTextX +(timeTextWidth - Constants.FONT_NUMBER.getStringWidth(timeString) >> 1), y + timeTextY +(timeTextHeight - Constants.FONT_NUMBER.getStringHeight(timeString) >> 1), 0, paint);
					canvas.restore();
				}
			} else {
				if ((timerXYFrameTick % timerXYFrameCyc) == 0 || (timerXYFrameTick % timerXYFrameCyc) == 1 || (timerXYFrameTick % timerXYFrameCyc) == 2
						|| (timerXYFrameTick % timerXYFrameCyc) == 3 || (timerXYFrameTick % timerXYFrameCyc) == 4 || (timerXYFrameTick % timerXYFrameCyc) == 5) {
					Constants.UI.DrawFrame(canvas, 33, x, y, 0, paint);// shopTimerClose
				} else {
					Constants.UI.DrawFrame(canvas, 33, x, y, 0, paint);// shopTimerClose
				}
				Constants.FONT_NUMBER.setColor(28);
				Constants.FONT_NUMBER.drawString(canvas, timeString, x + timeTextX +(timeTextWidth - Constants.FONT_NUMBER.getStringWidth(timeString) >> 1), y + timeTextY +(timeTextHeight - Constants.FONT_NUMBER.getStringHeight(timeString) >> 1), 0, paint);
				
				
			}
		} else {
			// Outside the last ten seconds, the closed frame and the time are drawn unscaled.
			Constants.UI.DrawFrame(canvas, 33, x, y, 0, paint);// shopTimerClose
			Constants.FONT_NUMBER.setColor(28);
			Constants.FONT_NUMBER.drawString(canvas, timeString, x + timeTextX +(timeTextWidth - Constants.FONT_NUMBER.getStringWidth(timeString) >> 1), y + timeTextY +(timeTextHeight - Constants.FONT_NUMBER.getStringHeight(timeString) >> 1), 0, paint);
		}
	}

	/**
	 * Formats value with exactly fraction decimal digits using the default locale's number format,
	 * so the separators follow that locale: 3.14159 with 2 gives 3.14 in an English locale, and
	 * large values gain grouping separators.
	 */
	public static String getFractionIn(float value, int fraction) {
		NumberFormat nf = NumberFormat.getNumberInstance();
		nf.setMinimumFractionDigits(fraction);
		nf.setMaximumFractionDigits(fraction);
		String valuestring = nf.format(value).toString();
		return valuestring;
	}


	private void resetCoinAnim() {
		coinsAdded = true;
	}

	private void resetHeartAnim() {
		heartAdded = true;
	}
	
	/**
	 * Routes a touch press. Nothing reacts while any special tool mode is on. A press inside the
	 * booster rect is consumed there, arming the booster only when it is available and advancing
	 * the level-6 help. Any other press may arm the recipe button in engine state 15 and is then
	 * passed to the HUD container, unless the alternate mode is on.
	 */
	public void pointerPressedHudMenu(int x, int y) {
		if (Constants.Is_Christmas_Pan_Mode_On || Constants.Is_CreamBottel_Mode_On || Constants.Is_Christmas_Freezer_Mode_On || Constants.Is_Freezer_Mode_On || Constants.Is_GreenSyrup_Mode_On
				|| Constants.Is_BlueSyrup_Mode_On ||Constants.Is_First_Saucer_Mode_On || Constants.Is_Second_Saucer_Mode_On || Constants.Is_Third_Saucer_Mode_On || Constants.Is_Streamer_Mode_On
				|| Constants.Is_PASTA_BOILER_MODE_ON || Constants.Is_Green_Chutney_Bottel_Mode_On || Constants.Is_White_Chutney_Bottel_Mode_On){
			return;
		}
		
		
		if (com.garlevel.miniframework.Util.isInRect(speedBosterX, speedBosterY, speedBosterW, speedBosterH, x, y)) {
			if(LevelCreator.getInstance().isSpeedBoosterAvailable()) {
				SoundManager.getInstance().playSound(7);
				speedPointerPressed = true;
				
				if(HelpGenerator.getInstance().isShowhelp() && Constants.USER_CURRENT_LEVEL_ID +1 == 6){
					
					HelpGenerator.getInstance().onPointerPressed(false);
					
				}
			}
			return;
		} 
		
			// The recipe rect is computed from the image size at the bottom-right screen corner,
			// where the alternate mode also draws the button.
			if(KitchenStoryEngine.getEngnieState()==15 && com.garlevel.util.Util.isInRect(Constants.SCREEN_WIDTH - Constants.RECEIPE_BTN_BG.getImage().getWidth(), Constants.SCREEN_HEIGHT-  Constants.RECEIPE_BTN_BG.getImage().getHeight(), Constants.RECEIPE_BTN_BG.getImage().getWidth(), Constants.RECEIPE_BTN_BG.getImage().getHeight(), x, y)){
				SoundManager.getInstance().playSound(7);
				recBookPionterPressed = true;
			
		}
			if (Constants.isPlayingVodaPhoneMode) {
					return;
				
			}
		else{
				KitchenStoryCanvas.getInstance().getContainerHudMenu().pointerPressed(x, y);
			
		}
	}
	
	
	/**
	 * Release events are ignored in the alternate mode and otherwise go to the HUD container.
	 */
	public void pointerReleasedHudMenu(int x, int y) {
		
		if (Constants.isPlayingVodaPhoneMode) {
			return;
		}
		
		KitchenStoryCanvas.getInstance().getContainerHudMenu().pointerReleased(x, y);
	}
	
	public void pointerDraggedHudMenu(int x, int y) {
		
		if (Constants.isPlayingVodaPhoneMode) {
			return;
		}
		
		KitchenStoryCanvas.getInstance().getContainerHudMenu().pointerDragged(x, y);
	}
	
	/**
	 * Loads what the HUD needs for a level. The win animation group and its image pack are loaded
	 * and ported at ImagePack.perY - 100, the popup animations are cloned and rewound, and the
	 * popup rects and the next rotating title are read; an exception there is printed without
	 * stopping the rest. Then the effects and closed-shop animations are rebuilt, and the
	 * container is loaded from a 1280 by 800 design scaled to the screen, laid out by loadXY and
	 * given an event manager.
	 */
	public void loadHudMenu() {
		try {
		levelWinEanimGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/all-customers_shilpa.clips", GameActivity.getInstance()));
		ImagePack imagePack = new ImagePack();
		imagePack.load(GTantra.getFileByteData("/all-customers_shilpa.modules", KitchenStoryMidlet.getInstance()), (int) (ImagePack.perY - 100), (int) (ImagePack.perY - 100));
		levelWinEanimGroup.setImagePack(imagePack);
		levelWinEanimGroup.port((int) (ImagePack.perY - 100), (int) (ImagePack.perY - 100));
		
		// The animations are cloned and reset so each level starts them from the beginning.
		levelWinWithThreeStar1 = levelWinEanimGroup.getAnimation(0).clone();
		levelWinWithThreeStar1.reset();
		levelWinWithThreeStar2 = levelWinEanimGroup.getAnimation(1).clone();
		levelWinWithThreeStar2.reset();
		threeStarAnimOver = false;
		isPlayPerfectSound = false;
		levelWinWelcome = levelWinEanimGroup.getAnimation(3).clone();
		levelWinWelcome.reset();
		levelWinEanimGroup.getCollisionRect(3, levelWinWelcomeRect, 563);
		levelWinEanimGroup.getCollisionRect(3, levelWinWelcomeRect_TITTLE, 568);
		levelWinEanimGroup.getCollisionRect(3, levelWinWelcomeRect_MESSAGE, 569);
		
		// Initial box position from the first layer-4 shape of animation 0, relative to screen
		// centre; without a shape the previous values stay.
		if(!levelWinWithThreeStar1.getLayers().get(4).getTimeFrames().get(0).getShapes()
				.isEmpty()) {
			referenceX1 =  (Constants.SCREEN_WIDTH >> 1) + levelWinWithThreeStar1.getLayers().get(4).getTimeFrames().get(0).getShapes().get(0).getX(); 
			referenceY1 =  (Constants.SCREEN_HEIGHT >> 1)+	levelWinWithThreeStar1.getLayers().get(4).getTimeFrames().get(0).getShapes().get(0).getY();
			}
		
		
		// Rect 524 sets the box size, then the same array is reused for rect 525, the title rect,
		// so the order of these reads matters.
		levelWinEanimGroup.getCollisionRect(2, awesomeRect, 524);
		referenceW = awesomeRect[2];
		referenceH = awesomeRect[3];
		levelWinEanimGroup.getCollisionRect(2, awesomeRect, 525);
		levelWinEanimGroup.getCollisionRect(2, awesomeMessageRect, 526);
		
		
		box1 = new NinePatchPNGBox(Constants.CD1.getImage(), Constants.CD2.getImage(), Constants.CD3.getImage(), -1,
				Constants.CD4.getImage(), Constants.CD5.getImage(), Constants.CD6.getImage(), Constants.CD7.getImage(), Constants.CD8.getImage()
				, Constants.CD9.getImage());
		
		box2 = new NinePatchPNGBox(Constants.CN1.getImage(), Constants.CN2.getImage(), Constants.CN3.getImage(), -1,
				Constants.CN4.getImage(), Constants.CN5.getImage(),Constants. CN6.getImage(), Constants.CN7.getImage(), Constants.CN8.getImage()
				, Constants.CN9.getImage());
		
		// Picks this load's title and advances the static rotation: with four titles, successive
		// loads show indices 0, 1, 2, 3, 0.
		awesomeTitle = titleArray[titleCounter];
		
		System.out.println("Check Level===" + Constants.USER_CURRENT_LEVEL_ID);
		
		if (titleCounter < titleArray.length - 1) {
			titleCounter++;
		} else {
			titleCounter = 0;
		}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The alternate-mode layout is computed on every resource set except lres and mres.
		if ( !(Resources.getResDirectory().equalsIgnoreCase("lres")) && !(Resources.getResDirectory().equalsIgnoreCase("mres"))  ) {
			loadVodaPhoneXY();
		}
		// Effect 3 is cloned twice so the booster burst and the time effect rewind independently.
		starEffect = Constants.starEffectGroup.getEffect(3).clone();//Booster Additional Effect
		starEffect.reset();
		timeEffect = Constants.starEffectGroup.getEffect(3).clone();//Timer Increase Effect
		timeEffect.reset();
		fastMachineEffect = Constants.starEffectGroup.getEffect(1).clone();//Speed Booster Effect
		fastMachineEffect.reset();
		closedAnim = new GAnim(Constants.UI, 4);
		closedAnim.reset();

		closedAnimLight = new GAnim(Constants.UI, 5);
		closedAnimLight.reset();

		// Level-scoped flags are cleared so a new level does not inherit a closed shop or a
		// pending recipe press.
		lastCustomerSpawned = false;
		recBookPionterPressed = false;
		alpha = 0;
		
		
		try {
			container = com.garlevel.miniframework.Util.loadContainer(
					GTantra.getFileByteData("/hudmenu.menuex", KitchenStoryMidlet.getInstance()), 1280,
					800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch);
			
			// The container is registered with the canvas before the event manager is attached,
			// because the manager is set through the canvas getter.
			KitchenStoryCanvas.getInstance().setContainerHudMenu(container);
			loadXY();
			KitchenStoryCanvas.getInstance().getContainerHudMenu().setEventManager(new EventManager() {
				
				@Override
				public void event(Event event) {
					if (event.getEventId() == Event.EVENT_CLICK) {
						// Clicks are dropped while any special tool mode is on, the same check
						// pointerPressedHudMenu makes.
						if(Constants.Is_Christmas_Pan_Mode_On || Constants.Is_CreamBottel_Mode_On || Constants.Is_Christmas_Freezer_Mode_On || Constants.Is_Freezer_Mode_On ||  Constants.Is_GreenSyrup_Mode_On
								|| Constants.Is_BlueSyrup_Mode_On || Constants.Is_First_Saucer_Mode_On || Constants.Is_Second_Saucer_Mode_On || Constants.Is_Third_Saucer_Mode_On || Constants.Is_Streamer_Mode_On
								|| Constants.Is_PASTA_BOILER_MODE_ON || Constants.Is_Green_Chutney_Bottel_Mode_On || Constants.Is_White_Chutney_Bottel_Mode_On) {
							return;
						}
						switch (event.getSource().getId()) {
						case 2: //coin
							coinPonterPressed = true;
							SoundManager.getInstance().playSound(7);
							break;
						case 3: //gems
							gemsPonterPressed = true;
							SoundManager.getInstance().playSound(7);
							break;
						case 10: //pause button
							pausePionterPressed = true;
							SoundManager.getInstance().playSound(7);
							break;
						case 11: //Task button
							taskPionterPressed = true;
							SoundManager.getInstance().playSound(18);
							break;
						// The recipe book can be armed only outside level 0; its painter checks
						// the same condition.
						case 13: //recipe book
							if(Constants.USER_CURRENT_LEVEL_ID!=0){
							recBookPionterPressed = true;
						
							SoundManager.getInstance().playSound(7);
						}
							break;
						// Timer, heart bar and customer clicks only play a sound.
						case 4: //timer
							SoundManager.getInstance().playSound(7);
							break;
						case 5: //heart bar
							SoundManager.getInstance().playSound(7);
							break;
						case 8: //customer
							SoundManager.getInstance().playSound(7);
							break;
							
						default:
							break;
						}
					}
				}
			});
			// Cached resources are cleared before the final layout pass.
			ResourceManager.getInstance().clear();
			com.garlevel.miniframework.Util.prepareDisplay(container);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * Computes and caches screen rects from the laid-out container and the sprite collision rects,
	 * sets the initial heart bar and happiness, builds the streamer and saucer rects and recreates
	 * the walkers. It reads the container field, so loadHudMenu must assign that field first.
	 */
	private void loadXY() {
		// Timer control 4 is removed from container 7 before realignment when there is no time
		// limit or in the alternate mode, so the other controls close the gap.
		if (LevelDesigner.MAX_TIME_PER_LEVEL[Constants.USER_CURRENT_LEVEL_ID] == 0 || Constants.isPlayingVodaPhoneMode) {
			((Container)com.garlevel.miniframework.Util.findControl(container, 7)).removeChildren(com.garlevel.miniframework.Util.findControl(container, 4));
		}
		com.garlevel.miniframework.Util.reallignContainer(container);
		// out is reused for every collision rect lookup; each read overwrites it, so values are
		// copied out immediately.
		int[] out = new int[4];
		Constants.UI.getCollisionRect(67, out , 0);
		coinTextX = out[0];
		coinTextY= out[1];
		coinTextWidth= out[2];
		coinTextHeight= out[3];
		
		Constants.UI.getCollisionRect(20, out , 1);
		// Effect target points are the centre of a collision rect placed on the control's actual
		// position: a control at 300, 20 with a rect at 10, 5 sized 40 by 30 gives 330, 40.
		actualCoinTextX = com.garlevel.miniframework.Util.getActualX(com.garlevel.miniframework.Util.findControl(container, 2))+ out[0] + (out[2]>>1);
		actualCoinTextY  = com.garlevel.miniframework.Util.getActualY(com.garlevel.miniframework.Util.findControl(container, 2)) + out[1] + (out[3]>>1);
		
		Constants.UI.getCollisionRect(21, out , 1);
		actualGemX = com.garlevel.miniframework.Util.getActualX(com.garlevel.miniframework.Util.findControl(container, 3))+ out[0] + (out[2]>>1);
		actualGemY  = com.garlevel.miniframework.Util.getActualY(com.garlevel.miniframework.Util.findControl(container, 3)) + out[1] + (out[3]>>1);
		
		Mycustomcontrol myControlBackground = (Mycustomcontrol)com.garlevel.miniframework.Util.findControl(container, 13);
		receipeBookX = com.garlevel.miniframework.Util.getActualX(myControlBackground);
		receipeBookY = com.garlevel.miniframework.Util.getActualY(myControlBackground);
		receipeBookWidth = myControlBackground.getWidth();
		receipeBookHeight = myControlBackground.getHeight();
		
		Mycustomcontrol myControlCustomer = (Mycustomcontrol)com.garlevel.miniframework.Util.findControl(container, 8);
		customerX  = com.garlevel.miniframework.Util.getActualX(myControlCustomer);
		customerY  = com.garlevel.miniframework.Util.getActualY(myControlCustomer);
		customerWidth = myControlCustomer.getWidth();
		customerHeight = myControlCustomer.getHeight();
		
		if (LevelDesigner.MAX_TIME_PER_LEVEL[Constants.USER_CURRENT_LEVEL_ID] != 0 && !Constants.isPlayingVodaPhoneMode) {
			Mycustomcontrol  myControlTimer = (Mycustomcontrol)com.garlevel.miniframework.Util.findControl(container, 4);
			timerX= com.garlevel.miniframework.Util.getActualX(myControlTimer);
			timerY  = com.garlevel.miniframework.Util.getActualY(myControlTimer);
			timerWidth  = myControlTimer.getWidth();
			timerHeight  = myControlTimer.getHeight();
		}
		
		ERect speed = (ERect) com.garlevel.effectengine.Util.findShape(Constants.bgEffectGroup, 120);
		speedBosterW = speed.getWidth() ;
		speedBosterH = speed.getHeight() ;
		
		// The booster is right-aligned with heart bar control 5 and placed vertically by shape 120
		// of the background effect group, relative to screen centre.
		speedBosterX = com.garlevel.miniframework.Util.getActualX(com.garlevel.miniframework.Util.findControl(container, 5)) + com.garlevel.miniframework.Util.findControl(container, 5).getWidth() - speedBosterW ;
		speedBosterY = (Constants.SCREEN_HEIGHT>>1) + speed.getY() ;
		
		ERect target = (ERect) com.garlevel.effectengine.Util.findShape(Constants.bgEffectGroup, 92);
		targetX =  (Constants.SCREEN_WIDTH>>1) + target.getX() ;
		targetY =  (Constants.SCREEN_HEIGHT>>1) + target.getY() ;
		
		
		demoTextBoxW = Constants.FONT_IMPACT.getStringWidth(StringConstants.Demo_Mode) + com.garlevel.miniframework.Util.getScaleValue(25, Constants.X_SCALE);
		demoTextBoxH = Constants.FONT_IMPACT.getStringHeight(StringConstants.Demo_Mode) + com.garlevel.miniframework.Util.getScaleValue(20, Constants.Y_SCALE);
		demoTextBoxX = (Constants.SCREEN_WIDTH - demoTextBoxW) >> 1;
		// The demo label box is centred vertically on the target panel's top edge.
		demoTextBoxY = targetY - (demoTextBoxH >> 1);
		
		
		Constants.UI.getCollisionRect(41,out, 0);
		pirceTextX = out[0];
		pirceTextY = out[1];
		pirceTextWidth = out[2];
		pirceTextHeight = out[3];
		
		Constants.UI.getCollisionRect(42,out, 1);
		boostbarX = out[0];
		boostbarY = out[1];

		Constants.UI.getCollisionRect(6,out, 0);
		// The fill clip origin adds frame 6's rect to the bar offset, so both stay relative to the
		// booster position.
		boostbarClipX = boostbarX +  out[0] ;
		boostbarClipY = boostbarY + out[1];
		
		boostbarWidth = out[2];
		boostbarHeight = out[3];
		
		Constants.UI.getCollisionRect(42,out, 0);
		speedTextX = out[0];
		speedTextY = out[1];
		speedTextWidth = out[2];
		speedTextHeight = out[3];
		
		// On lres the booster and the target move left by Xpadding, and the speed text rect widens
		// by twice that amount.
		if (Resources.getResDirectory().equals("lres")) {
			
			speedBosterX -= Xpadding;
			targetX-= Xpadding;
			speedTextX -= Xpadding;
			speedTextWidth+= (Xpadding<<1);
		}
		
		Constants.UI.getCollisionRect(40,out, 0);
		targetTextX = targetX +  out[0];
		targetTextY = targetY + out[1];
		targetTextWidth = out[2];
		targetTextHeight = out[3];
		
		Constants.UI.getCollisionRect(40,out, 1);
		targetIconX = targetX +  out[0];
		targetIconY = targetY + out[1];	
		targetIconWidth = out[2];
		targetIconHeight = out[3];
		
		Constants.UI.getCollisionRect(40,out, 2);
		targetObjectiveX = targetX + out[0];
		targetObjectiveY = targetY + out[1];
		targetObjectiveWidth = out[2];
		targetObjectiveHeight = out[3];
		
		Constants.UI.getCollisionRect(21, out, 0);
		gemTextX = out[0];
		gemTextY= out[1];
		gemTextWidth= out[2];
		gemTextHeight= out[3];
		
		Constants.UI.getCollisionRect(19, out, 0);
		customerTextX = out[0];
		customerTextY= out[1];
		customerTextWidth= out[2];
		customerTextHeight= out[3];
		
		Constants.UI.getCollisionRect(33, out, 0);
		timeTextX = out[0];
		timeTextY= out[1];
		timeTextWidth= out[2];
		timeTextHeight= out[3];
		
		
		Constants.UI.getCollisionRect(22, out, 0);
		heartTextX = out[0];
		heartTextY= out[1];
		heartTextWidth= out[2];
		heartTextHeight= out[3];
		
		// On lres the heart bar clip starts one pixel further right and down.
		if(Resources.getResDirectory().equals("lres")){
			heartTextX ++;
			heartTextY ++;
		}
		
		Constants.UI.getCollisionRect(22, out, 1);
		actualHeartTextX = com.garlevel.miniframework.Util.getActualX(com.garlevel.miniframework.Util.findControl(container, 5)) + out[0] + (out[2]>>1);
		actualHeartTextY  = com.garlevel.miniframework.Util.getActualY(com.garlevel.miniframework.Util.findControl(container, 5))  + out[1] + (out[3]>>1);
		
		
		popularityX = com.garlevel.miniframework.Util.getActualX(com.garlevel.miniframework.Util.findControl(container, 5));
		popularityY = com.garlevel.miniframework.Util.getActualY(com.garlevel.miniframework.Util.findControl(container, 5));
		popularityWidth = Constants.UI.getFrameWidth(22);
		popularityHeight = Constants.UI.getFrameHeight(22);
		
		levelObjectiveX = com.garlevel.miniframework.Util.getActualX(com.garlevel.miniframework.Util.findControl(container, 11));
		levelObjectiveY = com.garlevel.miniframework.Util.getActualY(com.garlevel.miniframework.Util.findControl(container, 11));
		levelObjectiveWidth = Constants.MENU_IMAGE_BTN_BG.getWidth();
		levelObjectiveHeight = Constants.MENU_IMAGE_BTN_BG.getHeight();
		
		
		feedbackX = com.garlevel.miniframework.Util.getActualX(com.garlevel.miniframework.Util.findControl(container, 8));
		feedbackY = com.garlevel.miniframework.Util.getActualY(com.garlevel.miniframework.Util.findControl(container, 8));
		feedbackWidth = Constants.UI.getFrameWidth(16);
		feedbackHeight = Constants.UI.getFrameHeight(16);
		
		heartCount = LevelCreator.DISPLAY_TOTAL_HEART_COUNT;
		coinCount = 0;
		
		// Initial bar: untimed levels divide the current heart total by
		// MAX_CUSTOMER_SERVED_COUNT*100, while timed levels start from zero coins, so their bar
		// and percent start at 0.
		if (LevelDesigner.MAX_TIME_PER_LEVEL[Constants.USER_CURRENT_LEVEL_ID] == 0) {
			 maxpop  = LevelCreator.MAX_CUSTOMER_SERVED_COUNT * 100;
			currentHeartBarWidth = heartTextWidth * heartCount / maxpop;
			happybarCurrentPercent = heartCount * 100 / maxpop;
		}
		else
		{
			 maxpop  = DailyObjectiveDesigner.objAim + (DailyObjectiveDesigner.objAim * 30 /100) ;
			currentHeartBarWidth = heartTextWidth * (coinCount * 100) / maxpop;
			happybarCurrentPercent = coinCount * 100 / maxpop;
		}
		
		ERect steramer = (ERect) com.garlevel.effectengine.Util.findShape(Constants.bgEffectGroup, 88);
		streamerRect = new MyRect((Constants.SCREEN_WIDTH>>1) + steramer.getX(), (Constants.SCREEN_HEIGHT>>1) + steramer.getY(), steramer.getWidth(), steramer.getHeight());
		ERect saucer = (ERect) com.garlevel.effectengine.Util.findShape(Constants.bgEffectGroup, 72);
		// The saucer rect starts one shape height above the shape and is twice its height,
		// covering the shape and the space above it.
		saucerRect = new MyRect((Constants.SCREEN_WIDTH>>1) + saucer.getX(), (Constants.SCREEN_HEIGHT>>1) + saucer.getY() - saucer.getHeight(), saucer.getWidth(), saucer.getHeight() << 1);

		// The new walkers are not started; paintTimer starts the timer walk in the last seconds.
		customerPath = new LineWalker();
		timerPath = new LineWalker();
		timerCurrentPercentage = 100;
		customerCurrentPercentage = 100;
		counter = 0;
	}
	
	/**
	 * Unloads the win animation group, detaches the container from the canvas and drops pending
	 * coin and heart effects.
	 */
	public void unLoad() {
		
		if (levelWinEanimGroup != null) {
			levelWinEanimGroup.unLoad();
		}
		
		KitchenStoryCanvas.getInstance().setContainerHudMenu(null);
		coinEffectVector.removeAllElements();
		heartEffectVector.removeAllElements();
		tempCoinEffectVector.removeAllElements();
		tempHeartEffectVector.removeAllElements(); 
	}

	/**
	 * Eases the displayed values toward the real totals by 5 per call, clamped: a displayed 100
	 * against a total of 112 goes 105, 110, 112. It then derives happybarCurrentPercent and
	 * currentHeartBarWidth for the level kind.
	 */
	private void updateHeartBar() {

		if (heartCount < LevelCreator.DISPLAY_TOTAL_HEART_COUNT) {
			heartCount += 5;
			if (heartCount > LevelCreator.DISPLAY_TOTAL_HEART_COUNT) {
				heartCount = LevelCreator.DISPLAY_TOTAL_HEART_COUNT;
			}
		}
		
		
		
		if (LevelDesigner.MAX_TIME_PER_LEVEL[Constants.USER_CURRENT_LEVEL_ID] == 0) { //no time. only default heart
			 // Untimed: with 10 customers maxpop is 1000, so 850 hearts give 85 percent and 85
			 // percent of the bar width. The coin display jumps straight to the level's coins.
			 maxpop  = LevelCreator.MAX_CUSTOMER_SERVED_COUNT * 100;
		currentHeartBarWidth = heartTextWidth * heartCount / maxpop;
		happybarCurrentPercent = (heartCount * 100 / maxpop);
		coinCount =  LevelCreator.TEMP_LEVEL_COIN_COUNT;
		} else
		{ //Daily Objective
			

			if (coinCount < LevelCreator.TEMP_LEVEL_COIN_COUNT) {
				coinCount += 5;
				if (coinCount > LevelCreator.TEMP_LEVEL_COIN_COUNT) {
					coinCount = LevelCreator.TEMP_LEVEL_COIN_COUNT;
				}
			}
				
			 // Timed: maxpop is the aim plus 45 percent, and percent is coins times 145 over it,
			 // so meeting the aim reads 100. An aim of 200 gives maxpop 290, and 200 coins give
			 // 200*145/290 = 100. The percent is capped at 145.
			 maxpop  = DailyObjectiveDesigner.objAim + (DailyObjectiveDesigner.objAim * 45 /100) ;
				happybarCurrentPercent = (coinCount*145 / maxpop);
				
				if (happybarCurrentPercent >= 145) {
					happybarCurrentPercent = 145;
				}
				
				
				// The bar is piecewise so each star threshold lands at a fixed width: up to 100
				// percent fills half the bar, 100 to 115 the next 20 percent, 115 to 130 the next
				// 15, and 130 to 145 the last 15. With a 200 px bar, 120 percent gives 140 +
				// 30*5/15 = 150 px.
				if (happybarCurrentPercent <= STAR_PER[2][1]) {
					currentHeartBarWidth = (heartTextWidth >> 1 ) * (happybarCurrentPercent) / 100;
				}else if (happybarCurrentPercent <=  STAR_PER[1][1]) {
					currentHeartBarWidth =  (happybarCurrentPercent - STAR_PER[2][1]);
					currentHeartBarWidth = ((heartTextWidth * 20 / 100) * currentHeartBarWidth) / (STAR_PER[1][1] - STAR_PER[2][1]);
					currentHeartBarWidth += (heartTextWidth >> 1); 
				}else if (happybarCurrentPercent <=  STAR_PER[0][1]) {
					currentHeartBarWidth =  (happybarCurrentPercent - STAR_PER[1][1]);
					currentHeartBarWidth = ((heartTextWidth * 15 / 100) * currentHeartBarWidth) / (STAR_PER[0][1] - STAR_PER[1][1]);
					currentHeartBarWidth += (heartTextWidth * 70 / 100); 
				}else{
					currentHeartBarWidth =  (happybarCurrentPercent - STAR_PER[0][1]);
					currentHeartBarWidth = ((heartTextWidth * 15 / 100) * currentHeartBarWidth) / (145 - STAR_PER[0][1]);
					currentHeartBarWidth += (heartTextWidth * 85 / 100); 
				}
				
				if (currentHeartBarWidth > heartTextWidth) {
					currentHeartBarWidth = heartTextWidth;
				}
				
			
		}
	}

	/**
	 * Delegates to LevelCreator to recompute the total heart count after a per-level record
	 * changes.
	 */
	public void caculateHeartCount() {
		LevelCreator.calulateTotalHeartCount();
	}

	/**
	 * Draws feeling bar frame 23 clipped to the first currentHeartBarWidth pixels of the heart
	 * text rect.
	 */
	private void paintHeartBar(Canvas canvas, int x, int y, Paint paint) {
		canvas.save();
		canvas.clipRect(heartTextX + (x), heartTextY + (y), heartTextX  + (x) + currentHeartBarWidth, heartTextY +  (y) + heartTextHeight);
		Constants.drawFeelingBar(canvas, 23, x, y, 0, paint);
		canvas.restore();
	}

	/**
	 * Star count 0 to 3 from the last paintHeartBarStars call, or -1 until the bar has been
	 * painted.
	 */
	int levelStar = -1;
	private int rectThickness=Util.getScaleValue(2, Constants.Y_SCALE);
	
	public int getLevelStar() {
		return levelStar;
	}
	
	/**
	 * Picks star frame 0 to 3 from happybarCurrentPercent against STAR_PER column 0 or 1, the same
	 * rule is3StarGained applies for three stars. It stores the result in levelStar and draws the
	 * matching UI_STAR_FRAME_ID frame.
	 */
	private void paintHeartBarStars(Canvas canvas, int x, int y, Paint paint) {
		int frameId = 0;
		if (LevelDesigner.MAX_TIME_PER_LEVEL[Constants.USER_CURRENT_LEVEL_ID] == 0) {
			if (happybarCurrentPercent < STAR_PER[0][0]) {
				if (happybarCurrentPercent < STAR_PER[1][0]) {
					if (happybarCurrentPercent < STAR_PER[2][0]) {
						frameId = 0;
					} else {
						frameId = 1;
					}
				} else {
					frameId = 2;
				}
			} else {
				frameId = 3;
			}
		} else {
			if (happybarCurrentPercent < STAR_PER[0][1]) {
				if (happybarCurrentPercent < STAR_PER[1][1]) {
					if (happybarCurrentPercent < STAR_PER[2][1]) {
						frameId = 0;
					} else {
						frameId = 1;
					}
				} else {
					frameId = 2;
				}
			} else {
				frameId = 3;
			}
		}
		levelStar = frameId;
		Constants.UI.DrawFrame(canvas, Constants.UI_STAR_FRAME_ID[frameId], x, y, 0, paint);
	}
	public int getPopularityX() {
		return popularityX;
	}
	public int getPopularityY() {
		return popularityY;
	}
	public int getPopularityWidth() {
		return popularityWidth;
	}
	public int getPopularityHeight() {
		return popularityHeight;
	}
	public int getLevelObjectiveX() {
		return levelObjectiveX;
	}
	public int getLevelObjectiveY() {
		return levelObjectiveY;
	}
	public int getLevelObjectiveWidth() {
		return levelObjectiveWidth;
	}
	public int getLevelObjectiveHeight() {
		return levelObjectiveHeight;
	}
	
	public int getCoinTextX() {
		return coinTextX;
	}
	public int getCoinTextY() {
		return coinTextY;
	}
	public int getCoinTextWidth() {
		return coinTextWidth;
	}
	public int getCoinTextHeight() {
		return coinTextHeight;
	}
	
	public int getGemTextX() {
		return gemTextX;
	}
	public int getGemTextY() {
		return gemTextY;
	}
	public int getGemTextWidth() {
		return gemTextWidth;
	}
	public int getGemTextHeight() {
		return gemTextHeight;
	}
	
	
	public int getCustomerTextX() {
		return customerTextX;
	}
	public int getCustomerTextY() {
		return customerTextY;
	}
	public int getCustomerTextWidth() {
		return customerTextWidth;
	}
	public int getCustomerTextHeight() {
		return customerTextHeight;
	}
	
	public int getHeartTextX() {
		return heartTextX;
	}
	public int getHeartTextY() {
		return heartTextY;
	}
	public int getHeartTextWidth() {
		return heartTextWidth;
	}
	public int getHeartTextHeight() {
		return heartTextHeight;
	}
	/**
	 * In the alternate mode coin effects fly to the score panel icon instead of the coin counter.
	 */
	public int getActualCoinX() {
		if (Constants.isPlayingVodaPhoneMode) {
			return vodaphoneIconX;
		}
		return actualCoinTextX;
	}
	public int getActualCoinY(){
		if (Constants.isPlayingVodaPhoneMode) {
			return vodaphoneIconY;
		}
		return actualCoinTextY;
	}
	
	public int getActualHeartX() {
		return actualHeartTextX;
	}
	public int getActualHeartY(){
		return actualHeartTextY;
	}
	
	public int getFeedbackX() {
		return feedbackX;
	}
	public int getFeedbackY() {
		return feedbackY;
	}
	public int getFeedbackWidth() {
		return feedbackWidth;
	}
	public int getFeedbackHeight() {
		return feedbackHeight;
	}
	/**
	 * Effects added here are advanced by the update methods and credited when they finish.
	 */
	public void addCoinEffect(CoinCollection coinCollection) {
		coinEffectVector.add(coinCollection);
	}
	public void addHeartEffect(HeartCollection heartCollection) {
		heartEffectVector.add(heartCollection);
	}
	public void addGemsEffect(GemsCollection heartCollection) {
		gemsEffectVector.add(heartCollection);
	}
	
	
	/**
	 * True when no reward animation is still running. In the alternate mode only coin effects
	 * count. Otherwise every effect list must be empty, both eased counters must have reached
	 * their totals, and the closed animation must have ended.
	 */
	public boolean isHudAnimOver() {
		
		if (Constants.isPlayingVodaPhoneMode) {
			if(coinEffectVector.isEmpty()){
				return true;
			}
			return false;
		}
		
		return (gemsEffectVector.isEmpty() && coinEffectVector.isEmpty() && heartEffectVector.isEmpty() && heartCount == LevelCreator.DISPLAY_TOTAL_HEART_COUNT && coinCount == (LevelCreator.TEMP_LEVEL_COIN_COUNT) && closedAnim.isAnimationOver() );
	}
	
	public boolean isThreeStarAnimOver() {
		return threeStarAnimOver;
	}
	
	public boolean isGemAnimOver() {
		return (gemsEffectVector.isEmpty());
	}
	
	/**
	 * Spawns a coin reward effect at x, y, and a heart effect of scorePopularity when
	 * canUpdateHeartHUD is set; in the alternate mode only the coin effect is spawned.
	 */
	public void calculateScore(int x, int y, int score, int collectedByPlayer, int scorePopularity, boolean canUpdateHeartHUD) {
		if (Constants.isPlayingVodaPhoneMode) {
			CoinCollection.addCoinEffect(x, y, score,collectedByPlayer);
		} else {
	
			CoinCollection.addCoinEffect(x, y, score,collectedByPlayer);
			if(canUpdateHeartHUD)
			HeartCollection.addHeartEffect(x, y, scorePopularity);
		
		}
	}
	
	/**
	 * Plays sound 20 and spawns a gem reward effect.
	 */
	public void addGemsEffect(int x, int y, int score) {
		
		SoundManager.getInstance().playSound(20);
		GemsCollection.addGemEffect(x, y, score); 	
	}
	
	public void addHeartsToHud(int startX, int startY, int totalHearts,int collectedByPlayer,int spreadAmmount,boolean isEffectForOtherPlayer) {
			HeartCollection.addHeartEffect(startX, startY, totalHearts,collectedByPlayer,spreadAmmount,isEffectForOtherPlayer);
	}
	public void onAddingHeart() {
		heartAdded = true;
	}
	public void onAddingCoin() {
		coinsAdded = true;
	}

	/**
	 * Draws special-mode overlays. In the alternate mode nothing is drawn once a customer has left
	 * without food. An online first saucer is drawn at half scale about its pivot with alpha 150
	 * on the shared paint, whose alpha is then set back to 255. The local first saucer dims the
	 * screen with alpha 200 and draws the bottle at full size.
	 */
	public void paintSpecialMode(Canvas canvas , Paint paint) {
		
		if(Constants.isPlayingVodaPhoneMode && VodaPhoneHandler.IS_CUSTOMER_LEAVED_WITHOUT_FOOD){
		return;
		}
		
		paint.setAlpha(150);
		canvas.save();
		if(Constants.Is_ONLINE_First_Saucer_Mode_On){
			canvas.scale(0.5f, 0.5f, KitchenStoryEngine.getInstance().getOnlineBottel().getPivotX(),KitchenStoryEngine.getInstance().getOnlineBottel().getPivotY());
			KitchenStoryEngine.getInstance().getOnlineBottel().paintSauceBottel(canvas, paint);
		}
		
		canvas.restore();
		paint.setAlpha(255);
		
		if (Constants.Is_First_Saucer_Mode_On) {
			KitchenStoryCanvas.getInstance().paintAplha(canvas, 200, Tint.getInstance().getNormalPaint());
			KitchenStoryEngine.getInstance().getBottel().paintSauceBottel(canvas, paint);
		}	
	
	}
	
	
	public int getActualGemsX() {
		return actualGemX;
	}
	public int getActualGemsY(){
		return actualGemY;
	}
	public int getTimerX() {
		return timerX;
	}
	public int getTimerY() {
		return timerY;
	}
	public int getTimerWidth() {
		return timerWidth;
	}
	public int getTimerHeight() {
		return timerHeight;
	}

	public int getCustomerX() {
		return customerX;
	}
	public int getCustomerY() {
		return customerY;
	}
	public int getCustomerWidth() {
		return customerWidth;
	}
	public int getCustomerHeight() {
		return customerHeight;
	}

	
	/**
	 * Unlike targetX, these read coin control 2's actual position on each call, so they follow any
	 * relayout; the size comes from UI frame 20.
	 */
	public int getTargetX() {
		return com.garlevel.miniframework.Util.getActualX(com.garlevel.miniframework.Util.findControl(container, 2));
	}
	
	public int getTargetY() {
		return com.garlevel.miniframework.Util.getActualY(com.garlevel.miniframework.Util.findControl(container, 2));
	}
	
	public int getTargetWidth() {
		return Constants.UI.getFrameWidth(20);
	}
	
	public int getTargetHeight() {
		return Constants.UI.getFrameHeight(20);
	}

	public int getCurrentBoostBarWidth() {
		return currentBoostBarWidth;
	}
	public void setCurrentBoostBarWidth(int currentBoostBarWidth) {
		this.currentBoostBarWidth = currentBoostBarWidth;
	}
	public int getBoostbarWidth() {
		return boostbarWidth;
	}
	public int getBoostbarHeight() {
		return boostbarHeight;
	}

	/**
	 * Resyncs the eased heart display to the current total and clears the coin display, so the bar
	 * jumps instead of animating.
	 */
	public void setHeartCount() {
		heartCount = LevelCreator.DISPLAY_TOTAL_HEART_COUNT;
		coinCount = 0;
	}
	
	/**
	 * Clears holdTime so the next updateHudMenu records a fresh start time.
	 */
	public void reset()
	{
		holdTime = 0;
	}
	public int getReceipeBookX() {
		return receipeBookX;
	}
	public int getReceipeBookY() {
		return receipeBookY;
	}
	public int getReceipeBookWidth() {
		return receipeBookWidth;
	}
	public int getReceipeBookHeight() {
		return receipeBookHeight;
	}
	
	/**
	 * Y just below booster frame 42: screen centre plus the y of shape 120, plus frame 42's height
	 * and 3 scaled pixels.
	 */
	public int getCadBerryPocketY() {
			ERect generator = (ERect) com.garlevel.effectengine.Util.findShape(Constants.bgEffectGroup, 120);
			return (Constants.SCREEN_HEIGHT>>1) + generator.getY() + Constants.UI.getFrameHeight(42) + com.garlevel.miniframework.Util.getScaleValue(3, Constants.Y_SCALE);
		}
	
	/**
	 * Lays out the alternate-mode HUD around the screen centre. The score panel starts a small gap
	 * right of centre and the customer badge ends the same gap left of it, both 5 scaled pixels
	 * from the top, and the recipe button sits in the bottom-right corner. It also rearms the
	 * one-time booster analytics event.
	 */
	public void loadVodaPhoneXY() {
		isvodaPhoneBoosterLogopainted = false;
		vodaphoneCustomerX = (Constants.SCREEN_WIDTH>>1) - Constants.portSingleValueOnHeight(2) - Constants.UI.getFrameWidth(91);
		vodaphoneCustomerY = com.garlevel.miniframework.Util.getScaleValue(5, Constants.Y_SCALE);
		vodaphoneX = (Constants.SCREEN_WIDTH>>1) + Constants.portSingleValueOnHeight(2);
		vodaphoneY = com.garlevel.miniframework.Util.getScaleValue(5, Constants.Y_SCALE);
		
		pos = Constants.UI.getCollisionRect(91, pos, 1);
		vodaphoneIconX = vodaphoneX+pos[0] +(pos[2]>>1);
		vodaphoneIconY = vodaphoneY+pos[1]+(pos[3]>>1);
		
		receipeVodaphoneW = Constants.RECEIPE_BTN_BG.getImage().getWidth();
		receipeVodaphoneH = Constants.RECEIPE_BTN_BG.getImage().getHeight();
		receipeVodaphoneX = Constants.SCREEN_WIDTH - receipeVodaphoneW;
		receipeVodaphoneY  = Constants.SCREEN_HEIGHT-  receipeVodaphoneH;
		
	}
	
	/**
	 * Alternate-mode HUD: the score panel and customer badge with centred numbers, coin effects,
	 * the booster and the recipe button. While a customer has left without food and fetching is
	 * not complete, the customer generator's overlay is added.
	 */
	public void paintVodaPhoneHud(Canvas canvas, Paint paint) {
		Constants.FONT_NUMBER.setColor(3);
		Constants.UI.DrawFrame(canvas, 91, vodaphoneX, vodaphoneY, 0, paint);
		Constants.UI.DrawFrame(canvas, 19, vodaphoneCustomerX, vodaphoneCustomerY, 0, paint);

		Constants.FONT_NUMBER.setColor(28);
		pos = Constants.UI.getCollisionRect(91, pos, 0);
		// Numbers are centred horizontally in the rect and vertically by font height, then lowered
		// by an eighth of the font height.
		Constants.FONT_NUMBER.drawString(canvas, "" + VodaPhoneHandler.getTODAYS_CURRENT_MATCH_SCORE(), vodaphoneX+pos[0]+(pos[2]-Constants.FONT_NUMBER.getStringWidth("" + VodaPhoneHandler.getTODAYS_CURRENT_MATCH_SCORE())>>1), vodaphoneY+pos[1]+((pos[3]-Constants.FONT_NUMBER.getFontHeight())>>1)+ (Constants.FONT_NUMBER.getFontHeight() >> 3), 0, paint);
		
		pos = Constants.UI.getCollisionRect(19, pos, 0);
		Constants.FONT_NUMBER.drawString(canvas, "" + VodaPhoneHandler.getSERVED_CUSTOMER_COUNT(), vodaphoneCustomerX+pos[0]+(pos[2]-Constants.FONT_NUMBER.getStringWidth("" + VodaPhoneHandler.getSERVED_CUSTOMER_COUNT())>>1), vodaphoneCustomerY+pos[1]+((pos[3]-Constants.FONT_NUMBER.getFontHeight())>>1) + (Constants.FONT_NUMBER.getFontHeight() >> 3), 0, paint);
		this.paintCoinEffect(canvas, paint);
		
		paintVodaPhoneSpeedBooster(speedBosterX, speedBosterY, speedBosterW, speedBosterH, canvas, paint);
		int w=Constants.RECEIPE_BTN_BG.getImage().getWidth();
		int h=Constants.RECEIPE_BTN_BG.getImage().getHeight();
		int x2 = Constants.SCREEN_WIDTH - w;
		int y2 = Constants.SCREEN_HEIGHT-  h;
		
		paintVodaphoneReceipeBook(canvas, x2, y2, w, h, paint);
		
		if(VodaPhoneHandler.IS_CUSTOMER_LEAVED_WITHOUT_FOOD && !VodaPhoneHandler.IS_FETCHING_COMPLETED){
			CustomerGenerator.getInstance().paintSpecialMode(canvas, paint);
		}
		
	}
	
	
/**
 * Alternate-mode recipe button. On a press it opens the recipe book at the first selected recipe
 * without a demo, clears SHOW_NEW_ICON and switches to engine state 32.
 */
private void paintVodaphoneReceipeBook(Canvas canvas, int x, int y, int w, int h, Paint paint){
		
		if(Constants.USER_CURRENT_LEVEL_ID!=0){
			if (recBookPionterPressed) {
				
				int wScale = GraphicsUtil.getRescaleIamgeWidth(w, 110);
				int hScale = GraphicsUtil.getRescaleIamgeHeight(h, 110);
				
				GraphicsUtil.paintRescaleImage(canvas,
						Constants.RECEIPE_BTN_BG.getImage(), x + (w - wScale >> 1),y + (h - hScale >> 1), 110.0F,Tint.getInstance().getHdPaint());
	
				int wScale_IMAGE = GraphicsUtil.getRescaleIamgeWidth(Constants.ICN_RECEIPE.getWidth(), 110);
				int hScale_IMAGE = GraphicsUtil.getRescaleIamgeHeight(Constants.ICN_RECEIPE.getHeight(), 110);
				
				GraphicsUtil.paintRescaleImage(canvas,
						Constants.ICN_RECEIPE.getImage(), x + (w - wScale_IMAGE >> 1),y + (h - hScale_IMAGE >> 1), 110.0F,Tint.getInstance().getHdPaint());
				
				recBookPionterPressed = false;
				
				Analytics.recipeBookButtonClicked(Constants.USER_CURRENT_LEVEL_ID, "InGame");
				ReceipeBookMenu.getInstance().ShowDemo(false);
				Constants.SHOW_NEW_ICON = false;
				ReceipeBookMenu.getInstance().setCurrentReceipeId(VodaPhoneHandler.reciepiesSelected[0]);
				KitchenStoryEngine.setEngnieState(32);
			} else {
	
				GraphicsUtil.drawBitmap(canvas, Constants.RECEIPE_BTN_BG.getImage(), x, y, 0, paint);

				x = x + (w - Constants.ICN_RECEIPE.getWidth() >> 1);
				y = y + (h - Constants.ICN_RECEIPE.getHeight() >> 1);
				
				GraphicsUtil.drawBitmap(canvas, Constants.ICN_RECEIPE.getImage(), x, y, 0, paint);
				
			}
		}
	}
	/**
	 * Rebuilds the titles from the current StringConstants values and sets the current title to
	 * the second entry, Excellent.
	 */
	public void reloadText(){
		titleArray = new String[]{StringConstants.AWESOME, StringConstants.Excellent,StringConstants. Fabulous, StringConstants.Did_it };
		awesomeTitle = titleArray[1];
		
	}
	private final  int wait_time_buster = 25;
	private int counterWaitTimeBuster = 0;
	private int speedBuster = Constants.portSingleValueOnHeight(15);
	int xBuster = -1;
	String strBuster = "" ; 
	
	private void paintTimeBooster(int x, int y, int w, int h, Canvas canvas,Paint paint) {
	
	}
	
	public void setRescaleCoin(boolean show50PercRescale) {
	}
}

/*
 * Runs the end-of-level result screen as a lazily created singleton: it decides win or loss,
 * awards and saves rewards, reports analytics, requests leaderboards, and draws and handles
 * touches for a layout loaded from a menu file. load() must run first, because it builds the
 * layout container through loadWinMenu, reads frame rectangles and places the close button and the
 * ad icon. The first update() or paint() after that runs oncalculationComlete once. That step
 * fixes islevelWon, the star count and the rewards, and starts two server requests. Their
 * callbacks fill the list fields and raise the fetched flags in ObjectiveMenu, which update()
 * polls on later frames to fill the scrollable leaderboard. Touch handlers mostly only set pressed
 * flags, so the matching paint method draws that button enlarged on the next frame and then
 * performs its action; the star pop-in animations gate sound, input and the help overlay through
 * isAnimOver.
 */
package com.garlevel.menu;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.view.KeyEvent;

import com.android.volley.VolleyError;
import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.CustomAnalytics;
import com.garlevel.adssdk.FlurryAnalyticsData;
import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.chefutencils.UtencilsIds;
import com.garlevel.domesticdiva.ChallengesMenu;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.GallaryScreen;
import com.garlevel.domesticdiva.GooglePlayServicesMenu;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.KitchenStoryMidlet;
import com.garlevel.domesticdiva.ShopConstant;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.effectengine.Effect;
import com.garlevel.facebook.FacebookManager;
import com.garlevel.facebook.FbInvites;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.helper.WinCustomcontrol;
import com.garlevel.ingredients.IngredientIds;
import com.garlevel.levels.DailyObjectiveDesigner;
import com.garlevel.levels.LevelCreator;
import com.garlevel.menu.inapppurchase.InAppPurchaseMenu;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.popup.GenericPopUpMenu;
import com.garlevel.popup.WinRewardPopUpMenu;
import com.garlevel.recepie.RecepieIds;
import com.garlevel.social.FriendsAndGloble;
import com.garlevel.social.SignAndLoading;
import com.garlevel.tint.Tint;
import com.garlevel.utility.GameAchievement;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GlobalStorage;
import com.garlevel.utility.Resources;
import com.garlevel.utility.SoundManager;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.nordelio.NordeLioResponce;
import com.nordelio.RestHelper;
import com.server.ServerConstant;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All result-screen state lives in fields of one shared instance, and the constructor sets none of
 * it, so load() and oncalculationComlete are what reset the per-level values each time the screen
 * is shown again.
 */
public class WinMenu {

    /**
     * Created on the first getInstance call; the static changeNativeAd reads this field directly,
     * so getInstance must have been called at least once before it.
     */
    private static WinMenu instance;
    /**
     * Guards the one-time result calculation. load() clears it and oncalculationComlete sets it
     * after its work, so whichever of update() or paint() runs first after a load does the
     * calculation and later frames skip it.
     */
    private boolean iscalulationCompleted = false;

    /**
     * Screen position of the small reward or hint title, centred inside the rounded box at
     * recTextBoxX/Y. It is computed once during the calculation and read by paintRewardTitle on
     * every frame.
     */
    private int textBoxX;
    private int textBoxY;
    private String tittle;
    private int titleX, titleY, titleW, titleH;
    private int cadBerryPocketX, cadBerryPocketY;
    /**
     * Actual screen rectangle of layout control 48, taken during the calculation. paintRewardTitle
     * draws its shadow box and face box with these values.
     */
    private int recTextBoxX, recTextBoxY;
    private int recTextBoxW, recTextBoxH;
    private int tittleTextBoxX, tittleTextBoxY;
    private int tittleTextBoxW, tittleTextBoxH;

    /**
     * Offsets of the coin balance text inside UI frame 20, read from that frame's first collision
     * rectangle in load(). paintCoins adds them to the frame origin to centre the number.
     */
    int coinTextX = 0;
    int coinTextY = 0;
    int coinTextWidth = 0;
    int coinTextHeight = 0;

    /**
     * Same as the coin text fields, for UI frame 21 and the gem balance drawn by paintGems.
     */
    int gemTextX = 0;
    int gemTextY = 0;
    int gemTextWidth = 0;
    int gemTextHeight = 0;

    /**
     * Second collision rectangle of UI frame 52, where paintItem writes the "+coins" amount next
     * to the coin icon.
     */
    int smallCoinTextX = 0;
    int smallCoinTextY = 0;
    int smallCoinTextWidth = 0;
    int smallCoinTextHeight = 0;

    /**
     * Second collision rectangle of UI frame 55, where paintItem writes the "+gems" amount.
     */
    int smallGemTextX = 0;
    int smallGemTextY = 0;
    int smallGemTextWidth = 0;
    int smallGemTextHeight = 0;

    /**
     * auntyEffect is cloned only when null, so it survives from one load() to the next, while
     * starEffect and handEffect are cloned again on every load(); unload() drops all three.
     */
    private Effect auntyEffect;
    private Effect starEffect;
    private Effect handEffect;

    private ENAnimation star1ShineAnim;
    private ENAnimation star2ShineAnim;
    private ENAnimation star3ShineAnim;
    /**
     * Scale in percent for each of the three stars while it pops in. A win starts all three at
     * maxpercentage (300) and decrement lowers one by 50 per painted frame down to 100; a loss
     * starts them at 100 with the animation already marked finished.
     */
    private int[] currentPercentage;

    /**
     * Pressed flags set by pointerPressedWinMenu. Each is cleared by its own paint method on the
     * next frame, which draws the enlarged button and then runs the action.
     */
    protected boolean closePionterPressed = false;
    protected boolean homePointerPressed = false;
    protected boolean replayPointerPressed = false;
    protected boolean nextPointerPressed = false;
    /**
     * Refreshed on every update() from the rewarded video SDK wrapper, so onvideoPointerPressed
     * sees the current availability when it decides between playing a video and showing the
     * no-video dialog.
     */
    public static boolean isVideoAvailable;

    private boolean foodStarEffectOver;
    private boolean serviceStarEffectOver;
    private boolean customerStarEffectOver;
    private boolean moneyStarEffectOver;

    /**
     * Cleared by each result calculation; other code can read or set it through the accessors
     * below.
     */
    private boolean paintConflity;

    public void setPaintConflity(boolean paintConflity) {
        this.paintConflity = paintConflity;
    }

    public boolean isPaintConflity() {
        return paintConflity;
    }

    /**
     * Private so that every caller shares the instance from getInstance.
     */
    private WinMenu() {

    }

    /**
     * Lazy creation with no locking, so the first call must not race with another thread.
     */
    public static WinMenu getInstance() {
        if (instance == null) {
            instance = new WinMenu();
        }
        return instance;
    }

    /**
     * Per-frame logic. It polls the leaderboard flags, refreshes video availability, runs the
     * one-time calculation, then handles the win sound, the delayed layout read, the coin gift,
     * the gem HUD, the looping sound and the pending engine state change, in that order.
     */
    public void update() {
        if (ObjectiveMenu.IS_FRIEND_DATA_FETCHED == true) {
            // The friends board is used when it holds more than one entry, that is, more than the
            // player alone. Otherwise the global board is shown once its reply has arrived, and
            // until then the flag stays raised. With no access token neither
            // branch runs, and the flag stays raised.
            if (ObjectiveMenu.friendsArrayList.size() > 1 && AccessToken.getCurrentAccessToken() != null) {
                setFriendsLeaderboard();
                // Lowering the flag makes the list get built once per server reply instead of on
                // every frame.
                ObjectiveMenu.IS_FRIEND_DATA_FETCHED = false;
            } else if (ObjectiveMenu.IS_GLOBAL_DATA_FETCHED && AccessToken.getCurrentAccessToken() != null) {
                setGlobalLeaderboard();
                ObjectiveMenu.IS_FRIEND_DATA_FETCHED = false;
                ObjectiveMenu.IS_GLOBAL_DATA_FETCHED = false;
            }
        }
        isVideoAvailable = RewardedVideoAd.getInstance().isRewardedVideoAdAvailable();

        // Must come before the islevelWon checks below, because islevelWon, playsound, loadXY and
        // showAd are all set inside this call.
        oncalculationComlete();

        if (islevelWon) {
            // playsound is raised only by a winning calculation and lowered here, so sound 5 plays
            // once per result.
            if (playsound) {
                SoundManager.getInstance().playSound(5);
                playsound = false;
            }
            // Waits until all three stars have finished. Only when the finished level id is 1 are
            // the next and close positions recalculated from the settled layout; every other level
            // just drops the request.
            if (loadXY && isAnimOver()) {
                if (Constants.USER_CURRENT_LEVEL_ID == 1 && islevelWon) {
                    loadXY();
                }
                loadXY = false;
            }
        }

        // showAd is raised by each calculation. The 1500-coin gift is offered only when
        // USER_CURRENT_LEVEL_ID + 1 is 6. With ads enabled the check waits until the stars finish;
        // with ads disabled showAd is cleared on the first frame, so the gift happens only if the
        // stars were already done then, as on a loss, where the calculation marks all stars
        // finished at once.
        if (showAd) {
            if (KitchenStoryMidlet.getInstance().isAdEnable()) {
                if (isAnimOver()) {
                    if ((Constants.USER_CURRENT_LEVEL_ID + 1) == 6) {
                        gidtCoins();
                    }
                    showAd = false;
                }
            } else {
                if (isAnimOver() && (Constants.USER_CURRENT_LEVEL_ID + 1) == 6) {
                    gidtCoins();
                }
                showAd = false;
            }
        }

        // Steps the gem HUD animation each frame until HudMenu reports it over; paint() draws it
        // under the same condition.
        if (!HudMenu.getInstance().isGemAnimOver()) {
            HudMenu.getInstance().updateGemHud();
        }

        // Checked every frame, so sound 1 is started looping once the stars and the gem animation
        // are done, and started again whenever it is found not playing.
        if (!com.garlevel.utility.SoundManager.getInstance().isPlaying(1) && isAnimOver() && HudMenu.getInstance().isGemAnimOver()) {
            com.garlevel.utility.SoundManager.getInstance().playSound(1, true);
        }
        // Set by paintButtonLeaderBoard after a signed-in tap, so the engine state change happens
        // here in update() rather than in the middle of painting.
        if (googlePlayPressed) {
            KitchenStoryEngine.setEngnieState(38);
            googlePlayPressed = false;
        }
    }

    /**
     * True once every star flag is set. A loss sets all three at once in the calculation, and a
     * win sets each only when its star has finished popping or when starCount leaves that star
     * unearned.
     */
    private boolean isAnimOver() {
        return star1AnimOver && star2AnimOver && star3AnimOver;
    }

    /**
     * Draws the rounded reward or hint label box: first a shadow box moved down by
     * paddingForRewardTitle, then the box face at the real position, then strSmallTitle at the
     * centred point worked out during the calculation. The colours go onto Tint's shared normal
     * paint, so later users of that paint must set their own colour.
     */
    public void paintRewardTitle(Canvas canvas, Paint paint) {
        Tint.getInstance().getNormalPaint().setColor(-1721342362);
        GraphicsUtil.fillRoundRect(recTextBoxX,
                recTextBoxY + paddingForRewardTitle,
                recTextBoxW, recTextBoxH, canvas, Tint.getInstance().getNormalPaint());

        Tint.getInstance().getNormalPaint().setColor(-1);

        GraphicsUtil.fillRoundRect(recTextBoxX, recTextBoxY,
                recTextBoxW, recTextBoxH, canvas, Tint.getInstance().getNormalPaint());

        // Languages 1 and 3 use font palette 115 and all others 114, the same choice the
        // calculation made when it measured the title, so the centring stays correct.
        if (KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() != 1
                && KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() != 3) {
            Constants.FONT_IMPACT.setColor(114);
        } else {
            Constants.FONT_IMPACT.setColor(115);
        }

        Constants.FONT_IMPACT.drawString(canvas, strSmallTitle, textBoxX, textBoxY, 0, paint);

    }

    /**
     * Calls the calculation as well, so a paint that comes before the first update still has the
     * result data. The container is drawn first, then the close button on top of it, the reward
     * title, the gem effect and the ad icon, with the help overlay last so that it covers
     * everything.
     */
    public void paint(Canvas canvas, Paint paint) {
        oncalculationComlete();

        KitchenStoryCanvas.getInstance().getContainerWinMenu().paintUI(canvas, paint);
        paintButtonclose(canvas, closeX, closeY, Constants.MENU_IMAGE_BTN_BG.getWidth(),
                Constants.MENU_IMAGE_BTN_BG.getHeight(), paint);

        paintRewardTitle(canvas, paint);

        if (!HudMenu.getInstance().isGemAnimOver()) {
            HudMenu.getInstance().paintGemsEffect(canvas, paint);
        }

        // The icon drawn is picked by comparing NATIVE_ADS[NATIVE_AD_COUNTER] with three fixed
        // names; any other name draws nothing, although the touch area in pointerPressedWinMenu
        // stays active.
        if (isNativeAdsVisible) {
            // native ad icon, bobbing up and down
            if (isMovingUp) {
                switch (Constants.NATIVE_ADS[Constants.NATIVE_AD_COUNTER]) {
                    case "Resort tycoon":
                        GraphicsUtil.drawBitmap(canvas, Constants.RESORT_AD_ICON.getImage(),
                                resortAdX, resortAdY + yPaddingForAd, 80,
                                paint);
                        break;
                    case "Mancala":
                        GraphicsUtil.drawBitmap(canvas, Constants.MANCALA_AD_ICON.getImage(),
                                resortAdX, resortAdY + yPaddingForAd, 80,
                                paint);
                        break;
                    case "Restaurant tycoon":
                        GraphicsUtil.drawBitmap(canvas, Constants.RESTAURANT_AD_ICON.getImage(),
                                resortAdX, resortAdY + yPaddingForAd, 80,
                                paint);
                        break;
                }
            } else {
                switch (Constants.NATIVE_ADS[Constants.NATIVE_AD_COUNTER]) {
                    case "Resort tycoon":
                        GraphicsUtil.drawBitmap(canvas, Constants.RESORT_AD_ICON.getImage(),
                                resortAdX, resortAdY - (maxPadding - Math.abs(yPaddingForAd)),
                                80, paint);
                        break;
                    case "Mancala":
                        GraphicsUtil.drawBitmap(canvas, Constants.MANCALA_AD_ICON.getImage(),
                                resortAdX, resortAdY - (maxPadding - Math.abs(yPaddingForAd)),
                                80, paint);
                        break;
                    case "Restaurant tycoon":
                        GraphicsUtil.drawBitmap(canvas, Constants.RESTAURANT_AD_ICON.getImage(),
                                resortAdX, resortAdY - (maxPadding - Math.abs(yPaddingForAd)),
                                80, paint);
                        break;
                }
            }
        }
        // While moving up, the offset grows by one scaled pixel per frame until it reaches
        // maxPadding, then the direction flips; the draw above uses a different position formula
        // for each direction.
        if (isMovingUp) {
            yPaddingForAd += com.garlevel.util.Util.getScaleValue(1, Constants.Y_SCALE);
            if (yPaddingForAd >= maxPadding) {
                yPaddingForAd = maxPadding;
                isMovingUp = false;
            }
        } else {
            yPaddingForAd -= com.garlevel.util.Util.getScaleValue(1, Constants.Y_SCALE);
            yPaddingForAd = -yPaddingForAd;
            if (yPaddingForAd >= 0) {
                yPaddingForAd = 0;
                isMovingUp = true;
            }
        }

        // The help box waits for the stars, so it never covers the pop-in animation.
        if (isAnimOver())
            paintHelp(canvas, paint);

    }

    /**
     * Draws a centred row of three inactive stars and then overlays active ones. The spacing is
     * one image width plus an eighth; for a 64-pixel star the padding is 72, so the stars sit at
     * centre−72, centre and centre+72. The y offset parses as (tittleTextBoxH − imgHeight) >> 1,
     * because subtraction binds tighter than the shift.
     */
    public void getMedalImg(Canvas canvas, int medelCount, int x, int y, Paint paint) {
        int imgWidth = Constants.IMG_STAR_BIG_IN_ACTIVE.getWidth();
        int imgHeight = Constants.IMG_STAR_BIG_IN_ACTIVE.getHeight();
        x = x + ((tittleTextBoxW >> 1) - (imgWidth >> 1));
        int padding = imgWidth + (imgWidth >> 3);
        x = x - padding;
        y = y + (tittleTextBoxH - imgHeight >> 1);

        for (int i = 0; i < 3; i++) {
            GraphicsUtil.drawBitmap(canvas, Constants.IMG_STAR_BIG_IN_ACTIVE.getImage(),
                    x + (i * padding), y, 0, paint);
        }
        // medelCount uses the same scale as getStarCount: 0 lights three stars, 1 lights two, 2
        // lights the first, and any other value leaves all three inactive.
        switch (medelCount) {
            case 0:
                for (int i = 0; i < 3; i++) {
                    GraphicsUtil.drawBitmap(canvas, Constants.IMG_STAR_BIG_ACTIVE.getImage(),
                            x + (i * padding), y, 0, paint);
                }
                break;
            case 1:
                for (int i = 0; i < 2; i++) {
                    GraphicsUtil.drawBitmap(canvas, Constants.IMG_STAR_BIG_ACTIVE.getImage(),
                            x + (i * padding), y, 0, paint);
                }
                break;
            case 2:
                GraphicsUtil.drawBitmap(canvas, Constants.IMG_STAR_BIG_ACTIVE.getImage(), x, y, 0, paint);
                break;
        }

    }

    /**
     * Starting pop-in scale in percent for each earned star; decrement brings it down to 100.
     */
    int maxpercentage = 300;
    int max1;
    int max2;
    int maxH;
    private int mod = 12;
    private int starCount;
    /**
     * Static, so it keeps its value across loads. Every loss moves it one step through
     * HintTextArray, and paintItem case 17 reads it.
     */
    public static int hintIndx = -1;
    private String strSmallTitle;
    /**
     * Decided only by DailyObjectiveDesigner.isObjevtiveAchived in the calculation; it chooses the
     * title, the reward or hint box, the star animation and whether the next button reacts.
     */
    private boolean islevelWon = false;
    private boolean isRewarded = false;

    private boolean star1AnimOver = false;
    private boolean star2AnimOver = false;
    private boolean star3AnimOver = false;
    private boolean playsound = false;
    private int gemsEarned = 0;
    private int coinsEarned = 0;

    private boolean setXY = false;
    private boolean loadXY = false;
    private boolean isNativeAdsVisible = true;
    /**
     * Starts at the top of the bob range with isMovingUp false, so the first frames move the icon
     * in the "down" direction.
     */
    int yPaddingForAd = com.garlevel.util.Util.getScaleValue(3, Constants.Y_SCALE);
    int maxPadding = com.garlevel.util.Util.getScaleValue(3, Constants.Y_SCALE);
    boolean isMovingUp = false;
    /**
     * Two hints; with hintIndx cycling 0, 1, 0, … each loss shows the other one, except that
     * language 1 always shows the second.
     */
    private String[] HintTextArray = {StringConstants.HINT_TEXT_1, StringConstants.HINT_TEXT_2};
    /**
     * Box used by paintItem case 17 to lay out the hint text, scaled from an 85 by 28 base size.
     */
    private int hintWidth = com.garlevel.miniframework.Util.getScaleValue(85, Constants.X_SCALE);
    private int hintHeight = com.garlevel.miniframework.Util.getScaleValue(28, Constants.Y_SCALE);
    /**
     * isPaintHelp is rebuilt by each paintHelp call from ShopWinHelp. While both are true, the
     * pointer handlers only react to the help box's OK button.
     */
    boolean isPaintHelp = false;
    boolean ShopWinHelp = false;
    boolean okPointerPressed = false;
    /**
     * rectThickness, strWidth, xPadding and yPadding size both the drawn help box in paintText and
     * the OK hit test in pointerPressedWinMenu; the two must agree or taps will miss the drawn
     * button.
     */
    private int rectThickness = com.garlevel.utility.Util.getScaleValue(2, Constants.Y_SCALE);
    private int strWidth = com.garlevel.utility.Util.getScaleValue(120, Constants.X_SCALE);
    private int xPadding = com.garlevel.utility.Util.getScaleValue(10, Constants.X_SCALE);
    private int yPadding = com.garlevel.utility.Util.getScaleValue(15, Constants.Y_SCALE);
    /**
     * Vertical offset of the shadow box behind the reward title, 2 pixels scaled to the screen.
     */
    private int paddingForRewardTitle = com.garlevel.utility.Util.getScaleValue(2, Constants.Y_SCALE);

    /**
     * One-time result calculation. It labels the layout, decides win or loss, grants gems, saves
     * progress and analytics, lays out the reward title, and then starts the leaderboard requests
     * whose callbacks finish after this method has returned.
     */
    private void oncalculationComlete() {
        if (iscalulationCompleted == false) {
            // The help overlay is switched on when the unlocked map count is 3 and the finished
            // level is the third one (id 2, shown as 3); once set, loadHelp and saveHelp carry it
            // between sessions.
            if ((GallaryScreen.getUnlockedLevelMap()) == 3
                    && (Constants.USER_CURRENT_LEVEL_ID + 1) == 3 && !ShopWinHelp) {
                ShopWinHelp = true;
            }

            // findControl results are cast and used without a null check, so the layout must
            // contain controls 51, 15, 14, 48, 37, 40 and 2. The level label joins string table
            // entry 650 with the one-based level number, so level id 4 is shown as 5.
            TextControl levelNameText = (TextControl) com.garlevel.miniframework.Util.findControl(
                    KitchenStoryCanvas.getInstance().getContainerWinMenu(), 51);
            levelNameText.setPallate(105);
            levelNameText.setSelectionPallate(105);
            String levelName = (String) KitchenStoryCanvas.getInstance().getVector()
                    .elementAt(650) + " "
                    + (Constants.USER_CURRENT_LEVEL_ID + 1);
            levelNameText.setText(levelName);

            TextControl rewardText = (TextControl) com.garlevel.miniframework.Util.findControl(
                    KitchenStoryCanvas.getInstance().getContainerWinMenu(), 15);
            if (KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1) {
                rewardText.setPallate(115);
                rewardText.setSelectionPallate(115);
            } else {
                rewardText.setPallate(114);
                rewardText.setSelectionPallate(114);
            }
            rewardText.setText(StringConstants.REWARD);

            Container rewardTextcontainer = (Container) com.garlevel.miniframework.Util.findControl(
                    KitchenStoryCanvas.getInstance().getContainerWinMenu(), 14);
            rewardTextcontainer.setBorderColor(-1);

            Constants.FONT_IMPACT.setColor(114);

            Container smallCon = (Container) com.garlevel.miniframework.Util.findControl(
                    KitchenStoryCanvas.getInstance().getContainerWinMenu(), 48);
            smallCon.setBgColor(-1);
            smallCon.setBorderColor(-1);

            // The box rectangle is read before the realignments further down, so it holds the
            // layout as it was after load().
            recTextBoxW = smallCon.getWidth();
            recTextBoxH = smallCon.getHeight();

            recTextBoxX = com.garlevel.miniframework.Util.getActualX(smallCon);
            recTextBoxY = com.garlevel.miniframework.Util.getActualY(smallCon);

            TextControl smallCoinText = (TextControl) com.garlevel.miniframework.Util.findControl(
                    KitchenStoryCanvas.getInstance().getContainerWinMenu(), 37);
            smallCoinText.setFont(Constants.FONT_IMPACT);
            smallCoinText.setPallate(2);
            smallCoinText.setSelectionPallate(2);
            String tittleText = (String) KitchenStoryCanvas.getInstance().getVector()
                    .elementAt(844);
            smallCoinText.setText(tittleText);

            MultilineTextControl description = (MultilineTextControl) com.garlevel.miniframework.Util
                    .findControl(
                            KitchenStoryCanvas.getInstance().getContainerWinMenu(), 40);

            description.setFont(Constants.FONT_IMPACT);
            description.setPallate(106);
            description.setSelectionPallate(106);
            tittleText = (String) KitchenStoryCanvas.getInstance().getVector()
                    .elementAt(845);
            description.setText(tittleText);

            TextControl coinTextControl = (TextControl) com.garlevel.miniframework.Util.findControl(
                    KitchenStoryCanvas.getInstance().getContainerWinMenu(), 2);
            coinTextControl.setFont(Constants.FONT_IMPACT);

            if (KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1
                    || KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3
                    || KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2) {
                if (Resources.getResDirectory().equalsIgnoreCase("lres")) {
                    coinTextControl.setPallate(105);
                } else {
                    coinTextControl.setPallate(105);
                }
            } else {
                coinTextControl.setPallate(105);
            }
            // The same number is later shown in paintItem case 19, passed to the coin achievement
            // and used as the leaderboard score.
            coinsEarned = Constants.USER_MONEY_EARNED;

            tittleText = (String) KitchenStoryCanvas.getInstance().getVector().elementAt(861)
                    + " : | "
                    + (coinsEarned);
            coinTextControl.setText(tittleText);

            // Per-result values reset here rather than in load(). gemsEarned starts at 0, so
            // addGemsEarned calls made before the calculation are wiped out.
            setXY = false;
            paintConflity = false;
            gemsEarned = 0;
            showAd = true;

            // Ads are switched on once the player has finished a level with id 2 or higher; this
            // method never switches them off.
            if (!KitchenStoryMidlet.getInstance().isAdEnable() && Constants.USER_CURRENT_LEVEL_ID >= 2) {
                KitchenStoryMidlet.getInstance().setAdEnable(true);
            }

            // Item, ingredient and general data are saved before resetVectors clears the shared
            // vectors, so nothing gathered during the level is lost.
            UtencilsIds.saveRMS();
            IngredientIds.saveRMS();
            Constants.saveRMS();
            Constants.resetVectors();
            // The whole win branch depends only on the daily objective; serving customers without
            // meeting it counts as a loss here.
            if (DailyObjectiveDesigner.isObjevtiveAchived()) {
                if (FacebookManager.getInstance().isShearCompleted()) {
                    setFbShearInvisible();
                }

                // Called for its side effects; the returned value is not used.
                LevelCreator.getInstance().isLevelWon(Constants.USER_CURRENT_LEVEL_ID);

                UtencilsIds.sortUsageCount();

                // Each earned star will pop in from 300% scale, and the finished flags are lowered
                // so that isAnimOver holds back input and sounds until paintItem completes them.
                int currentMedelPercentage = maxpercentage;
                this.currentPercentage = new int[]{currentMedelPercentage, currentMedelPercentage, currentMedelPercentage};
                star1AnimOver = false;
                star2AnimOver = false;
                star3AnimOver = false;

                // Challenge data is saved before the medel for this level is read; getStarCount
                // turns medel 0, 1, 2 into 3, 2, 1 stars.
                ChallengesMenu.SaveData();
                starCount = getStarCount(ChallengesMenu.LEVEL_MEDELS[Constants.USER_CURRENT_LEVEL_ID]);

                KitchenStoryCanvas.STARS_EARNED_COUNT += starCount;
                tittle = StringConstants.WELL_DONE;
                islevelWon = true;
                loadXY = true;

                FlurryAnalyticsData.getInstance().setLevelWon(islevelWon);
                playsound = true;

                // Gem reward depends on customers served: fewer than 5 gives 5, more than 10 gives
                // 10, and 5 to 10 gives the count itself, so 3 customers earn 5, 7 earn 7 and 14
                // earn 10. Balances change only through Constants.currency, and displays and
                // analytics read them back through getOriginal.
                if (LevelCreator.CURRENT_SERVED_CUSTOMER_COUNT < 5) {
                    ShopConstant.CURRENT_GEMS = Constants.currency.getGemsByAdd(ShopConstant.CURRENT_GEMS, 5);
                    gemsEarned = gemsEarned + 5;

                } else if (LevelCreator.CURRENT_SERVED_CUSTOMER_COUNT > 10) {
                    ShopConstant.CURRENT_GEMS = Constants.currency.getGemsByAdd(ShopConstant.CURRENT_GEMS, 10);
                    gemsEarned = gemsEarned + 10;

                } else {
                    ShopConstant.CURRENT_GEMS = Constants.currency.getGemsByAdd(ShopConstant.CURRENT_GEMS,
                            LevelCreator.CURRENT_SERVED_CUSTOMER_COUNT);
                    gemsEarned = gemsEarned + LevelCreator.CURRENT_SERVED_CUSTOMER_COUNT;

                }

                ShopConstant.saveGems();

                FlurryAnalyticsData.getInstance().incrementSessionLevels();

                //firebase analytics
                System.out.println("GFIREBASE levelWin: " + Constants.USER_CURRENT_LEVEL_ID);
                System.out.println("GFIREBASE levelWin: " + GallaryScreen.levelWinAnalytics[Constants.USER_CURRENT_LEVEL_ID]);
                // Level wins are reported only for ids below 25 and only the first time. The array
                // entry is set to 1 and stored in GlobalStorage, so replaying a won level does not
                // report again.
                if (Constants.USER_CURRENT_LEVEL_ID < 25 && GallaryScreen.levelWinAnalytics[Constants.USER_CURRENT_LEVEL_ID] == 0) {
                    GallaryScreen.levelWinAnalytics[Constants.USER_CURRENT_LEVEL_ID] = 1;
                    GlobalStorage.getInstance().addValue("SHILPA_LEVEL_WIN_ANAY", GallaryScreen.levelWinAnalytics);
                    Analytics.levelWin(Constants.USER_CURRENT_LEVEL_ID,
                            Constants.currency.getOriginal(ShopConstant.CURRENT_COINS),
                            Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS));
                }

            } else {
                // On a loss nothing animates: all stars are at 100% and already marked finished,
                // so input and the help box are available straight away.
                UtencilsIds.sortUsageCount();

                this.currentPercentage = new int[]{100, 100, 100};
                star1AnimOver = true;
                star2AnimOver = true;
                star3AnimOver = true;
                starCount = 0;
                tittle = StringConstants.Oops;
                islevelWon = false;
                loadXY = false;

                //firebase analytics
                System.out.println("GFIREBASE levelFailed: " + Constants.USER_CURRENT_LEVEL_ID);
                System.out.println("GFIREBASE levelFailed: " + GallaryScreen.levelWinAnalytics[Constants.USER_CURRENT_LEVEL_ID]);
                // Failures are reported only for levels never won; the array is left unchanged, so
                // every failure before the first win is reported.
                if (Constants.USER_CURRENT_LEVEL_ID < 25 && GallaryScreen.levelWinAnalytics[Constants.USER_CURRENT_LEVEL_ID] == 0) {
                    Analytics.levelFailed(Constants.USER_CURRENT_LEVEL_ID,
                            Constants.currency.getOriginal(ShopConstant.CURRENT_COINS),
                            Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS));
                }
                setAllInvisible();
            }

            Container reward = (Container) com.garlevel.miniframework.Util.findControl(
                    KitchenStoryCanvas.getInstance().getContainerWinMenu(), 14);

            // Container 14 gets different fill and border colours for the reward and the hint; on
            // a loss its side insets are also set to 0.
            if (islevelWon) {
                strSmallTitle = StringConstants.REWARD;
                reward.setBgColor(-5180068);
                reward.setBorderColor(-5180068);
            } else {
                strSmallTitle = StringConstants.HINT;
                // With two hints the index goes −1 → 0 on the first loss, then 0 → 1, then 1 → 0,
                // and so on.
                if (hintIndx < HintTextArray.length - 1) {
                    ++hintIndx;
                } else {
                    hintIndx = 0;
                }
                reward.setRightInBound(0);
                reward.setLeftInBound(0);
                reward.setBgColor(-1721342362);
                reward.setBorderColor(-1721342362);
            }
            // The font colour is set before measuring because FONT_IMPACT is a single shared
            // object and paintRewardTitle repeats the same choice when drawing.
            if (KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() != 1
                    && KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() != 3) {
                Constants.FONT_IMPACT.setColor(114);
            } else {
                Constants.FONT_IMPACT.setColor(115);
            }
            // Centres the title in the box: with a box 200 wide and a title 80 wide the text
            // starts 60 pixels in. The vertical position uses the string height the same way.
            textBoxX = recTextBoxX
                    + (((recTextBoxW - Constants.FONT_IMPACT.getStringWidth(strSmallTitle)) >> 1));
            textBoxY = recTextBoxY
                    + (((recTextBoxH - Constants.FONT_IMPACT.getStringHeight(strSmallTitle)) >> 1));

            // Runs after coinsEarned is set, because the coin achievement reads it.
            calculateAchivement();

            LevelCreator.savePopularity();

            // Raised before the server work, so no exception from the code below can make the
            // calculation run again on the next frame.
            iscalulationCompleted = true;

            disbaleContainer_No_38();

            com.garlevel.miniframework.Util.reallignContainer(KitchenStoryCanvas.getInstance()
                    .getContainerWinMenu());

            // Integer division, so 1500 total hearts give a popularity of 2 and anything below 600
            // gives 0.
            ServerConstant.USER_PROFILE.setPopularity(LevelCreator.getTotalHearts() / 600);
            save_data_on_server();
            ServerConstant.USER_PROFILE.setLeaderboard_id(ServerConstant.global_leaderboard);
            // The profile score is set before the global request is sent; that request's callback
            // uses it to decide whether to list the player.
            ServerConstant.USER_PROFILE.setScore(coinsEarned);

            // The friends request is sent only when the profile has a non-blank Facebook id. The
            // global request below is sent either way.
            if (ServerConstant.USER_PROFILE.getFbid() != null && ServerConstant.USER_PROFILE.getFbid().trim().length() > 0) {
                //facebook social
                RestHelper.getInst().getSocialLeaderboard(new NordeLioResponce() {
                    @Override
                    public void handleResponce(JSONObject jsonObjectInfo, VolleyError error) {
                        System.out.println("VOLLEY: getSocail Leaderboard=== " + jsonObjectInfo.toString());
                        try {
                            ObjectiveMenu.friendsArrayList.removeAll(ObjectiveMenu.friendsArrayList);
                            ObjectiveMenu.IS_FRIEND_DATA_FETCHED = false;
                            if (jsonObjectInfo.getString("Result").equalsIgnoreCase("Ok")) {
                                // name and url are declared outside the loop, so an entry missing
                                // "name" or "picture_url" keeps the value from the entry before
                                // it, or "" and null for the first one.
                                String name = "";
                                String url = null;

                                JSONObject jsonObject = jsonObjectInfo.getJSONObject("mine");
                                int myscore = jsonObject.getInt("value");

                                JSONArray friendsArray = jsonObjectInfo.getJSONArray("friends");
                                for (int i = 0; i < friendsArray.length(); i++) {
                                    jsonObject = friendsArray.getJSONObject(i);
                                    int deviceid = jsonObject.getInt("userId");
                                    int score = jsonObject.getInt("value");
                                    int rank = jsonObject.getInt("rank");
                                    if (jsonObject.has("name")) {
                                        name = jsonObject.getString("name");
                                    }
                                    if (jsonObject.has("picture_url")) {
                                        url = jsonObject.getString("picture_url");

                                    }

                                    // The player is recognised by matching the stored device id
                                    // with the entry's userId. The player's row uses the "mine"
                                    // score with the local profile name and picture; a non-numeric
                                    // device id throws and lands in the catch below. Rows with a
                                    // score of 0 are never added.
                                    if (Integer.parseInt((ServerConstant.USER_PROFILE.getDeviceid())) == deviceid) {
                                        FriendsAndGloble currentUSer = new FriendsAndGloble(rank, Constants.IMG_PROFILE.getImage(), ServerConstant.USER_PROFILE.getName(), myscore, true);
                                        currentUSer.setProfile_url(ServerConstant.USER_PROFILE.getPicture_url());
                                        if (myscore > 0) {
                                            ObjectiveMenu.friendsArrayList.add(currentUSer);
                                        }
                                    } else {
                                        FriendsAndGloble friends = new FriendsAndGloble(rank, Constants.IMG_PROFILE.getImage(), name, score, false);
                                        friends.setProfile_url(url);
                                        if (score > 0) {
                                            ObjectiveMenu.friendsArrayList.add(friends);
                                        }
                                    }
                                }

                                System.out.println("VOLLEY:  friendList size : " + ObjectiveMenu.friendsArrayList.size());

                                ObjectiveMenu.IS_FRIEND_DATA_FETCHED = true;
                                System.out.println("VOLLEY:  Challenges_ResultMenu.IS_FRIEND_DATA_FETCHED 000 "
                                        + ObjectiveMenu.IS_FRIEND_DATA_FETCHED);
                            } else {
                                // A non-Ok reply still raises the flag. The list was emptied
                                // above, so its size of 0 makes update() fall through to the
                                // global board once that reply has also arrived.
                                ObjectiveMenu.IS_FRIEND_DATA_FETCHED = true;
                                ObjectiveMenu.friendsArrayList.removeAll(ObjectiveMenu.GloblesArrayList);
                                // access token expired: request a new one
                                if (jsonObjectInfo.getInt("Code") == 207) {

                                    RestHelper.getInst().setAccessToken(new NordeLioResponce() {
                                        @Override
                                        public void handleResponce(JSONObject jsonObjectInfo, VolleyError error) {
                                        }
                                    }, new NordeLioResponce() {
                                        @Override
                                        public void handleResponce(JSONObject responce, VolleyError error) {
                                        }
                                    });

                                }
                            }
                        } catch (Exception e) {
                            // A parse failure also raises the flag, so update() can still fall
                            // back to the global board instead of waiting on the friends reply.
                            ObjectiveMenu.IS_FRIEND_DATA_FETCHED = true;
                            System.out.println("VOLLEY: Challenges_ResultMenu.IS_FRIEND_DATA_FETCHED 111 "
                                    + ObjectiveMenu.IS_FRIEND_DATA_FETCHED);
                            System.out.println("VOLLEY: exception in getLeboard: " + e.getMessage());
                            e.printStackTrace();

                        }
                    }
                }, new NordeLioResponce() {
                    @Override
                    public void handleResponce(JSONObject responce, VolleyError error) {
                        // On a network error the flag stays lowered, and since update() checks
                        // this flag before either branch, neither board is applied.
                        System.out.println("VOLLEY: getSocail error: " + error);
                        ObjectiveMenu.friendsArrayList.removeAll(ObjectiveMenu.friendsArrayList);
                        ObjectiveMenu.IS_FRIEND_DATA_FETCHED = false;

                    }
                });
            }
            // update and get leaderboard
            RestHelper.getInst().updateAndGetLeaderboard(new NordeLioResponce() {
                @Override
                public void handleResponce(JSONObject jsonObjectInfo, VolleyError error) {
                    try {
                        System.out.println("VOLLEY: update_and_get_leaderboard 1 success : " + jsonObjectInfo.toString());

                        String name;
                        String profile_url;
                        int increment;
                        ObjectiveMenu.GloblesArrayList.removeAll(ObjectiveMenu.GloblesArrayList);
                        ObjectiveMenu.IS_GLOBAL_DATA_FETCHED = false;
                        JSONObject jsonObject = jsonObjectInfo.getJSONObject("mine");
                        profile_url = null;
                        int mypos = jsonObject.getInt("rank");
                        if (jsonObject.has("picture_url")) {
                            profile_url = jsonObject.getString("picture_url");
                        }
                        JSONArray top3Array = jsonObjectInfo.getJSONArray("higher");
                        // At most three higher entries are taken, so a reply with 5 uses 3 and a
                        // reply with 2 uses 2.
                        if (top3Array.length() < 3) {
                            increment = top3Array.length();
                        } else {
                            increment = 3;
                        }
                        int score, i, position, deviceId;

                        for (i = 0; i < increment; i++) {
                            jsonObject = top3Array.getJSONObject(i);
                            score = jsonObject.getInt("value");
                            position = jsonObject.getInt("rank");
                            deviceId = jsonObject.getInt("userId");
                            name = "name_" + position;
                            FriendsAndGloble friends =
                                    new FriendsAndGloble(position, Constants.IMG_PROFILE.getImage(), name, score, false);
                            if (jsonObject.has("picture_url")) {
                                friends.setProfile_url(jsonObject.getString("picture_url"));
                            }
                            if (jsonObject.has("name")) {
                                friends.setStrName(jsonObject.getString("name"));
                            }
                            // The player's own entry is skipped in both arrays because the player
                            // is added once from the profile; zero-score entries are skipped too.
                            if (deviceId != Integer.parseInt(ServerConstant.USER_PROFILE.getDeviceid())) {
                                if (score > 0)
                                    ObjectiveMenu.GloblesArrayList.add(friends);
                            }

                        }

                        FriendsAndGloble user_friends =
                                new FriendsAndGloble(mypos, Constants.IMG_PROFILE.getImage(),
                                        ServerConstant.USER_PROFILE.getName(), ServerConstant.USER_PROFILE.getScore(), true);
                        if (profile_url != null) {
                            user_friends.setProfile_url(profile_url);
                        }

                        // The player row is added only when the profile score, set to coinsEarned
                        // before the request, is above 0, so a level that earned no coins leaves
                        // the player out.
                        if (ServerConstant.USER_PROFILE.getScore() > 0)
                            ObjectiveMenu.GloblesArrayList.add(user_friends);
                        JSONArray btm3Array = jsonObjectInfo.getJSONArray("lower");
                        for (i = 0; i < btm3Array.length(); i++) {
                            jsonObject = btm3Array.getJSONObject(i);
                            score = jsonObject.getInt("value");
                            position = jsonObject.getInt("rank");
                            deviceId = jsonObject.getInt("userId");
                            name = "name_" + position;
                            FriendsAndGloble friends =
                                    new FriendsAndGloble(position, Constants.IMG_PROFILE.getImage(), name, score, false);
                            if (jsonObject.has("picture_url")) {
                                friends.setProfile_url(jsonObject.getString("picture_url"));
                            }
                            if (jsonObject.has("name")) {
                                friends.setStrName(jsonObject.getString("name"));
                            }
                            if (deviceId != Integer.parseInt(
                                    ServerConstant.USER_PROFILE.getDeviceid())) {
                                if (score > 0)
                                    ObjectiveMenu.GloblesArrayList.add(friends);
                            }
                        }
                        // Raised only after the whole list is built. The catch and the error
                        // callback raise it as well, so the friends branch of update() is never
                        // left waiting on this reply.
                        ObjectiveMenu.IS_GLOBAL_DATA_FETCHED = true;
                    } catch (Exception e) {
                        ObjectiveMenu.IS_GLOBAL_DATA_FETCHED = true;
                        System.out.println("playblazer: exception in getLeadarBoard_User_nearby: " + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }, new NordeLioResponce() {
                @Override
                public void handleResponce(JSONObject responce, VolleyError error) {
                    ObjectiveMenu.IS_GLOBAL_DATA_FETCHED = true;
                }
            });
        }
    }

    /**
     * Feeds this result's coins to the achievement checks, then runs the popularity checks and
     * saving; it has to follow the coinsEarned assignment in the calculation.
     */
    private void calculateAchivement() {

        GameAchievement.getInstance().earnCoinsAchievement(coinsEarned);
        GameAchievement.getInstance().popularityAchievements();
        GameAchievement.getInstance().savePopularity();
        GameAchievement.getInstance().checkOfflineAtMainmenuOrWin();

    }

    /**
     * Adds to the "+gems" figure drawn by paintItem case 17. The calculation resets gemsEarned to
     * 0 first, so only calls made after it count.
     */
    public void addGemsEarned(int gems) {
        gemsEarned += gems;
    }

    /**
     * Draws the daily objective as up to four pieces: label, progress, " / aim" and a suffix. The
     * progress colour depends on win or loss, and each piece starts after the width of the
     * previous one plus a space. Objective type 3 draws one fixed sentence, and any unknown type
     * draws nothing.
     */
    private void paintObjectiveText(Canvas canvas, int x, int y, int width, int height, Paint paint) {
        int padding = Util.getScaleValue(6, Constants.MASTER_Y_SCALE);
        String label;
        String progress;
        String suffix;
        // the coin objective draws its suffix at the top line instead of the bottom
        boolean alignSuffixToBottom = true;
        switch (DailyObjectiveDesigner.objType) {
            case 0:
                label = StringConstants.EARN;
                progress = " " + LevelCreator.TEMP_LEVEL_HEART_COUNT;
                suffix = " # " + StringConstants.POPULARITY + ".";
                break;
            case 1:
                label = StringConstants.Serve;
                progress = " " + DailyObjectiveDesigner.currentServedDishes;
                suffix = " " + RecepieIds.getDishName(DailyObjectiveDesigner.objSubType) + ".";
                break;
            case 2:
                label = StringConstants.Serve + " ^ ";
                progress = " " + LevelCreator.CURRENT_SERVED_CUSTOMER_COUNT;
                suffix = " " + StringConstants.customers + ".";
                break;
            case 3:
                Constants.FONT_IMPACT.setColor(21);
                Constants.FONT_IMPACT.drawString(canvas, StringConstants.Dont_Burn_Any_Dish, x, y, 0, paint);
                return;
            case 4:
                label = StringConstants.Serve;
                progress = " " + DailyObjectiveDesigner.CuurentPerfectDishes;
                suffix = " " + StringConstants.perfect_dishes + ".";
                break;
            case 5:
                label = StringConstants.EARN;
                progress = " " + (Constants.currency.getOriginal(ShopConstant.CURRENT_COINS)
                        - Constants.PREVOUS_COIN_COUNT);
                suffix = " | " + StringConstants.coins + ".";
                alignSuffixToBottom = false;
                break;
            default:
                return;
        }

        Constants.FONT_IMPACT.setColor(21);
        // The label is moved left by padding and placed so its bottom lines up with the bottom of
        // the given height.
        Constants.FONT_IMPACT.drawString(canvas, label, x - padding,
                y + (height - Constants.FONT_IMPACT.getStringHeight(label)), 0, paint);
        // Widths are measured with a leading space, which leaves a gap between pieces; the x
        // positions are worked out from x, not from the shifted label position.
        int textX = x + Constants.FONT_IMPACT.getStringWidth(" " + label);

        if (islevelWon) {
            Constants.FONT_IMPACT.setColor(20);
        } else {
            Constants.FONT_IMPACT.setColor(45);
        }
        Constants.FONT_IMPACT.drawString(canvas, progress, textX,
                y + (height - Constants.FONT_IMPACT.getStringHeight(progress)), 0, paint);
        textX = textX + Constants.FONT_IMPACT.getStringWidth(" " + progress);

        String aim = " / " + DailyObjectiveDesigner.objAim;
        Constants.FONT_IMPACT.setColor(21);
        Constants.FONT_IMPACT.drawString(canvas, aim, textX + padding,
                y + (height - Constants.FONT_IMPACT.getStringHeight(aim)), 0, paint);
        textX = textX + Constants.FONT_IMPACT.getStringWidth(" " + aim);

        Constants.FONT_IMPACT.setColor(21);
        // For the coin objective (type 5) the suffix is drawn at the top y instead of being
        // bottom-aligned like the other pieces.
        int suffixY = alignSuffixToBottom ? y + (height - Constants.FONT_IMPACT.getStringHeight(suffix)) : y;
        Constants.FONT_IMPACT.drawString(canvas, suffix, textX + padding, suffixY, 0, paint);
    }

    private void setAllInvisible() {

    }

    /**
     * One pop-in step for star i. From 300 the scale goes 250, 200, 150, 100, and the next call
     * drops below 100, clamps to 100, marks the star finished and plays sound 31. With one call
     * per painted frame, a star is drawn scaled for five frames.
     */
    public void decrement(int i) {
        currentPercentage[i] -= 50;
        if (currentPercentage[i] < 100) {
            currentPercentage[i] = 100;
            if (i == 0) {
                star1AnimOver = true;
                SoundManager.getInstance().playSound(31);
            } else if (i == 1) {
                star2AnimOver = true;
                SoundManager.getInstance().playSound(31);
            } else if (i == 2) {
                star3AnimOver = true;
                SoundManager.getInstance().playSound(31);
            }
        }
    }

    /**
     * Fills ResourceManager's numbered font, image and nine-patch slots, loads the layout from
     * /wonmenu.menuex (designed at 1280×800 and scaled to the screen), realigns it and attaches
     * the click handler. The slots are cleared again when this method ends.
     */
    public void loadWinMenu() {
        loadHelp();

        // Cloned only once; later loads keep the same effect object.
        if (auntyEffect == null) {
            auntyEffect = Constants.arrowEffectGroup.getEffect(1).clone();
        }

        // Any exception is printed and swallowed. The container is replaced only when
        // loadContainer succeeds, so a failure leaves whatever container was set before, and
        // load() goes on to use it.
        try {

            ResourceManager.getInstance().setFontResource(0, Constants.FONT_IMPACT);
            ResourceManager.getInstance().setFontResource(1, Constants.FONT_IMPACT);
            ResourceManager.getInstance().setFontResource(2, Constants.FONT_IMPACT);

            ResourceManager.getInstance().setImageResource(0, Constants.CD1.getImage());
            ResourceManager.getInstance().setImageResource(1, Constants.CD2.getImage());
            ResourceManager.getInstance().setImageResource(2, Constants.CD3.getImage());
            ResourceManager.getInstance().setImageResource(3, Constants.CD4.getImage());

            ResourceManager.getInstance().setImageResource(4, Constants.C1.getImage());
            ResourceManager.getInstance().setImageResource(5, Constants.C2.getImage());
            ResourceManager.getInstance().setImageResource(6, Constants.C3.getImage());
            ResourceManager.getInstance().setImageResource(7, Constants.C4.getImage());

            ResourceManager.getInstance().setImageResource(8, Constants.PlayBg.getImage());
            ResourceManager.getInstance().setImageResource(9, Constants.PlayBg.getImage());

            ResourceManager.getInstance().setImageResource(10, Constants.SB1.getImage());
            ResourceManager.getInstance().setImageResource(11, Constants.SB2.getImage());
            ResourceManager.getInstance().setImageResource(12, Constants.SB3.getImage());
            ResourceManager.getInstance().setImageResource(13, Constants.SB4.getImage());
            ResourceManager.getInstance().setImageResource(14, Constants.CN1.getImage());
            ResourceManager.getInstance().setImageResource(15, Constants.CN2.getImage());
            ResourceManager.getInstance().setImageResource(16, Constants.CN3.getImage());
            ResourceManager.getInstance().setImageResource(17, Constants.CN4.getImage());

            NinePatchPNGBox cBox = new NinePatchPNGBox(Constants.C1.getImage(),
                    Constants.C2.getImage(), Constants.C3.getImage(), -1,
                    Constants.C4.getImage(), Constants.C5.getImage(), Constants.C6.getImage(),
                    Constants.C7.getImage(), Constants.C8.getImage(), Constants.C9.getImage());
            NinePatchPNGBox cdBox = new NinePatchPNGBox(Constants.CD1.getImage(),
                    Constants.CD2.getImage(), Constants.CD3.getImage(), -1,
                    Constants.CD4.getImage(), Constants.CD5.getImage(), Constants.CD6.getImage(),
                    Constants.CD7.getImage(), Constants.CD8.getImage(), Constants.CD9.getImage());
            NinePatchPNGBox cdAltBox = new NinePatchPNGBox(Constants.CD1.getImage(),
                    Constants.CD2.getImage(), Constants.CD3.getImage(), -1,
                    Constants.CD4.getImage(), Constants.CD5.getImage(), Constants.CD4.getImage(),
                    Constants.CD2.getImage(), Constants.CD5.getImage(), Constants.CD9.getImage());

            NinePatchPNGBox sbBox = new NinePatchPNGBox(Constants.SB2.getImage(),
                    Constants.SB2.getImage(), Constants.SB3.getImage(), -1, Constants.SB4.getImage(),
                    Constants.SB5.getImage(), Constants.SB6.getImage(), Constants.SB10.getImage(),
                    Constants.SB8.getImage(), Constants.SB5.getImage());

            NinePatchPNGBox cnBox = new NinePatchPNGBox(Constants.CN1.getImage(),
                    Constants.CN2.getImage(), Constants.CN3.getImage(), -1, Constants.CN4.getImage(),
                    Constants.CN5.getImage(), Constants.CN6.getImage(), Constants.CN7.getImage(),
                    Constants.CN8.getImage(), Constants.CN9.getImage());

            NinePatchPNGBox wBox = new NinePatchPNGBox(Constants.W1.getImage(),
                    Constants.W2.getImage(), Constants.W3.getImage(), -1, Constants.W4.getImage(),
                    Constants.W5.getImage(), Constants.W6.getImage(), Constants.W7.getImage(),
                    Constants.W8.getImage(), Constants.W9.getImage());

            ResourceManager.getInstance().setPNGBoxResource(0, cBox);
            ResourceManager.getInstance().setPNGBoxResource(1, cdBox);
            ResourceManager.getInstance().setPNGBoxResource(2, cdAltBox);
            ResourceManager.getInstance().setPNGBoxResource(3, sbBox);
            ResourceManager.getInstance().setPNGBoxResource(4, cnBox);
            ResourceManager.getInstance().setPNGBoxResource(5, wBox);

            // Nothing in this method checks the container for null, so a loadContainer that
            // returns null makes the realign and setEventManager calls below throw, and that
            // exception is caught by the handler.
            KitchenStoryCanvas.getInstance().setContainerWinMenu(
                    com.garlevel.miniframework.Util.loadContainer(
                            GTantra.getFileByteData("/wonmenu.menuex", GameActivity.getInstance()),
                            1280,
                            800, Constants.SCREEN_WIDTH,
                            Constants.SCREEN_HEIGHT, Constants.isMobileTouch));

            com.garlevel.miniframework.Util.reallignContainer(KitchenStoryCanvas.getInstance()
                    .getContainerWinMenu());

            KitchenStoryCanvas.getInstance().getContainerWinMenu()
                    .setEventManager(new EventManager() {

                        @Override
                        public void event(Event event) {
                            // Clicks and queued events on layout ids 12 and 44 only raise the gem
                            // and coin pressed flags. paintGems and paintCoins consume those flags
                            // on the next frame and change the engine state there.
                            if (event.getEventId() == Event.EVENT_CLICK || event.getEventId() == Event.EVENT_QUEUED) {
                                int id = event.getSource().getId();
                                switch (id) {
                                    case 12:
                                        SoundManager.getInstance().playSound(7);
                                        gemsPonterPressed = true;
                                        break;
                                    case 44:
                                        SoundManager.getInstance().playSound(7);
                                        coinPonterPressed = true;
                                        break;
                                    default:
                                        break;
                                }
                            }

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();

        }

        ResourceManager.getInstance().clear();

    }

    /**
     * On a win the current level moves forward only while it is below the last unlocked one: with
     * unlockedMapId 5, level 3 becomes 4, but level 4 stays 4. The canvas then switches to state
     * 5.
     */
    public void onHomePressed() {
        Constants.IS_BACK_PRESSED = false;
        if (islevelWon) {
            int unlockedMapId = GallaryScreen.getUnlockedLevelMap();
            if (Constants.USER_CURRENT_LEVEL_ID < unlockedMapId - 1)
                Constants.USER_CURRENT_LEVEL_ID = Constants.USER_CURRENT_LEVEL_ID + 1;
        }

        KitchenStoryCanvas.getInstance().setCanvasState(5);

    }

    /**
     * When the reward popup is open, back claims it. Otherwise back acts like Home, but only once
     * the gem and star animations are over and no popup is showing.
     */
    public void onBackPressed() {
        if (WinRewardPopUpMenu.getInstance().isCreated()) {
            WinRewardPopUpMenu.getInstance().onClaimedPressed();
        } else if (HudMenu.getInstance().isGemAnimOver() && isAnimOver()
                && !WinRewardPopUpMenu.getInstance().isCreated()
                && !GenericPopUpMenu.getInstance().isCreated()
                && !ConfirmationMenu.getInstance().isCreated()) {
            if (KitchenStoryCanvas.getInstance().getContainerWinMenu() == null) {
                return;
            }
            this.onHomePressed();
        }

    }

    /**
     * Releases the effects, animations and layout container but keeps the flags and numbers, which
     * load() and the next calculation reset.
     */
    public void unload() {
        auntyEffect = null;
        starEffect = null;
        handEffect = null;
        star1ShineAnim = null;
        star2ShineAnim = null;
        star3ShineAnim = null;
        KitchenStoryCanvas.getInstance().setContainerWinMenu(null);
    }

    /**
     * While the help box is up, only its OK button is tested and every other tap is swallowed. The
     * geometry below repeats paintText's box and button layout so that the tap area matches what
     * is drawn.
     */
    public void pointerPressedWinMenu(int x, int y) {
        if (isPaintHelp && ShopWinHelp) {
            int x1, y1;
            x1 = (Constants.SCREEN_WIDTH >> 1) + (Constants.IMG_SHILPA.getWidth() >> 1) - (strWidth >> 1);

            y1 = Constants.SCREEN_HEIGHT >> 1;

            Constants.FONT_ARIAL.setColor(131);

            // Same height as paintText works out for this text: lines needed at strWidth times the
            // font's line height, plus padding above and below.
            int linHeight = Constants.FONT_ARIAL.getNumberOfLines(
                    (String) KitchenStoryCanvas.getInstance().getVector().elementAt(862),
                    strWidth) * Constants.FONT_ARIAL.getTotalHeight();

            int textBoxHeight = linHeight + (yPadding << 1);

            int w = strWidth + (xPadding << 1);

            int width = GraphicsUtil.getRescaleIamgeWidth(Constants.MarketBg.getWidth(), 80);
            int height = GraphicsUtil.getRescaleIamgeWidth(Constants.MarketBg.getHeight(), 100);

            // OK button of the help box
            if (com.garlevel.utility.Util.isInRect(
                    x1 - xPadding + w - ((width >> 3) + width),
                    y1 - yPadding + textBoxHeight - (Constants.PlayBg.getHeight() >> 2) - rectThickness,
                    width, height, x, y)) {
                SoundManager.getInstance().playSound(7);
                okPointerPressed = true;
            }
            return;
        }
        // Taps are ignored until the gem and star animations finish and no popup is open, so the
        // result cannot be left while it is still animating.
        if (HudMenu.getInstance().isGemAnimOver() && isAnimOver()
                && !WinRewardPopUpMenu.getInstance().isCreated()
                && !GenericPopUpMenu.getInstance().isCreated()
                && !ConfirmationMenu.getInstance().isCreated()) {
            if (KitchenStoryCanvas.getInstance().getContainerWinMenu() == null) {
                return;
            }

            // check close button first
            if (Util.isInRect(closeX, closeY, Constants.MENU_IMAGE_BTN_BG.getWidth(),
                    Constants.MENU_IMAGE_BTN_BG.getHeight(), x, y)) {
                SoundManager.getInstance().playSound(7);
                closePionterPressed = true;
                return;
            }
            // The container receives every press not taken by the close button, before the button
            // checks below, so its own click events for ids 12 and 44 still fire. Each check below
            // returns on its first hit.
            KitchenStoryCanvas.getInstance().getContainerWinMenu().pointerPressed(x, y);

            WinCustomcontrol homeBtn = (WinCustomcontrol) com.garlevel.miniframework.Util.findControl(
                    KitchenStoryCanvas.getInstance().getContainerWinMenu(), 54);

            // A layout without home button 54 stops all later checks, including replay, claim,
            // Facebook, next and the ad icon.
            if (homeBtn == null) {
                return;
            }

            if (com.garlevel.miniframework.Util.isInActualRect(homeBtn, x, y)) {
                SoundManager.getInstance().playSound(7);
                homePointerPressed = true;
                return;
            }

            WinCustomcontrol replayBtn = (WinCustomcontrol) com.garlevel.miniframework.Util.findControl(
                    KitchenStoryCanvas.getInstance().getContainerWinMenu(), 55);

            if (replayBtn != null) {
                if (com.garlevel.miniframework.Util.isInActualRect(replayBtn, x, y)) {
                    SoundManager.getInstance().playSound(7);
                    replayPointerPressed = true;
                    return;
                }
            }

            WinCustomcontrol claimBtn = (WinCustomcontrol) com.garlevel.miniframework.Util.findControl(
                    KitchenStoryCanvas.getInstance().getContainerWinMenu(), 26);

            if (claimBtn != null) {
                if (com.garlevel.miniframework.Util.isInActualRect(claimBtn, x, y)) {
                    SoundManager.getInstance().playSound(7);
                    claimPointerPressed = true;
                    return;
                }
            }

            WinCustomcontrol fbBackBtn = (WinCustomcontrol) com.garlevel.miniframework.Util.findControl(
                    KitchenStoryCanvas.getInstance().getContainerWinMenu(), 42);

            if (fbBackBtn != null) {
                if (com.garlevel.miniframework.Util.isInActualRect(fbBackBtn, x, y)) {
                    SoundManager.getInstance().playSound(7);
                    fbPointerPressed = true;
                    return;
                }
            }

            // The next button reacts only after a win, even if the layout shows it after a loss.
            if (islevelWon) {
                WinCustomcontrol nextBtn = (WinCustomcontrol) com.garlevel.miniframework.Util
                        .findControl(
                                KitchenStoryCanvas.getInstance().getContainerWinMenu(), 56);

                if (nextBtn != null) {
                    if (com.garlevel.miniframework.Util.isInActualRect(nextBtn, x, y)) {
                        SoundManager.getInstance().playSound(7);
                        nextPointerPressed = true;
                        return;
                    }
                }
            }

            // The ad tap area is a rectangle the size of the first ad icon, centred on
            // resortAdX/Y, whichever ad is showing. A store page is opened for the current ad
            // name; if no activity can handle it the exception is ignored, and the click is still
            // sent to analytics.
            if (com.garlevel.util.Util.isInRect(resortAdX - (Constants.RESORT_AD_ICON.getWidth() >> 1), resortAdY - (Constants.RESORT_AD_ICON.getHeight() >> 1),
                    Constants.RESORT_AD_ICON.getWidth(), Constants.RESORT_AD_ICON.getHeight(),
                    x, y)) {

                try {
                switch (Constants.NATIVE_ADS[Constants.NATIVE_AD_COUNTER]) {
                    case "Resort tycoon":
                        KitchenStoryMidlet.getInstance().startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("market://details?id=com.example.islandstay")));
                        break;
                    case "Mancala":
                        KitchenStoryMidlet.getInstance().startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("market://details?id=com.example.seedboard")));
                        break;
                    case "Restaurant tycoon":
                        KitchenStoryMidlet.getInstance().startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("market://details?id=com.example.dinerboss")));
                        break;
                }
                } catch (ActivityNotFoundException e) {
                }
                CustomAnalytics.nativeAdClicked(Constants.NATIVE_ADS[Constants.NATIVE_AD_COUNTER]);
            }
        }
    }

    /**
     * Release and drag events go to the layout only when the help box is not showing and the
     * container exists.
     */
    public void pointerReleasedWinMenu(int x, int y) {
        if (isPaintHelp && ShopWinHelp) {
            return;
        }
        if (KitchenStoryCanvas.getInstance().getContainerWinMenu() == null) {
            return;
        }
        KitchenStoryCanvas.getInstance().getContainerWinMenu().pointerReleased(x, y);

    }

    public void pointerDraggedWinMenu(int x, int y) {
        if (isPaintHelp && ShopWinHelp) {
            return;
        }
        if (KitchenStoryCanvas.getInstance().getContainerWinMenu() == null) {
            return;
        }
        KitchenStoryCanvas.getInstance().getContainerWinMenu().pointerDragged(x, y);

    }

    /**
     * Advances to the next native ad and wraps around: with three names the counter goes 2 → 0.
     * The new value is saved under the key load() reads, so the next screen starts from it.
     */
    public static void changeNativeAd() {
        if (instance.isNativeAdsVisible) {
            Constants.NATIVE_AD_COUNTER++;
            if (Constants.NATIVE_AD_COUNTER >= Constants.NATIVE_ADS.length) {
                Constants.NATIVE_AD_COUNTER = 0;
            }
            GlobalStorage.getInstance().addValue("SHILPA_NATIVE_AD_COUNTER",
                    Constants.NATIVE_AD_COUNTER);
        }

    }

    public AlertDialog myVideoDialogBox;
    private boolean claimPointerPressed = false;
    private boolean fbPointerPressed = false;
    private boolean coinPonterPressed = false;
    private boolean gemsPonterPressed = false;
    private boolean leaderBoardPonterPressed = false;
    private boolean googlePlayPressed = false;
    private boolean facebookPonterPressed = false;
    private boolean videoPonterPressed = false;
    private boolean skipPointerPressed = false;

    private boolean showAd = false;
    private int targetCounter = 0;

    /**
     * Claim button. A pressed tap after a loss, or after a win when the rate-us screen isn't
     * available, draws the label, goes home and sets engine state 28. A win with rate-us available
     * switches to state 19 instead. While the engine is already in state 19 the flag stays raised
     * and nothing happens.
     */
    private void paintMarketButton(Canvas canvas, int x, int y, int width, int height,
                                   Paint paint) {
        if (claimPointerPressed) {
            GraphicsUtil.paintRescaleImage(canvas,
                    Constants.DemoBg.getImage(),
                    x
                            + ((width - GraphicsUtil.getRescaleIamgeWidth(
                            Constants.DemoBg.getWidth(), 80)) >> 1),
                    y
                            + ((height - GraphicsUtil.getRescaleIamgeHeight(
                            Constants.DemoBg.getHeight(), 100)) >> 1),
                    80.0F,
                    100.0F,
                    Tint.getInstance().getHdPaint());

            Constants.FONT_IMPACT.setColor(107);
            if (islevelWon) {

                if (KitchenStoryEngine.getEngnieState() != 19) {
                    if (RateUsMenu.getInstance().isRateUsAvailable()) {
                        KitchenStoryEngine.setEngnieState(19);
                        claimPointerPressed = false;
                    } else {
                        Constants.FONT_IMPACT.drawPage(
                                canvas,
                                (String) KitchenStoryCanvas.getInstance().getVector()
                                        .elementAt(717),
                                x, y, width, height, 272,
                                paint);
                        this.onHomePressed();
                        claimPointerPressed = false;
                        KitchenStoryEngine.setEngnieState(28);
                    }

                }
            } else {
                Constants.FONT_IMPACT.drawPage(canvas,
                        (String) KitchenStoryCanvas.getInstance().getVector()
                                .elementAt(717), x, y,
                        width, height, 272, paint);
                this.onHomePressed();
                claimPointerPressed = false;
                KitchenStoryEngine.setEngnieState(28);
            }
        } else {
            GraphicsUtil.paintRescaleImage(
                    canvas,
                    Constants.DemoBg.getImage(),
                    x + ((width - GraphicsUtil.getRescaleIamgeWidth(Constants.DemoBg.getWidth(), 70)) >> 1),
                    y + ((height - GraphicsUtil.getRescaleIamgeHeight(Constants.DemoBg.getHeight(), 90)) >> 1),
                    70.0F,
                    90.0F,
                    Tint.getInstance().getHdPaint());
            Constants.FONT_IMPACT.setColor(107);

            if (islevelWon) {
                Constants.FONT_IMPACT.drawPage(canvas,
                        (String) KitchenStoryCanvas.getInstance().getVector()
                                .elementAt(717), x, y,
                        width, height, 272, paint);
            } else {
                Constants.FONT_IMPACT.drawPage(canvas,
                        (String) KitchenStoryCanvas.getInstance().getVector()
                                .elementAt(717), x, y,
                        width, height, 272, paint);
            }

        }
    }

    /**
     * Set-up before the screen is shown. loadWinMenu has to run before the findControl on
     * container 18 below because it creates the container; the frame rectangles and the close
     * position are then read, and setValues puts the leaderboard placeholder in place.
     */
    public void load() {

        Constants.RESORT_AD_ICON.loadImage();
        Constants.MANCALA_AD_ICON.loadImage();
        Constants.RESTAURANT_AD_ICON.loadImage();

        // Restores the saved ad counter, or starts from 0 when nothing is stored.
        Object value = GlobalStorage.getInstance().getValue("SHILPA_NATIVE_AD_COUNTER");
        if (value != null) {
            Constants.NATIVE_AD_COUNTER = ((Integer) value).intValue();
        } else
            Constants.NATIVE_AD_COUNTER = 0;

        // resortAdX/Y is the icon centre: half an icon width plus 10 scaled pixels from the left
        // edge, and half an icon height plus 5 scaled pixels above the bottom.
        resortAdX = (Constants.RESORT_AD_ICON.getWidth() >> 1) + Util.getScaleValue(10, Constants.X_SCALE);
        resortAdY = Constants.SCREEN_HEIGHT - (Constants.RESORT_AD_ICON.getHeight() >> 1) - Util.getScaleValue(5, Constants.Y_SCALE);

        // Clearing the flag makes the next update() or paint() redo the result calculation for the
        // level just played.
        iscalulationCompleted = false;
        isRewarded = false;
        loadWinMenu();
        foodStarEffectOver = false;
        serviceStarEffectOver = false;
        customerStarEffectOver = false;
        moneyStarEffectOver = false;

        starEffect = Constants.arrowEffectGroup.getEffect(4).clone();
        starEffect.reset();

        handEffect = Constants.arrowEffectGroup.getEffect(3).clone();
        handEffect.reset();

        star1ShineAnim = Constants.UI_BUTTON.getAnimation(1).clone();
        star1ShineAnim.setControlFps(true);
        star1ShineAnim.reset();
        star2ShineAnim = Constants.UI_BUTTON.getAnimation(1).clone();
        star2ShineAnim.setControlFps(true);
        star2ShineAnim.reset();
        star3ShineAnim = Constants.UI_BUTTON.getAnimation(1).clone();
        star3ShineAnim.setControlFps(true);
        star3ShineAnim.reset();
        // One array is reused for every frame lookup; each rectangle is copied into fields before
        // the next lookup replaces it. Index 0 is the frame's first collision rectangle and index
        // 1 its second.
        int[] collision = new int[4];
        Constants.UI.getCollisionRect(54, collision, 0);
        titleX = collision[0];
        titleY = collision[1];
        titleW = collision[2];
        titleH = collision[3];

        Constants.UI.getCollisionRect(20, collision, 0);
        coinTextX = collision[0];
        coinTextY = collision[1];
        coinTextWidth = collision[2];
        coinTextHeight = collision[3];

        // gem text view
        Constants.UI.getCollisionRect(21, collision, 0);
        gemTextX = collision[0];
        gemTextY = collision[1];
        gemTextWidth = collision[2];
        gemTextHeight = collision[3];

        Constants.UI.getCollisionRect(52, collision, 0);
        coinX = collision[0];
        coinY = collision[1];
        coinW = collision[2];
        coinH = collision[3];

        Constants.UI.getCollisionRect(52, collision, 1);
        smallCoinTextX = collision[0];
        smallCoinTextY = collision[1];
        smallCoinTextWidth = collision[2];
        smallCoinTextHeight = collision[3];

        Constants.UI.getCollisionRect(55, collision, 0);
        gemX = collision[0];
        gemY = collision[1];
        gemW = collision[2];
        gemH = collision[3];

        Constants.UI.getCollisionRect(55, collision, 1);
        smallGemTextX = collision[0];
        smallGemTextY = collision[1];
        smallGemTextWidth = collision[2];
        smallGemTextHeight = collision[3];

        Container container = (Container) com.garlevel.miniframework.Util.findControl(
                KitchenStoryCanvas.getInstance().getContainerWinMenu(), 18);

        // Centres the close button on the top-right corner of container 18: x is the right edge
        // minus half the button width, and y is the top edge minus half the button height.
        closeX = com.garlevel.miniframework.Util.getActualX(container)
                + container.getWidth()
                - (Constants.MENU_IMAGE_BTN_BG.getWidth() >> 1);
        closeY = com.garlevel.miniframework.Util.getActualY(container)
                - (Constants.MENU_IMAGE_BTN_BG.getHeight() >> 1);
        disbaleContainer_No_38();

        setValues();
    }

    public void setFbShearInvisible() {
    }

    /**
     * Puts the friend entries from ObjectiveMenu into list 57 in their stored order, calling init
     * on each after it is added, sets the heading from string table entry 844 and realigns.
     * Without a container it does nothing.
     */
    public void setFriendsLeaderboard() {
        if (KitchenStoryCanvas.getInstance().getContainerWinMenu() != null) {
            ScrollableContainer freindsListContainer = (ScrollableContainer) com.garlevel.miniframework.Util
                    .findControl(KitchenStoryCanvas.getInstance().getContainerWinMenu(), 57);
            freindsListContainer.removeAll();
            freindsListContainer.setBorderThickness(0);
            System.out.println("playblazer: WinMenu SIZE friendsArrayList: " + ObjectiveMenu.friendsArrayList.size());

            for (int i = 0; i < ObjectiveMenu.friendsArrayList.size(); ++i) {
                FriendsAndGloble fr = ObjectiveMenu.friendsArrayList.get(i);
                freindsListContainer.addChildren(fr);
                fr.init();
            }
            TextControl leaderBoaredText = (TextControl) com.garlevel.miniframework.Util.findControl(
                    KitchenStoryCanvas.getInstance().getContainerWinMenu(), 37);
            leaderBoaredText.setFont(Constants.FONT_IMPACT);
            leaderBoaredText.setPallate(2);
            leaderBoaredText.setSelectionPallate(2);

            String tittleText = (String) KitchenStoryCanvas.getInstance().getVector()
                    .elementAt(844);
            leaderBoaredText.setText(tittleText);

            com.garlevel.miniframework.Util.reallignContainer(KitchenStoryCanvas.getInstance()
                    .getContainerWinMenu());
        }
    }

    /**
     * Same as setFriendsLeaderboard, but fills the list from the global entries and uses
     * StringConstants.Global as the heading.
     */
    public void setGlobalLeaderboard() {
        if (KitchenStoryCanvas.getInstance().getContainerWinMenu() != null) {
            ScrollableContainer freindsListContainer = (ScrollableContainer) com.garlevel.miniframework.Util
                    .findControl(KitchenStoryCanvas.getInstance().getContainerWinMenu(), 57);
            freindsListContainer.removeAll();
            freindsListContainer.setBorderThickness(0);
            System.out.println("playblazer: WinMenu SIZE GloblesArrayList: " + ObjectiveMenu.GloblesArrayList.size());

            for (int i = 0; i < ObjectiveMenu.GloblesArrayList.size(); ++i) {
                FriendsAndGloble fr = ObjectiveMenu.GloblesArrayList.get(i);
                freindsListContainer.addChildren(fr);
                fr.init();
            }
            TextControl leaderBoaredText = (TextControl) com.garlevel.miniframework.Util.findControl(
                    KitchenStoryCanvas.getInstance().getContainerWinMenu(), 37);
            leaderBoaredText.setFont(Constants.FONT_IMPACT);
            leaderBoaredText.setPallate(2);
            leaderBoaredText.setSelectionPallate(2);

            String tittleText = StringConstants.Global;
            leaderBoaredText.setText(tittleText);

            com.garlevel.miniframework.Util.reallignContainer(KitchenStoryCanvas.getInstance()
                    .getContainerWinMenu());
        }

    }

    /**
     * Puts a single placeholder into list 57: a sign-in entry when there is no valid Facebook
     * token, otherwise a logged-in entry. It stays until update() swaps in a board after a server
     * reply.
     */
    public void setValues() {

        ScrollableContainer freindsListContainer = (ScrollableContainer) com.garlevel.miniframework.Util
                .findControl(KitchenStoryCanvas.getInstance().getContainerWinMenu(), 57);
        freindsListContainer.removeAll();

        freindsListContainer.setBorderThickness(0);

        System.out.println("playblazer: SIZE friendsArrayList" + ObjectiveMenu.friendsArrayList.size());
        // sign-in entry when not logged in to facebook
        if ((AccessToken.getCurrentAccessToken() == null
                || AccessToken.getCurrentAccessToken().isExpired())) {
            SignAndLoading fr = new SignAndLoading();
            fr.init(freindsListContainer.getWidth(), freindsListContainer.getHeight());
            fr.setIsSignEntry(true);
            fr.setLoginSuccess(false);
            freindsListContainer.addChildren(fr);
        } else {
            SignAndLoading loadingScreen = new SignAndLoading();
            loadingScreen.init(freindsListContainer.getWidth(),
                    freindsListContainer.getHeight());
            loadingScreen.setIsSignEntry(true);
            loadingScreen.setLoginSuccess(true);
            loadingScreen.setIsLoadingEntry(false);
            freindsListContainer.addChildren(loadingScreen);

        }

        // For the "lres" resource set, container 35 gets width weight 20 before the final
        // realignment.
        if (Resources.getResDirectory().equals("lres")) {
            Container smallCon = (Container) com.garlevel.miniframework.Util.findControl(
                    KitchenStoryCanvas.getInstance().getContainerWinMenu(), 35);
            smallCon.setWidthWeight(20);
        }

        Util.reallignContainer(KitchenStoryCanvas.getInstance().getContainerWinMenu());
    }

    private void save_data_on_server() {
    }

    /**
     * Moves the level creator to the next level and switches the engine to state 20, the same
     * state the replay button uses.
     */
    public void onNextPressed() {
        LevelCreator.getInstance().gotoNextLevel();
        KitchenStoryEngine.setEngnieState(20);
    }

    /**
     * Reads the next and close button positions again after the stars have finished and the layout
     * has settled. nextX/Y is the bottom-right corner of button 56, and it must exist in the
     * layout.
     */
    private void loadXY() {
        WinCustomcontrol nextBtn = (WinCustomcontrol) com.garlevel.miniframework.Util.findControl(
                KitchenStoryCanvas.getInstance().getContainerWinMenu(), 56);
        nextX = com.garlevel.miniframework.Util.getActualX(nextBtn) + nextBtn.getWidth();
        nextY = com.garlevel.miniframework.Util.getActualY(nextBtn) + nextBtn.getHeight();
        Container cmcontainer = (Container) com.garlevel.miniframework.Util.findControl(
                KitchenStoryCanvas.getInstance().getContainerWinMenu(), 18);
        closeX = com.garlevel.miniframework.Util.getActualX(cmcontainer)
                + cmcontainer.getWidth()
                - (Constants.MENU_IMAGE_BTN_BG.getWidth() >> 1);
        closeY = com.garlevel.miniframework.Util.getActualY(cmcontainer)
                - (Constants.MENU_IMAGE_BTN_BG.getHeight() >> 1);
        setXY = true;
    }

    private int coinW, coinH, gemH, gemW;
    private int coinX, coinY, gemX, gemY;
    private int closeX, closeY;
    private int nextX, nextY;
    private int resortAdX, resortAdY;

    /**
     * Coin balance box. A pressed tap draws frame 20 at 120%, centred on the normal frame (a
     * 100-wide frame drawn 120 wide moves 10 pixels left), switches the engine to state 22, and
     * draws the balance in the impact font instead of the number font.
     */
    private void paintCoins(Canvas canvas, int x, int y, int width, int height, Paint paint) {
        String str = "" + Constants.currency.getOriginal(ShopConstant.CURRENT_COINS);
        if (coinPonterPressed) {
            Constants.FONT_IMPACT.setColor(2);
            Constants.UI.DrawFrame(canvas, 20,
                    x + ((Constants.UI.getFrameWidth(20) - Constants.UI
                            .getFrameWidth(20, true, 120.0F)) >> 1),
                    y + ((Constants.UI.getFrameHeight(20) - Constants.UI
                            .getFrameHeight(20, true, 120.0F)) >> 1), 0,
                    true, 120.0F, Tint.getInstance().getHdPaint());
            coinPonterPressed = false;
            KitchenStoryEngine.setEngnieState(22);
            Constants.FONT_IMPACT.drawString(canvas, str,
                    (x + coinTextX + ((coinTextWidth
                            - Constants.FONT_IMPACT.getStringWidth(str)) >> 1)),
                    (y + coinTextY + ((coinTextHeight
                            - Constants.FONT_IMPACT.getStringHeight(str)) >> 1)),
                    0, paint);

        } else {
            Constants.UI.DrawFrame(canvas, 20, x,
                    y,
                    0, paint);
            Constants.FONT_NUMBER.setColor(28);

            Constants.FONT_NUMBER.drawString(canvas, str,
                    (x + coinTextX + ((coinTextWidth
                            - Constants.FONT_NUMBER.getStringWidth(str)) >> 1)),
                    (y + coinTextY + ((coinTextHeight
                            - Constants.FONT_NUMBER.getStringHeight(str)) >> 1)),
                    0, paint);
        }

    }

    /**
     * Gem balance box; works like paintCoins but uses frame 21, the gem text rectangle and engine
     * state 21.
     */
    private void paintGems(Canvas canvas, int x, int y, int width, int height, Paint paint) {
        String gemsCount = "" + Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS);
        if (gemsPonterPressed) {
            Constants.FONT_IMPACT.setColor(2);
            Constants.UI.DrawFrame(canvas, 21,
                    x + ((Constants.UI.getFrameWidth(21) - Constants.UI
                            .getFrameWidth(21, true, 120.0F)) >> 1),
                    y + ((Constants.UI.getFrameHeight(21) - Constants.UI
                            .getFrameHeight(21, true, 120.0F)) >> 1), 0,
                    true, 120.0F, Tint.getInstance().getHdPaint());
            gemsPonterPressed = false;
            KitchenStoryEngine.setEngnieState(21);

            Constants.FONT_IMPACT.drawString(canvas, gemsCount,
                    (x + gemTextX + ((gemTextWidth
                            - Constants.FONT_IMPACT.getStringWidth(gemsCount)) >> 1)),
                    (y + gemTextY + ((gemTextHeight
                            - Constants.FONT_IMPACT.getStringHeight(gemsCount)) >> 1)),
                    0, paint);

        } else {
            Constants.UI.DrawFrame(canvas, 21, x,
                    y,
                    0, paint);
            Constants.FONT_NUMBER.setColor(28);

            Constants.FONT_NUMBER.drawString(canvas, gemsCount,
                    (x + gemTextX + ((gemTextWidth
                            - Constants.FONT_NUMBER.getStringWidth(gemsCount)) >> 1)),
                    (y + gemTextY + ((gemTextHeight
                            - Constants.FONT_NUMBER.getStringHeight(gemsCount)) >> 1)),
                    0, paint);
        }

    }

    private void paintButtonFacebook(Canvas canvas, int x, int y, int width, int height,
                                     Paint paint) {

    }

    /**
     * Win and loss titles use different frames (54 and 76, the second with the red fail tint) and
     * different string entries (863 and 864). The text rectangle comes from frame 54 in both
     * cases.
     */
    private void paintTittle(Canvas canvas, int x, int y, int width, int height, Paint paint) {
        if (islevelWon) {
            Constants.UI.DrawFrame(canvas, 54,
                    x,
                    y,
                    0, paint);
            Constants.FONT_IMPACT.setColor(12);
            Constants.FONT_IMPACT.drawPage(
                    canvas,
                    (String) KitchenStoryCanvas.getInstance().getVector()
                            .elementAt(863), x + titleX, y + titleY, titleW, titleH,
                    272,
                    paint);
        } else {
            Constants.UI.DrawFrame(canvas, 76, x,
                    y,
                    0, Tint.getInstance().getPaintRedFailTint());
            Constants.FONT_IMPACT.setColor(12);
            Constants.FONT_IMPACT.drawPage(
                    canvas,
                    (String) KitchenStoryCanvas.getInstance().getVector()
                            .elementAt(864), x + titleX, y + titleY, titleW, titleH,
                    272,
                    paint);

        }

    }

    /**
     * Draws one layout item chosen by its id. The alpha is reset first so that a value left on the
     * shared paint by earlier drawing does not fade these items.
     */
    public void paintItem(Canvas canvas, int itemNumber, int cardNumber, int x, int y, int width,
                          int height, Paint paint) {
        paint.setAlpha(255);
        switch (itemNumber) {
            case 12:
                paintGems(canvas, x, y, width, height, paint);
                break;
            case 17:
                // After a win this draws the gem reward box with gemsEarned; after a loss the same
                // slot shows a hint. hintIndx is at least 0 by then, because paint() runs the
                // calculation before the container draws this item.
                if (islevelWon) {
                    Tint.getInstance().getNormalPaint().setColor(-1053983);
                    GraphicsUtil.fillRoundRect(x + gemX, y + gemY, gemW, gemH, canvas, Tint.getInstance().getNormalPaint());
                    GraphicsUtil.fillRoundRect(x + gemX, y + gemY, gemW, gemH, canvas, Tint.getInstance().getNormalPaint());
                    Constants.UI.DrawFrame(canvas, 55, x, y, 0, paint);
                    Constants.FONT_IMPACT.setColor(106);
                    Constants.FONT_IMPACT.drawPage(canvas, " +" + gemsEarned, x + smallGemTextX, y + smallGemTextY, smallGemTextWidth, smallGemTextHeight, 257, paint);
                } else {
                    Constants.FONT_IMPACT.setColor(125);
                    if (KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1) {
                        Constants.FONT_IMPACT.drawPage(canvas, HintTextArray[1], x, y, hintWidth,
                                hintHeight, 272, paint);
                    } else {
                        Constants.FONT_IMPACT.drawPage(canvas, HintTextArray[hintIndx], x, y,
                                hintWidth, hintHeight, 272, paint);
                    }
                }
                break;
            case 19:
                if (islevelWon) {
                    Tint.getInstance().getNormalPaint().setColor(-1053983);
                    GraphicsUtil.fillRoundRect(x + coinX, y + coinY, coinW, coinH, canvas, Tint.getInstance().getNormalPaint());
                    GraphicsUtil.fillRoundRect(x + coinX, y + coinY, coinW, coinH, canvas, Tint.getInstance().getNormalPaint());
                    Constants.UI.DrawFrame(canvas, 52, x, y, 0, paint);
                    Constants.FONT_IMPACT.setColor(106);
                    Constants.FONT_IMPACT.drawPage(canvas, " +" + coinsEarned, x + smallCoinTextX, y + smallCoinTextY, smallCoinTextWidth, smallCoinTextHeight, 257, paint);
                }
                break;
            case 26:
                paintMarketButton(canvas, x, y, width, height, paint);
                break;
            // Star 1 pops in when at least one star was earned. Its scaled draw is centred, so at
            // 300% a 60-wide slot is offset by (60 − 180) / 2 = −60. isMenuAnimOver returns true,
            // so the wait depends only on starCount. An unearned star is marked finished at once
            // so isAnimOver can complete.
            case 28: // star1
                if (islevelWon) {

                    GraphicsUtil.drawBitmap(canvas, Constants.IMG_STAR_BIG_IN_ACTIVE.getImage(), x,
                            y, 0, paint);

                    if ((starCount >= 1) && isMenuAnimOver()) {
                        if (!star1AnimOver) {
                            GraphicsUtil.drawBitmap(canvas, Constants.IMG_STAR_BIG_ACTIVE.getImage(),
                                    x + ((width
                                            - GraphicsUtil.getRescaleIamgeWidth(width,
                                            currentPercentage[0])) >> 1),
                                    y + ((height
                                            - GraphicsUtil.getRescaleIamgeHeight(height,
                                            currentPercentage[0])) >> 1),
                                    0, true, currentPercentage[0], Tint.getInstance().getHdPaint());
                            decrement(0);

                        } else {
                            if (star1AnimOver) {
                                GraphicsUtil.drawBitmap(canvas, Constants.IMG_STAR_BIG_ACTIVE.getImage(),
                                        x,
                                        y,
                                        0, paint);
                                star1ShineAnim.render(canvas, x, y, Constants.UI_BUTTON, paint, true);
                            }
                        }
                    } else {
                        if (starCount < 1) {
                            this.star1AnimOver = true;
                        }
                    }

                } else {
                    star1AnimOver = true;
                    GraphicsUtil.drawBitmap(canvas, Constants.IMG_STAR_BIG_IN_ACTIVE.getImage(), x,
                            y,
                            0, paint);

                }
                break;
            case 29: // star2
                if (islevelWon) {
                    GraphicsUtil.drawBitmap(canvas, Constants.IMG_STAR_BIG_IN_ACTIVE.getImage(), x,
                            y, 0, paint);

                    // Star 2 waits for star 1 to finish, so with starCount 2 the stars pop one
                    // after the other, five frames each, and star 3 is marked finished on its
                    // first draw.
                    if ((starCount >= 2) && star1AnimOver && isMenuAnimOver()) {
                        if (!star2AnimOver) {
                            GraphicsUtil.drawBitmap(canvas, Constants.IMG_STAR_BIG_ACTIVE.getImage(),
                                    x + ((width
                                            - GraphicsUtil.getRescaleIamgeWidth(width,
                                            currentPercentage[1])) >> 1),
                                    y + ((height
                                            - GraphicsUtil.getRescaleIamgeHeight(height,
                                            currentPercentage[1])) >> 1),
                                    0, true, currentPercentage[1], Tint.getInstance().getHdPaint());
                            decrement(1);

                        } else {
                            if (star2AnimOver) {
                                GraphicsUtil.drawBitmap(canvas, Constants.IMG_STAR_BIG_ACTIVE.getImage(),
                                        x,
                                        y,
                                        0, paint);
                                star2ShineAnim.render(canvas, x, y, Constants.UI_BUTTON, paint, true);
                            }
                        }
                    } else {
                        if (starCount < 2) {
                            this.star2AnimOver = true;
                        }
                    }

                } else {
                    star2AnimOver = true;
                    GraphicsUtil.drawBitmap(canvas, Constants.IMG_STAR_BIG_IN_ACTIVE.getImage(), x,
                            y,
                            0, paint);

                }
                break;
            case 30: // star3
                if (islevelWon) {
                    GraphicsUtil.drawBitmap(canvas, Constants.IMG_STAR_BIG_IN_ACTIVE.getImage(), x,
                            y, 0, paint);

                    // Star 3 waits for both earlier stars; once finished, each earned star is
                    // drawn at full size with its shine animation on every later frame.
                    if ((starCount >= 3) && star1AnimOver && star2AnimOver && isMenuAnimOver()) {
                        if (!star3AnimOver) {
                            GraphicsUtil.drawBitmap(canvas, Constants.IMG_STAR_BIG_ACTIVE.getImage(),
                                    x + ((width
                                            - GraphicsUtil.getRescaleIamgeWidth(width,
                                            currentPercentage[2])) >> 1),
                                    y + ((height
                                            - GraphicsUtil.getRescaleIamgeHeight(height,
                                            currentPercentage[2])) >> 1),
                                    0, true, currentPercentage[2], Tint.getInstance().getHdPaint());
                            decrement(2);

                        } else {
                            if (star3AnimOver) {
                                GraphicsUtil.drawBitmap(canvas, Constants.IMG_STAR_BIG_ACTIVE.getImage(),
                                        x,
                                        y,
                                        0, paint);
                                star3ShineAnim.render(canvas, x, y, Constants.UI_BUTTON, paint, true);
                            }
                        }
                    } else {
                        if (starCount < 3) {
                            this.star3AnimOver = true;
                        }
                    }

                } else {
                    star3AnimOver = true;
                    GraphicsUtil.drawBitmap(canvas, Constants.IMG_STAR_BIG_IN_ACTIVE.getImage(), x,
                            y,
                            0, paint);

                }
                break;
            case 41:
                Tint.getInstance().getNormalPaint().setColor(-1053983);
                GraphicsUtil.fillRoundRect(x + coinX, y + coinY, coinW, coinH, canvas, Tint.getInstance().getNormalPaint());
                GraphicsUtil.fillRoundRect(x + coinX, y + coinY, coinW, coinH, canvas, Tint.getInstance().getNormalPaint());
                Constants.UI.DrawFrame(canvas, 52, x, y, 0, paint);
                Constants.FONT_IMPACT.setColor(106);
                // Coin box with the fixed " x300" label, laid out like the coin reward in case 19
                // but drawn whether the level was won or lost.
                Constants.FONT_IMPACT.drawPage(canvas, " x300", x + smallCoinTextX, y + smallCoinTextY, smallCoinTextWidth, smallCoinTextHeight, 257, paint);
                break;
            case 42:
                paintFbButton(canvas, x, y, width, height, paint);
                break;
            case 43:
                paintTittle(canvas, x, y, width, height, paint);
                break;
            case 44:
                paintCoins(canvas, x, y, width, height, paint);
                break;
            case 54:
                paintButtonHome(canvas, x, y, width, height, paint);
                break;
            case 55:
                paintButtonReplay(canvas, x, y, width, height, paint);
                break;
            case 56:
                paintButtonNext(canvas, x, y, width, height, paint);
                break;
            default:
                break;
        }
    }

    /**
     * Facebook login button. A pressed tap draws it at 110% around its centre, inside a
     * save/restore pair so the scale does not affect later drawing, then switches the engine to
     * state 58 and clears the flag.
     */
    private void paintFbButton(Canvas canvas, int x, int y, int width, int height, Paint paint) {
        if (fbPointerPressed) {
            canvas.save();
            canvas.scale(1.1f, 1.1f, x + (width >> 1), y + (height >> 1));
            GraphicsUtil.paintRescaleImage(canvas, Constants.DemoBg.getImage(),
                    x + ((width - GraphicsUtil.getRescaleIamgeWidth(Constants.DemoBg.getWidth(), 60)) >> 1),
                    y + ((height - GraphicsUtil.getRescaleIamgeHeight(Constants.DemoBg.getHeight(), 80)) >> 1), 60.0F, 80.0F, Tint.getInstance().getHdPaint());
            int midley = y + (height >> 1);
            Constants.FONT_IMPACT.setColor(108);
            int logInTextWidth = Constants.IMG_FB.getWidth() + Constants.FONT_IMPACT.getStringWidth(" Log In");
            int logoX = (x + (Constants.IMG_FB.getWidth() >> 1));

            GraphicsUtil.drawBitmap(canvas, Constants.IMG_FB.getImage(), logoX, midley - (Constants.IMG_FB.getHeight() >> 1), 0, paint);

            int textY = midley - (Constants.FONT_IMPACT.getStringHeight(" Log In") >> 1);
            int textX = logoX + Constants.IMG_FB.getWidth();

            Constants.FONT_IMPACT.drawString(canvas, " Log In", textX, textY, 0, paint);
            canvas.restore();
            callFbLoginDialog();
            fbPointerPressed = false;
        } else {
            GraphicsUtil.paintRescaleImage(canvas, Constants.DemoBg.getImage(),
                    x + ((width - GraphicsUtil.getRescaleIamgeWidth(Constants.DemoBg.getWidth(), 60)) >> 1),
                    y + ((height - GraphicsUtil.getRescaleIamgeHeight(Constants.DemoBg.getHeight(), 80)) >> 1), 60.0F, 80.0F, Tint.getInstance().getHdPaint());
            int midley = y + (height >> 1);
            Constants.FONT_IMPACT.setColor(108);
            int logInTextWidth = Constants.IMG_FB.getWidth() + Constants.FONT_IMPACT.getStringWidth(" Log In");
            int logoX = (x + (Constants.IMG_FB.getWidth() >> 1));

            GraphicsUtil.drawBitmap(canvas, Constants.IMG_FB.getImage(), logoX, midley - (Constants.IMG_FB.getHeight() >> 1), 0, paint);

            int textY = midley - (Constants.FONT_IMPACT.getStringHeight(" Log In") >> 1);
            int textX = logoX + Constants.IMG_FB.getWidth();
            Constants.FONT_IMPACT.drawString(canvas, " Log In", textX, textY, 0, paint);
        }
    }

    private void callFbLoginDialog() {
        KitchenStoryEngine.setEngnieState(58);
    }

    /**
     * Plays a rewarded video when update() last found one available; otherwise it shows the "no
     * video" dialog.
     */
    private void onvideoPointerPressed() {
        if (isVideoAvailable) {
            InAppPurchaseMenu.getInstance().showRewardedAddVideo();
        } else {
            showPopUp();
        }
    }

    /**
     * A pressed tap draws the video icon at 75% centred in the slot and then acts; the idle state
     * draws it at 65%, centred only horizontally.
     */
    private void paintButtonVideo(Canvas canvas, int x, int y, int width, int height, Paint paint) {
        if (videoPonterPressed) {
            GraphicsUtil.paintRescaleImage(
                    canvas,
                    Constants.IMG_VIDEO.getImage(),
                    x + ((width - GraphicsUtil.getRescaleIamgeWidth(width, 75)) >> 1),
                    y + ((height - GraphicsUtil.getRescaleIamgeHeight(height, 75)) >> 1),
                    75.0F,
                    Tint.getInstance().getHdPaint());

            onvideoPointerPressed();
            videoPonterPressed = false;
        } else {
            GraphicsUtil.paintRescaleImage(
                    canvas,
                    Constants.IMG_VIDEO.getImage(),
                    x + ((width - GraphicsUtil.getRescaleIamgeWidth(width, 65)) >> 1),
                    y,
                    65.0F,
                    Tint.getInstance().getHdPaint());

        }
    }

    /**
     * The dialog is built and shown through GameActivity's handler because Android dialogs must be
     * created and shown from the UI thread, not from the game loop.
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
     * Builds the "no video" dialog from string table entries 465, 466 and 304. Both the button and
     * the back key (KeyEvent.KEYCODE_BACK is 4) play the click sound and dismiss it; onKey returns
     * false, so the dialog's default key handling still runs.
     */
    public AlertDialog noVideoAdAvialable() {
        myVideoDialogBox = null;
        myVideoDialogBox = new AlertDialog.Builder(KitchenStoryMidlet.getInstance())
                .setTitle((String) KitchenStoryCanvas.getInstance().getVector()
                        .elementAt(465))
                .setMessage((String) KitchenStoryCanvas.getInstance().getVector()
                        .elementAt(466))
                .setNeutralButton((String) KitchenStoryCanvas.getInstance().getVector()
                                .elementAt(304),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SoundManager.getInstance().playSound(7);
                                myVideoDialogBox.dismiss();

                            }

                        })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {

                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == 4) {
                            SoundManager.getInstance().playSound(7);
                            myVideoDialogBox.dismiss();
                        }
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
     * Skip-level button. The text colour is 3 for languages 1, 2, 3, 4, 8 and 9 with the "lres" or
     * "mres" resource sets, and 2 in every other case. A pressed tap stops the media player and
     * opens the invite dialog.
     */
    private void paintInviteButton(Canvas canvas, int x, int y, int width, int height, Paint paint) {
        if (KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2
                || KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3
                || KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4
                || KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 9
                || KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 8
                || KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1) {
            if (Resources.getResDirectory().equalsIgnoreCase("lres")
                    || Resources.getResDirectory().equalsIgnoreCase("mres")) {
                Constants.FONT_IMPACT.setColor(3);
            } else if (Resources.getResDirectory().equalsIgnoreCase("hres")) {
                Constants.FONT_IMPACT.setColor(2);
            } else {
                Constants.FONT_IMPACT.setColor(2);
            }
        } else {
            Constants.FONT_IMPACT.setColor(2);
        }
        if (skipPointerPressed) {

            canvas.save();
            canvas.scale(1.1f, 1.1f, (width >> 1) + x, y + (height >> 1));
            GraphicsUtil.paintRescaleImage(canvas, Constants.MarketBg.getImage(), x, y, 130.0F, 100.0F,
                    Tint.getInstance().getHdPaint());
            Constants.FONT_IMPACT.drawPage(canvas, StringConstants.skip_level, x, y, width, height,
                    272, paint);
            canvas.restore();
            skipPointerPressed = false;
            SoundManager.getInstance().stopMediaPlayer();
            onInvitePressed();

        } else {
            GraphicsUtil.paintRescaleImage(canvas, Constants.MarketBg.getImage(), x, y, 130.0F, 100.0F,
                    Tint.getInstance().getHdPaint());
            if (Resources.getResDirectory().equalsIgnoreCase("lres")) {
                Constants.FONT_IMPACT.drawPage(canvas, StringConstants.skip_level, x,
                        y + Util.getScaleValue(-3, Constants.Y_SCALE), width, height,
                        272, paint);
            } else {
                Constants.FONT_IMPACT.drawPage(canvas, StringConstants.skip_level, x, y, width,
                        height, 272, paint);
            }
        }
    }

    /**
     * Sets the three invite-purpose flags to "skip" and opens the invite dialog on the UI thread;
     * nothing happens if the Facebook SDK has not been initialised.
     */
    private void onInvitePressed() {
        if (FacebookSdk.isInitialized()) {
            Constants.skip_invite_bool = true;
            Constants.supply_invite_bool = false;
            Constants.unlocl_level_bool = false;
            GameActivity.handler.post(new Runnable() {
                @Override
                public void run() {
                    FbInvites.getInstance().open(false);
                }
            });
        }
    }

    /**
     * Replay: restarts through engine state 20.
     */
    protected void onPlayPressed() {
        KitchenStoryEngine.setEngnieState(20);
    }

    public void paintEffectItem(Canvas canvas, int itemId, int x, int y, int width,
                                int height, Paint paint) {

    }

    /**
     * Returns true, so the star checks in paintItem depend only on starCount and the earlier
     * stars.
     */
    private boolean isMenuAnimOver() {
        return true;
    }

    /**
     * Text form of paintObjectiveText's pieces, with the same progress sources and separators.
     * Objective type 3 gives the fixed sentence with a full stop, and any type outside 0 to 5
     * gives null.
     */
    public String getObjectiveTextString() {
        String objectiveString = null;
        switch (DailyObjectiveDesigner.objType) {
            case 0:
                objectiveString = StringConstants.EARN + " " + LevelCreator.TEMP_LEVEL_HEART_COUNT + " / "
                        + DailyObjectiveDesigner.objAim + " # "
                        + StringConstants.POPULARITY + ".";
                break;

            case 1:
                objectiveString = StringConstants.Serve + " "
                        + DailyObjectiveDesigner.currentServedDishes + " / "
                        + (DailyObjectiveDesigner.objAim) + " "
                        + RecepieIds.getDishName(DailyObjectiveDesigner.objSubType) + ".";
                break;

            case 2:
                objectiveString = StringConstants.Serve + " ^ " + " "
                        + (LevelCreator.CURRENT_SERVED_CUSTOMER_COUNT) + " / "
                        + DailyObjectiveDesigner.objAim + " " + StringConstants.customers + ".";
                break;

            case 3:
                objectiveString = StringConstants.Dont_Burn_Any_Dish + ".";
                break;

            case 4:
                objectiveString = StringConstants.Serve
                        + " "
                        + (DailyObjectiveDesigner.CuurentPerfectDishes)
                        + " / "
                        + (DailyObjectiveDesigner.objAim)
                        + " "
                        + StringConstants.perfect_dishes + ".";
                break;

            case 5:
                objectiveString = StringConstants.EARN + " "
                        + (Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) - Constants.PREVOUS_COIN_COUNT) + " / " + DailyObjectiveDesigner.objAim
                        + " | " + StringConstants.coins + ".";
                break;
        }

        return objectiveString;
    }

    /**
     * A stored value replaces ShopWinHelp; when none is stored the field keeps whatever it held
     * before, including a value set by an earlier calculation.
     */
    private void loadHelp() {
        if (GlobalStorage.getInstance().getValue("SHILPA_ShopWinHelp") != null) {
            ShopWinHelp = (Boolean) GlobalStorage.getInstance().getValue("SHILPA_ShopWinHelp");
        }
    }

    /**
     * Stores the current flag so that the next load() restores it. paintText calls this after OK,
     * which stops the help from coming back.
     */
    private void saveHelp() {
        GlobalStorage.getInstance().addValue("SHILPA_ShopWinHelp",
                ShopWinHelp);

    }

    /**
     * isPaintHelp follows ShopWinHelp on every frame. When help is on, the screen is dimmed with
     * alpha 170 before the box is drawn, with the box's left edge offset right of centre by half
     * the character image width.
     */
    private void paintHelp(Canvas canvas, Paint paint) {
        isPaintHelp = false;
        if (ShopWinHelp) {
            isPaintHelp = true;
            Tint.getInstance().paintAplha(canvas, 170, Tint.getInstance().getNormalPaint());
            paintText(canvas, (String) KitchenStoryCanvas.getInstance().getVector()
                    .elementAt(862), (Constants.SCREEN_WIDTH >> 1) + (Constants.IMG_SHILPA.getWidth() >> 1) - (strWidth >> 1), Constants.SCREEN_HEIGHT >> 1, paint);

        }
    }

    /**
     * Draws the help box with its text, the character image to its left, the arrow effect and an
     * OK button. With 3 lines of 20-pixel text and yPadding 15 the box is 3×20 + 2×15 = 90 high,
     * and with strWidth 120 and xPadding 10 it is 140 wide. The corner radius is the box height
     * divided by GraphicsUtil.smallest.
     */
    private void paintText(Canvas g, String text, int x, int y, Paint paint) {
        Tint.getInstance().getNormalPaint().setColor(-329022);
        Constants.FONT_ARIAL.setColor(131);

        int linHeight = Constants.FONT_ARIAL.getNumberOfLines(text, strWidth)
                * Constants.FONT_ARIAL.getTotalHeight();

        int textBoxHeight = linHeight + (yPadding << 1);
        int boxX = x - xPadding;
        int boxY = y - yPadding;
        int boxWidth = strWidth + (xPadding << 1);

        GraphicsUtil.fillRoundRectWithType(1, -329022, boxX, boxY, boxWidth, textBoxHeight, g,
                Tint.getInstance().getNormalPaint(),
                textBoxHeight / GraphicsUtil.smallest, textBoxHeight / GraphicsUtil.smallest);
        GraphicsUtil.drawRoundBorderWithRounder(g, boxX, boxY, boxWidth, textBoxHeight, 255, -85471,
                rectThickness << 1, Tint.getInstance().getNormalPaint(),
                textBoxHeight / GraphicsUtil.smallest, textBoxHeight / GraphicsUtil.smallest);

        Constants.FONT_ARIAL.drawPage(g, text, x, y, strWidth, linHeight, 272, paint);

        GraphicsUtil.drawBitmap(g, Constants.IMG_SHILPA.getImage(),
                boxX - (Constants.IMG_SHILPA.getWidth() + (Constants.IMG_ARROW.getWidth() >> 1)),
                ((textBoxHeight - Constants.IMG_SHILPA.getHeight()) >> 1) + boxY - rectThickness, 0, paint);

        // The arrow sits level with the character image top plus one and a half yPadding. When the
        // image is taller than the box, that top would be above the box, so the arrow is placed
        // one and a half yPadding below the box top instead.
        int yArrow = ((textBoxHeight - Constants.IMG_SHILPA.getHeight()) >> 1) + boxY;
        if (yArrow < boxY) {
            yArrow = boxY + yPadding + (yPadding >> 1);
        } else {
            yArrow = (yArrow + (yPadding + (yPadding >> 1)));
        }
        auntyEffect.paint(g, boxX, yArrow, true, 0, paint);

        int width = GraphicsUtil.getRescaleIamgeWidth(Constants.MarketBg.getWidth(), 80);
        int height = GraphicsUtil.getRescaleIamgeWidth(Constants.MarketBg.getHeight(), 100);

        int x1, y1;
        // OK button placed at the bottom right of the box; pointerPressedWinMenu uses the same
        // formula for its tap area.
        x1 = boxX + boxWidth - ((width >> 3) + width);
        y1 = boxY + textBoxHeight - (Constants.PlayBg.getHeight() >> 2) - rectThickness;

        // Once OK has been tapped, this frame draws the button enlarged, turns help off for good
        // and saves that, so isPaintHelp is false from the next frame and input goes back to the
        // normal buttons.
        if (okPointerPressed) {

            GraphicsUtil.paintRescaleImage(g, Constants.DemoBg.getImage(),
                    x1 + (width - GraphicsUtil.getRescaleIamgeWidth(Constants.MarketBg.getWidth(),
                            90) >> 1),
                    y1 + (height - GraphicsUtil.getRescaleIamgeHeight(
                            Constants.MarketBg.getHeight(), 110) >> 1),
                    90.0F, 110.0F, Tint.getInstance().getHdPaint());
            okPointerPressed = false;
            ShopWinHelp = false;
            saveHelp();
            Constants.FONT_IMPACT.setColor(107);

            Constants.FONT_IMPACT.drawPage(g, StringConstants.OK, x1, y1, width, height, 272, paint);

        } else {
            GraphicsUtil.paintRescaleImage(g, Constants.DemoBg.getImage(),
                    x1 + (width - GraphicsUtil.getRescaleIamgeWidth(Constants.MarketBg.getWidth(),
                            80) >> 1),
                    y1 + (height - GraphicsUtil.getRescaleIamgeHeight(
                            Constants.MarketBg.getHeight(), 100) >> 1),
                    80.0F, 100.0F, Tint.getInstance().getHdPaint());
            Constants.FONT_IMPACT.setColor(107);

            Constants.FONT_IMPACT.drawPage(g, StringConstants.OK, x1, y1, width, height, 272, paint);

        }
    }

    private boolean isAreaObjevtiveAchived(int areaIndex) {
        return false;
    }

    /**
     * Turns a stored level medel into a star count: 0 → 3, 1 → 2, 2 → 1, and any other value → 0.
     */
    private static int getStarCount(int levelCompleteScore) {
        int starCount = 0;
        switch (levelCompleteScore) {
            case 0:
                starCount = 3;
                break;
            case 1:
                starCount = 2;
                break;
            case 2:
                starCount = 1;
                break;
        }
        return starCount;
    }

    /**
     * With a valid Facebook token, hides scrollable container 38 and takes it out of its parent's
     * size calculation, then realigns. Without a token, or without a container, it does nothing.
     */
    public void disbaleContainer_No_38() {
        if (AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken().isExpired()) {
            if (KitchenStoryCanvas.getInstance().getContainerWinMenu() == null) {
                return;
            }

            ScrollableContainer rightCon = (ScrollableContainer) Util.findControl(KitchenStoryCanvas.getInstance()
                    .getContainerWinMenu(), 38);
            rightCon.setVisible(false);
            rightCon.setSkipParentWrapSizeCalc(true);
            rightCon.setWidthWeight(-1);
            rightCon.setHeightWeight(-1);

            Util.reallignContainer(KitchenStoryCanvas.getInstance().getContainerWinMenu());
        }
    }

    /**
     * A pressed tap draws the background and home icon at 110%, centred on their normal position,
     * then clears the flag and goes home. Unpressed, both are drawn at their normal size.
     */
    private void paintButtonHome(Canvas canvas, int x, int y, int width, int height, Paint paint) {
        if (homePointerPressed) {
            int scalePoint = 110;
            int scaledWidth = GraphicsUtil.getRescaleIamgeWidth(width, scalePoint);
            int scaledHeight = GraphicsUtil.getRescaleIamgeHeight(height, scalePoint);
            GraphicsUtil.paintRescaleImage(canvas, Constants.MENU_IMAGE_BTN_BG.getImage(),
                    x + ((width - scaledWidth) >> 1), y + ((height - scaledHeight) >> 1),
                    scalePoint, Tint.getInstance().getHdPaint());

            scaledWidth = GraphicsUtil.getRescaleIamgeWidth(Constants.MENU_IMAGE_HOME.getWidth(),
                    scalePoint);
            scaledHeight = GraphicsUtil.getRescaleIamgeHeight(Constants.MENU_IMAGE_HOME.getHeight(),
                    scalePoint);

            GraphicsUtil.paintRescaleImage(canvas, Constants.MENU_IMAGE_HOME.getImage(),
                    x + ((width - scaledWidth) >> 1), y + ((height - scaledHeight) >> 1),
                    scalePoint, Tint.getInstance().getHdPaint());

            homePointerPressed = false;
            this.onHomePressed();

        } else {
            GraphicsUtil.drawBitmap(canvas, Constants.MENU_IMAGE_BTN_BG.getImage(), x, y,
                    0, paint);
            GraphicsUtil.drawBitmap(canvas, Constants.MENU_IMAGE_HOME.getImage(),
                    x + ((width - Constants.MENU_IMAGE_HOME.getWidth()) >> 1),
                    y + ((height - Constants.MENU_IMAGE_HOME.getHeight()) >> 1), 0, paint);
        }
    }

    /**
     * A pressed tap draws the replay button at 110% and then restarts through onPlayPressed.
     */
    private void paintButtonReplay(Canvas canvas, int x, int y, int width, int height, Paint paint) {
        if (replayPointerPressed) {
            int scalePoint = 110;
            int scaledWidth = GraphicsUtil.getRescaleIamgeWidth(width, scalePoint);
            int scaledHeight = GraphicsUtil.getRescaleIamgeHeight(height, scalePoint);
            GraphicsUtil.paintRescaleImage(canvas, Constants.MENU_IMAGE_BTN_BG.getImage(),
                    x + ((width - scaledWidth) >> 1), y + ((height - scaledHeight) >> 1),
                    scalePoint, Tint.getInstance().getHdPaint());

            scaledWidth = GraphicsUtil.getRescaleIamgeWidth(Constants.MENU_IMAGE_REPLAY.getWidth(),
                    scalePoint);
            scaledHeight = GraphicsUtil.getRescaleIamgeHeight(Constants.MENU_IMAGE_REPLAY.getHeight(),
                    scalePoint);

            GraphicsUtil.paintRescaleImage(canvas, Constants.MENU_IMAGE_REPLAY.getImage(),
                    x + ((width - scaledWidth) >> 1), y + ((height - scaledHeight) >> 1),
                    scalePoint, Tint.getInstance().getHdPaint());

            replayPointerPressed = false;
            this.onPlayPressed();

        } else {
            GraphicsUtil.drawBitmap(canvas, Constants.MENU_IMAGE_BTN_BG.getImage(), x, y,
                    0, paint);
            GraphicsUtil.drawBitmap(canvas, Constants.MENU_IMAGE_REPLAY.getImage(),
                    x + ((width - Constants.MENU_IMAGE_REPLAY.getWidth()) >> 1),
                    y + ((height - Constants.MENU_IMAGE_REPLAY.getHeight()) >> 1), 0, paint);
        }
    }

    /**
     * A pressed tap draws the next button at 110%, then switches to rate-us state 19 when that
     * screen is available; otherwise it goes straight on to the next level.
     */
    private void paintButtonNext(Canvas canvas, int x, int y, int width, int height, Paint paint) {
        if (nextPointerPressed) {
            int scalePoint = 110;
            int scaledWidth = GraphicsUtil.getRescaleIamgeWidth(width, scalePoint);
            int scaledHeight = GraphicsUtil.getRescaleIamgeHeight(height, scalePoint);
            GraphicsUtil.paintRescaleImage(canvas, Constants.MENU_IMAGE_BTN_BG.getImage(),
                    x + ((width - scaledWidth) >> 1), y + ((height - scaledHeight) >> 1),
                    scalePoint, Tint.getInstance().getHdPaint());

            scaledWidth = GraphicsUtil.getRescaleIamgeWidth(Constants.MENU_IMAGE_NEXT.getWidth(),
                    scalePoint);
            scaledHeight = GraphicsUtil.getRescaleIamgeHeight(Constants.MENU_IMAGE_NEXT.getHeight(),
                    scalePoint);

            GraphicsUtil.paintRescaleImage(canvas, Constants.MENU_IMAGE_NEXT.getImage(),
                    x + ((width - scaledWidth) >> 1), y + ((height - scaledHeight) >> 1),
                    scalePoint, Tint.getInstance().getHdPaint());

            nextPointerPressed = false;
            if (RateUsMenu.getInstance().isRateUsAvailable()) {
                KitchenStoryEngine.setEngnieState(19);
            } else {
                this.onNextPressed();
            }
        } else {
            GraphicsUtil.drawBitmap(canvas, Constants.MENU_IMAGE_BTN_BG.getImage(), x, y,
                    0, paint);
            GraphicsUtil.drawBitmap(canvas, Constants.MENU_IMAGE_NEXT.getImage(),
                    x + ((width - Constants.MENU_IMAGE_NEXT.getWidth()) >> 1),
                    y + ((height - Constants.MENU_IMAGE_NEXT.getHeight()) >> 1), 0, paint);
        }
    }

    /**
     * A pressed tap starts a Google sign-in when the player isn't signed in. When signed in, it
     * resets the services menu and sets googlePlayPressed, which update() turns into engine state
     * 38, and shows the reward popup the first time only, marking it rewarded.
     */
    private void paintButtonLeaderBoard(Canvas canvas, int x, int y, int width, int height, Paint paint) {
        if (leaderBoardPonterPressed) {
            int scalePoint = 110;
            int scaledWidth = GraphicsUtil.getRescaleIamgeWidth(width, scalePoint);
            int scaledHeight = GraphicsUtil.getRescaleIamgeHeight(height, scalePoint);
            GraphicsUtil.paintRescaleImage(canvas, Constants.MENU_IMAGE_BTN_BG.getImage(),
                    x + ((width - scaledWidth) >> 1), y + ((height - scaledHeight) >> 1),
                    scalePoint, Tint.getInstance().getHdPaint());

            int image_scalePoint = 110;

            if (GooglePlayServicesMenu.getInstance().isRewarded()) {
                scaledWidth = GraphicsUtil.getRescaleIamgeWidth(
                        Constants.MENU_IMAGE_LeaderBoard_1.getWidth(), image_scalePoint);
                scaledHeight = GraphicsUtil.getRescaleIamgeHeight(
                        Constants.MENU_IMAGE_LeaderBoard_1.getHeight(), image_scalePoint);

                GraphicsUtil.paintRescaleImage(canvas, Constants.MENU_IMAGE_LeaderBoard_1.getImage(),
                        x + ((width - scaledWidth) >> 1), y + ((height - scaledHeight) >> 1),
                        image_scalePoint, Tint.getInstance().getHdPaint());
            } else {
                scaledWidth = GraphicsUtil.getRescaleIamgeWidth(
                        Constants.MENU_IMAGE_LeaderBoard.getWidth(), image_scalePoint);
                scaledHeight = GraphicsUtil.getRescaleIamgeHeight(
                        Constants.MENU_IMAGE_LeaderBoard.getHeight(), image_scalePoint);

                GraphicsUtil.paintRescaleImage(canvas, Constants.MENU_IMAGE_LeaderBoard.getImage(),
                        x + ((width - scaledWidth) >> 1), y + ((height - scaledHeight) >> 1),
                        image_scalePoint, Tint.getInstance().getHdPaint());
            }
            leaderBoardPonterPressed = false;

            if (!GameActivity.getInstance().isSignedIn()) {
                GameActivity.getInstance().beginUserInitiatedSignIn();
            } else {
                GooglePlayServicesMenu.getInstance().reset();
                googlePlayPressed = true;
                if (GameActivity.getInstance().isSignedIn()
                        && !GooglePlayServicesMenu.getInstance().isRewarded()) {
                    GooglePlayServicesMenu.getInstance().showRewardPopup(true);
                    GooglePlayServicesMenu.getInstance().setRewarded(true);
                }
            }

        } else {
            if (GooglePlayServicesMenu.getInstance().isRewarded()) {
                GraphicsUtil.drawBitmap(canvas, Constants.MENU_IMAGE_BTN_BG.getImage(), x, y,
                        0, paint);
                GraphicsUtil.drawBitmap(canvas, Constants.MENU_IMAGE_LeaderBoard_1.getImage(),
                        x + ((width - Constants.MENU_IMAGE_LeaderBoard_1.getWidth()) >> 1),
                        y + ((height - Constants.MENU_IMAGE_LeaderBoard_1.getHeight()) >> 1),
                        0, paint);
            } else {
                GraphicsUtil.drawBitmap(canvas, Constants.MENU_IMAGE_BTN_BG.getImage(), x, y,
                        0, paint);
                GraphicsUtil
                        .drawBitmap(
                                canvas,
                                Constants.MENU_IMAGE_LeaderBoard.getImage(),
                                x + ((width - Constants.MENU_IMAGE_LeaderBoard.getWidth()) >> 1),
                                y
                                        + ((height - Constants.MENU_IMAGE_LeaderBoard.getHeight()) >> 1),
                                0, paint);
            }
        }
    }

    public int getHintWidth() {
        return hintWidth;
    }

    public int getHintHeight() {
        return hintHeight;
    }

    /**
     * A pressed tap draws the close button at 110% and then acts like Home.
     */
    private void paintButtonclose(Canvas canvas, int x, int y, int width, int height, Paint paint) {
        if (closePionterPressed) {
            int scalePoint = 110;
            int scaledWidth = GraphicsUtil.getRescaleIamgeWidth(width, scalePoint);
            int scaledHeight = GraphicsUtil.getRescaleIamgeHeight(height, scalePoint);
            GraphicsUtil.paintRescaleImage(canvas, Constants.ClOSE_RED_BG.getImage(),
                    x + ((width - scaledWidth) >> 1), y + ((height - scaledHeight) >> 1),
                    scalePoint, Tint.getInstance().getHdPaint());

            scaledWidth = GraphicsUtil.getRescaleIamgeWidth(Constants.ClOSE_RED.getWidth(), scalePoint);
            scaledHeight = GraphicsUtil.getRescaleIamgeHeight(Constants.ClOSE_RED.getHeight(), scalePoint);

            GraphicsUtil.paintRescaleImage(canvas, Constants.ClOSE_RED.getImage(),
                    x + ((width - scaledWidth) >> 1), y + ((height - scaledHeight) >> 1),
                    scalePoint, Tint.getInstance().getHdPaint());
            closePionterPressed = false;
            this.onHomePressed();

        } else {
            GraphicsUtil.drawBitmap(canvas, Constants.ClOSE_RED_BG.getImage(), x, y,
                    0, paint);
            GraphicsUtil.drawBitmap(canvas, Constants.ClOSE_RED.getImage(),
                    x + ((width - Constants.ClOSE_RED.getWidth()) >> 1),
                    y + ((height - Constants.ClOSE_RED.getHeight()) >> 1), 0, paint);
        }
    }

    /**
     * One-time 1500-coin gift. IS_COINS_GIFTED is set and saved together with the new balance, so
     * later calls do nothing even after a restart; an info alert tells the player.
     */
    private void gidtCoins() {

        if (!ShopConstant.IS_COINS_GIFTED) {
            ShopConstant.CURRENT_COINS = Constants.currency.getGoldCoinsByAdd(ShopConstant.CURRENT_COINS, 1500);
            ShopConstant.IS_COINS_GIFTED = true;
            ShopConstant.saveCoins();
            ShopConstant.saveCoinsGift();
            GameActivity.showInfoAlert(StringConstants.COINS_GIFT, StringConstants.COINS_GIFT_TITLE);
        }
    }

    public boolean islevelWon() {
        return islevelWon;
    }

}

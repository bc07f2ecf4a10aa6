/*
 * Hosts the activity singleton and turns platform callbacks into game state. loadRMS restores
 * saved data one numbered stage per call, and saveRMS writes it back. onBackPressed and
 * onIngameBackPressed send the system back key to whichever screen or in-game popup is showing.
 * The billing, reward and sign-in callbacks become currency, profile and flag updates. The
 * constructor fills the static instance, so getInstance returns null until the activity has been
 * built. The ad flag, sign-in count and sign-in state are written to GlobalStorage as soon as they
 * change, and read back in stage 0 of loadRMS.
 */
package com.garlevel.domesticdiva;

import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.AppOnAds;
import com.garlevel.adssdk.CustomAnalytics;
import com.garlevel.adssdk.FlurryAnalyticsData;
import com.garlevel.billing.AppOnBillingActivity;
import com.garlevel.chefutencils.UtencilsIds;
import com.garlevel.facebook.FacebookManager;
import com.garlevel.help.HelpGenerator;
import com.garlevel.helper.ShoeCustomControl;
import com.garlevel.inapppurchase.CoinPurchase;
import com.garlevel.ingredients.IngredientIds;
import com.garlevel.levels.Ingredient_Apliance_Upgrade_Cost;
import com.garlevel.levels.LevelCreator;
import com.garlevel.levels.ReceipeLocker;
import com.garlevel.menu.AddCustomerTimeMenu;
import com.garlevel.menu.BetMenu;
import com.garlevel.menu.ConfirmationMenu;
import com.garlevel.menu.MainMenu;
import com.garlevel.menu.ObjectiveMenu;
import com.garlevel.menu.QuestMenu;
import com.garlevel.menu.RateUsMenu;
import com.garlevel.menu.ReceipeBookMenu;
import com.garlevel.menu.RewardMenu;
import com.garlevel.menu.TaskMenu;
import com.garlevel.menu.WinMenu;
import com.garlevel.menu.inapppurchase.InAppPurchaseMenu;
import com.garlevel.menu.supplies.Refilll_Upgrade_Menu;
import com.garlevel.menu.supplies.Supplies;
import com.garlevel.menu.supplies.SupplyUpgradeMenu;
import com.garlevel.multiplayermenu.ProfileMenu;
import com.garlevel.popup.UpgradePopUp;
import com.garlevel.social.FacebookLoginMenu;
import com.garlevel.social.Request_Send_Supply_Menu;
import com.garlevel.social.Social_Menu;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GameThread;
import com.garlevel.utility.GlobalStorage;
import com.garlevel.utility.SoundManager;
import com.server.ServerConstant;

public class KitchenStoryMidlet extends GameActivity {

    /**
     * Filled by the constructor, not lazily by getInstance, so it stays null before construction
     * and holds the most recently constructed instance afterwards.
     */
    private static KitchenStoryMidlet midlet = null;

    /**
     * Defaults to false on a first run with nothing stored. Stage 0 of loadRMS restores it, and
     * setAdEnable and saveRMS write it back under the same key.
     */
    private boolean isAdEnable = false;
    private Boolean isOldUser;

    public static KitchenStoryMidlet getInstance() {
        return midlet;
    }

    public KitchenStoryMidlet() {
        super();
        // Storing the instance here lets other classes reach the activity through getInstance
        // without being handed a reference.
        midlet = this;
    }

    /**
     * The unconditional argument is ignored. The call goes through the stored static instance,
     * which the constructor set to this object.
     */
    public void destroyApp(boolean unconditional) {
        KitchenStoryMidlet.getInstance().notifyDestroyed();
    }

    /**
     * Restores one stage of saved state per call, chosen by rmsConstants from 0 to 16; any other
     * value does nothing. Each stage catches and prints its own exceptions. A failing stage
     * therefore leaves its values at their defaults and does not stop a caller from going on to
     * the next stage. Stage 16 loads nothing: it reports game start with the screen size held in
     * Constants at the time of the call.
     */
    public void loadRMS(int rmsConstants) {
        switch (rmsConstants) {
            case 0:
                try {

                    // Each key is read only when present. On a first run the fields keep their
                    // initial values: Version_No 1, sign-in state Google_Not_SignIn_FirstTime,
                    // count 0.
                    if (GlobalStorage.getInstance().getValue("SHILPA_Version_No") != null)
                        Version_No = (int) GlobalStorage.getInstance()
                                .getValue("SHILPA_Version_No");

                    if (GlobalStorage.getInstance().getValue("SHILPA_isGooglePlayServicesSignIn") != null)
                        isGooglePlayServicesSignIn = (int) GlobalStorage.getInstance()
                                .getValue("SHILPA_isGooglePlayServicesSignIn");


                    if (GlobalStorage.getInstance().getValue("SHILPA_isSignInDisable") != null) {

                        // This key holds a count, not a boolean, and the disable flag is
                        // recomputed from it. With SignInMaxCount at 1, a stored count of 1 or
                        // more disables sign-in and a count of 0 leaves it enabled.
                        SignInCount = (Integer) GlobalStorage.getInstance().getValue("SHILPA_isSignInDisable");
                        if (SignInCount >= SignInMaxCount) {
                            isSignInDisable = true;
                        } else {
                            isSignInDisable = false;
                        }

                    }

                    if (GlobalStorage.getInstance().getValue("SHILPA_isAdEnable") != null) {
                        isAdEnable = (boolean) GlobalStorage.getInstance()
                                .getValue("SHILPA_isAdEnable");
                    }

                    // The isloaded guard makes shop data load only once, even if stage 0 runs
                    // again and re-reads the flags above.
                    if (ShopConstant.isloaded == false) {
                        ShopConstant.loadRMS();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {

                    // loadFirstTimeVariable has an empty body, so in practice stage 1 only loads
                    // the social login data.
                    loadFirstTimeVariable();
                    FacebookManager.getInstance().loadRms();

                } catch (Exception e) {
                    e.printStackTrace();

                }
                break;
            case 2:

                try {
                    FlurryAnalyticsData.getInstance().loadRMS();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                try {
                    Constants.loadLevel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                try {
                    LevelCreator.loadPopularity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                try {
                    LevelCreator.loadNewPopularity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 6:
                try {
                    Constants.loadRMS();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 7:
                try {
                    Constants.loadUpgradeHelpRms();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 8:
                try {
                    IngredientIds.loadRMS();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 9:
                try {
                    UtencilsIds.loadRMS();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 10:
                try {
                    ReceipeLocker.loadunlockRms();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 11:
                try {
                    // All three loads share one try block, so an exception in the first one skips
                    // the other two.
                    ShoeCustomControl.load_Chef_movement_speed();
                    ShoeCustomControl.loadUpgradeIndex();
                    Ingredient_Apliance_Upgrade_Cost.loadUpgrade();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 12:
                try {
                    Ingredient_Apliance_Upgrade_Cost.loadApplianceUpgradeHelpOver();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 13:
                try {
                    Ingredient_Apliance_Upgrade_Cost.loadIngreDientUpgradeHelpOver();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 14:
                try {
                    // Medals are loaded only if the engine load before them returns without
                    // throwing.
                    KitchenStoryEngine.loadRMs();
                    ChallengesMenu.loadMedals();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 15:
                try {
                    InAppPurchaseMenu.getInstance().loadRms();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 16:
                try {
                    // The screen dimensions are taken from Constants as they stand at this call,
                    // with no check that they have been set.
                    Analytics.GameStarted(Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Both hooks have empty bodies. Stage 1 of loadRMS and saveRMS call them, so code added here
     * runs at those two points.
     */
    public void loadFirstTimeVariable() {
    }

    public void saveFirstTimeVariable() {
    }

    /**
     * Saves to storage straight away, so the flag is kept even if saveRMS never runs afterwards.
     */
    public void setAdEnable(boolean adEnable) {
        isAdEnable = adEnable;
        GlobalStorage.getInstance().addValue("SHILPA_isAdEnable", isAdEnable);
    }

    /**
     * Upper bound on how many times setSignInDisable counts. With a bound of 1, the first call
     * disables sign-in for as long as the stored count is kept.
     */
    private final int SignInMaxCount = 1;
    private int SignInCount = 0;

    /**
     * The stored count is raised only while it is below the bound, so it never goes past
     * SignInMaxCount. Example: from 0, the first call stores 1 and sets the flag to true; later
     * calls store nothing and the flag stays true. The flag is recomputed from the count on every
     * call.
     */
    public void setSignInDisable() {

        if (SignInCount < SignInMaxCount) {
            SignInCount = SignInCount + 1;
            GlobalStorage.getInstance().addValue("SHILPA_isSignInDisable", SignInCount);
        }

        if (SignInCount >= SignInMaxCount) {
            isSignInDisable = true;
        } else {
            isSignInDisable = false;
        }

    }

    /**
     * Always equal to SignInCount >= SignInMaxCount after stage 0 of loadRMS or after
     * setSignInDisable.
     */
    private boolean isSignInDisable = false;

    public boolean isSignInDisable() {
        return isSignInDisable;
    }


    public boolean isAdEnable() {
        return isAdEnable;
    }

    /**
     * Writes the version number and the ad flag, then calls the other savers in a fixed order
     * inside one try block. An exception in any saver skips every saver after it. The sign-in
     * count and sign-in state are not written here; their setters already save them whenever they
     * change.
     */
    public void saveRMS() {
        try {

            saveFirstTimeVariable();

            GlobalStorage.getInstance().addValue("SHILPA_Version_No", Version_No);
            GlobalStorage.getInstance().addValue("SHILPA_isAdEnable", isAdEnable);

            LevelCreator.savePopularity();
            LevelCreator.savePlayCount();

            Constants.saveLevel();
            Constants.saveIndex();

            Constants.saveRMS();

            IngredientIds.saveRMS();
            UtencilsIds.saveRMS();

            ShopConstant.saveRMS();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Starts at 1 and is replaced in stage 0 when a stored value exists. Nothing in this class
     * changes it, so saveRMS writes back the value that was loaded.
     */
    private int Version_No = 1;

    @Override
    public void onBackPressed() {

        // The key is ignored unless the canvas exists, the static thread flag is set, and the
        // canvas thread exists and reports itself running. All four checks must pass before any
        // screen handles it.
        if (getCanvas() == null) {
            return;
        }
        if (!GameThread.threadStatusRunning) {
            return;
        }
        if (getCanvas().get_thread() == null) {
            return;
        }
        if (!(getCanvas().get_thread().checkRunning())) {
            return;
        }
        // Dispatches on the canvas state number. States 48 and 49, and any state without a case,
        // ignore the key.
        switch (KitchenStoryCanvas.getInstance().getCanvasState()) {
            case 6:
                // When MainMenu is in state 2, back closes the sync menu instead of running the
                // menu's own back handler.
                if (MainMenu.getInstance().getState() == 2) {
                    MainMenu.getInstance().closeSynMenu();
                } else {
                    MainMenu.getInstance().OnBackPressed();
                }
                break;
            case 7:
                // In canvas states 7, 8 and 53, an open confirmation dialog gets the key first.
                // Type 0 closes the supplies screen, types 4 to 6 hide the dialog, and any other
                // type does nothing, so that dialog stays open.
                if (ConfirmationMenu.getInstance().isCreated()) {

                    switch (ConfirmationMenu.getInstance().getType()) {
                        case 0:
                            Supplies.getInstance().onclosePressed();
                            break;
                        case 4:
                            ConfirmationMenu.getInstance().setIscreated(false);
                            break;
                        case 5:
                            ConfirmationMenu.getInstance().setIscreated(false);
                            break;
                        case 6:
                            ConfirmationMenu.getInstance().setIscreated(false);
                            break;

                        default:
                            break;
                    }

                } else {
                    // With no dialog open in state 7, the back flag is raised and the exit ad is
                    // requested before the challenges menu handles the key.
                    Constants.IS_BACK_PRESSED = true;
                    apponAds.loadAd(AppOnAds.APP_END);
                    ChallengesMenu.getInstance().OnBackPressed();
                }

                break;
            case 8:
                if (ConfirmationMenu.getInstance().isCreated()) {

                    switch (ConfirmationMenu.getInstance().getType()) {
                        case 0:
                            Supplies.getInstance().onclosePressed();
                            break;
                        case 4:
                            ConfirmationMenu.getInstance().setIscreated(false);
                            break;
                        case 5:
                            ConfirmationMenu.getInstance().setIscreated(false);
                            break;
                        case 6:
                            ConfirmationMenu.getInstance().setIscreated(false);
                            break;

                        default:
                            break;
                    }

                } else {
                    // State 8 with no dialog open goes back to state 7.
                    KitchenStoryCanvas.getInstance().setCanvasState(7);
                }
                break;
            case 11:

                // State 11 hands over the engine's own state, so popups during play are handled
                // one at a time by onIngameBackPressed.
                onIngameBackPressed(KitchenStoryEngine.getEngnieState());
                break;
            case 34:
                // The key only leaves this state after a language has been chosen; before that it
                // does nothing.
                if (Constants.IS_LANGUAGE_SELECTED) {
                    KitchenStoryCanvas.getInstance().setCanvasState(7);
                }
                break;
            case 37:
                // Returns to whatever state the canvas recorded as previous; state 47 does the
                // same.
                KitchenStoryCanvas.getInstance().setCanvasState(KitchenStoryCanvas.getInstance().getPreveousCanvasState());
                break;
            case 21:
                // In purchase states 21 and 22, an open dialog takes the key. Otherwise the
                // purchase screen is only flagged with setBackPressed, not closed here.
                if (ConfirmationMenu.getInstance().isCreated()) {
                    ConfirmationMenu.getInstance().onBackPressed();
                } else {
                    InAppPurchaseMenu.getInstance().setBackPressed(true);
                }
                break;

            case 22:
                if (ConfirmationMenu.getInstance().isCreated()) {
                    ConfirmationMenu.getInstance().onBackPressed();
                } else {
                    CoinPurchase.getInstance().setBackPressed(true);
                }
                break;

            case 55:
                Social_Menu.getInstance().OnBackPressed();
                break;

            case 56:
                Request_Send_Supply_Menu.getInstance().onBackPressed();
                break;
            case 40:
                // The profile screen is flagged through its public field, not called directly.
                ProfileMenu.getInstance().backPionterPressed = true;
                break;
            case 41:
                // The bet menu ignores back while isEnableback reports false.
                if (BetMenu.getInstance().isEnableback()) {
                    BetMenu.getInstance().backPressed();
                }
                break;
            case 42:
                // Leaving state 42 clears both online play-mode flags, logs the home-back event,
                // and returns to state 6, the state the main-menu branch handles.
                Constants.isPlayingOnline = false;
                Constants.isPlayingVodaPhoneMode = false;
                CustomAnalytics.U_HOME_BACK();
                KitchenStoryCanvas.getInstance().setCanvasState(6);
                break;
            case 47:
                KitchenStoryCanvas.getInstance().setCanvasState(KitchenStoryCanvas.getInstance().getPreveousCanvasState());
                break;
            case 48:
            case 49:
                break;
            case 51:
                SupplyUpgradeMenu.getInstance().OnBackPressed();
                break;
            case 52:
                FacebookLoginMenu.getInstance().OnBackPressed();
                break;
            case 53:
                if (ConfirmationMenu.getInstance().isCreated()) {

                    switch (ConfirmationMenu.getInstance().getType()) {
                        case 0:
                            Supplies.getInstance().onclosePressed();
                            break;
                        case 4:
                            ConfirmationMenu.getInstance().setIscreated(false);
                            break;
                        case 5:
                            ConfirmationMenu.getInstance().setIscreated(false);
                            break;
                        case 6:
                            ConfirmationMenu.getInstance().setIscreated(false);
                            break;

                        default:
                            break;
                    }

                } else {
                    Refilll_Upgrade_Menu.getInstance().OnBackPressed();
                }
                break;
            default:
                break;
        }
    }

    private void onIngameBackPressed(int engnieState) {
        // Any open confirmation dialog takes the key first and the method returns, so the state
        // switch runs only when no dialog is showing. Example: back in state 15 with a dialog up
        // only closes the dialog; it does not pause.
        if (ConfirmationMenu.getInstance().isCreated()) {
            ConfirmationMenu.getInstance().onBackPressed();
            return;
        }
        switch (engnieState) {

            case 28:
                if (ConfirmationMenu.getInstance().isCreated()) {

                    switch (ConfirmationMenu.getInstance().getType()) {
                        case 0:
                            Supplies.getInstance().onclosePressed();
                            break;
                        case 4:
                            ConfirmationMenu.getInstance().setIscreated(false);
                            break;
                        case 5:
                            ConfirmationMenu.getInstance().setIscreated(false);
                            break;
                        case 6:
                            ConfirmationMenu.getInstance().setIscreated(false);
                            break;

                        default:
                            break;
                    }

                } else {
                    // State 28 raises the back flag before the task menu's system-back handler
                    // runs.
                    Constants.IS_BACK_PRESSED = true;
                    TaskMenu.getInstance().OnSystemBackPressed();
                }
                break;
            case 38:
                // State 38 moves the engine to 18, where a later back press goes to WinMenu.
                KitchenStoryEngine.setEngnieState(18);
                break;
            case 30:
                QuestMenu.getInstance().onclose();
                break;
            case 15:
                // From state 15, back moves the engine to 13 after stopping music and sounds. This
                // happens only in offline play, on a level id other than 0, and with no help
                // overlay showing; otherwise the key does nothing.
                if (!(Constants.isPlayingOnline || Constants.isPlayingVodaPhoneMode)
                        && Constants.USER_CURRENT_LEVEL_ID != 0) {
                    if (HelpGenerator.getInstance().isShowhelp()) {
                        break;
                    }
                    SoundManager.getInstance().stopMediaPlayer();
                    SoundManager.getInstance().stopSound();
                    KitchenStoryEngine.setEngnieState(13);
                }
                break;
            case 13:
                // From 13, back returns to 15 and restarts looping sound 2 when music is on and
                // that sound is not already playing. Under the conditions above, each press
                // therefore switches between 15 and 13.
                if (!SoundManager.getInstance().isMusicOff) {
                    if (!SoundManager.getInstance().isPlaying(2)) {
                        SoundManager.getInstance().playSound(2, true);
                    }
                }
                KitchenStoryEngine.setEngnieState(15);
                break;
            case 24:
                UpgradePopUp.getInstance().onBackpressed();
                break;
            case 62:
                AddCustomerTimeMenu.getInstance().onBackPressed();
                break;
            case 19:
                RateUsMenu.getInstance().onclosePressed();
                break;

            case 18:
                WinMenu.getInstance().onBackPressed();
                break;
            case 58:
                FacebookLoginMenu.getInstance().OnBackPressed();
                break;
            case 31:
                ObjectiveMenu.getInstance().onBackPressed();
                break;
            case 57:
                Request_Send_Supply_Menu.getInstance().onBackPressed();
                break;
            case 32:
                ReceipeBookMenu.getInstance().onclosePressed();
                break;
            case 61:
                Social_Menu.getInstance().OnBackPressed();
                break;
            case 21:
                // Purchase screens opened during play are flagged the same way as in the
                // screen-level states 21 and 22.
                InAppPurchaseMenu.getInstance().setBackPressed(true);
                break;
            case 22:
                CoinPurchase.getInstance().setBackPressed(true);
                break;
            case 50:
                SupplyUpgradeMenu.getInstance().OnBackPressed();
                break;
            case 54:
                Refilll_Upgrade_Menu.getInstance().OnBackPressed();
                break;
            default:
                break;
        }
    }


    /**
     * pauseApp and startApp have empty bodies.
     */
    public void pauseApp() {

    }

    public void startApp() {
    }

    @Override
    public void showReward(int rewardDay) {
        // Only stores the day in RewardMenu's static field; nothing else happens in this method.
        RewardMenu.rewardDay = rewardDay;
    }

    @Override
    public void currencyReceived(int value, int pricePoint) {
        // The inherited isSupplyVideoReward flag decides which balance is credited: supplies
        // (saved, then checkSupply runs) or gems (saved). Both go through
        // currency.getGoldCoinsByAdd instead of plain addition.
        if (isSupplyVideoReward) {
            ShopConstant.CURRENT_SUPPLY_COUNT = Constants.currency.getGoldCoinsByAdd(ShopConstant.CURRENT_SUPPLY_COUNT, value);
            ShopConstant.saveSupplies();
            ShopConstant.checkSupply();
        } else {
            ShopConstant.CURRENT_GEMS = Constants.currency.getGoldCoinsByAdd(ShopConstant.CURRENT_GEMS, value);
            ShopConstant.saveGems();
        }
        // For each of the six gem price points, the stored purchase count goes up by 1 and the
        // purchase worth by a fixed step: 60, 180, 360, 600, 1500 or 3000. Example: buying 1620
        // gems with a stored count "1" and worth "60" stores "2" and "240". Any other price point
        // leaves both unchanged. Both values are kept as strings, so a non-numeric stored value
        // makes parseInt throw. That exception is not caught here and skips saveRms, although the
        // balance has already been saved.
        switch (pricePoint) {
            case get_500_gems:
                int purchaseCount = Integer.parseInt(ServerConstant.USER_PROFILE.getPurchaseCount()) + 1;
                ServerConstant.USER_PROFILE.setPurchaseCount(purchaseCount + "");
                int purchaseWorth = Integer.parseInt(ServerConstant.USER_PROFILE.getPurchaseWorth()) + 60;
                ServerConstant.USER_PROFILE.setPurchaseWorth(purchaseWorth + "");
                break;
            case get_1620_gems:
                purchaseCount = Integer.parseInt(ServerConstant.USER_PROFILE.getPurchaseCount()) + 1;
                ServerConstant.USER_PROFILE.setPurchaseCount(purchaseCount + "");
                purchaseWorth = Integer.parseInt(ServerConstant.USER_PROFILE.getPurchaseWorth()) + 180;
                ServerConstant.USER_PROFILE.setPurchaseWorth(purchaseWorth + "");
                break;
            case get_3450_gems:
                purchaseCount = Integer.parseInt(ServerConstant.USER_PROFILE.getPurchaseCount()) + 1;
                ServerConstant.USER_PROFILE.setPurchaseCount(purchaseCount + "");
                purchaseWorth = Integer.parseInt(ServerConstant.USER_PROFILE.getPurchaseWorth()) + 360;
                ServerConstant.USER_PROFILE.setPurchaseWorth(purchaseWorth + "");
                break;
            case get_6250_gems:
                purchaseCount = Integer.parseInt(ServerConstant.USER_PROFILE.getPurchaseCount()) + 1;
                ServerConstant.USER_PROFILE.setPurchaseCount(purchaseCount + "");
                purchaseWorth = Integer.parseInt(ServerConstant.USER_PROFILE.getPurchaseWorth()) + 600;
                ServerConstant.USER_PROFILE.setPurchaseWorth(purchaseWorth + "");
                break;
            case get_16875_gems:
                purchaseCount = Integer.parseInt(ServerConstant.USER_PROFILE.getPurchaseCount()) + 1;
                ServerConstant.USER_PROFILE.setPurchaseCount(purchaseCount + "");
                purchaseWorth = Integer.parseInt(ServerConstant.USER_PROFILE.getPurchaseWorth()) + 1500;
                ServerConstant.USER_PROFILE.setPurchaseWorth(purchaseWorth + "");
                break;
            case get_37500_gems:
                purchaseCount = Integer.parseInt(ServerConstant.USER_PROFILE.getPurchaseCount()) + 1;
                ServerConstant.USER_PROFILE.setPurchaseCount(purchaseCount + "");
                purchaseWorth = Integer.parseInt(ServerConstant.USER_PROFILE.getPurchaseWorth()) + 3000;
                ServerConstant.USER_PROFILE.setPurchaseWorth(purchaseWorth + "");
                break;
        }
        // The profile is saved on every call that gets this far, including calls whose price point
        // changed nothing.
        ServerConstant.USER_PROFILE.saveRms();
    }

    public void addCoins(int value) {
        // Uses the same adding path as currencyReceived but for coins, and saves the result
        // straight away.
        ShopConstant.CURRENT_COINS = Constants.currency.getGoldCoinsByAdd(ShopConstant.CURRENT_COINS, value);
        ShopConstant.saveCoins();
    }

    /**
     * Starts as Google_Not_SignIn_FirstTime (0). Stage 0 of loadRMS and
     * setGooglePlayServicesSignIn replace it with the stored or passed code.
     */
    private int isGooglePlayServicesSignIn = Google_Not_SignIn_FirstTime;

    /**
     * Stores and saves whatever code is passed, with no range check against the three codes
     * declared below (0, 1, 2).
     */
    public void setGooglePlayServicesSignIn(int isGooglePlayServicesSignIn) {
        this.isGooglePlayServicesSignIn = isGooglePlayServicesSignIn;
        GlobalStorage.getInstance().addValue("SHILPA_isGooglePlayServicesSignIn", isGooglePlayServicesSignIn);
    }

    public int isGooglePlaydServiceSignedIn() {
        return isGooglePlayServicesSignIn;
    }


    @Override
    public void onSignInFailed() {
        // Only logs the failure; sign-in state and count are left as they were.
        System.out.println("googleSing: " + "onSignInFailed()====== ");
    }

    public static final int Google_Not_SignIn_FirstTime = 0;
    public static final int Google_SignIn = 1;
    public static final int Google_SignOut = 2;

    @Override
    public void onSignInSucceeded() {

        // Only raises the static flag. onGoogleSignInSucess does the real work when called and
        // clears the flag first, so a set flag means a success that has not been handled yet.
        onGoogleSignInSucesscalled = true;
    }

    public static boolean onGoogleSignInSucesscalled = false;

    /**
     * Saves the signed-in code and clears the leaderboard request. It grants the sign-in reward
     * popup only while the menu is not yet marked rewarded, so the popup appears once. It resets
     * that menu when the canvas is in state 6. If anything throws, progress dialog 3 is dismissed
     * and the trace printed.
     */
    public void onGoogleSignInSucess() {
        onGoogleSignInSucesscalled = false;
        System.out.println("googleSing: " + "onSignInSucceeded()====== ");
        try {

            setGooglePlayServicesSignIn(Google_SignIn);

            if (KitchenStoryCanvas.showLeaderBoard) {

                KitchenStoryCanvas.showLeaderBoard = false;
            }

            if (
                    !GooglePlayServicesMenu.getInstance().isRewarded()) {
                GooglePlayServicesMenu.getInstance().setRewarded(true);
                GooglePlayServicesMenu.getInstance().showRewardPopup(true);
            }
            if (KitchenStoryCanvas.getCanvasState() == 6) {
                GooglePlayServicesMenu.getInstance().reset();
            }
        } catch (Exception e) {
            dismissProgressDialog(3);
            e.printStackTrace();
        }
    }

    /**
     * Empty body; calling it has no effect.
     */
    public void disbleStarterpack() {

    }

    @Override
    public AppOnBillingActivity.CatalogEntry[] initCatalog() {

        return new AppOnBillingActivity.CatalogEntry[]{

                new AppOnBillingActivity.CatalogEntry("com.garlevel.domesticdiva.removeads", "Go Ad Free", AppOnBillingActivity.Managed.MANAGED),
                new AppOnBillingActivity.CatalogEntry("com.garlevel.domesticdiva.gempack1", "Get 500 Gems", AppOnBillingActivity.Managed.UNMANAGED),
                new AppOnBillingActivity.CatalogEntry("com.garlevel.domesticdiva.gempack2", "Get 1620 Gems", AppOnBillingActivity.Managed.UNMANAGED),
                new AppOnBillingActivity.CatalogEntry("com.garlevel.domesticdiva.gempack3", "Get 3450 Gems", AppOnBillingActivity.Managed.UNMANAGED),
                new AppOnBillingActivity.CatalogEntry("com.garlevel.domesticdiva.gempack4", "Get 6250 Gems", AppOnBillingActivity.Managed.UNMANAGED),
                new AppOnBillingActivity.CatalogEntry("com.garlevel.domesticdiva.gempack5", "Get 16875 Gems", AppOnBillingActivity.Managed.UNMANAGED),
                new AppOnBillingActivity.CatalogEntry("com.garlevel.domesticdiva.gempack6", "Get 37500 Gems", AppOnBillingActivity.Managed.UNMANAGED),
                new AppOnBillingActivity.CatalogEntry("com.garlevel.domesticdiva.suppliestime", "Reduce Supply Time", AppOnBillingActivity.Managed.UNMANAGED),
                new AppOnBillingActivity.CatalogEntry("com.garlevel.domesticdiva.suppliescapacity", "Increase Supply Capacity", AppOnBillingActivity.Managed.UNMANAGED)

        };
    }

    /**
     * These serve as catalog positions and as price points in currencyReceived().
     */
    public static final int Ad_free = 0;
    public static final int get_500_gems = 1;
    public static final int get_1620_gems = 2;
    public static final int get_3450_gems = 3;
    public static final int get_6250_gems = 4;
    public static final int get_16875_gems = 5;
    public static final int get_37500_gems = 6;
    public static final int supplies_Waiting_Time = 7;
    public static final int increse_supplies_capacity = 8;

    @Override
    public void itemPurchaseSuccess(String sku) {
        Analytics.googlePurchasedEvent(getSKUIndex(sku));

        if (getSKUIndex(sku) == 0) {
            premiumVesion = true;
            // Guards only the storage write; the in-memory premium flag is already set.
            if (GlobalStorage.getInstance() != null) {
                GlobalStorage.getInstance().addValue("SHILPA_premium", "true");
            }
            InAppPurchaseMenu.getInstance().onRemoveAds();
            Analytics.adsRemoved();
            showToast(StringConstants.Thanks_for_removing_ads);
        } else if (getSKUIndex(sku) == 1) {
            currencyReceived(500, get_500_gems);
            FlurryAnalyticsData.getInstance().incrementGemsPurchaseCount();
            Analytics.gemsPurchasePopupGemsBought(Constants.USER_CURRENT_LEVEL_ID, Constants.USER_CURRENT_INDEX, get_500_gems);
            showToast(StringConstants.Thanks_for_purchasing + " " + 500 + " " + StringConstants.gems);
        } else if (getSKUIndex(sku) == 2) {
            currencyReceived(1620, get_1620_gems);
            FlurryAnalyticsData.getInstance().incrementGemsPurchaseCount();
            Analytics.gemsPurchasePopupGemsBought(Constants.USER_CURRENT_LEVEL_ID, Constants.USER_CURRENT_INDEX, get_1620_gems);
            showToast(StringConstants.Thanks_for_purchasing + " " + 1620 + " " + StringConstants.gems);
        } else if (getSKUIndex(sku) == 3) {
            currencyReceived(3450, get_3450_gems);
            FlurryAnalyticsData.getInstance().incrementGemsPurchaseCount();
            Analytics.gemsPurchasePopupGemsBought(Constants.USER_CURRENT_LEVEL_ID, Constants.USER_CURRENT_INDEX, get_3450_gems);
            showToast(StringConstants.Thanks_for_purchasing + " " + 3450 + " " + StringConstants.gems);
        } else if (getSKUIndex(sku) == 4) {
            currencyReceived(6250, get_6250_gems);
            FlurryAnalyticsData.getInstance().incrementGemsPurchaseCount();
            Analytics.gemsPurchasePopupGemsBought(Constants.USER_CURRENT_LEVEL_ID, Constants.USER_CURRENT_INDEX, get_6250_gems);
            showToast(StringConstants.Thanks_for_purchasing + " " + 6250 + " " + StringConstants.gems);
        } else if (getSKUIndex(sku) == 5) {
            currencyReceived(16875, get_16875_gems);
            FlurryAnalyticsData.getInstance().incrementGemsPurchaseCount();
            Analytics.gemsPurchasePopupGemsBought(Constants.USER_CURRENT_LEVEL_ID, Constants.USER_CURRENT_INDEX, get_16875_gems);
            showToast(StringConstants.Thanks_for_purchasing + " " + 16875 + " " + StringConstants.gems);
        } else if (getSKUIndex(sku) == 6) {
            currencyReceived(37500, get_37500_gems);
            FlurryAnalyticsData.getInstance().incrementGemsPurchaseCount();
            Analytics.gemsPurchasePopupGemsBought(Constants.USER_CURRENT_LEVEL_ID, Constants.USER_CURRENT_INDEX, get_37500_gems);
            showToast(StringConstants.Thanks_for_purchasing + " " + 37500 + " " + StringConstants.gems);
        }
    }

    /**
     * Empty handlers: a failed purchase or an empty result changes no state.
     */
    @Override
    public void itemPurchaseFailed() {
    }

    @Override
    public void nothingRetured() {

    }


    /**
     * Empty body; the app id argument is ignored.
     */
    public void facebookPurchasedEvent(int appId) {
    }


}

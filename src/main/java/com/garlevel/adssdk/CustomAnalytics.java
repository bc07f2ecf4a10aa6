/*
 * Turns game, shop and menu moments into named analytics events. Methods that send data build an
 * array of parameter keys from the constants below and a matching array of values in the same
 * order, then pass both to Analytics.logEventWithData; others send only an event name through
 * Analytics.logEvent, or log to Firebase through GameActivity. Values come from the
 * FlurryAnalyticsData singleton (user id, launch count, day and session counters), the currency
 * store, LevelCreator's heart total and EventsDesigner's machine data, and become text through +
 * "". Level arguments are reported as level + 1 in all but one method. Events with many fields are
 * split into numbered parts, and their public entry point calls generateConnectionString before
 * logging the parts in a fixed order.
 */
package com.garlevel.adssdk;

import android.os.Bundle;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.ShopConstant;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.levels.EventsDesigner;
import com.garlevel.levels.LevelCreator;
import com.garlevel.utility.GameActivity;

/**
 * Every member is static and the class is abstract, so it is never instantiated itself; callers
 * use each method through the class name, as in CustomAnalytics.levelWin(level).
 */
public abstract class CustomAnalytics {

    public static void UsersOnline(int online, int inGame, int total) {
    }

    /**
     * Sends a single parameter, the GAME_NAME key paired with gameName. The method refers to
     * GAME_NAME before that field is declared further down, which Java allows because a method
     * body may use any static field of its class.
     */
    public static void nativeAdClicked(String gameName) {
        Analytics.logEventWithData("nativeAdClicked", new String[]{GAME_NAME}, new String[]{gameName});
    }

    /**
     * The constants from here on are the parameter keys written beside each value. Each one is
     * shared by many events, so renaming a key's text changes that key in every event that uses
     * it, not only in one.
     */
    private static final String Session_Levels = "SessionLevels";

    private static final String GAME_START_DATE = "GameStartDate";

    private static final String PHYSICAL_DAYS = "PhysicalDays";

    private static final String PHYSICAL_GAPS_IN_DAYS = "DayGaps";

    private static final String USERID = "UserId";

    private static final String LAUNCH_COUNT = "LaunchCount";

    private static final String RESOLUTION = "Res";

    private static final String COUNTRY = "Country";

    private static final String LevelWon = "LevelWon";

    private static final String MarketingSource = "MarketingSource";

    private static final String GemsWon = "GemsWon";

    private static final String CoinsWon = "CoinsWon";

    private static final String PopularityWon = "PopularityWon";

    private static final String Duration = "Duration";

    private static final String CustomersServed = "CustomersServed";

    private static final String CustomersUnServed = "CustomersUnServed";

    private static final String PerfectDishes = "PerfectDishes";

    private static final String Gems = "Gems";

    private static final String Coins = "Coins";

    private static final String Popularity = "Popularity";

    private static final String GAME_NAME = "GAME_NAME";

    private static final String Level = "Level";

    private static final String CoinsPackId = "CoinsPackId";

    private static final String GemsPackId = "GemsPackId";

    private static final String GemsTotalPurchase = "GemsTotalPurchase";

    private static final String Machine = "Machine";

    private static final String Ingredient = "Ingredient";

    private static final String Upgrade = "Upgrade";

    private static final String UpgradeSequence = "UpgradeSequence";

    private static final String DishName = "DishName";

    private static final String STARS = "stars";

    private static final String REASON = "reason";

    private static final String IsRepeatUser = "IsRepeatUser";

    private static final String RetryCountWon = "RetryCountWon";

    private static final String RetryCountLost = "RetryCountLost";

    private static final String Screen = "Screen";

    private static final String PowerUpsUsed = "PowerUpsUsed";

    private static final String CHEF_HATS = "ChefHats";

    private static final String Speed_Booster_Launch_Count = "SpeedBoosterLaunchCount";

    private static final String Connection_string = "Connectionstring";

    private static final String ConversionRepeated = "IsConversionRepeated";

    private static final String Competitor = "Competitor";

    private static final String RESULT = "result";

    private static final String GAMES_RUNNING = "games_running";

    private static final String USERS_ONLINE = "users_online";

    private static final String USERS_INGAME = "users_ingame";

    private static final String U_LeagueId = "U_LeagueId";

    private static final String U_USER_NAME = "U_USER_NAME";

    private static final String U_MATCH_SCORE = "U_MATCH_SCORE";

    private static final String U_GRAND_TOTAL_SCORE = "U_GRAND_TOTAL_SCORE";

    private static final String U_DAY_TOTAL_SCORE = "U_DAY_TOTAL_SCORE";

    private static final String U_DAY_BEST_SCORE = "U_DAY_BEST_SCORE";

    private static final String U_CUSTOMER_SERVED = "U_CUSTOMER_SERVED";

    private static final String U_BOOST_COUNT = "U_BOOST_COUNT";

    private static final String U_MATCH_COUNT = "U_MATCH_SCORE";

    private static final String U_VIDEO_WATCHED = "U_VIDEO_WATCHED";

    private static final String AREA_UNLCCKED = "Area_unlocked";


    /**
     * Seven column keys for the per-machine fields. Each Part2 event pairs MACHINE_IDS[i] with
     * EventsDesigner.getMachineData(designIndex, i) for i from 0 to 6, so the array length and
     * those seven calls must change together, or a key will be sent beside the wrong machine's
     * value.
     */
    private static final String[] MACHINE_IDS = {"Machine1", "Machine2", "Machine3", "Machine4", "Machine5", "Machine6", "Machine7"};

    /**
     * The language is folded into the event name rather than sent as a parameter, so each language
     * produces its own event name; "en" gives "language:  en", with two spaces after the colon.
     */
    public static void languageSelected(String language) {
        Analytics.logEvent("language:  " + language);
    }

    /**
     * Reports the user id and the one-based level; a level index of 4 is sent as "5".
     */
    public static void facebookInviteSupppy(int level, int designIndex) {

        Analytics.logEventWithData("Facebook_Invite_Supply",
                new String[]{USERID, Level},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "", (level + 1) + ""});
    }

    /**
     * Same parameters and numbering as the supply event above, under the Facebook_Invite_Skip
     * name.
     */
    public static void facebookInviteSkip(int level, int designIndex) {

        Analytics.logEventWithData("Facebook_Invite_Skip",
                new String[]{USERID, Level},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "", (level + 1) + ""});
    }

    /**
     * Adds 2 to the level instead of 1, so an index of 4 is sent as "6"; this is the one
     * level-reporting method here that does not use level + 1.
     */
    public static void facebookInviteUnlock(int level, int designIndex) {

        Analytics.logEventWithData("Facebook_Invite_Unlock",
                new String[]{USERID, Level},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "", (level + 2) + ""});
    }

    public static void U_APP_LAUCH_INFO_GRAPHIC() {
    }

    public static void U_WATCH_VIDEO() {
    }

    public static void U_SUPER_CHALLENGE_BOOST_AD() {
    }

    public static void U_BOOST_ACTIVATE() {
    }

    public static void U_CUSTOMER_AD() {
    }

    public static void U_SPLASH_AD() {
    }

    public static void U_MAIN_MENU_AD() {
    }

    public static void U_LEVEL_END() {
    }

    public static void U_CAREER_WIN_AD() {
    }

    public static void U_MULTIPLAYER_WIN_AD() {
    }

    public static void U_MODE_START() {
    }

    public static void U_HOME_BACK() {
    }

    public static void U_LEVEL_START(boolean isAfterWatchingVideo) {
    }

    public static void U_levelselection_Gamethonbuttonclick() {
    }

    public static void U_area_Gamethonbuttonclick() {
    }

    public static void U_CONVERSATION_AD() {
    }

    public static void U_SurveyPopupShown() {
    }

    public static void U_SurveyConfirmationClicked() {
    }

    public static void MatchStarted() {
    }

    public static void MatchWon(int customerServed) {
    }

    public static void MatchLost(int customerServed) {
    }

    public static void MatchDraw(int customerServed) {
    }

    public static void MatchDisconnected(String opponentName, int customerServed) {
    }

    public static void FindMatchClicked() {
    }

    public static void FailedToFindMatch(String reason) {
    }

    public static void multiplayerButtonClicked() {
    }

    /**
     * Sends the first-launch date, physical day count, day gap, launch count and locale from
     * FlurryAnalyticsData, plus the screen size joined with an "x"; a width of 1280 and a height
     * of 720 give "1280x720".
     */
    public static void GameStarted(int screenWidth, int screenHeight) {

        Analytics.logEventWithData("GameStarted",
                new String[]{USERID, GAME_START_DATE, PHYSICAL_DAYS, PHYSICAL_GAPS_IN_DAYS, LAUNCH_COUNT, RESOLUTION, COUNTRY},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "", FlurryAnalyticsData.getInstance().getGameStartingDate() + "",
                        FlurryAnalyticsData.getInstance().getPhysicalDay() + "", FlurryAnalyticsData.getInstance().getPhysicalDayGap() + "",
                        FlurryAnalyticsData.getInstance().getLaunchCounter() + "", screenWidth + "x" + screenHeight,
                        FlurryAnalyticsData.getInstance().getLocaleInformation() + ""});

        // Runs after the GameStarted data event, so the two are logged in that order on every
        // call.
        Analytics.Game_Lauch("GAME_LAUNCHED", "");

    }

    /**
     * Entry point for a two-part event; both parts report the same one-based level and read the
     * connection string only after it is regenerated here.
     */
    public static void levelStarted(int level, int designIndex) {

        // Must come before the parts, because each part reads getConnectionString while it builds
        // its values; moving this after a part would give that part the value left by the previous
        // event.
        FlurryAnalyticsData.getInstance().generateConnectionString();
        levelStartedPart1(level, designIndex);
        levelStartedPart2(level, designIndex);

    }

    /**
     * Records the player's state as the level begins: launch count, gem and coin balances from the
     * currency store, the heart total under the Popularity key, and the session level count.
     */
    private static void levelStartedPart1(int level, int designIndex) {

        Analytics.logEventWithData("LevelStartedPart1",
                new String[]{USERID, LAUNCH_COUNT, Level, Gems, Coins, Popularity, Session_Levels, Connection_string},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "",
                        FlurryAnalyticsData.getInstance().getLaunchCounter() + "", (level + 1) + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) + "",
                        LevelCreator.getTotalHearts() + "", FlurryAnalyticsData.getInstance().getSessionLevels() + "",
                        FlurryAnalyticsData.getInstance().getConnectionString() + ""});
    }

    /**
     * Sends the seven machine values for the design at designIndex, each under its MACHINE_IDS
     * key, alongside the user id, level and connection string that link it to part one.
     */
    private static void levelStartedPart2(int level, int designIndex) {

        Analytics.logEventWithData("LevelStartedPart2",
                new String[]{USERID, Level, Connection_string, MACHINE_IDS[0], MACHINE_IDS[1], MACHINE_IDS[2], MACHINE_IDS[3], MACHINE_IDS[4], MACHINE_IDS[5], MACHINE_IDS[6]},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "", (level + 1) + "",
                        FlurryAnalyticsData.getInstance().getConnectionString() + "", EventsDesigner.getMachineData(designIndex, 0) + "",
                        EventsDesigner.getMachineData(designIndex, 1) + "", EventsDesigner.getMachineData(designIndex, 2) + "",
                        EventsDesigner.getMachineData(designIndex, 3) + "", EventsDesigner.getMachineData(designIndex, 4) + "",
                        EventsDesigner.getMachineData(designIndex, 5) + "", EventsDesigner.getMachineData(designIndex, 6) + ""});
    }

    public static void timeBooster(int level, int designIndex) {
    }

    private static void timeBoosterPart1(int level, int designIndex) {

        Analytics.logEventWithData("TimeBoosterPart1",
                new String[]{USERID, LAUNCH_COUNT, Level, Connection_string},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "",
                        FlurryAnalyticsData.getInstance().getLaunchCounter() + "", (level + 1) + "",
                        FlurryAnalyticsData.getInstance().getConnectionString() + ""});
    }

    private static void timeBoosterPart2(int level, int designIndex) {

        Analytics.logEventWithData("TimeBoosterPart2",
                new String[]{USERID, Level, Connection_string, MACHINE_IDS[0], MACHINE_IDS[1], MACHINE_IDS[2], MACHINE_IDS[3], MACHINE_IDS[4], MACHINE_IDS[5], MACHINE_IDS[6]},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "", (level + 1) + "",
                        FlurryAnalyticsData.getInstance().getConnectionString() + "", EventsDesigner.getMachineData(designIndex, 0) + "",
                        EventsDesigner.getMachineData(designIndex, 1) + "", EventsDesigner.getMachineData(designIndex, 2) + "",
                        EventsDesigner.getMachineData(designIndex, 3) + "", EventsDesigner.getMachineData(designIndex, 4) + "",
                        EventsDesigner.getMachineData(designIndex, 5) + "", EventsDesigner.getMachineData(designIndex, 6) + ""});
    }

    /**
     * Same pattern as levelStarted: the connection string is regenerated first, then part one and
     * part two are logged in that order.
     */
    public static void storageBooster(int level, int designIndex) {

        FlurryAnalyticsData.getInstance().generateConnectionString();
        storageBoosterPart1(level, designIndex);
        storageBoosterPart2(level, designIndex);
    }

    /**
     * Carries only identifiers (user, launch count, level, connection string); the machine data
     * follows in part two.
     */
    private static void storageBoosterPart1(int level, int designIndex) {

        Analytics.logEventWithData("StorageBoosterPart1",
                new String[]{USERID, LAUNCH_COUNT, Level, Connection_string},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "",
                        FlurryAnalyticsData.getInstance().getLaunchCounter() + "", (level + 1) + "",
                        FlurryAnalyticsData.getInstance().getConnectionString() + ""});
    }

    private static void storageBoosterPart2(int level, int designIndex) {

        Analytics.logEventWithData("StorageBoosterPart2",
                new String[]{USERID, Level, Connection_string, MACHINE_IDS[0], MACHINE_IDS[1], MACHINE_IDS[2], MACHINE_IDS[3], MACHINE_IDS[4], MACHINE_IDS[5], MACHINE_IDS[6]},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "", (level + 1) + "",
                        FlurryAnalyticsData.getInstance().getConnectionString() + "", EventsDesigner.getMachineData(designIndex, 0) + "",
                        EventsDesigner.getMachineData(designIndex, 1) + "", EventsDesigner.getMachineData(designIndex, 2) + "",
                        EventsDesigner.getMachineData(designIndex, 3) + "", EventsDesigner.getMachineData(designIndex, 4) + "",
                        EventsDesigner.getMachineData(designIndex, 5) + "", EventsDesigner.getMachineData(designIndex, 6) + ""});
    }

    /**
     * launchCount comes from the caller and is sent under SpeedBoosterLaunchCount, a separate
     * field from the app launch counter that part one also sends under LaunchCount.
     */
    public static void speedBooster(int level, int designIndex, int launchCount) {

        FlurryAnalyticsData.getInstance().generateConnectionString();
        speedBoosterPart1(level, designIndex, launchCount);
        speedBoosterPart2(level, designIndex);
    }

    /**
     * Holds both counters side by side, for example LaunchCount "12" from FlurryAnalyticsData and
     * SpeedBoosterLaunchCount "3" from the argument.
     */
    private static void speedBoosterPart1(int level, int designIndex, int launchCount) {

        Analytics.logEventWithData("SpeedBoosterPart1",
                new String[]{USERID, LAUNCH_COUNT, Level, Speed_Booster_Launch_Count, Connection_string},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "",
                        FlurryAnalyticsData.getInstance().getLaunchCounter() + "", (level + 1) + "", launchCount + "",
                        FlurryAnalyticsData.getInstance().getConnectionString() + ""});
    }

    /**
     * Identical in layout to the other Part2 machine events; only the event name differs.
     */
    private static void speedBoosterPart2(int level, int designIndex) {

        Analytics.logEventWithData("SpeedBoosterPart2",
                new String[]{USERID, Level, Connection_string, MACHINE_IDS[0], MACHINE_IDS[1], MACHINE_IDS[2], MACHINE_IDS[3], MACHINE_IDS[4], MACHINE_IDS[5], MACHINE_IDS[6]},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "", (level + 1) + "",
                        FlurryAnalyticsData.getInstance().getConnectionString() + "", EventsDesigner.getMachineData(designIndex, 0) + "",
                        EventsDesigner.getMachineData(designIndex, 1) + "", EventsDesigner.getMachineData(designIndex, 2) + "",
                        EventsDesigner.getMachineData(designIndex, 3) + "", EventsDesigner.getMachineData(designIndex, 4) + "",
                        EventsDesigner.getMachineData(designIndex, 5) + "", EventsDesigner.getMachineData(designIndex, 6) + ""});
    }

    /**
     * Splits the win report into three events. The connection string is regenerated once, then
     * part one (progress and rewards), part two (marketing source and machines) and part three
     * (play statistics and balances) are logged in that order.
     */
    public static void levelWon(int level, int designIndex, int duration, int coinsWon, int popularityWon, String isRepeatUser, String retryCount,
                                int totalServed, int totalDishes, int totalPerfect, int PowerUpUsed) {

        FlurryAnalyticsData.getInstance().generateConnectionString();
        levelWonPart1(level, designIndex, coinsWon, popularityWon, isRepeatUser, retryCount);
        levelWonPart2(designIndex);
        levelWonPart3(duration, totalServed, totalDishes, totalPerfect, PowerUpUsed);
    }

    /**
     * Computes the level as 1 + level, which gives the same one-based number as level + 1.
     * isRepeatUser and retryCount are strings from the caller, and a null one is sent as the text
     * "null" because of the + "" concatenation.
     */
    private static void levelWonPart1(int level, int designIndex, int coinsWon, int popularityWon, String isRepeatUser, String retryCount) {

        Analytics.logEventWithData("LevelWonPart1",
                new String[]{USERID, LAUNCH_COUNT, Level, PHYSICAL_DAYS, CoinsWon, Session_Levels, PopularityWon, Connection_string, IsRepeatUser, RetryCountWon},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "",
                        FlurryAnalyticsData.getInstance().getLaunchCounter() + "", (1 + level) + "",
                        FlurryAnalyticsData.getInstance().getPhysicalDay() + "", coinsWon + "",
                        FlurryAnalyticsData.getInstance().getSessionLevels() + "", popularityWon + "",
                        FlurryAnalyticsData.getInstance().getConnectionString() + "", isRepeatUser + "", retryCount + ""});
    }

    /**
     * Takes no level; the MarketingSource value comes from Analytics.getSource(), and rows are
     * tied to part one only through the user id and connection string.
     */
    private static void levelWonPart2(int designIndex) {

        Analytics.logEventWithData("LevelWonPart2",

                new String[]{USERID, MarketingSource, Connection_string, MACHINE_IDS[0], MACHINE_IDS[1], MACHINE_IDS[2], MACHINE_IDS[3], MACHINE_IDS[4], MACHINE_IDS[5], MACHINE_IDS[6]},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "", Analytics.getSource() + "",
                        FlurryAnalyticsData.getInstance().getConnectionString() + "", EventsDesigner.getMachineData(designIndex, 0) + "",
                        EventsDesigner.getMachineData(designIndex, 1) + "", EventsDesigner.getMachineData(designIndex, 2) + "",
                        EventsDesigner.getMachineData(designIndex, 3) + "", EventsDesigner.getMachineData(designIndex, 4) + "",
                        EventsDesigner.getMachineData(designIndex, 5) + "", EventsDesigner.getMachineData(designIndex, 6) + ""});
    }

    /**
     * Reports duration in place of a level. Values follow the key order, so totalDishes is sent
     * under the CustomersUnServed key and the heart total under Popularity. Balances are read at
     * call time, so any reward the caller credits after this call does not appear.
     */
    private static void levelWonPart3(int duration, int totalServed, int totalDishes, int totalPerfect, int PowerUpUsed) {

        Analytics.logEventWithData("LevelWonPart3",
                new String[]{USERID, Duration, Connection_string, CustomersServed, CustomersUnServed, PerfectDishes, PowerUpsUsed, Coins, Gems, Popularity},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "", duration + "",
                        FlurryAnalyticsData.getInstance().getConnectionString() + "", totalServed + "",
                        totalDishes + "", totalPerfect + "", PowerUpUsed + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) + "",
                        LevelCreator.getTotalHearts() + ""});
    }

    /**
     * Mirrors levelWon with one difference in part three: a level number is sent there instead of
     * a duration. The connection string is again regenerated before any part is logged.
     */
    public static void levelLost(int level, int designIndex, int coinsWon, int popularityWon, String isRepeatUser, String retryCount, int totalServed,
                                 int totalDishes, int totalPerfect, int PowerUpUsed) {

        FlurryAnalyticsData.getInstance().generateConnectionString();
        levelLostPart1(level, coinsWon, popularityWon, isRepeatUser, retryCount);
        levelLostPart2(level, designIndex);
        levelLostPart3(level, totalServed, totalDishes, totalPerfect, PowerUpUsed);
    }

    /**
     * Matches the win event's first part but without the physical-day field, and it sends
     * retryCount under RetryCountLost instead of RetryCountWon.
     */
    private static void levelLostPart1(int level, int coinsWon, int popularityWon, String isRepeatUser, String retryCount) {

        Analytics.logEventWithData("LevelLostPart1",

                new String[]{USERID, LAUNCH_COUNT, Level, CoinsWon, Session_Levels, PopularityWon, Connection_string, IsRepeatUser, RetryCountLost},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "",
                        FlurryAnalyticsData.getInstance().getLaunchCounter() + "", (1 + level) + "", coinsWon + "",
                        FlurryAnalyticsData.getInstance().getSessionLevels() + "", popularityWon + "",
                        FlurryAnalyticsData.getInstance().getConnectionString() + "", isRepeatUser + "", retryCount + ""});
    }

    /**
     * Same machine layout as the other Part2 events, keyed by designIndex with the one-based level
     * alongside it.
     */
    private static void levelLostPart2(int level, int designIndex) {

        Analytics.logEventWithData("LevelLostPart2",
                new String[]{USERID, Level, Connection_string, MACHINE_IDS[0], MACHINE_IDS[1], MACHINE_IDS[2], MACHINE_IDS[3], MACHINE_IDS[4], MACHINE_IDS[5], MACHINE_IDS[6]},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "", (level + 1) + "",
                        FlurryAnalyticsData.getInstance().getConnectionString() + "", EventsDesigner.getMachineData(designIndex, 0) + "",
                        EventsDesigner.getMachineData(designIndex, 1) + "", EventsDesigner.getMachineData(designIndex, 2) + "",
                        EventsDesigner.getMachineData(designIndex, 3) + "", EventsDesigner.getMachineData(designIndex, 4) + "",
                        EventsDesigner.getMachineData(designIndex, 5) + "", EventsDesigner.getMachineData(designIndex, 6) + ""});
    }

    /**
     * Same ten keys as the win event's part three, except that Level replaces Duration; coins and
     * gems are read from the currency store when the event is logged.
     */
    private static void levelLostPart3(int level, int totalServed, int totalDishes, int totalPerfect, int PowerUpUsed) {

        Analytics.logEventWithData("LevelLostPart3",
                new String[]{USERID, Level, Connection_string, CustomersServed, CustomersUnServed, PerfectDishes, PowerUpsUsed, Coins, Gems, Popularity},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "", (level + 1) + "",
                        FlurryAnalyticsData.getInstance().getConnectionString() + "", totalServed + "",
                        totalDishes + "", totalPerfect + "", PowerUpUsed + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) + "",
                        LevelCreator.getTotalHearts() + ""});
    }

    /**
     * A single event with no connection string; the level is sent one-based, so an index of 0
     * appears as "1".
     */
    public static void perfectionRewarded(int level) {

        Analytics.logEventWithData("PerfectionRewarded",
                new String[]{USERID, LAUNCH_COUNT, Level},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "",
                        FlurryAnalyticsData.getInstance().getLaunchCounter() + "", (1 + level) + ""});
    }

    /**
     * Sends no level, only the user, launch count and dish name; a null recipeName becomes the
     * text "null" through concatenation.
     */
    public static void dishUnserved(String recipeName) {

        Analytics.logEventWithData("DishUnserved",
                new String[]{USERID, LAUNCH_COUNT, DishName},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "",
                        FlurryAnalyticsData.getInstance().getLaunchCounter() + "", recipeName + ""});
    }

    public static void competitorDefeated(int level, int designIndex) {
    }

    private static void competitorDefeatedPart1(int level, int designIndex) {

        Analytics.logEventWithData("CompetitorDefeatedPart1",


                new String[]{USERID, LAUNCH_COUNT, Level, Competitor, Popularity, Gems, Coins, Connection_string, PHYSICAL_DAYS, Session_Levels},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "",
                        FlurryAnalyticsData.getInstance().getLaunchCounter() + "", (1 + level) + "",
                        StringConstants.CHEFS_NAME[designIndex] + "", LevelCreator.getTotalHearts() + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) + "",
                        FlurryAnalyticsData.getInstance().getConnectionString() + "",
                        FlurryAnalyticsData.getInstance().getPhysicalDay() + "",
                        FlurryAnalyticsData.getInstance().getSessionLevels() + ""});
    }

    private static void competitorDefeatedPart2(int level, int designIndex) {

        Analytics.logEventWithData("CompetitorDefeatedPart2",

                new String[]{USERID, Level, Connection_string, MACHINE_IDS[0], MACHINE_IDS[1], MACHINE_IDS[2], MACHINE_IDS[3], MACHINE_IDS[4], MACHINE_IDS[5], MACHINE_IDS[6]},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "", (level + 1) + "",
                        FlurryAnalyticsData.getInstance().getConnectionString() + "", EventsDesigner.getMachineData(designIndex, 0) + "",
                        EventsDesigner.getMachineData(designIndex, 1) + "", EventsDesigner.getMachineData(designIndex, 2) + "",
                        EventsDesigner.getMachineData(designIndex, 3) + "", EventsDesigner.getMachineData(designIndex, 4) + "",
                        EventsDesigner.getMachineData(designIndex, 5) + "", EventsDesigner.getMachineData(designIndex, 6) + ""});
    }

    /**
     * LevelWon carries FlurryAnalyticsData.IsLastLevelWon() as text, next to the current gem and
     * coin balances at the moment the popup opens.
     */
    public static void gemsPurchasePopupOpened(int level, int designIndex) {

        Analytics.logEventWithData("GemsPurchasePopupOpened",
                new String[]{USERID, LAUNCH_COUNT, Level, LevelWon, Gems, Coins},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "",
                        FlurryAnalyticsData.getInstance().getLaunchCounter() + "", (level + 1) + "",
                        FlurryAnalyticsData.getInstance().IsLastLevelWon() + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) + ""});
    }

    /**
     * Same six keys as the popup-opened event, so the two can be compared field by field.
     */
    public static void gemsPurchasePopupExitedWithoutPurchase(int level, int designIndex) {

        Analytics.logEventWithData("GemsPurchasePopupExitedWithoutPurchase",

                new String[]{USERID, LAUNCH_COUNT, Level, LevelWon, Gems, Coins},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "",
                        FlurryAnalyticsData.getInstance().getLaunchCounter() + "", (level + 1) + "",
                        FlurryAnalyticsData.getInstance().IsLastLevelWon() + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) + ""});
    }

    /**
     * Adds the pack id, session levels, physical day and the gem purchase count under
     * GemsTotalPurchase. Balances are read when this runs, so they include the bought gems only if
     * the caller credits them before calling.
     */
    public static void gemsPurchasePopupGemsBought(int level, int designIndex, int packId) {

        Analytics.logEventWithData("GemsPurchasePopupGemsBought",
                new String[]{USERID, LAUNCH_COUNT, Level, LevelWon, Gems, Coins, GemsPackId, Session_Levels, PHYSICAL_DAYS, GemsTotalPurchase},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "",
                        FlurryAnalyticsData.getInstance().getLaunchCounter() + "", (1 + level) + "",
                        FlurryAnalyticsData.getInstance().IsLastLevelWon() + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) + "",
                        packId + "", FlurryAnalyticsData.getInstance().getSessionLevels() + "",
                        FlurryAnalyticsData.getInstance().getPhysicalDay() + "",
                        FlurryAnalyticsData.getInstance().getGemsPurchaseCount() + ""});
    }

    /**
     * Coin counterpart of the gems popup event, with identical keys and value order.
     */
    public static void coinsPurchasePopupOpened(int level, int designIndex) {

        Analytics.logEventWithData("CoinsPurchasePopupOpened",
                new String[]{USERID, LAUNCH_COUNT, Level, LevelWon, Gems, Coins},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "",
                        FlurryAnalyticsData.getInstance().getLaunchCounter() + "", (level + 1) + "",
                        FlurryAnalyticsData.getInstance().IsLastLevelWon() + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) + ""});
    }

    public static void coinsPurchasePopupExitedWithoutPurchase(int level, int designIndex) {

        Analytics.logEventWithData("CoinsPurchasePopupExitedWithoutPurchase",
                new String[]{USERID, LAUNCH_COUNT, Level, LevelWon, Gems, Coins},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "",
                        FlurryAnalyticsData.getInstance().getLaunchCounter() + "", (level + 1) + "",
                        FlurryAnalyticsData.getInstance().IsLastLevelWon() + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) + ""});
    }

    /**
     * Like the gems purchase event but without a total purchase count. The balance fields reflect
     * the purchase only if it has been applied before this call.
     */
    public static void coinsPurchasePopupCoinsBought(int level, int designIndex, int packId) {

        Analytics.logEventWithData("CoinsPurchasePopupCoinsBought",

                new String[]{USERID, LAUNCH_COUNT, Level, LevelWon, Gems, Coins, CoinsPackId, Session_Levels, PHYSICAL_DAYS},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "",
                        FlurryAnalyticsData.getInstance().getLaunchCounter() + "", (level + 1) + "",
                        FlurryAnalyticsData.getInstance().IsLastLevelWon() + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) + "",
                        packId + "", FlurryAnalyticsData.getInstance().getSessionLevels() + "",
                        FlurryAnalyticsData.getInstance().getPhysicalDay() + ""});
    }

    /**
     * Sends the machine and upgrade level picked from the recommendation, plus the upgrade
     * sequence from FlurryAnalyticsData; no launch count is included.
     */
    public static void recommendedUpgradePopupMadeUpgrade(int level, int designIndex, String machine, int upgrade) {

        Analytics.logEventWithData("RecommendedUpgradePopupMadeUpgrade",

                new String[]{USERID, Level, Gems, Coins, Machine, Upgrade, UpgradeSequence},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "", (level + 1) + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) + "", machine + "",
                        upgrade + "", FlurryAnalyticsData.getInstance().getUpgradeSequence() + ""});
    }

    /**
     * Same as the upgrade-made event without the UpgradeSequence field, since no upgrade was made.
     */
    public static void recommendedUpgradePopupClickLater(int level, int designIndex, String machine, int upgrade) {

        Analytics.logEventWithData("RecommendedUpgradePopupClickLater",
                new String[]{USERID, Level, Gems, Coins, Machine, Upgrade},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "", (level + 1) + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) + "", machine + "",
                        upgrade + ""});
    }

    /**
     * Carries both a machine and an ingredient name together with the last-level-won flag; null
     * names are sent as "null".
     */
    public static void upgradePopupOpened(int level, int designIndex, String machine, String ingredient, int upgrade) {

        Analytics.logEventWithData("UpgradePopupOpened",
                new String[]{USERID, Level, LevelWon, Gems, Coins, Machine, Ingredient, Upgrade},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "", (level + 1) + "",
                        FlurryAnalyticsData.getInstance().IsLastLevelWon() + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) + "", machine + "",
                        ingredient + "", upgrade + ""});
    }

    public static void upgradePopupCancelled(int level, int designIndex, String machine, String ingredient, int upgrade) {

        Analytics.logEventWithData("UpgradePopupCancelled",
                new String[]{USERID, Level, LevelWon, Gems, Coins, Machine, Ingredient, Upgrade},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "", (level + 1) + "",
                        FlurryAnalyticsData.getInstance().IsLastLevelWon() + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) + "", machine + "",
                        ingredient + "", upgrade + ""});
    }

    /**
     * Adds the upgrade sequence as a ninth field to the opened and cancelled layout, so the three
     * upgrade popup events share their first eight keys.
     */
    public static void upgradePopupBoughtUpgrade(int level, int designIndex, String machine, String ingredient, int upgrade) {

        Analytics.logEventWithData("UpgradePopupBoughtUpgrade",
                new String[]{USERID, Level, LevelWon, Gems, Coins, Machine, Ingredient, Upgrade, UpgradeSequence},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "", (level + 1) + "",
                        FlurryAnalyticsData.getInstance().IsLastLevelWon() + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) + "", machine + "",
                        ingredient + "", upgrade + "", FlurryAnalyticsData.getInstance().getUpgradeSequence() + ""});
    }

    /**
     * Pairs the one-based level with the dish name, for example level index 2 and "Pancakes"
     * giving Level "3" and DishName "Pancakes".
     */
    public static void demoButtonClicked(int level, String recipeName) {

        Analytics.logEventWithData("DemoButtonClicked",

                new String[]{USERID, LAUNCH_COUNT, Level, DishName},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "",
                        FlurryAnalyticsData.getInstance().getLaunchCounter() + "", (level + 1) + "",
                        recipeName + ""});
    }

    /**
     * Same three-part shape as levelLost, but part one has no repeat-user or retry fields. The
     * connection string is regenerated before the parts are logged.
     */
    public static void pauseMenuRetry(int level, int designIndex, int coinsWon, int popularityWon, int totalServed,
                                      int totalDishes, int totalPerfect, int PowerUpUsed) {

        FlurryAnalyticsData.getInstance().generateConnectionString();
        pauseMenuRetryPart1(level, coinsWon, popularityWon);
        pauseMenuRetryPart2(level, designIndex);
        pauseMenuRetryPart3(level, totalServed, totalDishes, totalPerfect, PowerUpUsed);

    }

    /**
     * Sends coin and popularity rewards earned so far together with the session level count and
     * the connection string.
     */
    private static void pauseMenuRetryPart1(int level, int coinsWon, int popularityWon) {

        Analytics.logEventWithData("PauseMenuRetryPart1",
                new String[]{USERID, LAUNCH_COUNT, Level, CoinsWon, Session_Levels, PopularityWon, Connection_string},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "",
                        FlurryAnalyticsData.getInstance().getLaunchCounter() + "", (level + 1) + "", coinsWon + "",
                        FlurryAnalyticsData.getInstance().getSessionLevels() + "", popularityWon + "",
                        FlurryAnalyticsData.getInstance().getConnectionString() + ""});
    }

    private static void pauseMenuRetryPart2(int level, int designIndex) {

        Analytics.logEventWithData("PauseMenuRetryPart2",
                new String[]{USERID, Level, Connection_string, MACHINE_IDS[0], MACHINE_IDS[1], MACHINE_IDS[2], MACHINE_IDS[3], MACHINE_IDS[4], MACHINE_IDS[5], MACHINE_IDS[6]},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "", (level + 1) + "",
                        FlurryAnalyticsData.getInstance().getConnectionString() + "", EventsDesigner.getMachineData(designIndex, 0) + "",
                        EventsDesigner.getMachineData(designIndex, 1) + "", EventsDesigner.getMachineData(designIndex, 2) + "",
                        EventsDesigner.getMachineData(designIndex, 3) + "", EventsDesigner.getMachineData(designIndex, 4) + "",
                        EventsDesigner.getMachineData(designIndex, 5) + "", EventsDesigner.getMachineData(designIndex, 6) + ""});
    }

    /**
     * Values follow the key order: totalServed, totalDishes, totalPerfect and PowerUpUsed, then
     * coins, gems and the heart total read at call time.
     */
    private static void pauseMenuRetryPart3(int level, int totalServed, int totalDishes, int totalPerfect, int PowerUpUsed) {

        Analytics.logEventWithData("PauseMenuRetryPart3",
                new String[]{USERID, Level, Connection_string, CustomersServed, CustomersUnServed, PerfectDishes, PowerUpsUsed, Coins, Gems, Popularity},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "", (level + 1) + "",
                        FlurryAnalyticsData.getInstance().getConnectionString() + "", totalServed + "",
                        totalDishes + "", totalPerfect + "", PowerUpUsed + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) + "",
                        LevelCreator.getTotalHearts() + ""});
    }

    /**
     * Identical to pauseMenuRetry except for the event names, so the Home and Retry choices can be
     * told apart while sharing one layout.
     */
    public static void pauseMenuHome(int level, int designIndex, int coinsWon, int popularityWon, int totalServed,
                                     int totalDishes, int totalPerfect, int PowerUpUsed) {

        FlurryAnalyticsData.getInstance().generateConnectionString();
        pauseMenuHomePart1(level, coinsWon, popularityWon);
        pauseMenuHomePart2(level, designIndex);
        pauseMenuHomePart3(level, totalServed, totalDishes, totalPerfect, PowerUpUsed);
    }

    private static void pauseMenuHomePart1(int level, int coinsWon, int popularityWon) {

        Analytics.logEventWithData("PauseMenuHomePart1",

                new String[]{USERID, LAUNCH_COUNT, Level, CoinsWon, Session_Levels, PopularityWon, Connection_string},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "",
                        FlurryAnalyticsData.getInstance().getLaunchCounter() + "", (level + 1) + "", coinsWon + "",
                        FlurryAnalyticsData.getInstance().getSessionLevels() + "", popularityWon + "",
                        FlurryAnalyticsData.getInstance().getConnectionString() + ""});
    }

    /**
     * Machine data for the abandoned level, keyed by designIndex like every other Part2 event.
     */
    private static void pauseMenuHomePart2(int level, int designIndex) {

        Analytics.logEventWithData("PauseMenuHomePart2",
                new String[]{USERID, Level, Connection_string, MACHINE_IDS[0], MACHINE_IDS[1], MACHINE_IDS[2], MACHINE_IDS[3], MACHINE_IDS[4], MACHINE_IDS[5], MACHINE_IDS[6]},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "", (level + 1) + "",
                        FlurryAnalyticsData.getInstance().getConnectionString() + "", EventsDesigner.getMachineData(designIndex, 0) + "",
                        EventsDesigner.getMachineData(designIndex, 1) + "", EventsDesigner.getMachineData(designIndex, 2) + "",
                        EventsDesigner.getMachineData(designIndex, 3) + "", EventsDesigner.getMachineData(designIndex, 4) + "",
                        EventsDesigner.getMachineData(designIndex, 5) + "", EventsDesigner.getMachineData(designIndex, 6) + ""});
    }

    private static void pauseMenuHomePart3(int level, int totalServed, int totalDishes, int totalPerfect, int PowerUpUsed) {

        Analytics.logEventWithData("PauseMenuHomePart3",
                new String[]{USERID, Level, Connection_string, CustomersServed, CustomersUnServed, PerfectDishes, PowerUpsUsed, Coins, Gems, Popularity},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "", (level + 1) + "",
                        FlurryAnalyticsData.getInstance().getConnectionString() + "", totalServed + "",
                        totalDishes + "", totalPerfect + "", PowerUpUsed + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) + "", Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) + "",
                        LevelCreator.getTotalHearts() + ""});
    }

    /**
     * The screen argument is sent as given, so the same button can be counted per screen.
     */
    public static void recipeBookButtonClicked(int level, String screen) {

        Analytics.logEventWithData("RecipeBookButtonClicked",

                new String[]{USERID, LAUNCH_COUNT, Level, Screen},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "",
                        FlurryAnalyticsData.getInstance().getLaunchCounter() + "", (level + 1) + "", screen + ""});
    }

    public static void preLevelScreenObjectivesButtonClicked(int level) {

        Analytics.logEventWithData("PreLevelScreenObjectivesButtonClicked",

                new String[]{USERID, LAUNCH_COUNT, Level},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "",
                        FlurryAnalyticsData.getInstance().getLaunchCounter() + "", (level + 1) + ""});
    }

    /**
     * Uses the popup layout (last-level-won flag and balances); balances are read at call time,
     * after or before the purchase depending on when the caller invokes it.
     */
    public static void boughtSupplies(int level) {

        Analytics.logEventWithData("BoughtSupplies",
                new String[]{USERID, LAUNCH_COUNT, Level, LevelWon, Gems, Coins},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "",
                        FlurryAnalyticsData.getInstance().getLaunchCounter() + "", (level + 1) + "",
                        FlurryAnalyticsData.getInstance().IsLastLevelWon() + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) + ""});
    }

    /**
     * Minimal three-field event: user id, launch count and the one-based level.
     */
    public static void homeScreenPlayButtonClicked(int level) {

        Analytics.logEventWithData("HomeScreenPlayButtonClicked",

                new String[]{USERID, LAUNCH_COUNT, Level},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "",
                        FlurryAnalyticsData.getInstance().getLaunchCounter() + "", (level + 1) + ""});
    }

    public static void homeScreenQuitButtonClicked(int level) {

        Analytics.logEventWithData("HomeScreenQuitButtonClicked",

                new String[]{USERID, LAUNCH_COUNT, Level},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "",
                        FlurryAnalyticsData.getInstance().getLaunchCounter() + "", (level + 1) + ""});
    }

    public static void homeScreenGiftButtonClicked(int level) {

        Analytics.logEventWithData("HomeScreenGiftButtonClicked",
                new String[]{USERID, LAUNCH_COUNT, Level},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "",
                        FlurryAnalyticsData.getInstance().getLaunchCounter() + "", (level + 1) + ""});
    }

    /**
     * Converts the level once, then reports it twice: as a plain event whose name embeds the
     * number and through Analytics.level_event.
     */
    public static void levelWin(int level) {

        // An index of 2 becomes 3, giving the event name "Level 3: Won" and the second argument
        // "Level 3".
        int levelNumber = level + 1;

        Analytics.logEvent("Level " + levelNumber + ": Won");

        Analytics.level_event("WIN", "Level " + levelNumber);
    }

    /**
     * Overload taking only a level, separate from the ten-argument levelLost above; it logs "Level
     * N: Lost" and a "LOST" level_event with N = level + 1.
     */
    public static void levelLost(int level) {

        int levelNumber = level + 1;

        Analytics.logEvent("Level " + levelNumber + ": Lost");

        Analytics.level_event("LOST", "Level " + levelNumber);
    }

    public static void levelWin(int level, int levelIndex, int score) {
    }

    public static void levelFailed(int level, int levelIndex, int score) {
    }

    /**
     * The five V- and L- methods share one key list and value order and differ only in event name.
     * Here the rewards earned come first, then the heart total under Popularity, then current
     * coins and gems.
     */
    public static void VHome(int level, int coinsWon, int popularityWon, int gemsWon) {

        Analytics.logEventWithData("V-Home",
                new String[]{USERID, LAUNCH_COUNT, Level, PopularityWon, CoinsWon, GemsWon, Popularity, Coins, Gems},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "",
                        FlurryAnalyticsData.getInstance().getLaunchCounter() + "", (1 + level) + "",
                        popularityWon + "", coinsWon + "", gemsWon + "",
                        LevelCreator.getTotalHearts() + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) + ""});
    }

    /**
     * Same fields as V-Home; only the event name differs.
     */
    public static void VRetry(int level, int coinsWon, int popularityWon, int gemsWon) {

        Analytics.logEventWithData("V-Retry",
                new String[]{USERID, LAUNCH_COUNT, Level, PopularityWon, CoinsWon, GemsWon, Popularity, Coins, Gems},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "",
                        FlurryAnalyticsData.getInstance().getLaunchCounter() + "", (1 + level) + "",
                        popularityWon + "", coinsWon + "", gemsWon + "",
                        LevelCreator.getTotalHearts() + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) + ""});
    }

    /**
     * Same fields as V-Home; only the event name differs.
     */
    public static void VNext(int level, int coinsWon, int popularityWon, int gemsWon) {

        Analytics.logEventWithData("V-Next",
                new String[]{USERID, LAUNCH_COUNT, Level, PopularityWon, CoinsWon, GemsWon, Popularity, Coins, Gems},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "",
                        FlurryAnalyticsData.getInstance().getLaunchCounter() + "", (1 + level) + "",
                        popularityWon + "", coinsWon + "", gemsWon + "",
                        LevelCreator.getTotalHearts() + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) + ""});
    }

    /**
     * L-prefixed counterpart of V-Home with the same nine keys, so the two families can be
     * compared field by field.
     */
    public static void LHome(int level, int coinsWon, int popularityWon, int gemsWon) {

        Analytics.logEventWithData("L-Home",
                new String[]{USERID, LAUNCH_COUNT, Level, PopularityWon, CoinsWon, GemsWon, Popularity, Coins, Gems},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "",
                        FlurryAnalyticsData.getInstance().getLaunchCounter() + "", (1 + level) + "",
                        popularityWon + "", coinsWon + "", gemsWon + "",
                        LevelCreator.getTotalHearts() + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) + ""});
    }

    /**
     * Same fields as L-Home under the L-Retry name.
     */
    public static void LRetry(int level, int coinsWon, int popularityWon, int gemsWon) {

        Analytics.logEventWithData("L-Retry",
                new String[]{USERID, LAUNCH_COUNT, Level, PopularityWon, CoinsWon, GemsWon, Popularity, Coins, Gems},
                new String[]{FlurryAnalyticsData.getInstance().getUserID() + "",
                        FlurryAnalyticsData.getInstance().getLaunchCounter() + "", (1 + level) + "",
                        popularityWon + "", coinsWon + "", gemsWon + "",
                        LevelCreator.getTotalHearts() + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_COINS) + "",
                        Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS) + ""});
    }

    public static void conversationCompleted(int converId, boolean isRepeatedConver) {
    }

    public static void conversationSkipped(int converId, boolean isRepeatedConver) {
    }

    public static void fb_msg_send(String eventLabel, String platform) {
    }

    /**
     * Name-only event with no parameters, so every call produces the same record.
     */
    public static void adsRemoved() {
        Analytics.logEvent("ADS REMOVED");
    }

    /**
     * The event name is fixed text; no level or user id is attached.
     */
    public static void FBLike() {
        Analytics.logEvent("FB Like For 20 Gems");
    }

    public static void FBShear() {
        Analytics.logEvent("FB Share For 50 Gems");
    }

    /**
     * Logs to Firebase Analytics rather than through the Analytics wrapper, with an empty Bundle,
     * so the event carries only its name.
     */
    public static void soClosedVideo() {
        Bundle params = new Bundle();


        // Requires GameActivity.getInstance() and its Firebase instance to exist when this runs.
        GameActivity.getInstance().getmFirebaseAnalytics().logEvent("so_close_video", params);

    }


    /**
     * Sends so_close_gems through the same Firebase path as soClosedVideo with an empty parameter
     * Bundle.
     */
    public static void soClosedGems(int level) {
        Bundle params = new Bundle();


        GameActivity.getInstance().getmFirebaseAnalytics().logEvent("so_close_gems", params);
    }

    /**
     * Places the level name under the fb_level key of a new Bundle.
     */
    public static void logAchievedLevelEvent(String levelName) {
        Bundle params = new Bundle();
        params.putString("fb_level", levelName);
    }

}

/*
 * Keeps per-install analytics values in a lazily created singleton, persisting most of them as
 * strings in GlobalStorage under fixed keys. loadRMS is the startup entry: it restores or creates
 * the user ID, country code, day counters, purchase count, first-launch date, launch count and
 * upgrade sequence, then resets the per-session level count and connection string. It calls
 * checkForPhysicalDay before formatting the launch date, because that date is built from
 * startingDayTime. Later calls increment the counters and write the new values back.
 */
package com.garlevel.adssdk;

import com.garlevel.menu.inapppurchase.InAppPurchaseMenu;
import com.garlevel.utility.GlobalStorage;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public class FlurryAnalyticsData {
    private static FlurryAnalyticsData flurryAnalyticsData;
    private int launchCounter;
    private static String _userID = "MAYA_userID";
    private int sessionLevels;
    private String connectionString;
    private int upgradeSequence;
    private static String _upgradeSequence = "MAYA_upgradeSequence";
    private int physicalDay;
    private long lastSeenTime;
    private int dayGap;
    private static String _physicalDay = "MAYA_physicalDay";
    private static String _physicalDayInMill = "MAYA_physicalDayInMill";
    private static String _lastSeenInMill = "MAYA_lastSeenInMill";
    private long startingDayTime;
    /**
     * One day in milliseconds (86,400,000); the int product fits and then widens to long.
     */
    private static long dayInMillisec = 1000 * 60 * 60 * 24;
    private static String _gameLaunchingDate = "MAYA_launchingDate";
    private String gameStartingDate;
    private static String _launchCount = "MAYA_launchCount";
    /**
     * Alphabet of 62 digits and letters used by randomString.
     */
    static final String AB = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    static Random rnd = new Random();
    private String localeInformation;
    private static String _CountryCode = "MAYA_CountryCode";
    private String userID;
    private Boolean levelWon = false;
    private int gemspurchaseCount = 0;
    private static String _purchaseCount = "MAYA_purchaseCount";

    /**
     * Private, so instances come only from getInstance.
     */
    private FlurryAnalyticsData() {

    }

    /**
     * Creates the instance on first call, with no locking.
     */
    public static FlurryAnalyticsData getInstance() {
        if (flurryAnalyticsData == null) {
            flurryAnalyticsData = new FlurryAnalyticsData();
        }
        return flurryAnalyticsData;
    }

    /**
     * Uses the stored country code when present. Otherwise it takes the default locale's country,
     * or "default" when that is blank or the lookup throws, and stores the result only in this
     * case.
     */
    public void setCountryCode() {
        Object localeInfo = GlobalStorage.getInstance().getValue(_CountryCode);
        if (localeInfo != null) {
            localeInformation = (String) localeInfo;
        } else {
            try {
                localeInfo = Locale.getDefault().getCountry();
                if (localeInfo != null && ((String) localeInfo).trim().length() != 0) {
                    localeInformation = (String) localeInfo;
                } else {
                    localeInformation = "default";
                }
            } catch (Exception e) {
                localeInformation = "default";
            }
            GlobalStorage.getInstance().addValue(_CountryCode, "" + localeInformation);
        }
    }

    /**
     * Builds len characters drawn uniformly from AB with the shared Random; a len of 0 gives an
     * empty string.
     */
    private static String randomString(int len) {
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++)
            sb.append(AB.charAt(rnd.nextInt(AB.length())));
        return sb.toString();
    }

    /**
     * Must run before the getters, which return null, zero or false defaults until it does.
     */
    public void loadRMS() {
        Object object;
        object = GlobalStorage.getInstance().getValue(_userID);
        if (object != null) {
            userID = (String) object;
        } else {
            // A new 10-character ID is created and stored only when none was saved.
            userID = randomString(10);
            GlobalStorage.getInstance().addValue(_userID, "" + userID);
        }

        setCountryCode();
        checkForPhysicalDay();
        object = GlobalStorage.getInstance().getValue(_purchaseCount);
        if (object != null) {
            gemspurchaseCount = Integer.parseInt((String) object);
        } else {
            gemspurchaseCount = 0;
        }

        object = GlobalStorage.getInstance().getValue(_gameLaunchingDate);
        String formattedDate;
        if (object != null) {
            gameStartingDate = (String) object;
        } else {
            // Formats startingDayTime as zero-padded month/day/year, so on a first run it is the
            // time just taken by checkForPhysicalDay.
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
            Date nowDate = new Date(startingDayTime);
            formattedDate = sdf.format(nowDate);
            gameStartingDate = formattedDate;
        }
        // Written back on every load, even when it was just read.
        GlobalStorage.getInstance().addValue(_gameLaunchingDate, getGameStartingDate());

        object = GlobalStorage.getInstance().getValue(_launchCount);
        if (object != null) {
            launchCounter = Integer.parseInt((String) object);
            // Each load adds one, so a stored "4" becomes 5 and is written back.
            launchCounter = getLaunchCounter() + 1;

        } else {
            launchCounter = 1;
        }
        GlobalStorage.getInstance().addValue(_launchCount, "" + getLaunchCounter());

        object = GlobalStorage.getInstance().getValue(_upgradeSequence);
        if (object != null) {
            upgradeSequence = Integer.parseInt((String) object);
        } else {
            upgradeSequence = 0;
        }
        sessionLevels = 0;
        // A fresh 6-character string for each session.
        connectionString = FlurryAnalyticsData.randomString(6);
    }

    /**
     * On the first run, day 1 starts now. On later loads, the whole days since startingDayTime are
     * added to the stored physicalDay, and dayGap counts the whole days since lastSeenTime,
     * clamped to 0 if the clock moved back. For example, a start 3.5 days ago and a last visit 50
     * hours ago give 3 added days and a dayGap of 2.
     */
    public void checkForPhysicalDay() {
        Object object = GlobalStorage.getInstance().getValue(_physicalDay);
        if (object != null) {
            physicalDay = Integer.parseInt((String) object);
        } else {
            physicalDay = 1;
            dayGap = 0;
        }

        object = GlobalStorage.getInstance().getValue(_physicalDayInMill);
        if (object != null) {
            startingDayTime = Long.parseLong((String) object);
            // Both times are written together at the end of this method, so the last-seen value
            // exists whenever the start time does.
            lastSeenTime = Long.parseLong((String) GlobalStorage.getInstance().getValue(_lastSeenInMill));
            long currentDay = System.currentTimeMillis();
            long days = (currentDay - startingDayTime) / dayInMillisec;
            dayGap = (int) ((currentDay - lastSeenTime) / dayInMillisec);
            if (dayGap < 0) {
                dayGap = 0;
            }
            // Updated before storing, so the next load measures the gap from this visit.
            lastSeenTime = currentDay;
            physicalDay += days;
        } else {
            startingDayTime = System.currentTimeMillis();
            lastSeenTime = startingDayTime;
        }
        GlobalStorage.getInstance().addValue(_physicalDayInMill, "" + startingDayTime);
        GlobalStorage.getInstance().addValue(_lastSeenInMill, "" + lastSeenTime);
    }

    public String getUserID() {
        return userID;
    }

    public int getSessionLevels() {
        return sessionLevels;
    }

    public void incrementSessionLevels() {
        sessionLevels += 1;
    }

    /**
     * Draws new 6-character strings until one differs from the current value.
     */
    public void generateConnectionString() {
        String temp = connectionString;
        while (connectionString.equals(temp)) {
            connectionString = FlurryAnalyticsData.randomString(6);
        }
    }

    public String getConnectionString() {
        return connectionString;
    }

    /**
     * Persists the new value right away.
     */
    public void updateUpgradeSequence() {
        upgradeSequence = upgradeSequence + 1;
        GlobalStorage.getInstance().addValue(_upgradeSequence, "" + upgradeSequence);
    }

    public int getUpgradeSequence() {
        return upgradeSequence;
    }

    public int getPhysicalDayGap() {
        return dayGap;
    }

    public int getPhysicalDay() {
        return physicalDay;
    }

    public String getGameStartingDate() {
        return gameStartingDate;
    }

    public int getLaunchCounter() {
        return launchCounter;
    }

    public String getLocaleInformation() {
        return localeInformation;
    }

    public Boolean IsLastLevelWon() {
        return levelWon;
    }

    public void setLevelWon(Boolean levelWon) {
        this.levelWon = levelWon;
    }

    public int getGemsPurchaseCount() {
        return gemspurchaseCount;
    }

    /**
     * Persists the new count and marks the purchase menu as purchased.
     */
    public void incrementGemsPurchaseCount() {
        gemspurchaseCount += 1;
        GlobalStorage.getInstance().addValue(_purchaseCount, "" + gemspurchaseCount);
        InAppPurchaseMenu.getInstance().setIspurchased(true);
    }


}

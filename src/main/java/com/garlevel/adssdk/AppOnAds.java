/*
 * Coordinates full-screen ads for the game. setup builds the AdsAI waterfall and a Google Mobile
 * Ads interstitial and starts loading both, attachActivity binds the hosting AppOnAdActivity and
 * creates the house-ad dialog, and loadAd is the per-placement entry point. loadAd throttles calls
 * by AdsConstants.MIDDLE_AD_TIME_DELAY, then posts start onto the activity's ads handler. start
 * prefers a ready house ad, then the loaded interstitial, then a house ad again, and otherwise
 * records empty inventory. Each outcome advances the shared static soFarAdsShown counter and
 * lastStoredTime, which the three analytics methods turn into index and delay fields; setup must
 * run before loadAd, since start and the analytics calls dereference mInterstitial and adsAI.
 */
package com.garlevel.adssdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.garlevel.adssdk.adsai.AdsAI;
import com.garlevel.adssdk.housead.HouseAdDialog;
import com.garlevel.utility.GameActivity;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class AppOnAds {
    /**
     * Set by the constructor, so it holds the most recently created instance.
     */
    public static AppOnAds instance;
    /**
     * Dialog status codes passed to setShowDialog and setDismissDialog; only status 0 triggers a
     * follow-up start, and STATUS_NO_DIALOG marks that nothing is shown.
     */
    public static final int STATUS_SHOWING_COMMAN_WAIT_DIALOG = 0;
    public static final int STATUS_HOWING_VSERV_WAIT_DIALOG = 1;
    public static final int STATUS_SHOWING_VSERV_AD_DIALOG_DIALOG = 2;
    public static final int STATUS_NO_DIALOG = 3;

    public static boolean ON_DEVICE_DEBUG = false ;
    private static final String TAG = "APPONADS";
    public static final int APP_START = 0;
    public static final int APP_MIDDLE = 1;
    public static final int APP_END = 2;
    private static final int TOTAL_AD_NETWORKS = 2;
    private int level = 0;
    private int location;
    private boolean isAbortOperation = false;
    /**
     * Dismiss requests that arrived while no activity was attached; excecuteDismissEntry replays
     * them in arrival order.
     */
    private ArrayList<Integer> dismissWaitList = new ArrayList<Integer>();
    private boolean waitUntilLoaded = false;
    /**
     * Time of the last accepted loadAd call, used for throttling; the initial 0 lets the first
     * call through.
     */
    private long lastAdShownTime = 0L;
    /**
     * Copies ON_DEVICE_DEBUG once at class initialisation, so later changes to ON_DEVICE_DEBUG do
     * not reach it.
     */
    public static boolean firstTimeSkipAd = AppOnAds.ON_DEVICE_DEBUG;
    private AppOnAdActivity context;
    private static final int ID_MOPUB = 0, ID_HOUSE_AD = 1;
    private static int dialogStatus;
    public static final int VERSION_NO = 1;
    public static boolean enableVideoAds;
    /**
     * 150,000 milliseconds (2.5 minutes)
     */
    public static int VIDEO_ADS_TIMER = 1500 * 100;
    public long videoAdsTimer = 0L;
    /**
     * Time of the latest shown ad, or -1 before any; the analytics delay field is measured from
     * it.
     */
    private long lastStoredTime = -1;

    AdsAI adsAI;
    InterstitialAd mInterstitial;
    RewardedVideoAd mInterstitialVideo;
    /**
     * Static, so shared by every instance; start and showHouseAd increment it before the matching
     * analytics call.
     */
    public static int soFarAdsShown = 1;
    /**
     * Placement of the latest loadAd call, recorded even when the call is throttled; analytics
     * report exit as true when it is APP_END.
     */
    private int lastLocation = APP_START;

    public static boolean showReminders = true;

    /**
     * Creation time of this instance; analytics report the seconds elapsed since it as
     * overalltime.
     */
    private long overallTime;


    HouseAdDialog dialog;
    public AppOnAds() {
        instance = this;
        overallTime = System.currentTimeMillis();
    }

    /**
     * Logs an AdShownNew event from two parallel six-entry arrays whose positions must match.
     * delay is whole seconds since lastStoredTime, so 95,500 ms gives "95", but it is "0" while
     * soFarAdsShown is 1.
     */
    public void adShownForAnalytics(String eventName) {
        long currentTime = System.currentTimeMillis();
        long overallTimeInSeconds = (currentTime - overallTime) / 1000;

        String[] key = {"Index", "Name", "geo", "delay","exit","overalltime"};
        String eventDelay;
        String exitEvent;
        if (lastLocation == APP_END) {
            exitEvent = "true";
        } else {
            exitEvent = "false";
        }
        currentTime = System.currentTimeMillis();
        long timeDifference = (currentTime - lastStoredTime) / 1000;
        if (soFarAdsShown == 1) {
            eventDelay = "0";
        } else {
            eventDelay = "" + timeDifference;
        }
        String value[] = {soFarAdsShown + "", eventName, adsAI.getWaterfallGenerator().getLocalGeoShortcode(), eventDelay, exitEvent, overallTimeInSeconds+""};
        Analytics.getInstance();
        Analytics.logEventWithData("AdShownNew", key, value);
        printMessage("AdShownNew", value);
    }

    /**
     * Same field layout and delay rule as adShownForAnalytics, logged under AdClickedNew.
     */
    public void adClickedForAnalytics(String eventName) {
        long currentTime = System.currentTimeMillis();
        long overallTimeInSeconds = (currentTime - overallTime) / 1000;

        String eventDelay;
        String exitEvent;
        if (lastLocation == APP_END) {
            exitEvent = "true";
        } else {
            exitEvent = "false";
        }

        currentTime = System.currentTimeMillis();
        long timeDifference = (currentTime - lastStoredTime) / 1000;
        if (soFarAdsShown == 1) {
            eventDelay = "0";
        } else {
            eventDelay = "" + timeDifference;
        }
        String[] key = {"Index", "Name", "geo", "delay","exit","overalltime"};
        String[] value = {soFarAdsShown + "", eventName, adsAI.getWaterfallGenerator().getLocalGeoShortcode(), eventDelay, exitEvent, overallTimeInSeconds+""};
        Analytics.getInstance();
        Analytics.logEventWithData("AdClickedNew", key, value);
        printMessage("AdClickedNew", value);
    }


    /**
     * Same fields again, logged under EmptryInventryNew when start had no interstitial to show,
     * plus a verbose log line carrying the counter.
     */
    public void inventryLeftEmptry(String eventName) {
        long currentTime = System.currentTimeMillis();
        long overallTimeInSeconds = (currentTime - overallTime) / 1000;


        String eventDelay;
        String exitEvent;
        if (lastLocation == APP_END) {
            exitEvent = "true";
        } else {
            exitEvent = "false";
        }

        currentTime = System.currentTimeMillis();
        long timeDifference = (currentTime - lastStoredTime) / 1000;
        if (soFarAdsShown == 1) {
            eventDelay = "0";
        } else {
            eventDelay = "" + timeDifference;
        }
        String[] key = {"Index", "Name", "geo", "delay","exit","overalltime"};
        String[] value = {soFarAdsShown + "", eventName, adsAI.getWaterfallGenerator().getLocalGeoShortcode(), eventDelay, exitEvent, overallTimeInSeconds+""};
        Analytics.getInstance();
        Analytics.logEventWithData("EmptryInventryNew", key, value);
        printMessage("EmptryInventryNew", value);
        Log.v("EmptryInventryNew", " inventry left empty" + soFarAdsShown);
    }


    public void printMessage(String key, String[] value) {
    }


    /**
     * Creates the waterfall manager and the interstitial, sets the mediation ad unit and listener,
     * and requests the first interstitial. videoAdsTimer starts at this call's time. reloadMopubAd
     * then queues a waterfall load, which needs AppOnAdActivity's handler to exist.
     */
    public void setup(Activity activity) {

        adsAI = new AdsAI(activity, this);

        mInterstitial = new InterstitialAd(activity);

        // set the ad unit ID
        mInterstitial.setAdUnitId(AdsConstants.ADMOB_FULLSCREEN_MEDIATION_ID);
        AdListener adListener = new InterstitialAdListener();
        // The listener requests a new interstitial after each close, so one is being loaded again
        // once the shown ad is dismissed.
        mInterstitial.setAdListener(adListener);
        // Load ads into Interstitial Ads
        loadAdmob();
        if (AppOnAds.enableVideoAds) {
            // Rewarded video ads are not set up.
        }
        videoAdsTimer = System.currentTimeMillis();
        reloadMopubAd("First time");
    }

    /**
     * Reward callbacks are empty; only closing a video requests the next one.
     */
    private class InterstitialRewardedVideoAdListener implements RewardedVideoAdListener {
        @Override
        public void onRewardedVideoAdClosed() {
            loadVideoAd();
        }

        @Override
        public void onRewarded(RewardItem rewardItem) {

        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int i) {

        }

        @Override
        public void onRewardedVideoAdLeftApplication() {

        }

        @Override
        public void onRewardedVideoAdLoaded() {
        }

        @Override
        public void onRewardedVideoAdOpened() {
        }

        @Override
        public void onRewardedVideoCompleted() {

        }

        @Override
        public void onRewardedVideoStarted() {
        }
    }

    /**
     * Interstitial callbacks; only onAdClosed does work, by requesting the next ad, while the
     * others only log.
     */
    private class InterstitialAdListener extends AdListener {
        @Override
        public void onAdClosed() {
            System.out.println("Ads Closed Mobvista");
            loadAdmob();
        }

        @Override
        public void onAdLoaded() {
            System.out.println("mediation: loaded ");
            Log.v("skp", "onAdLoaded");
        }

        @Override
        public void onAdFailedToLoad(int i) {
            System.out.println("mediation: failed " + i);
            Log.v("skp", "failed" + i);

        }

        @Override
        public void onAdOpened() {

        }

        @Override
        public void onAdLeftApplication() {
            // Called when an ad has taken the user out of the app, such as when
            // the user taps on the ad to follow the link.
            Log.v("skp", "onAdLeftApplication");
        }
    }

    private class InterstitialVideoAdListener extends AdListener {
        @Override
        public void onAdClosed() {
            Log.v("SK", "Ad closed");
            loadVideoAd();
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            Log.v("SK", "Ad onAdFailedToLoad");

        }

        @Override
        public void onAdLoaded() {
            Log.v("SK", "Ad onAdLoaded");

        }

        @Override
        public void onAdOpened() {
            Log.v("SK", "Ad onAdOpened");
        }

        @Override
        public void onAdLeftApplication() {
        }

    }

    /**
     * Builds a request carrying an empty extras bundle for the Facebook mediation adapter and
     * starts an asynchronous load whose result arrives in InterstitialAdListener.
     */
    private void loadAdmob() {
        Bundle extras = new Bundle();

        AdRequest request = new AdRequest.Builder()
                .addNetworkExtrasBundle(FacebookAdapter.class, extras)
                .build();

        mInterstitial.loadAd(request);
    }

    private void loadVideoAd() {
        if (AppOnAds.enableVideoAds) {
            // Rewarded video ads are not set up.
        }
    }

    /**
     * With an activity attached and no network, returns without loading; with no activity it skips
     * the check and still posts. The waterfall load runs on the ads handler, and any exception
     * while posting is swallowed.
     */
    public void reloadMopubAd(String cause) {
        if (context != null) {
            if (!isOnline()) {
                return;
            }
        }
        try {
            AppOnAdActivity.getAdsActivity().getAdsHandler().post(new Runnable() {
                public void run() {
                    adsAI.loadWaterfallAD();
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Binds the host activity, which isOnline, the dialogs and the house ad need; setupHouseAd
     * creates the house ad only on the first successful attach.
     */
    public void attachActivity(AppOnAdActivity appOnAdActivity) {
        this.context = appOnAdActivity;
        setupHouseAd();
    }

    public AppOnAdActivity getContext() {
        return context;
    }

    /**
     * While detached, setDismissDialog queues its requests instead of touching the UI.
     */
    public void dettachActivity() {
        this.context = null;
    }

    public void destroy() {

    }

    public boolean isAbortOperation() {
        return isAbortOperation;
    }

    /**
     * Returns at once for premium builds. Otherwise it records the placement, then drops the call
     * if fewer than MIDDLE_AD_TIME_DELAY milliseconds passed since the last accepted one; for
     * example, with a delay of 30,000, a call 12,000 ms after the last one returns. Accepted calls
     * reset level and the abort flag, restamp lastAdShownTime and post start on the ads handler.
     */
    public void loadAd(final int location) {
        System.out.println("Alex: loadAd: " + GameActivity.premiumVesion);
        System.out.println("Alex: alternate: " + alternate);
        if (GameActivity.premiumVesion) {
            return;
        }
        alternate = true;
        lastLocation = location;
        if (System.currentTimeMillis() - lastAdShownTime < AdsConstants.MIDDLE_AD_TIME_DELAY) {
            System.out.println("alex loadAds() location:  " + (System.currentTimeMillis() - lastAdShownTime));
            return;
        }
        level = 0;
        this.location = location;
        isAbortOperation = false;
        lastAdShownTime = System.currentTimeMillis();
        try {
            AppOnAdActivity.getAdsActivity().getAdsHandler().post(new Runnable() {
                public void run() {
                    start(APP_START);
                }
            });
        } catch (Exception e) {
        }

    }

    public class PleaseWait extends Dialog {

        public PleaseWait(Context context) {
            super(context);

        }

    }

    /**
     * Reports whether either of two store package names is installed. A lookup exception,
     * including not-found, counts as absent, and the second name is tried only when the first is
     * absent.
     */
    public static boolean isGooglePlayInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed = false;
        try {
            PackageInfo info = pm.getPackageInfo("com.android.vending", PackageManager.GET_ACTIVITIES);
            if (info != null) {
                app_installed = true;
            } else {
                app_installed = false;
            }
        } catch (Exception e) {
            app_installed = false;
        }
        if (!app_installed) {
            try {
                PackageInfo info = pm.getPackageInfo("com.google.market", PackageManager.GET_ACTIVITIES);
                app_installed = info != null;
            } catch (Exception e) {
                app_installed = false;
            }
        }
        return app_installed;
    }

    private void showToast(String message) {

    }

    /**
     * A house ad wins when the dialog exists, soFarAdsShown has reached its getStartFrom
     * threshold, the ad is loaded and not over, and actualAdLoaded returns true. Otherwise a
     * loaded interstitial is shown and logged. Failing that, a house ad passing either load check
     * is shown and the miss is logged as empty inventory. With nothing to show, the counter still
     * advances, and lastStoredTime is set only if it is still -1.
     */
    private void start(final int location) {
        // Refreshes the video flag from the video ad class on every attempt.
        AppOnAds.enableVideoAds = com.garlevel.adssdk.videoads.RewardedVideoAd.showVideoAds;
        if (dialog != null && soFarAdsShown >= dialog.getHouseAd().getStartFrom()) {
            if (dialog.getHouseAd().isAdLoaded()) {
                if (!dialog.getHouseAd().isAdOver()) {
                    boolean shown = dialog.getHouseAd().actualAdLoaded();
                    if (shown) {
                        showHouseAd();
                        return;
                    }
                }
            }
        }
        System.out.println("Show Ads............... ");
        if (mInterstitial.isLoaded()) {
            System.out.println("Show Ads 11111111111");
            lastStoredTime = System.currentTimeMillis();
            soFarAdsShown++;
            mInterstitial.show();
            adShownForAnalytics("mediation");
        } else {
            if (dialog != null && (dialog.getHouseAd().isAdLoaded() || dialog.getHouseAd().actualAdLoaded())) {
                showHouseAd();
                inventryLeftEmptry("mediation");
            } else {
                if (lastStoredTime == -1) {
                    lastStoredTime = System.currentTimeMillis();
                }
                soFarAdsShown++;
                inventryLeftEmptry("mediation");
            }
        }
    }

    /**
     * Pauses the game canvas thread, stamps lastStoredTime and asks the activity to show the
     * house-ad dialog through setShowDialog, then tells the house ad and Analytics that it was
     * shown. dialog must be non-null here.
     */
    public void showHouseAd() {
        soFarAdsShown++;
        GameActivity.getInstance().getCanvas().threadStop();
        lastStoredTime = System.currentTimeMillis();
        setShowDialog(STATUS_SHOWING_VSERV_AD_DIALOG_DIALOG);
        dialog.getHouseAd().houseAdShown();
        Analytics.getInstance().houseAdShown();
    }

    /**
     * Retries start while level is below TOTAL_AD_NETWORKS.
     */
    private void adsLoadFailed(String message, int errorCode) {
        showToast("Failed::  " + level);
        if (level < TOTAL_AD_NETWORKS) {
            start(location);
        }

    }

    public void adLoaded() {
    }

    /**
     * False when no activity is attached; otherwise true only when the active network is connected
     * or connecting.
     */
    public boolean isOnline() {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Stores the status first. With an activity attached, every status except the common wait is
     * shown, and the common wait is shown only at APP_START. The common-wait status also posts
     * another start for the current location. Without an activity, only the stored status changes.
     */
    public void setShowDialog(int status) {
        AppOnAds.dialogStatus = status;
        if (context != null) {
            if ((location == APP_START && status == AppOnAds.STATUS_SHOWING_COMMAN_WAIT_DIALOG) || (status != AppOnAds.STATUS_SHOWING_COMMAN_WAIT_DIALOG)) {
                if (context != null) {
                    AppOnAdActivity.adsActivity.showAdsDialogue(status);
                }
            }
            if (status == AppOnAds.STATUS_SHOWING_COMMAN_WAIT_DIALOG) {
                try {
                    AppOnAdActivity.getAdsActivity().getAdsHandler().post(new Runnable() {
                        public void run() {
                            start(location);
                        }
                    });
                } catch (Exception e) {
                }
            }


        }
    }

    /**
     * Clears the stored status only when it matches the given one. With an activity attached, only
     * the common wait at APP_START is dismissed on screen; without one, the status is queued for
     * excecuteDismissEntry.
     */
    public void setDismissDialog(int status) {
        if (status == dialogStatus) {
            AppOnAds.dialogStatus = AppOnAds.STATUS_NO_DIALOG;
        }
        if (context != null) {
            if (location == APP_START && status == AppOnAds.STATUS_SHOWING_COMMAN_WAIT_DIALOG) {
                AppOnAdActivity.adsActivity.dissmissAdsDialogue();
            }

        } else {
            dismissWaitList.add(status);
        }

    }

    /**
     * Replays queued dismissals oldest first, removing each after it has been passed to
     * setDismissDialog.
     */
    public void excecuteDismissEntry() {
        while (dismissWaitList.size() > 0) {
            setDismissDialog(dismissWaitList.get(0));
            dismissWaitList.remove(0);
        }
    }

    /**
     * Ignored after an abort; otherwise it shows the common wait, which also leads setShowDialog
     * to post start.
     */
    public void showWait() {
        if (isAbortOperation) {
            return;
        }
        setShowDialog(STATUS_SHOWING_COMMAN_WAIT_DIALOG);

    }

    public void dismissWait() {
        if (isAbortOperation) {
            return;
        }
    }

    /**
     * Set by each non-premium loadAd call and only printed.
     */
    boolean alternate = false;


    private boolean houseAdInit = false;

    /**
     * Creates the house-ad dialog once per instance, guarded by houseAdInit, then loads its ad on
     * a one-shot Timer thread after 1 ms so the caller does not wait. The timer is cancelled in
     * finally even if loading throws. If the dialog constructor throws, the exception is printed
     * and houseAdInit stays false, so a later attach tries again.
     */
    private void setupHouseAd() {
        try {
            if (!houseAdInit && context != null) {
                dialog = new HouseAdDialog(context);
                houseAdInit = true;

                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            dialog.getHouseAd().loadAd();
                        } finally {
                            timer.cancel();
                        }
                    }
                }, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public HouseAdDialog getHouseAdDialog() {
        return dialog;
    }

    /**
     * Opens the publisher's store search and falls back to the web page when no activity handles
     * the market scheme; it needs an attached context.
     */
    public void openApponGiftBox() {
        try {
            Uri uri = android.net.Uri.parse("market://search?q=pub:Example+Studio");
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(marketIntent);
        } catch (android.content.ActivityNotFoundException anfe) {
            Uri uri = android.net.Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Studio");
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(marketIntent);
        }
    }
}

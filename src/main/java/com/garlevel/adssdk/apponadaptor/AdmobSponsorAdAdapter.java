/*
 * Keeps one AdMob interstitial for sponsor placements, with a self-driven reload cycle. init posts
 * creation of the ad to the GameActivity handler and then starts a load cycle, whose load is
 * posted to the same handler. The private listener retries failures until loadingCounter reaches
 * MAX_TRY and starts a new cycle after each close. displayAd shows a ready ad, or restarts loading
 * only once the previous cycle has used up its retries. The static isLoadedAd flag mirrors the
 * last known state.
 */
package com.garlevel.adssdk.apponadaptor;

import android.app.Activity;
import android.util.Log;

import com.garlevel.utility.GameActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobSponsorAdAdapter {

    /**
     * Static copy of the load state; the listener sets it, isAdLoaded() refreshes it, and
     * displayAd clears it.
     */
    public static boolean isLoadedAd = false;

    static AdmobSponsorAdAdapter instance;
    InterstitialAd mInterstitial;
    private int loadingCounter;

    /**
     * Five attempts per cycle: the first load plus up to four retries.
     */
    public final static int MAX_TRY = 5;


    private AdmobSponsorAdAdapter() {

    }

    /**
     * Lazy singleton without synchronization; init must run before ads can load or show.
     */
    public static AdmobSponsorAdAdapter getInstance() {
        if (instance == null) {
            instance = new AdmobSponsorAdAdapter();
        }
        return instance;
    }

    public void init(final Activity activity) {

        // Creation runs on the handler rather than inline; fetchAd below posts the first load to
        // the same handler, so that load is queued behind this runnable and finds mInterstitial
        // already set.
        GameActivity.getHandler().post(
                new Runnable() {
                    @Override
                    public void run() {
                        Log.v("MULTI", "INIT CALLED ");
                        mInterstitial = new InterstitialAd(activity);
                        mInterstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                        mInterstitial.setAdListener(new AdmobSponsorAdAdapter.InterstitialAdListener());
                    }
                }
        );

        fetchAd();
    }

    public void fetchAd() {
        loadingCounter = 0;
        internalLoad();
    }

    public boolean isAdLoaded() {
        // Until the posted creation has run, mInterstitial is null and this reports not loaded.
        if (mInterstitial == null) {
            return false;
        }
        isLoadedAd = mInterstitial.isLoaded();
        return mInterstitial.isLoaded();
    }

    public void displayAd() {
        Log.v("MULTI", "In displayAd...");
        if (isAdLoaded()) {
            // Calls threadStop on the game canvas before the ad takes the screen.
            GameActivity.getInstance().getCanvas().threadStop();
            mInterstitial.show();
            isLoadedAd = false;
        } else {
            isLoadedAd = false;
            // retries are exhausted, start a fresh load cycle
            if (loadingCounter >= MAX_TRY) {

                Log.v("MULTI", "displayAd : Ad not loaded yet going to fetch ");
                fetchAd();
            }
        }
    }

    private void internalLoad() {
        GameActivity.getHandler().post(
                new Runnable() {
                    @Override
                    public void run() {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        mInterstitial.loadAd(adRequest);
                        // Counted after each issued load; onAdFailedToLoad retries only while this
                        // stays below MAX_TRY.
                        loadingCounter++;
                    }
                }
        );
    }

    private class InterstitialAdListener extends AdListener {

        @Override
        public void onAdClosed() {
            Log.v("MULTI", "Ad Closed");
            // A close starts a fresh cycle with a reset counter.
            fetchAd();

        }

        @Override
        public void onAdFailedToLoad(int i) {
            isLoadedAd = false;
            // With MAX_TRY 5, attempt 5 sets the counter to 5, and its failure stops retrying
            // until displayAd calls fetchAd.
            if (loadingCounter < MAX_TRY) {
                internalLoad();
            } else {
                Log.v("MULTI", "Ad mot loaded yet");
            }
        }

        @Override
        public void onAdLeftApplication() {
        }

        @Override
        public void onAdLoaded() {
            // Reset on success, so displayAd will not refetch while this ad is pending display.
            loadingCounter = 0;
            Log.v("MULTI", "Ad loaded ");
            isLoadedAd = true;
        }

        @Override
        public void onAdOpened() {
            // Runs threadStop on a separate thread, ignoring any exception.
            new Thread(new Runnable() {
                public void run() {
                    try {
                        Log.v("ADTRACE", "In opened...");
                        GameActivity.getInstance().getCanvas().threadStop();
                    } catch (Exception e) {
                    }
                }
            }).start();
        }
    }
}

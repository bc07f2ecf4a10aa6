/*
 * Keeps one AdMob interstitial for multiplayer screens and reloads it on its own. init creates the
 * ad on the given activity and starts a load cycle. Each load is posted to the GameActivity
 * handler. The private listener retries a failed load until loadingCounter reaches MAX_TRY, and
 * starts a new cycle whenever the ad is closed. displayAd shows a ready ad; otherwise it restarts
 * loading only when the last cycle has run out of retries.
 */
package com.garlevel.adssdk.apponadaptor;

import android.app.Activity;
import android.util.Log;

import com.garlevel.utility.GameActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobAdForMuliplayer {

    /**
     * Static copy of the load state that can lag behind the real ad: the listener sets it,
     * isAdLoaded() refreshes it, and displayAd clears it.
     */
    public static boolean isAdLoaded = false;

    static AdmobAdForMuliplayer instance;
    InterstitialAd mInterstitial;
    private int loadingCounter;

    public final static int MAX_TRY = 10;


    private AdmobAdForMuliplayer() {

    }

    /**
     * Lazy singleton without synchronization; until init runs, mInterstitial is null, so
     * isAdLoaded returns false and displayAd does nothing.
     */
    public static AdmobAdForMuliplayer getInstance() {
        if (instance == null) {
            instance = new AdmobAdForMuliplayer();
        }
        return instance;
    }

    public void init(final Activity activity) {
        System.out.println("Triggered Ads Called init-------------------" );
        mInterstitial = new InterstitialAd(activity);
        mInterstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitial.setAdListener(new AdmobAdForMuliplayer.InterstitialAdListener());
        fetchAd();
    }

    public void fetchAd() {
        // A fresh budget of MAX_TRY attempts: with MAX_TRY 10, the first load sets the counter to
        // 1, and failures retry until the tenth attempt leaves it at 10.
        loadingCounter = 0;
        internalLoad();
    }

    public boolean isAdLoaded() {
        if(mInterstitial== null){
            return false;
        }
        // Refreshes the static flag as a side effect of every poll.
        isAdLoaded = mInterstitial.isLoaded();
        return mInterstitial.isLoaded();
    }

    public void displayAd() {
        Log.v("MULTI", "In displayAd...");
        if(isAdLoaded()) {
            // Calls threadStop on the game canvas before the interstitial covers the screen;
            // onAdOpened calls it again from a background thread.
            GameActivity.getInstance().getCanvas().threadStop();
            mInterstitial.show();
            isAdLoaded = false;
        } else {
            isAdLoaded = false;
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
                        // Counted after loadAd is issued on the handler thread; onAdFailedToLoad
                        // compares this count with MAX_TRY to decide whether to retry.
                        loadingCounter++;
                    }
                }
        );
    }

    private class InterstitialAdListener extends AdListener {

        @Override
        public void onAdClosed() {
            Log.v("MULTI", "Ad Closed");
            // Closing starts a fresh load cycle so that a new ad can be ready for the next
            // displayAd.
            fetchAd();

        }

        @Override
        public void onAdFailedToLoad(int i) {
            isAdLoaded = false;
            // Once the budget is spent, nothing reloads until displayAd sees loadingCounter >=
            // MAX_TRY and calls fetchAd.
            if (loadingCounter < MAX_TRY) {
                Log.v("MULTI", "loading " + loadingCounter);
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
            // Success resets the count, so a later displayAd with no ad ready does not trigger a
            // refetch.
            loadingCounter = 0;
            isAdLoaded = true;
            Log.v("MULTI", "Ad loaded ");
        }

        @Override
        public void onAdOpened() {
            // Runs threadStop off the callback thread and swallows any exception it throws.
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

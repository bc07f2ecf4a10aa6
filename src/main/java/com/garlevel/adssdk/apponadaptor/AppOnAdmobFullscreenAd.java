/*
 * Wraps an AdMob mediated interstitial as an AppOnFullScreenAbstractAd provider and reports its
 * life cycle to an ApponAdsListener. The constructor builds the ad, and fetchAd starts a load with
 * a fresh retry budget. The inner listener retries failed loads itself and reports adFailedToLoad
 * only once the budget is spent. After a close it asks the listener to reload instead of fetching
 * on its own. displayAd shows the ad without checking isAdLoaded.
 */
package com.garlevel.adssdk.apponadaptor;

import android.app.Activity;
import android.os.Bundle;

import com.garlevel.adssdk.AdsConstants;
import com.garlevel.adssdk.ApponAdsListener;
import com.garlevel.utility.GameActivity;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AppOnAdmobFullscreenAd extends AppOnFullScreenAbstractAd{


    private int loadingCounter=0;
     /**
      * Static, so setRetryCount on any instance changes the budget for all instances of this
      * class.
      */
     static private int MAX_TRY = 2;
    InterstitialAd mInterstitial;
    ApponAdsListener listener;

    public AppOnAdmobFullscreenAd(
            final Activity activity, ApponAdsListener listener) {
        super(activity,listener);
        mInterstitial = new InterstitialAd(activity);
        mInterstitial.setAdUnitId(AdsConstants.ADMOB_FULLSCREEN_MEDIATION_ID);
        mInterstitial.setAdListener(new AppOnAdmobFullscreenAd.InterstitialAdListener());
        this.listener = listener;
        loadingCounter = 0;

    }

    private class InterstitialAdListener extends AdListener {

        @Override
        public void onAdClosed() {
            // Reports the close, then leaves scheduling of the next load to the listener through
            // requestReload.
            listener.adClosed(getName(),AppOnAdmobFullscreenAd.this);
            listener.requestReload(getName());

        }

        @Override
        public void onAdFailedToLoad(final int i) {
            System.out.println("mediation: failed " + i);
            // With MAX_TRY 2, attempt 1 sets the counter to 1 and a failure retries; attempt 2
            // sets it to 2 and a failure is reported through adFailedToLoad.
            if (loadingCounter < MAX_TRY) {
                internalLoad();
            } else {
                listener.adFailedToLoad(getName());
            }
        }

        @Override
        public void onAdLeftApplication() {
           // Leaving the application is reported to the listener as a click.
           listener.adClicked(getName());
        }

        @Override
        public void onAdLoaded() {
            // Reset on success so that the next cycle starts with a full budget.
            loadingCounter =0;
            listener.adLoaded(getName());
        }

        @Override
        public void onAdOpened() {
            listener.adDisplayed(getName(),AppOnAdmobFullscreenAd.this);
          // Calls threadStop on a background thread, swallowing any exception.
          new Thread(new Runnable() {
              public void run() {
                  try {
                      GameActivity.getInstance().getCanvas().threadStop();
                  } catch (Exception e) {
                  }
              }
          }).start();
        }
    }

    private void internalLoad() {
        Bundle extras = new Bundle();
        // Attaches an extras bundle keyed to the Facebook mediation adapter class.
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(FacebookAdapter.class,extras).build();
        mInterstitial.loadAd(adRequest );
        loadingCounter++;
    }


    @Override
    public void fetchAd() {
        loadingCounter = 0;
        internalLoad();
    }

    @Override
    public boolean isAdLoaded() {
        // No null check, because the constructor always creates mInterstitial.
        return mInterstitial.isLoaded();
    }

    @Override
    public void displayAd() {
        GameActivity.getInstance().getCanvas().threadStop();
        mInterstitial.show();
    }

    @Override
    public void setRetryCount(int retryCount) {
        MAX_TRY = retryCount;
    }

    @Override
    public int getRetrayCount() {
        return MAX_TRY;
    }

}

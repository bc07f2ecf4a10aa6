/*
 * Wraps an AppNext interstitial as an AppOnFullScreenAbstractAd provider that reports load, open,
 * click, close and failure to an ApponAdsListener. The ad is created only on API levels above 16.
 * Otherwise the shared AdsAI.appnext_Crash flag is set, and each method that would touch the ad
 * returns early. setCallBacks maps the SDK callbacks to listener calls. fetchAd and internalLoad
 * run the retry budget, and after a close the listener is asked to reload.
 */
package com.garlevel.adssdk.apponadaptor;

import android.app.Activity;
import android.os.Build;
import android.util.Log;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.garlevel.adssdk.ApponAdsListener;
import com.garlevel.adssdk.adsai.AdsAI;
import com.garlevel.utility.GameActivity;

public class AppOnAppNextFullscreenAd extends AppOnFullScreenAbstractAd {


        private int loadingCounter = 0;
        /**
         * Static and shared by all instances; the default of 1 means a single attempt, whose error
         * goes straight to adFailedToLoad.
         */
        static private int MAX_TRY = 1;
        Interstitial mInterstitial;
        ApponAdsListener listener;

        public AppOnAppNextFullscreenAd(
                final Activity activity, ApponAdsListener listener) {
            super(activity, listener);
            this.listener = listener;

            // Below this level mInterstitial stays null, and the appnext_Crash guards in the other
            // methods keep it from being used.
            if (Build.VERSION.SDK_INT > 16) {
                mInterstitial = new Interstitial(GameActivity.getInstance(), "YOUR_APPNEXT_PLACEMENT_ID");
                setCallBacks();
            }else{
                AdsAI.appnext_Crash = true;
            }
        }

        private void setCallBacks() {
            // The flag is static in AdsAI, so if it is already set elsewhere no callbacks are
            // registered even on a supported API level.
            if(AdsAI.appnext_Crash){
                return;
            }
            mInterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                public void adLoaded() {
                    // Success resets the counter so that a later fetch gets the full budget again.
                    loadingCounter = 0;
                    listener.adLoaded(getName());
                    // Ad has loaded
                }
            });

            mInterstitial.setOnAdOpenedCallback(new OnAdOpened() {
                public void adOpened() {
                    // Ad opened
                    listener.adDisplayed(getName(),AppOnAppNextFullscreenAd.this);
                    // Calls threadStop on the game canvas off the callback thread, ignoring any
                    // exception.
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
            });

            mInterstitial.setOnAdClickedCallback(new OnAdClicked() {
                public void adClicked() {
                    listener.adClicked(getName());
                    // Ad clicked
                }
            });

            mInterstitial.setOnAdClosedCallback(new OnAdClosed() {
                public void onAdClosed() {
                    // Reports the close, then asks the listener to reload rather than calling
                    // fetchAd here.
                    listener.adClosed(getName(),AppOnAppNextFullscreenAd.this);
                    listener.requestReload(getName());
                }
            });


            mInterstitial.setOnAdErrorCallback(new OnAdError() {
                public void adError(String error) {
                    Log.v("NewAds","Ap next failed reason :"+error);

                    // With MAX_TRY 1, the first load already sets the counter to 1, so the first
                    // error is reported without a retry.
                    if (loadingCounter < MAX_TRY) {
                        internalLoad();
                    } else {
                        listener.adFailedToLoad(getName());
                    }
                }
            });

        }


        private void internalLoad() {
            if(AdsAI.appnext_Crash){
                return;
            }
            Log.v("NewAds","Ap next internalLoad called 11:");
            mInterstitial.loadAd();
            Log.v("NewAds","Ap next internalLoad called:");
            // Counted after loadAd is issued; the error callback compares this count with MAX_TRY.
            loadingCounter++;
        }


        @Override
        public void fetchAd() {
            if(AdsAI.appnext_Crash){
                return;
            }
            loadingCounter = 0;
            internalLoad();
        }

        @Override
        public boolean isAdLoaded() {
            // Reports not loaded when the flag is set, because mInterstitial may never have been
            // created.
            if(AdsAI.appnext_Crash){
                return false;
            }
            return mInterstitial.isAdLoaded();
        }

        @Override
        public void displayAd() {
            if(AdsAI.appnext_Crash){
                return;
            }
            // Calls threadStop on the game canvas before showing; unlike the ad-open callback,
            // this runs on the caller's thread.
            GameActivity.getInstance().getCanvas().threadStop();
            mInterstitial.showAd();
        }

    @Override
    public int getRetrayCount() {

        return MAX_TRY;
    }

    @Override
    public void setRetryCount(int retryCount) {
         // Writes the static field, so the new budget applies to every instance of this class.
         MAX_TRY =retryCount;
    }

}

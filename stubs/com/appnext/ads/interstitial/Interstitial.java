// Stand-in for the AppNext SDK com.appnext.ads.interstitial.Interstitial: loadAd() fills the ad at
// once and reports adLoaded; showAd() displays nothing and reports what a completed ad reports
// (opened, then closed), covering the activity it was made for (paused) until it closes a moment
// later, as the SDK's own ad activity does. One ad is shown once, then it must be loaded again.
package com.appnext.ads.interstitial;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

public class Interstitial {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String placementId;
    private OnAdLoaded onAdLoaded;
    private OnAdOpened onAdOpened;
    private OnAdClicked onAdClicked;
    private OnAdClosed onAdClosed;
    private OnAdError onAdError;
    private volatile boolean adLoaded;

    public Interstitial(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        onAdLoaded = callback;
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
        onAdOpened = callback;
    }

    public void setOnAdClickedCallback(OnAdClicked callback) {
        onAdClicked = callback;
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        onAdClosed = callback;
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        onAdError = callback;
    }

    public void loadAd() {
        mainHandler.post(new Runnable() {
            public void run() {
                if (placementId == null || placementId.length() == 0) {
                    if (onAdError != null) {
                        onAdError.adError("No placement id");
                    }
                    return;
                }
                adLoaded = true;
                if (onAdLoaded != null) {
                    onAdLoaded.adLoaded();
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    public void showAd() {
        if (!adLoaded) {
            return;
        }
        adLoaded = false;
        mainHandler.post(new Runnable() {
            public void run() {
                if (context instanceof Activity) {
                    new Instrumentation().callActivityOnPause((Activity) context);
                }
                if (onAdOpened != null) {
                    onAdOpened.adOpened();
                }
            }
        });
        mainHandler.postDelayed(new Runnable() {
            public void run() {
                if (onAdClosed != null) {
                    onAdClosed.onAdClosed();
                }
                if (context instanceof Activity) {
                    new Instrumentation().callActivityOnResume((Activity) context);
                }
            }
        }, 1000);
    }
}

// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.InterstitialAd: loadAd() fills
// the ad at once and reports onAdLoaded; show() displays nothing and reports what a completed ad
// reports (opened, then closed). See LocalAd.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd extends LocalAd {

    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adUnitId == null) {
            throw new IllegalStateException("The ad unit ID must be set on InterstitialAd before loadAd is called.");
        }
        fill();
    }

    @Override
    void reportLoaded() {
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    @Override
    void reportWatched() {
        if (adListener != null) {
            adListener.onAdOpened();
        }
    }

    @Override
    void reportClosed() {
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}

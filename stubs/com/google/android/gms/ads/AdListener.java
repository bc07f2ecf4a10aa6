// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.AdListener: the callbacks an
// interstitial reports; the game subclasses it and overrides what it needs.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}

// Part of the Google Mobile Ads (AdMob) stand-in: an ad that fills at once when loaded and, when
// shown, displays nothing and reports what a completed ad reports. The callbacks run on the main
// thread, as in the real SDK, after the caller's own code has returned. One ad is shown once, then
// it must be loaded again.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

abstract class LocalAd {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean loaded;

    /** Reports onAdLoaded (or its rewarded-video form). */
    abstract void reportLoaded();

    /** Reports what a watched ad reports up to the moment it is closed. */
    abstract void reportWatched();

    abstract void reportClosed();

    final void fill() {
        mainHandler.post(new Runnable() {
            public void run() {
                loaded = true;
                reportLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        mainHandler.post(new Runnable() {
            public void run() {
                reportWatched();
            }
        });
        mainHandler.post(new Runnable() {
            public void run() {
                reportClosed();
            }
        });
    }
}

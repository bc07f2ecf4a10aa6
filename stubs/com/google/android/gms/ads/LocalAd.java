// Part of the Google Mobile Ads (AdMob) stand-in: an ad that fills at once when loaded and, when
// shown, displays nothing and reports what a completed ad reports. The callbacks run on the main
// thread, as in the real SDK, after the caller's own code has returned. While it is shown it covers
// the activity it was made for, as the SDK's own ad activity does: that activity is paused until the
// ad closes a moment later. One ad is shown once, then it must be loaded again.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

abstract class LocalAd {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean loaded;
    /** The activity the ad covers while shown, if it was made for one. */
    Context context;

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
                if (context instanceof Activity) {
                    new Instrumentation().callActivityOnPause((Activity) context);
                }
                reportWatched();
            }
        });
        mainHandler.postDelayed(new Runnable() {
            public void run() {
                reportClosed();
                if (context instanceof Activity) {
                    new Instrumentation().callActivityOnResume((Activity) context);
                }
            }
        }, 1000);
    }
}

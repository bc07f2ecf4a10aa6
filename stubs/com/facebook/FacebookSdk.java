// Stand-in for the Facebook SDK com.facebook.FacebookSdk: initialising it makes the other Facebook
// stand-ins usable; nothing here talks to Facebook.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static volatile boolean initialized;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}

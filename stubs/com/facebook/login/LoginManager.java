// Stand-in for the Facebook SDK com.facebook.login.LoginManager: logging in signs in the local
// player of this device at once (a fresh AccessToken for user id "local_player") and tells the
// registered callback on the main thread, as the real SDK does; logging out clears the token.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public final class LoginManager {

    public static final String LOCAL_USER_ID = "local_player";

    private static LoginManager instance;

    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        final AccessToken token = new AccessToken(LOCAL_USER_ID);
        AccessToken.setCurrentAccessToken(token);
        final FacebookCallback<LoginResult> loginCallback = callback;
        if (loginCallback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    loginCallback.onSuccess(new LoginResult(token));
                }
            });
        }
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}

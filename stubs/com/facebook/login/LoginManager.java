// Stand-in for the Facebook SDK com.facebook.login.LoginManager: logging in signs in the local
// player of this device at once (a fresh AccessToken for user id "local_player"); logging out
// clears the token. The game reads the result through AccessToken.getCurrentAccessToken().
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;

import java.util.Collection;

public final class LoginManager {

    public static final String LOCAL_USER_ID = "local_player";

    private static LoginManager instance;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        AccessToken.setCurrentAccessToken(new AccessToken(LOCAL_USER_ID));
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}

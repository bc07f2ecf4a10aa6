// Stand-in for the Facebook SDK com.facebook.login.LoginResult: what a successful login hands to
// the callback registered with LoginManager, the new access token.
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {

    private final AccessToken accessToken;

    LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}

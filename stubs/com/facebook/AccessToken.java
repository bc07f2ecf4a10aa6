// Stand-in for the Facebook SDK com.facebook.AccessToken: the token of the local player, set by
// LoginManager's login and cleared by its logOut; it lasts 60 days, like a long-lived Facebook token.
package com.facebook;

public final class AccessToken {

    private static final long LIFETIME_MS = 60L * 24 * 60 * 60 * 1000;

    private static volatile AccessToken currentAccessToken;

    private final String userId;
    private final long expiresAt;

    public AccessToken(String userId) {
        this.userId = userId;
        this.expiresAt = System.currentTimeMillis() + LIFETIME_MS;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() >= expiresAt;
    }

    public String getUserId() {
        return userId;
    }
}

// Stand-in for Google Play services com.google.android.gms.auth.api.signin.GoogleSignInApi: hands
// back the Intent of the account picker. Nothing on this device answers its action; under
// Robolectric the started Intent is only recorded, so the game's unguarded
// startActivityForResult goes through.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public final class GoogleSignInApi {

    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(ACTION_SIGN_IN);
    }
}

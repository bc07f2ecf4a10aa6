// Stand-in for Google Play services com.google.android.gms.plus.Plus (Google+): the service and its
// people and account entry points, answered for the local player.
package com.google.android.gms.plus;

import com.google.android.gms.common.api.Api;

public final class Plus {

    public static final Api<Void> API = new Api<Void>("Plus.API");

    public static final People PeopleApi = new People();

    public static final Account AccountApi = new Account();

    private Plus() {
    }
}

// Stand-in for Google Play services com.google.android.gms.plus.Account: the local player is the
// only account, so there is no default choice to clear; revoking signs the client out.
package com.google.android.gms.plus;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class Account {

    Account() {
    }

    public void clearDefaultAccount(GoogleApiClient client) {
    }

    public PendingResult<Status> revokeAccessAndDisconnect(GoogleApiClient client) {
        client.disconnect();
        return new PendingResult<Status>(new Status(Status.SUCCESS));
    }
}

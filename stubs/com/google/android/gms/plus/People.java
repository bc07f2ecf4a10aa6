// Stand-in for Google Play services com.google.android.gms.plus.People: the signed-in person is the
// local player of this device, who has no circles and no photo.
package com.google.android.gms.plus;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.plus.model.people.Person;

public final class People {

    private static final Person LOCAL_PLAYER = new Person("local_player", "Player", "");

    People() {
    }

    public PendingResult<Result> loadVisible(GoogleApiClient client, String pageToken) {
        return new PendingResult<Result>(new Status(client.isConnected() ? Status.SUCCESS : Status.SIGN_IN_REQUIRED));
    }

    public Person getCurrentPerson(GoogleApiClient client) {
        return client.isConnected() ? LOCAL_PLAYER : null;
    }
}

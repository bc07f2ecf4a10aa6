// Stand-in for Google Play Games com.google.android.gms.games.achievement.Achievements: keeps the
// ids the local player unlocked while the client is connected, in memory, and hands back an Intent
// for the achievements screen that lists them (EXTRA_UNLOCKED). Nothing on this device answers its
// action; under Robolectric the started Intent is only recorded.
package com.google.android.gms.games.achievement;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class Achievements {

    public static final String ACTION_VIEW_ACHIEVEMENTS = "com.google.android.gms.games.VIEW_ACHIEVEMENTS";
    public static final String EXTRA_UNLOCKED = "unlocked";

    private final Set<String> unlocked = new LinkedHashSet<String>();

    public Achievements() {
    }

    public void unlock(GoogleApiClient client, String id) {
        if (client == null || !client.isConnected()) {
            return;
        }
        synchronized (unlocked) {
            unlocked.add(id);
        }
    }

    public Intent getAchievementsIntent(GoogleApiClient client) {
        synchronized (unlocked) {
            return new Intent(ACTION_VIEW_ACHIEVEMENTS).putStringArrayListExtra(EXTRA_UNLOCKED, new ArrayList<String>(unlocked));
        }
    }
}

// Stand-in for Google Play Games com.google.android.gms.games.leaderboard.Leaderboards: keeps the
// local player's best score per leaderboard id while the client is connected, in memory, and hands
// back an Intent for the leaderboards screen that carries them (one long extra per leaderboard id).
// Nothing on this device answers its action; under Robolectric the started Intent is only recorded.
package com.google.android.gms.games.leaderboard;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Leaderboards {

    public static final String ACTION_VIEW_LEADERBOARDS = "com.google.android.gms.games.VIEW_LEADERBOARDS";

    private final Map<String, Long> bestScores = new LinkedHashMap<String, Long>();

    public Leaderboards() {
    }

    public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
        if (client == null || !client.isConnected()) {
            return;
        }
        synchronized (bestScores) {
            Long best = bestScores.get(leaderboardId);
            if (best == null || score > best) {
                bestScores.put(leaderboardId, score);
            }
        }
    }

    public Intent getAllLeaderboardsIntent(GoogleApiClient client) {
        Intent intent = new Intent(ACTION_VIEW_LEADERBOARDS);
        synchronized (bestScores) {
            for (Map.Entry<String, Long> entry : bestScores.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue().longValue());
            }
        }
        return intent;
    }
}

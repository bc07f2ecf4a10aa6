// Stand-in for Google Play Games com.google.android.gms.games.Games: the service and its
// achievements and leaderboards, kept in memory for the local player.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.leaderboard.Leaderboards;

public final class Games {

    public static final Api<Void> API = new Api<Void>("Games.API");

    public static final Achievements Achievements = new Achievements();

    public static final Leaderboards Leaderboards = new Leaderboards();

    private Games() {
    }
}

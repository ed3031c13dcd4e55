// Stand-in for Play Games (the service is not rebuilt): keeps each leaderboard's best score here.
package com.google.android.gms.games;

import android.content.Intent;
import com.google.android.gms.common.api.GoogleApiClient;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike Play Games, submitScore here sends nothing to a server, and BEST is not in the real API.
 */
public final class Games {
    public static final class Leaderboards {
        public static final Map<String, Long> BEST = new HashMap<>();

        public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS");
        }

        public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            if (!client.isConnected()) {
                throw new IllegalStateException("not connected");
            }
            BEST.merge(leaderboardId, score, Math::max);
        }
    }
}

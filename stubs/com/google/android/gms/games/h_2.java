// Stand-in for Play games' leaderboards client; the in-process server keeps each leaderboard's scores.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.e;
import com.google.android.gms.e.d;

public final class h_2 extends e {
    h_2(Context context) {
        super(context);
    }

    /** The leaderboard screen's Intent (the screen is the host's), with the scores kept for it. */
    public d<Intent> a(t call) {
        String kept = d_2.server(b_3).getString("scores/" + call.leaderboardId, "");
        String[] parts = kept.isEmpty() ? new String[0] : kept.split(",");
        long[] scores = new long[parts.length];
        for (int i = 0; i < parts.length; i++) {
            scores[i] = Long.parseLong(parts[i]);
        }
        Intent intent = new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
                .putExtra("leaderboardId", call.leaderboardId).putExtra("scores", scores);
        return new d<Intent>(intent, null);
    }

    public void b(u call) {
        SharedPreferences server = d_2.server(b_3);
        String key = "scores/" + call.leaderboardId, kept = server.getString(key, "");
        server.edit().putString(key, kept.isEmpty() ? "" + call.score : kept + "," + call.score).apply();
    }
}

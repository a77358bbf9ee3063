// Stand-in for Play games' call that submits a score to a leaderboard.
package com.google.android.gms.games;

public final class u {
    final String leaderboardId;
    final long score;

    public u(String leaderboardId, long score) {
        this.leaderboardId = leaderboardId;
        this.score = score;
    }
}

// Stand-in for Play games' call that asks for a leaderboard's screen.
package com.google.android.gms.games;

public final class t {
    final String leaderboardId;

    public t(String leaderboardId) {
        this.leaderboardId = leaderboardId;
    }
}

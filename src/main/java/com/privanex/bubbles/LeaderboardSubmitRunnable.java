/*
 * Passes the leaderboard_wins id and the activity's wins count to leaderboardsClient.a, but only
 * when both clients exist and MainActivity.isSignedIn returns true.
 */
package com.privanex.bubbles;

final class LeaderboardSubmitRunnable implements Runnable {

    private MainActivity activity;

    LeaderboardSubmitRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.signInClient != null && activity.leaderboardsClient != null)
        {
            if (MainActivity.isSignedIn(activity))
            {
                activity.leaderboardsClient.a(activity.activity.getString(R.string.leaderboard_wins), activity.wins);
            }
        }
    }
}

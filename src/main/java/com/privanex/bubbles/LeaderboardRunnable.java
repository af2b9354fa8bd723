/*
 * Opens the wins leaderboard by passing the leaderboard_wins string to leaderboardsClient, or
 * shows the not-logged-in toast. It mirrors AchievementsRunnable, with leaderboardsClient in place
 * of achievementsClient, and both listeners read its activity field.
 */
package com.privanex.bubbles;

import android.widget.Toast;

final class LeaderboardRunnable implements Runnable {
    final MainActivity activity;

    LeaderboardRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The not-signed-in toast shows unless both clients exist and isSignedIn returns true.
        if (this.activity.signInClient == null || this.activity.leaderboardsClient == null || !MainActivity.isSignedIn(this.activity)) {
            Toast.makeText(this.activity.activity, this.activity.activity.getString(R.string.gamehelper_not_loged_in), Toast.LENGTH_SHORT).show();
        } else {
            this.activity.leaderboardsClient.a(this.activity.activity.getString(R.string.leaderboard_wins)).addOnSuccessListener(new LeaderboardIntentListener(this)).addOnFailureListener(new LeaderboardErrorListener(this));
        }

    }
}

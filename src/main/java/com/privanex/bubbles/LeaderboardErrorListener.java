package com.privanex.bubbles;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Sends the exception from a failed leaderboard request to handleException, together with the
 * leaderboards_exception string.
 */
final class LeaderboardErrorListener implements OnFailureListener {
    private LeaderboardRunnable runnable;

    LeaderboardErrorListener(LeaderboardRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onFailure(Exception e) {
        MainActivity.handleException(this.runnable.activity, e, this.runnable.activity.getString(R.string.leaderboards_exception));
    }
}

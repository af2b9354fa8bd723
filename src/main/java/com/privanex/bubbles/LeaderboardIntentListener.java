/*
 * Starts the leaderboard Intent that a successful request returns, for a result with request code
 * 5001. The achievements listener uses the same code.
 */
package com.privanex.bubbles;

import android.content.Intent;

import com.google.android.gms.tasks.OnSuccessListener;

final class LeaderboardIntentListener implements OnSuccessListener {
    private LeaderboardRunnable runnable;

    LeaderboardIntentListener(LeaderboardRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onSuccess(Object result) {
        Intent intent = (Intent) result;
        this.runnable.activity.startActivityForResult(intent, 5001);
    }
}

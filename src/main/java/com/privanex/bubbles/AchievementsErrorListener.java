package com.privanex.bubbles;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Sends the exception from a failed achievements request to handleException, together with the
 * achievements_exception string.
 */
final class AchievementsErrorListener implements OnFailureListener {
    private AchievementsRunnable runnable;

    AchievementsErrorListener(AchievementsRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onFailure(Exception e) {
        MainActivity.handleException(this.runnable.activity, e, this.runnable.activity.getString(R.string.achievements_exception));
    }
}

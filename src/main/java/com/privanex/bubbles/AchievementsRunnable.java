/*
 * Shows the achievements screen when signed in, otherwise a short not-logged-in toast. Both
 * listeners receive this runnable and read its activity field, which is why that field is
 * package-visible and final.
 */
package com.privanex.bubbles;

import android.widget.Toast;

final class AchievementsRunnable implements Runnable {
    final MainActivity activity;

    AchievementsRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Requires signInClient, achievementsClient and a true isSignedIn; otherwise shows the
        // not-logged-in toast.
        if (this.activity.signInClient != null && this.activity.achievementsClient != null && MainActivity.isSignedIn(this.activity)) {
            // The listeners are chained on the returned task: the success one launches the Intent,
            // and the failure one reports through handleException.
            this.activity.achievementsClient.a().addOnSuccessListener(new AchievementsIntentListener(this)).addOnFailureListener(new AchievementsErrorListener(this));
        } else {
            Toast.makeText(this.activity.activity, this.activity.activity.getString(R.string.gamehelper_not_loged_in), Toast.LENGTH_SHORT).show();
        }

    }
}

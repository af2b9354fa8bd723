/*
 * Runs the deferred startup work on the UI thread: initStartup first, then, only for consentMode 1
 * or 2, fetching the FirebaseAnalytics instance and calling initAppBrain. Mode 0 and modes 3 and
 * above skip both.
 */
package com.privanex.bubbles;

import com.google.firebase.analytics.FirebaseAnalytics;

final class StartupRunnable implements Runnable {
    private StartupThread thread;

    StartupRunnable(StartupThread thread) {
        this.thread = thread;
    }

    @Override
    public final void run() {
        this.thread.activity.initStartup();
        // consentMode is read after initStartup has run. The two identical checks mean both steps
        // run or neither does.
        if (this.thread.activity.consentMode > 0 && this.thread.activity.consentMode < 3) {
            this.thread.activity.firebaseAnalytics = FirebaseAnalytics.getInstance(this.thread.activity.activity);
        }

        if (this.thread.activity.consentMode > 0 && this.thread.activity.consentMode < 3) {
            this.thread.activity.initAppBrain();
        }

    }
}

/*
 * Runs on the UI thread once DelayedStartThread has slept 200 ms. It starts the remote-config
 * thread and the AdMob interstitial load in every consent mode, but creates Firebase Analytics and
 * initialises AppBrain only when consentMode is 1 or 2.
 */
package com.privanex.bubbles;

import com.google.firebase.analytics.FirebaseAnalytics;

final class AnalyticsInitRunnable implements Runnable {

    private DelayedStartThread parent;

    AnalyticsInitRunnable(DelayedStartThread parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        if (parent.activity.consentMode > 0 && parent.activity.consentMode < 3) {
            parent.activity.firebaseAnalytics = FirebaseAnalytics.getInstance(parent.activity.activity);
        }

        new RemoteConfigThread(parent.activity).start();

        parent.activity.loadAdMobInterstitial();


        if (parent.activity.consentMode > 0 && parent.activity.consentMode < 3) {
            parent.activity.initAppBrain();
        }
    }
}

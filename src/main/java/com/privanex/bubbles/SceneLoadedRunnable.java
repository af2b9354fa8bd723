/*
 * Shows the interstitial on the UI thread, then sets lastAdTime to the thread's startTime rather
 * than the current time.
 */
package com.privanex.bubbles;

final class SceneLoadedRunnable implements Runnable {

    private SceneLoadThread parent;

    SceneLoadedRunnable(SceneLoadThread parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        parent.activity.showInterstitial();
        parent.activity.lastAdTime = parent.startTime;
    }

}

/*
 * Waits 200 ms off the UI thread, then posts AnalyticsInitRunnable to it; if interrupted during
 * the wait, the runnable is never posted.
 */
package com.privanex.bubbles;

final class DelayedStartThread extends Thread {
    final MainActivity activity;

    DelayedStartThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            sleep(200);
            activity.runOnUiThread(new AnalyticsInitRunnable(this));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}

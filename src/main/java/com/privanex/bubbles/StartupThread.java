/*
 * Background thread that waits 1 ms and then posts StartupRunnable to the activity's UI thread. If
 * it is interrupted during the sleep, the trace is printed and nothing is posted.
 */
package com.privanex.bubbles;

final class StartupThread extends Thread {
    final MainActivity activity;

    StartupThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(1L);
            this.activity.runOnUiThread(new StartupRunnable(this));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }
}

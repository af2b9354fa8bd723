/*
 * Shows message as a short Toast on the activity when run; Toast.makeText needs a thread with a
 * Looper, such as the UI thread.
 */
package com.privanex.bubbles;

import android.widget.Toast;

final class ToastRunnable implements Runnable {

    private MainActivity activity;
    private String message;

    ToastRunnable(MainActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(activity.activity, message, Toast.LENGTH_SHORT).show();
    }
}

package com.privanex.bubbles;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure listener that reports the exception to handleException with the fixed message given at
 * construction.
 */
final class ErrorLoggingListener implements OnFailureListener {
    private MainActivity activity;
    private String message;

    ErrorLoggingListener(MainActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void onFailure(Exception e) {
        MainActivity.handleException(this.activity, e, this.message);
    }
}

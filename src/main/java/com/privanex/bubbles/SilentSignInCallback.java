/*
 * Completes a silent sign-in attempt and routes the result to the activity.
 */
package com.privanex.bubbles;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class SilentSignInCallback implements OnCompleteListener {
    private MainActivity activity;

    SilentSignInCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        // On success the account goes to connectAccount. Any failure takes the disconnected path
        // through onDisconnected.
        if (task.isSuccessful()) {
            MainActivity.log("signInSilently(): success");
            // getResult is read only after isSuccessful, so it is never called on a failed task,
            // where it would throw.
            MainActivity.connectAccount(this.activity, (GoogleSignInAccount) task.getResult());
        } else {
            MainActivity.log("signInSilently(): failure\", task.getException()");
            this.activity.onDisconnected();
        }

    }
}

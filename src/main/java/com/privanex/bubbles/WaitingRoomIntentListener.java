/*
 * Treats the callback result as an Intent and launches it with request code 12002, which comes
 * back with the activity's result callback.
 */
package com.privanex.bubbles;

import android.content.Intent;

final class WaitingRoomIntentListener implements com.google.android.gms.e.e {

    private MainActivity activity;
    WaitingRoomIntentListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object result) {
        Intent intent = (Intent) result;
        activity.startActivityForResult(intent, 12002);
    }
}

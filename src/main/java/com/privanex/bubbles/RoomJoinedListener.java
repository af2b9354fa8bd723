/*
 * Logs a fixed success message when its a callback fires; the result value is ignored and no state
 * changes.
 */
package com.privanex.bubbles;

import android.util.Log;

final class RoomJoinedListener implements com.google.android.gms.e.e {

    private MainActivity activity;
    RoomJoinedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object result) {
        Log.d("ButtonClicker2000", "Room Joined Successfully!");
    }
}

/*
 * Clears the activity's roomId and roomConfig when its a callback fires, without looking at the
 * task's outcome.
 */
package com.privanex.bubbles;

final class RoomLeftListener implements com.google.android.gms.e.c {

    private MainActivity activity;
    RoomLeftListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(com.google.android.gms.e.h task) {
        activity.roomId = null;
        activity.roomConfig = null;
    }

}

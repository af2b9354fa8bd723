/*
 * Logs the token id passed to its a callback; the value is cast to Integer for the message, so any
 * other type throws ClassCastException.
 */
package com.privanex.bubbles;

import android.util.Log;

final class ReliableMessageSentListener implements com.google.android.gms.e.e {
    private MainActivity activity;
    ReliableMessageSentListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object tokenId) {
        Log.d("ButtonClicker2000", "Created a reliable message with tokenId: " + (Integer) tokenId);
    }

}

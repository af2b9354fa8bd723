/*
 * Logs each send report it receives as four debug lines under one tag: a notice, then the status
 * code, the token id and the recipient id.
 */
package com.privanex.bubbles;

import android.util.Log;

final class MessageSentCallback implements com.google.android.gms.games.z {
    private MainActivity activity;
    MessageSentCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * This only logs; a failed status code is reported but nothing else happens.
     */
    @Override
    public final void a(int statusCode, int tokenId, String recipientParticipantId) {
        // The shared tag lets one log filter show each report as a block.
        Log.d("ButtonClicker2000", "RealTime message sent");
        Log.d("ButtonClicker2000", "  statusCode: " + statusCode);
        Log.d("ButtonClicker2000", "  tokenId: " + tokenId);
        Log.d("ButtonClicker2000", "  recipientParticipantId: " + recipientParticipantId);
    }
}

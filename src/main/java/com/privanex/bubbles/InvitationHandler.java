/*
 * Tracks one pending invitation id on the activity. Each received invitation overwrites it, and a
 * removal clears it only when the removed id equals the stored one.
 */
package com.privanex.bubbles;

import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.InvitationCallback;

final class InvitationHandler extends InvitationCallback {
    private MainActivity activity;

    InvitationHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInvitationReceived(Invitation invitation) {
        this.activity.pendingInvitationId = invitation.getInvitationId();
        MainActivity.log("invintation received");
    }

    @Override
    public final void onInvitationRemoved(String invitationId) {
        MainActivity.log("onInvitationRemoved");
        // The null check comes first, so equals is never called on null. Removing any other id
        // leaves the stored invitation in place.
        if (this.activity.pendingInvitationId != null && this.activity.pendingInvitationId.equals(invitationId)) {
            this.activity.pendingInvitationId = null;
        }

    }
}

/*
 * Reads the Bundle from a successful task and, if it holds an "invitation" parcelable with a
 * non-null id, accepts that invitation through the activity.
 */
package com.privanex.bubbles;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.tasks.OnSuccessListener;

final class InvitationHintListener implements OnSuccessListener {
    private MainActivity activity;

    InvitationHintListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        Bundle bundle = (Bundle) result;
        // A null result, a Bundle without an invitation, or an invitation whose id is null is
        // skipped silently.
        if (bundle != null) {
            Invitation invitation = bundle.getParcelable("invitation");
            if (invitation != null && invitation.getInvitationId() != null) {
                Log.d("ButtonClicker2000", "onConnected: connection hint has a room invite!");
                this.activity.acceptInvitation(invitation.getInvitationId());
            }
        }

    }
}

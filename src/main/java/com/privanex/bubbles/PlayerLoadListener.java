/*
 * Stores the loaded player's id on the activity. RoomStatusCallback and RoomUpdateHandler later
 * pass that id to getParticipantId.
 */
package com.privanex.bubbles;

import com.google.android.gms.games.Player;
import com.google.android.gms.tasks.OnSuccessListener;

final class PlayerLoadListener implements OnSuccessListener {
    private MainActivity activity;

    PlayerLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        Player player = (Player) result;
        this.activity.playerId = player.getPlayerId();
    }
}

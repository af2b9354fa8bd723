/*
 * Handles the lifecycle results of a real-time room. A non-zero status code returns to online
 * selection. A created or joined room opens the waiting room. A fully connected room picks this
 * side's role by comparing participant ids, places the waiting text and, if roomLeft is already
 * set, notifies the peer and leaves.
 */
package com.privanex.bubbles;

import android.util.Log;

import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateCallback;

import java.util.Iterator;

final class RoomUpdateHandler extends RoomUpdateCallback {
    private MainActivity activity;

    RoomUpdateHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRoomCreated(int statusCode, Room room) {
        Log.d("ButtonClicker2000", "onRoomCreated(" + statusCode + ", " + room + ")");

        if (statusCode != 0) {
            Log.e("ButtonClicker2000", "*** Error: onRoomCreated, status " + statusCode);
            this.activity.returnToOnlineSelect();
        } else {
            // roomId is stored here before showWaitingRoom. onConnectedToRoom keeps it because it
            // only fills an empty roomId.
            this.activity.roomId = room.getRoomId();
            this.activity.showWaitingRoom(room);
        }

    }

    @Override
    public final void onRoomConnected(int statusCode, Room room) {
        Log.d("ButtonClicker2000", "onRoomConnected(" + statusCode + ", " + room + ")");

        if (statusCode != 0) {
            Log.e("ButtonClicker2000", "*** Error: onRoomConnected, status " + statusCode);
            this.activity.returnToOnlineSelect();
        } else {
            // This is the same scene switch as in onPeerDeclined, applied only while loadingScene
            // is current.
            if (this.activity.currentScene.equals("loadingScene")) {
                this.activity.currentScene = "selectOnlineScene";
                this.activity.mEngine.setScene(this.activity.gameScene);
            }

            MainActivity.log("ROOM FULLY CONNECTED");
            this.activity.participants = room.getParticipants();
            String myId = "";
            String enemyId = "";
            Iterator iterator = this.activity.participants.iterator();

            // With more than two participants, enemyId ends up as the last non-matching id in list
            // order.
            while(iterator.hasNext()) {
                Participant participant = (Participant) iterator.next();
                // Each participant id is compared with this player's id in the room, which is
                // looked up from playerId.
                if (participant.getParticipantId().equals(room.getParticipantId(this.activity.playerId))) {
                    myId = participant.getParticipantId();
                } else {
                    enemyId = participant.getParticipantId();
                }
            }

            // Comparing the participant ids gives both peers the same side assignment
            if (myId.compareTo(enemyId) > 0) {
                // Example: with ids "p_2" and "p_1", "p_2".compareTo("p_1") > 0, so the peer
                // holding p_2 is host. The other peer compares in reverse and is not.
                this.activity.isHost = true;
            } else {
                this.activity.isHost = false;
            }

            if (this.activity.isHost) {
                // The host puts the waiting text at x 6. The other side right-aligns it at 800
                // minus its width, so a width of 200 gives x 600. Both keep the current y.
                this.activity.gameScene.waitingText.setPosition(6.0F, this.activity.gameScene.waitingText.getY());
            } else {
                this.activity.gameScene.waitingText.setPosition(800.0F - this.activity.gameScene.waitingText.getWidth(), this.activity.gameScene.waitingText.getY());
            }

            MainActivity.log("MY ID" + myId);
            MainActivity.log("Enemy ID" + enemyId);
            // If roomLeft was set before the room finished connecting, sendMessage(0, 0, 5) goes
            // out first and then the room is left at once.
            if (this.activity.roomLeft) {
                this.activity.sendMessage(0, 0, 5);
                this.activity.leaveRoom();
            }
        }

    }

    @Override
    public final void onJoinedRoom(int statusCode, Room room) {
        Log.d("ButtonClicker2000", "onJoinedRoom(" + statusCode + ", " + room + ")");

        if (statusCode != 0) {
            Log.e("ButtonClicker2000", "*** Error: onRoomConnected, status " + statusCode);
            this.activity.returnToOnlineSelect();
            MainActivity.log("onJoinedRoom");
        } else {
            this.activity.showWaitingRoom(room);
        }

    }

    @Override
    public final void onLeftRoom(int statusCode, String roomId) {
        Log.d("ButtonClicker2000", "onLeftRoom, code " + statusCode);
        // Shows the "you left" text through showToast.
        this.activity.showToast(this.activity.getResources().getString(R.string.You_left_the_game));
        MainActivity.log("onLeftRoom");
    }
}

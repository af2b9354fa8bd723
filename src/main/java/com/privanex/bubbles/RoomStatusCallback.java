/*
 * Keeps the activity's room state in step with real-time room events. Connecting records the
 * participant list, this player's participant id and the room id. Disconnecting clears the room id
 * and config and returns to online selection. Most peer events refresh participants through
 * updateParticipants, a peer disconnect marks opponentLeft, and a decline while loading switches
 * the engine to gameScene.
 */
package com.privanex.bubbles;

import android.util.Log;

import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateCallback;

import java.util.List;

final class RoomStatusCallback extends RoomStatusUpdateCallback {
    private MainActivity activity;

    RoomStatusCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConnectedToRoom(Room room) {
        Log.d("ButtonClicker2000", "onConnectedToRoom.");
        this.activity.participants = room.getParticipants();
        // getParticipantId is given the stored playerId, so the right id comes back only once
        // PlayerLoadListener has set it.
        this.activity.myParticipantId = room.getParticipantId(this.activity.playerId);
        // An existing roomId, such as one set by onRoomCreated, is kept. The room's own id is used
        // only when none is stored.
        if (this.activity.roomId == null) {
            this.activity.roomId = room.getRoomId();
        }

        StringBuilder logText = new StringBuilder();
        logText.append("Room ID: ");
        logText.append(this.activity.roomId);
        Log.d("ButtonClicker2000", logText.toString());
        logText = new StringBuilder();
        logText.append("My ID ");
        logText.append(this.activity.myParticipantId);
        Log.d("ButtonClicker2000", logText.toString());
        Log.d("ButtonClicker2000", "<< CONNECTED TO ROOM>>");
        MainActivity.log("onConnectedToRoom");
    }

    @Override
    public final void onDisconnectedFromRoom(Room room) {
        // Both fields are cleared before returnToOnlineSelect runs, so that call finds roomId and
        // roomConfig null.
        this.activity.roomId = null;
        this.activity.roomConfig = null;
        this.activity.returnToOnlineSelect();
        MainActivity.log("onDisconnectedFromRoom");
    }

    @Override
    public final void onPeerDeclined(Room room, List participantIds) {
        // This runs only while loadingScene is current: currentScene becomes selectOnlineScene and
        // the engine shows gameScene, the same switch onRoomConnected makes.
        if (this.activity.currentScene.equals("loadingScene")) {
            this.activity.currentScene = "selectOnlineScene";
            this.activity.mEngine.setScene(this.activity.gameScene);
        }

        MainActivity.log(" PEER DECLINED");
    }

    @Override
    public final void onPeerInvitedToRoom(Room room, List participantIds) {
        // The invited, joined, left, auto-matching and connecting events each refresh the
        // participant list from the room and log.
        this.activity.updateParticipants(room);
        MainActivity.log("onPeerInvitedToRoom");
    }

    @Override
    public final void onP2PDisconnected(String participantId) {
        // P2P connect and disconnect are only logged; the peer-level callbacks carry the state
        // changes.
        MainActivity.log("onP2PDisconnected");
    }

    @Override
    public final void onP2PConnected(String participantId) {
        MainActivity.log("onP2PConnected");
    }

    @Override
    public final void onPeerJoined(Room room, List participantIds) {
        this.activity.updateParticipants(room);
        MainActivity.log("onPeerJoined");
    }

    @Override
    public final void onPeerLeft(Room room, List participantIds) {
        this.activity.updateParticipants(room);
        MainActivity.log("onPeerLeft");
    }

    @Override
    public final void onRoomAutoMatching(Room room) {
        this.activity.updateParticipants(room);
        MainActivity.log("onRoomAutoMatching");
    }

    @Override
    public final void onRoomConnecting(Room room) {
        this.activity.updateParticipants(room);
        MainActivity.log("onRoomConnecting");
    }

    @Override
    public final void onPeersConnected(Room room, List participantIds) {
        // This class sets roomJoined but never sets it back to false.
        this.activity.roomJoined = true;
        this.activity.updateParticipants(room);
        MainActivity.log("onPeersConnected");
    }

    @Override
    public final void onPeersDisconnected(Room room, List participantIds) {
        // Shows the same text as a type-5 message and, like it, sets opponentLeft.
        this.activity.showToast(this.activity.getResources().getString(R.string.The_opponent_left_the_game));
        this.activity.opponentLeft = true;
        MainActivity.log("onPeersDisconnected");
    }
}

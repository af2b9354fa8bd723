package com.privanex.bubbles;

import android.util.Log;

import com.google.android.gms.games.multiplayer.realtime.OnRealTimeMessageReceivedListener;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;

import java.util.Iterator;

final class RealTimeMessageListener implements OnRealTimeMessageReceivedListener {
    private MainActivity activity;

    RealTimeMessageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRealTimeMessageReceived(RealTimeMessage message) {
        byte[] data = message.getMessageData();
        // Messages under three bytes are dropped, since byte 2 selects the type.
        if (data == null || data.length < 3) {
            return;
        }
        StringBuilder logText = new StringBuilder();
        // Used only for logging. A byte cast to char is sign-extended, so negative bytes log as
        // high characters.
        int first = (char)data[0];
        int second = data[1];
        logText.append("Message received: ");
        logText.append((char) first);
        logText.append("/");
        logText.append(second);
        Log.d("ButtonClicker2000", logText.toString());
        MainActivity.log("Message recived");
        // Byte 2 holds the message type; for a move, bytes 0 and 1 hold the bubble's column and row
        if (data[2] == 0) {
            Iterator iterator = this.activity.gameScene.board.tiles.iterator();

            while(iterator.hasNext()) {
                BubbleTile bubble = (BubbleTile) iterator.next();
                // Every bubble whose column and row match gets the move, not just the first one.
                if (bubble.column == data[0] && bubble.row == data[1]) {
                    // turnActive picks the colour of the incoming move, state 1 when true and 2
                    // when false. The flag then flips so the other colour moves next.
                    if (this.activity.turnActive) {
                        bubble.state = 1;
                        this.activity.turnActive = false;
                        this.activity.gameScene.turnIndicator.shrink();
                        this.activity.gameScene.board.placePiece(bubble.column, bubble.row, 1);
                        StringBuilder moveText = new StringBuilder();
                        moveText.append("ONLINE MOVE ");
                        moveText.append(Integer.toString(bubble.column));
                        moveText.append(Integer.toString(bubble.row));
                        MainActivity.log(moveText.toString());
                    } else {
                        bubble.state = 2;
                        this.activity.turnActive = true;
                        this.activity.gameScene.turnIndicator.shrink();
                        this.activity.gameScene.board.placePiece(bubble.column, bubble.row, 2);
                        StringBuilder moveText = new StringBuilder();
                        moveText.append("ONLINE MOVE ");
                        moveText.append(Integer.toString(bubble.column));
                        moveText.append(Integer.toString(bubble.row));
                        MainActivity.log(moveText.toString());
                    }
                }

                // Runs for every bubble in the loop, so any type-0 message hands the turn here
                // whenever the board has tiles, matched or not.
                this.activity.myMove = true;
            }
        } else if (data[2] == 1) {
            // Type 1 gives this side the first move with colour two. Type 2 gives the peer the
            // first move with colour one. Both reset the move timer and set moveReceived.
            this.activity.myMove = true;
            this.activity.turnActive = false;
            this.activity.gameScene.cornerMiddleButton.resetCountdown();
            MainActivity.log("PEER FIRST MOVE");
            this.activity.moveReceived = true;
            this.activity.gameScene.turnIndicator.shrink();
        } else if (data[2] == 2) {
            this.activity.myMove = false;
            this.activity.turnActive = true;
            this.activity.gameScene.cornerMiddleButton.resetCountdown();
            this.activity.moveReceived = true;
            this.activity.gameScene.turnIndicator.shrink();
        } else if (data[2] == 3) {
            // Type 3 hands the turn back here and flips the active colour. The timer is reset
            // to 30.
            this.activity.myMove = true;
            this.activity.gameScene.turnIndicator.shrink();
            if (this.activity.turnActive) {
                this.activity.turnActive = false;
                this.activity.gameScene.cornerMiddleButton.resetCountdown();
            } else {
                this.activity.turnActive = true;
                this.activity.gameScene.cornerMiddleButton.resetCountdown();
            }
        } else if (data[2] == 4) {
            // Type 4 only records that the peer is ready.
            this.activity.opponentReady = true;
        } else if (data[2] == 5) {
            // Type 5 shows the opponent-left text and sets opponentLeft. Types above 5 are
            // ignored.
            this.activity.showToast(this.activity.getResources().getString(R.string.The_opponent_left_the_game));
            this.activity.opponentLeft = true;
        }

    }
}

// Stand-in for Google Play services RealTimeMultiplayerClient (obfuscated y), through at, au and aw.
package com.google.android.gms.games;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.e.h;
import com.google.android.gms.games.multiplayer.realtime.g;

public final class y extends com.google.android.gms.internal.h.aa {
	y(Activity activity, f options) {
		super(activity, options);
	}

	/** Creates a room: auto-match, or invites config's players. */
	public h<Void> a(g config) {
		return f().s().create(config);
	}

	/** Joins the room of config's invitation id. */
	public h<Void> b(g config) {
		return f().s().join(config);
	}

	/** Leaves a room; completes with the room id. */
	public h<String> a(g config, String roomId) {
		return a(new au(roomId));
	}

	/** Waiting room intent (request 12002). */
	public h<Intent> a(com.google.android.gms.games.multiplayer.realtime.f room, int minParticipants) {
		return a(new at(room, minParticipants));
	}

	/** Player picker intent (request 12000). */
	public h<Intent> a(int minPlayers, int maxPlayers, boolean allowAutomatch) {
		return a(new aw(minPlayers, maxPlayers, allowAutomatch));
	}

	/** Sends a reliable message; completes with its token. */
	public h<Integer> a(byte[] data, String roomId, String recipientId, z callback) {
		return f().s().send(data, roomId, recipientId, callback);
	}
}

// Stand-in for Google Play services Room (public name of f).
package com.google.android.gms.games.multiplayer.realtime;

import com.google.android.gms.games.multiplayer.Participant;

import java.util.ArrayList;

public interface Room extends f {
	String getRoomId();

	ArrayList<Participant> getParticipants();

	String getParticipantId(String playerId);
}

// Stand-in for Google Play services Participant (public name of h).
package com.google.android.gms.games.multiplayer;

public interface Participant extends h {
	String getParticipantId();
}

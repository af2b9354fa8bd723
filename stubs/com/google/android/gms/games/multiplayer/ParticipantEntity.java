// Stand-in for Google Play services ParticipantEntity: id "p_<playerId>" and status.
package com.google.android.gms.games.multiplayer;

public final class ParticipantEntity implements Participant {
	public final String id;
	public int status;

	public ParticipantEntity(String id, int status) {
		this.id = id;
		this.status = status;
	}

	@Override
	public String getParticipantId() {
		return id;
	}

	@Override
	public String i() {
		return id;
	}

	@Override
	public int b() {
		return status;
	}
}

// Stand-in for Google Play services RoomEntity: a room of the in-process room service, with each member's config.
package com.google.android.gms.games.multiplayer.realtime;

import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.ParticipantEntity;

import java.util.ArrayList;
import java.util.HashMap;

public final class RoomEntity implements Room {
	public final String id;
	public final ArrayList<ParticipantEntity> members = new ArrayList<>();
	public final HashMap<String, g> configs = new HashMap<>();

	public RoomEntity(String id) {
		this.id = id;
	}

	public ParticipantEntity member(String participantId) {
		for (ParticipantEntity member : members) {
			if (member.id.equals(participantId)) {
				return member;
			}
		}
		return null;
	}

	@Override
	public String getRoomId() {
		return id;
	}

	@Override
	public ArrayList<Participant> getParticipants() {
		return new ArrayList<Participant>(members);
	}

	@Override
	public String getParticipantId(String playerId) {
		// Participant ids are built here as "p_" plus the player id; in the library they are
		// opaque and cannot be derived from the player id.
		return member("p_" + playerId) == null ? null : "p_" + playerId;
	}

	@Override
	public Object a() {
		return this;
	}

	@Override
	public ArrayList<Participant> i() {
		return getParticipants();
	}

	@Override
	public String toString() {
		return "Room{" + id + ", " + members.size() + " participants}";
	}
}

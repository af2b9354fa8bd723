// Stand-in for Google Play services RoomConfig (obfuscated g); it is its own builder.
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;

import java.util.ArrayList;

public final class g {
	public l update;
	public a messages;
	public j status;
	public ArrayList<String> invitees;
	public String invitationId;

	/** Auto-match criteria. */
	public static Bundle a(int minAutoMatchPlayers, int maxAutoMatchPlayers, long exclusiveBitMask) {
		Bundle criteria = new Bundle();
		criteria.putInt("min_automatch_players", minAutoMatchPlayers);
		criteria.putInt("max_automatch_players", maxAutoMatchPlayers);
		criteria.putLong("exclusive_bit_mask", exclusiveBitMask);
		return criteria;
	}

	public static g a(l roomUpdateCallback) {
		g config = new g();
		config.update = roomUpdateCallback;
		return config;
	}

	public g a(a listener) {
		messages = listener;
		return this;
	}

	public g a(j callback) {
		status = callback;
		return this;
	}

	/**
	 * The criteria are dropped, so av matches any two auto-match creators; the library's config
	 * keeps them for matching.
	 */
	public g a(Bundle autoMatchCriteria) {
		return this;
	}

	public g a(ArrayList<String> playerIds) {
		invitees = playerIds;
		return this;
	}

	public g a(String id) {
		invitationId = id;
		return this;
	}

	public g a() {
		return this;
	}
}

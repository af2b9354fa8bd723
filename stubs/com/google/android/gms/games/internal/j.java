// Stand-in for Google Play services games client (obfuscated j): achievements and scores in memory, screens as intents.
package com.google.android.gms.games.internal;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class j {
	static final HashMap<String, Set<String>> unlocked = new HashMap<>();
	static final HashMap<String, Long> scores = new HashMap<>();
	public final String playerId;

	public j(GoogleSignInAccount account) {
		playerId = account.getId();
	}

	/** Unlocks an achievement. */
	public void a(String achievementId) {
		synchronized (unlocked) {
			unlocked.computeIfAbsent(playerId, k -> new LinkedHashSet<>()).add(achievementId);
		}
	}

	/** Submits a score; the leaderboard keeps the best. */
	public void a(Object callback, String leaderboardId, long score, String scoreTag) {
		synchronized (scores) {
			scores.merge(leaderboardId + "/" + playerId, score, Math::max);
		}
	}

	/** Achievements screen. */
	public Intent w() {
		return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS").putExtra("player_id", playerId)
				.putStringArrayListExtra("unlocked", new ArrayList<>(unlocked(playerId)));
	}

	/** Leaderboard screen. */
	public Intent a(String leaderboardId, int timeSpan, int collection) {
		Long best = score(leaderboardId, playerId);
		return new Intent("com.google.android.gms.games.SHOW_LEADERBOARD").putExtra("player_id", playerId)
				.putExtra("leaderboard_id", leaderboardId).putExtra("score", best == null ? -1 : best);
	}

	/** Invitation inbox screen. */
	public Intent v() {
		return s().inbox();
	}

	/** The room service, acting for this player. */
	public av s() {
		return new av(playerId);
	}

	public static Set<String> unlocked(String playerId) {
		synchronized (unlocked) {
			return new LinkedHashSet<>(unlocked.getOrDefault(playerId, new LinkedHashSet<>()));
		}
	}

	/** Best submitted score, or null. */
	public static Long score(String leaderboardId, String playerId) {
		synchronized (scores) {
			return scores.get(leaderboardId + "/" + playerId);
		}
	}
}

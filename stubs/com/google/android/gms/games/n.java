// Stand-in for Google Play services LeaderboardsClient (obfuscated n), through the fragments ag and ah.
package com.google.android.gms.games;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.e.h;

public final class n extends com.google.android.gms.internal.h.aa {
	n(Activity activity, f options) {
		super(activity, options);
	}

	public h<Intent> a(String leaderboardId) {
		return a(new ag(leaderboardId));
	}

	public void a(String leaderboardId, long score) {
		a(new ah(leaderboardId, score));
	}
}

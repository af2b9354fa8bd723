// Stand-in for Google Play services PlayersClient (obfuscated r): the signed-in player.
package com.google.android.gms.games;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.e.h;
import com.google.android.gms.e.l;

public final class r {
	private final GoogleSignInAccount account;

	r(GoogleSignInAccount account) {
		this.account = account;
	}

	/** Current player. */
	public h<Player> a() {
		return l.a(new PlayerEntity(account.getId(), null, null, null, 0, 0, 0, null, null,
				null, null, null, false, false, null, null, null, null, null, null, 0, 0, false));
	}
}

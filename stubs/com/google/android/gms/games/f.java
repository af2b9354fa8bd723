// Stand-in for Google Play services GamesOptions (obfuscated f): the account the clients act for.
package com.google.android.gms.games;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class f {
	public final GoogleSignInAccount a;

	f(GoogleSignInAccount account) {
		a = account;
	}
}

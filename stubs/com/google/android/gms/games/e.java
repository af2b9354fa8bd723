// Stand-in for Google Play services Games (obfuscated e): the client factories for a signed-in account.
package com.google.android.gms.games;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class e {
	public static final com.google.android.gms.games.a.c f = new com.google.android.gms.games.a.c();

	/** Achievements client. */
	public static a_2 a(Activity activity, GoogleSignInAccount account) {
		return new a_2(activity, new f(account));
	}

	/** Leaderboards client. */
	public static n b(Activity activity, GoogleSignInAccount account) {
		return new n(activity, new f(account));
	}

	/** Invitations client. */
	public static m c(Activity activity, GoogleSignInAccount account) {
		return new m(activity, new f(account));
	}

	/** Real-time multiplayer client. */
	public static y d(Activity activity, GoogleSignInAccount account) {
		return new y(activity, new f(account));
	}

	/** Players client. */
	public static r e(Activity activity, GoogleSignInAccount account) {
		return new r(account);
	}

	/** Games client. */
	public static u f(Activity activity, GoogleSignInAccount account) {
		return new u();
	}
}

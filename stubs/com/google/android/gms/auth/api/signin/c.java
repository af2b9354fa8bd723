// Stand-in for Google Play services GoogleSignInClient (obfuscated c): one local player per activity.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.p;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.q;
import com.google.android.gms.e.h;
import com.google.android.gms.e.l;

public final class c {
	private final p store;

	c(Activity activity) {
		store = p.a(activity);
	}

	/** The sign-in intent; returned as the result data it signs its player in. */
	public Intent a() {
		return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").putExtra("player_id", store.id);
	}

	/** Silent sign-in: succeeds once this activity's player has signed in. */
	public h<GoogleSignInAccount> b() {
		GoogleSignInAccount account = store.b();
		if (account == null) {
			return l.a(new q(new Status(4)));
		}
		return l.a(account);
	}
}

// Stand-in for Google Play services sign-in helper (obfuscated j): reads the sign-in result intent.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.g;
import com.google.android.gms.common.api.Status;

public final class j {
	public static g a(Intent data) {
		if (data == null) {
			return null;
		}
		p store = p.byId(data.getStringExtra("player_id"));
		if (store == null) {
			return new g(new Status(12501), null);
		}
		store.account = new GoogleSignInAccount(store.id);
		return new g(new Status(0), store.account);
	}
}

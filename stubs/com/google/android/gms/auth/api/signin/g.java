// Stand-in for Google Play services GoogleSignInResult (obfuscated g).
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

public final class g {
	private final Status status;
	private final GoogleSignInAccount account;

	public g(Status status, GoogleSignInAccount account) {
		this.status = status;
		this.account = account;
	}

	public GoogleSignInAccount a() {
		return account;
	}

	public Status b() {
		return status;
	}
}

// Stand-in for Google Play services GoogleSignInAccount: the local player's id and name.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
	private final String id;
	private final String name;

	public GoogleSignInAccount(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public String getDisplayName() {
		return name;
	}
}

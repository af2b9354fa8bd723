// Stand-in for Google Play services GoogleSignIn: makes the sign-in client of a game instance.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;

public final class GoogleSignIn {
	public static c getClient(Activity activity, GoogleSignInOptions options) {
		return new c(activity);
	}
}

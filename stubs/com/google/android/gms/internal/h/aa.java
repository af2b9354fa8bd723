// Stand-in for Google Play services games client base (obfuscated aa): runs each call against its player's client.
package com.google.android.gms.internal.h;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.e.h;
import com.google.android.gms.e.i;
import com.google.android.gms.games.internal.j;

public abstract class aa {
	private final j client;

	protected aa(Activity activity, com.google.android.gms.games.f options) {
		client = new j(options.a);
	}

	protected final j f() {
		return client;
	}

	protected final <T> h<T> a(c call) {
		i<T> source = new i<>();
		try {
			call.a(client, source);
		} catch (RemoteException e) {
			source.a(e);
		}
		return source.a();
	}
}

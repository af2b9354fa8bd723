// Stand-in for Google Play services sign-in Storage (obfuscated p): the local player of each activity.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.WeakHashMap;

public final class p {
	private static final WeakHashMap<Context, p> stores = new WeakHashMap<>();
	private static int count;
	public final String id;
	GoogleSignInAccount account;

	private p(int n) {
		id = "player" + n;
	}

	public static synchronized p a(Context context) {
		p store = stores.get(context);
		if (store == null) {
			store = new p(++count);
			stores.put(context, store);
		}
		return store;
	}

	static synchronized p byId(String id) {
		for (p store : stores.values()) {
			if (store.id.equals(id)) {
				return store;
			}
		}
		return null;
	}

	/** The signed-in account, or null. */
	public GoogleSignInAccount b() {
		return account;
	}

	public static synchronized void reset() {
		stores.clear();
		count = 0;
	}
}

// Stand-in for Google Play services InvitationsClient (obfuscated m); the inbox goes through the fragment ao.
package com.google.android.gms.games;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.e.h;
import com.google.android.gms.e.l;
import com.google.android.gms.games.multiplayer.c;

public final class m extends com.google.android.gms.internal.h.aa {
	m(Activity activity, f options) {
		super(activity, options);
	}

	/** Invitation inbox intent (request 12001). */
	public h<Intent> a() {
		return a(new ao());
	}

	public h<Void> a(c callback) {
		f().s().register(callback);
		return l.a((Void) null);
	}

	public h<Boolean> b(c callback) {
		return l.a(f().s().unregister(callback));
	}
}

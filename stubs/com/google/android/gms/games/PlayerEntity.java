// Stand-in for Google Play services PlayerEntity: keeps the id; other fields are compile-only (al).
package com.google.android.gms.games;

import android.net.Uri;

public final class PlayerEntity implements Player {
	private final String id;

	public PlayerEntity(String id, String name, Uri u3, Uri u4, long l5, int i6, long l7, String s8, String s9,
			String s14, com.google.android.gms.games.internal.a.b b15, t t16, boolean b18, boolean b19, String s20,
			String s21, Uri u22, String s23, Uri u24, String s25, int i26, long l27, boolean b28) {
		this.id = id;
	}

	@Override
	public String getPlayerId() {
		return id;
	}

	@Override
	public Object a() {
		return this;
	}
}

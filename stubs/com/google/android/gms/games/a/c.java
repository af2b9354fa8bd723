// Stand-in for Google Play services Achievements API (obfuscated a.c, the field Games.f): unlock.
package com.google.android.gms.games.a;

public final class c {
	public void a(com.google.android.gms.games.internal.j client, String achievementId) {
		client.a(achievementId);
	}
}

// Stand-in for Google Play services games service callback (obfuscated a_2): the leave result reaches av through b.
package com.google.android.gms.games.internal;

public abstract class a_2 {
	public abstract void b(int statusCode, String result);
}

// Stand-in for Google Play services games service callback (obfuscated a): the room service av hands it the leave result through b.
package com.google.android.gms.games.internal;

public abstract class a_2 {
	public abstract void b(int statusCode, String result);
}

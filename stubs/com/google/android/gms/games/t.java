// Stand-in for Google Play services games: compile-only shape for the library fragments in src/main.
package com.google.android.gms.games;

public final class t {
	public static final an CREATOR = new an();

	public t(long a, long b, s c, s d) {
	}
}

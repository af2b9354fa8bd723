// Stand-in for Google Play services games: compile-only shape for the library fragments in src/main.
package com.google.android.gms.games;

public final class s {
	public static final am CREATOR = new am();

	public s(int a, long b, long c) {
	}
}

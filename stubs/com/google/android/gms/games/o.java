// Stand-in for Google Play services games: compile-only shape for the library fragments in src/main.
package com.google.android.gms.games;

public final class o {
	public o(Object item, Object extra) {
	}
}

// Stand-in for Google Play services games: compile-only shape for the library fragments in src/main.
package com.google.android.gms.games.internal.a;

public final class b {
	public static final android.os.Parcelable.Creator CREATOR = null;
}

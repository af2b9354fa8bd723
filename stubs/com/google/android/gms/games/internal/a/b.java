// Stand-in for Google Play services games: compile-only shape for the first-commit fragments.
package com.google.android.gms.games.internal.a;

public final class b {
	public static final android.os.Parcelable.Creator CREATOR = null;
}

// Stand-in for Google Play services games: compile-only shape for the first-commit fragments.
package com.google.android.gms.games.b;

public interface l {
	e a();
}

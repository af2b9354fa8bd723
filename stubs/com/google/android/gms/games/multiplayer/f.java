// Stand-in for Google Play services games: compile-only shape for the first-commit fragment ab.
package com.google.android.gms.games.multiplayer;

public interface f {
	Object c();
}

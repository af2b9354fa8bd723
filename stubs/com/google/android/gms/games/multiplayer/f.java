// Stand-in for Google Play services games: compile-only shape for the library fragment ab.
package com.google.android.gms.games.multiplayer;

public interface f {
	Object c();
}

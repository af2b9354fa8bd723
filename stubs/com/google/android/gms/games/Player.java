// Stand-in for Google Play services Player (public name of p).
package com.google.android.gms.games;

public interface Player extends p {
	String getPlayerId();
}

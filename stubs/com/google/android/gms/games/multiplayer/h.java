// Stand-in for Google Play services Participant (obfuscated h): i() id, b() status (1 invited, 2 joined, 4 left).
package com.google.android.gms.games.multiplayer;

public interface h {
	String i();

	int b();
}

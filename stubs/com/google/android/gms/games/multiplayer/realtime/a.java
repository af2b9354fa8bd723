// Stand-in for Google Play services OnRealTimeMessageReceivedListener (obfuscated a).
package com.google.android.gms.games.multiplayer.realtime;

public interface a {
	void onRealTimeMessageReceived(RealTimeMessage message);
}

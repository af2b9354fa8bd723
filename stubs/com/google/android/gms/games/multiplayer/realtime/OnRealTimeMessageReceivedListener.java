// Stand-in for Google Play services OnRealTimeMessageReceivedListener (public name of a).
package com.google.android.gms.games.multiplayer.realtime;

public interface OnRealTimeMessageReceivedListener extends a {
}

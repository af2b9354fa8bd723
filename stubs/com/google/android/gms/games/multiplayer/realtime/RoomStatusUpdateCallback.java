// Stand-in for Google Play services RoomStatusUpdateCallback (public name of j).
package com.google.android.gms.games.multiplayer.realtime;

public abstract class RoomStatusUpdateCallback extends j {
}

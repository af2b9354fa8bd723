// Stand-in for Google Play services RoomUpdateCallback (public name of l).
package com.google.android.gms.games.multiplayer.realtime;

public abstract class RoomUpdateCallback extends l {
}

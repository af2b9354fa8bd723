// Stand-in for Google Play services RoomUpdateCallback (obfuscated l).
package com.google.android.gms.games.multiplayer.realtime;

public abstract class l {
	public abstract void onRoomCreated(int statusCode, Room room);

	public abstract void onJoinedRoom(int statusCode, Room room);

	public abstract void onLeftRoom(int statusCode, String roomId);

	public abstract void onRoomConnected(int statusCode, Room room);
}

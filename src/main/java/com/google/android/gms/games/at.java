/*
 * Operation holding a room and an int. When run, it casts client.s() to internal.av, passes the
 * room's a() value as a RoomEntity together with the int, and completes the task source with the
 * returned value.
 */
package com.google.android.gms.games;

import android.os.RemoteException;

import com.google.android.gms.games.multiplayer.realtime.RoomEntity;
import com.google.android.gms.internal.h.c;

final class at
        extends c {
    private final com.google.android.gms.games.multiplayer.realtime.f a;
    private final int b;

    at(com.google.android.gms.games.multiplayer.realtime.f room, int value) {
        a = room;
        b = value;
    }

    @Override
    protected final void a(com.google.android.gms.games.internal.j client, com.google.android.gms.e.i taskSource)
            throws RemoteException {
        com.google.android.gms.games.multiplayer.realtime.f room = a;
        int value = b;
        // The RoomEntity cast throws ClassCastException if room.a() returns a different type.
        taskSource.a(((com.google.android.gms.games.internal.av) client.s()).a((RoomEntity) room.a(), value));
    }
}

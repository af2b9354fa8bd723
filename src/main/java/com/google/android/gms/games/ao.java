/*
 * Operation that completes the given task source with the value returned by client.v().
 */
package com.google.android.gms.games;

import android.os.RemoteException;

import com.google.android.gms.internal.h.c;

final class ao
        extends c {
    @Override
    protected final void a(com.google.android.gms.games.internal.j client, com.google.android.gms.e.i taskSource)
            throws RemoteException {
        taskSource.a(client.v());
    }
}

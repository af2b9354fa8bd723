/*
 * Operation that stores a key and a long and calls client.a(null, key, value, null). Within this
 * method the task source is neither passed on nor completed.
 */
package com.google.android.gms.games;

import android.os.RemoteException;

import com.google.android.gms.internal.h.c;

final class ah
        extends c {
    private final String a;
    private final long b;

    ah(String key, long value) {
        a = key;
        b = value;
    }

    @Override
    protected final void a(com.google.android.gms.games.internal.j client, com.google.android.gms.e.i taskSource)
            throws RemoteException {
        client.a(null, a, b, null);
    }
}

/*
 * Operation that sends the stored string to the service from client.s() together with a new av
 * callback. The task source is completed only later, when that callback's b(...) runs.
 */
package com.google.android.gms.games;

import android.os.RemoteException;

import com.google.android.gms.internal.h.c;

final class au
        extends c {
    private final String a;

    au(String value) {
        a = value;
    }

    @Override
    protected final void a(com.google.android.gms.games.internal.j client, com.google.android.gms.e.i taskSource)
            throws RemoteException {
        av callback = new av(taskSource);
        ((com.google.android.gms.games.internal.av) client.s()).a(callback, a);
    }
}

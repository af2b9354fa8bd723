/*
 * Operation holding two ints and a flag. It passes all three, in that order, to a(...) on
 * client.s() cast to internal.av, and completes the task source with the returned value.
 */
package com.google.android.gms.games;

import android.os.RemoteException;

import com.google.android.gms.internal.h.c;

final class aw
        extends c {
    private final int a;
    private final int b;
    private final boolean c;

    aw(int first, int second, boolean flag) {
        a = first;
        b = second;
        c = flag;
    }

    @Override
    protected final void a(com.google.android.gms.games.internal.j client, com.google.android.gms.e.i taskSource)
            throws RemoteException {
        taskSource.a(((com.google.android.gms.games.internal.av) client.s()).a(a, b, c));
    }
}

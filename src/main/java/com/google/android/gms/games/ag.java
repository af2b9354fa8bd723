/*
 * Operation that stores one string and completes the task source with client.a(value, -1, -1), so
 * both int arguments are always -1.
 */
package com.google.android.gms.games;

import com.google.android.gms.internal.h.c;

final class ag
        extends c {
    private final String a;

    ag(String value) {
        a = value;
    }

    @Override
    protected final void a(com.google.android.gms.games.internal.j client, com.google.android.gms.e.i taskSource) {
        taskSource.a(client.a(a, -1, -1));
    }
}

/*
 * Operation that completes the given task source with the value returned by client.w().
 */
package com.google.android.gms.games;

import com.google.android.gms.internal.h.c;

final class aa
        extends c {
    @Override
    protected final void a(com.google.android.gms.games.internal.j client, com.google.android.gms.e.i taskSource) {
        taskSource.a(client.w());
    }
}

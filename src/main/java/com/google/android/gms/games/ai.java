/*
 * Maps a result, cast to b.k, to its c() value. A null result yields null, and a result of another
 * type throws ClassCastException.
 */
package com.google.android.gms.games;

final class ai
        implements com.google.android.gms.common.internal.aq {
    @Override
    public final Object a(com.google.android.gms.common.api.ah result) {
        com.google.android.gms.games.b.k typedResult = (com.google.android.gms.games.b.k) result;
        if (typedResult == null) {
            return null;
        }
        return typedResult.c();
    }
}

/*
 * Maps a result, cast to multiplayer.f, to its c() value. A null result yields null, and a result
 * of another type throws ClassCastException.
 */
package com.google.android.gms.games;

final class ab
        implements com.google.android.gms.common.internal.aq {
    @Override
    public final Object a(com.google.android.gms.common.api.ah result) {
        com.google.android.gms.games.multiplayer.f typedResult = (com.google.android.gms.games.multiplayer.f) result;
        if (typedResult == null) {
            return null;
        }
        return typedResult.c();
    }
}

/*
 * Maps a result cast to games.a.f to its c() value and returns null for a null result. a_2 creates
 * one instance of this class at class load.
 */
package com.google.android.gms.games;

final class as
        implements com.google.android.gms.common.internal.aq {
    @Override
    public final Object a(com.google.android.gms.common.api.ah result) {
        com.google.android.gms.games.a.f typedResult = (com.google.android.gms.games.a.f) result;
        if (typedResult == null) {
            return null;
        }
        return typedResult.c();
    }
}

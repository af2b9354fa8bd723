/*
 * Extracts an entity from a result cast to b.l: it takes the result's a() item, then returns that
 * item's own a() value cast to b.e. A null result or a null item gives null.
 */
package com.google.android.gms.games;

final class ac
        implements com.google.android.gms.common.internal.aq {
    @Override
    public final Object a(com.google.android.gms.common.api.ah result) {
        com.google.android.gms.games.b.l typedResult = (com.google.android.gms.games.b.l) result;
        if (typedResult != null) {
            com.google.android.gms.games.b.e entity = typedResult.a();
            if (entity != null) {
                return (com.google.android.gms.games.b.e) entity.a();
            }
        }
        return null;
    }
}

/*
 * Turns a result cast to b.m into an o. The o pairs the a() value of the result's c() item, or
 * null when c() is null, with the result's d() value. A null result gives null.
 */
package com.google.android.gms.games;

import com.google.android.gms.games.b.a;

final class af
        implements com.google.android.gms.common.internal.aq {
    @Override
    public final Object a(com.google.android.gms.common.api.ah result) {
        com.google.android.gms.games.b.m typedResult = (com.google.android.gms.games.b.m) result;
        if (typedResult != null) {
            a item = null;
            if (typedResult.c() != null) {
                item = (a) typedResult.c().a();
            }
            return new o(item, typedResult.d());
        }
        return null;
    }
}

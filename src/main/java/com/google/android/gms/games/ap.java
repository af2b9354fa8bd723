/*
 * Returns the c() value of a result cast to w, or null when the result is null.
 */
package com.google.android.gms.games;

final class ap
        implements com.google.android.gms.common.internal.aq {
    @Override
    public final Object a(com.google.android.gms.common.api.ah result) {
        w typedResult = (w) result;
        if (typedResult == null) {
            return null;
        }
        return typedResult.c();
    }
}

package com.google.android.gms.games;

import com.google.android.gms.games.b.a;
import com.google.android.gms.games.b.b;

final class aj
        implements com.google.android.gms.common.internal.aq {
    // Takes the first entry, if any; once the buffer was obtained, its a() runs on every path.
    private static a a(com.google.android.gms.games.b.k typedResult) {
        if (typedResult == null) {
            return null;
        }
        b buffer = typedResult.c();
        if (buffer == null) {
            return null;
        }
        try {
            // An empty buffer returns null; a(0) is read only when b() is above zero.
            if (buffer.b() > 0) {
                // The entry's a() result is taken before the finally block calls buffer.a().
                return (a) ((a) buffer.a(0)).a();
            }
            return null;
        } finally {
            buffer.a();
        }
    }

    @Override
    public final Object a(com.google.android.gms.common.api.ah result) {
        return a((com.google.android.gms.games.b.k) result);
    }
}

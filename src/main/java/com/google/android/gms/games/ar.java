package com.google.android.gms.games;

final class ar
        implements com.google.android.gms.common.internal.aq {
    // Takes the first entry, if any; once the buffer was obtained, its a() runs on every path.
    private static p a(w typedResult) {
        if (typedResult == null) {
            return null;
        }
        q buffer = typedResult.c();
        if (buffer == null) {
            return null;
        }
        try {
            // An empty buffer returns null without calling a(0).
            if (buffer.b() > 0) {
                // The entry's a() result is taken before the finally block calls buffer.a().
                return (p) ((p) buffer.a(0)).a();
            }
            return null;
        } finally {
            buffer.a();
        }
    }

    @Override
    public final Object a(com.google.android.gms.common.api.ah result) {
        return a((w) result);
    }
}

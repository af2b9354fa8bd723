/*
 * Creates and discards one instance each of as, bf, bg and bh when the class loads. It forwards
 * two calls: a() runs an aa operation through the inherited a(...), and a(String) passes f() and
 * the value to e.f.a.
 */
package com.google.android.gms.games;

import android.app.Activity;

public final class a_2
        extends com.google.android.gms.internal.h.aa {
    static {
        new as();
        new bf();
        new bg();
        new bh();
    }

    a_2(Activity activity, f options) {
        super(activity, options);
    }

    public final com.google.android.gms.e.h a() {
        return a(new aa());
    }

    public final void a(String value) {
        e.f.a(f(), value);
    }
}

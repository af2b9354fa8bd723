/*
 * Passes a task to a stored listener by posting a v job on the given executor, until a() clears
 * the listener. The null check on c runs under lock b, and the job is posted after that lock is
 * released.
 */
package com.google.android.gms.e;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

final class u
        implements ac {
    private final Executor a;
    final Object b = new Object();
    @GuardedBy("mLock")
    c c;

    public u(Executor executor, c listener) {
        a = executor;
        c = listener;
    }

    @Override
    public final void a(h task) {
        synchronized (b) {
            if (c == null) {
                return;
            }
        }
        a.execute(new v(this, task));
    }

    @Override
    public final void a() {
        synchronized (b) {
            c = null;
            return;
        }
    }
}

/*
 * Works like u, except that a task for which task.b() or task.c() is true is dropped before the
 * lock is taken. Only the remaining tasks are handed to an x job on the executor, and only while c
 * is set.
 */
package com.google.android.gms.e;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

final class w
        implements ac {
    private final Executor a;
    final Object b = new Object();
    @GuardedBy("mLock")
    d c;

    public w(Executor executor, d listener) {
        a = executor;
        c = listener;
    }

    @Override
    public final void a(h task) {
        if ((task.b()) || (task.c())) {
            return;
        }
        synchronized (b) {
            if (c == null) {
                return;
            }
        }
        a.execute(new x(this, task));
    }

    @Override
    public final void a() {
        synchronized (b) {
            c = null;
            return;
        }
    }
}

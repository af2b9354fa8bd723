/*
 * Works like u, except that it returns at once unless task.b() is true. Only such tasks are handed
 * to a z job on the executor, and only while c is still set.
 */
package com.google.android.gms.e;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

final class y
        implements ac {
    private final Executor a;
    final Object b = new Object();
    @GuardedBy("mLock")
    e c;

    public y(Executor executor, e listener) {
        a = executor;
        c = listener;
    }

    @Override
    public final void a(h task) {
        if (!task.b()) {
            return;
        }
        synchronized (b) {
            if (c == null) {
                return;
            }
        }
        a.execute(new z(this, task));
    }

    @Override
    public final void a() {
        synchronized (b) {
            c = null;
            return;
        }
    }
}

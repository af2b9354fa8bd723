// Stand-in for Google Play services tasks: runs the listener of u for a completed task on its executor.
package com.google.android.gms.e;

final class v implements Runnable {
	private final u a;
	private final h b;

	v(u entry, h task) {
		a = entry;
		b = task;
	}

	@Override
	public void run() {
		synchronized (a.b) {
			if (a.c != null) {
				a.c.a(b);
			}
		}
	}
}

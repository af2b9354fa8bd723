// Stand-in for Google Play services tasks: runs the listener of w for a completed task on its executor.
package com.google.android.gms.e;

final class x implements Runnable {
	private final w a;
	private final h b;

	x(w entry, h task) {
		a = entry;
		b = task;
	}

	@Override
	public void run() {
		synchronized (a.b) {
			if (a.c != null) {
				a.c.a(b.getException());
			}
		}
	}
}

// Stand-in for Google Play services tasks: runs the listener of y for a completed task on its executor.
package com.google.android.gms.e;

final class z implements Runnable {
	private final y a;
	private final h b;

	z(y entry, h task) {
		a = entry;
		b = task;
	}

	@Override
	public void run() {
		synchronized (a.b) {
			if (a.c != null) {
				a.c.a(b.getResult());
			}
		}
	}
}

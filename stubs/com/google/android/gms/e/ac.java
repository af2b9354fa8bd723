// Stand-in for Google Play services tasks: a queued listener entry (u, w, y), given the task once it completes.
package com.google.android.gms.e;

interface ac {
	void a(h task);

	void a();
}

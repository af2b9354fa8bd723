// Stand-in for Google Play services OnCompleteListener; is also the obfuscated e.c.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> extends com.google.android.gms.e.c {
	void onComplete(Task<T> task);

	@SuppressWarnings("unchecked")
	default void a(com.google.android.gms.e.h task) {
		onComplete(task);
	}
}

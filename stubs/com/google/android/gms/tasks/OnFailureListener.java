// Stand-in for Google Play services OnFailureListener; is also the obfuscated e.d.
package com.google.android.gms.tasks;

public interface OnFailureListener extends com.google.android.gms.e.d {
	void onFailure(Exception e);

	default void a(Exception e) {
		onFailure(e);
	}
}

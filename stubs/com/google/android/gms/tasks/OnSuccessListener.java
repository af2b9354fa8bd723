// Stand-in for Google Play services OnSuccessListener; is also the obfuscated e.e.
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> extends com.google.android.gms.e.e {
	void onSuccess(T result);

	@SuppressWarnings("unchecked")
	default void a(Object result) {
		onSuccess((T) result);
	}
}

// Stand-in for Google Play services tasks (obfuscated TaskCompletionSource).
package com.google.android.gms.e;

public class i<T> {
	private final h<T> task = new h<>();

	public h<T> a() {
		return task;
	}

	public void a(T result) {
		task.set(result, null);
	}

	public void a(Exception e) {
		task.set(null, e);
	}
}

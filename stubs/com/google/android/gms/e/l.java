// Stand-in for Google Play services tasks (obfuscated Tasks): already completed tasks.
package com.google.android.gms.e;

public final class l {
	public static <T> h<T> a(T result) {
		h<T> task = new h<>();
		task.set(result, null);
		return task;
	}

	public static <T> h<T> a(Exception e) {
		h<T> task = new h<>();
		task.set(null, e);
		return task;
	}
}

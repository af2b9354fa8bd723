// Stand-in for Google Play services tasks (obfuscated Task): completes once; listeners run on the main looper.
package com.google.android.gms.e;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class h<T> extends Task<T> {
	public static final Executor MAIN = r -> new Handler(Looper.getMainLooper()).post(r);
	private final ArrayList<ac> waiting = new ArrayList<>();
	private boolean done;
	private T result;
	private Exception error;

	final synchronized void set(T value, Exception e) {
		if (done) {
			throw new IllegalStateException("Task is already complete");
		}
		done = true;
		result = value;
		error = e;
		for (ac entry : waiting) {
			entry.a(this);
		}
		waiting.clear();
	}

	private synchronized h<T> add(ac entry) {
		if (done) {
			entry.a(this);
		} else {
			waiting.add(entry);
		}
		return this;
	}

	public h<T> a(e listener) {
		return add(new y(MAIN, listener));
	}

	public h<T> a(d listener) {
		return add(new w(MAIN, listener));
	}

	public h<T> a(c listener) {
		return add(new u(MAIN, listener));
	}

	/**
	 * The activity is ignored, so the listener stays registered after the activity stops, unlike
	 * the library's activity-scoped listeners.
	 */
	public h<T> a(Activity activity, c listener) {
		return a(listener);
	}

	public synchronized <X extends Throwable> T a(Class<X> type) throws X {
		if (type.isInstance(error)) {
			throw type.cast(error);
		}
		return getResult();
	}

	public synchronized boolean b() {
		return done && error == null;
	}

	/**
	 * Always false because this stub has no cancellation, while the library reports canceled tasks
	 * here.
	 */
	public boolean c() {
		return false;
	}

	@Override
	public boolean isSuccessful() {
		return b();
	}

	@Override
	public synchronized T getResult() {
		if (!done) {
			throw new IllegalStateException("Task is not yet complete");
		}
		if (error != null) {
			// The error is wrapped in a plain RuntimeException; the library throws
			// RuntimeExecutionException.
			throw new RuntimeException(error);
		}
		return result;
	}

	@Override
	public synchronized Exception getException() {
		return error;
	}

	@Override
	public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
		return a(listener);
	}

	@Override
	public Task<T> addOnFailureListener(OnFailureListener listener) {
		return a(listener);
	}

	@Override
	public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
		return a(listener);
	}
}

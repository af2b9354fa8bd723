// Stand-in for Google Play services Task (public name; com.google.android.gms.e.h is the implementation).
package com.google.android.gms.tasks;

public abstract class Task<T> {
	public abstract boolean isSuccessful();
	public abstract T getResult();
	public abstract Exception getException();
	public abstract Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener);
	public abstract Task<T> addOnFailureListener(OnFailureListener listener);
	public abstract Task<T> addOnCompleteListener(OnCompleteListener<T> listener);
}

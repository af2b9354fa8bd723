// Stand-in for Google Play services tasks (obfuscated OnFailureListener).
package com.google.android.gms.e;

public interface d {
	void a(Exception e);
}

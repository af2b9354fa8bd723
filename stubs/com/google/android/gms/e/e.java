// Stand-in for Google Play services tasks (obfuscated OnSuccessListener).
package com.google.android.gms.e;

public interface e {
	void a(Object result);
}

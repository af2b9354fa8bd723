// Stand-in for Google Play services tasks (obfuscated OnCompleteListener).
package com.google.android.gms.e;

public interface c {
	void a(h task);
}

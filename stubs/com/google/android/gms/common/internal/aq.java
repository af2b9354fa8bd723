// Stand-in for Google Play services result converter (obfuscated aq); compile-only shape.
package com.google.android.gms.common.internal;

public interface aq {
	Object a(com.google.android.gms.common.api.ah result);
}

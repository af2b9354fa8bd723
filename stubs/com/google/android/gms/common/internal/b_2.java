// Stand-in for Google Play services ApiExceptionUtil (obfuscated b).
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.q;

public final class b_2 {
	public static q a(Status status) {
		return new q(status);
	}
}

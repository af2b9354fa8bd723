// Stand-in for Google Play services games status helper (obfuscated k).
package com.google.android.gms.games;

import com.google.android.gms.common.api.Status;

final class k {
	static Status b(int code) {
		return new Status(code);
	}
}

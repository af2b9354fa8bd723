// Stand-in for Google Play services GamesClient (obfuscated u): no activation hint in-process.
package com.google.android.gms.games;

import android.os.Bundle;

import com.google.android.gms.e.h;
import com.google.android.gms.e.l;

public final class u {
	public h<Bundle> a() {
		return l.a((Bundle) null);
	}
}

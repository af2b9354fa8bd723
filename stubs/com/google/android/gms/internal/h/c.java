// Stand-in for Google Play services games API call (obfuscated c): the fragments (aa, ag, ao, ...) extend it.
package com.google.android.gms.internal.h;

import android.os.RemoteException;

public abstract class c {
	protected abstract void a(com.google.android.gms.games.internal.j client, com.google.android.gms.e.i taskSource)
			throws RemoteException;
}

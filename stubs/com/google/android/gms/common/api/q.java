// Stand-in for Google Play services ApiException (obfuscated q): a failed Status as an exception.
package com.google.android.gms.common.api;

public class q extends Exception {
	public q(Status status) {
		super(status.toString());
	}
}

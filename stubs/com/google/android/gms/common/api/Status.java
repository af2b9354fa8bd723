// Stand-in for Google Play services Status: a status code, 0 or less is success.
package com.google.android.gms.common.api;

public final class Status {
	public static final Status c = new Status(8);
	private final int code;

	public Status(int code) {
		this.code = code;
	}

	public boolean d() {
		return code <= 0;
	}

	@Override
	public String toString() {
		return "Status{statusCode=" + code + "}";
	}
}

// Stand-in for Google Play services parcel reader (obfuscated a.b): a header is tag | size << 16.
package com.google.android.gms.common.internal.a;

import android.os.Parcel;
import android.os.Parcelable;

public final class b {
	/**
	 * Size is always header >>> 16 with no tag check here; the library also reads a following int
	 * for extended sizes.
	 */
	public static int a(Parcel parcel) {
		int header = parcel.readInt();
		return parcel.dataPosition() + (header >>> 16);
	}

	public static void a(Parcel parcel, int header) {
		parcel.setDataPosition(parcel.dataPosition() + (header >>> 16));
	}

	public static Object a(Parcel parcel, int header, Parcelable.Creator creator) {
		return creator.createFromParcel(parcel);
	}

	public static boolean b(Parcel parcel, int header) {
		return parcel.readInt() != 0;
	}

	public static int c(Parcel parcel, int header) {
		return parcel.readInt();
	}

	public static long d(Parcel parcel, int header) {
		return parcel.readLong();
	}

	public static String i(Parcel parcel, int header) {
		return parcel.readString();
	}

	public static void q(Parcel parcel, int end) {
		parcel.setDataPosition(end);
	}
}

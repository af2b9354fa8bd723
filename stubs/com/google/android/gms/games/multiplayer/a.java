// Stand-in for Google Play services invitation (obfuscated a): its id is the room's id.
package com.google.android.gms.games.multiplayer;

import android.os.Parcel;
import android.os.Parcelable;

public final class a implements Invitation {
	public static final Parcelable.Creator<a> CREATOR = new Parcelable.Creator<a>() {
		@Override
		public a createFromParcel(Parcel in) {
			return new a(in.readString());
		}

		@Override
		public a[] newArray(int size) {
			return new a[size];
		}
	};
	private final String id;

	public a(String id) {
		this.id = id;
	}

	public String c() {
		return id;
	}

	@Override
	public String getInvitationId() {
		return id;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Only the id is parceled; the library's invitation also carries the inviter, the game and
		// the creation time.
		out.writeString(id);
	}
}

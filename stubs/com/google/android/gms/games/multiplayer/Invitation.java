// Stand-in for Google Play services Invitation (public name; a is the implementation).
package com.google.android.gms.games.multiplayer;

import android.os.Parcelable;

public interface Invitation extends Parcelable {
	String getInvitationId();
}

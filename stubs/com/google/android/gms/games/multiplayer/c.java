// Stand-in for Google Play services InvitationCallback (obfuscated c).
package com.google.android.gms.games.multiplayer;

public abstract class c {
	public abstract void onInvitationReceived(Invitation invitation);

	public abstract void onInvitationRemoved(String invitationId);
}

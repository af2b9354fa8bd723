// Stand-in for Google Play services InvitationCallback (public name of c).
package com.google.android.gms.games.multiplayer;

public abstract class InvitationCallback extends c {
}

// Stand-in for Google Play services Room (obfuscated f): a() freezes, i() lists the participants.
package com.google.android.gms.games.multiplayer.realtime;

import com.google.android.gms.games.multiplayer.Participant;

import java.util.ArrayList;

public interface f {
	Object a();

	ArrayList<Participant> i();
}

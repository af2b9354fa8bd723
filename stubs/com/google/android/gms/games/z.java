// Stand-in for Google Play services ReliableMessageSentCallback (obfuscated z).
package com.google.android.gms.games;

public interface z {
	void a(int statusCode, int tokenId, String recipientParticipantId);
}

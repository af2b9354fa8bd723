// Stand-in for Google Play services RealTimeMessage: sender and data of one relayed message.
package com.google.android.gms.games.multiplayer.realtime;

public final class RealTimeMessage {
	private final String sender;
	private final byte[] data;

	public RealTimeMessage(String senderParticipantId, byte[] data) {
		sender = senderParticipantId;
		this.data = data;
	}

	public String getSenderParticipantId() {
		return sender;
	}

	public byte[] getMessageData() {
		return data;
	}
}

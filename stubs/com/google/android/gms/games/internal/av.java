// Stand-in for Google Play services real-time multiplayer service (obfuscated av): rooms shared in-process,
// callbacks and messages delivered on the main looper.
package com.google.android.gms.games.internal;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.p;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.q;
import com.google.android.gms.e.h;
import com.google.android.gms.e.l;
import com.google.android.gms.games.multiplayer.ParticipantEntity;
import com.google.android.gms.games.multiplayer.c;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.RoomEntity;
import com.google.android.gms.games.multiplayer.realtime.g;
import com.google.android.gms.games.z;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

/**
 * Rooms, invitations and messages live in static maps of this process and never reach a server,
 * unlike the library, which goes through Play Games services.
 */
public final class av {
	private static final LinkedHashMap<String, RoomEntity> rooms = new LinkedHashMap<>();
	private static final LinkedHashMap<String, c> callbacks = new LinkedHashMap<>();
	private static RoomEntity waiting;
	private static int roomCount;
	private static int tokenCount;
	private final String player;
	private final String me;

	av(String playerId) {
		player = playerId;
		me = "p_" + playerId;
	}

	/** Clears rooms, invitation callbacks, achievements, scores and the sign-in players (for tests). */
	public static synchronized void reset() {
		rooms.clear();
		callbacks.clear();
		waiting = null;
		roomCount = 0;
		tokenCount = 0;
		synchronized (j.unlocked) {
			j.unlocked.clear();
		}
		synchronized (j.scores) {
			j.scores.clear();
		}
		p.reset();
	}

	public static synchronized RoomEntity room(String roomId) {
		return rooms.get(roomId);
	}

	private static void post(Runnable r) {
		h.MAIN.execute(r);
	}

	private static h<Void> done() {
		return l.a((Void) null);
	}

	public void register(c callback) {
		synchronized (av.class) {
			callbacks.put(player, callback);
		}
	}

	public boolean unregister(c callback) {
		synchronized (av.class) {
			return callbacks.remove(player, callback);
		}
	}

	private RoomEntity open(g config) {
		RoomEntity room = new RoomEntity("room" + ++roomCount);
		rooms.put(room.id, room);
		enter(room, config);
		return room;
	}

	/** Adds (or marks) this player as joined with its config. */
	private void enter(RoomEntity room, g config) {
		ParticipantEntity self = room.member(me);
		if (self == null) {
			room.members.add(self = new ParticipantEntity(me, 2));
		}
		self.status = 2;
		room.configs.put(me, config);
	}

	public h<Void> create(g config) {
		synchronized (av.class) {
			RoomEntity room;
			if (config.invitees != null && !config.invitees.isEmpty()) {
				room = open(config);
				for (String invitee : config.invitees) {
					room.members.add(new ParticipantEntity("p_" + invitee, 1));
					c callback = callbacks.get(invitee);
					if (callback != null) {
						post(() -> callback.onInvitationReceived(new com.google.android.gms.games.multiplayer.a(room.id)));
					}
				}
				post(() -> config.update.onRoomCreated(0, room));
			} else if (waiting != null && waiting.getParticipantId(player) == null) {
				room = waiting;
				waiting = null;
				enter(room, config);
				post(() -> config.update.onRoomCreated(0, room));
				connect(room);
			} else {
				room = open(config);
				waiting = room;
				post(() -> {
					config.update.onRoomCreated(0, room);
					config.status.onRoomAutoMatching(room);
				});
			}
			return done();
		}
	}

	public h<Void> join(g config) {
		synchronized (av.class) {
			RoomEntity room = rooms.get(config.invitationId);
			if (room == null) {
				post(() -> config.update.onJoinedRoom(1, null));
				return l.a(new q(new Status(1)));
			}
			enter(room, config);
			post(() -> config.update.onJoinedRoom(0, room));
			if (room.members.stream().noneMatch(m -> m.status == 1)) {
				connect(room);
			}
			return done();
		}
	}

	private static void connect(RoomEntity room) {
		for (ParticipantEntity member : room.members) {
			g config = room.configs.get(member.id);
			ArrayList<String> others = new ArrayList<>();
			for (ParticipantEntity other : room.members) {
				if (other != member) {
					others.add(other.id);
				}
			}
			post(() -> {
				config.status.onConnectedToRoom(room);
				config.status.onPeersConnected(room, others);
				config.update.onRoomConnected(0, room);
			});
		}
	}

	/** Leaves a room; the result goes to callback.b(statusCode, roomId). */
	public void a(a_2 callback, String roomId) {
		synchronized (av.class) {
			RoomEntity room = rooms.get(roomId);
			ParticipantEntity self = room == null ? null : room.member(me);
			if (self == null || self.status != 2) {
				callback.b(1, roomId);
				return;
			}
			self.status = 4;
			g config = room.configs.remove(me);
			post(() -> config.update.onLeftRoom(0, roomId));
			boolean live = false;
			for (ParticipantEntity member : room.members) {
				g other = room.configs.get(member.id);
				if (member.status == 2) {
					live = true;
					post(() -> {
						other.status.onPeerLeft(room, Collections.singletonList(me));
						other.status.onPeersDisconnected(room, Collections.singletonList(me));
					});
				}
			}
			if (!live) {
				rooms.remove(roomId);
				if (waiting == room) {
					waiting = null;
				}
				for (ParticipantEntity member : room.members) {
					c invited = callbacks.get(member.id.substring(2));
					if (member.status == 1 && invited != null) {
						post(() -> invited.onInvitationRemoved(roomId));
					}
				}
			}
			callback.b(0, roomId);
		}
	}

	public h<Integer> send(byte[] data, String roomId, String recipientId, z callback) {
		synchronized (av.class) {
			int token = ++tokenCount;
			RoomEntity room = rooms.get(roomId);
			ParticipantEntity to = room == null ? null : room.member(recipientId);
			if (to == null || to.status != 2) {
				post(() -> callback.a(1, token, recipientId));
				return l.a(new q(new Status(1)));
			}
			g config = room.configs.get(recipientId);
			RealTimeMessage message = new RealTimeMessage(me, data.clone());
			post(() -> config.messages.onRealTimeMessageReceived(message));
			post(() -> callback.a(0, token, recipientId));
			return l.a(token);
		}
	}

	/** Player picker: the other connected players (up to max) as "players", the rest as auto-match slots. */
	public Intent a(int minPlayers, int maxPlayers, boolean allowAutomatch) {
		// The library's picker intent opens a selection screen, while this one already carries the
		// chosen players as extras: the other registered players, up to maxPlayers.
		ArrayList<String> players = new ArrayList<>();
		synchronized (av.class) {
			for (String other : callbacks.keySet()) {
				if (!other.equals(player) && players.size() < maxPlayers) {
					players.add(other);
				}
			}
		}
		int n = players.size();
		return new Intent("com.google.android.gms.games.SELECT_OPPONENTS").putStringArrayListExtra("players", players)
				.putExtra("min_automatch_players", allowAutomatch ? Math.max(0, minPlayers - n) : 0)
				.putExtra("max_automatch_players", allowAutomatch ? Math.max(0, maxPlayers - n) : 0);
	}

	/** Waiting room screen. */
	public Intent a(RoomEntity room, int minParticipants) {
		return new Intent("com.google.android.gms.games.SHOW_WAITING_ROOM").putExtra("room_id", room.id)
				.putExtra("min_participants_to_start", minParticipants);
	}

	/** Invitation inbox: "invitation" is this player's newest open invitation, if any. */
	public Intent inbox() {
		Intent intent = new Intent("com.google.android.gms.games.SHOW_INVITATIONS");
		synchronized (av.class) {
			for (RoomEntity room : rooms.values()) {
				ParticipantEntity self = room.member(me);
				if (self != null && self.status == 1) {
					intent.putExtra("invitation", new com.google.android.gms.games.multiplayer.a(room.id));
				}
			}
		}
		return intent;
	}
}

/*
 * Plays online between several MainActivity instances in one Robolectric process, through an
 * in-process room service. Helpers build the games and let their splash pass, sign each in by
 * answering its sign-in screen, and start a quick match by answering each waiting screen. Moves
 * are taps on the cell next to the start corner of the colour to move. The tests check sign-in,
 * that both boards and turns stay in step, the turn clock, the end of a game and its scores,
 * invitations, cancelling and leaving. They also feed RealTimeMessageListener and
 * RoomUpdateHandler directly with messages and rooms.
 */
package com.privanex.bubbles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.games.internal.av;
import com.google.android.gms.games.internal.j;
import com.google.android.gms.games.multiplayer.ParticipantEntity;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.RoomEntity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Online play between two games in one process, through the in-process room service. */
@RunWith(RobolectricTestRunner.class)
public class OnlineMatchTest {

	/**
	 * Filled in creation order; JUnit makes a fresh instance per test, so index i is the i-th game
	 * made by games.
	 */
	final List<ActivityController<MainActivity>> controllers = new ArrayList<>();

	@Before
	public void setUp() {
		av.reset();
	}

	private MainActivity[] games(int n) {
		MainActivity[] g = new MainActivity[n];
		for (int i = 0; i < n; i++) {
			controllers.add(Robolectric.buildActivity(MainActivity.class).setup());
			g[i] = controllers.get(i).get();
		}
		// 2.7 s of real time lets every game get past its splash to the menu.
		Games.idle(2700);
		return g;
	}

	/** Taps the words on each game, then lets the screens change. */
	private static void tap(String words, MainActivity... games) {
		for (MainActivity g : games) {
			Games.tap(g, Games.find(g.getEngine().getScene(), words));
		}
		// The online screen gets a longer wait than other taps before the next step.
		Games.idle(words.equals("Online") ? 1000 : 100);
	}

	/** Answers the latest screen started for a result (Robolectric keeps one list for all games). */
	private static Intent answer(MainActivity g, int result) {
		ShadowActivity.IntentForResult r = shadowOf(g).getNextStartedActivityForResult();
		// On RESULT_OK the request intent itself is returned as the data; a cancel carries none.
		shadowOf(g).receiveResult(r.intent, result, result == Activity.RESULT_OK ? r.intent : null);
		Games.idle(100);
		return r.intent;
	}

	/** The games open the online screen and sign in there, one after the other. */
	private static void signIn(MainActivity... g) {
		tap("Online", g);
		// One game at a time, so each sign-in screen is answered by the game that started it.
		for (MainActivity x : g) {
			tap("Quick match", x);
			answer(x, Activity.RESULT_OK);
		}
	}

	/** A quick match between two games; the second (greater participant id) is the host. */
	private MainActivity[] match() {
		MainActivity[] g = games(2);
		signIn(g);
		tap("Quick match", g);
		answer(g[1], Activity.RESULT_OK);
		answer(g[0], Activity.RESULT_OK);
		// 600 ms lets the room connect and the first messages reach both games.
		Games.idle(600);
		return g;
	}

	private static BubbleTile tile(MainActivity g, int col, int row) {
		for (BubbleTile t : g.gameScene.board.tiles) {
			// Looks the cell up by its column and row rather than by list position.
			if (t.column == col && t.row == row) return t;
		}
		throw new AssertionError();
	}

	/** Taps the cell beside the start corner of the colour to move; returns {col, row, colour}. */
	private static int[] move(MainActivity g) {
		// turnActive true means yellow (1) moves, at (0,6) beside its corner; otherwise white (2),
		// at (7,1).
		int[] m = g.turnActive ? new int[] {0, 6, 1} : new int[] {7, 1, 2};
		Games.tap(g, tile(g, m[0], m[1]));
		// 150 ms lets the move reach the other game and be applied there.
		Games.idle(150);
		return m;
	}

	@Test
	public void signInFromTheOnlineScreenAndSilentlyOnResume() {
		MainActivity g = games(1)[0];
		tap("Online", g);
		tap("Quick match", g);
		// Before sign-in, Quick match starts the sign-in screen (RC_SIGN_IN) rather than a room.
		assertNull("no room before sign-in", g.roomClient);
		ShadowActivity.IntentForResult r = shadowOf(g).peekNextStartedActivityForResult();
		assertEquals(MainActivity.RC_SIGN_IN, r.requestCode);
		answer(g, Activity.RESULT_OK);
		assertNotNull(g.roomClient);
		assertEquals("player1", g.playerId);
		assertTrue(MainActivity.isSignedIn(g));

		// With consent set and the client cleared, only a silent sign-in on resume can create the
		// client again.
		g.consentMode = 1;
		g.achievementsClient = null;
		controllers.get(0).pause().resume();
		Games.idle(100);
		assertNotNull("silent sign-in connects again", g.achievementsClient);
	}

	@Test
	public void quickMatchIsPlayedOnBothSidesToTheEnd() throws Exception {
		MainActivity[] g = match();
		MainActivity host = g[1], guest = g[0];
		assertTrue(host.isHost);
		assertFalse(guest.isHost);
		assertEquals("onlineLargeScene", guest.currentScene);
		assertEquals("onlineLargeScene", host.currentScene);
		assertTrue(host.moveReceived && guest.moveReceived);
		assertEquals("both agree on the colour to move", host.turnActive, guest.turnActive);
		assertNotEquals(host.myMove, guest.myMove);
		// first is whichever game myMove marks as the one to play.
		MainActivity first = host.myMove ? host : guest, second = host.myMove ? guest : host;

		int[] m = move(second);
		assertEquals("a tap out of turn is ignored", 0, tile(second, m[0], m[1]).state);
		m = move(first);
		assertEquals(m[2], tile(second, m[0], m[1]).state);
		assertEquals(m[2], second.gameScene.board.board[m[0]][m[1]]);
		assertTrue(second.myMove);
		assertFalse(first.myMove);
		m = move(second);
		assertEquals(m[2], first.gameScene.board.board[m[0]][m[1]]);
		assertTrue(first.myMove);
		assertEquals(first.turnActive, second.turnActive);

		// the 30 s clock runs out for the side to move: the turn passes (type 3)
		boolean colour = first.turnActive;
		// Reflection sets the private countdown to 1 s, so 1.1 s of idle runs it out.
		Field seconds = CountdownText.class.getDeclaredField("secondsLeft");
		seconds.setAccessible(true);
		seconds.setInt(first.gameScene.cornerMiddleButton, 1);
		Games.idle(1100);
		assertFalse(first.myMove);
		assertTrue(second.myMove);
		assertEquals(!colour, first.turnActive);
		assertEquals(!colour, second.turnActive);

		// the mover fills the last cell; colour one (the host's) has the most pieces
		for (MainActivity x : g) {
			// Both boards get the same near-full position: all yellow except white at (7,1) and an
			// empty (7,2); wins starts at 4, so one win makes 5.
			for (int[] col : x.gameScene.board.board) java.util.Arrays.fill(col, 1);
			x.gameScene.board.board[7][1] = 2;
			x.gameScene.board.board[7][2] = 0;
			x.wins = 4;
		}
		// second moves after the timeout, and filling the last cell ends the game on both sides.
		Games.tap(second, tile(second, 7, 2));
		Games.idle(100);
		for (MainActivity x : g) {
			assertTrue(x.gameOver);
			assertEquals("5", x.gameScene.cornerMiddleButton.getText().toString());
		}
		// Only the host's win count grows, and it is saved in the activity's preferences.
		assertEquals(5, host.wins);
		assertEquals(5, host.getPreferences(0).getInt("wins", 0));
		assertEquals(4, guest.wins);
		assertEquals(Long.valueOf(5), j.score("leaderboard_wins_id", host.playerId));
		assertTrue(j.unlocked(host.playerId).contains("achievement_5_wins_id"));
		assertFalse(j.unlocked(guest.playerId).contains("achievement_5_wins_id"));
		// Running the host's clock out after the game ends starts a rematch, which empties (7,2)
		// again.
		seconds.setInt(host.gameScene.cornerMiddleButton, 1);
		Games.idle(1100);
		assertFalse("the rematch has started", host.gameOver);
		assertEquals(0, host.gameScene.board.board[7][2]);
	}

	@Test
	public void invitationAcceptedFromTheInbox() {
		MainActivity[] g = games(2);
		signIn(g);
		tap("Invite", g[0]);
		// The picker's answer names the invited player in its "players" extra, and the second game
		// receives the room as a pending invitation.
		Intent picker = answer(g[0], Activity.RESULT_OK);
		assertEquals("[player2]", picker.getStringArrayListExtra("players").toString());
		assertEquals("room1", g[1].pendingInvitationId);
		tap("Invitations", g[1]);
		// The second game answers two screens in turn, then the first answers its own.
		answer(g[1], Activity.RESULT_OK);
		answer(g[1], Activity.RESULT_OK);
		answer(g[0], Activity.RESULT_OK);
		Games.idle(600);
		assertEquals("onlineLargeScene", g[0].currentScene);
		assertEquals("onlineLargeScene", g[1].currentScene);
		assertTrue(g[0].moveReceived && g[1].moveReceived);
		assertNotEquals(g[0].myMove, g[1].myMove);
	}

	@Test
	public void cancellingAWaitingRoomAndLeavingAMatch() {
		MainActivity[] g = games(2);
		signIn(g);
		tap("Quick match", g);
		// The second game cancels its waiting room: its member in room1 gets status 4 and the
		// first game learns the opponent left.
		answer(g[1], Activity.RESULT_CANCELED);
		assertEquals(4, av.room("room1").member("p_player2").status);
		assertTrue("the other side is told", g[0].opponentLeft);
		answer(g[0], Activity.RESULT_CANCELED);
		assertNull(av.room("room1"));

		tap("Quick match", g);
		// Starting a new room clears opponentLeft from the previous one.
		assertFalse("a new room forgets the old news", g[0].opponentLeft);
		answer(g[1], Activity.RESULT_OK);
		answer(g[0], Activity.RESULT_OK);
		Games.idle(600);
		assertEquals("onlineLargeScene", g[0].currentScene);
		// Back during a match returns both games to the online menu, shows the toast on the one
		// that stayed, and leaves no room2.
		g[0].onBackPressed();
		Games.idle(1300);
		assertEquals("selectOnlineScene", g[0].currentScene);
		assertEquals("the other side goes back too", "selectOnlineScene", g[1].currentScene);
		assertTrue(ShadowToast.showedToast("The opponent left the game"));
		assertNull(av.room("room2"));
	}

	@Test
	public void messageTypesAndHostElection() {
		MainActivity g = games(1)[0];
		RealTimeMessageListener l = new RealTimeMessageListener(g);
		g.turnActive = true;
		g.myMove = false;
		// Messages are {column, row, type}; type 0 is a move whose colour follows turnActive: true
		// places yellow, then the turn flips and myMove becomes true.
		l.onRealTimeMessageReceived(new RealTimeMessage("p_x", new byte[] {0, 6, 0}));
		assertEquals(1, tile(g, 0, 6).state);
		assertEquals(1, g.gameScene.board.board[0][6]);
		assertFalse(g.turnActive);
		assertTrue(g.myMove);
		l.onRealTimeMessageReceived(new RealTimeMessage("p_x", new byte[] {7, 1, 0}));
		assertEquals(2, g.gameScene.board.board[7][1]);
		assertTrue(g.turnActive);

		// Types 1 to 3 set whose move it is: 1 gives this game the move as the non-active colour,
		// 2 takes it away, 3 hands it back.
		l.onRealTimeMessageReceived(new RealTimeMessage("p_x", new byte[] {0, 0, 1}));
		assertTrue(g.myMove && !g.turnActive && g.moveReceived);
		l.onRealTimeMessageReceived(new RealTimeMessage("p_x", new byte[] {0, 0, 2}));
		assertTrue(!g.myMove && g.turnActive);
		l.onRealTimeMessageReceived(new RealTimeMessage("p_x", new byte[] {0, 0, 3}));
		assertTrue(g.myMove && !g.turnActive);
		// A two-byte message and type 6 change nothing.
		l.onRealTimeMessageReceived(new RealTimeMessage("p_x", new byte[] {0, 0}));
		l.onRealTimeMessageReceived(new RealTimeMessage("p_x", new byte[] {0, 0, 6}));
		assertTrue("short messages and unknown types are ignored", g.myMove && !g.turnActive && !g.opponentReady);
		l.onRealTimeMessageReceived(new RealTimeMessage("p_x", new byte[] {0, 0, 4}));
		assertTrue(g.opponentReady);
		l.onRealTimeMessageReceived(new RealTimeMessage("p_x", new byte[] {0, 0, 5}));
		assertTrue(g.opponentLeft);
		Games.idle(50);
		assertEquals("The opponent left the game", ShadowToast.getTextOfLatestToast());

		// host election: the greater participant id hosts and shows "You" on the left
		RoomEntity room = new RoomEntity("r");
		room.members.add(new ParticipantEntity("p_a", 2));
		room.members.add(new ParticipantEntity("p_b", 2));
		RoomUpdateHandler h = new RoomUpdateHandler(g);
		g.playerId = "b";
		// Player id "b" matches "p_b", the greater id, so this game hosts and its waiting text
		// sits at x = 6 on the left; as "a" it is the guest and the text is right-aligned to 800.
		h.onRoomConnected(0, room);
		assertTrue(g.isHost);
		assertEquals(6, g.gameScene.waitingText.getX(), 0);
		g.playerId = "a";
		h.onRoomConnected(0, room);
		assertFalse(g.isHost);
		assertEquals(800 - g.gameScene.waitingText.getWidth(), g.gameScene.waitingText.getX(), 0);
	}

}

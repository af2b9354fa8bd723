package com.privanex.bubbles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.ITouchArea;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A game against the computer, two players on one device, Back, and GameBoard's rules. */
@RunWith(RobolectricTestRunner.class)
public class BoardGameTest {

	static MainActivity game(String mode) {
		// a returning player (consent given before): no age gate over the game
		RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", 0).edit().putInt("consentMode", 1).commit();
		MainActivity g = Games.start();
		assertEquals(1, g.consentMode);
		g.lastAdTime = System.currentTimeMillis(); // no ad between the screens
		Games.tap(g, "Single");
		Games.tap(g, mode);
		assertEquals("singleLargeScene", g.currentScene);
		return g;
	}

	/** A started game whose screens are built (engine time only: no real wait). */
	static MainActivity built() {
		MainActivity g = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		return g;
	}

	static BubbleTile cell(MainActivity g, int c, int r) {
		return g.gameScene.board.tiles.get(c * 8 + r);
	}

	static void tapCell(MainActivity g, int c, int r) {
		Games.tap(g, cell(g, c, r));
		Games.idle(50);
	}

	static int count(GameBoard b, int v) {
		int n = 0;
		for (int[] col : b.board) for (int x : col) if (x == v) n++;
		return n;
	}

	/** Cells as rows top to bottom, '/' between rows: '.' empty, '1' yellow, '2' white. */
	static void set(GameBoard b, String rows) {
		String s = rows.replace("/", "");
		for (int i = 0; i < 64; i++) b.board[i % 8][i / 8] = s.charAt(i) - (s.charAt(i) == '.' ? '.' : '0');
		for (BubbleTile t : b.tiles) t.state = b.board[t.column][t.row];
	}

	static void assertSpritesFollowBoard(GameBoard b) {
		for (int i = 0; i < b.getChildCount(); i++) {
			IEntity e = b.getChildByIndex(i);
			if (e instanceof BubbleSprite) {
				BubbleSprite s = (BubbleSprite) e;
				int v = b.board[s.tileColumn][s.tileRow];
				assertEquals(v == 0 ? 3 : v, s.getCurrentTileIndex());
			}
		}
	}

	static void assertScores(MainActivity g) {
		assertEquals("" + count(g.gameScene.board, 1), g.gameScene.leftScoreText.getText().toString());
		assertEquals("" + count(g.gameScene.board, 2), g.gameScene.rightScoreText.getText().toString());
	}

	static void waitForComputer(MainActivity g) {
		for (int i = 0; i < 60 && !g.gameOver && !g.canPlay; i++) Games.idle(50);
	}

	@Test
	public void aGameAgainstTheComputerPlaysToItsEndAndRestarts() {
		MainActivity g = game("1 Player");
		GameBoard b = g.gameScene.board;
		// every cell is on camera, and a tap at its centre reaches that cell first
		for (int c = 0; c < 8; c++) {
			for (int r = 0; r < 8; r++) {
				BubbleTile t = cell(g, c, r);
				float[] p = t.convertLocalToSceneCoordinates(30, 30);
				assertTrue(c + "," + r, p[0] > 0 && p[0] < 800 && p[1] > 0 && p[1] < 480);
				ITouchArea top = null;
				for (ITouchArea a : g.getEngine().getScene().getTouchAreas()) if (a.contains(p[0], p[1])) top = a;
				assertSame(t, top);
			}
		}
		assertEquals(1, b.board[0][7]);
		assertEquals(2, b.board[7][0]);
		assertScores(g);
		tapCell(g, 5, 5); // no yellow neighbour
		assertEquals(0, b.board[5][5]);
		tapCell(g, 1, 6);
		assertEquals(1, b.board[1][6]);
		assertEquals(1, count(b, 2));
		tapCell(g, 1, 5); // the computer's turn: ignored
		assertEquals(0, b.board[1][5]);
		waitForComputer(g);
		assertEquals(2, count(b, 2));
		assertTrue(g.canPlay && g.turnActive);
		Games.idle(400);
		assertScores(g);
		assertSpritesFollowBoard(b);
		assertEquals(88, g.gameScene.turnIndicator.getX(), 0.1);
		// play on to the end: one capture first, then next to the white pieces without capturing, so the computer
		// soon takes every yellow piece
		boolean took = false;
		while (!g.gameOver) {
			int best = -1, key = 999;
			for (int i = 0; i < 64; i++) {
				if (b.board[i / 8][i % 8] != 0 || !b.hasNeighbor(i / 8, i % 8, 1)) continue;
				int w = 0, d = 9;
				for (int j = 0; j < 64; j++) {
					if (b.board[j / 8][j % 8] != 2) continue;
					int dj = Math.max(Math.abs(i / 8 - j / 8), Math.abs(i % 8 - j % 8));
					d = Math.min(d, dj);
					if (dj == 1) w++;
				}
				int k = took || w == 0 ? w * 10 + d : -1;
				if (k < key) { key = k; best = i; }
			}
			int c = best / 8, r = best % 8, pieces = 64 - count(b, 0);
			Set<Integer> whites = new HashSet<>();
			for (int j = 0; j < 64; j++) if (b.board[j / 8][j % 8] == 2 && Math.max(Math.abs(c - j / 8), Math.abs(r - j % 8)) == 1) whites.add(j);
			tapCell(g, c, r);
			assertEquals(1, b.board[c][r]);
			for (int j : whites) assertEquals(1, b.board[j / 8][j % 8]);
			took |= !whites.isEmpty();
			waitForComputer(g);
			assertTrue(64 - count(b, 0) >= pieces + (g.gameOver ? 1 : 2));
		}
		assertTrue(took);
		Games.idle(1000);
		assertEquals(0, count(b, 0));
		assertScores(g);
		assertSpritesFollowBoard(b);
		int yellow = count(b, 1), white = count(b, 2);
		assertEquals(yellow > white ? "1" : "0", g.gameScene.leftWinsText.getText().toString());
		assertEquals(white > yellow ? "1" : "0", g.gameScene.rightWinsText.getText().toString());
		assertTrue(g.gameScene.restartPanel.enabled);
		Games.tap(g, "Restart");
		assertFalse(g.gameOver);
		assertFalse(g.gameScene.restartPanel.isVisible());
		assertTrue(count(b, 0) >= 61);
		assertEquals(1, count(b, 1));
	}

	@Test
	public void twoPlayersTakeTurnsAndBackLeavesTheGame() {
		MainActivity g = game("2 Players");
		GameBoard b = g.gameScene.board;
		tapCell(g, 1, 6);
		assertEquals(1, b.board[1][6]);
		tapCell(g, 2, 5); // white's turn, and no white neighbour
		assertEquals(0, b.board[2][5]);
		Games.idle(400);
		assertEquals(652, g.gameScene.turnIndicator.getX(), 0.1); // the arrow on white's side
		tapCell(g, 6, 1);
		assertEquals(2, b.board[6][1]);
		Games.idle(1000); // no computer
		assertEquals(2, count(b, 2));
		assertEquals(88, g.gameScene.turnIndicator.getX(), 0.1);
		tapCell(g, 2, 5);
		assertEquals(1, b.board[2][5]);
		assertTrue(g.canPlay && !g.turnActive);
		float[] p = cell(g, 7, 1).convertLocalToSceneCoordinates(30, 30);
		g.onBackPressed();
		Games.idle(1000);
		assertEquals("selectSingleScene", g.currentScene);
		assertTrue(Games.find(g.gameScene, "1 Player") != null);
		assertFalse(b.isVisible());
		assertTrue(g.gameOver);
		Games.tap(g, p[0], p[1]); // where a cell white could take was
		Games.idle(50);
		assertEquals(0, b.board[7][1]);
	}

	@Test
	public void placingCapturesNeighboursAndTheComputerTakesATopCell() {
		MainActivity g = built();
		GameBoard b = g.gameScene.board;
		// captures turn only the eight neighbours, for either colour
		for (int v = 1; v <= 2; v++) {
			int o = 3 - v;
			set(b, "......../.oooooo./.oooooo./.oo.ooo./.oooooo./.oooooo./.oooooo./v.......".replace('o', (char) ('0' + o)).replace('v', (char) ('0' + v)));
			b.placePiece(3, 3, v);
			for (int c = 1; c < 7; c++) for (int r = 1; r < 7; r++) assertEquals(c + "," + r, Math.max(Math.abs(c - 3), Math.abs(r - 3)) <= 1 ? v : o, b.board[c][r]);
		}
		// hasNeighbor: each of the eight neighbours counts, a cell two away does not, off-board ones are skipped
		int[][] cells = { { 0, 0 }, { 7, 0 }, { 0, 7 }, { 7, 7 }, { 0, 4 }, { 4, 0 }, { 7, 4 }, { 4, 7 }, { 4, 4 } };
		for (int[] at : cells) {
			for (int dc = -2; dc <= 2; dc++) {
				for (int dr = -2; dr <= 2; dr++) {
					int c = at[0] + dc, r = at[1] + dr;
					if (c < 0 || c > 7 || r < 0 || r > 7 || dc == 0 && dr == 0) continue;
					set(b, "......../......../......../......../......../......../......../........");
					b.board[c][r] = 1;
					assertEquals(Math.max(Math.abs(dc), Math.abs(dr)) == 1, b.hasNeighbor(at[0], at[1], 1));
					assertFalse(b.hasNeighbor(at[0], at[1], 2));
				}
			}
		}
		// the computer takes the one empty cell with the best score (occupied cells never count)
		set(b, "......../......../..111.../..1...../..1.2.1./....111./....111./........");
		b.makeAiMove();
		assertEquals(2, b.board[3][3]);
		assertEquals(2, b.board[2][2]);
		assertEquals(2, b.board[4][2]);
		assertEquals(1, b.board[5][5]);
		assertTrue(g.canPlay && g.turnActive);
		// ties: a random one of the top cells, never another
		Set<Integer> chosen = new HashSet<>();
		for (int i = 0; i < 20; i++) {
			set(b, ".......2/......../......../......../......../......../......../1.......");
			b.makeAiMove();
			assertEquals(2, count(b, 2));
			for (int j = 0; j < 64; j++) if (b.board[j / 8][j % 8] == 2 && j != 56) chosen.add(j);
		}
		assertTrue(chosen.toString(), chosen.size() > 1 && Set.of(48, 49, 57).containsAll(chosen));
	}

	@Test
	public void endChecks() {
		MainActivity g = built();
		GameBoard b = g.gameScene.board;
		// a full board ends the game: the leader's win counts, the restart control shows
		set(b, "11111111/11111111/11111111/11111111/22222222/22222222/22222222/2222222.");
		b.placePiece(7, 7, 1);
		assertTrue(g.gameOver);
		assertFalse(g.canPlay);
		assertEquals(1, g.myRoundWins);
		assertEquals("1", g.gameScene.leftWinsText.getText().toString());
		assertTrue(g.gameScene.restartPanel.isVisible() && g.gameScene.restartPanel.enabled);
		assertEquals(0, g.wins); // no recorded win off-line
		// white blocked: yellow gets every empty cell
		b.resetGame();
		set(b, "......12/......11/......../......../......../......../......../1.......");
		b.placePiece(0, 6, 1);
		assertTrue(g.gameOver);
		assertEquals(63, count(b, 1));
		assertEquals(2, g.myRoundWins);
		for (BubbleTile t : b.tiles) assertTrue(t.state != 0);
		// yellow blocked: white gets them
		b.resetGame();
		set(b, ".......2/......../......../......../......../......../22....../12......");
		b.placePiece(6, 0, 2);
		assertEquals(63, count(b, 2));
		assertEquals(1, g.opponentRoundWins);
		// no contested cell left: the fill's side goes to yellow, the rest to white; a tie adds no win
		b.resetGame();
		set(b, "...12.../...12.../...12.../...12.../...12.../...12.../...12.../...12...");
		b.placePiece(2, 0, 1);
		assertTrue(g.gameOver);
		for (int c = 0; c < 8; c++) for (int r = 0; r < 8; r++) assertEquals(c < 4 ? 1 : 2, b.board[c][r]);
		assertEquals(2, g.myRoundWins);
		assertEquals(1, g.opponentRoundWins);
		// a contested cell left: the game goes on
		b.resetGame();
		set(b, "..1..2../..1..2../..1..2../..1..2../..1..2../..1..2../..1..2../..1..2..");
		b.placePiece(0, 0, 1);
		assertFalse(g.gameOver);
		assertEquals(0, b.board[3][3]);
	}
}

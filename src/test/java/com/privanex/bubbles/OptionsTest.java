/*
 * Checks the options screen through the real activity. Each test starts the game with Games.start,
 * opens options by tapping the options button, and inspects the scene, dialogs, toasts and started
 * intents through Robolectric shadows. The sound test covers the button tile, every loaded sound's
 * volume and the stored preference, before and after a restart. The sign-in test shows that
 * leaderboard and achievements give only toasts until a sign-in from the online screen, and then
 * open the Play Games screens.
 */
package com.privanex.bubbles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.andengine.audio.sound.Sound;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The options screen (sound, leaderboards, achievements) and Back from it. */
@RunWith(RobolectricTestRunner.class)
public class OptionsTest {

	@Before
	public void reset() {
		com.google.android.gms.games.internal.av.reset();
	}

	/**
	 * Every later check assumes the options scene is showing. The 900 ms idle lets the switch
	 * finish before currentScene is read.
	 */
	static void openOptions(MainActivity game) {
		Games.tap(game, game.gameScene.optionsButton);
		Games.idle(900);
		assertEquals("optionsScene", game.currentScene);
	}

	/**
	 * Tile 0 means sound on and tile 1 means off, and each sound's volume must be exactly 1 or 0.
	 * The preference default is the opposite of the expected value, so the check fails if
	 * "soundEnabled" was never written.
	 */
	static void assertSound(MainActivity game, boolean on) {
		assertEquals(on ? 0 : 1, game.gameScene.soundButton.getCurrentTileIndex());
		for (Sound s : game.getSoundManager().getSounds()) assertEquals(on ? 1f : 0f, s.getVolume(), 0f);
		assertEquals(on, game.getPreferences(0).getBoolean("soundEnabled", !on));
	}

	@Test
	public void soundToggleIsSavedAppliedAndKeptOverARestart() {
		MainActivity game = Games.start();
		openOptions(game);
		Games.tap(game, game.gameScene.soundButton);
		assertSound(game, false);
		game.finish();
		MainActivity again = Games.start();
		// There should be five sounds after the restart, so assertSound's loop really checks the
		// volumes rather than passing on an empty list.
		assertEquals(5, again.getSoundManager().getSounds().size());
		openOptions(again);
		assertSound(again, false);
		Games.tap(again, again.gameScene.soundButton);
		assertSound(again, true);
	}

	@Test
	public void leaderboardAndAchievementsNeedSignInAndBackLeavesOptions() {
		MainActivity game = Games.start();
		ShadowActivity shadow = shadowOf(game);
		openOptions(game);
		Games.tap(game, game.gameScene.leadersButton);
		Games.idle(50);
		// Signed out, each button shows a toast and starts no activity: one toast here and a
		// second for achievements.
		assertEquals(game.getString(R.string.gamehelper_not_loged_in), ShadowToast.getTextOfLatestToast());
		Games.tap(game, game.gameScene.achievementsButton);
		Games.idle(50);
		assertEquals(2, ShadowToast.shownToastCount());
		assertNull(shadow.getNextStartedActivity());
		game.onBackPressed();
		Games.idle(900);
		assertEquals("mainMenuScene", game.currentScene);
		assertNotNull(Games.find(game.gameScene, "Single"));
		// The leaderboard button hides once the main menu is back.
		assertFalse(game.gameScene.leadersButton.isVisible());
		// sign in from the online screen, then the screens open
		Games.tap(game, "Online");
		Games.tap(game, "Quick match");
		// The sign-in intent is handed back as its own result data with RESULT_OK, which the game
		// takes as a completed sign-in.
		Intent signIn = shadow.getNextStartedActivityForResult().intent;
		shadow.receiveResult(signIn, Activity.RESULT_OK, signIn);
		Games.idle(100);
		game.onBackPressed();
		Games.idle(900);
		openOptions(game);
		Games.tap(game, game.gameScene.leadersButton);
		Games.idle(50);
		ShadowActivity.IntentForResult board = shadow.getNextStartedActivityForResult();
		assertEquals("com.google.android.gms.games.SHOW_LEADERBOARD", board.intent.getAction());
		assertEquals(game.getString(R.string.leaderboard_wins), board.intent.getStringExtra("leaderboard_id"));
		Games.tap(game, game.gameScene.achievementsButton);
		Games.idle(50);
		assertEquals("com.google.android.gms.games.SHOW_ACHIEVEMENTS", shadow.getNextStartedActivityForResult().intent.getAction());
		// The count is still 2, so neither button showed a toast once signed in.
		assertEquals(2, ShadowToast.shownToastCount());
		assertTrue(MainActivity.isSignedIn(game));
	}
}

/*
 * Drives start-up from the splash through the age gate, consent and info dialogs, checking what
 * each answer stores in preferences and which services start. Service start-ups are detected from
 * Robolectric's captured log by tag and text ("AppBrain" init, "Ads" load). The helpers act on the
 * latest dialog: pick turns its NumberPicker, and click finds a TextView by its trimmed text,
 * clicks it and idles. Stored answers are checked with getPreferences(0), and seeded by writing
 * the same "MainActivity" file before the activity starts.
 */
package com.privanex.bubbles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

import org.andengine.audio.sound.Sound;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Start-up, age gate, consent, the info dialog, Back and stored preferences. */
@RunWith(RobolectricTestRunner.class)
public class StartupConsentTest {

	/**
	 * This is the run-time year, so every birth year below is relative to it and the tests hold in
	 * any year.
	 */
	static final int Y = Calendar.getInstance().get(Calendar.YEAR);

	@Test
	public void splashGivesWayToMenuWithAgeGateAndBackLeaves() {
		// The test builds the activity itself rather than calling Games.start, so the splash scene
		// can be seen before the 3000 ms idle moves on to the menu.
		MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(game.getEngine().getScene() instanceof SplashScene);
		Games.idle(3000);
		assertEquals("mainMenuScene", game.currentScene);
		assertSame(game.gameScene, game.getEngine().getScene());
		assertNotNull(Games.find(game.gameScene, "Single"));
		assertEquals(5, game.getSoundManager().getSounds().size());
		AlertDialog gate = top();
		assertEquals(game.getString(R.string.when_were_you_born), title());
		assertFalse(shadowOf(gate).isCancelable());
		// the exit promo when remote config enabled it and a house ad is ready; Back there leaves
		game.interstitialEnabled = true;
		game.interstitialAd.adReady = true;
		game.onBackPressed();
		assertEquals("promoScene", game.currentScene);
		assertSame(game.interstitialAd, game.getEngine().getScene());
		assertFalse(game.isFinishing());
		game.onBackPressed();
		assertTrue(game.isFinishing());
	}

	@Test
	public void adultAcceptsConsentAndModeOneStarts() {
		MainActivity game = Games.start();
		// No ad request is made before the age gate is answered.
		assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());
		pick(Y - 30);
		click("OK");
		AlertDialog consent = top();
		assertEquals(game.getString(R.string.consent), title());
		assertFalse(shadowOf(consent).isCancelable());
		// At first start the consent dialog offers no Cancel, unlike the one reached later through
		// Give Consent.
		assertNull(find(consent.getWindow().getDecorView(), TextView.class, "Cancel"));
		click("I accept");
		SharedPreferences p = game.getPreferences(0);
		assertEquals(1, p.getInt("consentMode", 0));
		// The stored record holds the chosen option, the date as dd.mm.yyyy and the time, so the
		// current year appears after a dot.
		assertTrue(p.getString("consentResult", "").contains("Chosen_option: I accept Date_of_choice_dd.mm.yyyy: "));
		assertTrue(p.getString("consentResult", "").contains("." + Y + " Time_of_choice: "));
		assertNotNull(game.firebaseAnalytics);
		assertTrue(started("AppBrain", "init"));
		assertTrue(started("Ads", "load"));
		// A "npa" extra would mark non-personalized ads, so mode 1 must send a request without it.
		assertFalse(started("Ads", "npa"));
	}

	@Test
	public void birthYearMappingAndWhatEachChoiceStarts() {
		MainActivity game = Games.start();
		AlertDialog gate = top();
		NumberPicker picker = find(gate.getWindow().getDecorView(), NumberPicker.class, null);
		assertEquals(Y - 100, picker.getMinValue());
		assertEquals(Y, picker.getMaxValue());
		// The labels are shifted around the placeholder. Value Y-21 shows "----", values below it
		// show their own year (Y-22 shows Y-22), and values above show one year less (Y-20 shows
		// Y-21).
		assertEquals("----", label(picker, Y - 21));
		assertEquals(String.valueOf(Y - 22), label(picker, Y - 22));
		assertEquals(String.valueOf(Y - 21), label(picker, Y - 20));
		// OK on the placeholder does nothing
		click("OK");
		assertTrue(gate.isShowing());
		assertEquals(0, game.consentMode);
		// born Y-13: under 13 -> mode 3, no consent dialog, the info button moved away, no record
		pick(Y - 12);
		assertEquals(String.valueOf(Y - 13), label(picker, Y - 12));
		click("OK");
		assertFalse(gate.isShowing());
		// The latest dialog is still the gate, which shows that no consent dialog was opened.
		assertSame(gate, ShadowDialog.getLatestDialog());
		SharedPreferences p = game.getPreferences(0);
		assertEquals(3, p.getInt("consentMode", 0));
		assertFalse(p.contains("consentResult"));
		assertEquals(8000f, game.gameScene.infoButton.getY(), 0);
		// mode 3 starts the ad request (child tags) but neither analytics nor AppBrain
		assertTrue(started("Ads", "tag_for_under_age_of_consent=true"));
		assertNull(game.firebaseAnalytics);
		assertFalse(started("AppBrain", "init"));
		// youngest year -> child; born Y-14 and the oldest year -> the consent dialog
		int[][] cases = {{Y, 3}, {Y - 13, 0}, {Y - 100, 0}};
		for (int[] c : cases) {
			game.consentMode = 0;
			// Each round resets the mode and shows the gate again by running the same runnable
			// chain the splash uses. The consent dialog left by the last row is the one the
			// decline click acts on.
			new BirthYearDialogRunnable(new BirthYearDialogThread(new SplashTimerCallback(game))).run();
			Games.idle(50);
			pick(c[0]);
			click("OK");
			assertEquals(c[1], game.consentMode);
			assertEquals(game.getString(c[1] == 3 ? R.string.when_were_you_born : R.string.consent), title());
		}
		// the decline line -> mode 2 with its record; analytics and AppBrain start
		click(game.getString(R.string.if_you_dont_want));
		assertFalse(top().isShowing());
		assertEquals(2, p.getInt("consentMode", 0));
		assertTrue(p.getString("consentResult", "").contains("Chosen_option: " + game.getString(R.string.if_you_dont_want)));
		assertNotNull(game.firebaseAnalytics);
		assertTrue(started("AppBrain", "init"));
	}

	@Test
	public void infoDialogWithdrawsAndGivesConsent() {
		// Seeding mode 1 before start skips the gate, so no dialog has been shown.
		prefs().putInt("consentMode", 1).commit();
		MainActivity game = Games.start();
		assertNull(ShadowDialog.getLatestDialog());
		assertNotNull(game.firebaseAnalytics);
		assertTrue(started("AppBrain", "init"));
		Games.tap(game, game.gameScene.optionsButton);
		Games.idle(500);
		info(game);
		assertNotNull(text(game.getString(R.string.ads_status) + ": " + game.getString(R.string.personalized)));
		assertNull(text("Give Consent"));
		click("Withdraw Consent");
		assertEquals(game.getString(R.string.withdraw_consent), title());
		click(game.getString(R.string.yes));
		assertEquals(2, game.getPreferences(0).getInt("consentMode", 0));
		info(game);
		assertNotNull(text(game.getString(R.string.ads_status) + ": " + game.getString(R.string.non_personalized)));
		assertNull(text("Withdraw Consent"));
		click("Privacy Policy");
		assertEquals(game.getString(R.string.privacy_policy_link), view(game).getDataString());
		click("EULA");
		assertEquals(game.getString(R.string.eula_link), view(game).getDataString());
		click("Give Consent");
		// Give Consent reopens the consent dialog, this time cancelable, and Cancel leaves mode 2
		// unchanged.
		assertTrue(shadowOf(top()).isCancelable());
		click("Cancel");
		assertEquals(2, game.consentMode);
	}

	@Test
	public void backLeavesAndPreferencesSurviveRestart() {
		prefs().putInt("consentMode", 3).commit();
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity game = c.get();
		Games.idle(3000);
		Games.tap(game, game.gameScene.optionsButton);
		Games.idle(500);
		assertEquals("optionsScene", game.currentScene);
		Games.tap(game, game.gameScene.soundButton);
		// The test sets wins directly and expects 7 after the restart, so the value has to be
		// saved along Back, pause, stop or destroy.
		game.wins = 7;
		game.onBackPressed();
		Games.idle(500);
		assertEquals("mainMenuScene", game.currentScene);
		assertNotNull(Games.find(game.gameScene, "Single"));
		game.onBackPressed();
		assertTrue(game.isFinishing());
		// The first instance is taken through to destroy before the second one starts.
		c.pause().stop().destroy();

		MainActivity again = Games.start();
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(3, again.consentMode);
		assertEquals(7, again.wins);
		assertFalse(again.soundEnabled);
		for (Sound s : again.getSoundManager().getSounds()) assertEquals(0f, s.getVolume(), 0);
		assertNull(again.firebaseAnalytics);
	}

	private static SharedPreferences.Editor prefs() {
		// Activity.getPreferences uses the activity's local class name as the file name, so this
		// writes the same file that game.getPreferences(0) reads.
		return RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", 0).edit();
	}

	private static AlertDialog top() {
		// This may be a dialog that is already dismissed, because Robolectric keeps the latest one
		// even after it closes.
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private static String title() {
		return shadowOf(top()).getTitle().toString();
	}

	private static void info(MainActivity game) {
		Games.tap(game, game.gameScene.infoButton);
		Games.idle(100);
		assertEquals(game.getString(R.string.information), title());
	}

	private static Intent view(MainActivity game) {
		Intent i = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		return i;
	}

	private static boolean started(String tag, String words) {
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(words));
	}

	private static String label(NumberPicker p, int value) {
		// Displayed values are indexed from the minimum, so value Y-22 reads index 78.
		return p.getDisplayedValues()[value - p.getMinValue()];
	}

	private static void pick(int value) {
		NumberPicker p = find(top().getWindow().getDecorView(), NumberPicker.class, null);
		int old = p.getValue();
		// NumberPicker.setValue does not notify the value-change listener, so the listener is
		// called by hand with the old and new values, as a user scroll would.
		p.setValue(value);
		shadowOf(p).getOnValueChangeListener().onValueChange(p, old, value);
	}

	private static View text(String words) {
		return find(top().getWindow().getDecorView(), TextView.class, words);
	}

	private static void click(String words) {
		View v = text(words);
		assertNotNull(words, v);
		v.performClick();
		Games.idle(100);
	}

	@SuppressWarnings("unchecked")
	private static <T extends View> T find(View v, Class<T> type, String words) {
		if (type.isInstance(v) && (words == null || ((TextView) v).getText().toString().trim().equals(words))) return (T) v;
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				T found = find(((ViewGroup) v).getChildAt(i), type, words);
				if (found != null) return found;
			}
		}
		return null;
	}
}

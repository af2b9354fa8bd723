/*
 * Runs MainActivity under Robolectric against a local HouseAdServer. The server's base URL reaches
 * the activity through the bubbles.adBaseUrl system property, and remote config comes from a
 * properties file named by bubbles.remoteconfig. storeMode writes the consent mode before the
 * activity starts, awaitAd polls until a house ad is ready, and logged checks that both event
 * sinks recorded an event. The @Before and @After pair starts and stops the server, clears the
 * recorded events and removes the properties, so no test sees another test's setup.
 */
package com.privanex.bubbles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import com.google.android.gms.analytics.l;
import com.google.android.gms.e.h;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.privanex.bubbles.stubserver.HouseAdServer;

import org.andengine.entity.sprite.Sprite;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Ads between screens, house ads, the exit promo, remote config and analytics. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	HouseAdServer server;

	@Before
	public void serve() throws Exception {
		// Demo ads are written to a fresh temp directory, and the property is set before any
		// activity is built, so the activity reads the served URL.
		server = new HouseAdServer(HouseAdServer.writeDemo(Files.createTempDirectory("ads").toFile()));
		System.setProperty("bubbles.adBaseUrl", server.start());
		FirebaseAnalytics.events.clear();
		l.sent.clear();
	}

	@After
	public void stop() {
		server.stop();
		// Both properties are cleared even when a test set neither, so the next test starts
		// without them.
		System.clearProperty("bubbles.adBaseUrl");
		System.clearProperty("bubbles.remoteconfig");
	}

	static void storeMode(int mode) {
		// commit() writes synchronously, so the mode is already stored when the activity reads its
		// preferences at start.
		RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", 0).edit().putInt("consentMode", mode).commit();
	}

	static void remoteConfig(String properties) throws Exception {
		File f = File.createTempFile("remote", ".properties");
		Files.write(f.toPath(), properties.getBytes());
		System.setProperty("bubbles.remoteconfig", f.getPath());
	}

	static void awaitAd(MainActivity game) {
		// Polls up to 40 times with 50 ms of idling each, about 2 s in all, then fails if no ad is
		// ready.
		for (int i = 0; i < 40 && !game.interstitialAd.adReady; i++) Games.idle(50);
		assertTrue(game.interstitialAd.adReady);
	}

	static boolean logged(String event, String category, String pkg) {
		// Returns true only when both sinks hold the event: a Firebase event whose bundle value is
		// the package, and an entry in l.sent whose &ec is Bubbles, whose &ea is the category and
		// whose &el is the package.
		boolean firebase = false, ga = false;
		for (Map.Entry<String, android.os.Bundle> e : FirebaseAnalytics.events)
			firebase |= e.getKey().equals(event) && pkg.equals(e.getValue().getString("value"));
		for (Map<String, String> hit : l.sent)
			ga |= "Bubbles".equals(hit.get("&ec")) && category.equals(hit.get("&ea")) && pkg.equals(hit.get("&el"));
		return firebase && ga;
	}

	@Test
	public void houseAdShowsBetweenScreensAndClosesIntoTheGame() {
		storeMode(1);
		MainActivity game = Games.start();
		awaitAd(game);
		Games.tap(game, "Single");
		Games.tap(game, "1 Player");
		// After 1 Player, the ad panel is the engine scene instead of the board.
		HomeAdPanel panel = game.interstitialAd;
		assertEquals("homeAdsScene", game.currentScene);
		assertSame(panel, game.getEngine().getScene());
		assertTrue(panel.adSprite instanceof BackgroundSprite);
		assertEquals("com.privanex.illusion", panel.adPackage);
		assertTrue(logged("home_ad_showed", "Home ad showed", "com.privanex.illusion"));
		Sprite shown = panel.adSprite;
		// A tap at 740,420 closes the ad. One second of idling lets the board come up, and awaitAd
		// then waits for a different ad sprite loaded for the next showing.
		Games.tap(game, 740, 420);
		Games.idle(1000);
		assertEquals("singleLargeScene", game.currentScene);
		assertSame(game.gameScene, game.getEngine().getScene());
		assertTrue(game.gameScene.board.isVisible());
		awaitAd(game);
		assertNotSame(shown, panel.adSprite);
	}

	@Test
	public void exitPromoFromRemoteConfigOpensTheStoreAndFinishes() throws Exception {
		remoteConfig("show_ad_on_exit=true\n");
		storeMode(1);
		MainActivity game = Games.start();
		awaitAd(game);
		String link = "market://details?id=com.privanex.illusion&referrer=utm_source%3Dapps%26utm_term%3Dbubbles%26utm_campaign%3Dhome";
		// Registering a store activity for this exact link lets the started intent resolve, so the
		// test can read it back.
		ResolveInfo store = new ResolveInfo();
		store.activityInfo = new ActivityInfo();
		store.activityInfo.packageName = "com.android.vending";
		store.activityInfo.name = "Store";
		shadowOf(game.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), store);
		game.onBackPressed();
		assertEquals("promoScene", game.currentScene);
		assertSame(game.interstitialAd, game.getEngine().getScene());
		assertFalse(game.isFinishing());
		// The tap at 60,420 opens the link, logs the click and then finishes the activity.
		Games.tap(game, 60, 420);
		Games.idle(100);
		assertEquals(link, shadowOf(game).getNextStartedActivity().getDataString());
		assertTrue(logged("home_ad_clicked", "Home ad clicked", "com.privanex.illusion"));
		assertTrue(game.isFinishing());
	}

	@Test
	public void remoteConfigRatingAndPeriodApplyAtStart() throws Exception {
		remoteConfig("max_ad_content_rating=MA\ninterstitial_period_30000=5000\n");
		storeMode(1);
		MainActivity game = Games.start();
		assertEquals("MA", game.maxContentRating);
		assertEquals(5000, game.adInterval);
	}

	@Test
	public void adListParsingAndPackagePick() throws Exception {
		MainActivity game = Games.start();
		HomeAdPanel panel = game.interstitialAd;
		panel.adBaseUrl = "http://127.0.0.1:1/";
		// Each count repeats the package before it: com.a 2 gives two entries and com.c 1 gives
		// one. com.b, with count x, and com.d, with no count, give none.
		new AdsLoadTask(panel).onPostExecute("com.a 2 com.b x com.c 1 com.d");
		assertEquals(Arrays.asList("com.a", "com.a", "com.c"), panel.packageList);
		assertTrue(panel.adListLoaded);
		panel.packageList.clear();
		panel.packageList.addAll(Arrays.asList("com.privanex.bubbles", "com.privanex.bubbles", "com.x"));
		// The game's own package is never picked, so all thirty draws land on com.x, with _hor
		// added for the oriented name.
		for (int i = 0; i < 30; i++) {
			panel.pickRandomPackage();
			assertEquals("com.x", panel.currentPackage);
			assertEquals("com.x_hor", panel.orientedPackage);
		}
		panel.packageList.clear();
		// An empty list falls back to com.privanex.illusion.
		panel.pickRandomPackage();
		assertEquals("com.privanex.illusion", panel.currentPackage);
		// a list of only this game's own package falls back the same way
		panel.packageList.add("com.privanex.bubbles");
		panel.currentPackage = "";
		// A daemon thread with a 5 s join makes the test fail, instead of hang, if the pick never
		// returns.
		Thread pick = new Thread(panel::pickRandomPackage);
		pick.setDaemon(true);
		pick.start();
		pick.join(5000);
		assertFalse(pick.isAlive());
		assertEquals("com.privanex.illusion", panel.currentPackage);
	}

	@Test
	public void maybeShowAdWaitsOutTheInterval() throws Exception {
		MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
		game.nextScene = "singleLargeScene";
		// 29 s since the last ad is inside the starting interval, so the scene moves straight on.
		// Lowering the interval to 20 s makes the ad due, and the 200 ms sleep lets the switch to
		// the loading scene land.
		game.lastAdTime = System.currentTimeMillis() - 29000;
		game.maybeShowAd();
		assertEquals("singleLargeScene", game.currentScene);
		game.adInterval = 20000;
		game.nextScene = "onlineLargeScene";
		game.maybeShowAd();
		Thread.sleep(200);
		assertEquals("loadingInGameScene", game.currentScene);
	}

	@Test
	public void showInterstitialOrderAndGates() {
		System.setProperty("bubbles.adBaseUrl", "http://127.0.0.1:1/");
		storeMode(1);
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
		// Three seconds of idling outlast the 2.5 s splash timer, so the main menu is current.
		Games.idle(3000);
		MainActivity game = c.get();
		HomeAdPanel panel = game.interstitialAd;
		panel.adReady = true;
		// While the activity is paused, showInterstitial changes nothing, even with an ad ready.
		c.pause();
		game.showInterstitial();
		assertEquals("mainMenuScene", game.currentScene);
		c.resume();
		// The log is cleared so the AppBrain counts below start from zero.
		ShadowLog.clear();
		game.showInterstitial();
		assertEquals("homeAdsScene", game.currentScene);
		assertTrue(ShadowLog.getLogsForTag("AppBrain").isEmpty());
		// no house ad ready: AppBrain is tried and a house ad fetched for next time
		panel.adReady = panel.fetching = false;
		game.showInterstitial();
		assertEquals(1, ShadowLog.getLogsForTag("AppBrain").size());
		assertTrue(panel.isFetching());
		// a child (mode 3): AppBrain is skipped
		game.consentMode = 3;
		panel.fetching = false;
		game.showInterstitial();
		assertEquals(1, ShadowLog.getLogsForTag("AppBrain").size());
		assertFalse(panel.isFetching());
	}

	@Test
	public void remoteConfigRatingAndPeriodRules() throws Exception {
		MainActivity game = Robolectric.buildActivity(MainActivity.class).get();
		game.remoteConfig = new com.google.firebase.remoteconfig.a();
		// The fetch listener is driven by hand on an activity that was never set up, so each row
		// is applied directly.
		RemoteConfigThread thread = new RemoteConfigThread(game);
		// The rows pin the rules. Periods of 0, -5 and 300001 keep 30000, while 300000 is
		// accepted. An unknown rating, or no rating, keeps G, and mode 3 gets G even when MA is
		// fetched.
		String[][] cases = {
				// mode, fetched values, expected rating, expected period
				{"1", "max_ad_content_rating=PG\ninterstitial_period_30000=60000", "PG", "60000"},
				{"2", "max_ad_content_rating=T\ninterstitial_period_30000=300001", "T", "30000"},
				{"3", "max_ad_content_rating=MA\ninterstitial_period_30000=0", "G", "30000"},
				{"1", "max_ad_content_rating=X\ninterstitial_period_30000=-5", "G", "30000"},
				{"2", "interstitial_period_30000=300000", "G", "300000"}};
		for (String[] k : cases) {
			game.consentMode = Integer.parseInt(k[0]);
			// Both values are reset on every row, so one row's result cannot pass for the next.
			game.maxContentRating = "G";
			game.adInterval = 30000;
			remoteConfig(k[1]);
			h<Void> fetch = game.remoteConfig.b();
			new RemoteConfigFetchListener(thread).onComplete(fetch);
			assertEquals(k[1], k[2], game.maxContentRating);
			assertEquals(k[1], Long.parseLong(k[3]), game.adInterval);
		}
	}
}

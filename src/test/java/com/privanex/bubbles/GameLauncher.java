/*
 * Runs MainActivity under Robolectric as an interactive driver. play starts a local house ad
 * server unless the bubbles.adBaseUrl property is already set, and registers a store activity so
 * market links resolve. It then starts one game and reads commands from standard input, handing
 * each to run and printing a report after it. report moves activities started for a result into
 * waiting, and the "answer" command later takes them from there. top finds the current game's
 * dialog, which blocks "tap" and which "back", "click" and "pick" act on.
 */
package com.privanex.bubbles;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import com.privanex.bubbles.stubserver.HouseAdServer;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs MainActivity under Robolectric (the host here) and reads typed commands from
 * standard input, one a line (see README). Run through JUnitCore; not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {

	/**
	 * Controllers in start order, so player n is at index n - 1; every one is torn down after
	 * input ends.
	 */
	final List<ActivityController<MainActivity>> games = new ArrayList<>();
	/**
	 * The game every command acts on; only "player" switches it.
	 */
	MainActivity game;
	/** Activities started for a result, newest first, by the game that started them. */
	final java.util.Map<MainActivity, List<ShadowActivity.IntentForResult>> waiting = new java.util.HashMap<>();

	@Test
	public void play() throws Exception {
		HouseAdServer ads = null;
		// The local server starts only when no base URL was given; otherwise ads stays null and
		// nothing is stopped at the end.
		if (System.getProperty("bubbles.adBaseUrl") == null) {
			ads = new HouseAdServer(HouseAdServer.writeDemo(java.nio.file.Files.createTempDirectory("ads").toFile()));
			System.setProperty("bubbles.adBaseUrl", ads.start());
		}
		// A phone has a store app that takes market links (MarketLinkSprite asks for one).
		ComponentName store = new ComponentName("com.example.store", "com.example.store.StoreActivity");
		ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		pm.addActivityIfNotPresent(store);
		// Matches a VIEW intent with the default category and the "market" scheme, which is the
		// shape an implicit startActivity for a market link needs to resolve to the store.
		IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
		market.addCategory(Intent.CATEGORY_DEFAULT);
		market.addDataScheme("market");
		pm.addIntentFilterForActivity(store, market);
		startGame();
		// One report before any input, so the starting screen is printed too.
		report();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null) {
			// The limit of 2 keeps spaces inside the argument: "click Sign in" gives cmd "click"
			// and arg "Sign in".
			String[] w = line.trim().split("\\s+", 2);
			// A blank line leaves w[0] empty and is skipped with no echo and no report.
			if (w[0].isEmpty()) continue;
			System.out.println("> " + line.trim());
			try {
				if (!run(w[0], w.length > 1 ? w[1] : "")) break;
			} catch (Exception e) {
				System.out.println("error: " + e);
			}
			report();
		}
		// pause, stop, destroy in lifecycle order for every game, including those added by
		// "player".
		for (ActivityController<MainActivity> c : games) c.pause().stop().destroy();
		if (ads != null) ads.stop();
	}

	void startGame() {
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
		games.add(c);
		game = c.get();
	}

	boolean run(String cmd, String arg) throws Exception {
		switch (cmd) {
			case "tap": {
				// Touches go to the engine scene under the dialog, so they are refused while the
				// current game shows one.
				if (top() != null) { System.out.println("a dialog is on top"); break; }
				String[] xy = arg.split("\\s+");
				Games.tap(game, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
				// 50 ms of real time lets the game's threads and the main looper handle the touch
				// before the report.
				Games.idle(50);
				break;
			}
			case "back": {
				Dialog d = top();
				// Back reaches the top dialog first and the activity only when none shows.
				if (d != null) d.onBackPressed(); else game.onBackPressed();
				Games.idle(50);
				break;
			}
			// The argument is in seconds and may be fractional: "wait 1.5" idles 1500 ms.
			case "wait": Games.idle((long) (Double.parseDouble(arg) * 1000)); break;
			case "look": look(game.getEngine().getScene(), game.getEngine().getScene(), ""); break;
			case "click": click(arg); break;
			case "pick": {
				NumberPicker p = find(top(), NumberPicker.class, null);
				int old = p.getValue();
				String[] shown = p.getDisplayedValues();
				int value = shown == null ? -1 : java.util.Arrays.asList(shown).indexOf(arg.trim());
				// With displayed values the argument is looked up among them and offset by the
				// minimum, e.g. values {"10","12"} with minimum 5 and "12" give 6; without them,
				// or with no match, the argument is parsed as the number itself.
				p.setValue(value < 0 ? Integer.parseInt(arg.trim()) : p.getMinValue() + value);
				// setValue does not notify the listener, so the change is passed to it by hand
				// with the old and new values.
				shadowOf(p).getOnValueChangeListener().onValueChange(p, old, p.getValue());
				break;
			}
			case "answer": {
				List<ShadowActivity.IntentForResult> mine = waiting.get(game);
				if (mine == null || mine.isEmpty()) { System.out.println("no activity waits for a result"); break; }
				ShadowActivity.IntentForResult r = mine.remove(0);
				// Any argument starting with "ok" returns RESULT_OK with the request intent as
				// data; anything else cancels with no data.
				boolean ok = arg.startsWith("ok");
				shadowOf(game).receiveResult(r.intent, ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED, ok ? r.intent : null);
				Games.idle(100);
				break;
			}
			case "player": {
				// Players are numbered from 1; naming one past the count starts new games until it
				// exists, and earlier games keep running.
				int n = Integer.parseInt(arg);
				while (games.size() < n) startGame();
				game = games.get(n - 1).get();
				System.out.println("player " + n);
				break;
			}
			case "quit": return false;
			default: System.out.println("unknown command: " + cmd);
		}
		return true;
	}

	void look(Scene scene, IEntity e, String indent) {
		for (int i = 0; i < e.getChildCount(); i++) {
			IEntity c = e.getChildByIndex(i);
			if (!c.isVisible()) continue;
			// A fully transparent entity is not printed, but its children are, at the same indent.
			if (((org.andengine.entity.Entity) c).getAlpha() == 0) { look(scene, c, indent); continue; }
			float[] p = c.convertLocalToSceneCoordinates(c.getWidth() / 2, c.getHeight() / 2);
			// Width and height are the distances between transformed corners, so scaling and
			// rotation show in the printed size.
			float[] o = c.convertLocalToSceneCoordinates(0, 0), w = c.convertLocalToSceneCoordinates(c.getWidth(), 0), h = c.convertLocalToSceneCoordinates(0, c.getHeight());
			String what = c instanceof Text ? " text=\"" + ((Text) c).getText() + "\""
					: c instanceof TiledSprite ? " tile=" + ((TiledSprite) c).getCurrentTileIndex() : "";
			System.out.printf("%s%s centre=(%.0f,%.0f) size=%.0fx%.0f%s%s%n", indent, c.getClass().getSimpleName(),
					p[0], p[1], Math.hypot(w[0] - o[0], w[1] - o[1]), Math.hypot(h[0] - o[0], h[1] - o[1]), what,
					scene.getTouchAreas().contains(c) ? " touch" : "");
			look(scene, c, indent + "  ");
		}
	}

	/**
	 * Appends the text of every visible Text, depth first, each in brackets; hidden branches are
	 * skipped whole.
	 */
	void texts(IEntity e, StringBuilder out) {
		for (int i = 0; i < e.getChildCount(); i++) {
			IEntity c = e.getChildByIndex(i);
			if (!c.isVisible()) continue;
			if (c instanceof Text) out.append(" [").append(((Text) c).getText()).append(']');
			texts(c, out);
		}
	}

	/** The newest dialog showing of the current game. */
	Dialog top() {
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (int i = shown.size() - 1; i >= 0; i--) {
			Dialog d = shown.get(i);
			Context c = d.getContext();
			while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
			// isShowing excludes dialogs that were shown once and dismissed since.
			if (d.isShowing() && c == game) return d;
		}
		return null;
	}

	void click(String text) {
		Dialog d = top();
		View v = d == null ? null : find(d, View.class, text);
		if (v == null) { System.out.println("nothing shows " + text); return; }
		v.performClick();
		// Runs what the click posted to the main looper before the report.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@SuppressWarnings("unchecked")
	<T extends View> T find(Dialog d, Class<T> type, String text) {
		List<View> views = new ArrayList<>();
		collect(d.getWindow().getDecorView(), views);
		for (View v : views) {
			if (!type.isInstance(v)) continue;
			if (text == null || v instanceof TextView && ((TextView) v).getText().toString().trim().equalsIgnoreCase(text.trim())) return (T) v;
		}
		return null;
	}

	void collect(View v, List<View> out) {
		// Invisible or gone views are dropped with their whole subtree.
		if (v.getVisibility() != View.VISIBLE) return;
		out.add(v);
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
	}

	void report() {
		List<ShadowActivity.IntentForResult> news = new ArrayList<>();
		for (ShadowActivity.IntentForResult r; (r = shadowOf(game).getNextStartedActivityForResult()) != null; ) news.add(r);
		// The new batch goes to the front of the current game's list, keeping it newest first for
		// "answer".
		waiting.computeIfAbsent(game, g -> new ArrayList<>()).addAll(0, news);
		System.out.println("currentScene: " + game.currentScene + (game.isFinishing() ? " (finishing)" : ""));
		StringBuilder t = new StringBuilder();
		if (game.getEngine().getScene() != null) texts(game.getEngine().getScene(), t);
		System.out.println("texts:" + t);
		Dialog d = top();
		if (d != null) {
			StringBuilder s = new StringBuilder();
			List<View> views = new ArrayList<>();
			collect(d.getWindow().getDecorView(), views);
			for (View v : views) {
				if (v instanceof NumberPicker) {
					NumberPicker p = (NumberPicker) v;
					String[] shown = p.getDisplayedValues();
					// Displayed values are indexed from the minimum value, not from zero.
					s.append(" picker=").append(shown == null ? "" + p.getValue() : shown[p.getValue() - p.getMinValue()]);
				}
				else if (v instanceof TextView && !(v.getParent() instanceof NumberPicker) && ((TextView) v).getText().length() > 0)
					s.append(v instanceof Button ? " <" : " \"").append(((TextView) v).getText()).append(v instanceof Button ? ">" : "\"");
			}
			System.out.println("dialog:" + s);
		}
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		// peek leaves the intent in place, so the same one prints again until something consumes
		// it.
		Intent i = shadowOf(game).peekNextStartedActivity();
		System.out.println("started: " + (i == null ? "none" : i.toUri(0)));
	}
}

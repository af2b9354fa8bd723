package com.privanex.bubbles;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.robolectric.Robolectric;

/** Starts MainActivity under Robolectric as the launcher does, and drives it by time and taps. */
final class Games {

	private Games() {
	}

	/** A game past its splash: the main menu shows (and, on a first launch, the age gate). */
	static MainActivity start() {
		MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle(3000);
		return game;
	}

	/** Real time passes (for the game's threads) and the main looper keeps up with it. */
	static void idle(long ms) {
		long last = System.currentTimeMillis(), end = last + ms;
		do {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			long now = System.currentTimeMillis();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
			last = now;
		} while (last < end);
	}

	/** A touch, down then up, at camera coordinates on the current engine scene. */
	static void tap(MainActivity game, float x, float y) {
		Scene scene = game.getEngine().getScene();
		scene.onSceneTouchEvent(TouchEvent.obtain(x, y, TouchEvent.ACTION_DOWN));
		scene.onSceneTouchEvent(TouchEvent.obtain(x, y, TouchEvent.ACTION_UP));
	}

	/** Taps the centre of the visible text showing these words, then lets the screen change. */
	static void tap(MainActivity game, String words) {
		IEntity e = find(game.getEngine().getScene(), words);
		if (e == null) throw new AssertionError("no visible text " + words);
		float[] p = e.convertLocalToSceneCoordinates(e.getWidth() / 2, e.getHeight() / 2);
		tap(game, p[0], p[1]);
		idle(1500);
	}

	/** Taps an entity (an icon or a cell) at its centre. */
	static void tap(MainActivity game, IEntity e) {
		float[] p = e.convertLocalToSceneCoordinates(e.getWidth() / 2, e.getHeight() / 2);
		tap(game, p[0], p[1]);
	}

	static IEntity find(IEntity parent, String words) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			IEntity c = parent.getChildByIndex(i);
			if (!c.isVisible()) continue;
			if (c instanceof Text && words.contentEquals(((Text) c).getText())) return c;
			IEntity found = find(c, words);
			if (found != null) return found;
		}
		return null;
	}
}

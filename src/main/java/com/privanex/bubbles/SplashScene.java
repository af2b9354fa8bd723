/*
 * Splash screen made of one full-screen sprite, built from the activity's background texture
 * region and attached at construction.
 */
package com.privanex.bubbles;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public final class SplashScene extends Scene {
	private MainActivity activity;
	private Sprite backgroundSprite;

	public SplashScene(final MainActivity ma) {
		activity = ma;
		backgroundSprite = new SplashSprite(this, 0, 0, 800, 480, activity.backgroundRegion,	activity.getVertexBufferObjectManager());
		attachChild(backgroundSprite);
	}
}

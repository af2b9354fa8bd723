/*
 * Loading screen with a background colour built from three hex channels. Its text, shown fully
 * opaque, animates dots and swallows touches.
 */
package com.privanex.bubbles;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;

public class LoadingScene extends Scene {
	final MainActivity activity;
	private LoadingText loadingText;

	public LoadingScene(final MainActivity ma) {
		super();
		activity = ma;
		setBackground( new Background(
				MainActivity.parseHexChannel("1e"),
				MainActivity.parseHexChannel("c7"),
				MainActivity.parseHexChannel("a7")) );

		// TouchBlockingText fixes its own position at 400, 190.
		loadingText = new TouchBlockingText(this, 400.0f, 190.0f, "Loading...", activity.mainFont,
				activity);
		loadingText.setMessageAligned("Loading...", 1);
		attachChild(loadingText);
		loadingText.setHidden(false);
		loadingText.setAlpha(1.0f);
	}

}

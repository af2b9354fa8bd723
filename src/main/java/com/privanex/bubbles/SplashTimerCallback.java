package com.privanex.bubbles;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

/**
 * Fires once, 2.5 s after start: loads textures, sounds and preferences, builds the scenes and
 * replaces the splash with the main menu. On a first launch (consentMode 0) the age gate follows.
 */
final class SplashTimerCallback implements ITimerCallback {

	final MainActivity activity;

	SplashTimerCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTimePassed(final TimerHandler pTimerHandler) {
		activity.vertexBufferManager = activity.getVertexBufferObjectManager();
		activity.loadTextures();
		activity.loadPreferences();
		activity.buildGameScene();
		activity.applySoundVolume();
		activity.currentScene = "mainMenuScene";
		activity.mEngine.setScene(activity.gameScene);
		activity.gameScene.showMainMenuScene();
		if (activity.consentMode == 0) {
			new BirthYearDialogThread(this).start();
		}
	}
}

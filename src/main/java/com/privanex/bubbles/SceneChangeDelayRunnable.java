package com.privanex.bubbles;

final class SceneChangeDelayRunnable implements Runnable {

	private SceneChangeDelayThread thread;

	
    SceneChangeDelayRunnable(final SceneChangeDelayThread thread2) {
    	
    	thread = thread2;
    }

	@Override
	public final void run() {
		// Runs on the UI thread once SceneChangeDelayThread has finished its delay.
		thread.controller.activity.gameScene.board.makeAiMove();
	}
}

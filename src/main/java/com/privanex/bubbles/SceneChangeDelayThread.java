package com.privanex.bubbles;

final class SceneChangeDelayThread extends Thread {

	final GameBoard controller;

	SceneChangeDelayThread(final GameBoard controller2) {
		controller = controller2;
	}

	@Override
	public final void run() {
		try {
			// Waits 850 ms off the UI thread, then posts the computer move to the UI thread.
			Thread.sleep(850);
			controller.activity.runOnUiThread(new SceneChangeDelayRunnable(this));

		} catch (final InterruptedException e) {
			e.printStackTrace();
		}
	}
}

package com.privanex.bubbles;

final class AiFirstMoveDelayThread extends Thread {

	final GameBoard controller;

	AiFirstMoveDelayThread(final GameBoard controller2) {
		controller = controller2;
	}

	@Override
	public final void run() {
		try {
			// Waits 850 ms off the UI thread, then posts the computer move to the UI thread.
			Thread.sleep(850);
			controller.activity.runOnUiThread(new AiFirstMoveRunnable(this));

		} catch (final InterruptedException e) {
			e.printStackTrace();
		}
	}
}

package com.privanex.bubbles;

final class AdDelayThread extends Thread {

	final BubbleSprite2 bubble;

	AdDelayThread(final BubbleSprite2 bubble2) {
		bubble = bubble2;
	}

	@Override
	public final void run(){
		try {
			// Waits 850 ms off the UI thread, then posts the computer move to the UI thread.
			Thread.sleep(850);
			bubble.activity.runOnUiThread(new AdDelayRunnable(this));

		} catch (final InterruptedException e) {
			e.printStackTrace();
		}
	}
}

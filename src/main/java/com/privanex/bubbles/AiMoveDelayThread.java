/*
 * Gives the computer's reply an 850 ms pause after the player's move, then posts AiMoveRunnable to
 * the UI thread.
 */
package com.privanex.bubbles;

final class AiMoveDelayThread extends Thread {

	final BubbleTile bubble;

	AiMoveDelayThread(final BubbleTile bubble) {
		this.bubble = bubble;
	}

	@Override
	public final void run(){
		try {
			Thread.sleep(850);
			bubble.activity.runOnUiThread(new AiMoveRunnable(this));

		} catch (final InterruptedException e) {
			// An interrupt during the wait prints a trace and posts nothing, so the computer makes
			// no move.
			e.printStackTrace();
		}
	}
}

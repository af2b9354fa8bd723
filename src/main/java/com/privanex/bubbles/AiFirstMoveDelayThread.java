/*
 * Waits 850 ms off the UI thread, then posts AiFirstMoveRunnable so the computer's opening move
 * runs on the UI thread.
 */
package com.privanex.bubbles;

final class AiFirstMoveDelayThread extends Thread {

	final GameBoard board;

	AiFirstMoveDelayThread(final GameBoard board) {
		this.board = board;
	}

	@Override
	public final void run() {
		try {
			Thread.sleep(850);
			board.activity.runOnUiThread(new AiFirstMoveRunnable(this));

		} catch (final InterruptedException e) {
			// If the sleep is interrupted, the stack trace is printed and no move is posted.
			e.printStackTrace();
		}
	}
}

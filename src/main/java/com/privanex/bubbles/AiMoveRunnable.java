/*
 * UI-thread step of the delayed computer move, which asks the game board to make the AI's move.
 */
package com.privanex.bubbles;

final class AiMoveRunnable implements Runnable {

	private AiMoveDelayThread thread;

	
	AiMoveRunnable(final AiMoveDelayThread thread) {
    	
    	this.thread = thread;
    }

	@Override
	public final void run() {
		thread.bubble.activity.gameScene.board.makeAiMove();
	}
}

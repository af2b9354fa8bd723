package com.privanex.bubbles;

final class AiFirstMoveRunnable implements Runnable {

	private AiFirstMoveDelayThread thread;

	
    AiFirstMoveRunnable(final AiFirstMoveDelayThread thread) {
    	
    	this.thread = thread;
    }

	@Override
	public final void run() {
		// Runs on the UI thread once AiFirstMoveDelayThread has finished its delay.
		thread.board.activity.gameScene.board.makeAiMove();
	}
}

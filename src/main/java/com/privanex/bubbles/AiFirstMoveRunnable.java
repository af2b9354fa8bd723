package com.privanex.bubbles;

final class AiFirstMoveRunnable implements Runnable {

	private AiFirstMoveDelayThread thread;

	
    AiFirstMoveRunnable(final AiFirstMoveDelayThread thread2) {
    	
    	thread = thread2;
    }

	@Override
	public final void run() {
		// Runs on the UI thread once AiFirstMoveDelayThread has finished its delay.
		thread.controller.activity.gameScene.board.makeAiMove();
	}
}

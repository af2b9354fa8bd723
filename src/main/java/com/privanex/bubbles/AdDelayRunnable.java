package com.privanex.bubbles;

final class AdDelayRunnable implements Runnable {

	private AdDelayThread thread;

	
	AdDelayRunnable(final AdDelayThread thread2) {
    	
    	thread = thread2;
    }

	@Override
	public final void run() {
		// Runs on the UI thread after the delay started by a player one placement.
		thread.bubble.activity.gameScene.board.makeAiMove();
	}
}

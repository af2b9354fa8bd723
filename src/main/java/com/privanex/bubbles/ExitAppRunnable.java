package com.privanex.bubbles;

final class ExitAppRunnable implements Runnable {

	private ExitAppThread thread;

	
	ExitAppRunnable(final ExitAppThread thread2) {
    	
    	thread = thread2;
    }

	@Override
	public final void run(){

		thread.panel.activity.finish();
	}
}

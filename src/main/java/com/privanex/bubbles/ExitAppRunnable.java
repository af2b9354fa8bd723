/*
 * UI-thread step of leaving the app, which finishes the activity reached through the ad panel.
 */
package com.privanex.bubbles;

final class ExitAppRunnable implements Runnable {

	private ExitAppThread thread;

	
	ExitAppRunnable(final ExitAppThread thread) {
    	
    	this.thread = thread;
    }

	@Override
	public final void run(){

		thread.panel.activity.finish();
	}
}

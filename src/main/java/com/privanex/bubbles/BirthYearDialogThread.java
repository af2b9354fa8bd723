package com.privanex.bubbles;

/**
 * Posts the age gate to the UI thread, where dialogs must be built.
 */
final class BirthYearDialogThread extends Thread {

	final SplashTimerCallback parent;

	BirthYearDialogThread(SplashTimerCallback parent) {
		this.parent = parent;
	}

	@Override
	public final void run() {
		try {
			parent.activity.runOnUiThread(new BirthYearDialogRunnable(this));
			Thread.sleep(10);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}

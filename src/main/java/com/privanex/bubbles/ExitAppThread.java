/*
 * Background thread that only posts ExitAppRunnable to the UI thread; it is used when the promo ad
 * is closed.
 */
package com.privanex.bubbles;

final class ExitAppThread extends Thread {

	final HomeAdPanel panel;
	

	ExitAppThread(final HomeAdPanel panel) {
		super();
		this.panel = panel;
	}

	@Override
	public final void run() {
		panel.activity.runOnUiThread(new ExitAppRunnable(this));
	}
}

/*
 * Background thread whose only job is to post an AdImageLoadRunnable to the UI thread, where the
 * AsyncTask image load starts.
 */
package com.privanex.bubbles;

final class AdImageLoadThread extends Thread {

	final HomeAdPanel panel;
	

	AdImageLoadThread(final HomeAdPanel panel) {
		super();
		this.panel = panel;
	}

	@Override
	public final void run() {
		try {
		
			panel.activity.runOnUiThread(new AdImageLoadRunnable(this));
			
			// The sleep comes after the post, so it does not delay the load.
			Thread.sleep(10); // ---- DELAY

		} catch (final InterruptedException e) {
			e.printStackTrace();
		}
	}
}

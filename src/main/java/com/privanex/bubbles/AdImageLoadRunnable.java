/*
 * Runs on the UI thread after AdImageLoadThread posts it. When the device is online it starts an
 * AdImageLoadTask for the chosen ad.
 */
package com.privanex.bubbles;

final class AdImageLoadRunnable implements Runnable {

	private AdImageLoadThread thread;

	
	AdImageLoadRunnable(final AdImageLoadThread thread) {
    	
    	this.thread = thread;
    }

	@Override
	public final void run() {

		if(thread.panel.activity.isNetworkConnected()==true){
			try {
				if(thread.panel.orientedPackage!=null){
					final AdImageLoadTask adImageLoad = new AdImageLoadTask(thread.panel);
					// The image name for the current orientation goes first and builds the
					// download URL; the plain package name goes second and becomes the ad's store
					// package.
					adImageLoad.execute(new String[]{thread.panel.orientedPackage, thread.panel.currentPackage});
				}
			} catch (final Exception e) {
			}
		}
	}
}

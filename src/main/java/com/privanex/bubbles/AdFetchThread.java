package com.privanex.bubbles;

final class AdFetchThread extends Thread{
	
	private HomeAdPanel panel;

	AdFetchThread(final HomeAdPanel panel){
		super();
		this.panel = panel;
	}
	
	@Override
	public final void run() {
		
		// Without a network this thread does nothing, and the panel stays marked as fetching.
		if(panel.activity.isNetworkConnected()==true){
			try {
				
				// With adListLoaded set, the ad list is skipped and a package is picked at once.
				if(panel.adListLoaded==true){

					panel.pickRandomPackage();
					return;
				}

				final AdsLoadTask adsLoad = new AdsLoadTask(panel);
				adsLoad.execute(new String[]{panel.adBaseUrl});
				
			} catch (final Exception e) {
			}
		}
	}
}

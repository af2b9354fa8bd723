package com.privanex.bubbles;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Opens the rate image from the app assets each time a stream is requested.
 */
final class RateImageOpener implements IInputStreamOpener {
	
	private MainActivity activity;
	
	RateImageOpener(final MainActivity activity){
		this.activity = activity;
	}

	@Override
	public final InputStream open() throws IOException{
		return activity.getAssets().open("gfx/rate.png");
	}
}

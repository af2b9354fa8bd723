package com.privanex.bubbles;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Opens the shop image from the app assets each time a stream is requested.
 */
final class ShopImageOpener implements IInputStreamOpener {
	
	private MainActivity activity;
	
	ShopImageOpener(final MainActivity activity){
		this.activity = activity;
	}

	@Override
	public final InputStream open() throws IOException{
		return activity.getAssets().open("gfx/shop.png");
	}
}

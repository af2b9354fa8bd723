/*
 * Opens the bundled share image from the app's assets for AndEngine code that reads through an
 * input stream opener. Each call to open returns a new stream.
 */
package com.privanex.bubbles;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class ShareImageOpener implements IInputStreamOpener {
	
	private MainActivity activity;
	
	ShareImageOpener(final MainActivity activity){
		this.activity = activity;
	}

	@Override
	public final InputStream open() throws IOException{
		// The path is relative to the assets folder, and a missing file makes open throw an
		// IOException.
		return activity.getAssets().open("gfx/share.png");
		}
	}

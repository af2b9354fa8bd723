/*
 * Opens the asset gfx/no.png from the activity's assets on each open call, for loaders that take
 * an IInputStreamOpener.
 */
package com.privanex.bubbles;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class NoImageStreamOpener implements IInputStreamOpener {

	private MainActivity activity;

	NoImageStreamOpener(MainActivity act) {
		activity = act;
	}

	@Override
	public final InputStream open() throws IOException {
		return activity.getAssets().open("gfx/no.png");
	}

}

/*
 * Opens gfx/logo.png from the activity's assets. Each open call returns a new stream, and a
 * missing asset surfaces as the IOException.
 */
package com.privanex.bubbles;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class LogoStreamOpener implements IInputStreamOpener
	{
		private MainActivity activity;
		LogoStreamOpener(MainActivity mainActivity){activity=mainActivity;}

		@Override
		public final InputStream open() throws IOException
		{
			return activity.getAssets().open("gfx/logo.png");
		}
	}

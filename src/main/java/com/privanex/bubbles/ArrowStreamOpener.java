/*
 * Gives AndEngine code that takes an IInputStreamOpener the gfx/arrow.png asset as a stream.
 */
package com.privanex.bubbles;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class ArrowStreamOpener implements IInputStreamOpener
	{
		private MainActivity activity;
		ArrowStreamOpener(MainActivity mainActivity){activity=mainActivity;}

		@Override
		public final InputStream open() throws IOException
		{
			// Each call opens a new stream, and a missing asset throws AssetManager's IOException.
			return activity.getAssets().open("gfx/arrow.png");
		}
	}

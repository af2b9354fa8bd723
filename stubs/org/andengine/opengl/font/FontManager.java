// Stand-in for AndEngine (not served by any registry): plain, no rendering; written from the game's calls.
package org.andengine.opengl.font;

import java.util.ArrayList;

public class FontManager {
	private final ArrayList<IFont> mFonts = new ArrayList<>();

	public void loadFont(IFont pFont) { if (!mFonts.contains(pFont)) mFonts.add(pFont); }
	public void unloadFont(IFont pFont) { mFonts.remove(pFont); }
}

// Stand-in for AndEngine (not served by any registry): plain, no rendering; written from the game's calls.
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

/** A font of one size: each character advances 0.6 of the size, a line is 1.2 of the size high. */
public class Font implements IFont {
	private final ITexture mTexture;
	private final float mSize;

	public Font(FontManager pFontManager, ITexture pTexture, Typeface pTypeface, float pSize, boolean pAntiAlias, int pColor) {
		mTexture = pTexture;
		mSize = pSize;
	}

	public float getLineHeight() { return mSize * 1.2f; }
	public float getAdvance() { return mSize * 0.6f; }
	public void load() { mTexture.load(); }
}

// Stand-in for AndEngine (not served by any registry): plain, no rendering; written from the game's calls.
package org.andengine.opengl.texture;

public abstract class Texture implements ITexture {
	protected int mWidth, mHeight;

	public int getWidth() { return mWidth; }
	public int getHeight() { return mHeight; }
	public void load() { }
	public void unload() { }
}

// Stand-in for AndEngine (not served by any registry): plain, no rendering; written from the game's calls.
package org.andengine.opengl.texture;

public abstract class Texture implements ITexture {
	private final TextureManager mTextureManager;
	private final TextureOptions mTextureOptions;
	protected int mWidth, mHeight;
	private boolean mLoaded;

	protected Texture(TextureManager pTextureManager, TextureOptions pTextureOptions) {
		mTextureManager = pTextureManager;
		mTextureOptions = pTextureOptions;
	}

	public int getWidth() { return mWidth; }
	public int getHeight() { return mHeight; }
	public boolean isLoadedToHardware() { return mLoaded; }

	public void load() {
		mLoaded = true;
		if (mTextureManager != null) {
			mTextureManager.loadTexture(this);
		}
	}

	public void unload() {
		mLoaded = false;
		if (mTextureManager != null) {
			mTextureManager.unloadTexture(this);
		}
	}
}

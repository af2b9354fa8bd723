// Stand-in for AndEngine (not served by any registry): plain, no rendering; written from the game's calls.
package org.andengine.opengl.texture;

import java.util.ArrayList;

public class TextureManager {
	private final ArrayList<ITexture> mTextures = new ArrayList<>();

	public synchronized void loadTexture(ITexture pTexture) { if (!mTextures.contains(pTexture)) mTextures.add(pTexture); }
	public synchronized void unloadTexture(ITexture pTexture) { mTextures.remove(pTexture); }
}

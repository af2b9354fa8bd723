// Stand-in for AndEngine (not served by any registry): plain, no rendering; written from the game's calls.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/** A region cut into columns times rows of tiles; its size is the whole image. */
public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
	public TiledTextureRegion(ITexture pTexture, float pX, float pY, float pWidth, float pHeight, int pColumns, int pRows) {
		super(pTexture, pX, pY, pWidth, pHeight);
	}
}

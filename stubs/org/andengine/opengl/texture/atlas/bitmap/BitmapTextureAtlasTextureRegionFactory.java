// Stand-in for AndEngine (not served by any registry): plain, no rendering; written from the game's calls.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.res.AssetManager;

import java.io.IOException;

import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.debug.Debug;

public class BitmapTextureAtlasTextureRegionFactory {
	public static TextureRegion createFromAsset(BuildableBitmapTextureAtlas pAtlas, AssetManager pAssets, String pPath) {
		return add(pAtlas, pAssets, pPath, 1, 1);
	}

	public static TiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas pAtlas, AssetManager pAssets, String pPath, int pColumns, int pRows) {
		return add(pAtlas, pAssets, pPath, pColumns, pRows);
	}

	/** Reads the asset's size (logged and 0 when it cannot be read) and adds its region to the atlas. */
	private static TiledTextureRegion add(BuildableBitmapTextureAtlas pAtlas, AssetManager pAssets, String pPath, int pColumns, int pRows) {
		int[] size = { 0, 0 };
		try {
			size = BitmapTexture.readSize(pAssets.open(pPath));
		} catch (IOException e) {
			Debug.e("Failed loading asset " + pPath, e);
		}
		TiledTextureRegion r = new TiledTextureRegion(pAtlas, 0, 0, size[0], size[1], pColumns, pRows);
		pAtlas.addRegion(r);
		return r;
	}
}

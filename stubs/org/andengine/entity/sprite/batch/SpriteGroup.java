// Stand-in for AndEngine (not served by any registry): plain, no rendering; written from the game's calls.
package org.andengine.entity.sprite.batch;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A batch of child sprites drawn from one texture; as a touch area it never contains a point. */
public class SpriteGroup extends Entity {
	public SpriteGroup(float pX, float pY, ITexture pTexture, int pCapacity, VertexBufferObjectManager pManager) {
		super(pX, pY);
	}

	@Override
	public boolean contains(float pSceneX, float pSceneY) {
		return false;
	}
}

/*
 * Sprite shown on the splash scene that keeps a reference to its scene. It always sits at 0,0 and
 * is 800 by 480, whatever position and size arguments are given.
 */
package com.privanex.bubbles;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class SplashSprite extends Sprite {
	private SplashScene scene;

	SplashSprite(final SplashScene s, float x, float y, float width, float height, ITextureRegion pTextureRegion, VertexBufferObjectManager pManager) {
		super(0, 0, 800, 480, pTextureRegion, pManager);
		scene = s;
	}
}

/*
 * Sprite for the background that enables dithering before drawing and reports every touch on its
 * area as handled. It always sits at 0,0 and is 800 by 480, whatever position and size are passed.
 */
package com.privanex.bubbles;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class BackgroundSprite extends Sprite
{
	private AdImageLoadTask owner;

	BackgroundSprite(AdImageLoadTask ai, float x, float y, float width, float height, ITextureRegion pTextureRegion, VertexBufferObjectManager pManager) {
		super(0, 0, 800, 480, pTextureRegion, pManager);
		owner = ai;
	}

	@Override
	protected final void preDraw(GLState pGLState, Camera pCamera) {
		super.preDraw(pGLState, pCamera);
		// Dithering is enabled after the superclass has applied its GL state for this draw.
		pGLState.enableDither();
	}

	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
		}
		return true;
	}
}

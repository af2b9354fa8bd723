/*
 * Full-screen sprite that forms the ad image layer inside HomeAdPanel and keeps references to the
 * panel and the activity. It turns on dithering when it draws and claims every touch that reaches
 * it without acting on it.
 */
package com.privanex.bubbles;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class AdBackgroundSprite extends Sprite {
	
	private HomeAdPanel panel;
	private MainActivity activity;

	AdBackgroundSprite(HomeAdPanel panel,
			float pX, float pY, float pWidth, float pHeight,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager,
			final MainActivity activity) {

		super(0, 0, 800, 480, pTextureRegion, pVertexBufferObjectManager);

		this.panel = panel;
		this.activity = activity;
	}
	
	@Override
	protected final void preDraw(final GLState pGLState, final Camera pCamera) {
		
		super.preDraw(pGLState, pCamera);
		
		// Dithering reduces colour banding when the bitmap is drawn at a lower colour depth.
		pGLState.enableDither();
	}
	
	@Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		if(pSceneTouchEvent.isActionDown()==true){

		}
		
		// Returning true marks every event as handled, including the down event that the branch
		// above takes no action on.
		return true;
	}
}

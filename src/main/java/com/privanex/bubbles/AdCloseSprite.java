/*
 * Close button on the ad panel. A touch-down asks HomeAdPanel to hide the ad, which either slides
 * the panel out or, on the promo scene, exits the app.
 */
package com.privanex.bubbles;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class AdCloseSprite extends Sprite {

	private HomeAdPanel panel;
	private MainActivity activity;

	AdCloseSprite(HomeAdPanel panel, float pX, float pY, float pWidth,
			float pHeight, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager,
			final MainActivity activity) {
		
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);

		this.panel = panel;
		this.activity = activity;
	}

	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		// Only the down event calls hideAd, so one tap starts a single hide rather than one for
		// each move or up event.
		if(pSceneTouchEvent.isActionDown()==true){
			panel.hideAd();
		}
		
		return true;
	}
}

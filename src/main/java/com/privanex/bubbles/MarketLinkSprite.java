/*
 * Store button on the ad panel. A touch-down opens the store page for the panel's current ad
 * package, logs the click and then hides the ad. The link carries referrer parameters; if building
 * or launching it throws, a plain link for the same package is tried instead.
 */
package com.privanex.bubbles;

import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class MarketLinkSprite extends Sprite {

	private HomeAdPanel panel;
	private MainActivity activity;

	MarketLinkSprite(HomeAdPanel panel, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, final MainActivity activity) {

		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);

		this.panel = panel;
		this.activity = activity;
	}

	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		if(pSceneTouchEvent.isActionDown()==true){

			try{
				final Uri market = Uri.parse("market://details?id="+panel.adPackage+"&referrer=utm_source%3Dapps%26utm_term%3Dbubbles%26utm_campaign%3Dhome");
				final Intent intent = new Intent(Intent.ACTION_VIEW, market);

				// The app launches only when some activity resolves the intent. When none does,
				// nothing is launched or logged.
				if (panel.activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
					panel.activity.startActivity(intent);
					// LOG AD CLICKED
					panel.activity.logAnalyticsEvent("Home ad clicked", panel.adPackage);
				}	
			}
			catch(final Exception e){
				// Fallback link without the referrer, reached only when the first attempt throws.
				final Uri market = Uri.parse("market://details?id="+panel.adPackage);
				final Intent intent = new Intent(Intent.ACTION_VIEW, market);

				if (panel.activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
					panel.activity.startActivity(intent);
					// LOG AD CLICKED
					panel.activity.logAnalyticsEvent("Home ad clicked", panel.adPackage);
				}	
			}

			// The ad is hidden whether or not a store app was opened.
			panel.hideAd();
		}
		return true;
	}
}

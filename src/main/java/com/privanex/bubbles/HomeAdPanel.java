/*
 * Scene that shows a full-screen house ad with a store link, a close button and an ad marker, and
 * that fetches the next ad. fetchAd starts a thread that loads the package list or, once it is
 * loaded, calls pickRandomPackage. That method chooses a package, derives an image name for the
 * current orientation and starts the image load, which ends in AdImageLoadTask updating this
 * panel's fields. showHomeAd slides the panel in and showPromoAd shows it in place. hideAd either
 * slides it out, which leads to the next scene and a new fetch, or exits the app on the promo
 * scene.
 */
package com.privanex.bubbles;

import android.content.res.Configuration;
import android.graphics.Bitmap;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegion;

public final class HomeAdPanel extends LoadingScene {

	// The house-ad server; the system property "bubbles.adBaseUrl" points a run at another one.
	String adBaseUrl = System.getProperty("bubbles.adBaseUrl", "https://promo.example/ads/");
	/**
	 * Package that the store button opens and that analytics report. It starts as the app's own
	 * package and is replaced whenever a downloaded ad is installed.
	 */
	String adPackage;
	boolean adListLoaded = false;

	// DEFAULT AD VARS
	String orientedPackage = "";
	/**
	 * Package chosen by pickRandomPackage. orientedPackage holds the same name, with "_hor" added
	 * in landscape, and names the image file.
	 */
	String currentPackage = "";
	/**
	 * Set true by AdImageLoadTask once a new ad sprite is in place, and cleared at the start of
	 * each fetch.
	 */
	boolean adReady = false;

	// PACKAGE LIST
	protected ArrayList packageList = new ArrayList();

	// SLIDE DURATION
	private float moveDuration = 0.5f;

	Sprite panel;
	Sprite adSprite;
	Bitmap adBitmap = null;
	InputStream imageStream;
	BitmapTextureAtlas adAtlas;
	PixelBitmapSource adImage;
	TextureRegion adRegion;
	private Sprite adSignSprite;
	private MoveModifier showModifier;
	private MoveModifier hideModifier;
	String imageUrl;
	/**
	 * True from fetchAd until AdImageLoadTask finishes installing an ad.
	 */
	boolean fetching = false;

	public HomeAdPanel(final MainActivity activity) {
		super(activity);

		adPackage = activity.packageName;

		// Root of the ad layout at z-index 20. Every ad element is its child, so moving it moves
		// them all together.
		panel = new Sprite(0, 0, 800, 480, activity.backgroundRegion, activity.vertexBufferManager);
		attachChild(panel);
		panel.setZIndex(20);

		adSprite = new AdBackgroundSprite(this, 0, 0, 800, 480, activity.backgroundRegion, activity.vertexBufferManager, activity);
		final Sprite marketButton = new MarketLinkSprite(this, 0, 0, 5, 5, activity.shopRegion, activity.vertexBufferManager, activity);
		final Sprite closeButton = new AdCloseSprite(this, 0, 0, 5, 5, activity.closeRegion, activity.vertexBufferManager, activity);

		panel.attachChild(adSprite);
		adSprite.setZIndex(21);

		marketButton.setSize(100, 100);
		marketButton.setZIndex(22);
		// The buttons are 100 by 100 with 10 px margins, so the store button sits at 10, 480 - 100
		// - 10 = 370, in the bottom left.
		marketButton.setPosition(10, (adSprite.getHeight() - marketButton.getHeight()) - 10);
		panel.attachChild(marketButton);
		registerTouchArea(marketButton);

		closeButton.setSize(100, 100);
		// The close button sits at 800 - 100 - 10 = 690, 370, in the bottom right.
		closeButton.setPosition((adSprite.getWidth() - closeButton.getWidth()) - 10, (adSprite.getHeight() - closeButton.getHeight()) - 10);
		closeButton.setZIndex(22);
		panel.attachChild(closeButton);
		registerTouchArea(closeButton);

		// The 49 by 40 marker at x 751 ends exactly at the right edge, since 751 + 49 = 800.
		adSignSprite = new Sprite(751, 0, 49, 40, activity.adRegion, activity.vertexBufferManager);
		panel.attachChild(adSignSprite);
		adSignSprite.setZIndex(22);

		showModifier = new MoveModifier(1, 1, 1, 1, 1, activity.easeCubicOutFunction);
		// Both modifiers are created once and reset before each use. The hide modifier also starts
		// the next scene and a new fetch when it ends.
		hideModifier = new AdSlideOutModifier(this, 1, 1, 1, 1, 1, activity.easeCubicOutFunction, activity);
		// Children are sorted after the z-indices are set, so the 20, 21, 22 layering takes effect
		// in draw order.
		panel.sortChildren();
		sortChildren();
	}
	
	public final void fetchAd(){

		try {			
			// The ready flag is cleared and fetching is set before the thread starts, so readers
			// see a fetch in progress at once.
			adReady = false;
			fetching = true;

			final AdFetchThread adFetch = new AdFetchThread(this);
			adFetch.start();
	
		} catch (final Exception e) {
		}
	}
	
	public final void pickRandomPackage(){

		do{
			if(packageList != null){
				// This game's own package is never picked, so a list holding only it is as empty.
				packageList.removeAll(Collections.singleton("com.privanex.bubbles"));
				try {
					// nextInt on an empty list throws, which lands in the fallback below. For
					// example, from ["a", "com.privanex.bubbles", "b"] the removal leaves two
					// entries, and nextInt(2) picks "a" or "b".
					currentPackage = (String) packageList.get((activity.random.nextInt(packageList.size())));
				} catch (final Exception e) {
					currentPackage = "com.privanex.illusion";
				}
	
				// In landscape, "b" becomes "b_hor", so the image fetched is adBaseUrl +
				// "b_hor.png". Other orientations keep the previous orientedPackage.
				if(activity.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
					orientedPackage = currentPackage;
				}
				else if (activity.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
					orientedPackage = currentPackage + "_hor";
				}
			}
		}
		while (currentPackage.equals("com.privanex.bubbles"));

		// The image load runs on another thread, which posts to the UI thread to start
		// AdImageLoadTask.
		final AdImageLoadThread imageLoadThread = new AdImageLoadThread(this);
		imageLoadThread.start();
	}
	
	public final void showHomeAd(){

		// Both modifiers are unregistered so that a half-finished show or hide cannot keep moving
		// the panel.
		panel.unregisterEntityModifier(showModifier);
		panel.unregisterEntityModifier(hideModifier);

		panel.setAlpha(0);
		// The panel starts at x 800, just off the right edge, and slides to x 0 over moveDuration,
		// which is 0.5 s.
		panel.setX(800);

		showModifier.reset(moveDuration, 800, 0, 0, 0);
		panel.registerEntityModifier(showModifier);

		activity.mEngine.setScene(activity.interstitialAd);
		// AdImageLoadTask checks this scene name and does not swap the ad while it is shown.
		activity.currentScene = "homeAdsScene";
		
		activity.launchCount = 0;

		// LOG AD SHOWED
		activity.logAnalyticsEvent("Home ad showed", adPackage);
	}
	
	public final void hideAd(){

		// Closing the promo ad exits the app; a separate thread posts the exit to the UI thread.
		if(activity.currentScene.equals("promoScene")) {
			
			final ExitAppThread exitApp = new ExitAppThread(this);
			exitApp.start();
		}
		else{
			
			panel.unregisterEntityModifier(showModifier);
			panel.unregisterEntityModifier(hideModifier);

			// Slides from the current x to -800, off the left edge. When it ends,
			// AdSlideOutModifier moves to the next scene and fetches another ad.
			hideModifier.reset(moveDuration, panel.getX(), -800, 0, 0);
			panel.registerEntityModifier(hideModifier);
		}
	}
	
	public final void showPromoAd(){

		panel.unregisterEntityModifier(showModifier);
		panel.unregisterEntityModifier(hideModifier);

		panel.setAlpha(0);
		// There is no slide here: the panel is placed at x 0 at once, and the "promoScene" name
		// makes closing it exit the app.
		panel.setX(0);

		activity.mEngine.setScene(activity.interstitialAd);
		activity.currentScene = "promoScene";

		// LOG AD SHOWED
		activity.logAnalyticsEvent("Home ad showed", adPackage);
	}

	public final boolean isFetching(){
		return fetching;
	}
}

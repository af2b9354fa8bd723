/*
 * Downloads an ad image in the background, then on the UI thread turns it into a texture and swaps
 * it into the interstitial ad's sprite. doInBackground builds the URL from the panel's base URL
 * and the first argument, and keeps the second argument as the package the ad links to.
 * onPostExecute replaces the panel's image source, then its texture atlas, its region and the
 * sprite, and finally marks the ad ready and the fetch finished.
 */
package com.privanex.bubbles;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import java.net.URL;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegionFactory;

final class AdImageLoadTask extends AsyncTask{

	private HomeAdPanel panel;
	/**
	 * Package recorded on the panel on success; the second task argument overwrites it before the
	 * download starts.
	 */
	private String adPackageName = "com.privanex.illusion";
	
    public AdImageLoadTask(HomeAdPanel panel){
		this.panel = panel;
	}

    @Override
    protected final void onPreExecute(){
    }

    @Override
    protected final Object doInBackground(final Object... param) {
        return downloadAdImage((String[]) param);
    }

    @Override
    protected final void onPostExecute(final Object result) {

    	final Bitmap bitmap = (Bitmap) result;
    	
		// The swap is skipped while the ad or promo scene is on screen, so a visible ad is not
		// replaced. A null bitmap from a failed download also skips it, which leaves adReady false
		// and fetching true.
		if (bitmap != null && !panel.activity.currentScene.equals("homeAdsScene") && !panel.activity.currentScene.equals("promoScene")){
			
			try{
				
				// PIXELBITMAPSOURCE
				if(panel.adImage != null){
					panel.adImage = null;
				}
								
				panel.adImage = new PixelBitmapSource(bitmap);
				
				// ATLAS
				if(panel.adAtlas != null){
					// The old atlas is unloaded before it is dropped, so its texture is released
					// from the texture manager.
					panel.adAtlas.unload();
					panel.adAtlas = null;
				}
				
				// The atlas is sized exactly to the bitmap; for example, an 800 by 480 image gets
				// an 800 by 480 atlas with the image placed at 0,0.
				panel.adAtlas = new BitmapTextureAtlas(panel.activity.mEngine.getTextureManager(), bitmap.getWidth(), bitmap.getHeight());
				panel.adAtlas.addTextureAtlasSource(panel.adImage, 0, 0);
				panel.adAtlas.load();
				
				// REGION
				if(panel.adRegion != null){
					panel.adRegion = null;
				}
				
				panel.adRegion = TextureRegionFactory.createFromSource(panel.adAtlas, panel.adImage, 0, 0);
				
				// LOAD INTO SPRITE
				Log.d("MYLOG", "home ads loaded");

				// REMOVE OLD
				panel.activity.interstitialAd.adSprite.detachSelf();
				// The old sprite is detached and disposed before its replacement is built, so only
				// one ad sprite stays attached to the interstitial panel.
				panel.activity.interstitialAd.adSprite.dispose();
				panel.activity.interstitialAd.adSprite = null;
				
				// ADD NEW
				panel.activity.interstitialAd.adSprite = new BackgroundSprite(this, 0, 0, 800, 480, panel.adRegion, panel.activity.vertexBufferManager);
				panel.activity.interstitialAd.panel.attachChild(panel.activity.interstitialAd.adSprite);
				// Setting z-index 21 and then calling sortChildren puts the new sprite back into
				// the draw order among the panel's other children.
				panel.activity.interstitialAd.adSprite.setZIndex(21);
				panel.activity.interstitialAd.panel.sortChildren();
				
				panel.adPackage = adPackageName;
				panel.adReady = true;
				panel.fetching = false;
				
			}
			catch(final Exception e){
			}
		}
    }
    
	private Bitmap downloadAdImage(String... packageName) {

		panel.imageUrl = null;
		// Example: with orientedPackage "abc_hor" the URL is adBaseUrl followed by "abc_hor.png".
		panel.imageUrl = panel.adBaseUrl + packageName[0] + ".png";
		adPackageName = packageName[1];
		
		panel.adBitmap = null;
        
		try {
        	panel.imageStream = null;
			panel.imageStream = new URL(panel.imageUrl).openStream();
			// Any failure while opening or decoding the stream is printed and leaves adBitmap
			// null, which onPostExecute treats as no ad.
			panel.adBitmap = BitmapFactory.decodeStream(panel.imageStream);
		} catch (final Exception e) {
			e.printStackTrace();
		}

		return panel.adBitmap;
    }
}

/*
 * Texture atlas source that copies a Bitmap's pixels into an int array once, in the constructor.
 * It rebuilds a new ARGB_8888 bitmap from that array whenever the engine loads it or asks for a
 * copy. No field keeps the source bitmap.
 */
package com.privanex.bubbles;

import android.graphics.Bitmap;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.source.BaseTextureAtlasSource;

public final class PixelBitmapSource extends BaseTextureAtlasSource implements IBitmapTextureAtlasSource {

    private final int[] pixels;

    public PixelBitmapSource(Bitmap bitmap) {
        super(0, 0, bitmap.getWidth(), bitmap.getHeight());
        this.pixels = new int[this.mTextureWidth * this.mTextureHeight];

        for(int y = 0; y < this.mTextureHeight; ++y) {
            for(int x = 0; x < this.mTextureWidth; ++x) {
                // Row-major order: pixel (x, y) lands at width*y + x, so on a 4-wide image (1, 2)
                // goes to index 9. This is the layout createBitmap reads with the width as stride.
                this.pixels[this.mTextureWidth * y + x] = bitmap.getPixel(x, y);
            }
        }

    }

    @Override
    public final Bitmap onLoadBitmap(Bitmap.Config config) {
        // The requested config is ignored; the result is always ARGB_8888.
        return Bitmap.createBitmap(this.pixels, this.mTextureWidth, this.mTextureHeight, Bitmap.Config.ARGB_8888);
    }

    @Override
    public final IBitmapTextureAtlasSource deepCopy() {
        return new PixelBitmapSource(Bitmap.createBitmap(this.pixels, this.mTextureWidth, this.mTextureHeight, Bitmap.Config.ARGB_8888));
    }

}

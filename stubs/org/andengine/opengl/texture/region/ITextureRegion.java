// Stand-in for AndEngine (not served by any registry): plain, no rendering; written from the game's calls.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public interface ITextureRegion {
	ITexture getTexture();
	float getTextureX();
	float getTextureY();
	float getWidth();
	float getHeight();
	void setTexturePosition(float pX, float pY);
}

// Stand-in for AndEngine (not served by any registry): plain, no rendering; written from the game's calls.
package org.andengine.opengl.texture.atlas.source;

public interface ITextureAtlasSource {
	int getTextureX();
	int getTextureY();
	int getTextureWidth();
	int getTextureHeight();
	void setTextureX(int pX);
	void setTextureY(int pY);
	ITextureAtlasSource deepCopy();
}

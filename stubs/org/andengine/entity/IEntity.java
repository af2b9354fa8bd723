// Stand-in for AndEngine (not served by any registry): plain, no rendering; written from the game's calls.
package org.andengine.entity;

import org.andengine.entity.scene.ITouchArea;

public interface IEntity extends ITouchArea {
	float getWidth();
	float getHeight();
	boolean isVisible();
	int getChildCount();
	IEntity getChildByIndex(int pIndex);
	void setPosition(float pX, float pY);
	void setScale(float pScaleX, float pScaleY);
	void setAlpha(float pAlpha);
}

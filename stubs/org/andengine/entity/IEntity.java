// Stand-in for AndEngine (not served by any registry): plain, no rendering; written from the game's calls.
package org.andengine.entity;

import org.andengine.entity.scene.ITouchArea;

public interface IEntity extends ITouchArea {
	void onUpdate(float pSecondsElapsed);
	float getX();
	float getY();
	float getWidth();
	float getHeight();
	float getScaleX();
	float getScaleY();
	float getRotation();
	float getAlpha();
	boolean isVisible();
	IEntity getParent();
	int getChildCount();
	IEntity getChildByIndex(int pIndex);
	void attachChild(IEntity pEntity);
	boolean detachChild(IEntity pEntity);
	void setPosition(float pX, float pY);
	void setScale(float pScaleX, float pScaleY);
	void setAlpha(float pAlpha);
}

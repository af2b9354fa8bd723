// Stand-in for AndEngine (not served by any registry): plain, no rendering; written from the game's calls.
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.modifier.EntityModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;
import org.andengine.util.color.Color;

public class Entity implements IEntity {
	private float mX, mY, mWidth, mHeight, mScaleX = 1, mScaleY = 1, mRotation, mSkewX, mAlpha = 1;
	private float mScaleCenterX, mScaleCenterY, mRotationCenterX, mRotationCenterY, mSkewCenterX, mSkewCenterY;
	private boolean mVisible = true, mIgnoreUpdate;
	private int mZIndex;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<>();
	private final ArrayList<EntityModifier> mModifiers = new ArrayList<>();

	public Entity() {
	}

	public Entity(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		this(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
		setScaleCenter(pWidth / 2, pHeight / 2);
		setRotationCenter(pWidth / 2, pHeight / 2);
		setSkewCenter(pWidth / 2, pHeight / 2);
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public void setX(float pX) { mX = pX; }
	public void setY(float pY) { mY = pY; }
	public void setPosition(float pX, float pY) { mX = pX; mY = pY; }
	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public void setSize(float pWidth, float pHeight) { mWidth = pWidth; mHeight = pHeight; }
	public void setScale(float pScale) { setScale(pScale, pScale); }
	public void setScale(float pScaleX, float pScaleY) { mScaleX = pScaleX; mScaleY = pScaleY; }
	public void setScaleCenter(float pX, float pY) { mScaleCenterX = pX; mScaleCenterY = pY; }
	public void setRotation(float pDegrees) { mRotation = pDegrees; }
	public void setRotationCenter(float pX, float pY) { mRotationCenterX = pX; mRotationCenterY = pY; }
	public void setSkewX(float pDegrees) { mSkewX = pDegrees; }
	public void setSkewCenter(float pX, float pY) { mSkewCenterX = pX; mSkewCenterY = pY; }
	public void setAlpha(float pAlpha) { mAlpha = pAlpha; }
	public float getAlpha() { return mAlpha; }
	/**
	 * Both setColor forms drop the colour here, unlike AndEngine, which stores it for drawing and
	 * for getColor.
	 */
	public void setColor(float pRed, float pGreen, float pBlue) { }
	public void setColor(Color pColor) { }
	public boolean isVisible() { return mVisible; }
	public void setVisible(boolean pVisible) { mVisible = pVisible; }
	public void setIgnoreUpdate(boolean pIgnoreUpdate) { mIgnoreUpdate = pIgnoreUpdate; }
	public void setZIndex(int pZIndex) { mZIndex = pZIndex; }
	public void dispose() { }

	public int getChildCount() { return mChildren.size(); }
	public IEntity getChildByIndex(int pIndex) { return mChildren.get(pIndex); }

	public void attachChild(IEntity pEntity) {
		Entity e = (Entity) pEntity;
		if (e.mParent != null) {
			throw new IllegalStateException("pEntity already has a parent!");
		}
		e.mParent = this;
		mChildren.add(e);
	}

	public boolean detachChild(IEntity pEntity) {
		if (!mChildren.remove(pEntity)) {
			return false;
		}
		((Entity) pEntity).mParent = null;
		return true;
	}

	public boolean detachSelf() {
		return mParent != null && mParent.detachChild(this);
	}

	/** Stable sort by z-index, as drawing order. */
	public void sortChildren() {
		mChildren.sort((a, b) -> Integer.compare(a.mZIndex, b.mZIndex));
	}

	public void registerEntityModifier(EntityModifier pModifier) {
		// Null and already registered modifiers are skipped here; AndEngine's modifier list adds
		// the modifier without either check.
		if (pModifier != null && !mModifiers.contains(pModifier)) {
			mModifiers.add(pModifier);
		}
	}

	public boolean unregisterEntityModifier(EntityModifier pModifier) {
		return mModifiers.remove(pModifier);
	}

	/** Runs a frame unless update is ignored: modifiers, then children. */
	public void onUpdate(float pSecondsElapsed) {
		if (!mIgnoreUpdate) {
			onManagedUpdate(pSecondsElapsed);
		}
	}

	protected void onManagedUpdate(float pSecondsElapsed) {
		for (EntityModifier m : mModifiers.toArray(new EntityModifier[0])) {
			if (mModifiers.contains(m)) {
				m.onUpdate(pSecondsElapsed, this);
				if (m.isFinished()) {
					mModifiers.remove(m);
				}
			}
		}
		for (Entity c : mChildren.toArray(new Entity[0])) {
			c.onUpdate(pSecondsElapsed);
		}
	}

	protected void preDraw(GLState pGLState, Camera pCamera) {
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}

	public boolean contains(float pSceneX, float pSceneY) {
		float[] p = convertSceneToLocalCoordinates(pSceneX, pSceneY);
		return p[0] >= 0 && p[0] <= mWidth && p[1] >= 0 && p[1] <= mHeight && mWidth > 0 && mHeight > 0;
	}

	/**
	 * Local point through scale, skew (a positive skewX leans the top to the right) and clockwise
	 * rotation, each around its own centre, then position, then every parent.
	 */
	public float[] convertLocalToSceneCoordinates(float pX, float pY) {
		float[] p = { pX, pY };
		for (Entity e = this; e != null; e = e.mParent) {
			float x = (p[0] - e.mScaleCenterX) * e.mScaleX + e.mScaleCenterX;
			float y = (p[1] - e.mScaleCenterY) * e.mScaleY + e.mScaleCenterY;
			x -= (y - e.mSkewCenterY) * (float) Math.tan(Math.toRadians(e.mSkewX));
			double r = Math.toRadians(e.mRotation), c = Math.cos(r), s = Math.sin(r);
			float dx = x - e.mRotationCenterX, dy = y - e.mRotationCenterY;
			p[0] = (float) (dx * c - dy * s) + e.mRotationCenterX + e.mX;
			p[1] = (float) (dx * s + dy * c) + e.mRotationCenterY + e.mY;
		}
		return p;
	}

	public float[] convertSceneToLocalCoordinates(float pSceneX, float pSceneY) {
		float[] p = mParent == null ? new float[] { pSceneX, pSceneY } : mParent.convertSceneToLocalCoordinates(pSceneX, pSceneY);
		double r = Math.toRadians(mRotation), c = Math.cos(r), s = Math.sin(r);
		float dx = p[0] - mX - mRotationCenterX, dy = p[1] - mY - mRotationCenterY;
		float x = (float) (dx * c + dy * s) + mRotationCenterX;
		float y = (float) (-dx * s + dy * c) + mRotationCenterY;
		x += (y - mSkewCenterY) * (float) Math.tan(Math.toRadians(mSkewX));
		p[0] = (x - mScaleCenterX) / mScaleX + mScaleCenterX;
		p[1] = (y - mScaleCenterY) / mScaleY + mScaleCenterY;
		return p;
	}
}

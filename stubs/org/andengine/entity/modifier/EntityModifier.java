// Stand-in for AndEngine (not served by any registry): plain, no rendering; written from the game's calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Base of the span modifiers: two values eased from their start to their end over the duration.
 * The frame loop calls the Object forms of the hooks, which hand on to the IEntity forms, so an
 * override of either form runs exactly once per start and per finish.
 */
public abstract class EntityModifier {
	private final IEaseFunction mEase;
	private float mDuration, mElapsed, mFromA, mToA, mFromB, mToB;
	private boolean mStarted, mFinished;

	protected EntityModifier(float pDuration, float pFromA, float pToA, float pFromB, float pToB, IEaseFunction pEase) {
		mEase = pEase;
		reset(pDuration, pFromA, pToA, pFromB, pToB);
	}

	/** Starts over with new values (move and scale modifiers reuse one instance). */
	public final void reset(float pDuration, float pFromA, float pToA, float pFromB, float pToB) {
		mDuration = pDuration;
		mFromA = pFromA;
		mToA = pToA;
		mFromB = pFromB;
		mToB = pToB;
		mElapsed = 0;
		mStarted = false;
		mFinished = false;
	}

	public boolean isFinished() { return mFinished; }

	protected abstract void onSetValues(IEntity pEntity, float pA, float pB);

	/** Advances by pSecondsElapsed, up to the end. */
	public void onUpdate(float pSecondsElapsed, IEntity pEntity) {
		if (mFinished) {
			return;
		}
		if (!mStarted) {
			mStarted = true;
			onSetValues(pEntity, mFromA, mFromB);
			onModifierStarted((Object) pEntity);
		}
		mElapsed += Math.max(0, Math.min(pSecondsElapsed, mDuration - mElapsed));
		mFinished = mElapsed >= mDuration;
		float p = mFinished ? 1 : mEase == null ? mElapsed / mDuration : mEase.getPercentage(mElapsed, mDuration);
		onSetValues(pEntity, mFromA + (mToA - mFromA) * p, mFromB + (mToB - mFromB) * p);
		if (mFinished) {
			onModifierFinished((Object) pEntity);
		}
	}

	protected void onModifierStarted(Object pItem) {
		onModifierStarted((IEntity) pItem);
	}

	protected void onModifierStarted(IEntity pItem) {
	}

	protected void onModifierFinished(Object pItem) {
		onModifierFinished((IEntity) pItem);
	}

	protected void onModifierFinished(IEntity pItem) {
	}
}

package com.privanex.bubbles;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Scale modifier run by dismiss. Once it ends, the bubble is invisible and no longer updated.
 */
final class BubbleHideModifier extends ScaleModifier {
	private BubbleButton bubble;
	private MainActivity activity;

	BubbleHideModifier(final BubbleButton spr, float pDuration,
			float pFromScaleX, float pToScaleX, float pFromScaleY,
			float pToScaleY, IEaseFunction pEaseFunction, MainActivity activity) {
		super(1, 1, 1, 1, 1, pEaseFunction);
		this.bubble = spr;
		this.activity = activity;
	}

	//when the hide modifier is done, set the bubble hidden (not visible and not updated)
	@Override
	protected final void onModifierFinished(final Object pItem) {
		final IEntity item = (IEntity) pItem; // change parameter to IEntity
	    // The bubble is hidden before the parent finish handling runs.
	    bubble.setHidden(true);
		super.onModifierFinished(item);
	}
}

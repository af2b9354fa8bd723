package com.privanex.bubbles;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Move modifier that leaves the text invisible and without updates when finished. Its touch area
 * stays registered.
 */
final class TurnHideModifier extends MoveModifier {
	private TurnText text;
	private MainActivity activity;

	TurnHideModifier(final TurnText txt, float pDuration,
			float pFromX, float pToX, float pFromY, float pToY,
			IEaseFunction pEaseFunction, MainActivity activity) {
		super(1, 1, 1, 1, 1, pEaseFunction);
		this.text = txt;
		this.activity = activity;
	}

	//when the hide modifier is done, set the text hidden (not visible and not updated)
	@Override
	protected final void onModifierFinished(final Object pItem) {
		final IEntity item = (IEntity) pItem; // change parameter to IEntity
	    text.setHidden(true);
		super.onModifierFinished(item);
	}
}

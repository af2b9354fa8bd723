package com.privanex.bubbles;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Scale modifier that, on finishing, starts one more bounce with repeatModifier.
 */
final class TurnRepeatModifier extends ScaleModifier {
	private TurnText text;
	private MainActivity activity;

	TurnRepeatModifier(final TurnText txt, float pDuration,
			float pFromScaleX, float pToScaleX, float pFromScaleY,
			float pToScaleY, IEaseFunction pEaseFunction, MainActivity activity) {
		super(1, 1, 1, 1, 1, pEaseFunction);
		this.text = txt;
		this.activity = activity;
	}

	//when the scale modifier is done, go on with the repeat modifier
	@Override
	protected final void onModifierFinished(final Object pItem) {
		final IEntity item = (IEntity) pItem; // change parameter to IEntity
		super.onModifierFinished(item);
		// Scales from 80 percent of baseScale back to baseScale over showDuration seconds, for
		// example 0.8 to 1. repeatModifier is a plain modifier, so the chain ends there.
		text.repeatModifier.reset(text.activity.showDuration, text.baseScale * 0.8f, text.baseScale, text.baseScale * 0.8f, text.baseScale);
		text.registerEntityModifier(text.repeatModifier);
	}
}

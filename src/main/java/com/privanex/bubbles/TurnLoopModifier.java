package com.privanex.bubbles;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Move modifier whose end slides the text in again with slideLoopModifier.
 */
final class TurnLoopModifier extends MoveModifier {
	private TurnText text;
	private MainActivity activity;

	TurnLoopModifier(final TurnText txt, float pDuration,
			float pFromX, float pToX, float pFromY, float pToY,
			IEaseFunction pEaseFunction, MainActivity activity) {
		super(1, 1, 1, 1, 1, pEaseFunction);
		this.text = txt;
		this.activity = activity;
	}

	//when done, slide the text in again from the left with the loop modifier
	@Override
	protected final void onModifierFinished(final Object pItem) {
		final IEntity item = (IEntity) pItem; // change parameter to IEntity
		super.onModifierFinished(item);
		// Slides from slideDistance left of baseX to baseX over fadeDelay, with y unchanged. baseX 300
		// gives 200 to 300 in 0.15 s.
		text.slideLoopModifier.reset(text.fadeDelay, text.baseX - text.slideDistance, text.baseX, text.baseY, text.baseY);
		text.registerEntityModifier(text.slideLoopModifier);
	}
}

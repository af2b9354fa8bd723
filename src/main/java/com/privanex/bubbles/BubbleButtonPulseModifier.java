package com.privanex.bubbles;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

/**
 * Scale modifier whose end chains into the bubble's grow modifier.
 */
final class BubbleButtonPulseModifier extends ScaleModifier {
	// keep a reference to the Sprite and main activity to be used
	private BubbleButton bubble;
	private MainActivity activity;

	BubbleButtonPulseModifier(final BubbleButton spr, float pDuration,
			float pFromScaleX, float pToScaleX, float pFromScaleY,
			float pToScaleY, MainActivity activity) {
		// The constructor's duration and scale arguments are not passed on. Real values come from
		// reset when the modifier is used.
		super(1, 1, 1, 1, 1);
		this.bubble = spr;
		this.activity = activity;
	}

	// when the pulsating effect is done, start the grow modifier from the
	// target scale back to full size
	@Override
	protected final void onModifierFinished(final Object pItem) {
		final IEntity item = (IEntity) pItem; // change parameter to IEntity

		// Grows over pulseDuration seconds from targetScale to 1, for example 0.85 to 1 in 0.07 s with
		// the defaults.
		bubble.growModifier.reset(bubble.pulseDuration, bubble.targetScale, 1,
				bubble.targetScale, 1);

		bubble.asSprite().registerEntityModifier(bubble.growModifier);

		super.onModifierFinished(item); // call the parent onModifierFinished
										// method
	}

}

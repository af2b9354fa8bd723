package com.privanex.bubbles;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

/**
 * Scale modifier whose end starts a quick grow back to the text's base scale.
 */
final class TurnPulseModifier extends ScaleModifier {
	// keep a reference to the text and main activity to be used
	private TurnText text;
	private MainActivity activity;

	TurnPulseModifier(final TurnText txt, float pDuration,
			float pFromScaleX, float pToScaleX, float pFromScaleY,
			float pToScaleY, MainActivity activity) {
		super(1, 1, 1, 1, 1);
		this.text = txt;
		this.activity = activity;
	}

	// when the pulsating effect is done, start the grow modifier back
	// to the base scale
	@Override
	protected final void onModifierFinished(final Object pItem) {
		final IEntity item = (IEntity) pItem; // change parameter to IEntity

		// Over pulseDuration seconds from 0.15 below baseScale up to baseScale. With baseScale 1 that
		// is 0.85 to 1 in 0.07 s.
		text.growModifier.reset(text.pulseDuration, text.baseScale - 0.15f, text.baseScale, text.baseScale - 0.15f, text.baseScale);

		text.registerEntityModifier(text.growModifier);

		super.onModifierFinished(item); // call the parent onModifierFinished
										// method
	}

}

/*
 * Alpha modifier that restarts the tile's fade-in when it ends, forming the other half of the
 * alpha pulse loop with BubbleFadeInModifier.
 */
package com.privanex.bubbles;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class BubbleFadeOutModifier extends AlphaModifier {

	private BubbleTile bubble;
	private MainActivity activity;

	BubbleFadeOutModifier(BubbleTile bubble, float pDuration, float pFromAlpha, float pToAlpha, IEaseFunction pEaseFunction, final MainActivity activity) {

		super(1, 1, 1, pEaseFunction);

		this.bubble = bubble;
		this.activity = activity;
	}

	@Override
	protected final void onModifierFinished(final Object pItem) {

		final IEntity entity = (IEntity) pItem;
		
		// The modifier is reset before it is registered again, so the reused instance runs from
		// alpha 0.5 to 1 over the tile's duration instead of staying finished from its last run.
		bubble.fadeInModifier.reset(bubble.duration, 0.5f, 1);
		bubble.registerEntityModifier(bubble.fadeInModifier);

		super.onModifierFinished(entity);
	}
}

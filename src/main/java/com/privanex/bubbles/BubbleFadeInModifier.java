/*
 * Alpha modifier that restarts the tile's fade-out when it finishes. Together with
 * BubbleFadeOutModifier it forms an endless alpha loop.
 */
package com.privanex.bubbles;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class BubbleFadeInModifier extends AlphaModifier {

	private BubbleTile bubble;
	private MainActivity activity;

	BubbleFadeInModifier(BubbleTile bubble, float pDuration, float pFromAlpha, float pToAlpha, IEaseFunction pEaseFunction, final MainActivity activity) {

		super(1, 1, 1, pEaseFunction);

		this.bubble = bubble;
		this.activity = activity;
	}

	@Override
	protected final void onModifierFinished(final Object pItem) {

		final IEntity entity = (IEntity) pItem;
		
		// With the tile's default duration of 0.5, the tile fades from 1 to 0.5 over 0.5 s and
		// back up over 0.5 s. This one-second pulse repeats for as long as each modifier runs to
		// its end.
		bubble.fadeOutModifier.reset(bubble.duration, 1, 0.5f);
		bubble.registerEntityModifier(bubble.fadeOutModifier);

		super.onModifierFinished(entity);
	}
}

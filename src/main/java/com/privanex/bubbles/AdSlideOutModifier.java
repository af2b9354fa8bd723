/*
 * Move modifier that slides the home ad panel out. When the slide ends it moves the activity on to
 * its next scene and starts fetching the next ad.
 */
package com.privanex.bubbles;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class AdSlideOutModifier extends MoveModifier {

	private HomeAdPanel panel;
	private MainActivity activity;

	AdSlideOutModifier(HomeAdPanel panel, float pDuration, float pFromScaleX,
			float pFromScaleY, float pToScaleX, float pToScaleY,
			final IEaseFunction pEaseFunction, final MainActivity activity) {
		super(1, 1, 1, 1, 1, pEaseFunction);

		this.panel = panel;
		this.activity = activity;
	}

	@Override
	protected final void onModifierFinished(final Object pItem) {

		final IEntity entity = (IEntity) pItem;

		// Base completion runs first, then the scene change, then the fetch, so each ad that is
		// hidden starts exactly one new fetch.
		super.onModifierFinished(entity);

		panel.activity.goToNextScene();
		
		panel.fetchAd();
	}
}

/*
 * Alpha modifier used as the TurnText fade-in; it adds no callbacks, so the fade chain started by
 * TurnColorFadeModifier ends when it finishes.
 */
package com.privanex.bubbles;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class TurnFadeModifier extends AlphaModifier {
	private TurnText text;
	private MainActivity activity;

	TurnFadeModifier(final TurnText txt, float pDuration,
			float pFromAlpha, float pToAlpha,final IEaseFunction pEaseFunction, 
			MainActivity activity) {
		super(1, 1, 1, pEaseFunction);
		this.text = txt;
		this.activity = activity;
	}

}

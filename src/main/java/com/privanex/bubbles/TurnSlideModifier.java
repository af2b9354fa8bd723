/*
 * Move modifier that TurnText holds as slideInModifier; it keeps references to the text and
 * activity but adds no behaviour beyond the parent MoveModifier.
 */
package com.privanex.bubbles;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class TurnSlideModifier extends MoveModifier {
	private TurnText text;
	private MainActivity activity;

	TurnSlideModifier(final TurnText txt, float pDuration,
			float pFromX, float pToX, float pFromY, float pToY,
			IEaseFunction pEaseFunction, MainActivity activity) {
		super(1, 1, 1, 1, 1, pEaseFunction);
		this.text = txt;
		this.activity = activity;
	}
}

/*
 * Move modifier that TurnText holds as slideLoopModifier; TurnLoopModifier resets it, and since it
 * adds no callbacks the slide stops after one pass.
 */
package com.privanex.bubbles;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class TurnMoveModifier extends MoveModifier {
	private TurnText text;
	private MainActivity activity;

	TurnMoveModifier(final TurnText txt, float pDuration,
			float pFromX, float pToX, float pFromY, float pToY,
			IEaseFunction pEaseFunction, MainActivity activity) {
		super(1, 1, 1, 1, 1, pEaseFunction);
		this.text = txt;
		this.activity = activity;
	}
	
}

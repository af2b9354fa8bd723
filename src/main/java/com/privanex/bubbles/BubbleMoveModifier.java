/*
 * Move modifier tied to a BubbleButton and the activity, with an ease function; it adds no
 * behaviour beyond the parent MoveModifier.
 */
package com.privanex.bubbles;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class BubbleMoveModifier extends MoveModifier {
	private BubbleButton bubble;
	private MainActivity activity;

	BubbleMoveModifier(final BubbleButton spr, float pDuration,
			float pFromX, float pToX, float pFromY, float pToY,
			IEaseFunction pEaseFunction, MainActivity activity) {
		super(1, 1, 1, 1, 1, pEaseFunction);
		this.bubble = spr;
		this.activity = activity;
	}
}

/*
 * Scale modifier that BubbleButton.present resets to grow the bubble from 0 to full scale; it adds
 * no callbacks beyond the parent ScaleModifier.
 */
package com.privanex.bubbles;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class BubbleShowModifier extends ScaleModifier {
	private BubbleButton bubble;
	private MainActivity activity;

	BubbleShowModifier(final BubbleButton spr, float pDuration,
			float pFromScaleX, float pToScaleX, float pFromScaleY,
			float pToScaleY, IEaseFunction pEaseFunction, MainActivity activity) {
		super(1, 1, 1, 1, 1, pEaseFunction);
		this.bubble = spr;
		this.activity = activity;
	}
}

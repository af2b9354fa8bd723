/*
 * ScaleModifier subclass that holds the tile and the activity and adds no behaviour. BubbleTile
 * creates one for each tile with the ease-out curve for scaling up.
 */
package com.privanex.bubbles;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class BubbleScaleUpModifier extends ScaleModifier {

	private BubbleTile bubble;
	private MainActivity activity;

	BubbleScaleUpModifier(BubbleTile bubble, float pDuration, float pFromScaleX, float pFromScaleY, float pToScaleX, float pToScaleY, IEaseFunction pEaseFunction, final MainActivity activity) {

		super(1, 1, 1, 1, 1, pEaseFunction);

		this.bubble = bubble;
		this.activity = activity;
	}
}

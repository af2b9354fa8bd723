/*
 * Move modifier for a BubbleButton that, once its motion ends, makes the bubble invisible, stops
 * its updates and removes it as a touch area of the activity's game scene.
 */
package com.privanex.bubbles;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class BubbleExitModifier extends MoveModifier {
	private BubbleButton bubble;
	private MainActivity activity;

	BubbleExitModifier(final BubbleButton spr, float pDuration,
			float pFromX, float pToX, float pFromY, float pToY,
			IEaseFunction pEaseFunction, MainActivity activity) {
		super(1, 1, 1, 1, 1, pEaseFunction);
		this.bubble = spr;
		this.activity = activity;
	}

	//when the exit modifier is done, hide it in scene
	@Override
	protected final void onModifierFinished(final Object pItem) {
		final IEntity item = (IEntity) pItem; // change parameter to IEntity
		// hideInScene always hides the bubble and unregisters it, whatever flag is passed.
		bubble.hideInScene(true, bubble.activity.gameScene);
		super.onModifierFinished(item);
	}
}

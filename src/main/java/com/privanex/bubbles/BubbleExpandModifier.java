/*
 * A scale modifier for a BubbleSprite that picks the tile for the bubble's current state as the
 * animation starts, so the new face appears while the bubble grows.
 */
package com.privanex.bubbles;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class BubbleExpandModifier extends ScaleModifier
{
	private BubbleSprite bubble;
	private MainActivity activity;
	
	
	/**
	 * super gets 1f for every value; BubbleSprite.expandTo sets the real duration and scales with
	 * reset() before each run.
	 */
	BubbleExpandModifier(BubbleSprite bubble_, float pDuration, float pScaleX, float pScaleXTo, float pScaleY, float pScaleYTo, 
	IEaseFunction pEaseFunction, MainActivity mainActivity)
	{
		super(1f, 1f, 1f, 1f, 1f, pEaseFunction);
		bubble = bubble_;
		activity = mainActivity;
	}

	@Override
	protected final void onModifierStarted(final IEntity pEntity)
	{
		super.onModifierStarted(pEntity);
		
		// States 1 and 2 use the tile with the same index, and any other state, including 0, shows
		// tile 3.
		if( bubble.state == 1 || bubble.state == 2)
			bubble.setCurrentTileIndex(bubble.state);
		else
			bubble.setCurrentTileIndex(3);


	}

}

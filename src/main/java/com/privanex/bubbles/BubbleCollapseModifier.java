package com.privanex.bubbles;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Collapse animation. When finished, it calls expandTo(state), so the bubble expands with the tile
 * for its current state.
 */
final class BubbleCollapseModifier extends ScaleModifier
{
	private BubbleSprite bubble;
	private MainActivity activity;
	
	BubbleCollapseModifier(BubbleSprite bubble_, float pDuration, float pScaleX, float pScaleXTo, float pScaleY, float pScaleYTo, 
	IEaseFunction pEaseFunction, MainActivity mainActivity)
	{
		super(1f, 1f, 1f, 1f, 1f, pEaseFunction);
		bubble = bubble_;
		activity = mainActivity;
	}
	
	@Override
	protected final void onModifierFinished(final IEntity pEntity)
	{
		super.onModifierFinished(pEntity);
		
		bubble.expandTo(bubble.state);
	}

}

/*
 * A scale modifier that SidePanelButton.shrink runs to scale the panel from 1 to 0. When it ends,
 * it moves the panel beside the current player's icon and starts the grow back to full size.
 */
package com.privanex.bubbles;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class SidePanelReshowModifier extends ScaleModifier
{
	private SidePanelButton panel;
	private MainActivity activity;
	
	SidePanelReshowModifier(SidePanelButton panel, float pDuration, float pScaleX, float pScaleXTo, float pScaleY, float pScaleYTo, 
	IEaseFunction pEaseFunction, MainActivity mainActivity)
	{
		super(1f, 1f, 1f, 1f, 1f, pEaseFunction);
		this.panel = panel;
		activity = mainActivity;
	}
	
	@Override
	protected final void onModifierFinished(final IEntity pEntity)
	{
		super.onModifierFinished(pEntity);

		// Moves and rotates the panel while its scale is 0, so the jump to the other edge is not
		// seen.
		panel.alignToEdge();
		panel.regrowModifier.reset(panel.activity.showDuration, 0f, 1f, 0f, 1f);
		panel.registerEntityModifier(panel.regrowModifier);
	}

}

/*
 * A scale modifier bound to a SidePanelButton. SidePanelReshowModifier resets it to grow the panel
 * from 0 to 1 over showDuration, and it has no callbacks of its own.
 */
package com.privanex.bubbles;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class SidePanelGrowModifier extends ScaleModifier
{
	private SidePanelButton panel;
	private MainActivity activity;
	
	SidePanelGrowModifier(SidePanelButton panel, float pDuration, float pScaleX, float pScaleXTo, float pScaleY, float pScaleYTo, 
	IEaseFunction pEaseFunction, MainActivity mainActivity)
	{
		super(1f, 1f, 1f, 1f, 1f, pEaseFunction);
		this.panel = panel;
		activity = mainActivity;
	}

}

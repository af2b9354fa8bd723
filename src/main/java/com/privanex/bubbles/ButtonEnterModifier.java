/*
 * A move modifier bound to a MenuButton and an ease function, with no callbacks of its own, so it
 * acts as a plain MoveModifier.
 */
package com.privanex.bubbles;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class ButtonEnterModifier extends MoveModifier
	{
		private MenuButton button; 
		private MainActivity activity;

		ButtonEnterModifier(MenuButton button_, float pDuration, float pScaleX, float pScaleXTo, float pScaleY, float pScaleYTo, IEaseFunction pEaseFunction, MainActivity mainActivity)
		{
			super(1f, 1f, 1f, 1f, 1f, pEaseFunction);
			button = button_;
			activity = mainActivity;
		}

	}

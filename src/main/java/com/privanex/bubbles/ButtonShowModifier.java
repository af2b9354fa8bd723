/*
 * A scale modifier that MenuButton.present runs to grow the button from 0 to its scaleX and scaleY
 * over showDuration. It has no callbacks of its own.
 */
package com.privanex.bubbles;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class ButtonShowModifier extends ScaleModifier
	{
		private MenuButton button; 
		private MainActivity activity;

		ButtonShowModifier(MenuButton button_, float pDuration, float pScaleX, float pScaleXTo, float pScaleY, float pScaleYTo, IEaseFunction pEaseFunction, MainActivity mainActivity)
		{
			super(1f, 1f, 1f, 1f, 1f, pEaseFunction);
			button = button_;
			activity = mainActivity;
		}

	}

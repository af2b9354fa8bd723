/*
 * A scale modifier that MenuButton.dismiss runs to shrink the button to 0, and that then hides the
 * button and stops its updates.
 */
package com.privanex.bubbles;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class ButtonHideModifier extends ScaleModifier
	{
		private MenuButton button; 
		private MainActivity activity;

		ButtonHideModifier(MenuButton button_, float pDuration, float pScaleX, float pScaleXTo, float pScaleY, float pScaleYTo, IEaseFunction pEaseFunction, MainActivity mainActivity)
		{
			super(1f, 1f, 1f, 1f, 1f, pEaseFunction);
			button = button_;
			activity = mainActivity;
		}
		
		@Override
		protected final void onModifierFinished(final IEntity pEntity)
		{
			// Hidden also sets ignore-update, so the button's modifiers stop advancing until
			// present() calls setHidden(false).
			button.setHidden(true);
			
			super.onModifierFinished(pEntity);
		}

	}

/*
 * A move modifier that takes its MenuButton out of the game scene when the move ends: the button
 * is hidden, no longer updated and no longer touchable.
 */
package com.privanex.bubbles;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class ButtonExitModifier extends MoveModifier
	{
		private MenuButton button; 
		private MainActivity activity;

		ButtonExitModifier(MenuButton button_, float pDuration, float pScaleX, float pScaleXTo, float pScaleY, float pScaleYTo, IEaseFunction pEaseFunction, MainActivity mainActivity)
		{
			super(1f, 1f, 1f, 1f, 1f, pEaseFunction);
			button = button_;
			activity = mainActivity;
		}
		
		@Override
		protected final void onModifierFinished(final IEntity pEntity)
		{
			// Runs before super.onModifierFinished, so the button is gone from the scene when the
			// base finish handling runs.
			button.hideInScene(true, button.activity.gameScene);
			
			super.onModifierFinished(pEntity);
		}

	}

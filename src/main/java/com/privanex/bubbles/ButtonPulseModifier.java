package com.privanex.bubbles;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

/**
 * Press animation. When it finishes, it starts pulseModifier to bring the button from
 * pressEndScale back to 1 over pressDuration seconds.
 */
final class ButtonPulseModifier extends ScaleModifier
	{
		private MenuButton button;
		private MainActivity activity;

		ButtonPulseModifier(MenuButton button_, float pDuration, float pScaleX, float pScaleXTo, float pScaleY, float pScaleYTo, MainActivity mainActivity)
		{
			super(1f, 1f, 1f, 1f, 1f);
			button = button_;
			activity = mainActivity;
		}
		
		@Override
		protected final void onModifierFinished(final IEntity pEntity)
		{
			button.pulseModifier.reset(button.pressDuration, button.pressEndScale, 1f, button.pressEndScale, 1f);
			button.registerEntityModifier(button.pulseModifier);			
			super.onModifierFinished(pEntity);
		}

	}

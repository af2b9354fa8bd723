/*
 * Alpha modifier that, when its fade finishes, swaps the TurnText's shown text to its stored
 * message, recolours it by the side the message names, and starts the text's fade-in modifier.
 */
package com.privanex.bubbles;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class TurnColorFadeModifier extends AlphaModifier {
	private TurnText text;
	private MainActivity activity;

	TurnColorFadeModifier(final TurnText txt, float pDuration,
			float pFromAlpha, float pToAlpha,final IEaseFunction pEaseFunction, 
			MainActivity activity) {
		super(1, 1, 1, pEaseFunction);
		this.text = txt;
		this.activity = activity;
	}

	//show text message and fade in
	@Override
	protected final void onModifierFinished(final Object pItem) {
		final IEntity item = (IEntity) pItem; // change parameter to IEntity
	    super.onModifierFinished(item);
	    
	    text.setText(text.message);
		//change text color depending on message
		if(text.message.equals("Yellow wins") || text.message.equals("Yellow turn")){
			text.setColor(text.activity.yellowColor);
		}else if(text.message.equals("White wins") || text.message.equals("White turn")){
			text.setColor(text.activity.whiteColor);
		}
		
		// Fades from 0 to full opacity over fadeDelay seconds, 0.15 by default.
		text.fadeInModifier.reset(text.fadeDelay, 0f, 1.0f);
		text.registerEntityModifier(text.fadeInModifier);
	}

}

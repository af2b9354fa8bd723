/*
 * Scale modifier that TurnText.present resets to grow the text from 0 to baseScale over
 * showDuration seconds; when it finishes it clears the text's animating flag.
 */
package com.privanex.bubbles;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class TurnResetModifier extends ScaleModifier {
	private TurnText text;
	private MainActivity activity;

	TurnResetModifier(final TurnText txt, float pDuration,
			float pFromScaleX, float pToScaleX, float pFromScaleY,
			float pToScaleY, IEaseFunction pEaseFunction, MainActivity activity) {
		super(1, 1, 1, 1, 1, pEaseFunction);
		this.text = txt;
		this.activity = activity;
	}

	//when the scale modifier is done, animation finished
	@Override
	protected final void onModifierFinished(final Object pItem) {
		final IEntity item = (IEntity) pItem; // change parameter to IEntity
		// The parent's finish handling runs before the flag is cleared; if animating is already
		// false, nothing changes.
		super.onModifierFinished(item);
	    if(text.animating){
	    	text.animating = false;
	    }
	}

}

package com.privanex.bubbles;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Exit scale of the text. It clears animating when it starts, and when done it hides the text and
 * can show the scene named by currentScene.
 */
final class TurnSceneModifier extends ScaleModifier {
	private TurnText text;
	private MainActivity activity;

	TurnSceneModifier(final TurnText txt, float pDuration,
			float pFromScaleX, float pToScaleX, float pFromScaleY,
			float pToScaleY, IEaseFunction pEaseFunction, MainActivity activity) {
		super(1, 1, 1, 1, 1, pEaseFunction);
		this.text = txt;
		this.activity = activity;
	}

	//when the scale modifier is done, hide the text and, if required, show the next scene
	@Override
	protected final void onModifierFinished(final Object pItem) {
		final IEntity item = (IEntity) pItem; // change parameter to IEntity
	    text.setHidden(true);
	    // With navigateOnEnd false, the default, the text only hides. Scenes are matched by exact
	    // name, and an unlisted name shows nothing.
	    if(text.navigateOnEnd){
		    if(text.activity.currentScene.equals("mainMenuScene")) {
				text.activity.gameScene.showMainMenuScene();
			}else if(text.activity.currentScene.equals("selectOnlineScene")) {
				text.activity.gameScene.showSelectOnlineScene();
			}else if(text.activity.currentScene.equals("selectSingleScene")) {
				text.activity.gameScene.showSelectSingleScene();
			}else if(text.activity.currentScene.equals("singleLargeScene")) {
				text.activity.gameScene.showSingleLargeScene();
			}else if(text.activity.currentScene.equals("onlineLargeScene")) {
				text.activity.gameScene.showOnlineLargeScene();
			}else if(text.activity.currentScene.equals("optionsScene")) {
				text.activity.gameScene.showOptionsScene();
			}
		}
		super.onModifierFinished(item);
	}
	
	//when the scale modifier begins, animating state is over
	@Override
	protected final void onModifierStarted(final Object pItem) {
		final IEntity item = (IEntity) pItem; // change parameter to IEntity
		super.onModifierStarted(item);
	    // Cleared as soon as the exit begins, not when it ends.
	    if(text.animating){
	    	text.animating = false;
	    }
	}
}

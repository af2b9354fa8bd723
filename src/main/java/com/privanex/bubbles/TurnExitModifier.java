package com.privanex.bubbles;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Move modifier that clears animating as it starts. When done, it hides the text, removes its
 * touch area and can show the scene named by currentScene.
 */
final class TurnExitModifier extends MoveModifier {
	private TurnText text;
	private MainActivity activity;

	TurnExitModifier(final TurnText txt, float pDuration,
			float pFromX, float pToX, float pFromY, float pToY,
			IEaseFunction pEaseFunction, MainActivity activity) {
		super(1, 1, 1, 1, 1, pEaseFunction);
		this.text = txt;
		this.activity = activity;
	}

	//when the exit modifier is done, hide it in scene, and show the next scene if required
	@Override
	protected final void onModifierFinished(final Object pItem) {
		final IEntity item = (IEntity) pItem; // change parameter to IEntity
		text.hideInScene(true, text.activity.gameScene);		
		// This runs only when navigateOnEnd is set. Scenes are matched by exact name, and an
		// unlisted name does nothing.
		if(text.navigateOnEnd){
		    if(text.activity.currentScene.equals("mainMenuScene")) {
				text.activity.gameScene.showMainMenuScene();
			}else if(text.activity.currentScene.equals("selectOnlineScene")) {
				text.activity.gameScene.showSelectOnlineScene();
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
	
	//when the exit modifier begins, animating state is over
	@Override
	protected final void onModifierStarted(final Object pItem) {
		final IEntity item = (IEntity) pItem; // change parameter to IEntity
	    // Cleared before the parent start handling runs.
	    if(text.animating){
	    	text.animating = false;
	    }
		super.onModifierStarted(item);
	}
}

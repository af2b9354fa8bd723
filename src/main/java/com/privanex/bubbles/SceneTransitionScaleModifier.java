/*
 * Scale modifier for the game board's scene transition. When the scale ends it hides the board
 * and, if a scene change is pending, shows the scene named by the activity's currentScene.
 */
package com.privanex.bubbles;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class SceneTransitionScaleModifier extends ScaleModifier {

	private GameBoard sceneController;
	private MainActivity activity;

	SceneTransitionScaleModifier(GameBoard controller, float pDuration, float pFromScaleX, float pFromScaleY, float pToScaleX, float pToScaleY, IEaseFunction pEaseFunction, final MainActivity activity) {

		super(1, 1, 1, 1, 1, pEaseFunction);

		sceneController = controller;
		this.activity = activity;
	}

	@Override
	protected final void onModifierFinished(final Object pItem) {

		final IEntity entity = (IEntity) pItem;

		// The board is hidden before any new scene is shown, whether or not a change is pending.
		sceneController.setHidden(true);

		if(sceneController.sceneChangePending==true){

			// The target must already be stored in currentScene when the scale finishes. A name
			// not listed here shows nothing and leaves the board hidden.
			if(sceneController.activity.currentScene.equals("mainMenuScene")){
				sceneController.activity.gameScene.showMainMenuScene();
			}
			else if(sceneController.activity.currentScene.equals("selectOnlineScene")){
				sceneController.activity.gameScene.showSelectOnlineScene();
			}
			else if(sceneController.activity.currentScene.equals("selectSingleScene")){
				sceneController.activity.gameScene.showSelectSingleScene();
			}
			else if(sceneController.activity.currentScene.equals("singleLargeScene")){
				sceneController.activity.gameScene.showSingleLargeScene();
			}
			else if(sceneController.activity.currentScene.equals("onlineLargeScene")){
				sceneController.activity.gameScene.showOnlineLargeScene();
			}
			else if(sceneController.activity.currentScene.equals("optionsScene")){
				sceneController.activity.gameScene.showOptionsScene();
			}
		}

		// Base completion handling runs last, after the new scene is shown.
		super.onModifierFinished(entity);
	}
}

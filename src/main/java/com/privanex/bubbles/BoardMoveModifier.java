/*
 * MoveModifier subclass that keeps references to a game board and the activity but adds no
 * behaviour. Its motion comes entirely from the base class and any later reset.
 */
package com.privanex.bubbles;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class BoardMoveModifier extends MoveModifier {

	private GameBoard sceneController;
	private MainActivity activity;

	BoardMoveModifier(GameBoard controller, float pDuration, float pFromScaleX, float pFromScaleY, float pToScaleX, float pToScaleY, IEaseFunction pEaseFunction, final MainActivity activity) {

		super(1, 1, 1, 1, 1, pEaseFunction);

		sceneController = controller;
		this.activity = activity;
	}
}

/*
 * ScaleModifier subclass that holds a game board and the activity without adding behaviour. Its
 * scaling comes entirely from the base class and any later reset.
 */
package com.privanex.bubbles;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class ScaleInModifier extends ScaleModifier {

	private GameBoard sceneController;
	private MainActivity activity;

	ScaleInModifier(GameBoard controller, float pDuration, float pFromScaleX, float pFromScaleY, float pToScaleX, float pToScaleY, IEaseFunction pEaseFunction, final MainActivity activity) {

		super(1, 1, 1, 1, 1, pEaseFunction);

		sceneController = controller;
		this.activity = activity;
	}
}

package com.privanex.bubbles;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * Touchable bubble sprite that scales up when presented and scales down to nothing when dismissed.
 * Its effect modifiers are created once and reused through reset.
 */
public class BubbleButton extends Sprite {

	final MainActivity activity; // the main activity object

	float pulseDuration = 0.07f; // seconds the pulse back up to full scale takes
	int level = 1; // level of the bubble
	private float startX = 0; // initial x coordinate of the bubble
	float startY = 0; // initial y coordinate of the bubble

	boolean pressed = false; // indicates if the bubble is currently pressed
								// (touched)
	float targetScale = 0.85f; // scale of the bubble when touched

	private boolean enabled = true; // indicates whether the bubble can be
									// touched

	boolean hidden = false; // indicates whether the bubble currently hidden
							// (i.e.
							// not visible and disabled).

	// the following are modifiers that will be used to create the effects
	private ScaleModifier pulseModifier;
	ScaleModifier growModifier;
	private ScaleModifier hideModifier;
	private ScaleModifier showModifier;
	private MoveModifier exitModifier;
	private MoveModifier moveModifier;

	// create the bubble and define the modifiers
	public BubbleButton(MainActivity mainActivity, float pX, float pY,
			float pWidth, float pHeight, ITextureRegion pTextureRegion) {
		super(pX, pY, pWidth, pHeight, pTextureRegion,
				mainActivity.vertexBufferManager);

		this.activity = mainActivity; // the activity will be used by the
										// modifiers

		startX = pX; // initial x of the bubble
		startY = pY; // initial y of the bubble
		// Scaling is centred on the middle, so the bubble grows and shrinks in place instead of
		// from its corner.
		setScaleCenter(pWidth / 2, pHeight / 2); // set scale center.

		// Each modifier is reset with its real duration and scales before it is registered.
		pulseModifier = new BubbleButtonPulseModifier(this, 1, 1, 1, 1, 1,
				mainActivity);
		growModifier = new ScaleModifier(1, 1, 1, 1, 1);
		hideModifier = new BubbleHideModifier(this, 1, 1, 1, 1, 1,
				mainActivity.easeOut, mainActivity);
		showModifier = new BubbleShowModifier(this, 1, 1, 1, 1, 1,
				mainActivity.easeBack, mainActivity);
		exitModifier = new BubbleExitModifier(this, 1, 1, 1, 1, 1,
				mainActivity.easeIn, mainActivity);
		moveModifier = new BubbleMoveModifier(this, 1, 1, 1, 1, 1,
				mainActivity.easeIn, mainActivity);
	}

	// what happens when the bubble is touched
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// only on press, not release
		if (pSceneTouchEvent.isActionDown()){
			activity.playRandomBubbleSound();
		} else if(pSceneTouchEvent.isActionUp()){
		}

		// Returning true marks every touch action as handled. The sound plays only on press.
		return true;
	}

	// dismiss the bubble with the hide modifier and stop it being touched
	public void dismiss() {
		// All scale modifiers are removed first, so a running show, grow or pulse cannot keep
		// changing the scale while the hide runs.
		unregisterEntityModifier(hideModifier);
		unregisterEntityModifier(showModifier);
		unregisterEntityModifier(growModifier);
		unregisterEntityModifier(pulseModifier);
		// Touch is removed when the hide starts, so the shrinking bubble no longer plays a sound.
		activity.gameScene.unregisterTouchArea(this);
		// Shrinks from scale 1 to 0 over activity.hideDuration seconds. BubbleHideModifier then
		// hides the bubble and stops its updates.
		hideModifier.reset(activity.hideDuration, 1, 0, 1, 0);
		this.asSprite().registerEntityModifier(hideModifier);
	}

	// present the bubble and register it as a touch area to allow it to be touched
	public void present() {

		unregisterEntityModifier(hideModifier);
		unregisterEntityModifier(showModifier);
		unregisterEntityModifier(growModifier);
		unregisterEntityModifier(pulseModifier);
		activity.gameScene.registerTouchArea(this);
		// Updates must be back on before registering, because entity modifiers only advance during
		// the updates that the hidden state skips.
		setHidden(false);
		// Grows from 0 to full scale over activity.showDuration seconds.
		showModifier.reset(activity.showDuration, 0, 1, 0,1);
		this.asSprite().registerEntityModifier(showModifier);
	}

	// hides or shows the bubble and stops or resumes its updates
	public final void setHidden(boolean hidden) {
		// Hidden also means no updates, so any running modifier freezes until the bubble is shown
		// again.
		this.setVisible(!hidden);
		this.setIgnoreUpdate(hidden);
	}

	// this method is used to hide the bubble in a given scene
	public final void hideInScene(boolean hidden, Scene scene) {
		// Unlike setHidden, this also removes the touch area from the given scene.
		this.setVisible(false);
		this.setIgnoreUpdate(true);
		scene.unregisterTouchArea(this);
	}

	public Sprite asSprite() {
		return this;
	}
}

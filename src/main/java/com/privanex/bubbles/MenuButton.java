/*
 * A tiled menu button that runs all of its animation through modifiers it builds once and reuses.
 * A touch-down plays a bubble sound and scales the button down to pressEndScale, and
 * ButtonPulseModifier then scales it back to 1. dismiss drops the touch area and shrinks the
 * button to 0, after which ButtonHideModifier hides it. present adds the touch area back, shows
 * the button and grows it to scaleX and scaleY. Each of the two clears the running scale modifiers
 * before reset, so a reused instance is never registered twice.
 */
package com.privanex.bubbles;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class MenuButton extends AnimatedSprite
{

	final MainActivity activity;
	
	/**
	 * Used for both halves of a press, so a tap takes 0.07s down plus 0.07s back, 0.14s in all.
	 */
	float pressDuration=0.07F;
	int frameIndex=1;

	private float baseX=0f, baseY=0f;

	boolean enabled = false;
	
	float pressEndScale = 0.85F;
	/**
	 * The scale that present grows to and dismiss shrinks from. These are plain fields, so
	 * changing them does not rescale the sprite until the next present or dismiss.
	 */
	float scaleX = 1f, scaleY = 1f;
	
	private ScaleModifier pressModifier;
	/**
	 * Package-visible because ButtonPulseModifier resets and registers it when the press half
	 * ends.
	 */
	ScaleModifier pulseModifier;
	
	private ScaleModifier hideModifier; 

	private ScaleModifier showModifier; 

	private MoveModifier exitModifier; 
	
	private MoveModifier enterModifier;
	
	public MenuButton(MainActivity mainActivity, float x, 
	float y, 
	float width, float height, ITiledTextureRegion pTiledTextureRegion)
	{
		super(x, y, width, height, pTiledTextureRegion, mainActivity.vertexBufferManager);
		
		activity = mainActivity;
		
		baseX=x;
		baseY=y;
		
		// Scales about the middle of the given size, so presses and hides shrink toward the
		// centre.
		setScaleCenter(width / 2, height / 2);
		
		pressModifier = new ButtonPulseModifier(this, 1, 1, 1, 1, 1, mainActivity);
		pulseModifier = new ScaleModifier(1, 1, 1, 1, 1);
		
		hideModifier = new ButtonHideModifier(this, 1, 1, 1, 1, 1, mainActivity.easeOut, mainActivity);
		
		showModifier = new ButtonShowModifier(this, 1, 1, 1, 1, 1, mainActivity.easeBack, mainActivity);
		
		exitModifier = new ButtonExitModifier(this, 1, 1, 1, 1, 1, mainActivity.easeIn, mainActivity);
		
		enterModifier = new ButtonEnterModifier(this, 1, 1, 1, 1, 1, mainActivity.easeIn, mainActivity);
		
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		// Only a touch-down reacts. Returning true consumes every event, including moves and the
		// touch-up.
		if (pSceneTouchEvent.isActionDown())
		{
			activity.playRandomBubbleSound();
			// For example, with the defaults the button scales from 1 to 0.85 over 0.07s, then
			// pulseModifier takes it from 0.85 back to 1 over 0.07s.
			pressModifier.reset(pressDuration, 1f, pressEndScale, 1f, pressEndScale);
			registerEntityModifier(pressModifier);
		}
		else if (pSceneTouchEvent.isActionUp())
		{
		}
		
		// Return true to indicate that we have handled the touch
		return true;
	}
	
	
	public final void dismiss()
	{
		unregisterEntityModifier(hideModifier);
		unregisterEntityModifier(showModifier);
		unregisterEntityModifier(pulseModifier);
		unregisterEntityModifier(pressModifier);
		// The touch area is dropped at once, so the button cannot be pressed while it shrinks.
		activity.gameScene.unregisterTouchArea(MenuButton.this);
		hideModifier.reset(activity.hideDuration, scaleX, 0f, scaleY, 0f);
		registerEntityModifier(hideModifier);	
	}
	
	public final void present()
	{
		unregisterEntityModifier(hideModifier);
		unregisterEntityModifier(showModifier);
		unregisterEntityModifier(pulseModifier);
		unregisterEntityModifier(pressModifier);
		activity.gameScene.registerTouchArea(MenuButton.this);
		// Must come before the show modifier: a hidden button ignores updates, so its modifiers
		// would not advance.
		setHidden(false);

		showModifier.reset(activity.showDuration, 0f, scaleX, 0f, scaleY);
		registerEntityModifier(showModifier);
	}

	
	public final void setHidden(boolean hidden)
	{
		setVisible(!hidden);
		setIgnoreUpdate(hidden);
	}
	
	
	/**
	 * Hides the button whatever the hidden argument says, and removes the touch area from the
	 * scene that is passed in.
	 */
	public final void hideInScene(boolean hidden, Scene dstScene)
	{
		setVisible(false);
		setIgnoreUpdate(true);
		dstScene.unregisterTouchArea(MenuButton.this);
	}
	
	
	
	
	
	
	
}

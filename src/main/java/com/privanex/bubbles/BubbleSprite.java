/*
 * A tiled bubble that changes its face by scaling out and back in. flipTo collapses it from 1 to 0
 * over hideDuration, and the collapse modifier's finish calls expandTo. expandTo grows it from 0
 * to 1 over showDuration, and the expand modifier's start picks the tile from state. Both
 * modifiers are built once and reused through reset(), so state is the only value that links the
 * steps.
 */
package com.privanex.bubbles;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.AnimatedSprite;

public final class BubbleSprite extends AnimatedSprite
{

	private MainActivity activity;
	
	int tileColumn = 0, tileRow = 0;
	
	/**
	 * Read by BubbleExpandModifier: 1 and 2 show their own tiles, and every other value shows tile
	 * 3.
	 */
	int state = 0;
	
	private boolean active = true;

	private float maxScale = 0.5f, minScale = 0.25f;
	
	private ScaleModifier collapseModifier; 
	private ScaleModifier expandModifier; 
	
	public BubbleSprite(MainActivity mainActivity, float x, float y, float width, float height, 
	int tileColumn_, int tileRow_)
	{
		super(x, y, width, height, mainActivity.animatedSquareTiles, mainActivity.vertexBufferManager);
		
		activity = mainActivity;
		
		tileColumn = tileColumn_;
		tileRow = tileRow_;
		
		// Centres scaling so the bubble shrinks and grows about its middle, not its corner.
		setScaleCenter(getWidth()/2, getHeight()/2);

		// Both modifiers are created with dummy values here; flipTo and expandTo give them their
		// real durations and scales with reset().
		collapseModifier = new BubbleCollapseModifier(this, 1, 1, 1, 1, 1, mainActivity.easeOut, mainActivity);
		expandModifier = new BubbleExpandModifier(this, 1, 1, 1, 1, 1, mainActivity.easeBack, mainActivity);
		
	}
	
	
	public final void expandTo(int nextState)
	{
		// Set before the animation starts, so BubbleExpandModifier's start callback picks the tile
		// for the new state.
		state = nextState;
		// A modifier that is still registered is removed before reset, so the reused instance runs
		// only once at a time.
		unregisterEntityModifier(expandModifier);
		unregisterEntityModifier(null);
		expandModifier.reset(activity.showDuration, 0f, 1f, 0f, 1f);
		registerEntityModifier(expandModifier);
	}
	
	/**
	 * Collapses from 1 to 0. BubbleCollapseModifier then calls expandTo(), which expands it again
	 * showing the new tile.
	 */
	public final void flipTo(int nextState)
	{
		// Stored first because the collapse's finish passes bubble.state to expandTo, and that
		// value decides the tile shown.
		state = nextState;
		unregisterEntityModifier(collapseModifier);
		unregisterEntityModifier(expandModifier);
		unregisterEntityModifier(null);
		collapseModifier.reset(activity.hideDuration, 1f, 0f, 1f, 0f);
		registerEntityModifier(collapseModifier);
	}
	
	
}

package com.privanex.bubbles;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * Side panel control that can shrink away, realign to the current border and grow back.
 */
public class SidePanelButton extends BubbleButton
{
	
	
	private ScaleModifier shrinkModifier; 
	ScaleModifier regrowModifier; 
	
	public SidePanelButton(MainActivity mainActivity, float x, float y, float width, float height, 
		ITextureRegion pTiledTextureRegion)
	{
		super(mainActivity, x, y, width, height, pTiledTextureRegion);
		

		shrinkModifier = new SidePanelReshowModifier(this, 1, 1, 1, 1, 1, mainActivity.easeOut, mainActivity);
		regrowModifier = new SidePanelGrowModifier(this, 1, 1, 1, 1, 1, mainActivity.easeBack, mainActivity);

	}
	

	/**
	 * Cancels this class's shrink/grow chain first, so a pending shrink cannot finish and re-grow
	 * the panel after dismissal.
	 */
	@Override
	public final void dismiss()
	{
		unregisterEntityModifier(shrinkModifier);
		unregisterEntityModifier(regrowModifier);
		super.dismiss();
	}
	
	@Override
	public final void present()
	{
		unregisterEntityModifier(shrinkModifier);
		unregisterEntityModifier(regrowModifier);
		super.present();
	}

	// Places the panel beside the left or right player icon, turned round on the left (turnActive)
	public final void alignToEdge()
	{
		if(activity.turnActive)
		{
			setRotation(180);
			// Sits 8 units right of the left icon. For example, an icon at x=0 with width 20 puts
			// the panel at x=28.
			setPosition(activity.gameScene.leftPlayerIcon.getX() + activity.gameScene.leftPlayerIcon.getWidth() + 8, startY);
		}
		else
		{
			setRotation(0);
			// The panel's right edge ends 8 units before the right icon. For example, an icon
			// at 480 with panel width 64 gives x=408.
			setPosition(activity.gameScene.rightPlayerIcon.getX() - 8 - getWidth(), startY);
		}
		
	}
	/**
	 * Shrinks to 0. SidePanelReshowModifier then realigns the panel and grows it back to 1.
	 */
	public final void shrink()
	{
		unregisterEntityModifier(shrinkModifier);
		unregisterEntityModifier(regrowModifier);
		shrinkModifier.reset(activity.hideDuration, 1f, 0f, 1f, 0f);
		registerEntityModifier(shrinkModifier);
	}
	
	
	@Override
	public final Sprite asSprite()
	{
		return this;
	}
	
	
	
}

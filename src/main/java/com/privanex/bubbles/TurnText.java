package com.privanex.bubbles;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.IFont;

/**
 * Text label with scale, slide and fade effects plus a touch sound. Its modifiers are created once
 * and reset before each use.
 */
public class TurnText extends Text {

	final MainActivity activity; // the main activity object
    float slideDistance = 100.0f; //horizontal distance the text slides in from
    int alignMode = 1; //align mode of the text (0-left, 1-center, 2-right)
	float baseX = 0; // base x coordinate of the text
	float baseY = 0; // base y coordinate of the text
    float fadeDelay = 0.15f;
	boolean enabled = true; // indicates whether the text can be touched

	// the following are modifiers that will be used to create the effects
	ScaleModifier pulseModifier;
	ScaleModifier growModifier;
	ScaleModifier exitModifier;
	ScaleModifier resetModifier;
	ScaleModifier repeatModifier;
	ScaleModifier loopModifier;
	private MoveModifier slideOutModifier;
	private MoveModifier slideInModifier;
	private MoveModifier slideRepeatModifier;
	MoveModifier slideLoopModifier;
	private AlphaModifier fadeOutModifier;
	AlphaModifier fadeInModifier;
	
	private float targetScale = 0.85f; // scale of the text when touched
	float pulseDuration = 0.07f; // seconds the pulse back up to full scale takes
	String message = "Yellow turn";
	boolean animating = false;//cleared when an animation starts or finishes
	boolean navigateOnEnd = false;
	float baseScale = 1.0f;
	

	public TurnText(MainActivity mainActivity, float pX, float pY,CharSequence pText, IFont pFont){
		// The character capacity is fixed here to the length of that string resource, which bounds
		// every later setText.
		super(pX, pY, pFont, pText, mainActivity.getResources().getString(R.string.menu_text_alphabet_ru).length(), mainActivity.vertexBufferManager);

		activity = mainActivity; // the activity will be used by the modifiers

		baseX = pX; // base x coordinate of the text
		baseY = pY; // base y coordinate of the text
		message = pText.toString();
		// The centre comes from the size of the initial text. Later message changes do not move
		// it.
		setScaleCenter(getWidth() / 2, getHeight() / 2); // set scale center
		// Durations and ranges below come from reset before each registration.
		pulseModifier = new TurnPulseModifier(this, 1, 1, 1, 1, 1, mainActivity);
		growModifier = new ScaleModifier(1, 1, 1, 1, 1);
		exitModifier = new TurnSceneModifier(this, 1, 1, 1, 1, 1, mainActivity.easeOut, mainActivity);
		resetModifier = new TurnResetModifier(this, 1, 1, 1, 1, 1, mainActivity.easeBack, mainActivity);
		repeatModifier = new ScaleModifier(1, 1, 1, 1, 1, mainActivity.easeBack);
		loopModifier = new TurnRepeatModifier(this, 1, 1, 1, 1, 1, mainActivity.easeBack, mainActivity);
		slideOutModifier = new TurnExitModifier(this, 1, 1, 1, 1, 1, mainActivity.easeIn, mainActivity);
		slideOutModifier = new TurnHideModifier(this, 1, 1, 1, 1, 1, mainActivity.easeIn, mainActivity);
		slideInModifier = new TurnSlideModifier(this, 1, 1, 1, 1, 1, mainActivity.easeIn, mainActivity);
		slideRepeatModifier = new TurnLoopModifier(this, 1, 1, 1, 1, 1, mainActivity.easeIn, mainActivity);
		slideLoopModifier = new TurnMoveModifier(this, 1, 1, 1, 1, 1, mainActivity.easeIn, mainActivity);
		fadeOutModifier = new TurnColorFadeModifier(this, 1, 1,1, mainActivity.easeIn, mainActivity);
		fadeInModifier = new TurnFadeModifier(this, 1, 1,1, mainActivity.easeIn, mainActivity);
	}


	// what happens when the text is touched
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		// only on press, not release
		if (pSceneTouchEvent.isActionDown()) {
			activity.playRandomBubbleSound();

		} else if (pSceneTouchEvent.isActionUp()) {

		}
		// Consumes every touch action. The sound plays only on press.
		return true;
	}


	// dismiss the text with the exit modifier and stop it being touched
	public void dismiss() {
		// All scale modifiers are removed so only the exit scale drives the size. Slide and fade
		// modifiers keep running.
		unregisterEntityModifier(exitModifier);		
		unregisterEntityModifier(resetModifier);
		unregisterEntityModifier(growModifier);
		unregisterEntityModifier(pulseModifier);
		unregisterEntityModifier(repeatModifier);
		unregisterEntityModifier(loopModifier);

		activity.gameScene.unregisterTouchArea(this);
		// Shrinks from baseScale to 0 over activity.hideDuration seconds. TurnSceneModifier then
		// hides the text and may leave the scene.
		exitModifier.reset(activity.hideDuration, baseScale , 0, baseScale, 0);
		registerEntityModifier(exitModifier);
	}

	// present the text and register it as a touch area to allow it to be touched
	public final void present() {
		unregisterEntityModifier(exitModifier);
		unregisterEntityModifier(resetModifier);
		unregisterEntityModifier(growModifier);
		unregisterEntityModifier(pulseModifier);
		unregisterEntityModifier(repeatModifier);
		unregisterEntityModifier(loopModifier);

		activity.gameScene.registerTouchArea(this);
		// The text must be shown and updating first, otherwise the reset modifier would never
		// advance.
		setHidden(false);
		// Grows from 0 to baseScale over activity.showDuration seconds.
		resetModifier.reset(activity.showDuration, 0, baseScale,0, baseScale);
		registerEntityModifier(resetModifier);
	}


	// hides or shows the text and stops or resumes its updates
	public void setHidden(boolean hidden) {
		this.setVisible(!hidden);
		this.setIgnoreUpdate(hidden);
	}

	// this method is used to hide the text in a given scene
	public final void hideInScene(boolean hidden, Scene scene) {
		// Unlike setHidden, this also removes the touch area from the given scene.
		this.setVisible(false);
		this.setIgnoreUpdate(true);
		scene.unregisterTouchArea(this);
	}

	public final void setMessage(String pMessage) {
		this.setText(pMessage);
		// Centres the text on baseX, which stays put: text 80 wide at baseX 200 lands at 160.
		this.setPosition(this.baseX - this.getWidth() / 2f, this.baseY);//center by default
	}
	
	public final void setMessageAligned(String pMessage, int pAlign) {
		this.setText(pMessage);
        // For width 60 and baseX 100, x is 100, 70 or 40 for align 0, 1 or 2. Any other align
        // value changes the text but keeps the old position.
        if(pAlign == 0){ // left align
    		this.setPosition(this.baseX, this.baseY);	
        }else if(pAlign == 1){//center align
    		this.setPosition(this.baseX - this.getWidth() / 2f, this.baseY);
		}else if(pAlign == 2){//right align
    		this.setPosition(this.baseX - this.getWidth(), this.baseY);
		}
	}
}

/*
 * A TurnText whose dismiss() replaces whatever animation is running with one exit modifier, timed
 * by the activity's hideDuration, and stops taking touches.
 */
package com.privanex.bubbles;

import org.andengine.opengl.font.IFont;

public class AnimatedLabel extends TurnText {

    private MainActivity activity;

    public AnimatedLabel(MainActivity activity, float x, float y, CharSequence pText, IFont pFont) {
        super(activity, x, y, pText, pFont);
        this.activity = activity;
    }

    @Override
    public final void dismiss() {

        if (isVisible()) {
            // All six modifiers are unregistered first so none keeps changing the label while the
            // exit runs; an already hidden label is skipped entirely.
            unregisterEntityModifier(exitModifier);
            unregisterEntityModifier(resetModifier);
            unregisterEntityModifier(growModifier);
            unregisterEntityModifier(pulseModifier);
            unregisterEntityModifier(repeatModifier);
            unregisterEntityModifier(loopModifier);

            activity.gameScene.unregisterTouchArea(this);

            exitModifier.reset(activity.hideDuration, this.baseScale, 0, this.baseScale, 0);
            registerEntityModifier(this.exitModifier);
        }
    }

}

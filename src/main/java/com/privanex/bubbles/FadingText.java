/*
 * A TurnText that starts fully transparent: setAlpha(0) runs in the constructor right after the
 * base class sets the label up.
 */
package com.privanex.bubbles;

import org.andengine.opengl.font.IFont;

public class FadingText extends TurnText {

    private MainActivity activity;
    private boolean fadeOutStarted = false;
    private int delay = 30;
    private int step = 3;
    private int repeat = 3;
    private boolean visible = false;

    public FadingText(MainActivity activity, float x, float y, CharSequence pText, IFont pFont) {
        super(activity, x, y, pText, pFont);
        this.activity = activity;
        this.setAlpha(0);
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);
    }


    @Override
    public final void setHidden(boolean isHidden) {
        super.setHidden(isHidden);
        visible = false;
        this.setAlpha(0.f);
    }
}

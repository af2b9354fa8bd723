/*
 * Text that animates a loading message by cycling its trailing dots. The timing uses wall-clock
 * time rather than the seconds the engine passes in.
 */
package com.privanex.bubbles;

import org.andengine.opengl.font.IFont;

public class LoadingText extends TurnText {
	private boolean ready = false;
	
	private int maxDots = 3;
	private int dotCount = maxDots;
	private long lastUpdateTime = System.currentTimeMillis();
	
	public LoadingText(MainActivity ma, float x, float y, CharSequence text, IFont font) {
		super(ma, x, y, text, font);
	}
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
	    long timeNow = System.currentTimeMillis();
	    final int buffer = 1000;
	    
	    // cycle the dots once per second
	    if ((timeNow - lastUpdateTime) > buffer) {
	    	lastUpdateTime = timeNow;
	    	dotCount--;
	    	if (dotCount == 0) {
	    		this.setText("Loading...");
	    		dotCount = maxDots;
	    	} else if (dotCount == 1) {
	    		this.setText("Loading..");
	    	} else if (dotCount == 2) {
	    		this.setText("Loading.");
	    	}
	    }
		super.onManagedUpdate(pSecondsElapsed);
	}
}

/*
 * Loading text for the loading scene that always sits at 400, 190. It claims every touch on its
 * area by returning true, so each touch counts as handled.
 */
package com.privanex.bubbles;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.IFont;

final class TouchBlockingText extends LoadingText {
	private LoadingScene scene;

	TouchBlockingText(final LoadingScene ls, final float x, final float y, final CharSequence text, final IFont font,
			final MainActivity ma) {
		super(ls.activity, 400.0f, 190.0f, text, font);
		scene = ls;
	}
	
	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return true;
	}
}

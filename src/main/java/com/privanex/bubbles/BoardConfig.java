package com.privanex.bubbles;

public final class BoardConfig {
	private MainActivity activity;

	boolean enabled = false;
	private int width = 0, height = 0;
	
	/**
	 * Only stores the values; nothing here reads width or height.
	 */
	public BoardConfig(final MainActivity ma, final boolean en, final int w, final int h) {
		activity = ma;
		
		enabled = en;
		width = w;
		height = h;
	}

}

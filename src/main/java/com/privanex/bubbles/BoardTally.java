package com.privanex.bubbles;

public final class BoardTally {
	private MainActivity activity;

	boolean boardFull = false;
	private int yellowCount = 0, whiteCount = 0;
	
	/**
	 * Only stores the values; nothing here reads the counts.
	 */
	public BoardTally(final MainActivity mainActivity, final boolean boardFull, final int yellowCount, final int whiteCount) {
		activity = mainActivity;
		
		this.boardFull = boardFull;
		this.yellowCount = yellowCount;
		this.whiteCount = whiteCount;
	}

}

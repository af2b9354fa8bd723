package com.privanex.bubbles;

import org.andengine.opengl.font.IFont;

/**
 * Turn text that also starts the match and counts seconds, checked every frame.
 */
public class CountdownText extends TurnText{
	
	private MainActivity gameActivity; //the main activity object
	private long lastTickMillis; // time tracking
	private boolean paused = false;
	private int defaultSeconds = 30;
	private int restartSeconds = 5; // seconds counting
	private int secondsLeft = 30;
	private boolean counting = false;

	public CountdownText(MainActivity mainActivity, float pX, float pY, CharSequence pText,IFont pFont) {
		super(mainActivity, pX, pY, pText, pFont);
		gameActivity = mainActivity;
	}

	//called each frame
	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		//start the game as soon as both players are ready
		if (gameActivity.isHost) {
			// Runs once per game, because inviteSent is set in the same step and later frames
			// skip this.
			if (!gameActivity.inviteSent && gameActivity.gameStarted && gameActivity.roomJoined && gameActivity.opponentReady) {
				if(gameActivity.myMove){
					gameActivity.sendMessage(0, 0, 2);
				}else{
					gameActivity.sendMessage(0, 0, 1);
				}
				gameActivity.inviteSent = true;
				gameActivity.canPlay = true;
				resetCountdown();
				gameActivity.moveReceived = true;
			}
		} else {
			if (!gameActivity.inviteSent && gameActivity.gameStarted && gameActivity.roomJoined) {
				gameActivity.inviteSent = true;
				gameActivity.sendMessage(0, 0, 4);
			}
		}
		
		//track the time
		long currentTimeMillis = System.currentTimeMillis();

		// lastTickMillis starts at 0, so the first frame ticks at once. After that, a tick needs
		// more than 1000 ms since the last one.
		if (currentTimeMillis - lastTickMillis > 1000) {
			lastTickMillis = currentTimeMillis;
			// Checked only on a tick, so it can act up to about a second late.
			if (gameActivity.opponentLeft) {
				gameActivity.opponentLeft = false;
				gameActivity.currentScene = "selectOnlineScene";
				gameActivity.gameScene.hideGameScene();
				gameActivity.leaveRoom();
			}
			
			if(gameActivity.moveReceived){
			//timer
			if(counting){// countdown
				// After startCountdown shows 5, ticks show 4, 3, 2, 1. The fifth tick restarts
				// the game (board.resetGame()) and restores the 30 second default.
				secondsLeft--;
				if (secondsLeft > 0) {							
					setMessageAligned(Integer.toString(secondsLeft), 1);
				} else {
					counting = false;
					gameActivity.gameScene.board.resetGame();
					secondsLeft = defaultSeconds;
					gameActivity.canPlay = true;
				}
			}else{//regular countDown
				secondsLeft--;
				if (secondsLeft > 0) {							
				setMessageAligned(Integer.toString(secondsLeft), 1);
				} else {
					// At zero the display restarts at 30. The turn swap below happens only while
					// myMove is set, and it clears myMove.
					secondsLeft = defaultSeconds;
					setMessageAligned(Integer.toString(secondsLeft), 1);
					if(gameActivity.myMove){
						gameActivity.myMove = false;
						gameActivity.sendMessage(0, 0, 3);
						if(gameActivity.turnActive){
							gameActivity.turnActive = false;
							gameActivity.gameScene.turnIndicator.shrink();
						}else{
							gameActivity.turnActive = true;
							gameActivity.gameScene.turnIndicator.shrink();
						}						
					}
				}
			}			
			}
		}

		super.onManagedUpdate(pSecondsElapsed);
	}
	
	//seconds counting
	public final void startCountdown(){
		// The first decrement comes one full tick after this call.
		lastTickMillis = System.currentTimeMillis();
	    secondsLeft = restartSeconds;
	    counting = true;
		setMessageAligned(Integer.toString(secondsLeft), 1);
	}
	
	//reset to default state
	public final void resetCountdown(){
		counting = false;
	    secondsLeft = defaultSeconds;
	}

	//set hidden and reset countdown
	@Override
	public final void setHidden(final boolean hidden) {
		// Any hide or show also stops the seconds countdown and restores 30. hideInScene does not,
		// since it bypasses setHidden.
		super.setHidden(hidden);
		resetCountdown();
	}
	
}

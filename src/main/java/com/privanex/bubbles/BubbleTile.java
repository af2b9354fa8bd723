/*
 * One square of the board, drawn as an animated sprite. It records its grid position and owner,
 * and when tapped it claims the square for the side whose turn it is. A tap counts only on an
 * empty, idle tile while the activity allows play and it is this device's move, and only if the
 * board reports a neighbour of that side. A claimed move is sent to the opponent when online and
 * placed on the board; against the computer, a delayed AI reply follows.
 */
package com.privanex.bubbles;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;

public final class BubbleTile extends AnimatedSprite {
	// ///////////////////////////////////
	// VARIABLES
	// ///////////////////////////////////

	final MainActivity activity;
	int column = 0;
	int row = 0;
	int state = 0;// (0=empty, 1=player 1, 2=player 2)
	/**
	 * Starts true, so the tile ignores taps until other code clears it.
	 */
	boolean busy = true;
	/**
	 * Length in seconds of each half of the alpha pulse that the fade modifiers run.
	 */
	float duration = 0.5f;
	float shortDuration = 0.25f;

	private ScaleModifier scaleUpModifier;
	private ScaleModifier scaleDownModifier;
	AlphaModifier fadeOutModifier;
	AlphaModifier fadeInModifier;
	ScaleModifier pulseModifier;

	// ///////////////////////////////////
	// CONSTRUCTOR
	// ///////////////////////////////////
	public BubbleTile(final MainActivity activity, final float pX, final float pY, final float pWidth, final float pHeight, int column, int row) {

		super(pX, pY, pWidth, pHeight, activity.animatedSquareTiles, activity.vertexBufferManager);

		this.activity = activity;
		this.column = column;
		this.row = row;

		// Scaling is centred on the middle of the tile, so scale effects grow and shrink around
		// its centre rather than its corner.
		setScaleCenter(getWidth() / 2, getHeight() / 2);

		scaleUpModifier = new BubbleScaleUpModifier(this, 1, 1, 1, 1, 1, activity.easeOut, activity);
		scaleDownModifier = new BubbleScaleDownModifier(this, 1, 1, 1, 1, 1, activity.easeBack, activity);
		fadeOutModifier = new BubbleFadeOutModifier(this, 1, 1, 1, activity.easeIn, activity);
		fadeInModifier = new BubbleFadeInModifier(this, 1, 1, 1, activity.easeIn, activity);
		pulseModifier = new BubblePulseModifier(this, 1, 1, 1, 1, 1, activity.easeIn, activity);

	}

	// ///////////////////////////////////
	// TOUCH HANDLERS
	// ///////////////////////////////////

	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		// All five conditions must hold. Any other touch, including move and up events, is still
		// reported as handled by the final return.
		if (pSceneTouchEvent.isActionDown() == true 
				&& busy == false 
				&& activity.canPlay == true 
				&& state == 0 
				&& activity.myMove == true) {

			// Player One Occupies This Empty Square
			if (activity.turnActive == true) {
				// Player 1 may take the square only where the board's hasNeighbor check passes for
				// player 1.
				if (activity.gameScene.board.hasNeighbor(column, row, 1) == true) {

					state = 1;
					// The turn passes to player 2 before the piece is placed.
					activity.turnActive = false;

					if (activity.roomJoined == true) {

						// In an online room the move's column and row are sent, then myMove is
						// cleared so this device accepts no more taps, and the turn countdown
						// restarts.
						activity.sendMessage(column, row, 0);

						// DISABLE BOARD
						activity.myMove = false;

						// ENABLE TIMEOUT
						activity.gameScene.cornerMiddleButton.resetCountdown();
					}
					
					//ATTACH BUBBLE
					activity.gameScene.board.placePiece(column, row, 1);

					// IF WE ARE PLAYING VS THE COMPUTER
					if (activity.aiOpponent == true) {
						
						// Against the computer, taps are blocked and the schedule flag is cleared
						// before the check below.
						activity.canPlay = false;
						activity.aiScheduled = false;

						// START A SEPARATE THREAD TO DELAY AI MOVE
						if (activity.aiOpponent == true
								&& activity.turnActive == false
								&& activity.gameOver == false
								&& activity.aiScheduled == false) {

							// The check reads gameOver after placePiece, so a move that ends the
							// game schedules no reply. The flag is set before the thread starts.
							activity.aiScheduled = true;
							final AiMoveDelayThread adDelay = new AiMoveDelayThread(this);
							adDelay.start();
						}
					}
				}
			}
			// PLAYER 2 OCCUPIES THIS EMPTY SQUARE
			else if (activity.turnActive == false) {
				if (activity.gameScene.board.hasNeighbor(column, row, 2) == true) {

					// Mirrors the player 1 branch for player 2 and hands the turn back; this
					// branch never schedules a computer move.
					state = 2;
					activity.turnActive = true;

					if (activity.roomJoined == true) {

						activity.sendMessage(column, row, 0);

						// DISABLE BOARD
						activity.myMove = false;

						// ENABLE TIMEOUT
						activity.gameScene.cornerMiddleButton.resetCountdown();
					}
					
					//ATTACH BUBBLE
					activity.gameScene.board.placePiece(column, row, 2);

				}
			}
		}
		// Every touch is reported as handled, whether or not a piece was placed.
		return true;
	}
}

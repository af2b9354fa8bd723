/*
 * Builds every menu and board control once, hidden, as children of one scene, and switches screens
 * by presenting or dismissing groups of them through the show and hide methods. A down touch first
 * reaches the registered areas. act() then tests the controls with hit() in a fixed order and runs
 * the first match, which sets the activity's scene and mode fields, toggles sound, restarts the
 * board or queues work for the UI thread. uiAction is the state that act(), run() and a(Object)
 * share, so it must be set before this object is posted or passed on as a listener.
 */
package com.privanex.bubbles;

import android.content.Intent;

import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

/**
 * The one engine scene behind the menus and the board. Each screen presents its controls; one
 * control per screen navigates when its exit ends (navigateOnEnd, or the board's
 * sceneChangePending), showing the screen named by currentScene. Menu controls act on a down
 * touch; Android UI is started on the UI thread through run() and a(Object).
 */
public class MainMenuScene extends Scene implements Runnable, com.google.android.gms.e.e {

	final MainActivity activity;

	//game screen
	GameBoard board;
	TurnText cornerLeftButton, leftScoreText, rightScoreText, leftWinsText, rightWinsText, waitingText;
	CountdownText cornerMiddleButton;
	SidePanelButton turnIndicator;
	MenuButton leftPlayerIcon, rightPlayerIcon;
	TurnText restartPanel;
	BubbleButton backButton;

	//menus
	TurnText singleText, onlineText, onePlayerText, twoPlayersText, quickMatchText, inviteText, inboxText, optionsTitle;
	BubbleButton optionsButton, leadersButton, achievementsButton, infoButton;
	MenuButton soundButton;

	/**
	 * It also picks the request code in a(Object): 2 gives 12000, and any other value gives 12001.
	 */
	int uiAction = 0; // what run() starts: 0 info dialog, 1 quick match, 2 player picker, 3 inbox

	/**
	 * The constructor never calls registerTouchArea, so no control passes hit() until something
	 * registers it, as BubbleButton.present does.
	 */
	public MainMenuScene(MainActivity mainActivity) {
		activity = mainActivity;

		// The true flag goes only to Single, 1 Player, Quick match and Options; the other texts on
		// each screen only animate out.
		singleText = word("Single", 60, true);
		onlineText = word("Online", 180, false);
		optionsButton = icon(new BubbleButton(activity, 350, 320, 100, 100, activity.gearRegion));

		onePlayerText = word("1 Player", 80, true);
		twoPlayersText = word("2 Players", 220, false);

		quickMatchText = word("Quick match", 40, true);
		inviteText = word("Invite", 160, false);
		inboxText = word("Invitations", 280, false);

		optionsTitle = word("Options", 20, true);
		soundButton = new MenuButton(activity, 130, 190, 100, 100, activity.animatedSoundTiles);
		soundButton.setHidden(true);
		attachChild(soundButton);
		leadersButton = icon(new BubbleButton(activity, 280, 190, 100, 100, activity.leadersRegion));
		achievementsButton = icon(new BubbleButton(activity, 430, 190, 100, 100, activity.achievementRegion));
		infoButton = icon(new BubbleButton(activity, 580, 190, 100, 100, activity.oneRaccoonRegion));

		backButton = icon(new BubbleButton(activity, 20, 380, 80, 80, activity.arrowRegion));
		leftPlayerIcon = new MenuButton(activity, 20, 300, 60, 60, activity.animatedSquareTiles);
		// Tiles 1 and 2 of the square sheet are the tiles BubbleTile shows for player one and
		// player two, so each icon matches its pieces.
		leftPlayerIcon.setCurrentTileIndex(1);
		leftPlayerIcon.setHidden(true);
		attachChild(leftPlayerIcon);
		rightPlayerIcon = new MenuButton(activity, 720, 300, 60, 60, activity.animatedSquareTiles);
		rightPlayerIcon.setCurrentTileIndex(2);
		rightPlayerIcon.setHidden(true);
		attachChild(rightPlayerIcon);
		turnIndicator = (SidePanelButton) icon(new SidePanelButton(activity, 88, 300, 60, 60, activity.arrowRegion));
		// word() places this text at x 400, and it is then moved to 460. With enabled false, act()
		// ignores it until something sets enabled again.
		restartPanel = word("Restart", 380, false);
		restartPanel.setPosition(460, 380);
		restartPanel.enabled = false;
	}

	private TurnText word(String text, float y, boolean navigator) {
		TurnText t = new TurnText(activity, 400, y, text, activity.mainFont);
		t.setMessageAligned(text, 1);
		t.navigateOnEnd = navigator;
		t.setHidden(true);
		attachChild(t);
		return t;
	}

	private BubbleButton icon(BubbleButton s) {
		s.setHidden(true);
		attachChild(s);
		return s;
	}

	// the areas animate first; then a down touch on a shown control acts
	@Override
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		// super runs first, so a touched area such as a BubbleButton plays its sound before act()
		// changes anything. Its result is returned unchanged, while act() runs on every down touch
		// whether or not an area handled it.
		boolean handled = super.onSceneTouchEvent(pSceneTouchEvent);
		if (pSceneTouchEvent.isActionDown()) {
			act(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
		}
		return handled;
	}

	/**
	 * Both checks are needed: a dismissed control stays visible while it shrinks, but
	 * BubbleButton.dismiss unregisters it, so it can no longer be hit.
	 */
	private boolean hit(ITouchArea area, float x, float y) {
		return getTouchAreas().contains(area) && area.contains(x, y);
	}

	/**
	 * The else-if chain runs only the first control that matches, so where two registered controls
	 * overlap, the one tested earlier wins.
	 */
	private void act(float x, float y) {
		MainActivity a = activity;
		if (hit(singleText, x, y) || hit(onlineText, x, y) || hit(optionsButton, x, y)) {
			// The target is chosen by which control was hit; for example, a tap on optionsButton
			// stores optionsScene. All three are dismissed whichever one was tapped, and the exit
			// of singleText then carries out the change.
			a.currentScene = hit(singleText, x, y) ? "selectSingleScene" : hit(onlineText, x, y) ? "selectOnlineScene" : "optionsScene";
			singleText.dismiss();
			onlineText.dismiss();
			optionsButton.dismiss();
		} else if (hit(onePlayerText, x, y) || hit(twoPlayersText, x, y)) {
			// aiOpponent is true only for 1 Player. Both modes clear roomJoined and give the local
			// player the first move.
			a.aiOpponent = hit(onePlayerText, x, y);
			a.roomJoined = false;
			a.myMove = true;
			// nextScene and currentScene are both set before maybeShowAd, which the tests show
			// either moves on to nextScene or puts an ad or loading scene first.
			a.nextScene = a.currentScene = "singleLargeScene";
			hideSelectSingleScene();
			a.maybeShowAd();
		} else if (hit(quickMatchText, x, y) || hit(inviteText, x, y) || hit(inboxText, x, y)) {
			// For example, Invite stores 2, and run() reads that value later on the UI thread.
			uiAction = hit(quickMatchText, x, y) ? 1 : hit(inviteText, x, y) ? 2 : 3;
			a.runOnUiThread(this);
		} else if (hit(soundButton, x, y)) {
			// The tile follows the new flag, 0 for on and 1 for off. Then the volume is applied
			// and the choice is saved at once.
			a.soundEnabled = !a.soundEnabled;
			soundButton.setCurrentTileIndex(a.soundEnabled ? 0 : 1);
			a.applySoundVolume();
			a.savePreferences();
		} else if (hit(leadersButton, x, y)) {
			a.runOnUiThread(new LeaderboardRunnable(a));
		} else if (hit(achievementsButton, x, y)) {
			a.runOnUiThread(new AchievementsRunnable(a));
		} else if (hit(infoButton, x, y)) {
			uiAction = 0;
			a.runOnUiThread(this);
		} else if (hit(restartPanel, x, y) && restartPanel.enabled) {
			// enabled is cleared before anything else, so a second down touch during the exit
			// cannot reset the board twice.
			restartPanel.enabled = false;
			restartPanel.dismiss();
			board.resetGame();
		} else if (hit(backButton, x, y)) {
			a.onBackPressed();
		}
	}

	// UI thread: the info dialog, or an online start (sign-in first when not signed in)
	@Override
	public final void run() {
		MainActivity a = activity;
		// uiAction 0 opens the dialog even without sign-in. Every other value needs roomClient;
		// without it, only sign-in starts and the requested action is not run.
		if (uiAction == 0) {
			a.showConsentDialog();
		} else if (a.roomClient == null) {
			a.startActivityForResult(a.signInClient.a(), MainActivity.RC_SIGN_IN);
		} else {
			// Every online path clears aiOpponent first. Value 1 creates a room at once, while 2
			// and 3 pass this object on, so their result arrives in a(Object).
			a.aiOpponent = false;
			if (uiAction == 1) {
				a.resetAndCreateRoom();
			} else if (uiAction == 2) {
				a.roomClient.a(1, 1, true).a(this);
			} else {
				a.invitationsClient.a().a(this);
			}
		}
	}

	// the picker or inbox intent has arrived
	@Override
	public final void a(Object intent) {
		// The cast assumes the result is an Intent. uiAction still holds 2 or 3 here, so the
		// picker returns with 12000 and the inbox with 12001.
		activity.startActivityForResult((Intent) intent, uiAction == 2 ? 12000 : 12001);
	}

	public final void showMainMenuScene() {
		singleText.present();
		onlineText.present();
		optionsButton.present();
	}

	public final void showSelectSingleScene() {
		onePlayerText.present();
		twoPlayersText.present();
		backButton.present();
	}

	public final void hideSelectSingleScene() {
		onePlayerText.dismiss();
		twoPlayersText.dismiss();
		backButton.dismiss();
	}

	public final void showSelectOnlineScene() {
		quickMatchText.present();
		inviteText.present();
		inboxText.present();
		backButton.present();
	}

	public final void hideSelectOnlineScene() {
		quickMatchText.dismiss();
		inviteText.dismiss();
		inboxText.dismiss();
		backButton.dismiss();
	}

	public final void showOptionsScene() {
		// The tile is set before presenting, so the icon never shows the old setting while it
		// grows.
		soundButton.setCurrentTileIndex(activity.soundEnabled ? 0 : 1);
		optionsTitle.present();
		soundButton.present();
		leadersButton.present();
		achievementsButton.present();
		infoButton.present();
		backButton.present();
	}

	public final void showSingleLargeScene() {
		// Only the local game clears the wins and the board. The online screen keeps both and adds
		// the countdown and the waiting text.
		resetScores();
		board.resetGame();
		showGame();
	}

	public final void showOnlineLargeScene() {
		showGame();
		cornerMiddleButton.present();
		waitingText.present();
	}

	private void showGame() {
		board.animateShow();
		backButton.present();
		leftScoreText.present();
		rightScoreText.present();
		leftWinsText.present();
		rightWinsText.present();
		leftPlayerIcon.present();
		rightPlayerIcon.present();
		// The indicator is aligned before it is presented, so it grows in its final place.
		turnIndicator.alignToEdge();
		unregisterTouchArea(turnIndicator); // 12002 may have presented it already
		turnIndicator.present();
	}

	// the board's shrink then shows the screen named by currentScene
	public final void hideGameScene() {
		// Every game control is dismissed, including the countdown and the waiting text that only
		// the online screen presents.
		board.animateHide();
		backButton.dismiss();
		leftScoreText.dismiss();
		rightScoreText.dismiss();
		leftWinsText.dismiss();
		rightWinsText.dismiss();
		leftPlayerIcon.dismiss();
		rightPlayerIcon.dismiss();
		turnIndicator.dismiss();
		restartPanel.dismiss();
		cornerMiddleButton.dismiss();
		waitingText.dismiss();
	}

	// the wins of this sitting; resetGame resets the scores
	public final void resetScores() {
		activity.myRoundWins = 0;
		activity.opponentRoundWins = 0;
		leftWinsText.setMessageAligned("0", 0);
		rightWinsText.setMessageAligned("0", 2);
	}
}

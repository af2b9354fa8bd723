/*
 * Runs an AndEngine bubble board game from one Android activity. It sets up the engine and splash
 * screen, loads textures, fonts and sounds, and builds one MainMenuScene that holds the board and
 * menu elements, while the currentScene string records which screen is active for Back handling
 * and activity results. Online play goes through Google Play Games: a sign-in result reaches
 * onConnected, which creates the clients, and creating a room or accepting an invitation resets
 * the match flags and switches to loadingScene. Game data goes out as three-byte messages from
 * sendMessage. Ads from AdMob, Unity, a house panel and AppBrain are picked in showInterstitial
 * and gated by consentMode, which is persisted in SharedPreferences with the sound, wins and
 * feedback settings.
 */
package com.privanex.bubbles;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.appbrain.i_2;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.b_2;
import com.google.android.gms.games.a_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.SmoothCamera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.font.StrokeFont;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface.OnCreateResourcesCallback;
import org.andengine.ui.IGameInterface.OnCreateSceneCallback;
import org.andengine.ui.IGameInterface.OnPopulateSceneCallback;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseBackOut;
import org.andengine.util.modifier.ease.EaseCubicIn;
import org.andengine.util.modifier.ease.EaseCubicOut;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MainActivity extends BaseGameActivity {

	a_2 achievementsClient;
	com.google.android.gms.games.n leaderboardsClient; 
	String playerId;
	FirebaseAnalytics firebaseAnalytics;
	private boolean signInInProgress = false;
	/**
	 * Starts at -1, is set to 20 by resetRoomState when a room is being set up, and is set to 0 by
	 * leaveRoom.
	 */
	private int roomStatus = -1;
	private int messageCount = 0;
	/**
	 * Keyed by participant id. It is cleared together with sentParticipants in resetRoomState
	 * before each new room.
	 */
	private Map pendingScores = new HashMap<>();
	private Set sentParticipants = new HashSet<>();
	private int lastResult = -1;
    com.google.android.gms.auth.api.signin.c signInClient;
    private com.google.android.gms.games.multiplayer.realtime.l roomUpdateCallback = new RoomUpdateHandler(this);
    private com.google.android.gms.games.multiplayer.realtime.a messageReceivedListener = new RealTimeMessageListener(this);
    private com.google.android.gms.games.multiplayer.realtime.j roomStatusCallback = new RoomStatusCallback(this);
    private com.google.android.gms.games.multiplayer.c invitationCallback = new InvitationHandler(this);
    com.google.android.gms.games.multiplayer.realtime.g roomConfig;
    com.google.android.gms.games.y roomClient = null;
    private GoogleSignInAccount googleAccount = null;
    com.google.android.gms.games.m invitationsClient = null;

	com.google.firebase.remoteconfig.a remoteConfig;

	/**
	 * Incremented by each maybeShowAd call before the ad-interval check.
	 */
	int launchCount = 1;

	boolean adShowing = false;
	private int alertShown = 0;

	IEaseFunction easeCubicOutFunction = EaseCubicOut.getInstance();

	//scenes
	private SplashScene startScene;
	LoadingScene loadingScene;
	MainMenuScene gameScene;

	//engine
	BaseGameActivity activity;

	private EngineOptions engineOptions;
	private SmoothCamera camera;
	private SharedPreferences preferences;

	//fonts
	private StrokeFont strokeFont;
	IFont mainFont;

	//textures
	public ITextureRegion backgroundRegion;
	ITextureRegion bubbleRegion;
	ITextureRegion bubbleSoundRegion;
	BuildableBitmapTextureAtlas menuAtlas;
	private BuildableBitmapTextureAtlas soundAtlas;

	//tiled textures
	private ITextureRegion animatedSquareRegion;
	private ITextureRegion animatedSoundRegion;
	ITiledTextureRegion animatedSquareTiles;
	ITiledTextureRegion animatedSoundTiles;

	//sounds
	private Sound bubbleSound1;
	private Sound bubbleSound2;
	private Sound bubbleSound3;
	private Sound bubbleSound6;
	private Sound bubbleSound8;

	//interstitial ad
	private com.google.android.gms.ads.i adMobInterstitial;
	private d_2 adRequest;
	HomeAdPanel interstitialAd;

	//AppBrain ads
	private com.appbrain.aa appBrainAds;

	public ITextureRegion oneRaccoonRegion;
	public ITextureRegion gearRegion;
	public ITextureRegion leadersRegion;
	public ITextureRegion achievementRegion;
	public ITextureRegion arrowRegion;
	public ITextureRegion shareRegion;
	public ITextureRegion rateRegion;
	public ITextureRegion shopRegion;
	ITextureRegion closeRegion;
	ITextureRegion adRegion;

	//unity ads
	ShowAdPlacementContent unityAdPlacement;


	//objects
	Random random = new Random();

	//game objects
	BubbleButton gameTexts;
	BubbleButton textA;
	BubbleButton textB;


	VertexBufferObjectManager vertexBufferManager;

	private String adUnitId = "ca-app-pub-0000000000000000/0000000000";


	boolean turnActive = true;
	boolean myMove = true;
	boolean canPlay = true;
	boolean gameOver = false;
	boolean roundOver = false;
	int wins = 0;
	int myScore = 0;
	int opponentScore = 0;
	int myRoundWins = 0;
	int opponentRoundWins = 0;
	boolean roomJoined = false;
	boolean opponentLeft = false;
	boolean isHost = false;
	boolean inviteSent = false;
	boolean gameStarted = false;
	boolean opponentReady = false;
	boolean moveReceived = false;
	boolean roomLeft = false;
	boolean resultSent = false;
	boolean resultReceived = false;
	boolean aiOpponent = false;
	boolean aiScheduled = false;

	/**
	 * parseHexChannel maps each two-digit hex channel to 0..1, so "ff" gives 1.0 and "e8" gives
	 * 232/255 ≈ 0.91. These match the stroke font's fill colour.
	 */
	final Color whiteColor = new Color(parseHexChannel("ff"), parseHexChannel("ff"), parseHexChannel("ff"));
	final Color yellowColor = new Color(parseHexChannel("ff"), parseHexChannel("e8"), parseHexChannel("56"));

	float hideDuration = 0.3f;
	float showDuration = 0.5f;

	String roomId = null;
	ArrayList participants = null;
	String myParticipantId = null;
	String pendingInvitationId = null;
	/**
	 * One shared buffer reused by every sendMessage call: type, data1 and data2, one byte each.
	 */
	private byte[] messageBuffer = new byte[3];

	final static int RC_SIGN_IN = 9001;

	//scenes
	private String startSceneName = "startScene";
	private String gameSceneName = "gameScene";
	private String optionsSceneName = "optionsScene";
	private String mainMenuSceneName = "mainMenuScene";
	private String levelSceneName = "levelScene";
	private String resultSceneName = "resultScene";
	private String loadingSceneName = "loadingScene";
	private String infoSceneName = "infoScene";
	private String promoSceneName = "promoScene";

	private String selectSingleSceneName = "selectSingleScene";
	private String selectOnlineSceneName = "selectOnlineScene";
	private String singleSmallSceneName = "singleSmallScene";
	private String singleLargeSceneName = "singleLargeScene";
	private String onlineSmallSceneName = "onlineSmallScene";
	private String onlineLargeSceneName = "onlineLargeScene";
	private String loadingInGameSceneName = "loadingInGameScene";

	/**
	 * Names the active screen. onBackPressed, onActivityResult and the room methods compare it
	 * with the scene-name strings above, so a new screen needs its name set here before Back can
	 * handle it.
	 */
	String currentScene = startSceneName;
	String nextScene = "";

	boolean soundEnabled = true;

	//easing
	IEaseFunction easeIn = EaseCubicIn.getInstance();
	IEaseFunction easeBack = EaseBackOut.getInstance();
	IEaseFunction easeOut = EaseCubicOut.getInstance();


	boolean interstitialEnabled = false;

	/**
	 * Static entry point so classes other than this one can reach the private onConnected.
	 */
	static void connectAccount(MainActivity activity, GoogleSignInAccount account) {
		activity.onConnected(account);
	}

	/**
	 * Sets interstitialEnabled to true. buildGameScene then fetches a house ad, and on the main
	 * menu Back shows a ready house ad before it exits.
	 */
	static boolean enableInterstitial(MainActivity activity, boolean enabled) {
		activity.interstitialEnabled = true;
		return true;
	}

	/**
	 * Uses a fixed 800×480 landscape camera. The resolution policy takes the device's real
	 * width-to-height ratio, so 1920×1080 gives about 1.78, and the 800×480 world is fitted into
	 * that shape. Both music and sound are enabled here so that later Sound loading has an audio
	 * engine.
	 */
	@Override
	public EngineOptions onCreateEngineOptions() {
		activity = this;

		camera = new SmoothCamera(0, 0, 800, 480, 500000, 50000, 100);
		ScreenOrientation screenOrientation = ScreenOrientation.LANDSCAPE_FIXED;

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		float realScreenWidth = metrics.widthPixels;
		float realScreenHeight = metrics.heightPixels;
		float ratio = realScreenWidth / realScreenHeight;

		RatioResolutionPolicy policy = new RatioResolutionPolicy(ratio);

		engineOptions = new EngineOptions(true, screenOrientation, policy, camera);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);

		return engineOptions;
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {

		// Only the splash background is loaded at this stage. If it fails, backgroundRegion stays
		// null, but the callback still runs so the engine goes on to onCreateScene.
		ITexture bitmapTexture;

		try {
			bitmapTexture = new BitmapTexture(this.getTextureManager(), new LogoStreamOpener(this));
			bitmapTexture.load();
			backgroundRegion = TextureRegionFactory.extractFromTexture(bitmapTexture);
		} catch (IOException e) {
			Debug.e(e);
		}

		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {

		//start scene
		startScene = new SplashScene(this);
		pOnCreateSceneCallback.onCreateSceneFinished(startScene);

	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {

		preferences = getPreferences(MODE_PRIVATE);
		// consentMode is read here, ahead of loadPreferences, so the delayed start and splash timer
		// see the stored choice.
		consentMode = preferences.getInt("consentMode", 0);

		// Startup work runs on its own thread, and a 2.5-second engine timer drives
		// SplashTimerCallback while the splash scene is on screen.
		new DelayedStartThread(this).start();

		mEngine.registerUpdateHandler(new TimerHandler(2.5f, new SplashTimerCallback(this)));

		pOnPopulateSceneCallback.onPopulateSceneFinished();

	}

	/**
	 * Loads every menu texture, both fonts, the two tiled atlases and five bubble sounds. Each
	 * bitmap is constructed, loaded to the GPU, and then wrapped as a full-texture region. All of
	 * this sits in one try, so one IOException skips every later texture and both fonts and leaves
	 * their regions null.
	 */
	public final void loadTextures() {

		BitmapTexture bitmapTexture;
		BitmapTexture vkTexture;
		BitmapTexture oneRaccoonTexture;
		BitmapTexture gearTexture;
		BitmapTexture leadersTexture;
		BitmapTexture achievementTexture;
		BitmapTexture arrowTexture;
		BitmapTexture shareTexture;
		BitmapTexture rateTexture;
		BitmapTexture shopTexture;
		BitmapTexture xTexture;
		BitmapTexture adTexture;

		try {

			bitmapTexture = new BitmapTexture(this.getTextureManager(), new FbLogoStreamOpener(this));
			vkTexture = new BitmapTexture(this.getTextureManager(), new VkLogoStreamOpener(this));
			oneRaccoonTexture = new BitmapTexture(this.getTextureManager(), new InfoStreamOpener(this));
			gearTexture = new BitmapTexture(this.getTextureManager(), new GearStreamOpener(this));
			leadersTexture = new BitmapTexture(this.getTextureManager(), new LeadersStreamOpener(this));
			achievementTexture = new BitmapTexture(this.getTextureManager(), new AchievementStreamOpener(this));
			arrowTexture = new BitmapTexture(this.getTextureManager(), new ArrowStreamOpener(this));
			shareTexture = new BitmapTexture(this.getTextureManager(), new ShareImageOpener(this));
			rateTexture = new BitmapTexture(this.getTextureManager(), new RateImageOpener(this));
			shopTexture = new BitmapTexture(this.getTextureManager(), new ShopImageOpener(this));
			xTexture = new BitmapTexture(this.getTextureManager(), new NoImageStreamOpener(this));
			adTexture = new BitmapTexture(this.getTextureManager(), new AdSignStreamOpener(this));

			bitmapTexture.load();
			vkTexture.load();
			oneRaccoonTexture.load();
			gearTexture.load();
			leadersTexture.load();
			achievementTexture.load();
			arrowTexture.load();
			shareTexture.load();
			rateTexture.load();
			shopTexture.load();
			xTexture.load();
			adTexture.load();

			bubbleRegion = TextureRegionFactory.extractFromTexture(bitmapTexture);
			bubbleSoundRegion = TextureRegionFactory.extractFromTexture(vkTexture);
			oneRaccoonRegion = TextureRegionFactory.extractFromTexture(oneRaccoonTexture);
			gearRegion = TextureRegionFactory.extractFromTexture(gearTexture);
			leadersRegion = TextureRegionFactory.extractFromTexture(leadersTexture);
			achievementRegion = TextureRegionFactory.extractFromTexture(achievementTexture);
			arrowRegion = TextureRegionFactory.extractFromTexture(arrowTexture);
			shareRegion = TextureRegionFactory.extractFromTexture(shareTexture);
			rateRegion = TextureRegionFactory.extractFromTexture(rateTexture);
			shopRegion = TextureRegionFactory.extractFromTexture(shopTexture);
			closeRegion = TextureRegionFactory.extractFromTexture(xTexture);
			adRegion = TextureRegionFactory.extractFromTexture(adTexture);

			//fonts
			BitmapTextureAtlas mainFontAtlas = new BitmapTextureAtlas(this.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			// The font is rendered at 80 px into its own 512×512 atlas. Labels scale it down
			// through baseScale.
			this.mainFont = FontFactory.createFromAsset(this.getFontManager(), mainFontAtlas, this.getAssets(), "gfx/IMPACT.TTF", 80, true, Color.WHITE.getARGBPackedInt());
			this.mainFont.load();

			BitmapTextureAtlas strokeFontAtlas = new BitmapTextureAtlas(this.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			// The stroke font's fill 0xFFFFE856 has the same channels as yellowColor, drawn at 50
			// px with a 3 px darker outline.
			this.strokeFont = new StrokeFont(this.getFontManager(), strokeFontAtlas, Typeface.createFromAsset(this.getAssets(), "gfx/IMPACT.TTF"), 50, true, 0xFFFFE856, 3, 0xFF968F0B);
			this.strokeFont.load();

		} catch (IOException e) {
			Debug.e(e);
		}

		//tiled textures
		menuAtlas = new BuildableBitmapTextureAtlas(this.getTextureManager(), 1024, 1024, TextureOptions.DEFAULT);
		this.animatedSquareRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuAtlas, this.getAssets(), "gfx/animatedsquare.png");
		try {
			// The atlas must be built before it is loaded. BlackPawnTextureAtlasBuilder(0, 1, 0)
			// leaves 1 px of spacing between packed sources.
			menuAtlas.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
			menuAtlas.load();
			// Cut into a 4×4 grid, giving 16 frames.
			this.animatedSquareTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuAtlas, this.getAssets(), "gfx/animatedsquare.png", 4, 4);
		} catch (final TextureAtlasBuilderException e) {
			Debug.e(e);
		}

		soundAtlas = new BuildableBitmapTextureAtlas(this.getTextureManager(), 1024, 512, TextureOptions.DEFAULT);
		this.animatedSoundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(soundAtlas, this.getAssets(), "gfx/animatedsound.png");
		try {
			soundAtlas.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
			soundAtlas.load();
			// Cut into 2 columns × 1 row, giving two frames.
			this.animatedSoundTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(soundAtlas, this.getAssets(), "gfx/animatedsound.png", 2, 1);
		} catch (final TextureAtlasBuilderException e) {
			Debug.e(e);
		}


		//sounds
		try {
			this.bubbleSound1 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/bubble1.ogg");
			this.bubbleSound2 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/bubble2.ogg");
			this.bubbleSound3 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/bubble3.ogg");
			this.bubbleSound6 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/bubble6.ogg");
			this.bubbleSound8 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/bubble8.ogg");
		} catch (final IOException e) {
			// Only an IOException is printed. Any other exception is swallowed, and sounds after
			// the failing one stay null, which applySoundVolume and playRandomBubbleSound tolerate
			// through their own catches.
			e.printStackTrace();
		} catch (Exception ex) {

		}

	}

	/**
	 * Builds the game screen once: it attaches the board and score, countdown and wins labels to a
	 * new MainMenuScene, then creates loadingScene and the house ad panel. Everything starts
	 * hidden or scaled to zero, so later show calls decide what appears.
	 */
	public final void buildGameScene() {

		gameScene = new MainMenuScene(this);

			// The 8×8 board starts hidden with a scene change pending. startX keeps its
			// starting X.
			gameScene.board = new GameBoard(gameScene.activity, 8, 8);
			gameScene.board.setPosition(0, -30);
			gameScene.attachChild(gameScene.board);
			gameScene.board.setHidden(true);
			gameScene.board.sceneChangePending = true;
			gameScene.board.startX = gameScene.board.getX();


			// The board is skewed and rotated by 30° and scaled unevenly to get a tilted
			// perspective. The scale pair is stored on the board in scaleX and scaleY before
			// setScale applies it.
			gameScene.board.setScaleCenter(240.0f, 240.0f);
			gameScene.board.setRotationCenter(400.0f, 400.0f);
			gameScene.board.setSkewCenter(400.0f, 400.0f);
			gameScene.board.setScaleCenter(400.0f, 400.0f);
			gameScene.board.setSkewX(30.0f);
			gameScene.board.scaleX = 0.81960005f;
			gameScene.board.scaleY = 0.708f;
			gameScene.board.setScale(gameScene.board.scaleX, gameScene.board.scaleY);
			gameScene.board.setRotation(30.0f);

			// Left-side labels use alignMode 4 and right-side labels use alignMode 2.
			gameScene.cornerLeftButton = new CountdownText(gameScene.activity, 20, 90, "5...", gameScene.activity.mainFont);
			gameScene.attachChild(gameScene.cornerLeftButton);
			gameScene.cornerLeftButton.setHidden(true);
			gameScene.cornerLeftButton.alignMode = 4;
			gameScene.cornerLeftButton.animating = false;

			gameScene.cornerMiddleButton = new CountdownText(gameScene.activity, 600, 395, "30", gameScene.activity.mainFont);
			gameScene.attachChild(gameScene.cornerMiddleButton);
			gameScene.cornerMiddleButton.baseScale = 0.5f;
			// Scale 0 keeps the label invisible until it animates up toward baseScale 0.5.
			gameScene.cornerMiddleButton.setScale(0.0f);
			gameScene.cornerMiddleButton.setHidden(true);
			gameScene.cornerMiddleButton.alignMode = 4;
			gameScene.cornerMiddleButton.animating = true;

			gameScene.leftScoreText = new AnimatedLabel(gameScene.activity, 88.0f, -5.0f, "1", gameScene.activity.mainFont);
			gameScene.attachChild(gameScene.leftScoreText);
			gameScene.leftScoreText.setHidden(true);
			gameScene.leftScoreText.alignMode = 4;
			gameScene.leftScoreText.baseScale = 0.5f;
			gameScene.leftScoreText.setScale(0.0f);

			gameScene.rightScoreText = new AnimatedLabel(gameScene.activity, 712.0f, -5.0f, "1", gameScene.activity.mainFont);
			gameScene.attachChild(gameScene.rightScoreText);
			gameScene.rightScoreText.setHidden(true);
			gameScene.rightScoreText.alignMode = 2;
			gameScene.rightScoreText.baseScale = 0.5f;
			gameScene.rightScoreText.setScale(0.0f);

			gameScene.leftWinsText = new AnimatedLabel(gameScene.activity, 35.0f, 60.0f, "0", gameScene.activity.mainFont);
			gameScene.attachChild(gameScene.leftWinsText);
			gameScene.leftWinsText.setHidden(true);
			gameScene.leftWinsText.alignMode = 4;
			gameScene.leftWinsText.baseScale = 1.0f;
			gameScene.leftWinsText.setScale(0.0f);

			gameScene.rightWinsText = new AnimatedLabel(gameScene.activity, 765.0f, 60.0f, "0", gameScene.activity.mainFont);
			gameScene.attachChild(gameScene.rightWinsText);
			gameScene.rightWinsText.setHidden(true);
			gameScene.rightWinsText.alignMode = 2;
			gameScene.rightWinsText.baseScale = 1.0f;
			gameScene.rightWinsText.setScale(0.0f);

			gameScene.waitingText = new AnimatedLabel(gameScene.activity, 6.0f, 122.0f, "You", gameScene.activity.mainFont);
			gameScene.attachChild(gameScene.waitingText);
			gameScene.waitingText.setHidden(true);
			gameScene.waitingText.alignMode = 4;
			gameScene.waitingText.baseScale = 0.4f;
			gameScene.waitingText.setScale(0.0f);
			
			// Re-sorts the attached children by Z index so the draw order follows their Z values.
			gameScene.sortChildren();
		
		loadingScene = new LoadingScene(this);
		interstitialAd = new HomeAdPanel(this);
		
		// A house ad is fetched once, if Unity was initialized or interstitials were enabled, and
		// only when none is ready or being fetched.
		if (unityInitialized && interstitialAd != null &&
				!interstitialAd.adReady && !interstitialAd.isFetching()) {
			interstitialAd.fetchAd();
		} else if (interstitialEnabled && interstitialAd != null &&
				!interstitialAd.adReady && !interstitialAd.isFetching()) {
			interstitialAd.fetchAd();

		}

	}

	public static void log(String paramString)
	{
		Log.d("MYLOG", paramString);
	}

	/**
	 * Converts a two-digit hex string to a colour channel in 0..1, for example "ff" → 255/255 =
	 * 1.0. Input that is not hex throws NumberFormatException.
	 */
	public static float parseHexChannel(String paramString)
	{
		return Integer.parseInt(paramString, 16) / 255.0F;
	}

	@Override
	public void onBackPressed() {

		if (currentScene.equals(selectOnlineSceneName)){
			
			currentScene = mainMenuSceneName;
			gameScene.hideSelectOnlineScene();

			return;
			
		} else if (currentScene.equals(selectSingleSceneName)){

			currentScene = mainMenuSceneName;
			gameScene.hideSelectSingleScene();

			return;
			
		} else if (currentScene.equals(singleLargeSceneName)){

			// Leaving a single-player board hides every board element and sets gameOver so the
			// finished round is not treated as still running.
			currentScene = selectSingleSceneName;

			MainMenuScene menuScene = gameScene;
			menuScene.board.animateHide();
			menuScene.backButton.dismiss();
			menuScene.leftScoreText.dismiss();
			menuScene.rightScoreText.dismiss();
			menuScene.leftWinsText.dismiss();
			menuScene.rightWinsText.dismiss();
			menuScene.leftPlayerIcon.dismiss();
			menuScene.rightPlayerIcon.dismiss();
			menuScene.turnIndicator.dismiss();
			menuScene.restartPanel.dismiss();
			gameOver = true;

			return;
			
		} else if (currentScene.equals(loadingSceneName)){

			currentScene = selectOnlineSceneName;
			mEngine.setScene(gameScene);

			return;
			
		} else if (currentScene.equals(onlineLargeSceneName)){

			currentScene = selectOnlineSceneName;
			gameScene.hideGameScene();
			// Leaving an online board also leaves the room, after the game scene is hidden.
			leaveRoom();

			return;
			
		} else if (currentScene.equals(loadingSceneName)){

			currentScene = selectOnlineSceneName;
			mEngine.setScene(gameScene);

			return;
			
		} else if (currentScene.equals(optionsSceneName)){

			// The options screen is made of elements on gameScene, so going back dismisses them
			// one by one instead of switching scenes.
			currentScene = mainMenuSceneName;

			MainMenuScene menuScene = gameScene;
			menuScene.optionsTitle.dismiss();
			menuScene.backButton.dismiss();
			menuScene.infoButton.dismiss();
			menuScene.leadersButton.dismiss();
			menuScene.achievementsButton.dismiss();
			menuScene.soundButton.dismiss();

			return;
		}  else if (currentScene.equals(mainMenuSceneName)){

			// On the main menu a ready house ad is shown first as the exit promo; Back there exits.
			if (interstitialEnabled && interstitialAd != null && interstitialAd.adReady) {

				interstitialAd.showPromoAd();
				return;
			}

			super.onBackPressed();

		} else if (currentScene.equals(promoSceneName)){

			super.onBackPressed();

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// The games sign-in client is created here so onResume can use it for silent sign-in.
		super.onCreate(savedInstanceState);
		((MyApplication) getApplication()).getTracker(TrackerType.APP_TRACKER);
		signInClient = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(this, com.google.android.gms.auth.api.signin.GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);

	}

	/**
	 * Starts a random online match with exactly one auto-matched opponent (min and max both 1).
	 * The match flags are reset and room state is cleared before the config is built, so nothing
	 * carries over from the last match. loadingScene is shown while waiting.
	 */
	final void resetAndCreateRoom() {
		opponentReady = false;
		inviteSent = false;
		gameStarted = false;
		isHost = false;
		moveReceived = false;
		roomLeft = false;
		resultSent = false;
		resultReceived = false;

		log("RESET ALL PARAMETERS");

		int minAutoMatchPlayers = 1;
		int maxAutoMatchPlayers = minAutoMatchPlayers;
		android.os.Bundle autoMatchCriteria = com.google.android.gms.games.multiplayer.realtime.g.
				a(minAutoMatchPlayers, maxAutoMatchPlayers, 0);
		mEngine.setScene(loadingScene);
		currentScene = loadingSceneName;
		
		// Must run before roomClient.a(roomConfig) so that roomStatus and the message bookkeeping
		// start from a clean state for the new room.
		resetRoomState();

		//Create a room.
		roomConfig = com.google.android.gms.games.multiplayer.realtime.g.
				a(roomUpdateCallback).
				a(messageReceivedListener).
				a(roomStatusCallback).
				a(autoMatchCriteria).
				a();
		roomClient.a(roomConfig);

	}

	@Override
	public void onActivityResult(int requestCode, int responseCode, Intent intent) {
		super.onActivityResult(requestCode, responseCode, intent);
		
		log("RESULT: " + Integer.toString(requestCode));
		log("RESULT2: " + Integer.toString(responseCode));

		switch (requestCode) {
		//возвращяемся с лидерборды
			case 12210:
				// Returns to options only if the leaderboard was opened from the loading screen.
				// Otherwise the screen is left as it is.
				if (currentScene.equals(loadingSceneName)) {
					currentScene = optionsSceneName;
					mEngine.setScene(gameScene);

					log("leaders return");
				}				
				break;

			case 12000:
				if (responseCode != Activity.RESULT_OK) {
					Log.w("ButtonClicker2000",
							"*** select players UI cancelled, " + responseCode);
					
					if (currentScene.equals(loadingSceneName)) {
						currentScene = selectOnlineSceneName;
						mEngine.setScene(gameScene);
					}
					
					opponentReady = false;
					inviteSent = false;
					gameStarted = false;
					log("reset connection info");

					break;
				}

				Log.d("ButtonClicker2000", "Select players UI succeeded.");

				// The invitees list comes from the "players" extra. Auto-match criteria are built
				// only when min or max auto-match players is above 0, so for example min 0 and max
				// 0 passes null criteria.
				ArrayList invitees = intent
						.getStringArrayListExtra("players");
				Log.d("ButtonClicker2000", "Invitee count: " + invitees.size());

				int minAutoMatchPlayers = intent.getIntExtra(
						"min_automatch_players", 0);
				int maxAutoMatchPlayers = intent.getIntExtra(
						"max_automatch_players", 0);

				android.os.Bundle autoMatchCriteria = null;

				if (minAutoMatchPlayers > 0 || maxAutoMatchPlayers > 0) {
					autoMatchCriteria = com.google.android.gms.games.multiplayer.realtime.g.
							a(minAutoMatchPlayers, maxAutoMatchPlayers, 0);

					Log.d("ButtonClicker2000", "Automatch criteria: "
							+ autoMatchCriteria);
				}
				
				opponentReady = false;
				inviteSent = false;
				gameStarted = false;
				isHost = false;
				moveReceived = false;
				roomLeft = false;
				resultSent = false;
				resultReceived = false;

				log("RESET ALL PARAMETERS");

				Log.d("ButtonClicker2000", "Creating room...");
				mEngine.setScene(loadingScene);
				currentScene = loadingSceneName;

				resetRoomState();

				//Create a room.
				roomConfig = com.google.android.gms.games.multiplayer.realtime.g.
						a(roomUpdateCallback).
						a(invitees).
						a(messageReceivedListener).
						a(roomStatusCallback).
						a(autoMatchCriteria).
						a();
				roomClient.a(roomConfig);

				Log.d("ButtonClicker2000", "Room created, waiting for it to be ready...");

				break;

			case 12001:
				if (responseCode != Activity.RESULT_OK) {
					Log.w("ButtonClicker2000",
							"*** invitation inbox UI cancelled, " + responseCode);
					if (currentScene.equals(loadingSceneName)) {
						currentScene = selectOnlineSceneName;
						mEngine.setScene(gameScene);
					}					
					break;
				}

				opponentReady = false;
				inviteSent = false;
				gameStarted = false;
				isHost = false;
				moveReceived = false;
				resultReceived = false;
				roomLeft = false;
				resultSent = false;

				log("RESET ALL PARAMETERS");

				Log.d("ButtonClicker2000", "Invitation inbox UI succeeded.");
				com.google.android.gms.games.multiplayer.a invitation = (com.google.android.gms.games.multiplayer.a) intent.getExtras()
						.getParcelable("invitation");

				// The invitation's id comes from invitation.c() and is passed to acceptInvitation,
				// which shows loadingScene and joins through roomClient.
				acceptInvitation(invitation.c());

				break;
				
			case 12002:
				
				if (responseCode == Activity.RESULT_OK) {
					//welcome to the battle!
					Log.d("ButtonClicker2000",
							"Starting game (waiting room returned OK).");

					// Both sides start as not moving. Only the host then flips a coin with
					// random.nextInt(2): 0 gives the host the first move, 1 gives it to the
					// opponent. The host then sets canPlay and opponentReady to false and shows
					// "Wait" until the opponent reports ready.
					myMove = false;
					turnActive = true;
					gameStarted = true;
					gameScene.activity.roomJoined = true;
					gameScene.activity.currentScene = onlineLargeSceneName;
					gameScene.activity.gameScene.hideSelectOnlineScene();
					gameScene.activity.gameScene.board.resetGame();
					gameScene.activity.gameScene.resetScores();
					
					if (isHost) {
						if (random.nextInt(2) == 0) {
							myMove = true;
							log("MY MOVE");
							turnActive = true;
							gameScene.turnIndicator.present();
						} else {
							myMove = false;
							turnActive = false;
							gameScene.turnIndicator.present();
						}
					} else if (opponentReady == false) {
						gameScene.cornerMiddleButton.setMessageAligned("Wait", 1);
					}
					
					if (isHost) {
						canPlay = false;
						opponentReady = false;
						gameScene.cornerMiddleButton.setMessageAligned("Wait", 1);
					}

				} else if (responseCode == 10005) {
					// The 10005 result and RESULT_CANCELED both leave the room, set roomLeft, and
					// return a loading screen to the online selection screen.
					leaveRoom();
					roomLeft = true;
					if (currentScene.equals(loadingSceneName)) {
						currentScene = selectOnlineSceneName;
						mEngine.setScene(gameScene);
						log("Left the room");
					}
					
				} else if (responseCode == Activity.RESULT_CANCELED) {
					leaveRoom();
					roomLeft = true;
					
					if (currentScene.equals(loadingSceneName)) {
						currentScene = selectOnlineSceneName;
						mEngine.setScene(gameScene);
						log("result canceled");
					}
				}
				break;
			case RC_SIGN_IN:
				log("onActivityResult RC_SIGN_IN");
				com.google.android.gms.auth.api.signin.g signInResult =
						com.google.android.gms.auth.api.signin.internal.j.a(intent);
				com.google.android.gms.e.h<GoogleSignInAccount> task;

			    // Turns the sign-in result into a task. It succeeds only when the status is
			    // success and an account is present. Every other case fails and ends in
			    // onDisconnected.
			    if (signInResult == null) {
			        task = com.google.android.gms.e.l.a(b_2.a(Status.c));
			    } else if (signInResult.b().d() && signInResult.a() != null) {
					task = com.google.android.gms.e.l.a(signInResult.a());
				} else {
					task = com.google.android.gms.e.l.a(b_2.a(signInResult.b()));
				}

			    try {
			        GoogleSignInAccount account = task.a(com.google.android.gms.common.api.q.class);
					onConnected(account);
				} catch (com.google.android.gms.common.api.q ex) {
					String message = "Sign in error";
					if (message.isEmpty()) {
						message = getString(R.string.signin_other_error);
					}
					onDisconnected();
				}
			    break;
			default:
				break;
		}

		super.onActivityResult(requestCode, responseCode, intent);
	}

	/**
	 * Joins the room of the given invitation id. It uses the same update, message and status
	 * callbacks as room creation, but no auto-match criteria. RoomJoinedListener is attached to
	 * the result of roomClient.b.
	 */
	final void acceptInvitation(String invId) {
		Log.d("ButtonClicker2000", "Accepting invitation: " + invId);
		roomConfig = com.google.android.gms.games.multiplayer.realtime.g.
				a(roomUpdateCallback).
				a(invId).
				a(messageReceivedListener).
				a(roomStatusCallback).
				a();
		mEngine.setScene(loadingScene);
		currentScene = loadingSceneName;

		resetRoomState();

		roomClient.b(roomConfig).a(new RoomJoinedListener(this));
	}

	@Override
	public void onStop() {
		Log.d("ButtonClicker2000", "**** got onStop");
		// The room is left every time the activity stops, so a backgrounded player drops out of an
		// online match.
		leaveRoom();
		super.onStop();
		com.google.android.gms.analytics.c.a((Context) this).c(this);

	}

	@Override
	public void onStart() {
		super.onStart();
		com.google.android.gms.analytics.c.a((Context) this).a(this);
	}

	/**
	 * roomStatus goes to 0 even when no room is held, and roomClient is called only when roomId is
	 * set. roomId itself is not cleared here.
	 */
	final void leaveRoom() {
		Log.d("ButtonClicker2000", "Leaving room.");
		roomStatus = 0;
		if (roomId != null) {
			roomClient.a(roomConfig, roomId).
					a(new RoomLeftListener(this));
		}
	}

	final void showWaitingRoom(com.google.android.gms.games.multiplayer.realtime.f room) {
		final int MIN_PLAYERS = Integer.MAX_VALUE;
		roomClient.a(room, MIN_PLAYERS).
				a(new WaitingRoomIntentListener(this)).
				a(taskErrorListener(
						"There was a problem getting the waiting room!"));
	}

	/**
	 * Switches to gameScene only when coming from the loading screen, then always marks the online
	 * selection screen as current, hides the board and leaves the room.
	 */
	final void returnToOnlineSelect() {
		if (currentScene.equals(loadingSceneName)) {
			currentScene = selectOnlineSceneName;
			mEngine.setScene(gameScene);
		}
		currentScene = selectOnlineSceneName;
		gameScene.hideGameScene();
		leaveRoom();
	}

	/**
	 * A null room keeps the previously stored participants list. Nothing further runs until both
	 * participants and roomId are known.
	 */
	final void updateParticipants(com.google.android.gms.games.multiplayer.realtime.f room) {

		if (room != null) {
			participants = room.i();
		}

		if (participants == null || roomId == null) return;

		for (com.google.android.gms.games.multiplayer.h participant : (ArrayList<com.google.android.gms.games.multiplayer.h>) participants) {
			String participantId = participant.i();
			if (!participantId.equals(myParticipantId) && participant.b() == 2 && pendingScores.containsKey(participantId)) {
				((Integer) pendingScores.get(participantId)).intValue();
			}
		}
	}

	/**
	 * Clears the per-room counters, the opponentLeft flag and both participant collections. It is
	 * called before each room is created or joined.
	 */
	private void resetRoomState() {
		roomStatus = 20;
		messageCount = 0;
		opponentLeft = false;
		pendingScores.clear();
		sentParticipants.clear();
	}

	/**
	 * Packs three ints into messageBuffer with a byte cast, which keeps only the low 8 bits, so
	 * data1 = 300 is sent as 44. It sends only after roomJoined is set, to every participant other
	 * than myParticipantId whose b() returns 2. Any exception, including a null participants list,
	 * is swallowed, so a failed send is silent.
	 */
	final void sendMessage(int type, int data1, int data2) {

		try{

			if (roomJoined) {
				log("send message");

				messageBuffer[0] = (byte) type;
				messageBuffer[1] = (byte) data1;
				messageBuffer[2] = (byte) data2;

				for (com.google.android.gms.games.multiplayer.h participant : (ArrayList<com.google.android.gms.games.multiplayer.h>) participants) {
					if (!participant.i().equals(myParticipantId) && participant.b() == 2) {
						roomClient.a(messageBuffer, roomId, participant.i(), new MessageSentCallback(this)).a(new ReliableMessageSentListener(this));
					}
				}

			}

		} catch (Exception ex){

		}

	}

	/**
	 * paused is cleared first so showInterstitial works again. Silent sign-in runs only for
	 * consent modes 1 and 2.
	 */
	@Override
	public void onResume() {
		super.onResume();
		paused = false;

		if (consentMode > 0 && consentMode < 3) {
			//sign in silently
			log("signInSilently()");
			if (signInClient != null) {

				signInClient.b().a(this, new SilentSignInCallback(this));

			}

		}

	}

	@Override
	public void onPause() {
		super.onPause();
		paused = true;

		// Drops the invitation callback while paused. onConnected registers it again.
		if (invitationsClient != null) {
			invitationsClient.b(invitationCallback);
		}

	}

	//etc
	public final boolean isNetworkConnected() {
		// A null active network gives false. A network that is still connecting counts as
		// connected.
		ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnectedOrConnecting();
	}

	/**
	 * Shows at most one ad, in this priority: AdMob when adMobInterstitial.a() is true, then the
	 * Unity "video" placement when ready and consentMode < 3, then a ready house ad, then AppBrain
	 * when consentMode < 3. The AppBrain branch also starts a house-ad fetch if none is ready or
	 * in progress. Nothing runs while paused, and any exception is swallowed.
	 */
	public final void showInterstitial() {

		try {

			if (!paused){
				if (adMobInterstitial != null && adMobInterstitial.a()) {
					adMobInterstitial.b();
					adShowing = false;
				} else if (UnityMonetization.getPlacementContent("video") != null && UnityMonetization.isReady("video") &&
						unityAdPlacement != null && consentMode < 3) {
					// The placement is shown only when its content type is SHOW_AD. Other content
					// types are skipped.
					if (UnityMonetization.isReady("video") && unityAdPlacement.getType().equalsIgnoreCase("SHOW_AD")) {
						unityAdPlacement.show(this, new UnityAdListener(this));
					}
				} else if (interstitialAd != null && interstitialAd.adReady) {
					interstitialAd.showHomeAd();
				} else if (appBrainAds != null && consentMode < 3){
					appBrainAds.b(this);
					if (interstitialAd != null && !interstitialAd.adReady && !interstitialAd.isFetching())
						interstitialAd.fetchAd();
				}
			}

		} catch (Exception e){

		}
	}

	/**
	 * Creates the AdMob interstitial with adUnitId and attaches InterstitialAdListener. A request
	 * is built only for a consentMode above 0, so with mode 0 no ad is requested here.
	 */
	public final void loadAdMobInterstitial() {
		adMobInterstitial = new com.google.android.gms.ads.i(this);
		adMobInterstitial.a(adUnitId);
		
		if (consentMode > 0) buildAdRequest();
		
		adMobInterstitial.a(new InterstitialAdListener(this));

	}

	/**
	 * Builds the AdMob request extras from consentMode. Mode 1 sends only the content rating, mode
	 * 2 adds npa "1", and mode 3 adds npa and the under-age-of-consent tag. Any other mode leaves
	 * adRequest as it was, null if never built, and then no request is passed to the interstitial.
	 */
	public final void buildAdRequest() {

		Bundle extras = new Bundle();
		// maxContentRating defaults to "G" and is sent with every mode.
		extras.putString("max_ad_content_rating", maxContentRating);
		
		if (consentMode == 1) {
			
			adRequest = new com.google.android.gms.ads.e()
					.a(AdMobAdapter.class, extras)
					.a();
			
		} else if (consentMode == 2) {
			
			extras.putString("npa", "1");
			adRequest = new com.google.android.gms.ads.e()
					.a(AdMobAdapter.class, extras)
					.a();
			
		} else if (consentMode == 3) {
			
			extras.putString("npa", "1");
			extras.putBoolean("tag_for_under_age_of_consent", true);
			adRequest = new com.google.android.gms.ads.e()
					.a(AdMobAdapter.class, extras)
					.a();
					
		}
		
		if (adMobInterstitial != null && adRequest != null) {
			adMobInterstitial.a(adRequest);
		}
		
	}

	
	/**
	 * Time of the last ad in milliseconds since the epoch, with a 30-second minimum gap between
	 * ads checked in maybeShowAd.
	 */
	long lastAdTime = 0;
	long adInterval = 30000;

	/**
	 * Chooses between an ad path and a direct scene change by elapsed time. With lastAdTime 100000
	 * and now 120000, the gap of 20000 is below 30000, so goToNextScene runs at once. With the
	 * initial lastAdTime of 0, the first call always takes the SceneLoadThread path, which
	 * receives the current time.
	 */
	final void maybeShowAd() {
		
		long currentTime = System.currentTimeMillis();
		long timeSinceLastAd = currentTime - lastAdTime;
		
		// launchCount is incremented here and set back to 0 whenever an ad shows, so it is at least 1
		// by the check below.
		launchCount++;

		if (launchCount > 0 ) {
			if (timeSinceLastAd >= adInterval) {
			    SceneLoadThread callCurrentSceneThread = new SceneLoadThread(this, currentTime);
			    callCurrentSceneThread.start();
				
			} else {

				goToNextScene();

			}
		} else {
			goToNextScene();
		}
	}

	/**
	 * The AppBrain setup runs only on API level 10 or above. If it throws, appBrainAds stays null
	 * and showInterstitial skips the AppBrain branch.
	 */
	public final void initAppBrain() {
		
		try{
			
			if (Build.VERSION.SDK_INT >= 10) {
				
				i_2.a(this);
				appBrainAds = com.appbrain.aa.a();
				appBrainAds.a(new AppBrainAdListener(this));

			}
			
			
		} catch (Exception x){
			
		}
		
	}

	/**
	 * Unity is initialized only for consent modes 1 and 2. unityInitialized is set before the
	 * initialize call, so buildGameScene sees it as true even if initialize then throws.
	 */
	public final void initUnityMonetization() {
		
		try {

			if (consentMode > 0 && consentMode < 3) {
				unityInitialized = true;
				UnityMonetization.initialize(this, unityGameId, new UnityMonetizationListener(this), false);
			}
			
		} catch (Exception e) {
			log(" Init exception " + e.toString());
		}
		
	}

	/**
	 * Without an engine nothing changes. Otherwise gameScene is shown and currentScene takes
	 * nextScene, which is empty until something sets it, and Back does nothing for an empty scene
	 * name.
	 */
	public final void goToNextScene(){
			
		if (mEngine != null){
			mEngine.setScene(gameScene);
			currentScene = nextScene;					
		}
		
	}

	public final void showToast(String message) {

		try{
			// Uses the activity field set in onCreateEngineOptions. Before that it is null, and
			// the NullPointerException is caught and printed.
			activity.runOnUiThread(new ToastRunnable(this, message));
		} catch ( Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroy() {

		// Settings are saved before the superclass tears down the activity.
		savePreferences();

		super.onDestroy();
	}

	/**
	 * Writes the persisted settings with commit, which writes synchronously. The "alertShowen" key
	 * must match the one loadPreferences reads.
	 */
	final void savePreferences() {

		preferences = getPreferences(MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("soundEnabled", soundEnabled);
		editor.putInt("alertShowen", alertShown);
		editor.putInt("wins", wins);
		editor.putBoolean("feedbackShown", feedbackShown);
		editor.putInt("consentMode", consentMode);
		
		editor.commit();
	}

	/**
	 * Reads the same keys savePreferences writes. Defaults: sound on, no alert, 0 wins, feedback
	 * not shown, consentMode 0.
	 */
	final void loadPreferences() {

		preferences = getPreferences(MODE_PRIVATE);

		soundEnabled = preferences.getBoolean("soundEnabled", true);
		alertShown = preferences.getInt("alertShowen", 0);
		wins = preferences.getInt("wins", 0);
		feedbackShown = preferences.getBoolean("feedbackShown", false);
		consentMode = preferences.getInt("consentMode", 0);

	}

	/**
	 * Muting sets every bubble sound's volume to 0 and unmuting sets it to 1. If a sound failed to
	 * load, the exception stops the remaining sounds from being set and is swallowed.
	 */
	public final void applySoundVolume() {

		try{

			if (!soundEnabled) {
				bubbleSound1.setVolume(0f); // sound effects
				bubbleSound2.setVolume(0f); // sound effects
				bubbleSound3.setVolume(0f); // sound effects
				bubbleSound6.setVolume(0f); // sound effects
				bubbleSound8.setVolume(0f); // sound effects
			} else {
				bubbleSound1.setVolume(1f); // sound effects
				bubbleSound2.setVolume(1f); // sound effects
				bubbleSound3.setVolume(1f); // sound effects
				bubbleSound6.setVolume(1f); // sound effects
				bubbleSound8.setVolume(1f); // sound effects
			}

		} catch (Exception e){

		}



	}

	public final void playRandomBubbleSound() {

		try{

			// nextInt(5) gives 0..4, and each value picks one of the five loaded sounds, so 3
			// plays bubbleSound6. Sounds play whatever soundEnabled is, and muting works only
			// through the volumes set in applySoundVolume.
			int rndBubbleSound = random.nextInt(5);

			if (rndBubbleSound == 0){
				bubbleSound1.play();
			} else if (rndBubbleSound == 1){
				bubbleSound2.play();
			} else if (rndBubbleSound == 2){
				bubbleSound3.play();
			} else if (rndBubbleSound == 3){
				bubbleSound6.play();
			} else if (rndBubbleSound == 4){
				bubbleSound8.play();
			}

		}catch (Exception e){

		}

	}

	/**
	 * Posts AchievementUnlockRunnable for the given milestone onto the UI thread.
	 */
	private void showMilestoneToast(int milestone) {
		try{
			activity.runOnUiThread(new AchievementUnlockRunnable(this, milestone));
		} catch ( Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The win is counted and saved before the network check, so offline wins still persist.
	 */
	public final void recordWin() {
		wins = wins + 1;
		
		savePreferences();

		if (isNetworkConnected()) {

			try {
				// The leaderboard update runs as LeaderboardSubmitRunnable on the UI thread.
				activity.runOnUiThread(new LeaderboardSubmitRunnable(this));
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Unlocks the achievement for every milestone already reached inside each band. At 22 wins
			// it unlocks 5 and 20. Counts outside the bands, such as 15–19 or 30–49, unlock none. This
			// runs only when a network is connected.
			if (wins >= 5 && wins < 15) {
				showMilestoneToast(5);

			} else if (wins >= 20 && wins < 30) {
				showMilestoneToast(5);
				showMilestoneToast(20);

			} else if (wins >= 50 && wins < 60) {
				showMilestoneToast(5);
				showMilestoneToast(20);
				showMilestoneToast(50);

			} else if (wins >= 100 && wins < 110) {
				showMilestoneToast(5);
				showMilestoneToast(20);
				showMilestoneToast(50);
				showMilestoneToast(100);

			} else if (wins >= 500 && wins < 510) {
				showMilestoneToast(5);
				showMilestoneToast(20);
				showMilestoneToast(50);
				showMilestoneToast(100);
				showMilestoneToast(500);

			}

		}
	}

	//analytics
	public final void logAnalyticsEvent(String category, String action) {

		//firebase
		try {

			// Firebase receives the category as the event name and the action as "value", both
			// lower-cased with spaces turned to underscores, so "Game Over" becomes "game_over".
			Bundle bundle = new Bundle();
			bundle.putString("content_type", "");
			bundle.putString("value", action.replace(" ", "_").toLowerCase());

			if (firebaseAnalytics != null) {
				firebaseAnalytics.a(category.replace(" ", "_").toLowerCase(), bundle);
			}
		} catch (Exception fe) {

		}

		//GA analytics
		try {

			// Google Analytics receives a fixed category "Bubbles", with the category passed in as
			// the action and the action as the label. Each backend has its own try, so a failure
			// in one does not block the other.
			com.google.android.gms.analytics.l tracker = ((MyApplication) getApplication()).
					getTracker(TrackerType.APP_TRACKER);
			com.google.android.gms.analytics.g eventBuilder = new com.google.android.gms.analytics.g();
			eventBuilder.a("&ec", "Bubbles");
			eventBuilder.a( "&ea", category);
			eventBuilder.a("&el", action);
			tracker.a(eventBuilder.a());

		} catch (Exception x) {

		}

	}

	private String gameKey = "bubbles";
	String packageName = "com.example.illusion";

	boolean feedbackShown = false;


	@Override
	public synchronized void onResumeGame() {
		if (mEngine != null) {
			super.onResumeGame();
		}
	}

	/**
	 * Wraps the message in an ErrorLoggingListener to attach to Play Games tasks.
	 */
	final com.google.android.gms.e.d taskErrorListener(final String message) {
		return new ErrorLoggingListener(this, message);
	}


	boolean isReady = false;

	private boolean paused = false;

	private String unityGameId = "YOUR_UNITY_GAME_ID";
    private boolean unityInitialized = false;

	/**
	 * Sets up the Play Games clients for the signed-in account, registers the invitation callback
	 * and requests the invitation hint. It then replays the milestone achievements for the stored
	 * wins count with the same bands as recordWin.
	 */
	private void onConnected(GoogleSignInAccount account) {
		Log.d("ButtonClicker2000", "onConnected(): connected to Google APIs");

		achievementsClient = com.google.android.gms.games.e.a(this, account);
		leaderboardsClient = com.google.android.gms.games.e.b(this, account);

		// Compares by reference. Room and invitations clients and the player-id lookup are recreated
		// only for a different account object, while the achievements and leaderboards clients are
		// recreated on every call.
		if (googleAccount != account) {
			googleAccount = account;
			roomClient = com.google.android.gms.games.e.d(this, account);
			invitationsClient = com.google.android.gms.games.e.c(this, account);
			com.google.android.gms.games.e.e(this, account).a().a(new PlayerLoadListener(this))
					.a(taskErrorListener("There was a problem getting the player id!"));
		}

		if (invitationsClient != null) {
			// The callback is removed before it is added again, so reconnecting does not register
			// it twice.
			invitationsClient.b(invitationCallback);
		}
		invitationsClient.a(invitationCallback);
		log("mInvitationCallback registered");

		com.google.android.gms.games.e.f(activity, account).a().a(new InvitationHintListener(this))
				.a(taskErrorListener("There was a problem getting the activation hint!"));

		if (achievementsClient != null) {

			if (wins >= 5 && wins < 15) {
				showMilestoneToast(5);

			} else if (wins >= 20 && wins < 30) {
				showMilestoneToast(5);
				showMilestoneToast(20);

			} else if (wins >= 50 && wins < 60) {
				showMilestoneToast(5);
				showMilestoneToast(20);
				showMilestoneToast(50);

			} else if (wins >= 100 && wins < 110) {
				showMilestoneToast(5);
				showMilestoneToast(20);
				showMilestoneToast(50);
				showMilestoneToast(100);

			} else if (wins >= 500 && wins < 510) {
				showMilestoneToast(5);
				showMilestoneToast(20);
				showMilestoneToast(50);
				showMilestoneToast(100);
				showMilestoneToast(500);

			}

		}
	}

	/**
	 * Clears the achievements, leaderboards and room clients. invitationsClient and googleAccount
	 * are not cleared here.
	 */
	final void onDisconnected() {
		log("onDisconnected()");

		achievementsClient = null;
		leaderboardsClient = null;
		roomClient = null;

	}


	/**
	 * Builds the consent information dialog in code. Mode 1 shows "personalized" with a withdraw
	 * link, mode 2 shows "non-personalized" with a give-consent link, and any other mode shows
	 * "non-personalized" with neither link. The privacy and EULA links always appear. The dialog
	 * is stored on consentDialog, the object every click listener receives.
	 */
	public final void showConsentDialog() {
		WithdrawConsentDialog consentDialog = new WithdrawConsentDialog(this);

		AlertDialog.Builder builder = new AlertDialog.Builder(consentDialog.activity.activity);
		builder.setTitle(R.string.information);

		ScrollView scrollView = new ScrollView(consentDialog.activity.getApplicationContext());
		LinearLayout layout = new LinearLayout(consentDialog.activity.getApplicationContext());
		layout.setOrientation(LinearLayout.VERTICAL);
		scrollView.addView(layout);

		TextView descriptionView = new TextView(consentDialog.activity.activity);
		descriptionView.setText(R.string.description);
		layout.addView(descriptionView);

		TextView adsStatusView = new TextView(consentDialog.activity.activity);
		if (consentDialog.activity.consentMode == 1) {
			adsStatusView.setText("\n" + consentDialog.activity.getResources().getString(R.string.ads_status) + ": "
					+ consentDialog.activity.getResources().getString(R.string.personalized));
		} else {
			adsStatusView.setText("\n" + consentDialog.activity.getResources().getString(R.string.ads_status) + ": "
					+ consentDialog.activity.getResources().getString(R.string.non_personalized));
		}
		layout.addView(adsStatusView);

		TextView withdrawView = new TextView(consentDialog.activity.activity);
		SpannableString withdrawText = new SpannableString("\nWithdraw Consent");
		withdrawText.setSpan(new UnderlineSpan(), 0, withdrawText.length(), 0);
		withdrawView.setText(withdrawText);
		withdrawView.setOnClickListener(new WithdrawClickListener(consentDialog));
		if (consentDialog.activity.consentMode == 1) {
			layout.addView(withdrawView);
		}

		TextView giveView = new TextView(consentDialog.activity.activity);
		SpannableString giveText = new SpannableString("\nGive Consent");
		giveText.setSpan(new UnderlineSpan(), 0, giveText.length(), 0);
		giveView.setText(giveText);
		giveView.setOnClickListener(new ReopenConsentClickListener(consentDialog));
		if (consentDialog.activity.consentMode == 2) {
			layout.addView(giveView);
		}

		TextView privacyView = new TextView(consentDialog.activity.activity);
		SpannableString privacyText = new SpannableString("\nPrivacy Policy");
		privacyText.setSpan(new UnderlineSpan(), 0, privacyText.length(), 0);
		privacyView.setText(privacyText);
		privacyView.setOnClickListener(new WithdrawPrivacyListener(consentDialog));
		layout.addView(privacyView);

		TextView eulaView = new TextView(consentDialog.activity.activity);
		SpannableString eulaText = new SpannableString("EULA");
		eulaText.setSpan(new UnderlineSpan(), 0, eulaText.length(), 0);
		eulaView.setText(eulaText);
		eulaView.setOnClickListener(new WithdrawEulaListener(consentDialog));
		layout.addView(eulaView);

		builder.setView(scrollView);
		builder.setPositiveButton("OK", new WithdrawCancelListener(consentDialog));
		consentDialog.dialog = builder.create();
		consentDialog.dialog.show();
	}

	private String homeAdsSceneName = "homeAdsScene";
	/**
	 * Consent state read and saved through preferences. 0 requests no AdMob ad and skips silent
	 * sign-in and Unity, 1 requests personalized ads, 2 non-personalized, and 3 non-personalized
	 * with the under-age tag and no Unity or AppBrain.
	 */
	int consentMode = 0;
	String maxContentRating = "G";

	/**
	 * Stores the consent texts, the ad providers, the options offered, the chosen option and the
	 * local date and time as one string. Failures are swallowed, so the record may be missing.
	 */
	public final void saveConsentResult(String result) {

		try {

			preferences = getPreferences(MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();

			Calendar c = Calendar.getInstance();
			int year = c.get(Calendar.YEAR);
			// Calendar.MONTH counts from 0, hence the +1. The fields are written without zero
			// padding, so minute 7 appears as "7".
			int month = c.get(Calendar.MONTH) + 1;
			int day = c.get(Calendar.DAY_OF_MONTH);
			int hour = c.get(Calendar.HOUR_OF_DAY);
			int minute = c.get(Calendar.MINUTE);
			int seconds = c.get(Calendar.SECOND);

			//save consent
			editor.putString("consentResult", "Consent_text: "
					+ getResources().getString(R.string.consent_text) + " "
					+ getResources().getString(R.string.if_you_are_under) + " "
					+ getResources().getString(R.string.if_you_dont_want) + " "
					+ getResources().getString(R.string.you_will_still)
					+ " Ad_providers: Google, Unity, AppBrain"
					+ " Consent_options: I accept / "
					+ getResources().getString(R.string.if_you_are_under) + " / "
					+ getResources().getString(R.string.if_you_dont_want)
					+ " Chosen_option: " + result
					+ " Date_of_choice_dd.mm.yyyy: "
					+ Integer.toString(day) + "." + Integer.toString(month) + "."
					+ Integer.toString(year) + " Time_of_choice: "
					+ Integer.toString(hour) + ":" + Integer.toString(minute) + ":" + Integer.toString(seconds));

			editor.commit();

		} catch (Exception ex) {

		}
		
	}

	public final void startBackgroundTask() {
		// Starts StartupThread and returns without waiting for it.
		new StartupThread(this).start();
	}

	// After the first consent choice: remote config, and the AdMob request for the new mode.
	final void initStartup() {
		new RemoteConfigThread(this).start();
		loadAdMobInterstitial();
	}

	static boolean isSignedIn(MainActivity activity) {
		return com.google.android.gms.auth.api.signin.internal.p.a(activity).b() != null;
	}

	static boolean isResolvingSignIn(MainActivity activity) {
		// Always returns false.
		return false;
	}

	// Errors reported here are ignored.
	static void handleException(MainActivity activity, Exception exception, String details) {
	}

}

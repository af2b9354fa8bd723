// Stand-in for AndEngine (not served by any registry): plain, no rendering; written from the game's calls.
package org.andengine.audio.sound;

/** A sound effect: keeps its volume and counts its plays. */
public class Sound {
	private final String mAssetPath;
	private float mVolume = 1;
	private int mPlayCount;

	public Sound(String pAssetPath) {
		mAssetPath = pAssetPath;
	}

	public String getAssetPath() { return mAssetPath; }
	public float getVolume() { return mVolume; }
	public void setVolume(float pVolume) { mVolume = pVolume; }
	public int getPlayCount() { return mPlayCount; }
	public void play() { mPlayCount++; }
}

// Stand-in for AndEngine (not served by any registry): plain, no rendering; written from the game's calls.
package org.andengine.audio.sound;

/** A sound effect: keeps its volume; playing makes no sound. */
public class Sound {
	private float mVolume = 1;

	public float getVolume() { return mVolume; }
	public void setVolume(float pVolume) { mVolume = pVolume; }
	public void play() { }
}

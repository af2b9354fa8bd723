// Stand-in for AndEngine (not served by any registry): plain, no rendering; written from the game's calls.
package org.andengine.audio.sound;

import java.util.ArrayList;

public class SoundManager {
	private final ArrayList<Sound> mSounds = new ArrayList<>();

	public void add(Sound pSound) { mSounds.add(pSound); }
	public ArrayList<Sound> getSounds() { return mSounds; }
}

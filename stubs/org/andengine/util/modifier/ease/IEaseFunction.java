// Stand-in for AndEngine (not served by any registry): plain, no rendering; written from the game's calls.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
	/** Eased progress for pSecondsElapsed of pDuration (0 at the start, 1 at the end). */
	float getPercentage(float pSecondsElapsed, float pDuration);
}

// Stand-in for AndEngine (not served by any registry): plain, no rendering; written from the game's calls.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	private final float mRatio;

	public RatioResolutionPolicy(float pRatio) {
		mRatio = pRatio;
	}

	public float getRatio() {
		return mRatio;
	}
}

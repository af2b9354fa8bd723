// Stand-in for AndEngine (not served by any registry): plain, no rendering; written from the game's calls.
package org.andengine.util.color;

public class Color {
	public static final Color WHITE = new Color(1, 1, 1);

	private final float mRed, mGreen, mBlue;

	public Color(float pRed, float pGreen, float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	/** Opaque ARGB. */
	public int getARGBPackedInt() {
		return 0xFF000000 | toByte(mRed) << 16 | toByte(mGreen) << 8 | toByte(mBlue);
	}

	private static int toByte(float pValue) {
		return Math.round(Math.max(0, Math.min(1, pValue)) * 255);
	}
}

// Stand-in for AndEngine (not served by any registry): plain, no rendering; written from the game's calls.
package org.andengine.opengl.util;

public class GLState {
	public void enableDither() { }
}

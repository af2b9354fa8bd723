// Stand-in for AndEngine (not served by any registry): plain, no rendering; written from the game's calls.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.region.TextureRegion;

/** Packs regions, largest first, by splitting free rectangles in a binary tree. */
public class BlackPawnTextureAtlasBuilder implements ITextureAtlasBuilder {
	private final int mBorder, mSpacing, mPadding;

	public BlackPawnTextureAtlasBuilder(int pBorderSpacing, int pSourceSpacing, int pSourcePadding) {
		mBorder = pBorderSpacing;
		mSpacing = pSourceSpacing;
		mPadding = pSourcePadding;
	}

	@Override
	public void build(int pAtlasWidth, int pAtlasHeight, List<TextureRegion> pRegions) throws TextureAtlasBuilderException {
		List<TextureRegion> sorted = new ArrayList<>(pRegions);
		sorted.sort((a, b) -> Float.compare(Math.max(b.getWidth(), b.getHeight()), Math.max(a.getWidth(), a.getHeight())));
		Node root = new Node(mBorder, mBorder, pAtlasWidth - 2 * mBorder + mSpacing, pAtlasHeight - 2 * mBorder + mSpacing);
		for (TextureRegion r : sorted) {
			Node n = root.insert((int) Math.ceil(r.getWidth()) + 2 * mPadding + mSpacing, (int) Math.ceil(r.getHeight()) + 2 * mPadding + mSpacing);
			if (n == null) {
				throw new TextureAtlasBuilderException("Could not build the atlas: a region does not fit");
			}
			r.setTexturePosition(n.x + mPadding, n.y + mPadding);
		}
	}

	private static final class Node {
		final int x, y, w, h;
		Node a, b;
		boolean used;

		Node(int pX, int pY, int pW, int pH) {
			x = pX;
			y = pY;
			w = pW;
			h = pH;
		}

		Node insert(int rw, int rh) {
			if (a != null) {
				Node n = a.insert(rw, rh);
				return n != null ? n : b.insert(rw, rh);
			}
			if (used || rw > w || rh > h) {
				return null;
			}
			if (rw == w && rh == h) {
				used = true;
				return this;
			}
			if (w - rw > h - rh) {
				a = new Node(x, y, rw, h);
				b = new Node(x + rw, y, w - rw, h);
			} else {
				a = new Node(x, y, w, rh);
				b = new Node(x, y + rh, w, h - rh);
			}
			return a.insert(rw, rh);
		}
	}
}

// Stand-in for AndEngine (not served by any registry): plain, no rendering; written from the game's calls.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.region.TextureRegion;

/** Checks that the regions fit, largest first, by splitting free rectangles in a binary tree. */
public class BlackPawnTextureAtlasBuilder implements ITextureAtlasBuilder {
	private final int mBorder, mSpacing, mPadding;

	public BlackPawnTextureAtlasBuilder(int pBorderSpacing, int pSourceSpacing, int pSourcePadding) {
		mBorder = pBorderSpacing;
		mSpacing = pSourceSpacing;
		mPadding = pSourcePadding;
	}

	/**
	 * Unlike AndEngine's builder, which places each source and reports its position, this stub
	 * only checks that the regions fit and moves none of them.
	 */
	@Override
	public void build(int pAtlasWidth, int pAtlasHeight, List<TextureRegion> pRegions) throws TextureAtlasBuilderException {
		List<TextureRegion> sorted = new ArrayList<>(pRegions);
		sorted.sort((a, b) -> Float.compare(Math.max(b.getWidth(), b.getHeight()), Math.max(a.getWidth(), a.getHeight())));
		Node root = new Node(pAtlasWidth - 2 * mBorder + mSpacing, pAtlasHeight - 2 * mBorder + mSpacing);
		for (TextureRegion r : sorted) {
			if (!root.insert((int) Math.ceil(r.getWidth()) + 2 * mPadding + mSpacing, (int) Math.ceil(r.getHeight()) + 2 * mPadding + mSpacing)) {
				throw new TextureAtlasBuilderException("Could not build the atlas: a region does not fit");
			}
		}
	}

	private static final class Node {
		final int w, h;
		Node left, right;
		boolean used;

		Node(int pW, int pH) {
			w = pW;
			h = pH;
		}

		boolean insert(int rw, int rh) {
			if (left != null) {
				return left.insert(rw, rh) || right.insert(rw, rh);
			}
			if (used || rw > w || rh > h) {
				return false;
			}
			if (rw == w && rh == h) {
				used = true;
				return true;
			}
			if (w - rw > h - rh) {
				left = new Node(rw, h);
				right = new Node(w - rw, h);
			} else {
				left = new Node(w, rh);
				right = new Node(w, h - rh);
			}
			return left.insert(rw, rh);
		}
	}
}

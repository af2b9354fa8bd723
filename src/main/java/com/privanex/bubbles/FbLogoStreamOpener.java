/*
 * Hands AndEngine a new stream over the gfx/fblogo.png asset, opened from the given activity's
 * assets on each open() call; an asset that cannot be opened surfaces as the IOException.
 */
package com.privanex.bubbles;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class FbLogoStreamOpener implements IInputStreamOpener {
    private MainActivity activity;

    FbLogoStreamOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/fblogo.png");
    }
}

/*
 * Opens the gfx/info.png asset through the activity's asset manager for AndEngine, returning a new
 * stream on each open() call; if the asset cannot be opened, IOException reaches the caller.
 */
package com.privanex.bubbles;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class InfoStreamOpener implements IInputStreamOpener {

    private MainActivity activity;

    InfoStreamOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        return activity.getAssets().open("gfx/info.png");
    }
}

/*
 * Dialog click listener that ignores every click, so the button only closes the dialog as
 * AlertDialog does by default.
 */
package com.privanex.bubbles;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
    private MainActivity activity;

    NoOpClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}

/*
 * A dialog button handler that does nothing; the button still closes the dialog, as AlertDialog
 * buttons do by default.
 */
package com.privanex.bubbles;

import android.content.DialogInterface;

final class NoOpDialogListener implements DialogInterface.OnClickListener {

    private MainActivity activity;

    NoOpDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        //do nothing
    }
}

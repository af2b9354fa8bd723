/*
 * Runs once the picker dialog is shown, when getButton can return the positive button, and gives
 * that button a PickerOkListener; this replaces the dialog's own handler, so OK closes the dialog
 * only when PickerOkListener dismisses it.
 */
package com.privanex.bubbles;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

final class DialogShowListener implements DialogInterface.OnShowListener {

    final ValuePickerDialog holder;

    DialogShowListener(ValuePickerDialog holder) {
        this.holder = holder;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Button b = holder.dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        b.setOnClickListener(new PickerOkListener(this));
    }
}

/*
 * Holds state shared by the picker listeners; selectedIndex starts at -1, which PickerOkListener
 * ignores, so OK does nothing until a number parses.
 */
package com.privanex.bubbles;

import android.app.AlertDialog;

public final class ValuePickerDialog {

    final MainActivity activity;
    AlertDialog dialog;
    String[] choices;
    int selectedIndex;
    int maxValue;

    public ValuePickerDialog(MainActivity activity) {
        this.activity = activity;
        dialog = null;
        selectedIndex = -1;
    }
}

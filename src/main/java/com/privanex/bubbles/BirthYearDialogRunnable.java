/*
 * Builds and shows a dialog asking for the birth year, with a NumberPicker covering the last 100
 * years and a placeholder selected by default. The current year, the label array and the dialog
 * are stored on a ValuePickerDialog, which both the change listener and the show listener receive.
 */
package com.privanex.bubbles;

import android.app.AlertDialog;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.ScrollView;

import java.util.Calendar;

final class BirthYearDialogRunnable implements Runnable {

    private BirthYearDialogThread holder;

    BirthYearDialogRunnable(BirthYearDialogThread holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        ValuePickerDialog temp = new ValuePickerDialog(holder.parent.activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(temp.activity.activity);
        builder.setTitle(R.string.when_were_you_born);
        // Not cancelable, so the back key cannot dismiss it.
        builder.setCancelable(false);
        ScrollView scrollView = new ScrollView(temp.activity.getApplicationContext());
        FrameLayout layout = new FrameLayout(temp.activity.getApplicationContext());
        scrollView.addView(layout);
        // The picker's top value is the current year.
        temp.maxValue = Calendar.getInstance().get(Calendar.YEAR);
        // 102 labels for a picker range of 101 values, Y−100 to Y, where Y is the current year.
        temp.choices = new String[102];

        // The default position (21 years ago) shows a placeholder instead of a year
        int i;
        for(i = 0; i < 79; ++i) {
            // Index i shows year Y−100+i, so index 0 is Y−100 and index 78 is Y−22.
            temp.choices[i] = String.valueOf(temp.maxValue - 100 + i);
        }

        temp.choices[79] = "----";

        for(i = 80; i < 102; ++i) {
            // The −1 keeps the years continuous after the placeholder: index 80 shows Y−21, the
            // year index 79 would otherwise have shown.
            temp.choices[i] = String.valueOf(temp.maxValue - 100 + i - 1);
        }

        NumberPicker picker = new NumberPicker(temp.activity.activity);
        picker.setWrapSelectorWheel(true);
        picker.setMinValue(temp.maxValue - 100);
        picker.setMaxValue(temp.maxValue);
        picker.setDisplayedValues(temp.choices);
        // The displayed index of value Y−21 is (Y−21)−(Y−100) = 79, which is the "----" entry.
        picker.setValue(temp.maxValue - 21);
        picker.setOnValueChangedListener(new ValuePickerListener(temp));
        layout.addView(picker, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        builder.setView(scrollView);
        // The button gets a null listener; DialogShowListener, set below, receives temp when the
        // dialog appears.
        builder.setPositiveButton("OK", null);
        temp.dialog = builder.create();
        temp.dialog.setOnShowListener(new DialogShowListener(temp));
        temp.dialog.show();
    }
}

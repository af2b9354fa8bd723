/*
 * Maps each picker change to the selectedIndex that PickerOkListener reads.
 */
package com.privanex.bubbles;

import android.widget.NumberPicker;

final class ValuePickerListener implements NumberPicker.OnValueChangeListener {

    private ValuePickerDialog holder;

    ValuePickerListener(ValuePickerDialog holder) {
        this.holder = holder;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal)
    {
        // The picker value is offset by maxValue - 100 to index choices; with maxValue 120, value
        // 25 reads choices[5].
        final String newItem = holder.choices[picker.getValue() - (holder.maxValue - 100)];

        try {
            int number = Integer.parseInt(newItem);
            if (number < 0) {
                number = 0;
            }
            // Counts from the bottom: with maxValue 120 a parsed 100 gives 120 - 100 - 1 = 19, and
            // a negative number clamps to 0, giving 119. Any parse or index failure sets -1.
            holder.selectedIndex = holder.maxValue - number - 1; //count from bottom
        } catch (NumberFormatException ex) {
            holder.selectedIndex = -1;
        } catch (Exception ex) {
            holder.selectedIndex = -1;
        }
    }
}

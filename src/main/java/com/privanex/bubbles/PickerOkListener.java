/*
 * Handles OK on the value picker. A selectedIndex of 0 to 12 sets consentMode 3 and a "G" content
 * rating, saves, starts the background task and closes the picker; 13 or more closes it and opens
 * the consent dialog from a new thread. A negative index, the initial or unparsable value, leaves
 * the picker open.
 */
package com.privanex.bubbles;

import android.view.View;

final class PickerOkListener implements View.OnClickListener {

    final DialogShowListener holder;

    PickerOkListener(DialogShowListener holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(android.view.View onClickView) {
        if (holder.holder.selectedIndex >= 0) {

            if (holder.holder.selectedIndex < 13) {

                holder.holder.activity.consentMode = 3;
                holder.holder.activity.maxContentRating = "G";
                holder.holder.activity.savePreferences();

                // Mode 3 fails the 1-to-2 check in AnalyticsInitRunnable, which then skips
                // Firebase Analytics and AppBrain.
                holder.holder.activity.startBackgroundTask();

                holder.holder.dialog.dismiss();

                // Moves the info button to y 8000 rather than detaching it; the scene or the
                // entity may still be null.
                if (holder.holder.activity.consentMode == 3) {
                    if (holder.holder.activity.gameScene != null && holder.holder.activity.gameScene.infoButton != null) {
                        holder.holder.activity.gameScene.infoButton.setY(8000f);
                    }
                }

            } else {
                holder.holder.dialog.dismiss();

                ConsentDialogThread consentThread = new ConsentDialogThread(this);
                consentThread.start();
            }

        }
    }
}

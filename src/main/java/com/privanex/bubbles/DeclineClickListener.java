/*
 * Handles a decline click by recording consentMode 2, persisting it with savePreferences, and then
 * passing the if_you_dont_want text to saveConsentResult. Mode 2 still falls in the 1–2 range that
 * StartupRunnable checks.
 */
package com.privanex.bubbles;

import android.content.DialogInterface;

final class DeclineClickListener implements DialogInterface.OnClickListener {
    private MainActivity activity;

    DeclineClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.consentMode = 2;
        this.activity.savePreferences();
        this.activity.saveConsentResult(this.activity.getResources().getString(R.string.if_you_dont_want));
    }
}

package com.privanex.bubbles;

import android.content.DialogInterface;

final class ConsentAcceptListener implements DialogInterface.OnClickListener {

    private ConsentDialog consent;
    ConsentAcceptListener(ConsentDialog consent) {
        this.consent = consent;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only the first choice, made from mode 0, starts the background task; a later acceptance
        // just changes the mode.
        if (consent.activity.consentMode == 0) {
            consent.activity.consentMode = 1;
            consent.activity.startBackgroundTask();

        } else
        {
            consent.activity.consentMode = 1;
        }
        consent.activity.savePreferences();

        consent.activity.saveConsentResult("I accept");
    }
}

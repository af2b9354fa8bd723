/*
 * Handles a tap on the decline text in the consent dialog: consentMode becomes 2, starting the
 * background task only from mode 0, then preferences and the decline text are saved.
 */
package com.privanex.bubbles;

import android.view.View;

final class ConsentDeclineListener implements View.OnClickListener {

    private ConsentDialog consent;

    ConsentDeclineListener(ConsentDialog consent) {
        this.consent = consent;
    }

    @Override
    public final void onClick(android.view.View onClickView) {
        if (consent.activity.consentMode == 0) {
            consent.activity.consentMode = 2;
            consent.activity.startBackgroundTask();

        } else
        {
		    consent.activity.consentMode = 2;
        }
		consent.activity.savePreferences();

        consent.activity.saveConsentResult(consent.activity.getResources().getString(R.string.if_you_dont_want));
		
        // This is a view click, not a dialog button, so the dialog is not closed automatically and
        // must be dismissed here.
        consent.dialog.dismiss();
    }

}

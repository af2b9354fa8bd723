/*
 * Handler for the consent dialog's Cancel button, which is only added when consentMode is
 * non-zero; it leaves every setting unchanged.
 */
package com.privanex.bubbles;

import android.content.DialogInterface;

final class ConsentCancelListener implements DialogInterface.OnClickListener {

    private ConsentDialog consent;

    ConsentCancelListener(ConsentDialog consent) {
        this.consent = consent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        //do nothing
    }

}

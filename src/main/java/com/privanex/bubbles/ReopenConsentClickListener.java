/*
 * Closes the withdraw dialog, then starts a ReopenConsentThread, which posts a fresh consent
 * dialog to the UI thread so the user can choose again.
 */
package com.privanex.bubbles;

import android.view.View;

final class ReopenConsentClickListener implements View.OnClickListener {

    final WithdrawConsentDialog withdraw;

    ReopenConsentClickListener(WithdrawConsentDialog withdraw) {
        this.withdraw = withdraw;
    }

    @Override
    public final void onClick(android.view.View onClickView) {
        withdraw.dialog.dismiss();

        ReopenConsentThread runnable = new ReopenConsentThread(this);
        runnable.start();
    }

}

/*
 * Handler for a withdraw dialog button that does nothing, so the choice is dropped and the default
 * button behaviour closes the dialog.
 */
package com.privanex.bubbles;

import android.content.DialogInterface;

final class WithdrawCancelListener implements DialogInterface.OnClickListener {

    private WithdrawConsentDialog withdraw;

    WithdrawCancelListener(WithdrawConsentDialog withdraw) {
        this.withdraw = withdraw;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        //do nothing
    }

}

/*
 * Closes the current withdraw dialog, then starts WithdrawConsentThread, which posts the yes/no
 * confirmation dialog to the UI thread.
 */
package com.privanex.bubbles;

import android.view.View;

final class WithdrawClickListener implements View.OnClickListener {

    final WithdrawConsentDialog withdraw;

    WithdrawClickListener(WithdrawConsentDialog withdraw) {
        this.withdraw = withdraw;
    }

    @Override
    public final void onClick(android.view.View onClickView) {
        withdraw.dialog.dismiss();

        WithdrawConsentThread runnable = new WithdrawConsentThread(this);
        runnable.start();
    }

}

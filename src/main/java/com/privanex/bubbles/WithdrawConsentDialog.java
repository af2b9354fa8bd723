/*
 * Holder the withdraw listeners share for the activity and, once set, the dialog they dismiss;
 * dialog starts null.
 */
package com.privanex.bubbles;

import android.app.AlertDialog;

public final class WithdrawConsentDialog {
    final MainActivity activity;
    AlertDialog dialog;

    public WithdrawConsentDialog(MainActivity activity) {
        this.activity = activity;
        dialog = null;
    }
}

/*
 * Started by WithdrawClickListener; it only posts WithdrawConsentRunnable to the UI thread, where
 * the dialog is built, then sleeps 10 ms after posting.
 */
package com.privanex.bubbles;

final class WithdrawConsentThread extends Thread {

    final WithdrawClickListener parent;

    WithdrawConsentThread(WithdrawClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        try {
            parent.withdraw.activity.runOnUiThread(new WithdrawConsentRunnable(this));
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

}

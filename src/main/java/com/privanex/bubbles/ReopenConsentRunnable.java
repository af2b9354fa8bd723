/*
 * Posted to the UI thread by ReopenConsentThread; shows a new consent dialog for the withdraw
 * dialog's activity.
 */
package com.privanex.bubbles;

final class ReopenConsentRunnable implements Runnable {

    private ReopenConsentThread parent;

    ReopenConsentRunnable(ReopenConsentThread parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        final ConsentDialog cd = new ConsentDialog(parent.parent.withdraw.activity);
        cd.show();
    }
}

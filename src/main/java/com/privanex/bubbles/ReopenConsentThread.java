/*
 * Started by ReopenConsentClickListener; it only posts ReopenConsentRunnable to the UI thread,
 * where dialogs are built, then sleeps 10 ms after posting.
 */
package com.privanex.bubbles;

final class ReopenConsentThread extends Thread {

    final ReopenConsentClickListener parent;

    ReopenConsentThread(ReopenConsentClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        try {
            parent.withdraw.activity.runOnUiThread(new ReopenConsentRunnable(this));
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

}

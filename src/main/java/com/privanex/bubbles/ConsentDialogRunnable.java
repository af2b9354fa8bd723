/*
 * Posted to the UI thread by ConsentDialogThread; builds a new consent dialog for the activity
 * reached through the picker chain and shows it.
 */
package com.privanex.bubbles;

final class ConsentDialogRunnable implements Runnable {

    private ConsentDialogThread parent;

    ConsentDialogRunnable(ConsentDialogThread parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        ConsentDialog cd = new ConsentDialog(parent.parent.holder.holder.activity);
        cd.show();
    }
}

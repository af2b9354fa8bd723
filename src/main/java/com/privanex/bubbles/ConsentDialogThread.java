/*
 * Started by PickerOkListener after the picker dialog is dismissed; it only posts
 * ConsentDialogRunnable to the UI thread, then sleeps 10 ms after posting, which does not delay
 * the dialog.
 */
package com.privanex.bubbles;

final class ConsentDialogThread extends Thread {

    final PickerOkListener parent;

    ConsentDialogThread(PickerOkListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        try {
            parent.holder.holder.activity.runOnUiThread(new ConsentDialogRunnable(this));
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }


}

/*
 * Builds and shows, on the UI thread, the confirmation asking whether to withdraw consent: a
 * scrollable text with yes and no buttons. Yes goes to DeclineClickListener and no to
 * NoOpClickListener, both given the activity.
 */
package com.privanex.bubbles;

import android.app.AlertDialog;
import android.widget.ScrollView;
import android.widget.TextView;

final class WithdrawConsentRunnable implements Runnable {

    private WithdrawConsentThread parent;

    WithdrawConsentRunnable(WithdrawConsentThread parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        final MainActivity context = parent.parent.withdraw.activity;

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.withdraw_consent);

        ScrollView scroll = new ScrollView(context.getApplicationContext());

        TextView contentView = new TextView(context);
        contentView.setText(R.string.withdraw_consent_test);
        scroll.addView(contentView);

        builder.setView(scroll);
        builder.setPositiveButton(R.string.yes, new DeclineClickListener(context));
        builder.setNegativeButton(R.string.no, new NoOpClickListener(context));
        // show() creates and displays the dialog in one step, and no reference is kept, so nothing
        // here can dismiss it later.
        builder.show();
    }
}

/*
 * Builds and shows the consent dialog in code: a scrollable column with the consent text, a
 * tappable decline line, a note, and underlined Privacy Policy and EULA links, plus an accept
 * button. Each tappable part gets a listener holding this object, which reads the activity and
 * dismisses the dialog through it. The thread classes post show() through runOnUiThread, since
 * dialogs are built on the UI thread.
 */
package com.privanex.bubbles;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class ConsentDialog {

    final MainActivity activity;
    /**
     * Null until show() runs; the decline listener dismisses the dialog through this field.
     */
    AlertDialog dialog;

    public ConsentDialog(MainActivity activity) {
        this.activity = activity;
        dialog = null;
    }

    public final void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
        builder.setTitle(R.string.consent);

        // With mode 0 the back key cannot close the dialog and no Cancel button is added, so the
        // user must accept or decline.
        if (activity.consentMode == 0) {
            builder.setCancelable(false);
        }

        ScrollView scroll = new ScrollView(activity.getApplicationContext());

        LinearLayout layout = new LinearLayout(activity.getApplicationContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // A ScrollView holds a single direct child, so the text views go into this LinearLayout
        // instead.
        scroll.addView(layout);

        TextView contentView = new TextView(activity.activity);
        contentView.setText(R.string.consent_text);
        layout.addView(contentView);

        TextView declineTextView = new TextView(activity.activity);
        declineTextView.setText(R.string.if_you_dont_want);
        declineTextView.setOnClickListener(new ConsentDeclineListener(this));
        layout.addView(declineTextView);

        TextView declineNoteView = new TextView(activity.activity);
        declineNoteView.setText(R.string.you_will_still);
        layout.addView(declineNoteView);

        TextView privacy = new TextView(activity.activity);
        // The leading newline puts a blank line between the note and the link.
        SpannableString privacyMessage = new SpannableString("\nPrivacy Policy");
        privacyMessage.setSpan(new UnderlineSpan(), 0, privacyMessage.length(), 0);
        privacy.setText(privacyMessage);
        privacy.setOnClickListener(new PrivacyPolicyListener(this));
        layout.addView(privacy);

        TextView eula = new TextView(activity.activity);
        SpannableString eulaMessage = new SpannableString("EULA");
        eulaMessage.setSpan(new UnderlineSpan(), 0, eulaMessage.length(), 0);
        eula.setText(eulaMessage);
        eula.setOnClickListener(new EulaLinkListener(this));
        layout.addView(eula);

        builder.setView(scroll);

        builder.setPositiveButton("I accept", new ConsentAcceptListener(this));
        if (activity.consentMode != 0)
        {
            builder.setNegativeButton("Cancel", new ConsentCancelListener(this));
        }

        dialog = builder.create();
        dialog.show();
    }

}

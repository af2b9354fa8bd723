/*
 * Opens the privacy_policy_link string resource with ACTION_VIEW when the consent dialog's Privacy
 * Policy link is tapped.
 */
package com.privanex.bubbles;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class PrivacyPolicyListener implements View.OnClickListener {

    private ConsentDialog consent;

    PrivacyPolicyListener(ConsentDialog consent) {
        this.consent = consent;
    }

    @Override
    public final void onClick(View onClickView) {
        try {
            String privacyUrl = consent.activity.getResources().getString(R.string.privacy_policy_link);
            // Any exception, such as no app for the URL, is caught and the tap does nothing.
            consent.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl)));

        }
        catch (Exception e) {
            //do nothing
        }
    }
}

/*
 * Opens the privacy_policy_link string resource with ACTION_VIEW when the withdraw screen's
 * privacy link is tapped.
 */
package com.privanex.bubbles;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class WithdrawPrivacyListener implements View.OnClickListener {

    private WithdrawConsentDialog withdraw;

    WithdrawPrivacyListener(WithdrawConsentDialog withdraw) {
        this.withdraw = withdraw;
    }

    @Override
    public final void onClick(View onClickView) {
        try {
            String privacyUrl = withdraw.activity.getResources().getString(R.string.privacy_policy_link);
            // Any exception, such as no app being able to handle the URL, is caught and the tap
            // does nothing.
            withdraw.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl)));

        }
        catch (Exception e) {
            //do nothing
        }
    }

}

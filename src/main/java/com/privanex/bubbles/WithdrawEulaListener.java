/*
 * Opens the eula_link string resource with ACTION_VIEW when the withdraw screen's EULA link is
 * tapped.
 */
package com.privanex.bubbles;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class WithdrawEulaListener implements View.OnClickListener {

    private WithdrawConsentDialog withdraw;

    WithdrawEulaListener(WithdrawConsentDialog withdraw) {
        this.withdraw = withdraw;
    }

    @Override
    public final void onClick(View onClickView) {
        try {
            String eulaUrl = withdraw.activity.getResources().getString(R.string.eula_link);
            // Any exception, such as no app being able to handle the URL, is caught and the tap
            // does nothing.
            withdraw.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(eulaUrl)));
        }
        catch (Exception e) {
            //do nothing
        }
    }

}

/*
 * Opens the eula_link string resource as a URL in whatever app handles ACTION_VIEW, for the
 * consent dialog's EULA link.
 */
package com.privanex.bubbles;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class EulaLinkListener implements View.OnClickListener {

    private ConsentDialog consent;

    EulaLinkListener(ConsentDialog consent) {
        this.consent = consent;
    }

    @Override
    public final void onClick(View onClickView) {
        try {
            String eulaUrl = consent.activity.getResources().getString(R.string.eula_link);
            // Any exception, such as no app being able to open the URL, is caught below and the
            // tap does nothing.
            consent.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(eulaUrl)));

        }
        catch (Exception e) {
            //do nothing
        }
    }

}

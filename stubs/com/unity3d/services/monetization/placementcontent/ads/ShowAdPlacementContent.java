// Stand-in for Unity's ShowAdPlacementContent: nothing can be shown, so show() reports ERROR.
package com.unity3d.services.monetization.placementcontent.ads;

import android.app.Activity;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class ShowAdPlacementContent extends PlacementContent {
    protected ShowAdPlacementContent(String placementId, String type) {
        super(placementId, type);
    }

    public void show(Activity activity, ShowAdListenerAdapter listener) {
        listener.onAdFinished(placementId, UnityAds.FinishState.ERROR);
    }
}

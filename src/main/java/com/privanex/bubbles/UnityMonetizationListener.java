/*
 * Listens to Unity Monetization: errors and state changes are only logged, and when content
 * becomes ready the activity's isReady flag is set and show-ad content for three placement ids is
 * kept in unityAdPlacement. Those ids share that one field, so the most recently ready placement
 * wins.
 */
package com.privanex.bubbles;

import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;
import com.unity3d.services.monetization.placementcontent.purchasing.PromoAdPlacementContent;

final class UnityMonetizationListener implements IUnityMonetizationListener {

    private MainActivity activity;

    UnityMonetizationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUnityServicesError(UnityServices.UnityServicesError error, String message) {
        MainActivity.log("UnityServicesError " + message);
    }

    @Override
    public final void onPlacementContentReady(String placementId, PlacementContent placementContent) {
        try {
            MainActivity.log("onPlacementContentReady " + placementId);
            // isReady is set for every placement, including ones not stored below.
            activity.isReady = true;
            // Other ids fall through the switch untouched; a null placementId makes the switch
            // throw, which the catch below swallows.
            switch (placementId) {
                case "video":
                case "singlePlacement":
                case "mixedPlacement":
                    // Promo content is rejected before the ShowAdPlacementContent test, so
                    // promotions are never stored as the ad to show.
                    if (!(placementContent instanceof PromoAdPlacementContent)) {
                        if (placementContent instanceof ShowAdPlacementContent) {
                            activity.unityAdPlacement = (ShowAdPlacementContent) placementContent;
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            //do nothing
        }
    }

    @Override
    public final void onPlacementContentStateChange(String placementId, PlacementContent placementContent, UnityMonetization.PlacementContentState previousState, UnityMonetization.PlacementContentState newState) {
        // Logs the id and the previous state only; newState is not used.
        MainActivity.log("onPlacementContentStateChange " + placementId + " " + previousState.toString());
    }
}

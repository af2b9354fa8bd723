/*
 * Handles Unity show-ad events: a finished ad of any finish state moves on from the loading scene
 * if the engine exists and resets launchCount; a started ad does nothing.
 */
package com.privanex.bubbles;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;

final class UnityAdListener extends ShowAdListenerAdapter {
    private MainActivity activity;
    UnityAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdStarted(String placementId)
    {
    }


    @Override
    public final void onAdFinished(String placementId, UnityAds.FinishState finishState) {

        MainActivity.log("onAdFinished");
        if (activity.currentScene.equals("loadingInGameScene") && activity.mEngine != null) {
            activity.goToNextScene();
        }
        activity.launchCount = 0;
    }

}

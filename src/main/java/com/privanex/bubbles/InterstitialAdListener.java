/*
 * Handles AdMob interstitial events: a() marks an ad as showing, c() calls buildAdRequest, leaves
 * the loading scene early and resets launchCount, and a failed load calls initUnityMonetization
 * and may refetch the activity's interstitialAd.
 */
package com.privanex.bubbles;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener {

    //Listener for InterstitialAds Events
    private MainActivity activity;
    InterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.adShowing = true;
    }

    @Override
    public final void c() {
        activity.buildAdRequest();
        if (activity.currentScene.equals("loadingInGameScene") && activity.mEngine != null) {
            activity.goToNextScene();
        }
        activity.launchCount = 0;
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        // fall back to the other ad sources when this one fails to load
        activity.initUnityMonetization();
        // Refetches only when that ad exists, is not ready and no fetch is already running, so
        // repeated failures do not stack fetches.
        if (activity.interstitialAd != null && !activity.interstitialAd.adReady) {
            if (activity.interstitialAd.isFetching()) {
                return;
            }
            activity.interstitialAd.fetchAd();
        }
    }

}

/*
 * Handles AppBrain callbacks. The no-argument a() resets launchCount and, if the loading scene is
 * current and the engine exists, moves on without waiting for SceneLoadThread's timer; the other
 * callbacks only log or do nothing.
 */
package com.privanex.bubbles;

import android.util.Log;

final class AppBrainAdListener implements com.appbrain.ac {
    private MainActivity activity;
    AppBrainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        Log.d("MYLOG", "OnPresented");
        activity.launchCount = 0;
        if (activity.currentScene.equals("loadingInGameScene") && activity.mEngine != null) {
            activity.goToNextScene();
        }
    }

    @Override
    public final void a(boolean didLaunchStore) {
        Log.d("MYLOG", "OnDismissed");
    }

    @Override
    public final void b() {
        Log.d("MYLOG", "OnClick");
    }

    @Override
    public final void c() {

    }

    @Override
    public final void a(int errorCode) {

    }

}

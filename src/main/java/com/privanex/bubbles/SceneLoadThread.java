package com.privanex.bubbles;

/**
 * With a network this shows the loading scene, posts the interstitial after 800 ms and advances
 * after another 2800 ms, about 3.6 s in all.
 */
final class SceneLoadThread extends Thread {

    final MainActivity activity;
    final long startTime;

    SceneLoadThread(MainActivity activity, long startTime) {
        this.activity = activity;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        try
        {
            if (activity.isNetworkConnected()) {
                activity.mEngine.setScene(activity.loadingScene);
                activity.currentScene = "loadingInGameScene";

                //set a reasonable delay here to figure out if MainActivity.currentScene
                //changes in the meantime.
                sleep(800);

                activity.runOnUiThread(new SceneLoadedRunnable(this));

                //set a reasonable delay here to figure out if MainActivity.currentScene
                //changes in the meantime.
                sleep(2800);

                // Ad callbacks may already have advanced the scene during the wait; this check
                // keeps it from advancing twice.
                if (activity.currentScene.equals("loadingInGameScene")) {
                    activity.goToNextScene();
                }
            } else {
                // Without a network no ad is tried and the scene advances at once.
                activity.goToNextScene();
            }

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}

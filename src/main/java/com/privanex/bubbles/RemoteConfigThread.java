/*
 * Thread whose run prepares the activity's remoteConfig. It looks up the "firebase" instance from
 * RemoteConfigComponent, passes settings and a defaults map to its a() overloads, and attaches
 * RemoteConfigFetchListener to the task from b(). Any exception is printed and the remaining steps
 * are skipped.
 */
package com.privanex.bubbles;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.HashMap;

final class RemoteConfigThread extends Thread {
    final MainActivity activity;

    RemoteConfigThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            // This is assigned first because the listener reads activity.remoteConfig when the
            // task completes.
            this.activity.remoteConfig = FirebaseApp.getInstance()
                    .get(RemoteConfigComponent.class).get("firebase");
            // Settings with developer mode off are applied only when isResolvingSignIn returns true.
            if (MainActivity.isResolvingSignIn(this.activity)) {
                FirebaseRemoteConfigSettings settings = (new FirebaseRemoteConfigSettings.Builder()).setDeveloperModeEnabled(false).build();
                this.activity.remoteConfig.a(settings);
            }

            HashMap defaults = new HashMap();
            defaults.put("max_ad_content_rating", "G");
            // This default takes the activity's adInterval at the moment the map is built.
            defaults.put("interstitial_period", this.activity.adInterval);
            defaults.put("show_ad_on_exit", "false");
            defaults.put("show_banner_for_children", "true");
            this.activity.remoteConfig.a(defaults);
            this.activity.remoteConfig.b().addOnCompleteListener(new RemoteConfigFetchListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

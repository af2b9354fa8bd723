/*
 * Caches one analytics Tracker per TrackerType and creates it on first request. APP_TRACKER is
 * built from the app_tracker XML, GLOBAL_TRACKER from a fixed string, and any other type from the
 * ecommerce_tracker XML.
 */
package com.privanex.bubbles;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class MyApplication extends Application {
    private HashMap trackers = new HashMap();

    /**
     * It is synchronized so that two threads asking for the same type cannot both create a
     * tracker. A null type falls to the else branch and is cached under the null key.
     */
    final synchronized Tracker getTracker(TrackerType trackerType) {
        if (!this.trackers.containsKey(trackerType)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            Tracker tracker;
            if (trackerType == TrackerType.APP_TRACKER) {
                tracker = analytics.newTracker(R.xml.app_tracker);
            } else if (trackerType == TrackerType.GLOBAL_TRACKER) {
                tracker = analytics.newTracker("UA-00000000-0");
            } else {
                tracker = analytics.newTracker(R.xml.ecommerce_tracker);
            }

            this.trackers.put(trackerType, tracker);
        }

        return (Tracker) this.trackers.get(trackerType);
    }
}

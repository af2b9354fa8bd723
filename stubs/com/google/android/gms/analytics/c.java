// Stand-in for Google Analytics' entry class under its obfuscated name c (GoogleAnalytics extends it):
// a(Activity) / c(Activity) report an activity start / stop, counted and logged.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class c {
    final Context context;
    int startedActivities;

    c(Context context) {
        this.context = context;
    }

    public static c a(Context context) {
        return GoogleAnalytics.getInstance(context);
    }

    public void a(Activity activity) {
        Log.d("GAv4", "activity start " + activity.getLocalClassName() + ", started " + ++startedActivities);
    }

    public void c(Activity activity) {
        Log.d("GAv4", "activity stop " + activity.getLocalClassName() + ", started " + --startedActivities);
    }
}

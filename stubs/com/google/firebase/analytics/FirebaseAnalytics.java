// Stand-in for Firebase Analytics: a(name, params) (logEvent) keeps each event in the static list
// events (name -> copy of its params, oldest first) and logs it.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    public static final List<Map.Entry<String, Bundle>> events = Collections.synchronizedList(new ArrayList<>());
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void a(String name, Bundle params) {
        events.add(new AbstractMap.SimpleEntry<>(name, new Bundle(params)));
        Log.d("FA", "event " + name + " " + params);
    }
}

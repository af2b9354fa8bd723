// Stand-in for Google Analytics' Tracker under its obfuscated name l (Tracker extends it): a(hit)
// sends a hit, here kept in the static list sent (every tracker, oldest first) and logged.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class l {
    public static final List<Map<String, String>> sent = Collections.synchronizedList(new ArrayList<>());
    final String trackingId;

    l(String trackingId) {
        this.trackingId = trackingId;
    }

    public void a(Map<String, String> hit) {
        Map<String, String> copy = new HashMap<>(hit);
        copy.put("&tid", trackingId);
        sent.add(copy);
        Log.d("GAv4", "hit " + copy);
    }
}

// Stand-in for Google Analytics' GoogleAnalytics: one instance per application; trackers by id or
// by tracker XML (its ga_trackingId string).
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;

public final class GoogleAnalytics extends c {
    private static GoogleAnalytics instance;

    private GoogleAnalytics(Context context) {
        super(context);
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) instance = new GoogleAnalytics(app);
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }

    /**
     * This reads only the tracker XML's ga_trackingId string; the stub ignores the other settings
     * that file can hold.
     */
    public Tracker newTracker(int configResId) {
        String id = "";
        try (XmlResourceParser p = context.getResources().getXml(configResId)) {
            for (int t = p.getEventType(); t != XmlPullParser.END_DOCUMENT; t = p.next()) {
                if (t == XmlPullParser.START_TAG && "ga_trackingId".equals(p.getAttributeValue(null, "name"))) id = p.nextText();
            }
        } catch (Exception e) {
            Log.w("GAv4", "tracker config " + configResId + ": " + e);
        }
        return new Tracker(id);
    }
}

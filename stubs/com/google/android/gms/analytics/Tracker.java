// Stand-in for Google Analytics' Tracker (public name of l).
package com.google.android.gms.analytics;

public final class Tracker extends l {
    Tracker(String trackingId) {
        super(trackingId);
    }
}

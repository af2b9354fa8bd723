// Stand-in for AdMob's InterstitialAd (obfuscated i): no ad is ever served here, so every load
// fails with error 3 (no fill), reported on the main looper; a() (isLoaded) stays false.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class i {
    private String adUnitId;
    private AdListener listener;

    public i(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        Log.d("Ads", "load " + adUnitId + " extras " + request.extras.values() + ": no fill");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailedToLoad(3);
        });
    }

    public boolean a() {
        return false;
    }

    public void b() {
        Log.d("Ads", "show " + adUnitId + ": no ad loaded");
    }
}

// Stand-in for AppBrain's InterstitialBuilder (obfuscated aa): there is no ad to show, so b()
// shows nothing, returns false and the listener never hears of a presentation.
package com.appbrain;

import android.content.Context;
import android.util.Log;

public final class aa {
    public static aa a() {
        return new aa();
    }

    public aa a(ac listener) {
        return this;
    }

    public boolean b(Context context) {
        Log.d("AppBrain", (i_2.initialized ? "" : "not initialised; ") + "no interstitial to show");
        return false;
    }
}

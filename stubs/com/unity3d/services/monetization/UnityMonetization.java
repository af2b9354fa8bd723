// Stand-in for Unity's UnityMonetization: no ad network here, so initialize reports nothing
// ready, no placement content exists and nothing is ever ready.
package com.unity3d.services.monetization;

import android.app.Activity;
import android.util.Log;

import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public final class UnityMonetization {
    public enum PlacementContentState {}

    public static void initialize(Activity activity, String gameId, IUnityMonetizationListener listener, boolean testMode) {
        Log.d("UnityMonetization", "initialize " + gameId + ": no placement will be ready");
    }

    public static PlacementContent getPlacementContent(String placementId) {
        return null;
    }

    public static boolean isReady(String placementId) {
        return false;
    }
}

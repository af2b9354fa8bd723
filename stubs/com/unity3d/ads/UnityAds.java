// Stand-in for Unity Ads' UnityAds: only its FinishState is used.
package com.unity3d.ads;

public final class UnityAds {
    public enum FinishState { ERROR }
}

// Stand-in for Unity's UnityServices: only its UnityServicesError is used.
package com.unity3d.services;

public final class UnityServices {
    public enum UnityServicesError {}
}

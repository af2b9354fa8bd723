// Stand-in for AdMob's AdRequest (obfuscated d): the network extras per adapter class.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.Map;

public final class d_2 {
    final Map<Class<?>, Bundle> extras;

    d_2(Map<Class<?>, Bundle> extras) {
        this.extras = extras;
    }
}

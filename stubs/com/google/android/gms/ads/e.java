// Stand-in for AdMob's AdRequest.Builder (obfuscated e): a(adapter, extras) adds extras, a() builds.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class e {
    private final Map<Class<?>, Bundle> extras = new HashMap<>();

    public e a(Class<?> adapter, Bundle networkExtras) {
        extras.put(adapter, networkExtras);
        return this;
    }

    public d_2 a() {
        return new d_2(new HashMap<>(extras));
    }
}

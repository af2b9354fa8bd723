// Stand-in for Firebase's RemoteConfigComponent: one remote config per namespace.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public final class RemoteConfigComponent {
    private final Map<String, a> configs = new HashMap<>();

    public synchronized a get(String namespace) {
        return configs.computeIfAbsent(namespace, n -> new a());
    }
}

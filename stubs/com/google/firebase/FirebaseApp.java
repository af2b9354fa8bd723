// Stand-in for Firebase's FirebaseApp: one default app whose only component is remote config.
package com.google.firebase;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class FirebaseApp {
    private static final FirebaseApp instance = new FirebaseApp();
    private final RemoteConfigComponent remoteConfig = new RemoteConfigComponent();

    public static FirebaseApp getInstance() {
        return instance;
    }

    public <T> T get(Class<T> component) {
        return component.cast(remoteConfig);
    }
}

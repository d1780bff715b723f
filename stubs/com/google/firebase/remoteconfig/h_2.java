// Stand-in for Firebase Remote Config's RemoteConfigComponent (the config service can't be had here).
package com.google.firebase.remoteconfig;

public class h_2 {
    private FirebaseRemoteConfig defaultConfig;

    /** The default config instance. */
    public synchronized FirebaseRemoteConfig a() {
        if (defaultConfig == null) {
            defaultConfig = new FirebaseRemoteConfig();
        }
        return defaultConfig;
    }
}

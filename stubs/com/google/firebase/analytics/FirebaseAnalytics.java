// Stand-in for Firebase Analytics (the analytics service can't be had here): every call is
// accepted and dropped; user properties are kept.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The measurement client (consent and collection switches). */
    public final Measurement a = new Measurement();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Logs an event (logEvent(name, params) in the published API). */
    public void a(Bundle params, String name) {
    }

    public static final class Measurement {
        /** The user properties set, by name. */
        public final Map<String, Object> userProperties = new HashMap<>();

        /** Turns measurement collection on or off. */
        public void zzL(Boolean enabled) {
        }

        /** Sets a user property. */
        public void zzP(String origin, String name, Object value, boolean setOnMainThread) {
            userProperties.put(name, value);
        }
    }
}

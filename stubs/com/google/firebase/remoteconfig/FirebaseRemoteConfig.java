// Stand-in for Firebase Remote Config (the config service can't be had here): it holds the values a
// test puts in heldValues (none by default) and completes its fetch task at once.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    /** The values the config service answers with; a test fills this before the app starts. */
    public static final Map<String, String> heldValues = new HashMap<>();

    /** The executor config tasks run on. */
    public final Executor c = Runnable::run;

    private final Map<String, String> activeValues = new HashMap<>();
    public long minimumFetchIntervalInSeconds;

    /** Fetches and activates the held values (fetchAndActivate in the published API). */
    public Task<Boolean> b() {
        // Copies held values on each call, ignoring the fetch interval, and always gives true;
        // Firebase throttles fetches and gives false when nothing new is activated.
        synchronized (this) {
            activeValues.clear();
            activeValues.putAll(heldValues);
        }
        return Tasks.forResult(true);
    }

    public synchronized Set<String> getKeysByPrefix(String prefix) {
        Set<String> keys = new TreeSet<>();
        for (String key : activeValues.keySet()) {
            if (key.startsWith(prefix)) {
                keys.add(key);
            }
        }
        return keys;
    }

    public synchronized String getString(String key) {
        String value = activeValues.get(key);
        return value == null ? "" : value;
    }
}

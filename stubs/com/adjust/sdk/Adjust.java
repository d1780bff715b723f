// Stand-in for Adjust's Adjust (the attribution service can't be had here).
package com.adjust.sdk;

/** Calls are accepted and dropped. */
public final class Adjust {
    private Adjust() {
    }

    /**
     * Drops the config; the real SDK starts tracking with it.
     */
    public static void initSdk(AdjustConfig adjustConfig) {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }
}

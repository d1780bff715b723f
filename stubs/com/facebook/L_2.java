// Stand-in for the Facebook SDK's UserSettingsManager (Facebook can't be had here).
package com.facebook;

public final class L_2 {
    private L_2() {
    }

    /** Whether automatic app-event logging is on; it is off here. */
    public static boolean c() {
        return false;
    }
}

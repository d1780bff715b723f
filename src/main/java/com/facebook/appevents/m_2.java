/*
 * Counts paid impressions in one process-wide static and logs the running total under the
 * AdRevenue tag.
 */
package com.facebook.appevents;

import android.util.Log;

/**
 * The ad module's impression counter (its package name comes from the shrinker).
 */
public final class m_2 {
    public static int paidImpressions;

    private m_2() {
    }

    /** Counts a paid impression. */
    public static void l() {
        paidImpressions++;
        Log.d("AdRevenue", "paid impressions: " + paidImpressions);
    }
}

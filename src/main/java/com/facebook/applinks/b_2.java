/*
 * Works as a do-nothing listener base: ad code calls its instance hooks, such as i for a click or
 * j for a close, and a subclass overrides only the events it handles. The static d and g are
 * separate logging helpers and read no instance state.
 */
package com.facebook.applinks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.model.InterstitialAdHolder;
import app.ads.model.LoadResult;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The ad module's callback base class (its package name comes from the shrinker). Every event is
 * a no-op here; subclasses override the ones they need. The shrinker also merged OkHttp's task
 * logger into this name: the statics d and g.
 */
public class b_2 {
    private static final Logger TASK_LOGGER = Logger.getLogger("okhttp3.internal.concurrent.TaskRunner");

    /** Logs a task event at FINE: "queue task: message". */
    public static void d(Object task, Object queue, String message) {
        // Logged at FINE on the TaskRunner logger, so it appears only when that logger allows
        // FINE; the text reads queue, then task, then the message.
        TASK_LOGGER.log(Level.FINE, queue + " " + task + ": " + message);
    }

    /** Formats a duration in nanoseconds as milliseconds, e.g. "  12 ms". */
    public static String g(long nanos) {
        // Adding 500_000 rounds to the nearest millisecond: 1_499_999 ns gives "  1 ms" and
        // 1_500_000 gives "  2 ms". %6s pads to six characters on the left but never cuts longer
        // text.
        return String.format("%6s", (nanos + 500_000L) / 1_000_000L + " ms");
    }

    // ad clicked
    public void i() {
    }

    // ad closed
    public void j() {
    }

    // ad failed to load
    public void k(LoadAdError loadAdError) {
    }

    // ad failed to show
    public void l(AdError adError) {
    }

    // splash app-open ad ready
    public void m() {
    }

    // wrapped interstitial loaded
    public void n(InterstitialAdHolder interstitialAd) {
    }

    // interstitial loaded
    public void o(InterstitialAd interstitialAd) {
    }

    // interstitial shown
    public void p() {
    }

    // native ad loaded, as a LoadResult
    public void r(LoadResult loadResult) {
    }

    // go on to the next step
    public void s() {
    }

    // native ad loaded
    public void t(NativeAd nativeAd) {
    }
}

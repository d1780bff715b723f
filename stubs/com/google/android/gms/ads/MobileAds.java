// Stand-in for Google Mobile Ads' MobileAds (the ad service can't be had here).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** A test sets this to make the next ad load of any format fail; the load clears it. */
    public static boolean failNextLoad;

    public static RequestConfiguration requestConfiguration;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Nothing starts and the context is unread; the SDK sets up its service and adapters
        // before calling back.
        if (listener != null) {
            post(() -> listener.onInitializationComplete(new InitializationStatus()));
        }
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    /** Takes the fail switch: true once after a test has set it. */
    public static boolean takeFailure() {
        boolean fail = failNextLoad;
        failNextLoad = false;
        return fail;
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No ad to show.", "com.google.android.gms.ads", null, null);
    }

    /** Ad answers come on the main thread, after the call that asked for them. */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Loads an ad of any format: a blank ad, or a no-fill error when the fail switch is on. */
    public static <T> void answerLoad(AdLoadCallback<T> callback, T blankAd) {
        boolean fail = takeFailure();
        post(() -> {
            if (fail) {
                callback.onAdFailedToLoad(noFill());
            } else {
                callback.onAdLoaded(blankAd);
            }
        });
    }
}

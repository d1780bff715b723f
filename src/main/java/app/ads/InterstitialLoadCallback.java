/*
 * Passes the SDK's interstitial load outcome to the b_2 callback and writes a debug line for each
 * branch under the AdManager tag.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.facebook.applinks.b_2;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Hands an interstitial load's answer to the ad callback: o(ad) when loaded, k(error) when not.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdManager adController;
    public final b_2 callback;
    public final Context context;

    public InterstitialLoadCallback(AdManager adController, b_2 callback, Context context) {
        this.adController = adController;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // Logging the unit id ties the line to one placement.
        Log.d("AdManager", "loadInterstitial onAdLoaded " + interstitialAd.getAdUnitId());
        this.callback.o(interstitialAd);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("AdManager", "loadInterstitial onAdFailedToLoad " + loadAdError.getMessage());
        // The SDK calls exactly one of these two methods per load, so the callback hears either
        // the ad or the error, never both.
        this.callback.k(loadAdError);
    }
}

/*
 * Listens to native ad events, logging clicks under the ad unit id and forwarding click and
 * failure events to its callback. On impression it attaches an AdEventRelay as the paid-event
 * listener of the native ad held in the shared AtomicReference, passing itself, the ad unit id,
 * the ad and the context.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.ads.qtonz.admob.AppOpenManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.callback.NativeAdRelay;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeAdListener extends AdListener {
    public final AdManager adController;
    public final com.facebook.applinks.b_2 callback;
    public final String adUnitId;
    public final AtomicReference currentNativeAd;
    public final Context context;

    public NativeAdListener(AdManager adController, NativeAdRelay callback, String tag, AtomicReference nativeAd, Context context) {
        this.adController = adController;
        this.callback = callback;
        this.adUnitId = tag;
        this.currentNativeAd = nativeAd;
        this.context = context;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();

        boolean loaded = this.adController.loaded;

        // adClicked on the app-open manager is set only while the ad manager reports loaded.
        if (loaded) {
            AppOpenManager gl = AppOpenManager.getInstance();
            gl.adClicked = true;
        }

        com.facebook.applinks.b_2 cb = this.callback;
        if (cb != null) {
            cb.i();
        }

        com.facebook.appevents.cloudbridge.AdEventLogger.logAdClick(this.context, this.adUnitId);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.callback.k(loadAdError);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        com.facebook.applinks.b_2 cb = callback;
        if (cb != null) {
            cb.getClass();
        }

        Log.e("SampleAds", "loadNativeAd onAdImpression: ");

        String adUnitId = this.adUnitId;

        Log.e("SampleAds", "loadNativeAd onAdImpression --> ID : " + adUnitId);

        NativeAd nativeAd = (NativeAd) this.currentNativeAd.get();
        // The ad reference may still be empty at impression time; then no paid listener is
        // attached, and paid events for this ad are not reported.
        if (nativeAd == null) {
            Log.e("SampleAds", "currentNativeAd.get() is null");
            return;
        }

        // The argument order matches the casts in AdEventRelay.onPaidEvent: owner, the ad unit id
        // as state, the ad as result, then the context.
        nativeAd.setOnPaidEventListener(new AdEventRelay(this, adUnitId, nativeAd, this.context));
    }
}

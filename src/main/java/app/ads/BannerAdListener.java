/*
 * Reacts to banner load events by swapping a shimmer placeholder for the ad container, logs clicks
 * and impressions, and wires paid-event handling once the banner records an impression. Each
 * instance keeps the manager, layouts, ad view and placement id it was built with.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.ads.qtonz.admob.AppOpenManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import app.common.DispatchingListener;

public final class BannerAdListener extends AdListener {
    public final AdManager adController;
    public final ShimmerFrameLayout shimmerLayout;
    public final FrameLayout adContainer;
    public final com.facebook.applinks.b_2 callback;
    public final AdView adView;
    public final String placementId;

    public BannerAdListener(
            AdManager adController,
            ShimmerFrameLayout shimmerLayout,
            FrameLayout adContainer,
            AdView adView,
            String tag) {
        this.adController = adController;
        this.shimmerLayout = shimmerLayout;
        this.adContainer = adContainer;
        this.callback = null;
        this.adView = adView;
        this.placementId = tag;
    }

    @Override
    public final void onAdClicked() {
        // Clicks are logged with the placement id, and the app-open manager's adClicked flag is
        // raised only while adController.loaded is true.
        super.onAdClicked();
        Context context = adController.context;
        com.facebook.appevents.cloudbridge.AdEventLogger.logAdClick(context, placementId);
        boolean loaded = adController.loaded;
        if (loaded) {
            AppOpenManager gl = AppOpenManager.getInstance();
            gl.adClicked = true;
        }

        com.facebook.applinks.b_2 cb = this.callback;
        if (cb != null) {
            cb.i();
            Log.d("SampleAds", "onAdClicked");
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // On failure both the placeholder and the container are hidden, so no empty space is left
        // for the banner.
        shimmerLayout.stopShimmer();
        adContainer.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.GONE);

        com.facebook.applinks.b_2 cb = this.callback;
        if (cb != null) {
            cb.k(loadAdError);
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        com.facebook.applinks.b_2 cb = this.callback;
        if (cb != null) {
            cb.getClass();
        }
        Log.d("SampleAds", "onAdImpression banner:");
        AdView adView = this.adView;
        Log.e("SampleAds", "loadBanner banner id " + adView.getAdUnitId());
        // The paid listener is attached at impression time, after the ad unit id is logged, so
        // paid events reach DispatchingListener only once an impression has occurred.
        adView.setOnPaidEventListener(new DispatchingListener(4, this, adView));
    }

    @Override
    public final void onAdLoaded() {
        Log.d("SampleAds", "Banner adapter class name: " + adView.getResponseInfo().getMediationAdapterClassName());
        // Stops and hides the placeholder, then shows the container holding the loaded banner.
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        com.facebook.applinks.b_2 cb = this.callback;
        if (cb != null) {
            cb.getClass();
            cb.getClass();
        }
    }
}

/*
 * Forwards each banner paid event to AdEventLogger with the value, the ad unit, the mediation
 * adapter class name and the loaded adapter response info, tagged AdType.BANNER.
 */
package app.common;

import com.ads.qtonz.funtion.AdType;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;

import app.ads.BannerAdListener;

/**
 * Reports a banner's paid impression.
 */
public final class DispatchingListener implements OnPaidEventListener {
    public final int kind;
    public final BannerAdListener listener;
    public final AdView adView;

    public DispatchingListener(int kind, BannerAdListener listener, AdView adView) {
        this.kind = kind;
        this.listener = listener;
        this.adView = adView;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // The context comes from the BannerAdListener's adController rather than from the view,
        // and the response info is read at event time, after the ad has loaded.
        com.facebook.appevents.cloudbridge.AdEventLogger.logPaidImpression(this.listener.adController.context, adValue, this.adView.getAdUnitId(),
                this.adView.getResponseInfo().getMediationAdapterClassName(), AdType.BANNER,
                this.adView.getResponseInfo().getLoadedAdapterResponseInfo());
    }
}

/*
 * Reports the revenue of a paid app open ad event. It logs a paid impression with the application
 * context, the ad value, ad unit id, mediation adapter class name, the APP_OPEN type and the
 * loaded adapter response info, then calls m_2.l(). Both switch branches take the same steps, so
 * kind does not change the outcome.
 */
package app.ads;

import android.content.Context;

import com.ads.qtonz.funtion.AdType;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class PaidEventListener implements OnPaidEventListener {
    public final int kind;
    public final AppOpenAdHolder owner;
    public final AppOpenAd ad;
    
    public PaidEventListener(final AppOpenAdHolder owner, final AppOpenAd ad, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.ad = ad;
    }
    
    @Override
    public final void onPaidEvent(final AdValue adValue) {
        switch (this.kind) {
            default: {
                // owner.source is cast to AppOpenAdTask to reach its manager's application, so an
                // owner built around any other source throws ClassCastException here.
                com.facebook.appevents.cloudbridge.AdEventLogger.logPaidImpression(((AppOpenAdTask)this.owner.source).manager.application.getApplicationContext(), adValue, this.ad.getAdUnitId(), this.ad.getResponseInfo().getMediationAdapterClassName(), AdType.APP_OPEN, this.ad.getResponseInfo().getLoadedAdapterResponseInfo());
                this.ad.getAdUnitId();
                this.ad.getResponseInfo().getMediationAdapterClassName();
                com.facebook.appevents.m_2.l();
                break;
            }
            case 0: {
                final Context applicationContext = ((AppOpenAdTask)this.owner.source).manager.application.getApplicationContext();
                final AppOpenAd appOpenAd = this.ad;
                com.facebook.appevents.cloudbridge.AdEventLogger.logPaidImpression(applicationContext, adValue, appOpenAd.getAdUnitId(), appOpenAd.getResponseInfo().getMediationAdapterClassName(), AdType.APP_OPEN, appOpenAd.getResponseInfo().getLoadedAdapterResponseInfo());
                this.ad.getAdUnitId();
                final AppOpenAd ad = this.ad;
                ad.getResponseInfo().getMediationAdapterClassName();
                com.facebook.appevents.m_2.l();
                break;
            }
        }
    }
}

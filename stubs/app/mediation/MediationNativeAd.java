// Stand-in for the Pangle adapter's native-ad mapper of Google Mobile Ads mediation (the ad service can't be had here): holds the mediation callback that clicks and impressions are reported to.
package app.mediation;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public class MediationNativeAd {
    public MediationNativeAdCallback adCallback;
}

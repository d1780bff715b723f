// Stand-in for the Meta Audience Network mediation adapter's native ad (its GMA callback).
package nativeads;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public class NativeAdWrapper {
    public MediationNativeAdCallback adCallback;
}

// Stand-in for Google Mobile Ads' MediationAppOpenAdCallback (the ad service can't be had here).
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAppOpenAdCallback extends MediationAdCallback {
    void onAdFailedToShow(AdError adError);
}

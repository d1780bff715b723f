// Stand-in for Google Mobile Ads' MediationNativeAdCallback (the ad service can't be had here).
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback extends MediationAdCallback {
    void onVideoPlay();

    void onVideoPause();

    void onVideoComplete();
}

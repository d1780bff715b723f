// Stand-in for Google Mobile Ads' MediationAdCallback (the ad service can't be had here).
package com.google.android.gms.ads.mediation;

public interface MediationAdCallback {
    void reportAdClicked();

    void reportAdImpression();

    void onAdOpened();

    void onAdClosed();
}

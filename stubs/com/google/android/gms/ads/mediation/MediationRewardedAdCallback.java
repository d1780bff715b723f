// Stand-in for Google Mobile Ads' MediationRewardedAdCallback (the ad service can't be had here).
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationRewardedAdCallback extends MediationAdCallback {
    void onAdFailedToShow(AdError adError);

    void onUserEarnedReward();

    void onVideoStart();

    void onVideoComplete();
}

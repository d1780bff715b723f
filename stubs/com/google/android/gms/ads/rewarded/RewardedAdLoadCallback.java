// Stand-in for Google Mobile Ads' RewardedAdLoadCallback (the ad service can't be had here).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}

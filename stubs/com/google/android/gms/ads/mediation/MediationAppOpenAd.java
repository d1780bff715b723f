// Stand-in for Google Mobile Ads' MediationAppOpenAd (the ad service can't be had here).
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationAppOpenAd {
    void showAd(Context context);
}

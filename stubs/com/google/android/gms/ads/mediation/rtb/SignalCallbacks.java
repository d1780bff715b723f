// Stand-in for Google Mobile Ads' SignalCallbacks (the ad service can't be had here).
package com.google.android.gms.ads.mediation.rtb;

import com.google.android.gms.ads.AdError;

public interface SignalCallbacks {
    void onSuccess(String signals);

    void onFailure(AdError adError);
}

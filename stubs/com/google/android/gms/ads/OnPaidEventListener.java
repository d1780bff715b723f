// Stand-in for Google Mobile Ads' OnPaidEventListener (the ad service can't be had here).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}

// Stand-in for the Pangle mediation adapter of Google Mobile Ads (the ad service can't be had here).
package com.google.ads.mediation.pangle;

public class PangleMediationAdapter {
    public static final String TAG = "PangleMediationAdapter";
}

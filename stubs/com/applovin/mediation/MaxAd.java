// Stand-in for AppLovin MAX's MaxAd (the ad service can't be had here).
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}

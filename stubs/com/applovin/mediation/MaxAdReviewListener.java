// Stand-in for AppLovin MAX's MaxAdReviewListener (the ad service can't be had here).
package com.applovin.mediation;

public interface MaxAdReviewListener {
    void onCreativeIdGenerated(String creativeId, MaxAd ad);
}

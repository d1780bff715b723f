// Stand-in for an AppLovin SDK internal under its obfuscated name (the ad service can't be had here): its ad-review lambda B (a no-op here).
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;

public final class l2_2 {
    public static void B(MaxAdReviewListener listener, String adReviewCreativeId, MaxAd ad) {
    }
}

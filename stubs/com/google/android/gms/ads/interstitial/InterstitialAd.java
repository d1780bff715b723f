// Stand-in for Google Mobile Ads' InterstitialAd (the ad service can't be had here): a blank ad.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BlankFullScreenAd;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd extends BlankFullScreenAd {
    InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        // Unlike the SDK's load, no argument is checked for null.
        MobileAds.answerLoad(callback, new InterstitialAd(adUnitId));
    }
}

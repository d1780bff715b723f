// Stand-in for what Google Mobile Ads' AppOpenAd and InterstitialAd share (the ad service can't be had here): a blank full-screen ad.
package com.google.android.gms.ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class BlankFullScreenAd {
    /** The ads shown, in order: what a person would have seen (a test clears it). */
    public static final List<BlankFullScreenAd> shown = new ArrayList<>();

    private final String adUnitId;
    private final ResponseInfo responseInfo = new ResponseInfo();
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    protected BlankFullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /** Shows at once: shown, then dismissed. */
    public void show(Activity activity) {
        // All callbacks run inside show, and show can repeat; the SDK shows an ad once, fails
        // later shows, and dismisses only when the user closes it.
        shown.add(this);
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            callback.onAdDismissedFullScreenContent();
        }
    }
}

// Stand-in for Pangle's BiddingTokenCallback (the ad service can't be had here).
package com.bytedance.sdk.openadsdk.api.init;

public interface BiddingTokenCallback {
    void onBiddingTokenCollected(String token);
}

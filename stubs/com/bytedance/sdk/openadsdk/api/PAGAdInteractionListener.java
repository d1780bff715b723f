// Stand-in for Pangle's PAGAdInteractionListener (the ad service can't be had here).
package com.bytedance.sdk.openadsdk.api;

public interface PAGAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}

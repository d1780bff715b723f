// Stand-in for Adjust's OnEventTrackingSucceededListener (the attribution service can't be had here).
package com.adjust.sdk;

public interface OnEventTrackingSucceededListener {
    void onEventTrackingSucceeded(AdjustEventSuccess eventSuccessResponseData);
}

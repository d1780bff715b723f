// Stand-in for Adjust's OnEventTrackingFailedListener (the attribution service can't be had here).
package com.adjust.sdk;

public interface OnEventTrackingFailedListener {
    void onEventTrackingFailed(AdjustEventFailure eventFailureResponseData);
}

// Stand-in for Adjust's OnSessionTrackingFailedListener (the attribution service can't be had here).
package com.adjust.sdk;

public interface OnSessionTrackingFailedListener {
    void onSessionTrackingFailed(AdjustSessionFailure failureResponseData);
}

// Stand-in for Adjust's OnSessionTrackingSucceededListener (the attribution service can't be had here).
package com.adjust.sdk;

public interface OnSessionTrackingSucceededListener {
    void onSessionTrackingSucceeded(AdjustSessionSuccess sessionSuccessResponseData);
}

// Stand-in for the Facebook SDK's FetchedAppSettingsManager and its settings (Facebook can't be had here).
package com.facebook.internal;

public class w_2 {
    /** The error classification of these settings. */
    public k_2 e;

    /** Settings fetched for the app id; none are fetched here. */
    public static w_2 b(String applicationId) {
        return null;
    }
}

// Stand-in for Mintegral's MBSplashHandler (the ad service can't be had here): showing adds nothing.
package com.mbridge.msdk.out;

import android.view.ViewGroup;

public class MBSplashHandler {
    /**
     * Shows no ad, unlike Mintegral.
     */
    public void show(ViewGroup group) {
    }

    public void show(ViewGroup group, String bidToken) {
    }
}

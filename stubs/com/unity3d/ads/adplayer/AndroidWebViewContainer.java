// Stand-in for Unity Ads' AndroidWebViewContainer (the ad service can't be had here): its insets lambda b(container, v, insets) passes the insets on.
package com.unity3d.ads.adplayer;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public final class AndroidWebViewContainer {
    public static WindowInsetsCompat b(AndroidWebViewContainer container, View view, WindowInsetsCompat insets) {
        return insets;
    }
}

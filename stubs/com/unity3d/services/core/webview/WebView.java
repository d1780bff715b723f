// Stand-in for Unity Ads' WebView (the ad service can't be had here): its insets lambda a(view, v, insets) passes the insets on.
package com.unity3d.services.core.webview;

import android.view.View;

import androidx.core.view.z0_2;

public final class WebView {
    public static z0_2 a(WebView webView, View view, z0_2 insets) {
        return insets;
    }
}

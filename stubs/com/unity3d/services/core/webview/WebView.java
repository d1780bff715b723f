// Stand-in for Unity Ads' WebView (the ad service can't be had here): its insets lambda a(view, v, insets) passes the insets on.
package com.unity3d.services.core.webview;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public final class WebView {
    public static WindowInsetsCompat a(WebView webView, View view, WindowInsetsCompat insets) {
        return insets;
    }
}

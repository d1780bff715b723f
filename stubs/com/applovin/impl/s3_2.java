// Stand-in for an AppLovin SDK internal under its obfuscated name (the ad service can't be had here): its lambdas d and g (no-ops here).
package com.applovin.impl;

import android.view.View;

import java.util.List;

public final class s3_2 {
    public static void d(s3_2 owner, String url, Runnable callback) {
    }

    public static void g(s3_2 owner, View view, List views) {
    }
}

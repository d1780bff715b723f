// Stand-in for an AppLovin SDK internal under its obfuscated name (the ad service can't be had here): its ad-loader lambdas c and a (no-ops here).
package com.applovin.impl;

import app.listener.AdLoadListener;

import java.util.List;

public final class a1_2 {
    public static void c(a1_2 loader, com.applovin.impl.sdk.ad.b_2 ad, AdLoadListener listener) {
    }

    public static void a(a1_2 loader, List ads, AdLoadListener listener) {
    }
}

// Stand-in for an AppLovin SDK internal under its obfuscated name (the ad service can't be had here): MaxFullscreenAdImpl's listener lambda b_2.a (a no-op here).
package com.applovin.impl.mediation.ads;

import com.applovin.mediation.MaxError;

public final class MaxFullscreenAdImpl {
    public static final class b_2 {
        public static void a(b_2 listener, String adUnitId, MaxError error) {
        }
    }
}

// Stand-in for an AppLovin SDK internal under its obfuscated name (the ad service can't be had here): MaxAdViewImpl's load lambda m (a no-op here).
package com.applovin.impl.mediation.ads;

public final class MaxAdViewImpl {
    public static void m(MaxAdViewImpl adView, a_2.a_3 request, com.applovin.impl.mediation.d_2.b_2 listener) {
    }
}

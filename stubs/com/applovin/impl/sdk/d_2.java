// Stand-in for an AppLovin SDK internal under its obfuscated name (the ad service can't be had here): its ad-load lambda d (a no-op here) and listener a_2.
package com.applovin.impl.sdk;

import com.applovin.impl.s_2;

public final class d_2 {
    public interface a_2 {
        void a(com.applovin.impl.sdk.ad.b_2 ad);
    }

    public static void d(d_2 owner, a_2 listener, c_2.a_2 request, s_2 sdk, com.applovin.impl.sdk.ad.b_2 ad, String message) {
    }
}

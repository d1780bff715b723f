// Stand-in for an AppLovin SDK internal under its obfuscated name (the ad service can't be had here): its ad request (a_2) and load callback (c_3).
package com.applovin.impl.sdk;

public final class c_2 {
    public static class a_2 {
    }

    public interface c_3 {
        void a(com.applovin.impl.sdk.ad.b_2 ad, String message);
    }
}

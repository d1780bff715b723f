// Stand-in for an AppLovin SDK internal under its obfuscated name (the ad service can't be had here): the mediation adapter-response callback.
package com.applovin.impl;

public final class k2_2 {
    public interface a_2 {
        void a(d2_2 response, j2_2 adUnit);
    }
}

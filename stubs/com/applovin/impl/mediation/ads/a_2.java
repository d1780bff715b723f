// Stand-in for an AppLovin SDK internal under its obfuscated name (the ad service can't be had here): its ad request (a_3).
package com.applovin.impl.mediation.ads;

public final class a_2 {
    public static class a_3 {
    }
}

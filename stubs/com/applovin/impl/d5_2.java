// Stand-in for an AppLovin SDK internal under its obfuscated name (the ad service can't be had here): its signal lambda e (a no-op here).
package com.applovin.impl;

public final class d5_2 {
    public static void e(d5_2 executor, r4_2 result, q4_2.a_2 publisher) {
    }
}

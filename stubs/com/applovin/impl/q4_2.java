// Stand-in for an AppLovin SDK internal under its obfuscated name (the ad service can't be had here): its signal publisher (a_2).
package com.applovin.impl;

public final class q4_2 {
    public static class a_2 {
    }
}

// Stand-in for an AppLovin SDK internal under its obfuscated name (the ad service can't be had here): its web-view renderer lambda m (a no-op here).
package com.applovin.impl.adview;

public final class a_2 {
    public static void m(a_2 renderer, String html, String baseUrl) {
    }
}

// Stand-in for an AppLovin SDK internal under its obfuscated name (the ad service can't be had here): its lambda b (a no-op here).
package com.applovin.impl;

import java.util.List;

public final class z1_2 {
    public static void b(z1_2 owner, y1_2 item, List ads) {
    }
}

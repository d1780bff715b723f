// Stand-in for an AppLovin SDK internal under its obfuscated name (the ad service can't be had here): its lambda b (a no-op here).
package com.applovin.impl;

import android.app.Activity;

public final class u0_2 {
    public static void b(u0_2 owner, q0_2 item, Activity activity) {
    }
}

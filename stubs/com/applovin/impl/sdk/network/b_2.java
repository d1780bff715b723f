// Stand-in for an AppLovin SDK internal under its obfuscated name (the ad service can't be had here): its postback lambda e (a no-op here).
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

public final class b_2 {
    public static void e(b_2 service, d_2 request, AppLovinPostbackListener listener) {
    }
}

// Stand-in for an AppLovin SDK internal under its obfuscated name (the ad service can't be had here): its postback lambda f (a no-op here).
package com.applovin.impl;

import com.applovin.sdk.AppLovinPostbackListener;

public final class x7 {
    public static void f(x7 task, com.applovin.impl.sdk.network.e_2 request, AppLovinPostbackListener listener) {
    }
}

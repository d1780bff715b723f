// Stand-in for an AppLovin SDK internal under its obfuscated name (the ad service can't be had here): AppLovinAdServiceImpl's load lambda e (a no-op here).
package com.applovin.impl.sdk;

import com.applovin.impl.s_2;
import com.applovin.sdk.AppLovinAdLoadListener;

import org.json.JSONObject;

public final class AppLovinAdServiceImpl {
    public static void e(AppLovinAdServiceImpl service, AppLovinAdLoadListener listener, JSONObject uiData, s_2 sdk, com.applovin.impl.sdk.ad.b_2 ad) {
    }
}

// Stand-in for Vungle's AndroidPlatform under its obfuscated name (the ad service can't be had here): b(platform, info) keeps the app-set id.
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

public final class b_2 {
    public AppSetIdInfo appSetIdInfo;

    public static void b(b_2 platform, AppSetIdInfo info) {
        platform.appSetIdInfo = info;
    }
}

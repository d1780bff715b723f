// Stand-in for Vungle's VungleAds (the ad service can't be had here): init reports success.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class VungleAds {
    private VungleAds() {
    }

    public static void init(Context context, String appId, InitializationListener listener) {
        // Always succeeds; Vungle's init can fail.
        new Handler(Looper.getMainLooper()).post(listener::onSuccess);
    }
}

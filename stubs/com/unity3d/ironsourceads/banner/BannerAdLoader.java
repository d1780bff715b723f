// Stand-in for ironSource's BannerAdLoader (the ad service can't be had here): a load request is accepted and dropped.
package com.unity3d.ironsourceads.banner;

import com.ironsource.fm;

public final class BannerAdLoader {
    private BannerAdLoader() {
    }

    /** Starts a load for the listener. */
    public static void b(fm listener) {
    }
}

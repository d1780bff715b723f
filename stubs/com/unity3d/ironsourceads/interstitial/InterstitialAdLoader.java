// Stand-in for ironSource's InterstitialAdLoader (the ad service can't be had here): a load request is accepted and dropped.
package com.unity3d.ironsourceads.interstitial;

import com.ironsource.fm;

public final class InterstitialAdLoader {
    private InterstitialAdLoader() {
    }

    /** Starts a load for the listener. */
    public static void b(fm listener) {
    }
}

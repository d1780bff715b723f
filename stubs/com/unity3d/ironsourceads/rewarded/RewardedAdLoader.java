// Stand-in for ironSource's RewardedAdLoader (the ad service can't be had here): a load request is accepted and dropped.
package com.unity3d.ironsourceads.rewarded;

import com.ironsource.fm;

public final class RewardedAdLoader {
    private RewardedAdLoader() {
    }

    /** Starts a load for the listener. */
    public static void b(fm listener) {
    }
}

/*
 * Declares no overrides, so it handles no full-screen event itself. It keeps the load listener,
 * the rewarded ad and an int kind together for later readers.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * The full-screen callback a rewarded ad gets when loaded. AdManager.showRewardedAd puts a
 * FullScreenCallback in its place before the ad shows.
 */
public final class RewardedContentCallback extends FullScreenContentCallback {
    public final Object loadListener;
    public final RewardedAd rewardedAd;
    public final int kind;

    public RewardedContentCallback(Object loadListener, RewardedAd rewardedAd, int kind) {
        this.loadListener = loadListener;
        this.rewardedAd = rewardedAd;
        this.kind = kind;
    }
}

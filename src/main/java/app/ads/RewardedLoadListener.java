/*
 * Stores a loaded rewarded ad on the AdManager and attaches a RewardedContentCallback in mode 1; a
 * load failure is only passed to the base class, leaving the manager's rewardedAd as it was.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadListener extends RewardedAdLoadCallback {
    public final AdManager adController;
    public final Context context;

    public RewardedLoadListener(AdManager adController, Context context) {
        this.adController = adController;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        adController.rewardedAd = rewardedAd;
        rewardedAd.setFullScreenContentCallback(new RewardedContentCallback(this, rewardedAd, 1));
    }
}

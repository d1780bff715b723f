/*
 * Handles the earned-reward event of a rewarded ad by logging the reward's amount and type under
 * the "RewardedAd" tag. The composite callback and kind given to the constructor are only stored
 * in public fields.
 */
package app.rewards;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.callbacks2.CompositeCallback;

/**
 * Notes the reward of a rewarded ad; the result screen opens when the ad is dismissed.
 */
public final class RewardCallback implements OnUserEarnedRewardListener {
    public final CompositeCallback callback;
    public final int kind;

    public RewardCallback(CompositeCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        Log.d("RewardedAd", "onUserEarnedReward " + rewardItem.getAmount() + " " + rewardItem.getType());
    }
}

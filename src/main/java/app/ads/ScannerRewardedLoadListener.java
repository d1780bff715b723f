/*
 * Connects a rewarded ad load to the scanner flow: a failure notifies the CompositeCallback and
 * resets the AdManager, while a success hands the ad to the manager to show in the scanner
 * activity. The context field is cast to Activity on both paths, so it must hold one.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.fenrotor.identifier.plantcare.app.activity.PlantScannerActivity;

import app.callbacks2.CompositeCallback;

/**
 * Loads a rewarded ad for the scanner and shows it as soon as it arrives, unless userCancelled is
 * already set.
 */
public final class ScannerRewardedLoadListener extends RewardedAdLoadCallback {

    public final AdManager adController;
    public final Context context;
    public final CompositeCallback rewardCallback;

    public ScannerRewardedLoadListener(AdManager adController, PlantScannerActivity context, CompositeCallback rewardCallback) {
        this.adController = adController;
        this.context = context;
        this.rewardCallback = rewardCallback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("RewardedAd", "onAdFailedToLoad: " + loadAdError.getMessage());

        loadAdError.getCode();

        // The callback hears of the failure before the manager's ad and showing flag are cleared
        // and the loading dialog is dismissed.
        rewardCallback.showRewardedAdFailure();

        AdManager callback = this.adController;
        callback.rewardedAd = null;
        callback.showing = false;

        Dialog dialog = callback.loadingAdDialog;
        if (dialog != null && dialog.isShowing() && !((Activity) this.context).isDestroyed()) {
            callback.loadingAdDialog.dismiss();
        }
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        Log.e("RewardedAd", "onAdLoaded");

        AdManager callback = this.adController;
        // When userCancelled is set, the loaded ad is dropped: it is not stored, gets no callback
        // and is not shown.
        if (callback.userCancelled) {
            Log.d("RewardedAd", "Ad loaded but user already cancelled.");
        } else {
            // The content callback is set before showRewardedAd, so show events reach
            // RewardedContentCallback in mode 2.
            callback.showing = true;
            callback.rewardedAd = rewardedAd;
            rewardedAd.setFullScreenContentCallback(new RewardedContentCallback(this, rewardedAd, 2));
            callback.showRewardedAd((Activity) this.context, rewardCallback);
        }
    }
}

/*
 * Runs when the user picks the watch-video action. It reads the scanner activity from the dialog's
 * listener, dismisses the dialog and starts a rewarded ad load with the shared AdManager's
 * request.
 */
package tasks;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.fenrotor.identifier.plantcare.app.activity.PlantScannerActivity;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;

import app.ads.AdManager;
import app.ads.ScannerRewardedLoadListener;
import app.callbacks2.CompositeCallback;
import app.ui.CustomPremiumDialog;

/**
 * The premium dialog's watch-video action (kind 1): closes the dialog and loads the rewarded ad
 * for the scanner whose result waits behind it. ScannerRewardedLoadListener shows the ad when it
 * arrives; closing the ad opens the result screen through the callback's target.
 */
public final class WatchVideoRunnable implements Runnable {
    public final CustomPremiumDialog dialog;
    public final int kind;

    public WatchVideoRunnable(CustomPremiumDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The activity is taken from the dialog's listener before the dialog is dismissed.
        PlantScannerActivity activity = this.dialog.watchVideoListener.activity;
        this.dialog.dismiss();
        // One AdManager instance both builds the request and is handed to the load listener.
        AdManager adManager = AdManager.getInstance();
        // MyApplication.rewardedAdCount goes where RewardedAd.load takes the ad unit id.
        RewardedAd.load(activity, MyApplication.rewardedAdCount, adManager.buildAdRequest(),
                new ScannerRewardedLoadListener(adManager, activity, new CompositeCallback(activity, 16)));
    }
}

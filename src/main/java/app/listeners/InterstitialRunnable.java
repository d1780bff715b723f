/*
 * Runs one scanner step for an ObjectAdapter whose target must be a PlantScannerActivity, with the
 * action code choosing the step. 0 hides the scanner dialog and resets the views. 1 opens the
 * result screen, going through an interstitial first when "inter_all" is "1". Any other value
 * resets like 0 and then toasts the activity's imagePath.
 */
package app.listeners;

import app.ads.AdManager;
import app.ads.callback.AdLoaderHelper;
import app.admob.AppPreferences;
import app.adapter.ObjectAdapter;
import app.ui.ClickActionRunnable;
import logging.AppLogger;

import android.widget.Toast;

import com.fenrotor.identifier.plantcare.app.activity.PlantScannerActivity;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;

public final class InterstitialRunnable implements Runnable {

    public final int action;
    public final ObjectAdapter adapter;

    public InterstitialRunnable(ObjectAdapter adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        ObjectAdapter adapter = this.adapter;
        switch (this.action) {
            case 0:
                // The cast throws ClassCastException at run time if target is any other type.
                PlantScannerActivity activity = (PlantScannerActivity) adapter.target;
                activity.scannerHelper.hideDialog();
                activity.resetViews();
                return;
            case 1:
                PlantScannerActivity plantScannerActivity = (PlantScannerActivity) adapter.target;

                // "1" enables the interstitial before opening the result screen
                String interAll = AppPreferences.getInstance(plantScannerActivity).preferences.getString("inter_all", "0");
                if (interAll.equals("1")) {
                    // With no sdkHelper the result screen opens directly, and clickCount is not
                    // touched.
                    if (MyApplication.sdkHelper != null) {
                        // The tag is followed by clickCount, e.g. a clickCount of 3 logs
                        // "CLICK_COUNT3".
                        StringBuilder sb = new StringBuilder("CLICK_COUNT");
                        sb.append(AdManager.getInstance().clickCount);
                        AppLogger.log(sb.toString());
                        // ClickActionRunnable with action 7 is handed over as the follow-up step
                        // for after the ad.
                        AdLoaderHelper.getInstance().showInterstitialAd(MyApplication.sdkHelper, plantScannerActivity, new ClickActionRunnable(plantScannerActivity, 7));
                    } else {
                        plantScannerActivity.openResultScreen();
                    }
                } else {
                    // Only this branch increments clickCount; the ad branch leaves it unchanged.
                    AdManager.getInstance().clickCount++;

                    plantScannerActivity.openResultScreen();
                }
                return;
            default:
                PlantScannerActivity activity2 = (PlantScannerActivity) adapter.target;
                activity2.scannerHelper.hideDialog();
                activity2.resetViews();
                // The toast text is the imagePath string itself.
                Toast.makeText(activity2, activity2.imagePath, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}

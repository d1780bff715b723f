/*
 * Runs one scanner step for a HolderCallbackSwitchMap whose field b must be a
 * PlantScannerActivity, with the action code choosing the step. 0 hides the scanner dialog and
 * resets the views. 1 shows the photo overlay, then either shows a premium dialog or opens the
 * result screen, depending on the "reward_premium" preference. Any other value resets like 0 and
 * then toasts the activity's imagePath.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.admob.AppPreferences;
import app.ui.CustomPremiumDialog;
import com.fenrotor.identifier.plantcare.app.R;
import com.fenrotor.identifier.plantcare.app.activity.PlantScannerActivity;
import io.grpc.okhttp.internal.HolderCallbackSwitchMap;

public final class ScannerTaskRunnable implements Runnable {

    public final int action;
    public final HolderCallbackSwitchMap holder;

    public ScannerTaskRunnable(HolderCallbackSwitchMap activityHolder, int action) {
        this.action = action;
        this.holder = activityHolder;
    }

    @Override
    public final void run() {
        HolderCallbackSwitchMap adHolder = this.holder;
        switch (this.action) {
            case 0:
                // The cast throws ClassCastException at run time if b holds any other type.
                PlantScannerActivity activity = (PlantScannerActivity) adHolder.b;
                activity.scannerHelper.hideDialog();
                activity.resetViews();
                return;
            case 1:
                PlantScannerActivity plantScannerActivity = (PlantScannerActivity) adHolder.b;
                // The scanning overlay can't be cancelled, so it goes before the premium dialog:
                // closing that dialog (or a failed ad) leaves the photo and its close button.
                plantScannerActivity.scannerHelper.hideDialog();
                ((ImageView) plantScannerActivity.viewBinding.overlayImage).setVisibility(View.VISIBLE);
                // The default "1" means a missing preference still shows the premium dialog.
                String rewardPremium = AppPreferences.getInstance(plantScannerActivity).preferences.getString("reward_premium", "1");
                if (rewardPremium.equals("1")) {
                    int defaultValue = PlantScannerActivity.DEFAULT_VALUE;
                    String title = plantScannerActivity.getResources().getString(R.string.already_premium_title);
                    String subtitle = plantScannerActivity.getResources().getString(R.string.elephantedge_all_process);
                    
                    CustomPremiumDialog premiumDialog = new CustomPremiumDialog();
                    Bundle bundle = new Bundle();
                    // The keys are cased differently ("title" and "SUB_TITLE"), so the dialog must
                    // read exactly these strings.
                    bundle.putString("title", title);
                    bundle.putString("SUB_TITLE", subtitle);
                    premiumDialog.setArguments(bundle);
                    // The activity keeps a reference to the shown dialog in prefsHelper.
                    plantScannerActivity.prefsHelper = premiumDialog;
                    // A ScannerGalleryResultListener on this activity receives the dialog's
                    // watch-video choice.
                    premiumDialog.watchVideoListener = new ScannerGalleryResultListener(plantScannerActivity);
                    premiumDialog.show(plantScannerActivity.getSupportFragmentManager(), "PremiumDialogFragment");
                } else {
                    int defaultValue = PlantScannerActivity.DEFAULT_VALUE;
                    // With the dialog turned off, the result screen opens at once and the overlay
                    // stays visible under it.
                    plantScannerActivity.openResultScreen();
                }
                return;
            default:
                PlantScannerActivity activity2 = (PlantScannerActivity) adHolder.b;
                activity2.scannerHelper.hideDialog();
                activity2.resetViews();
                Toast.makeText(activity2, activity2.imagePath, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}

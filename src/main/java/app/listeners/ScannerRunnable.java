/*
 * Runs the scanner's UI steps by code. Code 0 switches from the capture controls to a preview of
 * imageFile and, only on the first launch, queues code 1, which calls startIdentification. Code 2
 * closes the helper's dialog, resets the views and reports the plant model's message.
 * ScannerGalleryResultListener posts code 0 after a gallery pick.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.b_2;
import com.bumptech.glide.h_2;
import com.fenrotor.identifier.plantcare.app.activity.PlantScannerActivity;

/**
 * UI tasks of {@link PlantScannerActivity}, chosen by {@code action}.
 *
 * 0 — displayCapturedImage, 1 — start identification, 2 — show the result message
 */
public final class ScannerRunnable implements Runnable {

    /**
     * Any value other than 0 and 1 shows the result message.
     */
    public final int action;
    public final PlantScannerActivity activity;

    public ScannerRunnable(PlantScannerActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void run() {
        PlantScannerActivity sa = this.activity;
        switch (this.action) {
            case 0:  // displayCapturedImage
                // With no image file the views stay as they are, but the first-launch step below
                // still runs.
                if (sa.imageFile != null) {
                    ((LinearLayout) sa.viewBinding.controlsLayout).setVisibility(View.INVISIBLE);
                    ((ViewPager2) sa.viewBinding.resultPager).setVisibility(View.INVISIBLE);
                    ((ImageView) sa.viewBinding.captureButton).setVisibility(View.INVISIBLE);
                    ((ImageView) sa.viewBinding.galleryButton).setVisibility(View.INVISIBLE);
                    ((ImageView) sa.viewBinding.overlayImage).setVisibility(View.VISIBLE);
                    ((ImageView) sa.viewBinding.previewImage).setVisibility(View.VISIBLE);
                    ((h_2) b_2.b(sa).c(sa).j(sa.imageFile.getAbsolutePath()).b())
                            .x((ImageView) sa.viewBinding.previewImage);
                }
                // isFirstLaunch is cleared before queueing, so only the first run that finds it
                // true starts identification; later runs only refresh the preview.
                if (sa.isFirstLaunch) {
                    sa.isFirstLaunch = false;
                    sa.runOnUiThread(new ScannerRunnable(sa, 1));
                }
                break;
            case 1:  // start identification
                sa.startIdentification();
                break;
            default:  // result message
                sa.scannerHelper.hideDialog();
                sa.resetViews();
                String message = sa.plantModel.getMessage();
                // The plant's own message is shown only when it is non-null, non-empty and free of
                // "N/A"; otherwise string resource 2131886592 is shown.
                if (message != null && !message.contains("N/A") && !message.isEmpty()) {
                    Toast.makeText(sa, message, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(sa, sa.getString(2131886592), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}

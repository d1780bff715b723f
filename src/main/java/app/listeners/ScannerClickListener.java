/*
 * Handles the scanner screen's two capture routes and its reset. Both capture routes first record
 * from selectedIndex whether the scan is a disease scan. The camera route builds its objects from
 * the CameraView and only logs any exception, while the gallery route launches a pick intent
 * through the activity's galleryLauncher.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.engine.orchestrator.CameraState;
import com.fenrotor.identifier.plantcare.app.activity.PlantScannerActivity;
import com.fenrotor.identifier.plantcare.app.helper.VibrateHelper;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;

import logging.AppLogger;

import W4.k_2;

import X4.s_2;
import X4.t_2;

import com.google.firebase.messaging.r_2;

/**
 * Click actions of {@link PlantScannerActivity}, chosen by {@code action}.
 *
 * 0 — capture photo, 1 — open gallery, 2 — reset views
 */
public final class ScannerClickListener implements View.OnClickListener {

    /**
     * Values other than 0 and 1 all reset the views.
     */
    public final int action;
    public final PlantScannerActivity activity;

    public ScannerClickListener(PlantScannerActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        PlantScannerActivity sa = this.activity;
        switch (this.action) {
            case 0:
                sa.getClass();
                // When r_2.l returns true, the capture is refused with a toast and isDiseaseScan
                // is left unchanged.
                if (r_2.l(sa)) {
                    Toast.makeText(sa, "please connect internet", Toast.LENGTH_SHORT).show();
                } else {
                    // Any selectedIndex other than 0 marks a disease scan, so index 1 gives true
                    // and index 0 gives false.
                    sa.isDiseaseScan = sa.selectedIndex != 0;
                    try {
                        CameraView cameraView = (CameraView) sa.viewBinding.cameraView;
                        k_2 callback = new k_2();
                        t_2 engine = new t_2(cameraView);
                        boolean mirror = engine.x;
                        engine.d.d("take picture snapshot", CameraState.BIND, new s_2(engine, callback, mirror, 1));
                    } catch (Exception ex) {
                        // A failure here is logged, and the click ends with no toast and no view
                        // reset.
                        AppLogger.log("IdentifyFragmentAn error occurred" + ex);
                    }
                }
                break;
            case 1:
                sa.getClass();
                VibrateHelper.vibrate(sa);
                // Unlike the camera branch, the gallery branch does not check r_2.l first.
                sa.isDiseaseScan = sa.selectedIndex != 0;
                MyApplication app = MyApplication.instance;
                Intent intent = new Intent("android.intent.action.PICK",
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                intent.putExtra("android.intent.extra.MIME_TYPES",
                        new String[]{"image/jpeg", "image/png"});
                try {
                    sa.galleryLauncher.launch(intent);
                } catch (ActivityNotFoundException e) {
                    // Without any app to handle the pick, the views are reset and a toast is shown
                    // instead of the click failing.
                    sa.resetViews();
                    Toast.makeText(sa, "No application found to open gallery", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                sa.resetViews();
                break;
        }
    }
}

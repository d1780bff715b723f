/*
 * Handles the permission screen's buttons: four ask Android for runtime permissions under request
 * codes 100 to 103, and the last moves past the screen. A request's answer goes to the activity's
 * onRequestPermissionsResult with the same code, not to this class. The move-on path applies the
 * inter_all preference exactly as the main screen's scanner button does, and it passes a
 * ClickActionRunnable with code 4 when showInterstitial is used.
 */
package app.listeners;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

import app.ads.AdManager;
import app.ads.callback.AdLoaderHelper;
import app.admob.AppPreferences;
import app.ads.model.InterstitialAdHolder;
import app.ui.ClickActionRunnable;

import com.fenrotor.identifier.plantcare.app.activity.PermissionActivity;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;

/**
 * Click actions of {@link PermissionActivity}, chosen by {@code action}.
 *
 * 0 — requestCameraPermission, 1 — requestStoragePermission,
 * 2 — requestGalleryPermission, 3 — requestNotificationPermission,
 * 4 — navigateNext
 */
public final class PermissionClickListener implements View.OnClickListener {

    /**
     * Every value above 3 takes the navigateNext branch.
     */
    public final int action;
    public final PermissionActivity activity;

    public PermissionClickListener(PermissionActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        PermissionActivity pa = this.activity;
        switch (this.action) {
            case 0:  // requestCameraPermission
                pa.getClass();
                // Only the camera branch compares against PERMISSION_DENIED and shows a toast when
                // the permission is already granted. The storage and gallery branches test !=
                // PERMISSION_GRANTED and do nothing when granted.
                if (ContextCompat.checkSelfPermission(pa, "android.permission.CAMERA") == PackageManager.PERMISSION_DENIED) {
                    ActivityCompat.requestPermissions(pa, new String[]{"android.permission.CAMERA"}, 100);
                } else {
                    Toast.makeText(pa, "Permission Already Granted", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:  // requestStoragePermission
                pa.getClass();
                // Both storage permissions are requested together if either one is missing. With
                // both granted, the click has no visible effect.
                if (ContextCompat.checkSelfPermission(pa, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(pa, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(pa, new String[]{
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"}, 101);
                }
                break;
            case 2:  // requestGalleryPermission
                pa.getClass();
                // When the permission is already granted, this click has no visible effect.
                if (ContextCompat.checkSelfPermission(pa, "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(pa, new String[]{"android.permission.READ_MEDIA_IMAGES"}, 102);
                }
                break;
            case 3:  // requestNotificationPermission
                pa.getClass();
                // With notifications already granted, the radio is checked at once. After a
                // request, this branch leaves the radio as it was.
                if (ContextCompat.checkSelfPermission(pa, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(pa, new String[]{"android.permission.POST_NOTIFICATIONS"}, 103);
                } else {
                    pa.binding.notificationRadio.setChecked(true);
                }
                break;
            default: // navigateNext
                pa.getClass();
                // This follows the same inter_all rule as the scanner button: exactly "1" tries
                // the interstitial, and anything else counts clickCount up and finishes setup
                // directly.
                if (AppPreferences.getInstance(pa).prefs.getString("inter_all", "0").equals("1")) {
                    // Without sdkHelper, setup finishes at once and clickCount is not incremented,
                    // matching the main screen's scanner branch.
                    if (MyApplication.sdkHelper != null) {
                        AdLoaderHelper d_helper = AdLoaderHelper.getInstance();
                        InterstitialAdHolder ia = MyApplication.sdkHelper;
                        // finishPermissionSetup is not called directly on this path; completion is
                        // left to the ClickActionRunnable with code 4 given to showInterstitial.
                        ClickActionRunnable action = new ClickActionRunnable(pa, 4);
                        d_helper.getClass();
                        AdLoaderHelper.showInterstitial(ia, pa, action);
                    } else {
                        pa.finishPermissionSetup();
                    }
                } else {
                    AdManager.getInstance().clickCount++;
                    pa.finishPermissionSetup();
                }
                break;
        }
    }
}

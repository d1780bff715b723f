/*
 * Shows a permission screen with one row and radio button each for camera, storage, media-image
 * and notification access. It shows the continue button only when every permission that applies to
 * the running Android version is granted. onCreate builds the binding by hand from the inflated
 * layout, hides the rows that do not apply to the API level, and attaches a
 * PermissionClickListener to each visible row and to the continue button. onResume re-reads every
 * permission into its radio button and the continue button's visibility, so grants made elsewhere,
 * such as in system settings, appear when the user returns. onRequestPermissionsResult updates a
 * single radio after a runtime request and opens a denial dialog when the request is refused.
 */
package com.fenrotor.identifier.plantcare.app.activity;

import app.alert.AlertDialogParams;
import app.alert.AlertDialogBuilder;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.ViewCompat;

import app.admob.AppStatePreferences;
import androidx.core.content.ContextCompat;
import app.listeners.InsetsPaddingListener;
import app.listeners.PermissionClickListener;
import app.ui.binding.PermissionActivityBinding;

import com.ads.qtonz.admob.AppOpenManager;
import androidx.viewbinding.ViewBindings;
import com.facebook.login.e_2;
import com.fenrotor.identifier.plantcare.app.R;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;
import com.fenrotor.identifier.plantcare.app.utills.BaseActivity;

public class PermissionActivity extends BaseActivity {
    public PermissionActivityBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with a null parent makes the returned view the layout root itself; the cast to
        // RelativeLayout further down relies on that root being a RelativeLayout.
        View view = getLayoutInflater().inflate(2131558432, null, false);
        AppCompatButton continueButton = (AppCompatButton) requireView(view, 2131361967);
        // Lookups whose results are discarded still go through requireView, so onCreate fails at
        // once, naming the resource, if any of these views is absent from the layout.
        requireView(view, 2131362040);
        RadioButton firstRadio = (RadioButton) requireView(view, 2131362604);
        RadioButton secondRadio = (RadioButton) requireView(view, 2131362605);
        RadioButton thirdRadio = (RadioButton) requireView(view, 2131362606);
        RadioButton fourthRadio = (RadioButton) requireView(view, 2131362607);
        requireView(view, 2131362624);
        RelativeLayout firstRow = (RelativeLayout) requireView(view, 2131362625);
        RelativeLayout secondRow = (RelativeLayout) requireView(view, 2131362633);
        RelativeLayout thirdRow = (RelativeLayout) requireView(view, 2131362634);
        RelativeLayout fourthRow = (RelativeLayout) requireView(view, 2131362643);
        RelativeLayout fifthRow = (RelativeLayout) requireView(view, 2131362644);
        RelativeLayout sixthRow = (RelativeLayout) requireView(view, 2131362654);
        RelativeLayout seventhRow = (RelativeLayout) requireView(view, 2131362655);
        requireView(view, 2131362660);
        requireView(view, 2131362661);
        requireView(view, 2131362823);
        requireView(view, 2131362824);
        requireView(view, 2131362850);
        requireView(view, 2131362851);
        requireView(view, 2131362878);
        requireView(view, 2131362879);
        requireView(view, 2131362906);
        requireView(view, 2131362907);
        RelativeLayout rootLayout = (RelativeLayout) view;
        // The binding constructor takes its views by position, so this argument order must match
        // PermissionActivityBinding's parameter order.
        this.binding = new PermissionActivityBinding(rootLayout, continueButton, firstRadio, secondRadio,
                thirdRadio, fourthRadio, firstRow, secondRow, thirdRow, fourthRow, fifthRow, sixthRow, seventhRow);
        setContentView(rootLayout);
        MyApplication.instance.logAnalyticsEvent(new Bundle(), "load_permissionActivity");
        MyApplication.applyStatusBarStyle(this);

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so
        // notificationRowPre33 is hidden on older devices and kept on 33 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                Log.d("Permission", "Granted");
            }
        } else {
            ((RelativeLayout) this.binding.notificationRowPre33).setVisibility(View.GONE);
        }

        // Storage is the mirror case: the row stays below API 33, where READ and
        // WRITE_EXTERNAL_STORAGE apply, and storageRowPre33 is hidden on 33 and above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                Log.d("Permission", "Granted");
            }
        } else {
            ((RelativeLayout) this.binding.storageRowPre33).setVisibility(View.GONE);
        }

        // READ_MEDIA_IMAGES exists only from API 33, so mediaRowPre33 is hidden on earlier
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                Log.d("Permission", "Granted");
            }
        } else {
            ((RelativeLayout) this.binding.mediaRowPre33).setVisibility(View.GONE);
        }
        // Each PermissionClickListener gets this activity and a distinct index, from 0 for the
        // camera row through 4 for the continue button.
        this.binding.cameraRow.setOnClickListener(new PermissionClickListener(this,0));
        ((RelativeLayout) this.binding.storageRow).setOnClickListener(new PermissionClickListener(this,1));
        // The media and notification rows get listeners only on API 33 and above, the same
        // condition the blocks above use for these permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ((RelativeLayout) this.binding.mediaRow).setOnClickListener(new PermissionClickListener(this,2));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ((RelativeLayout) this.binding.notificationRow).setOnClickListener(new PermissionClickListener(this,3));
        }
        ((AppCompatButton) this.binding.continueButton).setOnClickListener(new PermissionClickListener(this,4));


        ViewCompat.setOnApplyWindowInsetsListener(this.binding.rootLayout, new InsetsPaddingListener(0));




    }





    /**
     * Runs on every return to the screen, including after a system permission dialog closes, so
     * the radios and the continue button follow current grants and not only the request callbacks.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // The l field of the shared AppOpenManager is always set to false here, while the other
        // screens set it from a preference.
        AppOpenManager.getInstance().l = false;
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ((RadioButton) this.binding.cameraRadio).setChecked(false);
        } else {
            ((RadioButton) this.binding.cameraRadio).setChecked(true);
        }
        // The storage radio is checked only when both READ and WRITE_EXTERNAL_STORAGE are granted;
        // either one missing unchecks it.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ((RadioButton) this.binding.storageRadio).setChecked(false);
        } else {
            ((RadioButton) this.binding.storageRadio).setChecked(true);
        }
        if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
            ((RadioButton) this.binding.mediaRadio).setChecked(false);
        } else {
            ((RadioButton) this.binding.mediaRadio).setChecked(true);
        }
        if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ((RadioButton) this.binding.notificationRadio).setChecked(false);
        } else {
            ((RadioButton) this.binding.notificationRadio).setChecked(true);
        }
        // Unlike the radios, these flags count a permission as granted when it does not apply to
        // the running API level. For example, on API 34 with camera, media and notifications
        // granted, isStorageGranted is true by version alone, so the continue button shows.
        boolean isCameraGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        boolean isStorageGranted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        boolean isMediaGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
        boolean isNotificationGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        if (isCameraGranted && isStorageGranted && isMediaGranted && isNotificationGranted) {
            ((AppCompatButton) this.binding.continueButton).setVisibility(View.VISIBLE);
        } else {
            ((AppCompatButton) this.binding.continueButton).setVisibility(View.GONE);
        }
    }


    /**
     * Stores is_permission_selected as true before starting MainTempActivity; this method does not
     * finish the current activity.
     */
    public final void finishPermissionSetup() {
        AppStatePreferences.get(this).put("is_permission_selected", true);
        startActivity(new Intent(this, MainTempActivity.class));
    }

    @Override
    public final void close() {
        finish();
    }

    /**
     * Request codes 100 to 103 map to the camera, storage, media and notification radios, and any
     * other code is ignored. Only grantResults[0] is read, with 0 being PERMISSION_GRANTED, and an
     * empty result array counts as a denial.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                // On denial the camera radio is left as it was, while the other three cases
                // uncheck their radio before showing the dialog.
                if (!(grantResults.length > 0 && grantResults[0] == 0)) {
                    showPermissionDeniedDialog();
                    return;
                } else {
                    ((RadioButton) this.binding.cameraRadio).setChecked(true);
                    return;
                }
            case 101:
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    ((RadioButton) this.binding.storageRadio).setChecked(true);
                    return;
                }
                ((RadioButton) this.binding.storageRadio).setChecked(false);
                showPermissionDeniedDialog();
                return;
            case 102:
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    ((RadioButton) this.binding.mediaRadio).setChecked(true);
                    return;
                }
                ((RadioButton) this.binding.mediaRadio).setChecked(false);
                showPermissionDeniedDialog();
                return;
            case 103:
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    ((RadioButton) this.binding.notificationRadio).setChecked(true);
                    return;
                }
                ((RadioButton) this.binding.notificationRadio).setChecked(false);
                showPermissionDeniedDialog();
                return;
            default:
                return;
        }
    }

    /**
     * Sets the dialog's fields directly on the builder's params and makes it non-cancelable, so
     * back presses and outside taps do not dismiss it. The agree button's listener is e_2, built
     * with this activity and 2.
     */
    public final void showPermissionDeniedDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        AlertDialogParams params = (AlertDialogParams) builder.params;
        params.title = params.context.getText(R.string.permission_denied);
        params.message = params.context.getText(R.string.msg_grant_setting_permission);
        params.cancelable = false;
        e_2 agreeListener = new e_2(this, 2);
        params.positiveButtonText = params.context.getText(R.string.agree);
        params.positiveButtonListener = agreeListener;
        builder.create().show();
    }

    // Finds a required child view, or throws naming the missing resource.
    private static View requireView(View root, int id) {
        View found = ViewBindings.findChildViewById(root, id);
        if (found == null) {
            // getResourceName turns the id into its package:type/entry name for the message; an id
            // unknown to the resources throws Resources.NotFoundException instead.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }


}

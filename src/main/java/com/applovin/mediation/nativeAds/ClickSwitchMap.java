/*
 * One click listener serves many screens: the constructor stores a kind and a target, and onClick
 * casts the target to the type that kind expects and calls it. The back kinds hand off to the
 * screens' BaseActivity back chain. Kind 14 may show an interstitial before ending onboarding,
 * kind 15 picks the next screen from a stored flag and the granted permissions, and kind 16
 * dismisses a dialog. Kinds without a case, such as 10 or 11, do nothing.
 */
package com.applovin.mediation.nativeAds;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import app.admob.AppPreferences;
import app.admob.AppStatePreferences;
import app.ads.AdManager;
import app.ads.callback.AdLoaderHelper;
import app.ui.ClickActionRunnable;

import com.fenrotor.identifier.plantcare.app.activity.MainTempActivity;
import com.fenrotor.identifier.plantcare.app.activity.PermissionActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantCareSeenAllDataActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantDiagnoseDetailsActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantDiagnoseSeenAllDataActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantExploreActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantExploreDetailActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantFullDetailsActivity;
import com.fenrotor.identifier.plantcare.app.activity.PopularPlantSeenAllDataActivity;
import com.fenrotor.identifier.plantcare.app.activity.PopularPlantShotDetailsActivity;
import com.fenrotor.identifier.plantcare.app.activity.SliderThreeActivity;
import com.fenrotor.identifier.plantcare.app.activity.StartActivity;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;

import androidx.core.content.ContextCompat;

/**
 * The app's click switch-map: kind picks the action, b holds the screen (or dialog) it acts on.
 * 4 to 13 are the back buttons of the list and detail screens, 14 ends onboarding on the third
 * slide, 15 goes on from the tip screen and 16 closes the delete dialog.
 */
public final class ClickSwitchMap implements View.OnClickListener {
    /**
     * Kind and target are fixed at construction; a target of the wrong type for its kind throws
     * ClassCastException on the first click.
     */
    public final int a;
    public final Object b;

    public ClickSwitchMap(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.a) {
            // Each back kind calls whichever link of the BaseActivity back chain that screen uses;
            // the chain ends by finishing the screen unless a later link is overridden.
            case 4:
                ((PlantCareSeenAllDataActivity) this.b).close();
                return;
            case 5:
                ((PlantDiagnoseDetailsActivity) this.b).close();
                return;
            case 6:
                ((PlantDiagnoseSeenAllDataActivity) this.b).exitActivity();
                return;
            case 7:
                ((PlantExploreActivity) this.b).exitActivity();
                return;
            case 8:
                ((PlantExploreDetailActivity) this.b).exitActivity();
                return;
            case 9:
                ((PlantFullDetailsActivity) this.b).exitActivity();
                return;
            case 12:
                ((PopularPlantSeenAllDataActivity) this.b).closeActivity();
                return;
            case 13:
                ((PopularPlantShotDetailsActivity) this.b).closeActivity();
                return;
            case 14: {
                SliderThreeActivity sliderThreeActivity = (SliderThreeActivity) this.b;
                // Same rule as the other slides: exactly "1" shows the interstitial first.
                if (AppPreferences.getInstance(sliderThreeActivity).prefs.getString("inter_all", "0").equals("1")) {
                    // With no SDK helper the interstitial is skipped and onboarding ends at once,
                    // and the click is not counted.
                    if (MyApplication.sdkHelper != null) {
                        AdLoaderHelper.showInterstitial(MyApplication.sdkHelper, sliderThreeActivity, new ClickActionRunnable(sliderThreeActivity, 11));
                    } else {
                        sliderThreeActivity.completeOnboarding();
                    }
                } else {
                    // With interstitials off, the tap still raises AdManager's shared click count
                    // before onboarding ends.
                    AdManager.getInstance().clickCount++;
                    sliderThreeActivity.completeOnboarding();
                }
                return;
            }
            case 15: {
                StartActivity startActivity = (StartActivity) this.b;
                boolean selected = false;
                // Any failure while reading the flag leaves it false, which sends the user to the
                // permission screen.
                try {
                    selected = AppStatePreferences.getInstance(startActivity).preferences.getBoolean("is_permission_selected", false);
                } catch (Exception e) {
                }
                boolean isPermission;
                // Android 13 and later check the camera, image media and notification permissions,
                // and older versions check the camera plus external storage read and write; all
                // three must be granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    isPermission = ContextCompat.checkSelfPermission(startActivity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(startActivity, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(startActivity, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
                } else {
                    isPermission = ContextCompat.checkSelfPermission(startActivity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(startActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(startActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
                }
                // Both conditions are needed for the main screen: with every permission granted
                // but the flag unset, PermissionActivity still opens. StartActivity is not
                // finished here.
                startActivity.startActivity(new Intent(startActivity, isPermission && selected ? MainTempActivity.class : PermissionActivity.class));
                return;
            }
            case 16:
                ((Dialog) this.b).dismiss();
                return;
            default:
                return;
        }
    }
}

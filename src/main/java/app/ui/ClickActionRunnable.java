/*
 * Runs one deferred action on one of several screens. The constructor stores a target object and
 * an index, and s(), which overrides the method of b_2, casts the target to the type tied to that
 * index and calls one navigation or setup method on it. The caller must pair index and target
 * correctly; a mismatch is not caught when the object is built and only fails with a
 * ClassCastException once s() runs.
 */
package app.ui;

import android.content.Intent;

import com.facebook.applinks.b_2;
import com.fenrotor.identifier.plantcare.app.activity.LanguageActivity;
import com.fenrotor.identifier.plantcare.app.activity.MainTempActivity;
import com.fenrotor.identifier.plantcare.app.activity.PermissionActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantDiagnoseActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantExploreActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantScannerActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantSettingsActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantsIdentifyDetailActivity;
import com.fenrotor.identifier.plantcare.app.activity.SliderOneActivity;
import com.fenrotor.identifier.plantcare.app.activity.SliderThreeActivity;
import com.fenrotor.identifier.plantcare.app.activity.SliderTwoActivity;

public final class ClickActionRunnable extends b_2 {
    /**
     * Picks the branch in s(). Values 0 to 11 each have their own case, and every other value,
     * including negatives, goes to the SliderTwoActivity branch.
     */
    public final int index;
    /**
     * Held as a plain Object and cast only inside s(), so its runtime type has to match the index
     * it was built with.
     */
    public final Object target;

    public ClickActionRunnable(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void s() {
        // Each case does one cast and one call and then returns, so no two actions ever run for
        // the same instance.
        switch (this.index) {
            case 0:
                ((PlantListFragment) this.target).openDetail();
                return;
            case 1:
                ((CategoryFragment) this.target).openPendingScreen();
                return;
            case 2:
                LanguageActivity languageActivity = (LanguageActivity) this.target;
                int i = LanguageActivity.DEFAULT_POSITION;
                languageActivity.applySelectedLanguage();
                return;
            case 3:
                MainTempActivity mainTempActivity = (MainTempActivity) this.target;
                // Index 3 starts the scanner screen here with its own Intent and does not call a
                // method on the activity. The activity itself serves as the Intent's Context.
                mainTempActivity.startActivity(new Intent(mainTempActivity, (Class<?>) PlantScannerActivity.class));
                return;
            case 4:
                PermissionActivity permissionActivity = (PermissionActivity) this.target;
                permissionActivity.finishPermissionSetup();
                return;
            case 5:
                PlantDiagnoseActivity plantDiagnoseActivity = (PlantDiagnoseActivity) this.target;
                plantDiagnoseActivity.navigateToTarget();
                return;
            case 6:
                PlantExploreActivity plantExploreActivity = (PlantExploreActivity) this.target;
                plantExploreActivity.openDetail();
                return;
            case 7:
                PlantScannerActivity plantScannerActivity = (PlantScannerActivity) this.target;
                plantScannerActivity.openResultScreen();
                return;
            case 8:
                PlantSettingsActivity plantSettingsActivity = (PlantSettingsActivity) this.target;
                plantSettingsActivity.openLanguageSettings();
                return;
            case 9:
                PlantsIdentifyDetailActivity plantsIdentifyDetailActivity = (PlantsIdentifyDetailActivity) this.target;
                plantsIdentifyDetailActivity.navigateByAction();
                return;
            case 10:
                SliderOneActivity sliderOneActivity = (SliderOneActivity) this.target;
                sliderOneActivity.openNextScreen();
                return;
            case 11:
                SliderThreeActivity sliderThreeActivity = (SliderThreeActivity) this.target;
                sliderThreeActivity.completeOnboarding();
                return;
            // Index 12 lands here, and so does any other unlisted value. Such a value still casts
            // target to SliderTwoActivity.
            default:
                SliderTwoActivity sliderTwoActivity = (SliderTwoActivity) this.target;
                sliderTwoActivity.navigateToTarget();
                return;
        }
    }
}

/*
 * Each listener holds one activity and one code fixed at construction, and onClick branches on
 * that code alone, ignoring the clicked view. The two tab codes pass a new fragment to c on an a_2
 * built from the activity's fragment manager, call e(false), and then restyle both tabs so that
 * only one shows its selected icon and colour. The scanner path reads the "inter_all" preference
 * and MyApplication.sdkHelper. It then either hands the opening to AdLoaderHelper.showInterstitial
 * or starts PlantScannerActivity itself, and it counts the click in AdManager's clickCount only
 * when the preference is off.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.X_2;
import androidx.fragment.app.a_2;

import androidx.core.content.ContextCompat;

import app.ads.AdManager;
import app.ads.callback.AdLoaderHelper;
import app.admob.AppPreferences;
import app.ads.model.InterstitialAdHolder;
import app.ui.CategoryFragment;
import app.ui.ClickActionRunnable;
import app.ui.PlantListFragment;

import com.fenrotor.identifier.plantcare.app.activity.MainTempActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantScannerActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantSettingsActivity;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;

/**
 * Click actions of {@link MainTempActivity}, chosen by {@code action}.
 *
 * 0 — open settings, 1 — show category fragment, 2 — show plant list fragment,
 * 3 — open scanner (after an interstitial when enabled)
 */
public final class MainTempClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick, and every value other than 0, 1 and 2 takes the scanner
     * branch, not only 3.
     */
    public final int action;
    /**
     * Every branch works through this activity, which is the Context for intents and colours and
     * owns the binding views that get restyled.
     */
    public final MainTempActivity activity;

    public MainTempClickListener(MainTempActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        MainTempActivity ma = this.activity;
        switch (this.action) {
            case 0:  // PlantSettingsActivity
                ma.getClass();
                ma.startActivity(new Intent(ma, PlantSettingsActivity.class));
                break;
            case 1:  // category fragment
                // Cases 1 and 2 mirror each other: the same container id and the same other
                // arguments to c, then e(false). Only the fragment class and the swapped icon and
                // colour resources differ.
                X_2 cat_manager = ma.fragmentManager();
                cat_manager.getClass();
                a_2 cat_transaction = new a_2(cat_manager);
                cat_transaction.c(2131362113, new CategoryFragment(), null, 2);
                cat_transaction.e(false);
                // The category bar shows only with the category fragment, and case 2 hides it with
                // GONE so it takes no layout space.
                ma.binding.categoryBar.setVisibility(View.VISIBLE);
                // The tabs swap their icon and colour pairs: colour 2131099829 goes to the
                // selected tab's label and 2131100149 to the other, and case 2 reverses them.
                ma.binding.categoryIcon.setImageResource(2131231075);
                ma.binding.categoryLabel.setTextColor(ContextCompat.getColor(ma, 2131099829));
                ma.binding.plantIcon.setImageResource(2131231092);
                ma.binding.plantLabel.setTextColor(ContextCompat.getColor(ma, 2131100149));
                break;
            case 2:  // plant list fragment
                X_2 plant_manager = ma.fragmentManager();
                plant_manager.getClass();
                a_2 plant_transaction = new a_2(plant_manager);
                plant_transaction.c(2131362113, new PlantListFragment(), null, 2);
                plant_transaction.e(false);
                ma.binding.categoryBar.setVisibility(View.GONE);
                ma.binding.categoryIcon.setImageResource(2131231076);
                ma.binding.categoryLabel.setTextColor(ContextCompat.getColor(ma, 2131100149));
                ma.binding.plantIcon.setImageResource(2131231091);
                ma.binding.plantLabel.setTextColor(ContextCompat.getColor(ma, 2131099829));
                break;
            default: // PlantScannerActivity
                ma.getClass();
                // Only the exact string "1" enables the interstitial path. A missing key falls
                // back to "0", and any other stored value counts as off.
                if (AppPreferences.getInstance(ma).prefs.getString("inter_all", "0").equals("1")) {
                    if (MyApplication.sdkHelper != null) {
                        AdLoaderHelper d_helper = AdLoaderHelper.getInstance();
                        InterstitialAdHolder ia = MyApplication.sdkHelper;
                        // The scanner is not started on this path; the opening is left to the
                        // ClickActionRunnable with code 3 that is passed to showInterstitial.
                        ClickActionRunnable action = new ClickActionRunnable(ma, 3);
                        d_helper.getClass();
                        AdLoaderHelper.showInterstitial(ia, ma, action);
                    } else {
                        // Without sdkHelper the scanner opens at once, and clickCount is left
                        // unchanged, unlike the branch where inter_all is off.
                        ma.startActivity(new Intent(ma, PlantScannerActivity.class));
                    }
                } else {
                    // clickCount grows by one on every scanner open while inter_all is off. It is
                    // never reset here.
                    AdManager.getInstance().clickCount++;
                    ma.startActivity(new Intent(ma, PlantScannerActivity.class));
                }
                break;
        }
    }
}

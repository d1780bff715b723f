/*
 * Checks the home screen, `MainTempActivity`, and its category tab. The tests cover the two loaded
 * sections and the screens they open, the back press that leads to the exit sheet, and the offline
 * panel with its retry. They also cover bottom-bar tab switching, opening settings and the
 * scanner, and the settings dialog that follows when every permission is denied. Each test builds
 * home directly through `startHome` and uses the base class helpers to wait for server replies and
 * to follow started activities.
 */
package com.fenrotor.identifier.plantcare.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.admob.AppPreferences;
import app.ui.CategoryFragment;
import app.ui.ExitDialogFragment;
import app.ui.PlantListFragment;
import com.fenrotor.identifier.plantcare.app.activity.MainTempActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantScannerActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantSettingsActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantShotDetailsActivity;
import com.fenrotor.identifier.plantcare.app.activity.PopularPlantSeenAllDataActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 9: the home hub, its category tab and the exit dialog. */
public class HomeTest extends AppTest {

    private static MainTempActivity startHome() {
        Context app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(MainTempActivity.class, new Intent(app, MainTempActivity.class)).setup().get();
    }

    /**
     * The category tab is whatever fragment sits in `R.id.container1`, so the cast fails when
     * another tab is showing.
     */
    private static CategoryFragment categoryTab(MainTempActivity home) {
        return (CategoryFragment) home.getSupportFragmentManager().findFragmentById(R.id.container1);
    }

    private static String title(TextView view) {
        return view.getText().toString();
    }

    /**
     * Returns null, and so throws, if position 0 is not bound yet, which is why the lists are
     * awaited first.
     */
    private static View firstRow(RecyclerView list) {
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void homeShowsSectionsOpensTheirScreensAndBackExits() throws Exception {
        MainTempActivity home = startHome();
        CategoryFragment tab = categoryTab(home);
        // Both section lists load from the server, so the test waits until each has an adapter.
        await(() -> tab.binding.firstList.getAdapter() != null && tab.binding.secondList.getAdapter() != null);
        assertEquals("Plant Care", title(tab.binding.firstTitle));
        assertEquals("Popular Plants", title(tab.binding.secondTitle));
        assertEquals("Watering", title(firstRow(tab.binding.firstList).findViewById(R.id.tv_category_name)));
        assertEquals("Monstera", title(firstRow(tab.binding.secondList).findViewById(R.id.tv_category_name)));

        tab.binding.secondSeeAll.performClick();
        PopularPlantSeenAllDataActivity seeAll = next(home, PopularPlantSeenAllDataActivity.class);
        // The see-all title arrives asynchronously, so the test waits for non-empty text rather
        // than for an adapter.
        await(() -> title(seeAll.binding.titleView).length() > 0);
        assertEquals("Popular Plants", title(seeAll.binding.titleView));

        firstRow(tab.binding.firstList).performClick();
        // Tapping the first "Plant Care" row opens its detail page with the row's article title.
        PlantShotDetailsActivity page = next(home, PlantShotDetailsActivity.class);
        assertEquals("How to Water Houseplants", title(page.binding.titleView));

        // Back goes through the dispatcher, so home's registered callback decides what happens;
        // here it shows the sheet tagged "ExitBottomSheet".
        home.getOnBackPressedDispatcher().onBackPressed();
        idle(100);
        ExitDialogFragment exit = (ExitDialogFragment) home.getSupportFragmentManager().findFragmentByTag("ExitBottomSheet");
        assertTrue(exit.getDialog().isShowing());
        exit.binding.exitButton.performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void offlineShowsRetryPanelAndRetryLoads() throws Exception {
        // The active network is saved and then removed before home is created, so the first load
        // already runs offline.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainTempActivity home = startHome();
        CategoryFragment tab = categoryTab(home);
        // The toast and the panel appear during setup itself, with no waiting needed.
        assertEquals("please connect internet", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, tab.binding.noInternetLayout.getVisibility());
        assertEquals(View.GONE, tab.binding.firstContent.getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Retry with the network restored reloads the tab, hides the panel and fills the first
        // section.
        tab.binding.retryButton.performClick();
        await(() -> tab.binding.firstList.getAdapter() != null);
        assertEquals(View.GONE, tab.binding.noInternetLayout.getVisibility());
        assertEquals("Plant Care", title(tab.binding.firstTitle));
    }

    @Test
    public void bottomBarSwitchesTabsAndScanOpensScannerAfterInterstitial() {
        // "inter_all" is written before home starts, so home reads the value during setup.
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().putString("inter_all", "1").apply();
        MainTempActivity home = startHome();
        // `relativeOne` swaps in `PlantListFragment` and hides the category bar; `linearTwo`
        // brings back the category tab and the bar.
        home.binding.relativeOne.performClick();
        idle(100);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container1) instanceof PlantListFragment);
        assertEquals(View.GONE, home.binding.categoryBar.getVisibility());
        home.binding.linearTwo.performClick();
        idle(100);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container1) instanceof CategoryFragment);
        assertEquals(View.VISIBLE, home.binding.categoryBar.getVisibility());

        home.binding.linearOne.performClick();
        next(home, PlantSettingsActivity.class);
        // The scanner is started only after idling, which gives the interstitial step named in the
        // test time to run first.
        home.binding.imageFour.performClick();
        idle(100);
        next(home, PlantScannerActivity.class);
    }

    @Test
    public void deniedPermissionsLeadToTheAppSettings() {
        MainTempActivity home = startHome();
        // The request made during setup is read back; its first permission is the camera.
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[0]);
        // The queue is emptied so the only start left to check is the one the dialog makes.
        shadowOf(home).clearNextStartedActivities();
        // Code 123 is passed with a denial for each of the three permissions, which should bring
        // up the dialog pointing to settings.
        home.onRequestPermissionsResult(123, asked, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The intent targets this app's own details page through a "package:" URI.
        assertEquals("package:" + home.getPackageName(), settings.getDataString());
    }
}

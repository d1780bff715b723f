/*
 * Follows the two home-tab lists, plant care and popular plants, from the see-all screen to a
 * page's sections and on to the full guide, and checks the cached answers while the server is
 * down. startHome grants all three permissions and switches interstitials on before it builds
 * MainTempActivity, so each later open of a full guide goes through an interstitial. The tests
 * show the interstitial ran by seeing MyApplication.sdkHelper.interstitialAd replaced. The fields
 * home and tab are filled by startHome, which every test calls first.
 */
package com.fenrotor.identifier.plantcare.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter2.DetailViewHolder;
import app.admob.AppPreferences;
import app.adapter2.PlantImageViewHolder;
import app.ui.CategoryFragment;
import com.fenrotor.identifier.plantcare.app.activity.MainTempActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantCareSeenAllDataActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantFullDetailsActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantShotDetailsActivity;
import com.fenrotor.identifier.plantcare.app.activity.PopularPlantFullDetailsActivity;
import com.fenrotor.identifier.plantcare.app.activity.PopularPlantSeenAllDataActivity;
import com.fenrotor.identifier.plantcare.app.activity.PopularPlantShotDetailsActivity;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import server.PlantApiServer;

/** Issue 10: plant care and popular plants, from the home tab's "see all" to a page's full guide. */
public class PlantCareTest extends AppTest {
    private MainTempActivity home;
    private CategoryFragment tab;

    /** Starts the home screen, permissions granted, with the interstitials on ("inter_all" "1"): MainTemp preloads one. */
    private void startHome() {
        // Granting these up front means home starts with nothing left to request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS");
        // "inter_all" is written before the activity is built, so the interstitial preload sees it
        // switched on.
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().putString("inter_all", "1").apply();
        home = Robolectric.buildActivity(MainTempActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainTempActivity.class)).setup().get();
        // The first fragment is the category tab, whose see-all buttons the tests click.
        tab = (CategoryFragment) home.getSupportFragmentManager().getFragments().get(0);
    }

    /** The texts of the list's top row. */
    private static List<String> topRow(RecyclerView list) {
        // After scrolling, the first visible row need not be position 0. With no laid-out rows
        // this is NO_POSITION (-1), and findViewByPosition then returns null.
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        return texts(list.getLayoutManager().findViewByPosition(first));
    }

    @Test
    public void plantCareSeeAllPageAndFullPage() throws Exception {
        startHome();
        tab.binding.firstSeeAll.performClick();
        PlantCareSeenAllDataActivity seeAll = next(home, PlantCareSeenAllDataActivity.class);
        awaitList(seeAll.binding.recyclerView);
        assertEquals(Arrays.asList("Watering", "Light", "Soil and Repotting", "Feeding"), texts(seeAll.binding.recyclerView));

        // Child 1 is the second row, "Light", whose page is checked next.
        seeAll.binding.recyclerView.getChildAt(1).performClick();
        PlantShotDetailsActivity page = next(seeAll, PlantShotDetailsActivity.class);
        idle(100);
        RecyclerView sections = page.binding.recyclerView;
        assertEquals("Giving Plants the Right Light", page.binding.titleView.getText().toString());
        // The first two rows are the section's heading and its body, with two sub-headings joined
        // by a blank line.
        assertEquals(Arrays.asList("Know Your Light", "Bright light\n\nLow light"), texts(sections).subList(0, 2));

        // The third section's headings: the full page opens at that section, past the image rows above it.
        sections.scrollToPosition(5);
        idle(100);
        // The scroll and idle above lay out position 5, so that findViewHolderForAdapterPosition
        // returns a holder instead of null.
        DetailViewHolder row = (DetailViewHolder) sections.findViewHolderForAdapterPosition(5);
        assertEquals("Turn the pot\n\nDust the leaves", ((TextView) row.binding.c).getText().toString());
        // The ad object is captured before the click, and the assertNotSame below passes only if
        // sdkHelper.interstitialAd was replaced after it.
        InterstitialAd ad = MyApplication.sdkHelper.interstitialAd;
        ((View) row.binding.b).performClick();
        idle(100);
        PlantFullDetailsActivity full = next(page, PlantFullDetailsActivity.class);
        // Nothing else is queued, so the click opened the full page exactly once.
        assertNull("opened once", shadowOf(page).getNextStartedActivity());
        assertNotSame("the interstitial ran first", ad, MyApplication.sdkHelper.interstitialAd);
        idle(100);
        // The row's text list is passed as the failure message; startsWith allows more text in the
        // row after the section heading.
        assertTrue(topRow(full.binding.recyclerView).toString(), topRow(full.binding.recyclerView).get(0).startsWith("Turn the pot"));
    }

    @Test
    public void popularPlantsSeeAllPageAndFullPage() throws Exception {
        startHome();
        // secondSeeAll opens the popular-plants list instead of the plant-care one.
        tab.binding.secondSeeAll.performClick();
        PopularPlantSeenAllDataActivity seeAll = next(home, PopularPlantSeenAllDataActivity.class);
        awaitList(seeAll.binding.recyclerView);
        assertEquals(Arrays.asList("Monstera", "Snake Plant", "Pothos", "Peace Lily"), texts(seeAll.binding.recyclerView));

        // Child 0 is the "Monstera" row.
        seeAll.binding.recyclerView.getChildAt(0).performClick();
        PopularPlantShotDetailsActivity page = next(seeAll, PopularPlantShotDetailsActivity.class);
        idle(100);
        RecyclerView sections = page.binding.recyclerView;
        assertEquals("Monstera Care Guide", page.binding.titleView.getText().toString());
        assertEquals(Arrays.asList("About the Monstera", "Origin\n\nSplit leaves"), texts(sections).subList(0, 2));

        // The third section's title row.
        sections.scrollToPosition(4);
        idle(100);
        // In this guide position 4 is the third section's title row, held by a
        // PlantImageViewHolder rather than a DetailViewHolder.
        PlantImageViewHolder row = (PlantImageViewHolder) sections.findViewHolderForAdapterPosition(4);
        assertEquals("Support and Growth", ((TextView) row.binding.d).getText().toString());
        InterstitialAd ad = MyApplication.sdkHelper.interstitialAd;
        ((View) row.binding.d).performClick();
        idle(100);
        PopularPlantFullDetailsActivity full = next(page, PopularPlantFullDetailsActivity.class);
        assertNull("opened once", shadowOf(page).getNextStartedActivity());
        assertNotSame("the interstitial ran first", ad, MyApplication.sdkHelper.interstitialAd);
        idle(100);
        // Here the full guide's top row holds only the title, so the whole text list is compared.
        assertEquals(Arrays.asList("Support and Growth"), topRow(full.binding.recyclerView));
    }

    @Test
    public void offlineSeeAllShowsTheLastAnswer() throws Exception {
        startHome();
        tab.binding.firstSeeAll.performClick();
        // Both lists are loaded once while the server is up, so that each has a cached answer for
        // the offline part.
        awaitList(next(home, PlantCareSeenAllDataActivity.class).binding.recyclerView);
        tab.binding.secondSeeAll.performClick();
        awaitList(next(home, PopularPlantSeenAllDataActivity.class).binding.recyclerView);

        // With the server stopped, every later call fails and the cache is the only source of
        // rows.
        PlantApiServer.stop();
        try {
            tab.binding.firstSeeAll.performClick();
            PlantCareSeenAllDataActivity care = next(home, PlantCareSeenAllDataActivity.class);
            awaitList(care.binding.recyclerView);
            assertEquals(Arrays.asList("Watering", "Light", "Soil and Repotting", "Feeding"), texts(care.binding.recyclerView));
            tab.binding.secondSeeAll.performClick();
            PopularPlantSeenAllDataActivity popular = next(home, PopularPlantSeenAllDataActivity.class);
            awaitList(popular.binding.recyclerView);
            assertEquals(Arrays.asList("Monstera", "Snake Plant", "Pothos", "Peace Lily"), texts(popular.binding.recyclerView));
        } finally {
            // The server is restarted in finally, so later tests reach it even if an assertion
            // above fails.
            PlantApiServer.start();
        }
    }

    /** Waits for the stand-in's answer to fill the list. */
    private static void awaitList(RecyclerView list) throws InterruptedException {
        await(() -> list.getAdapter() != null);
    }
}

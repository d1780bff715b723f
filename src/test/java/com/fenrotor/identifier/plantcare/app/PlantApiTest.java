/*
 * Checks the network path behind the plant-care see-all screen against the test's plant server. On
 * success the screen's list gets an adapter with four rows, and the answer is cached as JSON under
 * "plantCareData" in the "PlantCache" preferences; the test parses that cache with Gson and lists
 * each page title with its section count. On failure ApiClient.categoryId points at an unknown
 * category, and the test expects API and cache errors in the log, no adapter and no cache entry.
 * The id is put back afterwards because it is static and shared with the other tests.
 */
package com.fenrotor.identifier.plantcare.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import app.network.ApiClient;
import app.ui.CategoryFragment;
import com.fenrotor.identifier.plantcare.app.activity.MainTempActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantCareSeenAllDataActivity;
import com.fenrotor.identifier.plantcare.app.model.CategoryResponseData;
import com.fenrotor.identifier.plantcare.app.model.PageData;
import com.fenrotor.identifier.plantcare.app.model.SubCategoryData;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import request.CategoryId;

/** Issue 4: the app's Retrofit call of a see-all screen against the plant API stand-in. */
public class PlantApiTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void seeAllCallGetsTheCategoryPages() throws Exception {
        MainTempActivity home = Robolectric.buildActivity(MainTempActivity.class, new Intent(app, MainTempActivity.class)).setup().get();
        // The home screen's first fragment is taken to be the CategoryFragment; any other fragment
        // there makes the cast throw ClassCastException.
        CategoryFragment tab = (CategoryFragment) home.getSupportFragmentManager().getFragments().get(0);
        tab.binding.firstSeeAll.performClick();
        PlantCareSeenAllDataActivity seeAll = next(home, PlantCareSeenAllDataActivity.class);
        // The call answers asynchronously, so the test polls until the list has an adapter instead
        // of idling for a fixed time.
        await(() -> seeAll.binding.recyclerView.getAdapter() != null);

        assertEquals("Plant Care", seeAll.binding.titleView.getText().toString());
        assertEquals(4, seeAll.binding.recyclerView.getAdapter().getItemCount());
        // Mode 0 is MODE_PRIVATE. A missing key gives null, Gson returns null for null input, and
        // the loops below would then throw.
        CategoryResponseData stored = new Gson().fromJson(
                app.getSharedPreferences("PlantCache", 0).getString("plantCareData", null), CategoryResponseData.class);
        List<String> pages = new ArrayList<>();
        for (SubCategoryData subCategory : stored.getResponseData().getSubcategories()) {
            for (PageData page : subCategory.getPages()) {
                // Each entry is the page title plus its section count; for example, a page with
                // three sections gives "How to Water Houseplants 3".
                pages.add(page.getPageTitle() + " " + page.getSections().size());
            }
        }
        assertEquals(Arrays.asList("How to Water Houseplants 3", "Giving Plants the Right Light 3",
                "Soil and Repotting Basics 3", "Feeding Your Plants 3"), pages);
    }

    @Test
    public void unknownCategoryTakesFailurePath() throws Exception {
        // categoryId is static, so the activity built next sees this value, and the finally block
        // must undo it.
        ApiClient.categoryId = new CategoryId("no-such-category");
        try {
            PlantCareSeenAllDataActivity seeAll = Robolectric.buildActivity(PlantCareSeenAllDataActivity.class,
                    new Intent(app, PlantCareSeenAllDataActivity.class)).setup().get();
            // The test waits for the "Cache Error" log, and the "API Error" log is checked once
            // that has appeared.
            await(() -> !ShadowLog.getLogsForTag("Cache Error").isEmpty());

            assertFalse(ShadowLog.getLogsForTag("API Error").isEmpty());
            assertNull(seeAll.binding.recyclerView.getAdapter());
            // A null value shows that the failed call cached nothing.
            assertNull(app.getSharedPreferences("PlantCache", 0).getString("plantCareData", null));
        } finally {
            ApiClient.categoryId = ApiClient.primaryCategoryId;
        }
    }
}

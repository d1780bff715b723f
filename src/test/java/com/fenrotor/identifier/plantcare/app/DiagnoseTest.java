/*
 * Checks the diagnose flow. From the home category tab the test opens the hub, waits for the
 * category list from `PlantApiServer`, opens the see-all screen on the clicked category's tab,
 * then opens an article and the scanner. The second test starts with no network and the server
 * stopped. It expects the retry panel and a toast, then a successful reload once both come back,
 * and finally the categories and tabs again from what the app kept after the server is stopped a
 * second time. Both tests share the `home` and `tab` fields that `startHome` fills.
 */
package com.fenrotor.identifier.plantcare.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.ui.CategoryFragment;
import com.fenrotor.identifier.plantcare.app.activity.MainTempActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantDiagnoseActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantDiagnoseDetailsActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantDiagnoseSeenAllDataActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantScannerActivity;
import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import server.PlantApiServer;

/** Issue 11: the diagnose hub, its see-all tabs and an article, from the home category tab (on a phone-sized screen: the hub's ad slot fills Robolectric's default one). */
@Config(qualifiers = "w411dp-h891dp")
public class DiagnoseTest extends AppTest {
    /**
     * These are set by `startHome` and are valid only within the test that called it.
     */
    private MainTempActivity home;
    private CategoryFragment tab;

    private void startHome() {
        // The permissions are granted before the home screen is created, so it starts with them
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS");
        home = Robolectric.buildActivity(MainTempActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainTempActivity.class)).setup().get();
        // The category tab is the fragment held in `R.id.container1` once setup has finished.
        tab = (CategoryFragment) home.getSupportFragmentManager().findFragmentById(R.id.container1);
    }

    /** Opens the diagnose hub from the home tab's diagnose card. */
    private PlantDiagnoseActivity openHub() {
        // The click only records a start request; `next` then builds the hub from the recorded
        // intent.
        tab.binding.diagnoseCard.performClick();
        return next(home, PlantDiagnoseActivity.class);
    }

    private static List<String> tabTitles(PlantDiagnoseSeenAllDataActivity seeAll) {
        // `binding.f` is cast to the `TabLayout`. Each title is read from the tab's custom view,
        // so a tab with no custom view would throw here.
        TabLayout tabs = (TabLayout) seeAll.binding.f;
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            out.add(((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
        }
        return out;
    }

    @Test
    public void hubSeeAllTabsAndArticle() throws Exception {
        startHome();
        PlantDiagnoseActivity hub = openHub();
        await(() -> hub.binding.categoryList.getAdapter() != null);
        // The hub lists the three categories in the server's order.
        assertEquals(Arrays.asList("Leaf Problems", "Root and Stem Problems", "Pests"), texts(hub.binding.categoryList));

        // Position 2 is "Pests", so the see-all screen should open with tab 2 selected and the
        // pager on page 2.
        hub.binding.categoryList.findViewHolderForAdapterPosition(2).itemView.performClick();
        PlantDiagnoseSeenAllDataActivity seeAll = next(hub, PlantDiagnoseSeenAllDataActivity.class);
        // `binding.h` is the `ViewPager2` that holds one page per category.
        ViewPager2 pager = (ViewPager2) seeAll.binding.h;
        await(() -> pager.getAdapter() != null);
        assertEquals(Arrays.asList("Leaf Problems", "Root and Stem Problems", "Pests"), tabTitles(seeAll));
        assertEquals(2, ((TabLayout) seeAll.binding.f).getSelectedTabPosition());
        assertEquals(2, pager.getCurrentItem());

        // Child 0 of a `ViewPager2` is its internal `RecyclerView`. `findViewByPosition(2)`
        // returns the laid-out "Pests" page, or null if that page has not been laid out, and the
        // page's own list is `R.id.rv_list`.
        RecyclerView pages = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(2).findViewById(R.id.rv_list);
        // Each row yields a name followed by its description, so four texts mean two pests.
        assertEquals(Arrays.asList("Spider Mites", "Tiny mites that leave fine webbing and speckled leaves.", "Mealybugs", "White, cottony insects in leaf joints."), texts(pages));
        // Child 1 is the second row, "Mealybugs", whose article is expected next.
        pages.getChildAt(1).performClick();
        PlantDiagnoseDetailsActivity article = next(seeAll, PlantDiagnoseDetailsActivity.class);
        idle(100);
        List<String> shown = texts(article.binding.recyclerView);
        assertEquals("Spotting Mealybugs", shown.get(0));
        // The body must contain the article text and no literal `<h3>` tag, which shows the markup
        // was rendered rather than printed raw.
        assertTrue(shown.toString(), shown.get(1).contains("Cotton-like clusters") && !shown.get(1).contains("<h3>"));

        // The hub's category button opens the scanner, which is expected on index 1, its Diagnose
        // tab.
        hub.binding.categoryButton.performClick();
        PlantScannerActivity scanner = next(hub, PlantScannerActivity.class);
        idle(100);
        assertEquals("on the Diagnose tab", 1, scanner.selectedIndex);
    }

    @Test
    public void offlineShowsRetryPanelThenTheCache() throws Exception {
        startHome();
        // The current network is saved so it can be put back after the offline part of the test.
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        PlantApiServer.stop();
        // With the server stopped and no active network, the hub's load cannot succeed.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        try {
            PlantDiagnoseActivity hub = openHub();
            await(() -> hub.binding.noInternetLayout.getVisibility() == View.VISIBLE);
            // Tapping see-all while offline only shows the toast; the retry panel stays visible.
            hub.binding.seeAllText.performClick();
            assertEquals("please connect internet", ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, hub.binding.noInternetLayout.getVisibility());

            PlantApiServer.start();
            shadowOf(connectivity).setActiveNetworkInfo(network);
            // With the server and network both back, the same tap loads the list and hides the
            // panel.
            hub.binding.seeAllText.performClick();
            await(() -> hub.binding.categoryList.getAdapter() != null);
            assertEquals(View.GONE, hub.binding.noInternetLayout.getVisibility());
            assertEquals(Arrays.asList("Leaf Problems", "Root and Stem Problems", "Pests"), texts(hub.binding.categoryList));

            // From here the network is present but the server is down, so the second hub can only
            // show what the app kept from the earlier successful load.
            PlantApiServer.stop();
            PlantDiagnoseActivity cached = openHub();
            await(() -> cached.binding.categoryList.getAdapter() != null);
            assertEquals(Arrays.asList("Leaf Problems", "Root and Stem Problems", "Pests"), texts(cached.binding.categoryList));
            // The title opens the see-all screen, which should also rebuild its tabs without the
            // server.
            cached.binding.titleText.performClick();
            PlantDiagnoseSeenAllDataActivity seeAll = next(cached, PlantDiagnoseSeenAllDataActivity.class);
            await(() -> ((ViewPager2) seeAll.binding.h).getAdapter() != null);
            assertEquals(Arrays.asList("Leaf Problems", "Root and Stem Problems", "Pests"), tabTitles(seeAll));
        } finally {
            // Restarting in `finally` keeps the server running for later tests in the class even
            // when an assertion above fails while it is stopped.
            PlantApiServer.start();
        }
    }
}

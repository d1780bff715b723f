/*
 * Runs Explore starting from the app's launcher. It seeds the app-state flags and two preference
 * values, lets the splash's timers run, and expects the splash to go straight to home. From home's
 * Explore card it checks the chips and cards, narrows the cards with a chip, and then opens an
 * article. It also checks that opening the article replaces `MyApplication.sdkHelper`'s
 * interstitial and starts the detail screen only once.
 */
package com.fenrotor.identifier.plantcare.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import androidx.recyclerview.widget.RecyclerView;
import app.admob.AppPreferences;
import app.admob.AppStatePreferences;
import app.ui.CategoryFragment;
import com.fenrotor.identifier.plantcare.app.activity.MainTempActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantExploreActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantExploreDetailActivity;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Issue 12: Explore from the app's start: the splash's preload of the Firestore stand-in, chips, article page. */
@Config(qualifiers = "w411dp-h891dp")
public class ExploreTest extends AppTest {
    /**
     * Fetched when each test instance is constructed, so it is the Application of the current
     * test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void exploreListsArticlesChipNarrowsCardOpensArticle() throws Exception {
        // With both flags true, the test expects the splash to skip onboarding and the permission
        // screen and open `MainTempActivity`.
        AppStatePreferences.getInstance(app).putBoolean("is_on_boarding", true);
        AppStatePreferences.getInstance(app).putBoolean("is_permission_selected", true);
        // These values go straight into `AppPreferences`, where the app reads its Remote Config
        // answers.
        AppPreferences.getInstance(app).prefs.edit().putString("start_show", "0").putString("inter_all", "1").apply();
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity splash = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        // Six seconds of looper time let the splash's delayed work run, including its preload and
        // the move to home.
        idle(6000);
        MainTempActivity home = next(splash, MainTempActivity.class);
        // The first fragment in home's manager is expected to be the category tab.
        CategoryFragment tab = (CategoryFragment) home.getSupportFragmentManager().getFragments().get(0);
        tab.binding.exploreCard.performClick();
        PlantExploreActivity explore = next(home, PlantExploreActivity.class);
        idle(100);
        RecyclerView chips = explore.binding.categoryRecycler;
        RecyclerView cards = explore.binding.blogRecycler;
        assertEquals(Arrays.asList("All", "Watering", "Light", "Pests", "Repotting"), texts(chips));
        // Seven cards while the first chip, "All", is in effect.
        assertEquals(7, cards.getAdapter().getItemCount());

        // Child 2 is the "Light" chip; the click goes to its `R.id.chip_layout` view, not to the
        // row itself.
        chips.getChildAt(2).findViewById(R.id.chip_layout).performClick();
        idle(100);
        assertEquals(2, cards.getAdapter().getItemCount());
        // Each card contributes its category and then its title, so two cards give four texts.
        assertEquals(Arrays.asList("Light", "Plants for low-light rooms", "Light", "Bright, indirect light explained"), texts(cards));

        // The interstitial held before the click is kept so the test can see afterwards whether it
        // was replaced.
        InterstitialAd ad = MyApplication.sdkHelper.interstitialAd;
        cards.getChildAt(0).performClick();
        idle(100);
        PlantExploreDetailActivity article = next(explore, PlantExploreDetailActivity.class);
        // `next` has already taken the detail intent off the queue, so null here means the card
        // started no second activity.
        assertNull("opened once", shadowOf(explore).getNextStartedActivity());
        // A different instance afterwards shows the held interstitial was used and swapped before
        // the article opened.
        assertNotSame("the interstitial ran first", ad, MyApplication.sdkHelper.interstitialAd);
        assertEquals("Plants for low-light rooms", article.binding.titleText.getText().toString());
        assertEquals("Light", article.binding.categoryText.getText().toString());
        assertEquals("4 min read", article.binding.minutesText.getText().toString());
        assertTrue(article.binding.contentText.getText().toString().startsWith("Snake plants, ZZ plants and pothos"));
    }
}

/*
 * Drives the onboarding flows in Robolectric: the three slide activities, each moved on by a
 * button click through tap, and the ViewPager2 form opened directly. Completion is read from the
 * "is_on_boarding" flag in AppStatePreferences, which stays false through the slides and is true
 * once a flow reaches PermissionActivity. The first test switches interstitials on in
 * AppPreferences and asks MyApplication to load one before it builds the first slide, so the ad
 * setup exists before any slide starts.
 */
package com.fenrotor.identifier.plantcare.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import app.admob.AppPreferences;
import app.admob.AppStatePreferences;
import com.fenrotor.identifier.plantcare.app.activity.PermissionActivity;
import com.fenrotor.identifier.plantcare.app.activity.SliderOneActivity;
import com.fenrotor.identifier.plantcare.app.activity.SliderThreeActivity;
import com.fenrotor.identifier.plantcare.app.activity.SliderTwoActivity;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;
import com.fenrotor.identifier.plantcare.app.onbording.OnboardingPageThreeFragment;
import com.fenrotor.identifier.plantcare.app.onbordingnew.OnBordingActivity;
import com.google.android.material.tabs.TabLayout;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Issue 7: the onboarding slides and the pager form of onboarding. */
public class OnboardingTest extends AppTest {

    /**
     * The default is false, so a run in which nothing has written the flag counts as not
     * onboarded.
     */
    private static boolean onboarded(Activity activity) {
        return AppStatePreferences.getInstance(activity).prefs.getBoolean("is_on_boarding", false);
    }

    /** Taps the view and follows the one screen it opens (no second start). */
    private static <T extends Activity> T tap(Activity from, int id, Class<T> expected) {
        from.findViewById(id).performClick();
        idle(500);
        T to = next(from, expected);
        // After next has taken the expected screen, any second start queued by the same click
        // makes getNextStartedActivity non-null and fails the test.
        assertNull(shadowOf(from).getNextStartedActivity());
        return to;
    }

    /**
     * Next, Next, Finish with interstitials on (the splash's preload): each move happens once, and
     * slides two and three show the native ad their predecessor preloaded.
     */
    @Test
    public void slidesOneToThreeEndOnPermission() {
        // The preference is written and the interstitial load requested before any slide is built,
        // so the slides start with interstitials enabled.
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().putString("inter_all", "1").apply();
        MyApplication.instance.loadInterstitialAd();
        idle(100);
        // The fl_native checks below depend on sdkHelper being set.
        assertNotNull(MyApplication.sdkHelper);
        SliderOneActivity one = Robolectric.buildActivity(SliderOneActivity.class).setup().get();
        SliderTwoActivity two = tap(one, R.id.btn_next, SliderTwoActivity.class);
        SliderThreeActivity three = tap(two, R.id.btn_next, SliderThreeActivity.class);
        // Each slide's fl_native must hold exactly one child: 0 means no ad view arrived, and 2
        // means it was added twice.
        assertEquals(1, ((ViewGroup) two.findViewById(R.id.fl_native)).getChildCount());
        assertEquals(1, ((ViewGroup) three.findViewById(R.id.fl_native)).getChildCount());
        // Still false on slide three, because the flag is set only by the final button, which is
        // checked right after it.
        assertFalse(onboarded(three));
        tap(three, R.id.btn_continue, PermissionActivity.class);
        assertTrue(onboarded(three));
    }

    @Test
    public void skipOnSlideOneEndsOnboarding() {
        SliderOneActivity one = Robolectric.buildActivity(SliderOneActivity.class).setup().get();
        // Skip on the first slide jumps past slides two and three straight to PermissionActivity
        // and still marks onboarding as done.
        tap(one, R.id.btn_skip, PermissionActivity.class);
        assertTrue(onboarded(one));
    }

    /** The pager form, registered in the manifest, opens with three pages and scrolls itself every 9 s to the last. */
    @Test
    public void pagerOpensWithThreePagesAndScrolls() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnBordingActivity.class);
        // resolveActivity returns null when the manifest has no entry for the activity, so the
        // registration is checked before the activity is built.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        OnBordingActivity pager = Robolectric.buildActivity(OnBordingActivity.class, intent).setup().get();
        ViewPager2 pages = pager.findViewById(R.id.view_pager);
        // The adapter and the TabLayout must both count three, one tab per page.
        assertEquals(3, pages.getAdapter().getItemCount());
        assertEquals(3, ((TabLayout) pager.findViewById(R.id.onboarding_tabs)).getTabCount());
        // Each 9100 ms wait is just past one 9 s step: page 0 moves to 1, then 1 moves to 2.
        idle(9100);
        assertEquals(1, pages.getCurrentItem());
        idle(9100);
        assertEquals(2, pages.getCurrentItem());
        // FragmentStateAdapter tags its fragments "f" plus the item id, and the default item id is
        // the position, so "f2" is the third page.
        Fragment last = pager.getSupportFragmentManager().findFragmentByTag("f2");
        assertTrue(last instanceof OnboardingPageThreeFragment);
        // The continue button is looked up in the last page fragment's own view, not in the
        // activity.
        assertNotNull(last.getView().findViewById(R.id.btn_continue));
    }
}

/*
 * Drives the launcher's splash screen under Robolectric and checks where it routes in each app
 * state: a first run, onboarded with the tip screen, onboarded with the tip screen turned off and
 * permissions granted, and with the splash app-open ad turned on. Each test writes its state
 * before calling launch(): stored reminders, AppStatePreferences flags, remote values or granted
 * permissions. It then lets the clock run with idle and asserts the one activity started next
 * through next(...). The application from RuntimeEnvironment is the shared store that both the
 * seeding and the assertions go through.
 */
package com.fenrotor.identifier.plantcare.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import app.admob.AppStatePreferences;
import com.fenrotor.identifier.plantcare.app.activity.LanguageActivity;
import com.fenrotor.identifier.plantcare.app.activity.MainTempActivity;
import com.fenrotor.identifier.plantcare.app.activity.PermissionActivity;
import com.fenrotor.identifier.plantcare.app.activity.StartActivity;
import com.fenrotor.identifier.plantcare.app.helper.StorePlantDataList;
import com.fenrotor.identifier.plantcare.app.model.PlantNotificationModel;
import com.google.android.gms.ads.MobileAds;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Issue 5: the app's start from the manifest's launcher, the splash routes and the tip screen. */
public class LaunchTest extends AppTest {
    /**
     * The SharedPreferences and system services of this application are the ones the app under
     * test reads and writes, so the stored state and the AlarmManager checks both go through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** First run: Language, not opened from Settings; the open is counted and a reminder's alarms are renewed. */
    @Test
    public void firstRunGoesToLanguage() throws Exception {
        // One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000. The L suffix makes the
        // product a long.
        long day = 24 * 60 * 60 * 1000L;
        Calendar tomorrow = Calendar.getInstance(); // the reminder still to come, at its 9:00 as the app stores it
        tomorrow.add(Calendar.DATE, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 9);
        tomorrow.set(Calendar.MINUTE, 0);
        tomorrow.set(Calendar.SECOND, 0);
        // Two stored times, one three days past and one tomorrow at 9:00. The assertions below
        // expect four afterwards, so the stored list is rebuilt on launch rather than kept as
        // these two.
        List<Long> times = new ArrayList<>(List.of(System.currentTimeMillis() - 3 * day, tomorrow.getTimeInMillis()));
        // Saved before launch so the splash finds it. The 1 after true matches the 1 that
        // getNotification looks it up by below.
        new StorePlantDataList(app).saveNotifications(new ArrayList<>(List.of(new PlantNotificationModel("p1", true, 1, times, 2, 1, 9, 0))), "reminders");
        Activity splash = launch();
        idle(6000);
        // The default of true makes this fail if the extra is absent, so it proves the extra is
        // present and false. peek leaves the intent in place for next(...) to take.
        assertFalse(shadowOf(splash).peekNextStartedActivity().getBooleanExtra("languageOpenFromSetting", true));
        next(splash, LanguageActivity.class);
        // A single launch leaves the count at exactly one.
        assertEquals(1, app.getSharedPreferences("openCount", 0).getInt("openCount", 0));
        // The four alarms scheduled and the four times stored must agree in number.
        assertEquals(4, shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size());
        assertEquals(4, new StorePlantDataList(app).getNotification("p1", 1, "reminders").getMilisList().size());
    }

    /** Onboarded: the tip screen, a tip from one of the four topics and the preloaded native ad; tapping goes on. */
    @Test
    public void onboardedGoesToTipScreenWhichGoesOn() throws Exception {
        // With onboarding marked done, the splash skips Language.
        AppStatePreferences.getInstance(app).putBoolean("is_on_boarding", true);
        Activity splash = launch();
        idle(6000);
        StartActivity start = next(splash, StartActivity.class);
        String title = ((TextView) start.findViewById(R.id.tv_title)).getText().toString();
        String line = ((TextView) start.findViewById(R.id.tv_description)).getText().toString();
        // Maps each topic title to its string array, so the shown description is checked against
        // the array of whichever title was shown, without the test knowing the topic in advance.
        Map<String, Integer> topics = Map.of(
                app.getString(R.string.topic_tips_and_tricks), R.array.tips_and_tricks,
                app.getString(R.string.topic_what_is_planting), R.array.what_is_planting,
                app.getString(R.string.topic_plants_vs_other_organisms), R.array.plants_vs_other_organisms,
                app.getString(R.string.topic_what_is_plant_growing), R.array.what_is_plant_growing);
        assertTrue(title, topics.containsKey(title));
        assertTrue(line, Arrays.asList(app.getResources().getStringArray(topics.get(title))).contains(line));
        // A single child in fl_native means the native ad view was already placed when the tip
        // screen came up.
        assertEquals(1, ((ViewGroup) start.findViewById(R.id.fl_native)).getChildCount());
        start.findViewById(R.id.btn_start).performClick();
        next(start, PermissionActivity.class);
    }

    /**
     * With both onboarding and permission flags set, start_show "0" turning the tip screen off,
     * and the three runtime permissions granted, the splash goes straight to the home screen.
     */
    @Test
    public void onboardedWithoutTipsGoesToMainWhenPermissionsRecorded() throws Exception {
        AppStatePreferences.getInstance(app).putBoolean("is_on_boarding", true);
        AppStatePreferences.getInstance(app).putBoolean("is_permission_selected", true);
        remote("start_show", "0");
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS");
        Activity splash = launch();
        idle(6000);
        next(splash, MainTempActivity.class);
    }

    /** With the splash app-open ad on, a shown ad and a failed load each land on one screen only. */
    @Test
    public void appOpenAdLandsOnOneScreen() throws Exception {
        remote("open_splash", "1");
        remote("inter_all_count", "many"); // not a number: the ad count falls back
        Activity splash = launch();
        // A longer wait than the other tests give the ad time to load and be shown before the
        // route is taken.
        idle(30000);
        next(splash, LanguageActivity.class);
        // next(...) has taken the first start, so a null here proves the splash started nothing
        // else.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The second half keeps the app state from the first: onboarded, with the tip screen off,
        // so the target becomes PermissionActivity.
        AppStatePreferences.getInstance(app).putBoolean("is_on_boarding", true);
        remote("start_show", "0");
        splash = launch();
        idle(1000);
        // Set only after a short idle, so the failing load is one made while the splash is
        // running. The route must still be a single PermissionActivity.
        MobileAds.failNextLoad = true;
        idle(30000);
        next(splash, PermissionActivity.class);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}

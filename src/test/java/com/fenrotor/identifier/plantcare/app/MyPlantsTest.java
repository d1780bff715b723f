/*
 * Exercises My Plants and its watering reminders under Robolectric, end to end: adding a scanned
 * plant from the result screen, listing it on the home screen's tab, editing its reminder, firing
 * its alarms, marking today done, the interstitial shown before the editor, and deleting the
 * plant. Helpers build the scanner's plant, open the tab, lay out the list so rows exist, and read
 * the scheduled alarms sorted by trigger time. The shared state across screens is the alarms in
 * the shadow AlarmManager, the reminder stored under "reminders" and the plant under "my_plants".
 * Each test first adds or stores the plant, so its alarms and reminder exist before anything else
 * is checked.
 */
package com.fenrotor.identifier.plantcare.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.NumberPicker;
import app.adapter2.PlantViewHolder;
import app.admob.AppPreferences;
import app.ui.PlantListFragment;
import com.fenrotor.identifier.plantcare.app.activity.MainTempActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantReminderNotificationActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantsIdentifyDetailActivity;
import com.fenrotor.identifier.plantcare.app.activity.SplashScreenActivity;
import com.fenrotor.identifier.plantcare.app.helper.StorePlantDataList;
import com.fenrotor.identifier.plantcare.app.model.PlantModel;
import com.fenrotor.identifier.plantcare.app.model.PlantNotificationModel;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;

/** Issue 14: my plants and watering reminders. */
public class MyPlantsTest extends AppTest {
    /**
     * The application context, whose preferences and system services the screens under test share.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The app reads the time from java (real) and the framework's DateUtils from Robolectric's clock
     * (near 1970): the two are set to agree, as on a device, so "today" means the same to both.
     * The permissions the home screen asks for are granted, as after a first run.
     */
    @Before
    public void deviceClockAndPermissions() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** A plant as the scanner hands it to the result screen. */
    private static PlantModel plant() {
        // The fixed id "p1" ties this plant to the reminder lookups and to the "plant" extra its
        // alarms carry.
        return new PlantModel("p1", "", "Fiddle-leaf fig", "A tree with large leaves.", "Water weekly.",
                "Ficus", "Moraceae", "Ficus lyrata", "Fiddle-leaf fig", "Moderate", "Bright indirect",
                "Loamy", "Monthly", "18-27 C", "Medium", "Spider mites", "Cuttings", "No", "No", null);
    }

    /** The result screen as the scanner opens it (extra "plant"), the plant added from it. */
    private PlantsIdentifyDetailActivity addPlant() {
        Intent intent = new Intent(context, PlantsIdentifyDetailActivity.class);
        intent.putExtra("plant", plant());
        PlantsIdentifyDetailActivity detail = Robolectric.buildActivity(PlantsIdentifyDetailActivity.class, intent).setup().get();
        // Tapping add stores the plant and schedules its reminder. The short idle lets posted work
        // finish before alarms are read.
        detail.binding.txtAddPlant.performClick();
        idle(100);
        return detail;
    }

    /** The home screen with its My Plants tab open. */
    private static PlantListFragment myPlantsTab(MainTempActivity main) {
        // relativeOne switches to the My Plants tab. The idle lets the fragment transaction
        // commit, or findFragmentById would not yet find the fragment in container1.
        main.binding.relativeOne.performClick();
        idle(500);
        return (PlantListFragment) main.getSupportFragmentManager().findFragmentById(R.id.container1);
    }

    private static PlantViewHolder row(PlantListFragment list, int position) {
        // A RecyclerView binds no rows until it is measured and laid out. Without the fixed 1000
        // by 2000 bounds, findViewHolderForAdapterPosition returns null.
        list.binding.recyclerView.measure(0, 0);
        list.binding.recyclerView.layout(0, 0, 1000, 2000);
        return (PlantViewHolder) list.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    private List<ScheduledAlarm> alarms() {
        // The shadow's list is copied before sorting, so index 0 is always the earliest alarm
        // whatever order the shadow keeps.
        List<ScheduledAlarm> alarms = new ArrayList<>(shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms());
        alarms.sort((a, b) -> Long.compare(a.triggerAtTime, b.triggerAtTime));
        return alarms;
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Asserts four alarms, the first at the next hour:minute (within a day), then `days` apart. */
    private static void assertSeries(List<Long> times, int hour, int minute, int days) {
        // For example, with 19, 0 and 7: the first time is the next 19:00, and the rest must be 7,
        // 14 and 21 calendar days after it.
        assertEquals(4, times.size());
        // Only an upper bound: the first alarm is at most a day away.
        assertTrue(times.get(0) - System.currentTimeMillis() <= 24 * 3600_000L);
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(times.get(0));
        assertEquals(hour, first.get(Calendar.HOUR_OF_DAY));
        assertEquals(minute, first.get(Calendar.MINUTE));
        for (int i = 1; i < 4; i++) {
            // Each expectation is cloned from the first time, so the offsets do not compound.
            // Adding calendar days keeps the wall-clock time across a daylight-saving change,
            // where a fixed 24-hour step would not.
            Calendar expected = (Calendar) first.clone();
            expected.add(Calendar.DAY_OF_YEAR, i * days);
            assertEquals(expected.getTimeInMillis(), (long) times.get(i));
        }
    }

    private static List<Long> times(List<ScheduledAlarm> alarms) {
        List<Long> times = new ArrayList<>();
        for (ScheduledAlarm alarm : alarms) times.add(alarm.triggerAtTime);
        return times;
    }

    private static void pick(NumberPicker picker, int value) {
        // NumberPicker.setValue does not notify its listener, so the listener is called by hand
        // with the old and new values, as a user's scroll would.
        int old = picker.getValue();
        picker.setValue(value);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    @Test
    public void addPlantPutsItInMyPlantsWithFourWeeklyAlarms() {
        // Home shows My Plants, empty; the scan's result screen opens over it and the plant is added.
        MainTempActivity main = Robolectric.buildActivity(MainTempActivity.class).setup().get();
        PlantListFragment list = myPlantsTab(main);
        // rootLayout is the empty state, shown while the list has no plants.
        assertEquals(View.VISIBLE, list.binding.rootLayout.getVisibility());
        PlantsIdentifyDetailActivity detail = addPlant();

        // The default reminder: every week at 19:00, four alarms for this plant, stored as it is set.
        List<ScheduledAlarm> alarms = alarms();
        assertSeries(times(alarms), 19, 0, 7);
        // The alarm's PendingIntent carries the plant id as its "plant" extra, which is how a
        // fired alarm finds the plant.
        assertEquals("p1", shadowOf(alarms.get(0).operation).getSavedIntent().getStringExtra("plant"));
        PlantNotificationModel reminder = new StorePlantDataList(context).getNotification("p1", 0, "reminders");
        // The stored times equal the scheduled ones in the same sorted order.
        assertEquals(times(alarms), reminder.getMilisList());
        // Once the plant is added, the add button is disabled, so a second tap cannot add it
        // again.
        assertFalse(detail.binding.txtAddPlant.isEnabled());

        // My Plants, back on screen, lists it with its next reminder date.
        PlantViewHolder holder = row(list, 0);
        assertEquals(1, list.binding.recyclerView.getAdapter().getItemCount());
        // With one plant listed, the empty state is hidden.
        assertEquals(View.GONE, list.binding.rootLayout.getVisibility());
        assertEquals("Fiddle-leaf fig", holder.binding.nameView.getText().toString());
        // The row's text is built from the earliest alarm as a "dd MMM" day, a middle dot, then
        // the full weekday name.
        Date next = new Date(alarms.get(0).triggerAtTime);
        assertEquals(new SimpleDateFormat("dd MMM").format(next) + " · " + new SimpleDateFormat("EEEE").format(next),
                holder.binding.reminderView.getText().toString());
    }

    @Test
    public void editReminderSetsNewAlarmsAndText() {
        addPlant();
        List<Long> before = times(alarms());
        MainTempActivity main = Robolectric.buildActivity(MainTempActivity.class).setup().get();
        row(myPlantsTab(main), 0).itemView.performClick();
        PlantsIdentifyDetailActivity detail = next(main, PlantsIdentifyDetailActivity.class);
        // Opened from My Plants, the result screen shows the default repeat of every 1 weeks.
        assertEquals("Every 1 weeks", detail.binding.txtReminderRepeat.getText().toString());

        detail.binding.layoutReminder.performClick();
        PlantReminderNotificationActivity editor = next(detail, PlantReminderNotificationActivity.class);
        assertEquals("Ficus lyrata", editor.binding.valueView.getText().toString());
        assertEquals("19:00", editor.binding.timeText.getText().toString());
        assertEquals("Every 1 weeks", editor.binding.summaryText.getText().toString());

        // The time picked is this minute, already passed today: the series starts tomorrow.
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY), minute = now.get(Calendar.MINUTE);
        editor.binding.topRow.performClick();
        // The time row's click shows a TimePickerDialog, taken as the latest dialog.
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(hour, minute);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        editor.binding.bottomRow.performClick();
        assertEquals(View.VISIBLE, editor.binding.pickerPanel.getVisibility());
        // Unit index 1 with count 3 gives "Every 3 days", so this unit index is days.
        pick(editor.binding.repeatUnitPicker, 1);
        pick(editor.binding.repeatCountPicker, 3);
        assertEquals(String.format("%02d:%02d", hour, minute), editor.binding.timeText.getText().toString());
        assertEquals("Every 3 days", editor.binding.summaryText.getText().toString());

        // The title tap saves the reminder: new alarms are set, the reminder is stored and the
        // editor finishes.
        editor.binding.titleView.performClick();
        idle(100);

        List<Long> added = times(alarms());
        // The alarms set on add remain in the shadow list, so they are removed before comparing.
        // Whether they were cancelled is not asserted.
        added.removeAll(before);
        assertSeries(added, hour, minute, 3);
        assertEquals(added, new StorePlantDataList(context).getNotification("p1", 0, "reminders").getMilisList());
        assertTrue(editor.isFinishing());
        // The result screen hears "reminderPlant" and shows the new repeat.
        assertEquals("Every 3 days", detail.binding.txtReminderRepeat.getText().toString());
    }

    @Test
    public void firedAlarmShowsTheWateringNotification() {
        addPlant();

        // Fires the earliest alarm, whose intent names plant p1.
        shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).fireAlarm(alarms().get(0));
        idle(100);

        assertEquals(1, notifications().size());
        Notification notification = notifications().get(0);
        // The title joins the plant's scientific name with the watering line.
        assertEquals("Ficus lyrata: Water your plant", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Tapping the notification opens the app through its splash screen.
        assertEquals(SplashScreenActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void alarmShowsNothingWhenRemindersAreOff() {
        addPlant();
        // commit writes the setting synchronously, so it is off before the alarm fires.
        context.getSharedPreferences("notification", 0).edit().putBoolean("notification", false).commit();

        shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).fireAlarm(alarms().get(0));
        idle(100);

        assertTrue(notifications().isEmpty());
    }

    @Test
    public void doneTodayDropsTodaysTime() {
        // nextWeek is today plus 7 × 86,400,000 = 604,800,000 ms.
        long today = System.currentTimeMillis(), nextWeek = today + 7 * 24 * 3600_000L;
        StorePlantDataList store = new StorePlantDataList(context);
        store.addPlant(plant(), "my_plants");
        ArrayList<PlantNotificationModel> reminders = new ArrayList<>();
        // nextWeek comes before today in the list, so the test shows the entry for today is
        // dropped by its value, not just because it comes first.
        reminders.add(new PlantNotificationModel("p1", true, 0, new ArrayList<>(List.of(nextWeek, today)), 1, 2, 19, 0));
        store.saveNotifications(reminders, "reminders");
        // The result screen as My Plants opens it.
        Intent intent = new Intent(context, PlantsIdentifyDetailActivity.class).putExtra("plant", plant()).putExtra("my_plant", true);
        PlantsIdentifyDetailActivity detail = Robolectric.buildActivity(PlantsIdentifyDetailActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, detail.binding.txtReminderToday.getVisibility());

        detail.binding.txtReminderToday.performClick();
        idle(100);

        assertEquals(List.of(nextWeek), store.getNotification("p1", 0, "reminders").getMilisList());
        // INVISIBLE rather than GONE, so the button still holds its space in the layout.
        assertEquals(View.INVISIBLE, detail.binding.txtReminderToday.getVisibility());
    }

    @Test
    public void reminderRowOpensTheEditorOnceAfterTheInterstitial() {
        addPlant();
        // "inter_all" set to "1" in AppPreferences turns on the interstitial for this flow.
        AppPreferences.getInstance(context).prefs.edit().putString("inter_all", "1").commit();
        MainTempActivity main = Robolectric.buildActivity(MainTempActivity.class).setup().get();
        row(myPlantsTab(main), 0).itemView.performClick();
        PlantsIdentifyDetailActivity detail = next(main, PlantsIdentifyDetailActivity.class);
        // The current ad instance is kept so a new one can be detected after the tap.
        InterstitialAd ad = MyApplication.sdkHelper.interstitialAd;

        detail.binding.layoutReminder.performClick();
        idle(100);

        assertNotSame("the interstitial was shown and the next one loaded", ad, MyApplication.sdkHelper.interstitialAd);
        next(detail, PlantReminderNotificationActivity.class);
        // Only one editor is started after the ad.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void deleteTakesThePlantOutOfMyPlants() {
        addPlant();
        MainTempActivity main = Robolectric.buildActivity(MainTempActivity.class).setup().get();
        PlantListFragment list = myPlantsTab(main);

        // The row's more button opens a dialog holding the delete action.
        row(list, 0).binding.moreView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_delete).performClick();
        idle(100);

        assertEquals(0, list.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.binding.rootLayout.getVisibility());
        assertFalse(dialog.isShowing());
        assertTrue(new StorePlantDataList(context).getPlants("my_plants").isEmpty());
        // Deleting also removes the stored reminder, not just the plant.
        assertNull(new StorePlantDataList(context).getNotification("p1", 0, "reminders"));
        // Its alarms still fire, but a plant no longer in My Plants shows nothing.
        shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).fireAlarm(alarms().get(0));
        idle(100);
        assertTrue(notifications().isEmpty());
    }
}

/*
 * Schedules and refreshes plant reminder alarms whose times are kept in PlantNotificationModel
 * lists under the "reminders" preference. setReminder sets four wake-up alarms that deliver to
 * AlarmReceiver and returns their times, so callers can store them. refreshNotifications walks the
 * stored models and drops times from past days. When exactly one time is left, it schedules a new
 * batch from that time and saves the merged list. getFirstReminderDateText formats the earliest
 * stored time for display.
 */
package com.fenrotor.identifier.plantcare.app.helper;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.format.DateUtils;
import android.util.Log;

import com.fenrotor.identifier.plantcare.app.model.PlantNotificationModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

public class NotificationsManager {
    /**
     * Adds index × repeatInterval days, weeks or months (repeatType 0, 1 or 2) to the timestamp,
     * keeping the time of day. Example: interval 3, type 0, index 2 gives 6 days later; index 0
     * returns the timestamp unchanged. Any other type throws IllegalArgumentException.
     */
    private static long calculateNextReminderDate(long currentTimestamp, int index, int repeatInterval, int repeatType) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimestamp);
        if (repeatType == 0) {
            calendar.add(Calendar.DATE, index * repeatInterval);
        } else if (repeatType == 1) {
            calendar.add(Calendar.WEEK_OF_MONTH, index * repeatInterval);
        } else if (repeatType == 2) {
            calendar.add(Calendar.MONTH, index * repeatInterval);
        } else {
            throw new IllegalArgumentException("Invalid repeatType");
        }
        return calendar.getTimeInMillis();
    }

    /**
     * Deleting the channel that AlarmReceiver created for this plant removes its posted
     * notifications. Alarms already set in AlarmManager are left alone. Below Android 8.0 nothing
     * happens.
     */
    public static void clearNotificationsByChannelId(Context context, String plantId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.deleteNotificationChannel(plantId);
            }
        }
    }

    /**
     * Returns null when no model matches the plant and type, or when its time list is empty.
     */
    public static String getFirstReminderDateText(Context context, String plantId, int modeType) throws ParseException {
        StorePlantDataList storePlantDataList = new StorePlantDataList(context);
        PlantNotificationModel notificationModel = storePlantDataList.getNotification(plantId, modeType, "reminders");
        if (notificationModel != null) {
            List<Long> reminderList = notificationModel.getMilisList();
            if (reminderList.isEmpty()) {
                return null;
            }
            Long smallest = Collections.min(reminderList);
            // The round trip through "dd-MM-yyyy" drops the time of day, leaving midnight of that
            // day in the default time zone. The result looks like "05 Mar · Wednesday" in the
            // default locale.
            String dateFormat = new SimpleDateFormat("dd-MM-yyyy").format(new Date(reminderList.get(reminderList.indexOf(smallest)).longValue()));
            Date date = new SimpleDateFormat("dd-MM-yyyy").parse(dateFormat);
            return new SimpleDateFormat("dd MMM").format(date) + " " +"·"+ " " + new SimpleDateFormat("EEEE").format(date);
        }
        return null;
    }

    public static void refreshNotifications(final Context context) {
        StorePlantDataList storePlantDataList = new StorePlantDataList(context);
        List<PlantNotificationModel> notificationModels = storePlantDataList.getNotifications("reminders");
        if (!notificationModels.isEmpty()) {
            for (final PlantNotificationModel notificationModel : notificationModels) {
                // Runs before rescheduling, so notifications already shown for the plant are
                // cleared.
                clearNotificationsByChannelId(context, notificationModel.getPlantId());
                List<Long> remainingReminders = notificationModel.getMilisList();
                // Removes only times on days before today. A time that passed earlier today stays,
                // because isBeforeToday excludes today.
                remainingReminders.removeIf(new Predicate() {
                    @Override // java.util.function.Predicate
                    public final boolean test(Object obj) {
                        return NotificationsManager.isBeforeToday((Long) obj);
                    }
                });
                // Only a model with exactly one time left is extended. With two or more left its
                // alarms stay as they are, and an emptied model is neither rescheduled nor saved.
                if (!remainingReminders.isEmpty() && remainingReminders.size() < 2) {
                    int modeType = notificationModel.getType();
                    // repeatDate − 1 becomes the repeatType, so a stored 1, 2 or 3 means days,
                    // weeks or months. The kept time is the start of the new batch.
                    List<Long> newReminderTimestamps = setReminder(context, remainingReminders.get(0), modeType, notificationModel.getReminderHour(), notificationModel.getReminderMinute(), notificationModel.getRepeatDay(), notificationModel.getRepeatDate() - 1, notificationModel.getPlantId());
                    // The first new time is the kept reminder itself unless it was moved a day on.
                    newReminderTimestamps.removeAll(remainingReminders);
                    remainingReminders.addAll(newReminderTimestamps);
                    // The merged list and the unchanged settings replace the stored model with the
                    // same plant id and type.
                    PlantNotificationModel updatedNotification = new PlantNotificationModel(notificationModel.getPlantId(), true, notificationModel.getType(), remainingReminders, notificationModel.getRepeatDay(), notificationModel.getRepeatDate(), notificationModel.getReminderHour(), notificationModel.getReminderMinute());
                    new StorePlantDataList(context).updateNotification(updatedNotification.getPlantId(), modeType, updatedNotification, "reminders");
                }
            }
        }
    }

    /**
     * True only for a moment that has passed and is not on today's date. Example: yesterday 23:00
     * gives true, while today 00:01 gives false even though it has passed.
     */
    public static boolean isBeforeToday(Long dateInMillis) {
        return dateInMillis.longValue() < System.currentTimeMillis() && !DateUtils.isToday(dateInMillis.longValue());
    }

    /**
     * Schedules four alarms: the first on the base day and each later one repeatInterval units after
     * it. Each fires at reminderHour:reminderMinute with seconds zeroed, and repeatType picks the
     * unit. Returns the scheduled times in order.
     */
    public static List<Long> setReminder(Context context, Long startTime, int modeType, int reminderHour, int reminderMinute, int repeatInterval, int repeatType, String plantId) {
        List<Long> reminderList = new ArrayList<>();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // Index 0 yields the base day itself; index 1 to 3 are spaced from the current startTime.
        for (int index = 0; index < 4; index++) {
            long nextReminderDate = calculateNextReminderDate(startTime, index, repeatInterval, repeatType);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(nextReminderDate);
            calendar.set(Calendar.HOUR_OF_DAY, reminderHour);
            calendar.set(Calendar.MINUTE, reminderMinute);
            calendar.set(Calendar.SECOND, 0);

            // A time already passed is moved one day ahead, so no alarm is set in the past. The
            // later ones are counted from the moved time, so the spacing holds (a daily reminder
            // set after its hour would otherwise get its first two alarms at the same time).
            if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
                calendar.add(Calendar.DATE, 1);
                startTime = calendar.getTimeInMillis();
            }
            Log.e("notfMilis", String.valueOf(calendar.getTimeInMillis()));
            // The fire time in milliseconds, cut to an int, serves as the request code, so alarms
            // at different times get separate PendingIntents and do not replace each other. The
            // same value goes into the extras for AlarmReceiver.
            int requestCode = (int) calendar.getTimeInMillis();
            reminderList.add(Long.valueOf(calendar.getTimeInMillis()));

            Intent alarmIntent = new Intent(context, AlarmReceiver.class);
            alarmIntent.putExtra("requestCode", requestCode);
            alarmIntent.putExtra("plant", plantId);
            alarmIntent.putExtra("reminderType", modeType);

            // RTC_WAKEUP fires at a wall-clock time and wakes the device. FLAG_IMMUTABLE meets the
            // Android 12 mutability requirement.
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), PendingIntent.getBroadcast(context, requestCode, alarmIntent, PendingIntent.FLAG_IMMUTABLE));
            Log.e("notf", calendar.getTime().toString());
        }

        return reminderList;
    }
}

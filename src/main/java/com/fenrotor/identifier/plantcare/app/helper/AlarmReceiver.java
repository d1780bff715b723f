/*
 * Receives the reminder alarms set by NotificationsManager.setReminder and posts a notification
 * for the plant they name. It reads the plant id, the request code and the reminder type from the
 * intent extras. It stops if the "notification" preference is off, then looks the plant up in the
 * saved "my_plants" list. The notification uses a channel whose id is the plant id, which is why
 * NotificationsManager.clearNotificationsByChannelId can later delete it by that id.
 */
package com.fenrotor.identifier.plantcare.app.helper;

import notification.NotificationBuilder;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.android.gms.internal.ads.a_2;
import com.fenrotor.identifier.plantcare.app.R;
import com.fenrotor.identifier.plantcare.app.activity.SplashScreenActivity;
import com.fenrotor.identifier.plantcare.app.model.PlantModel;

public class AlarmReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        String plantId = intent.getStringExtra("plant");
        int requestCode = intent.getIntExtra("requestCode", 0);
        int reminderType = intent.getIntExtra("reminderType", 0);
        // getReminder defaults to true, so reminders fire until the setting is stored as false.
        if (!new StorePlantDataList(context).getReminder("notification")) {
            return;
        }
        // A missing id, or a plant removed from "my_plants" since the alarm was set, drops the
        // alarm with no notification.
        if (plantId != null) {
            PlantModel plant = new StorePlantDataList(context).getPlant(plantId, "my_plants");
            if (plant != null) {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {
                    notificationManager.createNotificationChannel(a_2.f(plantId, plantId));
                }
                String title;
                String text;
                // Only type 0 has text. Any other type gets an empty title and text, so the title
                // reads just "ScientificName: ".
                if (reminderType == 0) {
                    title = context.getString(R.string.text_water_your_plant);
                    text = context.getString(R.string.text_time_to_nourish_and_hydrate);
                } else {
                    title = "";
                    text = title;
                }
                NotificationBuilder builder = new NotificationBuilder(context, plantId);
                builder.notification.icon = R.drawable.ic_reminder_notf;
                builder.contentTitle = NotificationBuilder.limitLength(plant.getScientificName() + ": " + title);
                builder.contentText = NotificationBuilder.limitLength(text);
                // The request code from the extras keeps each alarm's tap PendingIntent distinct
                // from the others.
                builder.contentIntent = PendingIntent.getActivity(context, requestCode, new Intent(context, SplashScreenActivity.class), PendingIntent.FLAG_IMMUTABLE);
                builder.priority = 0;
                builder.setAutoCancel(true);
                // Fixed id 1: a later reminder replaces one still shown, even when it is for
                // another plant.
                notificationManager.notify(1, builder.build());
            }
        }
    }
}

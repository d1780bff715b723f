/*
 * Handles push messages: each refreshed token is logged, and so is each message's sender. When
 * messageData.d() is non-null, its a and b values become the title and body of a system
 * notification that opens SplashScreenActivity when tapped. Messages where d() is null only get
 * the sender line. The notification is built for "default_channel". On Android 8.0 and later, a
 * channel from DefaultChannelFactory is registered just before posting. Every post uses id 0, so a
 * newer message replaces the one still showing.
 */
package com.fenrotor.identifier.plantcare.app.admobManager;

import notification.AudioAttributesHelper;
import notification.NotificationBuilder;

import logging.AppLogger;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.q_2;
import com.fenrotor.identifier.plantcare.app.R;
import com.fenrotor.identifier.plantcare.app.activity.SplashScreenActivity;

import channel.DefaultChannelFactory;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public void onNewToken(String s) {
        AppLogger.log("Refreshed token: " + s);
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public void onMessageReceived(q_2 messageData) {
        String title;
        String body;
        // Logged for every message, before the d() check, so even messages that post nothing leave
        // a trace.
        AppLogger.log("From: " + messageData.a.getString("from"));
        if (messageData.d() != null) {
            AppLogger.log("Message Notification Body: " + messageData.d().b);
            title = (String) messageData.d().a;
            body = (String) messageData.d().b;
            Intent intent = new Intent(this, SplashScreenActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // From Android 12 on, a PendingIntent must state its mutability, so FLAG_IMMUTABLE is
            // used there and FLAG_UPDATE_CURRENT only below it. Request code 0 with the same
            // target means one PendingIntent is reused across messages.
            PendingIntent openAppIntent = (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT) : PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE));
            Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationBuilder builder = new NotificationBuilder(this, "default_channel");
            builder.notification.icon = R.drawable.notification_logo;
            // Concatenating "" turns a null title into the text "null" instead of passing null.
            // The body is passed as it is.
            builder.contentTitle = NotificationBuilder.limitLength(title + "");
            builder.contentText = NotificationBuilder.limitLength(body);
            builder.setAutoCancel(true);
            builder.notification.sound = defaultUri;
            Notification notification = builder.notification;
            // Sets both the legacy stream type and the audio attributes, so the sound plays as a
            // notification sonification on old and new platforms alike.
            notification.audioStreamType = Notification.STREAM_DEFAULT;
            notification.audioAttributes = AudioAttributesHelper.build(AudioAttributesHelper.setUsage(AudioAttributesHelper.setContentType(AudioAttributesHelper.createBuilder(), AudioAttributes.CONTENT_TYPE_SONIFICATION), AudioAttributes.USAGE_NOTIFICATION));
            builder.contentIntent = openAppIntent;
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification channels exist only from Android 8.0, so the call is skipped below it.
            // It runs again on every message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(DefaultChannelFactory.create());
            }
            // Fixed id 0: a new message replaces any earlier one from this service that is still
            // shown.
            notificationManager.notify(0, builder.build());
        }
    }
}

/*
 * Finds the app's push service through the manifest and feeds it two messages. The service is
 * found by querying for the MESSAGING_EVENT action, then built and created with Robolectric so
 * that onMessageReceived runs as on a device. A message without the gcm.n title and body posts
 * nothing. A message with them posts a notification on "default_channel" with the app's small
 * icon, and its content intent starts SplashScreenActivity.
 */
package com.fenrotor.identifier.plantcare.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.fenrotor.identifier.plantcare.app.activity.SplashScreenActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.q_2;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Issue 16: push messages reaching the messaging service the manifest registers. */
public class PushTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static q_2 message(String title, String body) {
        // With title null only "from" is set, giving a message with no notification part; the body
        // is added only together with a title.
        Bundle data = new Bundle();
        data.putString("from", "sender");
        if (title != null) {
            data.putString("gcm.n.title", title);
            data.putString("gcm.n.body", body);
        }
        return new q_2(data);
    }

    @Test
    public void messageWithNotificationPartPostsItAndTapOpensSplash() throws Exception {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // The first service that matches the action is taken by its class name; if the manifest
        // registers none, get(0) throws.
        String name = app.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name;
        // asSubclass throws at once if the registered class is not a FirebaseMessagingService.
        FirebaseMessagingService service = Robolectric.buildService(Class.forName(name).asSubclass(FirebaseMessagingService.class), event).create().get();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        service.onMessageReceived(message(null, null));
        // The message without a title must leave the manager with no notifications at all.
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        service.onMessageReceived(message("Water your fern", "It has been a week."));
        // The notification is looked up by id 0.
        Notification posted = shadowOf(manager).getNotification(0);
        assertEquals("default_channel", posted.getChannelId());
        assertEquals(R.drawable.notification_logo, posted.getSmallIcon().getResId());
        assertEquals("Water your fern", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("It has been a week.", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Sending the PendingIntent starts its activity, which the application shadow records.
        posted.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), opened.getComponent().getClassName());
    }
}

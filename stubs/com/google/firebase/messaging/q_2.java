// Stand-in for Firebase Messaging's RemoteMessage under its obfuscated name: the message bundle (a) and its notification part (d()).
package com.google.firebase.messaging;

import android.os.Bundle;

public final class q_2 {
    public final Bundle a;
    private Notification notification;

    public q_2(Bundle bundle) {
        this.a = bundle;
    }

    /** The notification part, or null when the message carries none ("gcm.n." keys). */
    public Notification d() {
        if (notification == null && (a.containsKey("gcm.n.title") || a.containsKey("gcm.n.body"))) {
            notification = new Notification(a.getString("gcm.n.title"), a.getString("gcm.n.body"));
        }
        return notification;
    }

    /** RemoteMessage.Notification: title (a) and body (b). */
    public static final class Notification {
        public final String a;
        public final String b;

        Notification(String title, String body) {
            this.a = title;
            this.b = body;
        }
    }
}

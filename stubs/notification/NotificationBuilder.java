// Stand-in for androidx.core's NotificationCompat.Builder under its field-style obfuscated form: the fields (and notification's icon and sound) are handed on to the real builder in build().
package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class NotificationBuilder extends NotificationCompat.Builder {
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int priority;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    @Override
    public Notification build() {
        // These fields overwrite earlier setter calls, null included, so a title set through
        // setContentTitle is lost, unlike in NotificationCompat.
        setContentTitle(contentTitle);
        setContentText(contentText);
        setContentIntent(contentIntent);
        setPriority(priority);
        if (notification.icon != 0) {
            setSmallIcon(notification.icon);
        }
        if (notification.sound != null) {
            setSound(notification.sound);
        }
        Notification built = super.build();
        if (notification.audioAttributes != null) {
            built.audioAttributes = notification.audioAttributes;
            built.audioStreamType = notification.audioStreamType;
        }
        return built;
    }
}

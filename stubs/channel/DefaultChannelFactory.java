// Stand-in for the R8 outline that makes the push messages' notification channel ("default_channel").
package channel;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class DefaultChannelFactory {
    public static NotificationChannel create() {
        return new NotificationChannel("default_channel", "Notifications", NotificationManager.IMPORTANCE_DEFAULT);
    }
}

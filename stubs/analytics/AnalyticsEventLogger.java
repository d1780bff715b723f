// Stand-in for Firebase Crashlytics' AnalyticsEventLogger, under the name the app uses (Crashlytics can't be had here).
package analytics;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    /**
     * Takes only the Bundle, while Crashlytics' logEvent also takes the event name.
     */
    void logEvent(Bundle params);
}

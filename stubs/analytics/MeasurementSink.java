// Stand-in for firebase-analytics' AnalyticsConnectorListener (send = onMessageTriggered).
package analytics;

import android.os.Bundle;

public interface MeasurementSink {
    void send(int id, Bundle extras);
}

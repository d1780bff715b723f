/*
 * An Adjust success listener: each successfully tracked event is only written to the debug log
 * through its toString, and nothing is passed on or returned to the SDK.
 */
package eventcallbacks;

import android.util.Log;

import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.OnEventTrackingSucceededListener;

/**
 * Logs Adjust's tracked events.
 */
public final class EventCallbacks implements OnEventTrackingSucceededListener {
    public final int kind;

    public EventCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onEventTrackingSucceeded(AdjustEventSuccess eventSuccessResponseData) {
        Log.d("QtonzAdjust", "Event success callback called! Event success data: " + eventSuccessResponseData);
    }
}

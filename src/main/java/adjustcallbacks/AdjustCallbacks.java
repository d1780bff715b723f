/*
 * Implements two Adjust listeners by logging what each receives; no state changes.
 */
package adjustcallbacks;

import android.util.Log;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.OnSessionTrackingFailedListener;

/**
 * Logs Adjust's attribution changes and failed sessions.
 */
public final class AdjustCallbacks implements OnAttributionChangedListener, OnSessionTrackingFailedListener {
    public final int kind;

    public AdjustCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAttributionChanged(AdjustAttribution attribution) {
        // The attribution is only printed through string concatenation, so a null argument logs
        // null.
        Log.d("QtonzAdjust", "Attribution callback called! Attribution: " + attribution);
    }

    @Override
    public final void onSessionTrackingFailed(AdjustSessionFailure failureResponseData) {
        Log.d("QtonzAdjust", "Session failure callback called! Session failure data: " + failureResponseData);
    }
}

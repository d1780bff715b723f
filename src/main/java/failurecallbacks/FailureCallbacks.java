/*
 * The failure counterpart of the success listener: each event the Adjust SDK reports as failed is
 * only written to the debug log under the same tag, so a failure never reaches the user.
 */
package failurecallbacks;

import android.util.Log;

import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.OnEventTrackingFailedListener;

/**
 * Logs Adjust's failed events.
 */
public final class FailureCallbacks implements OnEventTrackingFailedListener {
    public final int kind;

    public FailureCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onEventTrackingFailed(AdjustEventFailure eventFailureResponseData) {
        Log.d("QtonzAdjust", "Event failure callback called! Event failure data: " + eventFailureResponseData);
    }
}

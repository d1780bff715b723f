/*
 * Groups the tip screen's views behind final fields fixed at construction. The ad slot's holder is
 * the same two-slot class that answers network calls. Its callback methods cast b to an activity,
 * so they must never be called on this holder.
 */
package holders;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.grpc.okhttp.internal.HolderCallbackSwitchMap;

/**
 * Typed handles to the tip (Start) screen's views. adHolder.b is the ad slot's shimmer.
 */
public final class StartScreenHolder {
    public final ConstraintLayout root;
    public final LinearLayout clickArea;
    public final HolderCallbackSwitchMap adHolder;
    public final FrameLayout adFrame;
    public final TextView descriptionText;
    public final TextView titleText;

    public StartScreenHolder(ConstraintLayout root, LinearLayout clickArea, HolderCallbackSwitchMap adHolder, FrameLayout adFrame, TextView descriptionText, TextView titleText) {
        this.root = root;
        this.clickArea = clickArea;
        this.adHolder = adHolder;
        this.adFrame = adFrame;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }
}

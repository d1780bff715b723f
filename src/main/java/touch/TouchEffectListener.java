/*
 * Scales the touched row down on ACTION_DOWN and back up on ACTION_UP or ACTION_CANCEL through
 * DragScaleHelper.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.proto.DragScaleHelper;

/**
 * Press effect of a list row (kinds 2 page row, 3 explore category chip, 4 explore card, 5 saved plant): the row shrinks
 * on down and comes back on up or cancel. The touch is never consumed, so the row's click still
 * fires.
 */
public final class TouchEffectListener implements View.OnTouchListener {
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public TouchEffectListener(RecyclerView.ViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The action is compared unmasked, so a second finger's pointer events match neither
        // branch and change nothing.
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            DragScaleHelper.animateScaleDown(view);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            DragScaleHelper.animateScaleUp(view);
        }
        return false;
    }
}

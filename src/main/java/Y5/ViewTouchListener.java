package Y5;

import android.view.MotionEvent;
import android.view.View;

import app.adapter2.TextItemViewHolder;
import app.proto.DragScaleHelper;

/**
 * Press effect of an explore category chip (kind 3): the chip shrinks on down and comes back on
 * up or cancel; the touch is not consumed, so the chip's click still fires.
 */
public final class ViewTouchListener implements View.OnTouchListener {
    public final TextItemViewHolder holder;
    public final int kind;

    public ViewTouchListener(TextItemViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            DragScaleHelper.animateScaleDown(view);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            DragScaleHelper.animateScaleUp(view);
        }
        return false;
    }
}

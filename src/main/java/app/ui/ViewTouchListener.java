/*
 * Routes each touch event to one behaviour picked by the fixed mode: parent-interception control
 * for one view id, two delegated handlers, a focus request, or a press-scale animation. Most
 * branches return false so the view still handles the event itself.
 */
package app.ui;

import app.proto.DragScaleHelper;

import android.view.MotionEvent;
import android.view.View;

import com.applovin.impl.t1_2;

public final class ViewTouchListener implements View.OnTouchListener {
    /**
     * Picks the branch in onTouch; any value outside 0 to 3 falls to the press-animation branch.
     */
    public final int mode;

    public ViewTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                if (view.getId() == 2131362090) {
                    // Keeps the parent from taking over the gesture; masking the action lets an up
                    // event (1) hand interception back.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if ((motionEvent.getAction() & 255) == 1) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            case 1:
                return com.applovin.impl.adview.b_2.c(view, motionEvent);
            case 2:
                return t1_2.E(view, motionEvent);
            case 3:
                if (!view.hasFocus()) {
                    view.requestFocus();
                }
                return false;
            default:
                // Down (0) scales the view down, while up (1) or cancel (3) scales it back up, so
                // a cancelled press doesn't stay shrunk.
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action != 1) {
                        if (action != 3) {
                            return false;
                        }
                    }
                    DragScaleHelper.animateScaleUp(view);
                    return false;
                }
                DragScaleHelper.animateScaleDown(view);
                return false;
        }
    }
}

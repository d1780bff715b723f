/*
 * Handles the two buttons of the second slider screen: action 0 calls showAdThenNavigate(102 is
 * for others) with 101, and any other action value passes 102 instead. The activity decides what
 * each code leads to.
 */
package app.listeners;

import android.view.View;

import com.fenrotor.identifier.plantcare.app.activity.SliderTwoActivity;

public final class SliderTwoClickListener implements View.OnClickListener {

    public final int action;
    public final SliderTwoActivity activity;

    public SliderTwoClickListener(SliderTwoActivity a, int action) {
        this.action = action;
        this.activity = a;
    }

    @Override
    public final void onClick(View view) {
        SliderTwoActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                int defaultState = SliderTwoActivity.DEFAULT_STATE;
                activity.showAdThenNavigate(101);
                return;
            }
            default: {
                int defaultState = SliderTwoActivity.DEFAULT_STATE;
                activity.showAdThenNavigate(102);
                return;
            }
        }
    }
}

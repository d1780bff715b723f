/*
 * Handles the two buttons of the first slider screen: action 0 calls showAdThenNavigate(101), and
 * any other value calls it with 102. The activity decides what each code leads to.
 */
package app.listeners;

import android.view.View;

import com.fenrotor.identifier.plantcare.app.activity.SliderOneActivity;

public final class SliderOneClickListener implements View.OnClickListener {

    public final int action;
    public final SliderOneActivity activity;

    public SliderOneClickListener(SliderOneActivity a, int action) {
        this.action = action;
        this.activity = a;
    }

    @Override
    public final void onClick(View view) {
        SliderOneActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                int defaultStep = SliderOneActivity.DEFAULT_STEP;
                activity.showAdThenNavigate(101);
                return;
            }
            default: {
                int defaultStep = SliderOneActivity.DEFAULT_STEP;
                activity.showAdThenNavigate(102);
                return;
            }
        }
    }
}
